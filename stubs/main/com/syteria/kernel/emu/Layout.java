// Stand-in for the rdkernel e-book kernel (com.syteria.kernel, native library not in the tree): line and page breaking
package com.syteria.kernel.emu;

import com.syteria.kernel.QzBox;

import java.util.ArrayList;
import java.util.List;

/**
 * Fixed-metric layout: a CJK or full-width character is one font size wide, any other character
 * half of it; lines are fontSize * lineGap high; a paragraph after another gets
 * fontSize * (paraSpacing - 1) of space before it; its first line is indented by firstLineIndent
 * full-width characters. Lines never start with white space, a Latin word that does not fit moves
 * to the next line whole when the line has an earlier break, blank paragraphs never start a page.
 */
final class Layout {
    private Layout() {
    }

    static float charWidth(int cp, float size) {
        return cp >= 0x2E80 || cp == '\t' ? size : size / 2;
    }

    private static boolean isWordChar(int cp) {
        return cp < 0x2E80 && Character.isLetterOrDigit(cp);
    }

    /** The pages of the chapter, or null when the text area cannot hold one line. */
    static List<Page> layout(FlowDocument doc, int chapter, List<Para> paras, QzBox pageBox, QzBox pad, Typesetting ts) {
        float size = (float) ts.fontSize;
        float lineHeight = (float) (ts.fontSize * ts.lineGap);
        float gap = (float) (ts.fontSize * Math.max(0, ts.paraSpacing - 1));
        float indent = (float) (ts.firstLineIndent * ts.fontSize);
        if (size <= 0 || pad.mX1 - pad.mX0 < size || pad.mY1 - pad.mY0 < lineHeight) {
            return null;
        }
        List<Page> pages = new ArrayList<>();
        Page cur = new Page(doc, chapter, 0, paras, pageBox, size, lineHeight);
        float y = pad.mY0;
        for (int p = 0; p < paras.size(); p++) {
            List<List<Glyph>> lines = breakLines(paras.get(p), p, pad.mX1 - pad.mX0, indent, size);
            if (lines.isEmpty()) {
                if (cur.lineCount() == 0) {
                    continue;
                }
                lines.add(new ArrayList<>());
            }
            if (cur.lineCount() > 0) {
                y += gap;
            }
            for (List<Glyph> line : lines) {
                if (cur.lineCount() > 0 && y + lineHeight > pad.mY1) {
                    pages.add(cur);
                    cur = new Page(doc, chapter, pages.size(), paras, pageBox, size, lineHeight);
                    y = pad.mY0;
                    if (line.isEmpty()) {
                        continue;
                    }
                }
                cur.addLine(line, pad.mX0, y);
                y += lineHeight;
            }
        }
        if (cur.lineCount() > 0 || pages.isEmpty()) {
            pages.add(cur);
        }
        for (int i = 0; i < pages.size(); i++) {
            pages.get(i).finish(i == 0 ? null : pages.get(i - 1));
        }
        return pages;
    }

    /** The lines of one paragraph, glyph x relative to the text area's left edge. */
    static List<List<Glyph>> breakLines(Para para, int paraIndex, float width, float indent, float size) {
        String t = para.text;
        List<List<Glyph>> lines = new ArrayList<>();
        List<Glyph> line = new ArrayList<>();
        float x = Math.min(indent, Math.max(0, width - size));
        int i = 0;
        while (i < t.length()) {
            int cp = t.codePointAt(i);
            int n = Character.charCount(cp);
            boolean space = Character.isWhitespace(cp);
            if ((cp < 0x20 && cp != '\t') || (line.isEmpty() && space)) {
                i += n;
                continue;
            }
            float w = charWidth(cp, size);
            if (x + w > width && !line.isEmpty()) {
                List<Glyph> carry = new ArrayList<>();
                if (isWordChar(cp)) {
                    int k = line.size();
                    while (k > 0 && isWordChar(t.codePointAt(line.get(k - 1).ci))) {
                        k--;
                    }
                    if (k > 0 && k < line.size()) {
                        carry.addAll(line.subList(k, line.size()));
                        line.subList(k, line.size()).clear();
                    }
                }
                lines.add(line);
                line = new ArrayList<>();
                x = 0;
                for (Glyph g : carry) {
                    float gw = g.x1 - g.x0;
                    g.x0 = x;
                    g.x1 = x + gw;
                    x += gw;
                    line.add(g);
                }
                if (space && line.isEmpty()) {
                    i += n;
                    continue;
                }
            }
            line.add(new Glyph(paraIndex, i, n, x, x + w));
            x += w;
            i += n;
        }
        if (!line.isEmpty()) {
            lines.add(line);
        }
        return lines;
    }
}
