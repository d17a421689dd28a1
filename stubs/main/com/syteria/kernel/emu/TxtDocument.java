// Stand-in for the rdkernel e-book kernel (com.syteria.kernel, native library not in the tree): TXT book
package com.syteria.kernel.emu;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * A plain-text book. The bytes are read as UTF-8/UTF-16 when a byte-order mark says so, as UTF-8
 * when they are valid UTF-8, else as GB18030. Each line is a paragraph; a chapter starts at each
 * heading line (第…章/节/回/卷/部/篇/集, Chapter N) and the text before the first heading, if any, is
 * a chapter of its own; without headings the book is one chapter. A chapter is titled by its
 * heading, else by its first non-blank line. Atoms are byte offsets from the chapter start.
 */
public final class TxtDocument extends FlowDocument {
    private static final Pattern HEADING = Pattern.compile(
            "(第[0-9０-９零〇一二两三四五六七八九十百千万]+[章节回卷部篇集].*|(?i:chapter)\\s+[0-9A-Za-z]+.*)");
    private static final int MAX_HEADING = 50;
    private static final int MAX_TITLE = 30;

    private final byte[] bytes;
    private final List<String> titles = new ArrayList<>();
    private final List<List<Para>> chapters = new ArrayList<>();

    public TxtDocument(byte[] bytes) {
        super(true);
        this.bytes = bytes;
    }

    @Override
    public synchronized int chapterCount() {
        return chapters.size();
    }

    @Override
    public synchronized List<Para> paras(int chapter) {
        return chapters.get(chapter);
    }

    public synchronized String title(int chapter) {
        return chapter >= 0 && chapter < titles.size() ? titles.get(chapter) : null;
    }

    /** Splits the text into chapters and paragraphs (blank lines as the typesetting says); 1 when empty. */
    public synchronized long prepare() {
        clearAll();
        titles.clear();
        chapters.clear();
        int start = 0;
        Charset cs;
        if (bytes.length >= 3 && (bytes[0] & 0xFF) == 0xEF && (bytes[1] & 0xFF) == 0xBB && (bytes[2] & 0xFF) == 0xBF) {
            cs = StandardCharsets.UTF_8;
            start = 3;
        } else if (bytes.length >= 2 && (bytes[0] & 0xFF) == 0xFF && (bytes[1] & 0xFF) == 0xFE) {
            cs = StandardCharsets.UTF_16LE;
            start = 2;
        } else if (bytes.length >= 2 && (bytes[0] & 0xFF) == 0xFE && (bytes[1] & 0xFF) == 0xFF) {
            cs = StandardCharsets.UTF_16BE;
            start = 2;
        } else {
            cs = isUtf8(bytes) ? StandardCharsets.UTF_8 : Charset.forName("GB18030");
        }
        String text = new String(bytes, start, bytes.length - start, cs);
        if (text.trim().isEmpty()) {
            return 1;
        }
        int[] offsets = byteOffsets(text, cs, start);

        List<int[]> lines = new ArrayList<>();
        int ls = 0;
        for (int i = 0; i <= text.length(); i++) {
            if (i == text.length() || text.charAt(i) == '\n') {
                int le = i;
                if (le > ls && text.charAt(le - 1) == '\r') {
                    le--;
                }
                if (i < text.length() || le > ls) {
                    lines.add(new int[]{ls, le});
                }
                ls = i + 1;
            }
        }
        List<Integer> starts = new ArrayList<>();
        for (int l = 0; l < lines.size(); l++) {
            String line = trim(text.substring(lines.get(l)[0], lines.get(l)[1]));
            if (line.length() <= MAX_HEADING && HEADING.matcher(line).matches()) {
                starts.add(l);
            }
        }
        if (starts.isEmpty() || starts.get(0) > 0 && hasText(text, lines, 0, starts.get(0))) {
            starts.add(0, 0);
        } else if (starts.get(0) > 0) {
            starts.set(0, 0);
        }
        for (int c = 0; c < starts.size(); c++) {
            int from = starts.get(c);
            int to = c + 1 < starts.size() ? starts.get(c + 1) : lines.size();
            int base = offsets[lines.get(from)[0]];
            List<Para> paras = new ArrayList<>();
            String title = null;
            boolean lastBlank = false;
            for (int l = from; l < to; l++) {
                int[] r = lines.get(l);
                String line = text.substring(r[0], r[1]);
                boolean blank = trim(line).isEmpty();
                if (blank && (ts.blankLineStrategy == 2 || ts.blankLineStrategy == 1 && lastBlank)) {
                    continue;
                }
                lastBlank = blank;
                if (!blank && title == null) {
                    title = trim(line);
                }
                int[] atoms = new int[r[1] - r[0] + 1];
                for (int i = 0; i < atoms.length; i++) {
                    atoms[i] = offsets[r[0] + i] - base;
                }
                paras.add(new Para(blank ? "" : line, blank ? new int[]{atoms[0]} : atoms));
            }
            if (title == null) {
                title = "";
            }
            titles.add(title.length() > MAX_TITLE ? title.substring(0, MAX_TITLE) : title);
            chapters.add(paras);
        }
        return 0;
    }

    private static boolean hasText(String text, List<int[]> lines, int from, int to) {
        for (int l = from; l < to; l++) {
            if (!trim(text.substring(lines.get(l)[0], lines.get(l)[1])).isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /** Trims white space including the ideographic space. */
    static String trim(String s) {
        int a = 0;
        int b = s.length();
        while (a < b && (Character.isWhitespace(s.charAt(a)) || Character.isSpaceChar(s.charAt(a)))) {
            a++;
        }
        while (b > a && (Character.isWhitespace(s.charAt(b - 1)) || Character.isSpaceChar(s.charAt(b - 1)))) {
            b--;
        }
        return s.substring(a, b);
    }

    private static boolean isUtf8(byte[] b) {
        try {
            StandardCharsets.UTF_8.newDecoder().onMalformedInput(CodingErrorAction.REPORT)
                    .onUnmappableCharacter(CodingErrorAction.REPORT).decode(ByteBuffer.wrap(b));
            return true;
        } catch (CharacterCodingException e) {
            return false;
        }
    }

    /** For each character index (and the end), the byte offset in the file. */
    private static int[] byteOffsets(String text, Charset cs, int start) {
        int[] off = new int[text.length() + 1];
        CharsetEncoder encoder = cs.newEncoder();
        int b = start;
        int i = 0;
        while (i < text.length()) {
            int cp = text.codePointAt(i);
            int n = Character.charCount(cp);
            int len;
            if (cs == StandardCharsets.UTF_16LE || cs == StandardCharsets.UTF_16BE) {
                len = 2 * n;
            } else if (cs == StandardCharsets.UTF_8) {
                len = cp < 0x80 ? 1 : cp < 0x800 ? 2 : cp < 0x10000 ? 3 : 4;
            } else if (cp < 0x80) {
                len = 1;
            } else {
                try {
                    len = encoder.encode(CharBuffer.wrap(text, i, i + n)).remaining();
                } catch (CharacterCodingException e) {
                    len = 2;
                }
            }
            for (int j = 0; j < n; j++) {
                off[i + j] = b;
            }
            b += len;
            i += n;
        }
        off[text.length()] = b;
        return off;
    }
}
