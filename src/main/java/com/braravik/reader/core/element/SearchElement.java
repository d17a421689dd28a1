/*
 * Represents one search hit as start and end BookPositions, copied from a SearchResultEntity at
 * construction, and caches the highlight rectangles computed for each page. Equality uses only the
 * two positions and skips the superclass and the cache, so two elements built for the same hit
 * compare equal. The page tests delegate to ReaderPageEntity.contains, passing false for the start
 * position and true for the end.
 */
package com.braravik.reader.core.element;

import android.graphics.RectF;

import com.braravik.reader.constants.ElementType;
import com.braravik.reader.core.entities.BookPosition;
import com.braravik.reader.core.entities.ReaderPageEntity;
import com.braravik.reader.core.entities.SearchResultEntity;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import lombok.EqualsAndHashCode;
import lombok.Getter;

@EqualsAndHashCode(callSuper = false)
public class SearchElement extends Element {

    /**
     * 选中的开始位置
     */
    @Getter
    private final BookPosition startBookPosition;
    /**
     * 选中的结束位置
     */
    @Getter
    private final BookPosition endBookPosition;

    /**
     * 用于记录每个页面的绘制选中区域
     */
    @EqualsAndHashCode.Exclude
    private final Map<ReaderPageEntity, RectF[]> mSelectionRectFs = new ConcurrentHashMap<>();

    public SearchElement(SearchResultEntity resultEntity) {
        super(null);
        startBookPosition = resultEntity.getStartPosition();
        endBookPosition = resultEntity.getEndPosition();
    }

    public int getType() {
        return ElementType.SEARCH;
    }

    /**
     * Returns null for a page whose rectangles have not been stored yet.
     */
    public synchronized RectF[] getRectFs(ReaderPageEntity readerPageEntity) {
        return mSelectionRectFs.get(readerPageEntity);
    }

    /**
     * Null arrays are skipped because ConcurrentHashMap rejects null values with a
     * NullPointerException; an existing entry for the page therefore stays in place.
     */
    public synchronized void putRectFs(ReaderPageEntity readerPageEntity, RectF[] rectFS) {
        if (rectFS != null) {
            this.mSelectionRectFs.put(readerPageEntity, rectFS);
        }
    }

    public boolean isBeginningInThisPage(ReaderPageEntity container) {
        return container.contains(startBookPosition, false);
    }

    public boolean isEndingInThisPage(ReaderPageEntity container) {
        return container.contains(endBookPosition, true);
    }
}
