// Stand-in for the rdkernel e-book kernel (com.syteria.kernel, native library not in the tree): sentence splitting
package com.syteria.kernel.emu;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits text into sentences: a sentence ends after 。！？；.!?; or … (with any closing quotes or
 * brackets right after), leading white space is not part of a sentence. Bounds are inclusive.
 */
final class Sentences {
    private static final String ENDS = "。！？；.!?;…";
    private static final String CLOSERS = "”’\"'」』）)】》";

    private Sentences() {
    }

    static List<int[]> split(String t) {
        List<int[]> out = new ArrayList<>();
        int i = 0;
        int n = t.length();
        while (i < n) {
            while (i < n && Character.isWhitespace(t.charAt(i))) {
                i++;
            }
            if (i >= n) {
                break;
            }
            int start = i;
            while (i < n && ENDS.indexOf(t.charAt(i)) < 0) {
                i++;
            }
            while (i < n && ENDS.indexOf(t.charAt(i)) >= 0) {
                i++;
            }
            while (i < n && CLOSERS.indexOf(t.charAt(i)) >= 0) {
                i++;
            }
            int endExclusive = i;
            while (endExclusive > start && Character.isWhitespace(t.charAt(endExclusive - 1))) {
                endExclusive--;
            }
            out.add(new int[]{start, endExclusive - 1});
        }
        return out;
    }
}
