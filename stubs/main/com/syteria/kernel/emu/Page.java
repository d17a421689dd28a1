// Stand-in for the rdkernel e-book kernel (com.syteria.kernel, native library not in the tree): laid-out page
package com.syteria.kernel.emu;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.syteria.kernel.QzBox;
import com.syteria.kernel.QzCharInfo;
import com.syteria.kernel.QzFlowPosition;
import com.syteria.kernel.QzFlowRenderOption;
import com.syteria.kernel.QzParaInfo;
import com.syteria.kernel.QzParaReadingAloudInfo;
import com.syteria.kernel.QzParaReadingAloudInfoCell;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * One page of a chapter: its placed characters, its begin and end positions (end is just past the
 * last character), and what the page wrappers ask of it. Ranges are compared by key: the byte
 * offset for TXT, (paragraph, character) for EPUB.
 */
public final class Page {
    public final FlowDocument doc;
    public final int chapter;
    public final int index;
    public final long handle;
    private final List<Para> paras;
    private final List<Glyph> glyphs = new ArrayList<>();
    private final List<Float> lineTops = new ArrayList<>();
    private final float fontSize;
    private final float lineHeight;
    private float boxWidth;
    private float boxHeight;
    private final Set<Integer> invisible = new HashSet<>();
    private final QzFlowPosition begin = new QzFlowPosition();
    private final QzFlowPosition end = new QzFlowPosition();
    /** Paragraph indexes with characters on this page, built on first use; freeCache drops it. */
    private List<Integer> parasOnPage;

    Page(FlowDocument doc, int chapter, int index, List<Para> paras, QzBox pageBox, float fontSize, float lineHeight) {
        this.doc = doc;
        this.chapter = chapter;
        this.index = index;
        this.paras = paras;
        this.boxWidth = pageBox.mX1 - pageBox.mX0;
        this.boxHeight = pageBox.mY1 - pageBox.mY0;
        this.fontSize = fontSize;
        this.lineHeight = lineHeight;
        this.handle = Handles.put(this);
    }

    int lineCount() {
        return lineTops.size();
    }

    void addLine(List<Glyph> line, float left, float top) {
        int li = lineTops.size();
        lineTops.add(top);
        for (Glyph g : line) {
            g.line = li;
            g.x0 += left;
            g.x1 += left;
            g.y0 = top;
            g.y1 = top + lineHeight;
            glyphs.add(g);
        }
    }

    /** Sets begin and end; a page without characters sits at the end of the previous page. */
    void finish(Page previous) {
        if (!glyphs.isEmpty()) {
            Glyph first = glyphs.get(0);
            Glyph last = glyphs.get(glyphs.size() - 1);
            set(begin, first.para, first.ci);
            set(end, last.para, last.ci + last.len);
        } else if (previous != null) {
            copy(previous.end, begin);
            copy(previous.end, end);
        } else {
            begin.mChapterIndex = chapter;
            end.mChapterIndex = chapter;
        }
    }

    void release() {
        Handles.remove(handle);
    }

    private void set(QzFlowPosition pos, int para, int ci) {
        pos.mChapterIndex = chapter;
        if (doc.byteAtoms) {
            pos.mParaIndex = 0;
            pos.mAtomIndex = paras.get(para).atoms[ci];
        } else {
            pos.mParaIndex = para;
            pos.mAtomIndex = ci;
        }
    }

    private static void copy(QzFlowPosition from, QzFlowPosition to) {
        to.mChapterIndex = from.mChapterIndex;
        to.mParaIndex = from.mParaIndex;
        to.mAtomIndex = from.mAtomIndex;
    }

    QzFlowPosition position(int para, int ci) {
        QzFlowPosition p = new QzFlowPosition();
        set(p, para, ci);
        return p;
    }

    private long key(Glyph g) {
        return doc.byteAtoms ? paras.get(g.para).atoms[g.ci] : ((long) g.para << 32) | g.ci;
    }

    /**
     * The key of a position; TXT positions are read by their byte offset alone. A position in an
     * earlier chapter comes before every character of this page, one in a later chapter after.
     */
    public long key(QzFlowPosition p) {
        if (p.mChapterIndex != chapter) {
            return p.mChapterIndex < chapter ? Long.MIN_VALUE : Long.MAX_VALUE;
        }
        return doc.byteAtoms ? p.mAtomIndex : (p.mParaIndex << 32) | p.mAtomIndex;
    }

