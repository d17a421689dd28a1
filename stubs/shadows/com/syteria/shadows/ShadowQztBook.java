// Stand-in for the rdkernel e-book kernel (native library not in the tree): Robolectric shadow of QztBook
package com.syteria.shadows;

import com.syteria.kernel.QzArgbColor;
import com.syteria.kernel.QzFindTextSnippet;
import com.syteria.kernel.QzFlowPosition;
import com.syteria.kernel.emu.Handles;
import com.syteria.kernel.emu.TxtDocument;
import com.syteria.kernel.epublib.QzeParserOption;
import com.syteria.kernel.txtlib.QztBook;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * The TXT book natives the reader calls, on the TxtDocument of the book's handle. A book whose
 * file could not be read (handle 0) fails prepareParseContent and parseContent with 1.
 */
@Implements(QztBook.class)
public class ShadowQztBook {
    @RealObject
    private QztBook realBook;

    private TxtDocument doc() {
        return Handles.get(KernelHandles.of(realBook, QztBook.class, "mDkeHandle"), TxtDocument.class);
    }

    @Implementation
    protected long prepareParseContent(long lReserved) {
        TxtDocument doc = doc();
        return doc == null ? 1 : doc.prepare();
    }

    @Implementation
    protected long parseContent(QzeParserOption option) {
        TxtDocument doc = doc();
        return doc == null ? 1 : doc.parse(option);
    }

    @Implementation
    protected void setBodyFontSize(double fontSize) {
        TxtDocument doc = doc();
        if (doc != null) {
            doc.ts.fontSize = fontSize;
        }
    }

    @Implementation
    protected void setFirstLineIndent(double indent) {
        TxtDocument doc = doc();
        if (doc != null) {
            doc.ts.firstLineIndent = indent;
        }
    }

    @Implementation
    protected void setLineGap(double gap) {
        TxtDocument doc = doc();
        if (doc != null) {
            doc.ts.lineGap = gap;
        }
    }

    @Implementation
    protected void setParaSpacing(double spacing) {
        TxtDocument doc = doc();
        if (doc != null) {
            doc.ts.paraSpacing = spacing;
        }
    }

    @Implementation
    protected void setTextColor(QzArgbColor color) {
        TxtDocument doc = doc();
        if (doc != null) {
            doc.ts.textColor = color.toArgb();
        }
    }

    @Implementation
    protected void setBlankLineStrategy(int blankLineProcessStrategy) {
        TxtDocument doc = doc();
        if (doc != null) {
            doc.ts.blankLineStrategy = blankLineProcessStrategy;
        }
    }

    @Implementation
    protected long getChapterCount() {
        TxtDocument doc = doc();
        return doc == null ? 0 : doc.chapterCount();
    }

    @Implementation
    protected String getChapterTitle(long chapterIndex) {
        TxtDocument doc = doc();
        return doc == null ? null : doc.title((int) chapterIndex);
    }

    /** The page handle by chapter and page index in the chapter; 0 when there is no such page. */
    @Implementation
    protected long getPageOfChapter(long chapterIndex, long pageIndex) {
        TxtDocument doc = doc();
        return doc == null ? 0 : doc.pageHandle((int) chapterIndex, (int) pageIndex);
    }

    @Implementation
    protected long getPageCountOfChapter(long chapterIndex) {
        TxtDocument doc = doc();
        return doc == null ? 0 : doc.pageCount((int) chapterIndex);
    }

    @Implementation
    protected QzFlowPosition[] findTextInBook(QzFlowPosition startPos, String toSearch, int flag) {
        TxtDocument doc = doc();
        return doc == null ? null : doc.find(startPos, toSearch);
    }

    @Implementation
    protected QzFindTextSnippet getFindTextSnippet(QzFlowPosition gotoPageFlowPos, String toSearch, int flag) {
        TxtDocument doc = doc();
        return doc == null ? new QzFindTextSnippet() : doc.snippet(gotoPageFlowPos, toSearch, flag);
    }
}
