/*
 * Cache key for one rendered reader page. The constructor copies the page's rendering settings
 * from a ReaderPageEntity. Lombok @Data derives equals and hashCode from those copies plus
 * bookUuid and selected, and Glide uses them to match in-memory entries. The disk key comes
 * instead from getKey, which builds a string from the live entity through
 * AbstractBook.toKeyString. The same string is the key ReaderDataFetcher uses to fetch the bitmap.
 */
package com.braravik.reader.glide;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.braravik.reader.core.AbstractBook;
import com.braravik.reader.core.entities.ReaderPageEntity;
import com.braravik.reader.utils.LogUtils;

import java.security.MessageDigest;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
public class ReaderPageParams implements Key {
    private static final String TAG = ReaderPageParams.class.getSimpleName();

    private final String bookUuid;
    private final boolean selected;
    private final int chapterIndex;
    private final int chapterPageIndex;
    private final int width;
    private final int height;
    private final boolean nightMode;
    private final boolean drawBackground;
    private final int textColorInNightMode;
    private final int textColor;
    private final int typesettingIndex;
    private final int backgroundColor;
    /**
     * Left out of equality, so two params with equal copied values match even when built from
     * different entity objects.
     */
    @EqualsAndHashCode.Exclude
    private final ReaderPageEntity readerPageEntity;
    /**
     * Builds the params for an unselected page.
     */
    public ReaderPageParams(String bookUuid, @NonNull ReaderPageEntity readerPageEntity) {
        this(bookUuid, readerPageEntity, false);
    }

    public ReaderPageParams(String bookUuid, @NonNull ReaderPageEntity readerPageEntity, boolean selected) {
        this.bookUuid = bookUuid;
        this.chapterIndex = readerPageEntity.getChapterIndex();
        this.chapterPageIndex = readerPageEntity.getChapterPageIndex();
        this.width = readerPageEntity.getWidth();
        this.height = readerPageEntity.getHeight();
        this.nightMode = readerPageEntity.isNightMode();
        this.drawBackground = readerPageEntity.isDrawBackground();
        this.textColorInNightMode = readerPageEntity.getTextColorInNightMode();
        this.textColor = readerPageEntity.getTextColor();
        this.typesettingIndex = readerPageEntity.getTypeSettingIndex();
        this.backgroundColor = readerPageEntity.getBackgroundColor();
        this.readerPageEntity = readerPageEntity;
        this.selected = selected;
    }

    public String getKey() {
        return AbstractBook.toKeyString(bookUuid, readerPageEntity, selected);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // getBytes without a charset encodes with the platform default charset.
        final byte[] keyBuffer = getKey().getBytes();
        messageDigest.update(keyBuffer, 0, keyBuffer.length);
    }
}
