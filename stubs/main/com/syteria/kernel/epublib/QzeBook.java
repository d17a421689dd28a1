// Stand-in for the rdkernel e-book kernel (com.syteria.kernel, native library not in the tree): EPUB book
package com.syteria.kernel.epublib;

import com.syteria.kernel.GBBookInfoCell;
import com.syteria.kernel.QzArgbColor;
import com.syteria.kernel.QzFindTextSnippet;
import com.syteria.kernel.QzFlowPosition;
import com.syteria.kernel.QzStream;
import com.syteria.kernel.SecretKey;
import com.syteria.kernel.emu.EpubDocument;
import com.syteria.kernel.emu.Typesetting;

/**
 * An EPUB book (or a plain book file served through the content entry; see EpubDocument). Chapters
 * are laid out on request with parseContent and reached as pages by chapter and page index.
 * Positions are (chapter, paragraph, character in the paragraph). The stand-in books are not
 * encrypted, so the key is not needed to read them.
 */
public class QzeBook {
    private final EpubDocument mDocument;

    public QzeBook(String path, String workDir, SecretKey key) {
        mDocument = new EpubDocument(path);
    }

    /** 0 when the book was read; see EpubDocument.prepare for the error codes. */
    public long prepareParseContent2(long reserved) {
        return mDocument.prepare();
    }

    /** Adds a chapter of plain text (one paragraph per line) before the given chapter index. */
    public void insertNewChapter(int index, String content) {
        mDocument.insertChapter(index, content);
    }

    public void setBodyFontSize(int size) {
        mDocument.ts.fontSize = size;
    }

    public void setLineGap(double gap) {
        mDocument.ts.lineGap = gap;
    }

    public void setParaSpacing(double spacing) {
        mDocument.ts.paraSpacing = spacing;
    }

    public void setFirstLineIndent(int indent) {
        mDocument.ts.firstLineIndent = indent;
    }

    public void setDrawBackgroundStatus(boolean draw) {
        mDocument.ts.drawBackground = draw;
    }

    public void setGallerySpaceHeight(int height) {
        mDocument.ts.gallerySpaceHeight = height;
    }

    public void setTextColor(QzArgbColor color) {
        mDocument.ts.textColor = color.toArgb();
    }

    /** Back to the book's own text colour. */
    public void resetAllTextColor() {
        mDocument.ts.textColor = Typesetting.DEFAULT_TEXT_COLOR;
    }

    public long getChapterCount() {
        return mDocument.chapterCount();
    }

    /** 0 when the chapter of the option was laid out in its boxes. */
    public long parseContent(QzeParserOption option) {
        return mDocument.parse(option);
    }

    public long getPageCountOfChapter(int chapterIndex) {
        return mDocument.pageCount(chapterIndex);
    }

    /** The page; a page that does not exist comes back as an empty (stuffing) page. */
    public QzePage getPageOfChapterEx(int chapterIndex, int pageIndex) {
        return new QzePageEx(mDocument.pageHandle(chapterIndex, pageIndex));
    }

    /** Handle of the table of contents root, for QzeTocPointWrapper. */
    public long getTocRoot() {
        return mDocument.tocRoot().handle;
    }

    public QzFlowPosition getFlowPositionByLink(String href, String anchor) {
        return mDocument.positionOfLink(href, anchor);
    }

    public QzFlowPosition getFlowPosition(int chapterIndex, String id) {
        return mDocument.positionOfId(chapterIndex, id);
    }

    public long getLayoutPageHeight(int chapterIndex, QzFlowPosition start, QzFlowPosition end, int width) {
        return mDocument.layoutHeight(chapterIndex, start, end, width);
    }

    /** The next match at or after the position, forward through the book: [start, end) or null. */
    public QzFlowPosition[] findTextInBook(QzFlowPosition start, String keyword, int direction) {
        return mDocument.find(start, keyword);
    }

    public QzFindTextSnippet getFindTextSnippet(QzFlowPosition position, String keyword, int context) {
        return mDocument.snippet(position, keyword, context);
    }

    /** Fills data with the cover image; leaves it null when the book names no cover. */
    public void getBookCover(QzFileInfo info) {
        info.data = mDocument.cover();
    }

    /** A stream over a file of the book; its open() fails when there is no such file. */
    public QzStream getBookFileStream(String path) {
        return mDocument.fileStream(path);
    }

    public void clearChapterData(int chapterIndex) {
        mDocument.clearChapter(chapterIndex);
    }

    public void clearAllParsedPages() {
        mDocument.clearAll();
    }

    public void close() {
        mDocument.close();
    }

    /** The book's Dublin Core metadata, e.g. key "title". */
    public GBBookInfoCell[] getBookMap() {
        return mDocument.bookMap();
    }
}
