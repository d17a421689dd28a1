// Stand-in for the rdkernel e-book kernel (com.syteria.kernel, native library not in the tree): library-wide state
package com.syteria.kernel.emu;

import android.graphics.Typeface;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * What QzTxtLib and QzEpubLib set for the whole process: the kernel resource folder, the fonts
 * registered by name, and the default font the pages are drawn with.
 */
public final class Kernel {
    private static String sHome;
    private static final Map<String, String> FONTS = new HashMap<>();
    private static String sDefaultFont;
    private static Typeface sTypeface;

    private Kernel() {
    }

    /** The resource folder must exist (the reader copies its assets there first). */
    public static synchronized boolean initialize(String home) {
        if (home == null || !new File(home).isDirectory()) {
            return false;
        }
        sHome = home;
        return true;
    }

    public static synchronized String home() {
        return sHome;
    }

    public static synchronized boolean registerFont(String name, String path) {
        if (name == null || path == null || !new File(path).isFile()) {
            return false;
        }
        FONTS.put(name, path);
        if (name.equals(sDefaultFont)) {
            sTypeface = null;
        }
        return true;
    }

    /** The charset code (134 GB2312, 0 ANSI) only says which scripts the font serves; both use it. */
    public static synchronized boolean setDefaultFont(String name, int charset) {
        if (!FONTS.containsKey(name)) {
            return false;
        }
        if (!name.equals(sDefaultFont)) {
            sDefaultFont = name;
            sTypeface = null;
        }
        return true;
    }

    /** The default font's typeface, or the system default while none is set. */
    public static synchronized Typeface typeface() {
        if (sTypeface == null) {
            String path = sDefaultFont == null ? null : FONTS.get(sDefaultFont);
            sTypeface = path == null ? Typeface.DEFAULT : Typeface.createFromFile(path);
        }
        return sTypeface;
    }
}
