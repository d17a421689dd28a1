package com.syteria.kernel.epublib;

/**
 * 记录EPUB书籍的信息，字段含义见规范OPF描述文件
 */
public class QZEBookInfo
{
    /**
     * 基字体大小。单位未知，是由规范OPF描述文件制作时的基础字体大小参数。
     */
    public int mBaseFontSize;
    /**
     * 标识符，来自规范EPUB中的identifier字段
     */
    public String mIdentifierId = null;
    /**
     * 标题，来自规范EPUB中的title字段
     */
    public String mTitle = null;
    /**
     * 语言，来自规范EPUB中的language字段
     */
    public String mLanguage = null;
    /**
     * 主题，来自规范EPUB中的subject字段
     */
    public String mSubject = null;
    /**
     * 生成工具，该工具生成了该EPUB，来自规范EPUB中的creator字段
     */
    public String mCreator = null;
    /**
     * 作者，来自规范EPUB中的author字段
     */
    public String mAuthor = null;
}
