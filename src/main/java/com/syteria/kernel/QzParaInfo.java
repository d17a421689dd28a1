package com.syteria.kernel;

/**
 * 段落信息
 */
public class QzParaInfo {

    public int iBeginChar; // 段落开始字符
    public int iEndChar; // 段落结束字符
    /**
     * There is one box for each line of the paragraph.
     */
    public QzBox mParaLineBoxs[]; // 段落内每一行的区域
}
