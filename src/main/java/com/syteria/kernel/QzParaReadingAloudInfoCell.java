/*
 * Describes one read-aloud unit inside a paragraph: its begin and end characters, the boxes and
 * screen rectangles it covers, and its page and paragraph indices.
 */
package com.syteria.kernel;

import android.graphics.Rect;

import java.util.Arrays;

/**
 *
 * 显示一个段落诵读的 单元类 记录阅读 播放 最小处理单元
 *
 */
public class QzParaReadingAloudInfoCell {
    public int iBegin; // 段落开始字符
    public int iEnd; // 段落结束字符
    public QzBox mBox[];
    public Rect mBoxRect[];
    public int mPageIndex;
    public int mParaIndex;

    /**
     * Returns true only when begin and end match and both box arrays are the very same array
     * objects. Page and paragraph indices are not compared, and a null argument gives false.
     */
    public boolean xiangdeng(QzParaReadingAloudInfoCell mCells) {
        if (mCells == null) {
            return false;
        } else if (mCells.iBegin == iBegin
                && mCells.iEnd == iEnd
                && mCells.mBox == mBox
                && mCells.mBoxRect == mBoxRect) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public String toString() {
        return "QzParaReadingAloudInfoCell{" +
                "iBegin=" + iBegin +
                ", iEnd=" + iEnd +
                ", mBox=" + Arrays.toString(mBox) +
                ", mBoxRect=" + Arrays.toString(mBoxRect) +
                ", mPageIndex=" + mPageIndex +
                ", mParaIndex=" + mParaIndex +
                '}';
    }
}
