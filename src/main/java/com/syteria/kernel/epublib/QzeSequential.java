/*
 * Wraps one native sequential object that belongs to a page, holding both its own handle and its
 * page handle. All geometry, per-cell queries, cell rendering, active-cell state and position
 * methods are native. The active cell is set with setCurActiveCell and read back with
 * getCurActiveCell. The native object is released only by an explicit freeSequentialHandle call,
 * since finalize does nothing.
 */
package com.syteria.kernel.epublib;

import com.syteria.kernel.QzBox;
import com.syteria.kernel.QzFlowPosition;
import com.syteria.kernel.QzFlowRenderOption;
import com.syteria.kernel.QzNative;

/**
 * 序列对象类
 *
 */
public class QzeSequential extends QzNative {
    /**
     * Both handles are final, and only the constructor sets them; no Java code reads them.
     */
    private final long mDkeHandle;
    private final long mDkePageHandle;

    public QzeSequential(long handle, long pageHandle) {
        mDkeHandle = handle;
        mDkePageHandle = pageHandle;
    }

    // 获取全局对应的boundary
    public native QzBox getBoundary();

    // 获取元素个数
    public native int getCellCount();

    // 获取内部框的总数
    public native int getTitleCount();

    // 获取第一种情况单个框的大小
    public native QzBox getFirstTitleBoundaryInSequential();

    // 获取第二种情况每个框的大小
    public native QzBox getSecondTitleBoundaryInSequential();

    // 获取图片框的大小
    public native QzBox getImageBoundaryInSequential();

    // 获取某个序列的哪个框
    public native QzBox getFirstTitleBoundary();

    // 获取某个序列的哪个框
    public native QzBox getSecondTitleBoundary();

    // 获取图片对象
    public native QzBox getImageBoundary();

    // 根据索引位置获取图片对象消息
    public native QzeHitTestInfo getCellImageInfo(int index);

    // 根切索引位置获取速度时间值
    public native int getSpeedTime(int index);

    // 根切索引位置获取阴影状态
    public native boolean getNeedAddShadow(int index);

    // 根据索引位置获取自动播放次数，
    public native int getPalyCount(int index);

    // 根据索引位置渲染内部展示元素
    public native void renderCellFirstTitle(int index, QzFlowRenderOption flowRenderOpetion);

    // 根据索引位置渲染内部展示元素
    public native void renderCellSecondTitle(int index, QzFlowRenderOption flowRenderOpetion);

    // 根据索引位置渲染内部展示元素
    public native void renderCellImage(int index, QzFlowRenderOption flowRenderOpetion);

    // 设置当前需要展示的点击元素
    public native void setCurActiveCell(int index);

    // 获取当前需要显示的活动元素的index
    public native int getCurActiveCell();

    // 获取当前页码的开始位置
    public native void getBeginPosition(QzFlowPosition pos);

    // 获取当前页码的结束位置
    public native void getEndPosition(QzFlowPosition pos);

    // 释放sequential对象
    public native void freeSequentialHandle();

    /**
     * This empty override replaces the inherited finalize, so garbage collection releases nothing
     * here; the owner must call freeSequentialHandle once it is done with the object.
     */
    @Override
    public void finalize() {
        // 空实现，此处不释放本地句柄
    }
}
