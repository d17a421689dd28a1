package com.braravik.reader.utils;

import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;

import com.braravik.reader.core.entities.BookPosition;
import com.syteria.kernel.QzBox;
import com.syteria.kernel.QzFlowPosition;
import com.syteria.kernel.QzPos;

public class KernelUtils {
    /**
     * convert kernel box to Rect
     *
     * @param box kernel box
     * @return rect
     */
    public static Rect qzBox2Rect(QzBox box) {
        // Float edges are cut toward zero, so 10.7 becomes 10 and -0.5 becomes 0.
        return new Rect((int) box.mX0, (int) box.mY0, (int) box.mX1, (int) box.mY1);
    }


    /**
     * convert kernel box to RectF
     *
     * @param box kernel box
     * @return RectF
     */
    public static RectF qzBox2RectF(QzBox box) {
        // Keeps the float edges as they are.
        return new RectF(box.mX0, box.mY0, box.mX1, box.mY1);
    }

    /**
     * convert Point to QzPos
     *
     * @param point point
     * @return QzPos
     */
    public static QzPos pointF2QzPos(Point point) {
        // The integer coordinates become the kernel position's x and y.
        QzPos qzPos = new QzPos();
        qzPos.mX = point.x;
        qzPos.mY = point.y;
        return qzPos;
    }

    public static QzPos pointF2QzPos(PointF point) {
        QzPos qzPos = new QzPos();
        qzPos.mX = point.x;
        qzPos.mY = point.y;
        return qzPos;
    }

    /**
     * convert point(x, y) to QzPos
     *
     * @param x x
     * @param y y
     * @return QzPos
     */
    public static QzPos pointF2QzPos(float x, float y) {
        QzPos pos = new QzPos();
        pos.mX = x;
        pos.mY = y;
        return pos;
    }


    /**
     * convert to QzFlowPosition
     *
     * @param chapterIndex chapterIndex
     * @param paraIndex    paraIndex
     * @param atomIndex    atomIndex
     * @return QzFlowPosition
     */
    public static QzFlowPosition getQzFlowPosition(int chapterIndex, int paraIndex, int atomIndex) {
        // Builds a kernel flow position from the chapter, paragraph and atom indexes, in that
        // order.
        QzFlowPosition position = new QzFlowPosition();
        position.mChapterIndex = chapterIndex;
        position.mParaIndex = paraIndex;
        position.mAtomIndex = atomIndex;
        return position;
    }

    /**
     * convert to QzFlowPosition
     *
     * @param position position
     * @return QzFlowPosition
     */
    public static QzFlowPosition getQzFlowPosition(BookPosition position) {
        // Copies the chapter, paragraph and atom indexes from BookPosition one to one.
        QzFlowPosition kernelPosition = new QzFlowPosition();
        kernelPosition.mChapterIndex = position.getChapterIndex();
        kernelPosition.mParaIndex = position.getParagraphIndex();
        kernelPosition.mAtomIndex = position.getAtomIndex();
        return kernelPosition;
    }

    /**
     * convert to java word box array
     *
     * @param boxs boxs
     * @return rect array
     */
    public static Rect[] qzBox2Rect(QzBox[] boxs) {
        // A null or empty input returns null, not an empty array.
        int len = boxs == null ? 0 : boxs.length;
        if (len == 0) {
            return null;
        }
        Rect[] rects = new Rect[len];
        for (int k = 0; k < len; ++k) {
            // Each edge is cut toward zero, as in the single-box version.
            rects[k] = new Rect((int) boxs[k].mX0, (int) boxs[k].mY0, (int) boxs[k].mX1, (int) boxs[k].mY1);
        }
        return rects;
    }

    /**
     * convert to java word box array
     *
     * @param boxs boxs
     * @return rectF array
     */
    public static RectF[] qzBox2RectF(QzBox[] boxs) {
        // A null or empty input returns null, not an empty array.
        int len = boxs == null ? 0 : boxs.length;
        if (len == 0) {
            return null;
        }
        RectF[] rects = new RectF[len];
        for (int k = 0; k < len; ++k) {
            // Each entry keeps the float edges from toRectF.
            rects[k] = boxs[k].toRectF();
        }
        return rects;

    }

    public static BookPosition getBookPosition(QzFlowPosition qzFlowPosition) {
        // Each kernel index is cast to int for BookPosition.
        return new BookPosition((int)qzFlowPosition.mChapterIndex, (int)qzFlowPosition.mParaIndex, (int) qzFlowPosition.mAtomIndex);
    }

}
