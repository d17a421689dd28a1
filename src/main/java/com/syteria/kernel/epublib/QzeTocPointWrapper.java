/*
 * Wraps one native table-of-contents node handle; title, depth, destination, portion id, validity
 * and child queries are all native. GetChildByIndex returns a raw long handle, not a wrapper, so
 * walking the tree means wrapping each child in a new QzeTocPointWrapper.
 */
package com.syteria.kernel.epublib;

import com.syteria.kernel.QzNative;

public class QzeTocPointWrapper extends QzNative {
    private long mDKETocPoint;

    public QzeTocPointWrapper(long tocPoint) {
        mDKETocPoint = tocPoint;
    }

    //  标题
    public native String GetTitle();

    //  里外的子节点个数
    public native long GetChildCount();

    //  深度
    public native int GetDepth();

    //  取该节点对应的iPos
    public native String GetDest();

    //  是不是非节点，有些在dkTocData中是没有内容的，只是试用在那层目录的唯一识别符
    public native boolean IsContentValid();

    //  获取portion id
    public native String getDestPortionId();

    //  根据索引获得子节点
    public native long GetChildByIndex(int index);
}
