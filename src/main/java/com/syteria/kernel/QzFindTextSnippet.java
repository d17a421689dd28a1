/*
 * Holds one full-text search hit: the snippet text plus the start and end offsets of the match
 * inside it.
 */
package com.syteria.kernel;

/**
 * 全文检索结果片段信息
 *
 */
public class QzFindTextSnippet {

    public String mSnippetText; // 片段的内容
    /**
     * Both offsets stay at -1 until they are filled in.
     */
    public int mMatchStartPos = -1; // 片段中匹配位置的起始位置
    public int mMatchEndPos = -1; // 片段中匹配位置的结束位置

    @Override
    public String toString() {
        return "QzFindTextSnippet{" +
                "mSnippetText='" + mSnippetText + '\'' +
                ", mMatchStartPos=" + mMatchStartPos +
                ", mMatchEndPos=" + mMatchEndPos +
                '}';
    }
}
