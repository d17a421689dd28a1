/*
 * Integer constants for reading marks: three mark kinds, five style ids, five style colours in
 * ARGB, and a palette of five opaque background colours.
 */
package com.beldetec.apublic.modules.reader.reader;

/**
 * @描述: 阅读用到的常量
 */

public class ReaderConstants {
    public static final int CUSTOM_NOTE = 1;
    public static final int CUSTOM_UNDERLINE = 2;
    public static final int CUSTOM_ANNOTATION = 3;

    public static final int CUSTOM_STYLE_1 = 1;
    public static final int CUSTOM_STYLE_2 = 2;
    public static final int CUSTOM_STYLE_3 = 3;
    public static final int CUSTOM_STYLE_4 = 4;
    public static final int CUSTOM_STYLE_5 = 5;


    /**
     * The first three colours have alpha 0x7F, about half transparent; the last two are fully
     * opaque.
     */
    public static final int STYLE_1_COLOR = 0x7FFFB821;
    public static final int STYLE_2_COLOR = 0x7F33DBFF;
    public static final int STYLE_3_COLOR = 0x7F3FFF36;
    public static final int STYLE_4_COLOR = 0xFFFFB821;
    public static final int STYLE_5_COLOR = 0xFF33DBFF;


    public static final int[] BACKGROUND_COLORS = {0xFFFFFCF7,
            0xFFE9DDC4, 0xFFC9EBC9, 0xFF171717, 0xFF3A4042};

}