    public void getBegin(QzFlowPosition out) {
        copy(begin, out);
    }

    public void getEnd(QzFlowPosition out) {
        copy(end, out);
    }

    /** TXT: byte offset of the page in its chapter, and the bytes it spans. */
    public int offsetInByte() {
        return (int) begin.mAtomIndex;
    }

    public int sizeInByte() {
        return (int) (end.mAtomIndex - begin.mAtomIndex);
    }

    public void setPageBox(double width, double height) {
        boxWidth = (float) width;
        boxHeight = (float) height;
    }

    public void setInvisible(int objectType) {
        invisible.add(objectType);
    }

    /**
     * Text of this page in [from, to): per paragraph, its text from the first to the last such
     * character (white space at line breaks included); paragraphs separated by a line break.
     */
    public String text(long from, long to) {
        StringBuilder sb = new StringBuilder();
        int para = -1;
        int first = 0;
        int last = 0;
        for (Glyph g : glyphs) {
            long k = key(g);
            if (k < from || k >= to) {
                continue;
            }
            if (g.para != para) {
                if (para != -1) {
                    sb.append(paras.get(para).text, first, last).append('\n');
                }
                para = g.para;
                first = g.ci;
            }
            last = g.ci + g.len;
        }
        if (para != -1) {
            sb.append(paras.get(para).text, first, last);
        }
        return sb.toString();
    }

    public QzBox[] rects(long from, long to) {
        List<QzBox> boxes = new ArrayList<>();
        for (Glyph g : glyphs) {
            long k = key(g);
            if (k >= from && k < to) {
                boxes.add(g.box());
            }
        }
        return boxes.toArray(new QzBox[0]);
    }

    private Glyph glyphAt(float x, float y) {
        for (Glyph g : glyphs) {
            if (x >= g.x0 && x < g.x1 && y >= g.y0 && y < g.y1) {
                return g;
            }
        }
        return null;
    }

    /**
     * The range under the point: the whole word for Latin letters and digits, else the one
     * character. Empty when no character is there.
     */
    public QzFlowPosition[] hitTestRange(float x, float y) {
        Glyph g = glyphAt(x, y);
        if (g == null) {
            return new QzFlowPosition[0];
        }
        int at = glyphs.indexOf(g);
        int first = at;
        int last = at;
        String t = paras.get(g.para).text;
        if (isWord(t.codePointAt(g.ci))) {
            while (first > 0 && glyphs.get(first - 1).para == g.para
                    && isWord(t.codePointAt(glyphs.get(first - 1).ci))) {
                first--;
            }
            while (last + 1 < glyphs.size() && glyphs.get(last + 1).para == g.para
                    && isWord(t.codePointAt(glyphs.get(last + 1).ci))) {
                last++;
            }
        }
        Glyph a = glyphs.get(first);
        Glyph b = glyphs.get(last);
        return new QzFlowPosition[]{position(a.para, a.ci), position(b.para, b.ci + b.len)};
    }

    private static boolean isWord(int cp) {
        return cp < 0x2E80 && Character.isLetterOrDigit(cp);
    }

    /** The link under the point, or null. */
    public Para.Link linkAt(float x, float y) {
        Glyph g = glyphAt(x, y);
        if (g == null) {
            return null;
        }
        for (Para.Link link : paras.get(g.para).links) {
            if (g.ci >= link.begin && g.ci < link.end) {
                return link;
            }
        }
        return null;
    }

    public int glyphCount() {
        return glyphs.size();
    }

    public QzCharInfo charInfo(int i) {
        QzCharInfo info = new QzCharInfo();
        if (i >= 0 && i < glyphs.size()) {
            Glyph g = glyphs.get(i);
            info.mBoundingBox = g.box();
            info.mAtomIndex = doc.byteAtoms ? paras.get(g.para).atoms[g.ci] : g.ci;
        }
        return info;
    }

    private synchronized List<Integer> parasOnPage() {
        if (parasOnPage == null) {
            parasOnPage = new ArrayList<>();
            for (Glyph g : glyphs) {
                if (parasOnPage.isEmpty() || parasOnPage.get(parasOnPage.size() - 1) != g.para) {
                    parasOnPage.add(g.para);
                }
            }
        }
        return parasOnPage;
    }

