package com.braravik.reader.constants;

/**
 * Effect values are distinct powers of two.
 */
public class PageEffectConstants {
    //无效果
    public static final int HORIZONTALLY = 1;
    //覆盖
    public static final int OVER = 2;
    //书卷效果
    public static final int CURL = 4;
    //上下滑动
    public static final int VERTICAL = 8;

    //缩略图
    public static final int THUMBNAIL = 16;

    //自动翻页
    public static final int AUTO_FLIPPING = 32;

    /**
     * 判断是否为横向翻页.
     *
     * @param pageEffect pageEffect
     * @return true: 横向翻页 false: 不是横向翻页.
     */
    public static boolean isHorizontally(final int pageEffect) {
        // Exact match only: a combined value such as OVER|CURL (6) is not horizontal, nor are
        // THUMBNAIL or AUTO_FLIPPING.
        return HORIZONTALLY == pageEffect || OVER == pageEffect || CURL == pageEffect;
    }

    /**
     * 检查是否是竖向翻页.
     *
     * @param pageEffect pageEffect
     * @return true: 竖向翻页 false: 不是竖向翻页.
     */
    public static boolean isVerticalPageEffect(final int pageEffect) {
        return VERTICAL == pageEffect;
    }


}
