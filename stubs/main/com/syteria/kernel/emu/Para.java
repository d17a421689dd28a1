// Stand-in for the rdkernel e-book kernel (com.syteria.kernel, native library not in the tree): paragraph of a chapter
package com.syteria.kernel.emu;

import java.util.ArrayList;
import java.util.List;

/**
 * One paragraph: its text and, for each character index (plus one past the end), its atom. EPUB
 * atoms are the character indexes themselves; TXT atoms are byte offsets from the chapter start.
 */
public final class Para {
    public final String text;
    public final int[] atoms;
    /** Links inside this paragraph (EPUB). */
    public final List<Link> links = new ArrayList<>();

    public Para(String text, int[] atoms) {
        this.text = text;
        this.atoms = atoms;
    }

    /** A paragraph whose atoms are its character indexes. */
    public static Para ofChars(String text) {
        int[] atoms = new int[text.length() + 1];
        for (int i = 0; i < atoms.length; i++) {
            atoms[i] = i;
        }
        return new Para(text, atoms);
    }

    /** The character index of the first character whose atom is at or after the given one. */
    public int charAtAtom(long atom) {
        int lo = 0;
        int hi = text.length();
        while (lo < hi) {
            int mid = (lo + hi) >>> 1;
            if (atoms[mid] < atom) {
                lo = mid + 1;
            } else {
                hi = mid;
            }
        }
        return lo;
    }

    /** A link over characters [begin, end) of the paragraph. */
    public static final class Link {
        public final int begin;
        public final int end;
        public final String href;

        public Link(int begin, int end, String href) {
            this.begin = begin;
            this.end = end;
            this.href = href;
        }
    }
}
