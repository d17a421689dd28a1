/*
 * Represents a table-of-contents entry with its name, nesting level, book position and nested
 * child entries. Its page number and selection are data-binding properties, so bound views refresh
 * when they change.
 */
package com.braravik.reader.core.entities;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.braravik.reader.BR;

import java.util.ArrayList;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
public class ChapterEntity extends BaseObservable implements Comparable<ChapterEntity> {
    public static final int ROOT_LEVEL = 0;
    private int chapterIndex; //章节号;
    private String chapterName; //章节名称;
    private int level;
    /**
     * Stays -1 until a page number is assigned through setPageNum.
     */
    private int pageNum = -1;
    private BookPosition bookPosition;
    private String dest;
    private ArrayList<ChapterEntity> chapterEntities;
    private boolean select;

    public ChapterEntity(int chapterIndex, String chapterName, int level, BookPosition bookPosition) {
        this.chapterIndex = chapterIndex;
        this.chapterName = chapterName;
        this.level = level;
        this.bookPosition = bookPosition;
    }

    public boolean isRootLevel() {
        return level == ROOT_LEVEL;
    }

    @Bindable
    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
        // Raising the BR id tells bound views to re-read getPageNum; Lombok does not generate a
        // setter where one is written out.
        notifyPropertyChanged(BR.pageNum);
    }

    @Bindable
    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
        notifyPropertyChanged(BR.select);
    }

    @Override
    public int compareTo(ChapterEntity chapterEntity) {
        // Orders entries by book position, so both entries need a non-null bookPosition.
        return this.bookPosition.compareTo(chapterEntity.getBookPosition());
    }
}
