/*
 * Holds one paragraph for reading aloud: its text, the cells it is split into, and its paragraph,
 * page and chapter indices.
 */
package com.syteria.kernel;

import java.util.Arrays;

/**
 * 段信息
 */
public class QzParaReadingAloudInfo {
    public String mContent;  // 段内容文字
    /**
     * toString prints this array with Arrays.toString, which also handles a null array.
     */
    public QzParaReadingAloudInfoCell mCells[];
    public int mParaIndex; // 段落索引
    public int mPageIndex; // pageIndex
    public int mChapterIndex; // chapterIndex

    @Override
    public String toString() {
        return "QzParaReadingAloudInfo{" +
                "mContent='" + mContent + '\'' +
                ", mCells=" + Arrays.toString(mCells) +
                ", mParaIndex=" + mParaIndex +
                ", mPageIndex=" + mPageIndex +
                ", mChapterIndex=" + mChapterIndex +
                '}';
    }
}
