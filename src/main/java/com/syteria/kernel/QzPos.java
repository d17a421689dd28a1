/*
 * A mutable 2D point with float coordinates that starts at the origin and prints readably.
 */
package com.syteria.kernel;

/**
 * 坐标位置
 *
 */
public class QzPos {

    public float mX = 0.0f; // 横坐标
    public float mY = 0.0f; // 纵坐标

    public QzPos() {}

    public QzPos(float x, float y) {
        mX = x;
        mY = y;
    }

    @Override
    public String toString() {
        return "QzPos" +
                "(mX=" + mX +
                ", mY=" + mY +
                ")";
    }
}
