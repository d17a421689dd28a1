/*
 * Mutable holder whose two public fields stay null until a caller assigns them.
 */
package com.syteria.kernel.epublib;

import com.syteria.kernel.QzBox;

/**
 * 封装Footnote页面对象 包含Footnote的边界信息
 */
public class QzeFootnoteInfo
{
    public String mFootInfo;
    public QzBox mFootnoteBox;
}
