/*
 * Integer, float and string constants for the reader: panel ids, annotation styles and colors,
 * page-turn effects, timer and speech settings, line spacing, background colors and a default font
 * path. Several groups reuse the same numbers, so a value has meaning only within its own group.
 */
package com.braravik.reader.ui.constants;

public class ReaderConstants {

    /**
     * NONE and SNAP are negative, so they cannot clash with any of the non-negative panel ids
     * below.
     */
    public static final int NONE = -2;
    public static final int SNAP = -1;
    //上导航栏
    public static final int PROGRESS = 1;
    public static final int TIMER = 1;

    //下导航栏
    public static final int CATALOG = 0;
    public static final int BRIGHTNESS = 2;
    public static final int SETTINGS = 3;
    public static final int HORIZONTAL_SETTINGS = 4;
    public static final int NAV_MORE_MENU = 5;
    public static final int PREPARED_ALOUD = 6;
    public static final int ALOUD = 7;

    //自定义批注
    public static final int CUSTOM_STYLE_1 = 1;
    public static final int CUSTOM_STYLE_2 = 2;
    public static final int CUSTOM_STYLE_3 = 3;
    public static final int CUSTOM_STYLE_4 = 4;
    public static final int CUSTOM_STYLE_5 = 5;
    public static final int CUSTOM_NOTE = 1;
    public static final int CUSTOM_UNDERLINE = 2;
    public static final int CUSTOM_ANNOTATION = 3;

    //时间
    public static final int[] TIMES = {90, 81, 71, 62, 52, 43, 34, 24, 15, 6};
    //定时
    public static final int TIMING_15 = 15;
    public static final int TIMING_30 = 30;
    public static final int TIMING_60 = 60;
    public static final int TIMING_90 = 90;


    //主题颜色
    public static final int STYLE_1_COLOR = 0x7FFFB821;
    public static final int STYLE_2_COLOR = 0x7F33DBFF;
    public static final int STYLE_3_COLOR = 0x7F3FFF36;
    public static final int STYLE_4_COLOR = 0xFFFFB821;
    public static final int STYLE_5_COLOR = 0xFF33DBFF;


    //页面模式
    public static final int PAGE_EFFECT_HORIZONTALLY = 1;     //左右
    public static final int PAGE_EFFECT_OVER = 2;             //覆盖
    public static final int PAGE_EFFECT_CURL = 4;             //仿真
    public static final int PAGE_EFFECT_VERTICAL = 8;         //上下
    public static final int PAGE_EFFECT_THUMBNAIL = 16;       //缩略图翻页

    //有声导读
    public static final int SPEECH_RATE = 2;
    public static final int SPEECH_TIMBRE = 3;

    //行距
    public static final float LINE_SPACING_LOOSE_SIZE = 1.6f;
    public static final float LINE_SPACING_NORMAL_SIZE = 1.2f;
    public static final float LINE_SPACING_ORIGINAL_SIZE = 1.1f;
    public static final float LINE_SPACING_TIGHT_SIZE = 1.0f;

    //语速
    public static final int SPEECH_RATE_SLOWER = 1;
    public static final int SPEECH_RATE_SLOW = 3;
    public static final int SPEECH_RATE_NORMAL = 5;
    public static final int SPEECH_RATE_FAST = 7;
    public static final int SPEECH_RATE_FASTER = 9;

    //发音人
    public static final int SPEECH_TIMBER_SISTER = 0;//官妹
    public static final int SPEECH_TIMBER_SENIOR = 1;//某先生
    public static final int SPEECH_TIMBER_LAURIE = 4;
    public static final int SPEECH_TIMBER_GODDESS = 3;

    public static final String DEFAULT_FONT_PATH = "QzKernel/Resource/Font/font/ailiyunpuhuiti.otf";



    //背景颜色
    public static final int[] BACKGROUND_COLORS = {0xfffffcf7, 0xffe9ddc4, 0xffc9ebc9, 0xff171717, 0xff3a4042};

    /**
     * 翻页效果
     */
    public static final int AUTO_FLIPPING = 32;
    public static final int MODE_DAY= 1;
    public static final int MODE_NIGHT=2;

}
