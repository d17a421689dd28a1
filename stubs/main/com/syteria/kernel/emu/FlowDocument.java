// Stand-in for the rdkernel e-book kernel (com.syteria.kernel, native library not in the tree): laid-out book (TXT and EPUB)
package com.syteria.kernel.emu;

import com.syteria.kernel.QzBox;
import com.syteria.kernel.QzFindTextSnippet;
import com.syteria.kernel.QzFlowPosition;
import com.syteria.kernel.epublib.QzeParserOption;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What TXT and EPUB books share: chapters of paragraphs, their typesetting, the pages of each laid
 * out chapter (with handles), and search. A chapter asked for before it is laid out (or after it
 * was cleared) is laid out with the boxes of the last parseContent call.
 */
public abstract class FlowDocument {
    public final Typesetting ts = new Typesetting();
    /** TXT positions: paragraph 0, atom = byte offset in the chapter. */
    public final boolean byteAtoms;
    private final Map<Integer, List<Page>> layouts = new HashMap<>();
    private QzBox lastPageBox;
    private QzBox lastPaddingBox;

    protected FlowDocument(boolean byteAtoms) {
        this.byteAtoms = byteAtoms;
    }

    public abstract int chapterCount();

    /** The paragraphs of a chapter (0 <= chapter < chapterCount()). */
    public abstract List<Para> paras(int chapter);

    /** 0 when laid out; 1 no option or boxes, 2 no such chapter, 3 text area too small. */
    public synchronized long parse(QzeParserOption option) {
        if (option == null || option.mPageBox == null || option.mPaddingBox == null) {
            return 1;
        }
        int ch = option.mChapterIndex;
        if (ch < 0 || ch >= chapterCount()) {
            return 2;
        }
        List<Page> pages = Layout.layout(this, ch, paras(ch), option.mPageBox, option.mPaddingBox, ts);
        if (pages == null) {
            return 3;
        }
        drop(ch);
        layouts.put(ch, pages);
        lastPageBox = new QzBox(option.mPageBox.mX0, option.mPageBox.mY0, option.mPageBox.mX1, option.mPageBox.mY1);
        lastPaddingBox = new QzBox(option.mPaddingBox.mX0, option.mPaddingBox.mY0, option.mPaddingBox.mX1, option.mPaddingBox.mY1);
        return 0;
    }

    private List<Page> pages(int ch) {
        List<Page> pages = layouts.get(ch);
        if (pages == null && lastPageBox != null && ch >= 0 && ch < chapterCount()) {
            pages = Layout.layout(this, ch, paras(ch), lastPageBox, lastPaddingBox, ts);
            if (pages != null) {
                layouts.put(ch, pages);
            }
        }
        return pages;
    }

    public synchronized int pageCount(int ch) {
        List<Page> pages = pages(ch);
        return pages == null ? 0 : pages.size();
    }

    /** The page, or null when the chapter or page does not exist. */
    public synchronized Page page(int ch, int index) {
        List<Page> pages = pages(ch);
        return pages == null || index < 0 || index >= pages.size() ? null : pages.get(index);
    }

    public synchronized long pageHandle(int ch, int index) {
        Page page = page(ch, index);
        return page == null ? 0 : page.handle;
    }

    public synchronized void clearChapter(int ch) {
        drop(ch);
    }

    public synchronized void clearAll() {
        for (Integer ch : new ArrayList<>(layouts.keySet())) {
            drop(ch);
        }
    }

    private void drop(int ch) {
        List<Page> pages = layouts.remove(ch);
        if (pages != null) {
            for (Page page : pages) {
                page.release();
            }
        }
    }

    public QzFlowPosition position(int ch, int para, int ci) {
        if (byteAtoms) {
            return new QzFlowPosition(ch, 0, paras(ch).get(para).atoms[ci]);
        }
        return new QzFlowPosition(ch, para, ci);
    }

    /** Paragraph and character index of a position in its chapter ({-1, -1} if outside). */
    private int[] locate(List<Para> ps, QzFlowPosition pos) {
        if (byteAtoms) {
            for (int p = 0; p < ps.size(); p++) {
                Para para = ps.get(p);
                if (pos.mAtomIndex < para.atoms[para.text.length()] || p == ps.size() - 1) {
                    return new int[]{p, para.charAtAtom(pos.mAtomIndex)};
                }
            }
            return new int[]{-1, -1};
        }
        int p = (int) pos.mParaIndex;
        if (p < 0 || p >= ps.size()) {
            return new int[]{-1, -1};
        }
        return new int[]{p, (int) Math.min(Math.max(pos.mAtomIndex, 0), ps.get(p).text.length())};
    }

    /**
     * The first match (ignoring case) starting at or after the position, over this and later
     * chapters: [start, end) positions, or null when there is none.
     */
    public synchronized QzFlowPosition[] find(QzFlowPosition from, String keyword) {
        if (keyword == null || keyword.isEmpty()) {
            return null;
        }
        int k = keyword.length();
        for (int ch = (int) Math.max(from.mChapterIndex, 0); ch < chapterCount(); ch++) {
            List<Para> ps = paras(ch);
            int startPara = 0;
            int startCi = 0;
            if (ch == from.mChapterIndex) {
                int[] at = locate(ps, from);
                if (at[0] == -1) {
                    continue;
                }
                startPara = at[0];
                startCi = at[1];
            }
            for (int p = startPara; p < ps.size(); p++) {
                String t = ps.get(p).text;
                for (int i = p == startPara ? startCi : 0; i + k <= t.length(); i++) {
                    if (t.regionMatches(true, i, keyword, 0, k)) {
                        return new QzFlowPosition[]{position(ch, p, i), position(ch, p, i + k)};
                    }
                }
            }
        }
        return null;
    }

    /**
     * The text around the match at the position: up to `context` characters each side within the
     * paragraph; the match bounds index into the snippet (end exclusive).
     */
    public synchronized QzFindTextSnippet snippet(QzFlowPosition at, String keyword, int context) {
        QzFindTextSnippet snippet = new QzFindTextSnippet();
        int ch = (int) at.mChapterIndex;
        if (ch < 0 || ch >= chapterCount()) {
            return snippet;
        }
        List<Para> ps = paras(ch);
        int[] where = locate(ps, at);
        if (where[0] == -1) {
            return snippet;
        }
        String t = ps.get(where[0]).text;
        int ci = where[1];
        int k = keyword == null ? 0 : keyword.length();
        int from = Math.max(0, ci - Math.max(context, 0));
        int to = Math.min(t.length(), ci + k + Math.max(context, 0));
        snippet.mSnippetText = t.substring(from, to);
        if (k > 0 && ci + k <= t.length() && t.regionMatches(true, ci, keyword, 0, k)) {
            snippet.mMatchStartPos = ci - from;
            snippet.mMatchEndPos = ci - from + k;
        }
        return snippet;
    }

    /** Frees every page and the book's own state. */
    public void close() {
        clearAll();
    }
}
