// Stand-in for the rdkernel e-book kernel (native library not in the tree): Robolectric shadow of QztPage
package com.syteria.shadows;

import com.syteria.kernel.QzBox;
import com.syteria.kernel.QzFlowPosition;
import com.syteria.kernel.QzFlowRenderOption;
import com.syteria.kernel.QzParaReadingAloudInfo;
import com.syteria.kernel.QzPos;
import com.syteria.kernel.emu.Handles;
import com.syteria.kernel.emu.Page;
import com.syteria.kernel.emu.TextCursor;
import com.syteria.kernel.txtlib.QztPage;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * The TXT page natives the reader calls, on the Page of the page's handle. Byte positions are
 * offsets from the chapter start; a page handle that is 0 or freed answers empty.
 */
@Implements(QztPage.class)
public class ShadowQztPage {
    @RealObject
    private QztPage realPage;

    private Page page() {
        return Handles.get(KernelHandles.of(realPage, QztPage.class, "mDkeHandle"), Page.class);
    }

    @Implementation
    protected int getOffsetInByte() {
        Page page = page();
        return page == null ? 0 : page.offsetInByte();
    }

    @Implementation
    protected int getSizeInByte() {
        Page page = page();
        return page == null ? 0 : page.sizeInByte();
    }

    @Implementation
    protected long getChapterIndex() {
        Page page = page();
        return page == null ? 0 : page.chapter;
    }

    /** A cursor on the first character; free it with freeTextIterator. */
    @Implementation
    protected long getTextIterator() {
        Page page = page();
        return page == null ? 0 : Handles.put(new TextCursor(page));
    }

    @Implementation
    protected void freeTextIterator(long textIterator) {
        Handles.remove(textIterator);
    }

    @Implementation
    protected QzFlowPosition[] hitTestTextRange(QzPos pos) {
        Page page = page();
        return page == null ? new QzFlowPosition[0] : page.hitTestRange(pos.mX, pos.mY);
    }

    @Implementation
    protected QzBox[] getTextRects(int startBytePos, int endBytePos) {
        Page page = page();
        return page == null ? new QzBox[0] : page.rects(startBytePos, endBytePos);
    }

    @Implementation
    protected String getTextContentOfRange(int startBytePos, int endBytePos) {
        Page page = page();
        return page == null ? "" : page.text(startBytePos, endBytePos);
    }

    @Implementation
    protected int getParaCount() {
        Page page = page();
        return page == null ? 0 : page.paraCount();
    }

    /** The i-th paragraph on the page; past the last one the info is empty. */
    @Implementation
    protected QzParaReadingAloudInfo getParaReadingAloudInfo(int paraIndex, int readingAloudCacheSize) {
        Page page = page();
        if (page == null) {
            QzParaReadingAloudInfo info = new QzParaReadingAloudInfo();
            info.mContent = "";
            return info;
        }
        return page.readingAloud(page.paraOnPage(paraIndex));
    }

    @Implementation
    protected long render(QzFlowRenderOption flowOption) {
        Page page = page();
        return page == null ? 1 : page.render(flowOption);
    }

    @Implementation
    protected void freePageCache() {
        Page page = page();
        if (page != null) {
            page.freeCache();
        }
    }
}