    public synchronized void freeCache() {
        parasOnPage = null;
    }

    public int paraCount() {
        return parasOnPage().size();
    }

    /** The chapter paragraph index of the i-th paragraph on this page, or -1. */
    public int paraOnPage(int i) {
        List<Integer> list = parasOnPage();
        return i >= 0 && i < list.size() ? list.get(i) : -1;
    }

    /** Per line, the box around the characters of the paragraph in [from, to] on this page. */
    private QzBox[] lineBoxes(int para, int from, int to) {
        List<QzBox> boxes = new ArrayList<>();
        QzBox cur = null;
        int line = -1;
        for (Glyph g : glyphs) {
            if (g.para != para || g.ci < from || g.ci > to) {
                continue;
            }
            if (cur == null || g.line != line) {
                cur = g.box();
                boxes.add(cur);
                line = g.line;
            } else {
                cur.mX1 = g.x1;
            }
        }
        return boxes.toArray(new QzBox[0]);
    }

    /**
     * Read-aloud units of a chapter paragraph as far as it is on this page. mContent is that part
     * of the paragraph (from its first character on the page); the cells are its sentences with
     * inclusive bounds, counted from the paragraph start (EPUB) or from mContent (TXT), each with
     * its line boxes on this page. A paragraph not on the page gives empty content and no cells.
     */
    public QzParaReadingAloudInfo readingAloud(int para) {
        QzParaReadingAloudInfo info = new QzParaReadingAloudInfo();
        info.mParaIndex = para;
        info.mPageIndex = index;
        info.mChapterIndex = chapter;
        int first = -1;
        int last = -1;
        for (Glyph g : glyphs) {
            if (g.para == para) {
                if (first == -1) {
                    first = g.ci;
                }
                last = g.ci + g.len;
            }
        }
        if (first == -1) {
            info.mContent = "";
            info.mCells = new QzParaReadingAloudInfoCell[0];
            return info;
        }
        String text = paras.get(para).text;
        info.mContent = text.substring(first, last);
        int base = doc.byteAtoms ? first : 0;
        List<int[]> sentences = Sentences.split(doc.byteAtoms ? info.mContent : text);
        List<QzParaReadingAloudInfoCell> cells = new ArrayList<>();
        for (int[] s : sentences) {
            QzParaReadingAloudInfoCell cell = new QzParaReadingAloudInfoCell();
            cell.iBegin = s[0];
            cell.iEnd = s[1];
            cell.mBox = lineBoxes(para, s[0] + base, s[1] + base);
            cell.mPageIndex = index;
            cell.mParaIndex = para;
            cells.add(cell);
        }
        info.mCells = cells.toArray(new QzParaReadingAloudInfoCell[0]);
        return info;
    }

    /** Character range of a chapter paragraph on this page and its line boxes. */
    public QzParaInfo paraInfo(int para) {
        QzParaInfo info = new QzParaInfo();
        int first = -1;
        int last = -1;
        for (Glyph g : glyphs) {
            if (g.para == para) {
                if (first == -1) {
                    first = g.ci;
                }
                last = g.ci + g.len - 1;
            }
        }
        info.iBeginChar = Math.max(first, 0);
        info.iEndChar = Math.max(last, 0);
        info.mParaLineBoxs = first == -1 ? new QzBox[0] : lineBoxes(para, first, last);
        return info;
    }

    /** Draws the characters in the book's text colour and default font; 1 when there is no bitmap. */
    public long render(QzFlowRenderOption option) {
        Bitmap bitmap = option.mBitmap;
        if (bitmap == null) {
            return 1;
        }
        Canvas canvas = new Canvas(bitmap);
        canvas.clipRect(0, 0, Math.min(option.mWidth, boxWidth), Math.min(option.mHeight, boxHeight));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(doc.ts.textColor);
        paint.setTextSize(fontSize);
        paint.setTypeface(Kernel.typeface());
        float baseline = (lineHeight - fontSize) / 2 + fontSize * 0.85f;
        for (Glyph g : glyphs) {
            canvas.drawText(paras.get(g.para).text, g.ci, g.ci + g.len, g.x0, g.y0 + baseline, paint);
        }
        return 0;
    }
}
