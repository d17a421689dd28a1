/*
 * Plain holder for the hyperlink that a page hit test reports: a type code that defaults to 0, an
 * outer target or an inner anchor, and the flow range the link covers.
 */
package com.syteria.kernel.epublib;

import com.syteria.kernel.QzFlowPosition;

/**
 * 点击判断的超链接信息类
 *
 */
public class QzeLinkInfo {
    // 超链接类型，默认无超链接
    public int mLinkType = 0;

    // 外部链接
    public String mLinkTarget = null;

    // 内部链接锚点
    public String mLinkAnchor = null;

    // 链接的起始位置
    public QzFlowPosition mStartPos = null;

    // 链接的结束位置
    public QzFlowPosition mEndPos = null;

    @Override
    public String toString() {
        // Builds debug text in which string fields sit inside single quotes, so a null prints as
        // 'null'; positions print through their own toString.
        return "QzeLinkInfo{" +
                "mLinkType=" + mLinkType +
                ", mLinkTarget='" + mLinkTarget + '\'' +
                ", mLinkAnchor='" + mLinkAnchor + '\'' +
                ", mStartPos=" + mStartPos +
                ", mEndPos=" + mEndPos +
                '}';
    }
}
