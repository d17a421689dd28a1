/*
 * A page that is either a real native page or a stuffing page with no native handle, built only
 * from a begin and an end flow position. Each overridden method checks isStuffing first. Stuffing
 * pages answer from the stored positions or with an empty result (empty string, new empty array,
 * null, 0 or no action) and never reach native code, while real pages delegate to QzePage. Methods
 * not overridden here, such as the video, audio and footnote hit tests or getSequentials, still go
 * to native code even on a stuffing page.
 */
package com.syteria.kernel.epublib;

import com.syteria.kernel.QzBox;
import com.syteria.kernel.QzFlowPosition;
import com.syteria.kernel.QzFlowRenderOption;
import com.syteria.kernel.QzPos;

/**
 * EPUB版式页面类（兼容填充页）
 *
 */
public class QzePageEx extends QzePage {
    /**
     * This page's own copies of the stuffing range. Only the position constructor fills them, and
     * only stuffing pages read them.
     */
    private final QzFlowPosition mDkStartPos = new QzFlowPosition();
    private final QzFlowPosition mDkEndPos = new QzFlowPosition();

    /**
     * Wraps an existing native page; a handle of 0 passed here also gives a stuffing page, whose
     * stored positions were never filled.
     */
    public QzePageEx(long pageHandle) {
        super(pageHandle);
    }

    /**
     * Builds a stuffing page. The handle is forced to 0, and the three index fields of each
     * argument are copied one by one into this page's own position objects rather than keeping the
     * caller's objects.
     */
    public QzePageEx(QzFlowPosition begin, QzFlowPosition end) {
        super(0);
        mDkStartPos.mChapterIndex = begin.mChapterIndex;
        mDkStartPos.mParaIndex = begin.mParaIndex;
        mDkStartPos.mAtomIndex = begin.mAtomIndex;
        mDkEndPos.mChapterIndex = end.mChapterIndex;
        mDkEndPos.mParaIndex = end.mParaIndex;
        mDkEndPos.mAtomIndex = end.mAtomIndex;
    }

    // 是否是填充页
    public boolean isStuffing() {
        // A zero handle is the only marker. For example, new QzePageEx(begin, end) is stuffing,
        // while new QzePageEx(h) is not for any nonzero h.
        return mDkeHandle == 0;
    }

    // 版式页渲染[public method]
    public long render(QzFlowRenderOption pRenderParam) {
        // Stuffing pages return 0 instead of calling the native renderer.
        return isStuffing() ? 0 : super.render(pRenderParam);
    }

    // 设置原子点不显示[public method]
    public void setInvisible(int stepIndex) {
        // On a stuffing page this does nothing, since there is no native page to hide steps on.
        if (!isStuffing()) {
            super.setInvisible(stepIndex);
        }
    }

    // 获取文档版式流的开始位置[public method]
    public void getBeginPosition(QzFlowPosition pos) {
        // Stuffing pages report the range given to the constructor, copying each index into the
        // caller's object in the same way the native getter fills it.
        if (isStuffing()) {
            pos.mChapterIndex = mDkStartPos.mChapterIndex;
            pos.mParaIndex = mDkStartPos.mParaIndex;
            pos.mAtomIndex = mDkStartPos.mAtomIndex;
        } else {
            super.getBeginPosition(pos);
        }
    }

    // 获取文档版式流的结束位置[public method]
    public void getEndPosition(QzFlowPosition pos) {
        if (isStuffing()) {
            pos.mChapterIndex = mDkEndPos.mChapterIndex;
            pos.mParaIndex = mDkEndPos.mParaIndex;
            pos.mAtomIndex = mDkEndPos.mAtomIndex;
        } else {
            super.getEndPosition(pos);
        }
    }

    // 获取页面文本内容[public method]
    public String getTextContent() {
        // Stuffing pages give an empty string, not null.
        return isStuffing() ? "" : super.getTextContent();
    }

    // 获取页面起始位置和结束位置中间的文本片段[public method]
    public String getTextContentOfRange(QzFlowPosition beginPos, QzFlowPosition endPos) {
        return isStuffing() ? "" : super.getTextContentOfRange(beginPos, endPos);
    }

    // 获得指定区间内的文本对应的选中框
    public QzBox[] getTextRects(QzFlowPosition beginPos, QzFlowPosition endPos) {
        // Stuffing pages get a new empty array rather than null, so callers can loop over the
        // result without a null check; the single-object hit tests below return null instead.
        return isStuffing() ? new QzBox[0] : super.getTextRects(beginPos, endPos);
    }

    // 选取范围判断[public method]
    public QzFlowPosition[] getSelectionRange(QzPos beginPos, QzPos endPos) {
        return isStuffing() ? new QzFlowPosition[0] : super.getSelectionRange(beginPos, endPos);
    }

    // 通过页面坐标获取内部对象信息[public method]
    public QzeHitTestInfo hitTestObject(QzPos pos) {
        // Null means nothing was hit, and it is the only answer a stuffing page gives.
        return isStuffing() ? null : super.hitTestObject(pos);
    }

    // 文本点击判断[public method]
    public QzFlowPosition[] hitTestTextRange(QzPos pos) {
        return isStuffing() ? new QzFlowPosition[0] : super.hitTestTextRange(pos);
    }

    // 文本点击判断 [public method]
    public QzFlowPosition[] hitTestTextRangeByMode(QzPos pos, int select_mode) {
        return isStuffing() ? new QzFlowPosition[0] : super.hitTestTextRangeByMode(pos, select_mode);
    }

    // 超链接点击判断[public method]
    public QzeLinkInfo hitTestLink(QzPos pos) {
        return isStuffing() ? null : super.hitTestLink(pos);
    }

    // 获取所有对应交互式图片 [public method]
    public QzeHitTestInfo[] getInteractiveImages() {
        return isStuffing() ? new QzeHitTestInfo[0] : super.getInteractiveImages();
    }

    // 获取自适应页面展示元素 [public method]
    public QzeGallery[] getGalleries() {
        return isStuffing() ? new QzeGallery[0] : super.getGalleries();
    }

    // 获取GIF对象
    public QzeInteractiveGifImage[] getInteractiveGifImages() {
        return isStuffing() ? new QzeInteractiveGifImage[0] : super.getInteractiveGifImages();
    }
}
