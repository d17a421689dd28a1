// Stand-in for the rdkernel e-book kernel (native library not in the tree): Robolectric shadow of QzePage
package com.syteria.shadows;

import com.syteria.kernel.QzAudioInfo;
import com.syteria.kernel.QzBox;
import com.syteria.kernel.QzChapterAudioInfo;
import com.syteria.kernel.QzDocumentInfo;
import com.syteria.kernel.QzFlowPosition;
import com.syteria.kernel.QzFlowRenderOption;
import com.syteria.kernel.QzFootnoteInfo;
import com.syteria.kernel.QzParaInfo;
import com.syteria.kernel.QzParaReadingAloudInfo;
import com.syteria.kernel.QzPos;
import com.syteria.kernel.QzVideoInfo;
import com.syteria.kernel.emu.EpubDocument;
import com.syteria.kernel.emu.Handles;
import com.syteria.kernel.emu.Page;
import com.syteria.kernel.epublib.QzeExternLinkInfo;
import com.syteria.kernel.epublib.QzeFootnoteInfo;
import com.syteria.kernel.epublib.QzeGallery;
import com.syteria.kernel.epublib.QzeHitTestInfo;
import com.syteria.kernel.epublib.QzeLinkInfo;
import com.syteria.kernel.epublib.QzePage;
import com.syteria.kernel.epublib.QzeSequential;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * The EPUB page natives the reader calls (also for QzePageEx), on the Page of the page's handle.
 * The stand-in lays out text only, so a page has no images, GIFs, galleries, sequentials, media,
 * documents or footnotes: those getters answer empty arrays or null. A page handle that is 0 or
 * freed answers empty.
 */
@Implements(QzePage.class)
public class ShadowQzePage {
    @RealObject
    private QzePage realPage;

    private Page page() {
        return Handles.get(KernelHandles.of(realPage, QzePage.class, "mDkeHandle"), Page.class);
    }

    @Implementation
    protected void getBeginPosition(QzFlowPosition pos) {
        Page page = page();
        if (page != null) {
            page.getBegin(pos);
        }
    }

    @Implementation
    protected void getEndPosition(QzFlowPosition pos) {
        Page page = page();
        if (page != null) {
            page.getEnd(pos);
        }
    }

    @Implementation
    protected long render(QzFlowRenderOption pRenderParam) {
        Page page = page();
        return page == null ? 1 : page.render(pRenderParam);
    }

    @Implementation
    protected void setInvisible(int stepIndex) {
        Page page = page();
        if (page != null) {
            page.setInvisible(stepIndex);
        }
    }

    @Implementation
    protected void setPageBox(double width, double height) {
        Page page = page();
        if (page != null) {
            page.setPageBox(width, height);
        }
    }

    @Implementation
    protected String getTextContentOfRange(QzFlowPosition beginPos, QzFlowPosition endPos) {
        Page page = page();
        return page == null ? "" : page.text(page.key(beginPos), page.key(endPos));
    }

    @Implementation
    protected QzBox[] getTextRects(QzFlowPosition beginPos, QzFlowPosition endPos) {
        Page page = page();
        return page == null ? new QzBox[0] : page.rects(page.key(beginPos), page.key(endPos));
    }

    @Implementation
    protected QzFlowPosition[] hitTestTextRange(QzPos pos) {
        Page page = page();
        return page == null ? new QzFlowPosition[0] : page.hitTestRange(pos.mX, pos.mY);
    }

    @Implementation
    protected QzeLinkInfo hitTestLink(QzPos pos) {
        Page page = page();
        return page == null || !(page.doc instanceof EpubDocument) ? null
                : ((EpubDocument) page.doc).linkAt(page, pos.mX, pos.mY);
    }

    @Implementation
    protected QzeFootnoteInfo hitTestFootnote(QzPos pos) {
        return null;
    }

    @Implementation
    protected QzFootnoteInfo getFootnoteContent(QzPos footRefId) {
        return null;
    }

    /** Line boxes of a chapter paragraph on this page. */
    @Implementation
    protected QzParaInfo getParaInfo(int atomIndex) {
        Page page = page();
        if (page == null) {
            QzParaInfo info = new QzParaInfo();
            info.mParaLineBoxs = new QzBox[0];
            return info;
        }
        return page.paraInfo(atomIndex);
    }

    /** Sentences of a chapter paragraph as far as it is on this page (first argument: paragraph). */
    @Implementation
    protected QzParaReadingAloudInfo getParaReadingAloudInfo(int chapter, int atomIndex) {
        Page page = page();
        if (page == null) {
            QzParaReadingAloudInfo info = new QzParaReadingAloudInfo();
            info.mContent = "";
            return info;
        }
        return page.readingAloud(chapter);
    }

    @Implementation
    protected QzeHitTestInfo getGifBackGroundImage() {
        return null;
    }

    @Implementation
    protected QzeHitTestInfo getBackGroundImage() {
        return null;
    }

    @Implementation
    protected QzeHitTestInfo getFullScreenImage() {
        return null;
    }

    @Implementation
    protected QzeHitTestInfo getGifImage(int index) {
        return null;
    }

    @Implementation
    protected int getGifImageCount() {
        return 0;
    }

    @Implementation
    protected QzeGallery[] getGalleries() {
        return new QzeGallery[0];
    }

    @Implementation
    protected QzeHitTestInfo[] getInteractiveImages() {
        return new QzeHitTestInfo[0];
    }

    @Implementation
    protected QzeExternLinkInfo[] getAutoLoadImage() {
        return new QzeExternLinkInfo[0];
    }

    @Implementation
    protected QzeSequential[] getSequentials() {
        return new QzeSequential[0];
    }

    @Implementation
    protected QzDocumentInfo[] getPageDocumentInfo() {
        return new QzDocumentInfo[0];
    }

    @Implementation
    protected QzVideoInfo[] getPageVideoInfo() {
        return new QzVideoInfo[0];
    }

    @Implementation
    protected QzAudioInfo[] getPageAudioInfo() {
        return new QzAudioInfo[0];
    }

    @Implementation
    protected QzChapterAudioInfo[] getPageBgAudioInfo() {
        return new QzChapterAudioInfo[0];
    }
}
