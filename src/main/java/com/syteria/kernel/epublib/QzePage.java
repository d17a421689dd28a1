/*
 * Java face of one laid-out EPUB page that a native handle holds. Every content, geometry,
 * hit-test, media and rendering call is a native method; Java itself only stores the handle and
 * reports whether it is nonzero. The begin and end position getters fill a caller-supplied
 * QzFlowPosition instead of returning one. Hit tests take a page point (QzPos) and return flow
 * positions, link, media or object info. Count and getter pairs such as getGifImageCount with
 * getGifImage, or getCodeBlockCount with getCodeBlockObject, go together.
 */
package com.syteria.kernel.epublib;

import com.syteria.kernel.QzAudioInfo;
import com.syteria.kernel.QzBox;
import com.syteria.kernel.QzChapterAudioInfo;
import com.syteria.kernel.QzDocumentInfo;
import com.syteria.kernel.QzFlowPosition;
import com.syteria.kernel.QzFlowRenderOption;
import com.syteria.kernel.QzFootnoteInfo;
import com.syteria.kernel.QzNative;
import com.syteria.kernel.QzParaInfo;
import com.syteria.kernel.QzParaReadingAloudInfo;
import com.syteria.kernel.QzPos;
import com.syteria.kernel.QzVideoInfo;

/**
 * EPUB版式页面类
 *
 */
public class QzePage extends QzNative {
    /**
     * Native page handle, set once. It is protected so QzePageEx can read it, and there a value of
     * 0 marks a stuffing page with no native page. QzePage itself calls native methods even when
     * the handle is 0; only QzePageEx checks first.
     */
    protected final long mDkeHandle;

    /**
     * The handle is the only state here, and passing 0 gives a page for which isEnable is false.
     */
    public QzePage(long handle) {
        mDkeHandle = handle;
    }

    /**
     * True when a native page is attached. For example, new QzePage(0).isEnable() is false, and
     * QzePageEx.isStuffing is the exact negation of this test.
     */
    public boolean isEnable() {
        return mDkeHandle != 0;
    }

    // 获取文档版式流的开始位置[public method]
    public native void getBeginPosition(QzFlowPosition pos);

    // 获取文档版式流的结束位置[public method]
    public native void getEndPosition(QzFlowPosition pos);

    // 获取页面文本内容[public method]
    public native String getTextContent();

    // 获取页面起始位置和结束位置中间的文本片段[public method]
    public native String getTextContentOfRange(QzFlowPosition beginPos, QzFlowPosition endPos);

    // 获得指定区间内的文本对应的选中框
    public native QzBox[] getTextRects(QzFlowPosition beginPos, QzFlowPosition endPos);

    // 选取范围判断[public method]
    public native QzFlowPosition[] getSelectionRange(QzPos beginPos, QzPos endPos);

    // 版式页渲染[public method]
    public native long render(QzFlowRenderOption pRenderParam);

    // 设置页面布局宽度[public method]
    public native void setPageBox(double width, double height);

    // 设置原子点不显示[public method]
    public native void setInvisible(int stepIndex);

    // 获取页面布局的宽度[public method]
    public native long getLayoutWidth();

    // 获取布局高度[public method]
    public native long getLayoutHeight();

    // 获取段信息[public method]
    public native QzParaInfo getParaInfo(int atomIndex);

    // 获取段内容[public method]
    public native String getParaContent(int atomIndex);

    // 获取段落朗读相关信息
    public native QzParaReadingAloudInfo getParaReadingAloudInfo(int chapter, int atomIndex);

    // 通过页面坐标获取内部对象信息[public method]
    public native QzeHitTestInfo hitTestObject(QzPos pos);

    // 文本点击判断[public method]
    public native QzFlowPosition[] hitTestTextRange(QzPos pos);

    // 文本点击判断 [public method]
    public native QzFlowPosition[] hitTestTextRangeByMode(QzPos pos, int select_mode);

    // 超链接点击判断[public method]
    public native QzeLinkInfo hitTestLink(QzPos pos);

    // 根据页面位置命中视频信息[public method]
    public native QzVideoInfo hitTestVideo(QzPos pos);

    // 根据页面位置命中音频信息[public method]
    public native QzAudioInfo hitTestAudio(QzPos pos);

    // 命中测试脚注对象[public method]
    public native QzeFootnoteInfo hitTestFootnote(QzPos pos);

    // 根据角注引用ID获取角注内容
    public native QzFootnoteInfo getFootnoteContent(QzPos footRefId);

    // 获取页面背景图片[public method]
    public native QzeHitTestInfo getBackGroundImage();

    // 获取所有需要自动加载的外链图片[public method]
    public native QzeExternLinkInfo[] getAutoLoadImage();

    // 获取所有的序列对象[public method]
    public native QzeSequential[] getSequentials();

    // 获取所有对应交互式图片 [public method]
    public native QzeHitTestInfo[] getInteractiveImages();

    // 获取自适应页面展示元素 [public method]
    public native QzeGallery[] getGalleries();

    // 获取GIF动画图片数量
    public native int getGifImageCount();

    // 根据索引值获取对应的GIF动画
    public native QzeHitTestInfo getGifImage(int index);

    // 获取背景中的GIF图像
    public native QzeHitTestInfo getGifBackGroundImage();

    // 获取GIF对象
    public native QzeInteractiveGifImage[] getInteractiveGifImages();

    // 获取所有对应交音频的信息
    public native QzAudioInfo[] getPageAudioInfo();

    // 获取所有对应的视频信息
    public native QzVideoInfo[] getPageVideoInfo();

    // 获取背景音的样式
    public native QzChapterAudioInfo[] getPageBgAudioInfo();

    // 获取所有的代码块
    public native int getCodeBlockCount();

    // 获取某个index的代码块
    public native QzeHitTestInfo getCodeBlockObject(int index);

    // 获取全屏查看的对象宿主数据
    public native QzeHitTestInfo getFullScreenImage();

    // 获取所有的doc文档对象
    public native QzDocumentInfo[] getPageDocumentInfo();
}
