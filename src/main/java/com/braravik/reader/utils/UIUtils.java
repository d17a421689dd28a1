/*
 * Static helpers for a reader screen: battery and padding dimensions from resources, single-line
 * text drawing with an ellipsis, binary searches that map a chapter or a book position to a page
 * index, zoom animations and layout-param interpolation between a start rectangle and full size,
 * and small formatting and parsing helpers. The padding methods add the cutout inset from
 * getNotch, and getIndex hands positions on a chapter's first page to indexOf. Both searches
 * require the page list sorted by chapter and, within a chapter, by page and paragraph order.
 */
package com.braravik.reader.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.util.TypedValue;
import android.view.DisplayCutout;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import com.braravik.reader.R;
import com.braravik.reader.core.entities.BookPosition;
import com.braravik.reader.core.entities.ReaderPageEntity;

import java.util.Formatter;
import java.util.List;
import java.util.Locale;

public class UIUtils {
    private static final String TAG = UIUtils.class.getSimpleName();

    /**
     * Each battery and long-press getter reads its dimension through getDimensionPixelOffset,
     * which truncates the pixel value toward zero rather than rounding.
     */
    public static int getBatteryMarginRight(Resources resources) {
        // 电池距离右侧间距
        return resources.getDimensionPixelOffset(R.dimen.battery_margin_right);
    }

    public static int getBatteryMarginLeft(Resources resources) {
        // 电池距离左侧间距
        return resources.getDimensionPixelOffset(R.dimen.battery_margin_left);
    }

    public static int getBatteryWidth(Resources resources) {
        // 电池宽度
        return resources.getDimensionPixelOffset(R.dimen.battery_width);
    }

    public static int getBatteryHeight(Resources resources) {
        // 电池高度
        return resources.getDimensionPixelOffset(R.dimen.battery_height);
    }

    public static int getBatteryStrokeWidth(Resources resources) {
        // 电池描边宽度
        return resources.getDimensionPixelOffset(R.dimen.battery_stroke_width);
    }

    public static int getBatteryMarginTop(Resources resources) {
        // 电池距离顶部间距
        return resources.getDimensionPixelOffset(R.dimen.battery_margin_top);
    }

    public static int getBatteryMarginBottom(Resources resources) {
        // 电池距离底部间距
        return resources.getDimensionPixelOffset(R.dimen.battery_margin_bottom);
    }

    public static int getLongPressCircleSize(Resources resources) {
        // 长按圆圈大小
        return resources.getDimensionPixelOffset(R.dimen.reader_long_press_circle_size);
    }

    /**
     * Draws text on one line inside rect, cutting it down with a trailing "..." when it is wider,
     * then places it by the gravity bits using the measured glyph bounds. The paint's alignment is
     * changed for drawing and put back at the end.
     */
    public static void drawTextLine(Canvas canvas, String text, RectF rect, int gravity, Paint textPaint) {
        Paint.Align oldAlign = textPaint.getTextAlign();
        // Left alignment is needed because drawX is computed as the text's left edge; with center
        // or right alignment the offset would be applied twice.
        textPaint.setTextAlign(Paint.Align.LEFT);
        // breakText returns how many leading characters fit within the rect width.
        int charCount = textPaint.breakText(text, true, rect.width(), null);
        // Drops one character at a time and appends "..." until the shortened text fits. For
        // example, if 10 of 15 characters fit, the first try is 9 characters plus "...".
        while (charCount < text.length()) {
            charCount--;
            // When no character can be kept, an empty string is drawn.
            if (charCount <= 0) {
                text = "";
                break;
            }
            String curWords = text.substring(0, charCount) + "...";
            if (Float.compare(textPaint.measureText(curWords), rect.width()) <= 0) {
                text = curWords;
                break;
            }
        }
        Rect textBounds = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        // Bounds top is the negative distance from baseline to glyph top; subtracting it at
        // drawText turns the top edge drawY into a baseline.
        float top = textBounds.top;
        float drawX = rect.left;
        float drawY = rect.top;
        if ((gravity & 0x7) == Gravity.CENTER_HORIZONTAL) {
            drawX = rect.left + (rect.width() - textBounds.width()) / 2;
        } else if ((gravity & Gravity.RIGHT) == Gravity.RIGHT) {
            drawX = (rect.right - textBounds.width());
        }
        if ((gravity & 0x70) == Gravity.CENTER_VERTICAL) {
            drawY = rect.top + (rect.height() - textBounds.height()) / 2;
        } else if ((gravity & Gravity.BOTTOM) == Gravity.BOTTOM) {
            // Bottom gravity places the glyph box so its bottom meets rect.bottom.
            drawY = (rect.bottom - textBounds.height());
        }
        canvas.drawText(text, drawX, drawY - top, textPaint);
        // Restored because the caller may share this paint.
        textPaint.setTextAlign(oldAlign);
    }

    /**
     * Binary search for the index of page 0 of the given chapter, or -1 when it is not found. An
     * empty list breaks out at once, since the first midpoint is 0 and equals size.
     */
    public static int indexOf(List<ReaderPageEntity> pageEntityList, int chapterIndex) {
        int textPageIndex = -1;
        int size = ListUtils.size(pageEntityList);
        int low = 0;
        int high = size;
        while (low <= high) {
            int index = (low + high) / 2;
            // high starts at size rather than size - 1, so the midpoint can reach size; this guard
            // stops before reading past the end.
            if (index >= size) {
                break;
            }
            ReaderPageEntity readerPageEntity = pageEntityList.get(index);
            int nowChapterIndex = readerPageEntity.getChapterIndex();
            if (chapterIndex < nowChapterIndex) {
                high = index - 1;
                LogUtils.d(TAG, "indexOf0 high " + high);
            } else if (chapterIndex > nowChapterIndex) {
                low = index + 1;
                LogUtils.d(TAG, "indexOf1 low " + low);
            } else {
                int nowChapterPageIndex = readerPageEntity.getChapterPageIndex();
                if (nowChapterPageIndex == 0) {
                    textPageIndex = index;
                    LogUtils.d(TAG, "indexOf2 index " + index);
                    break;
                } else if (nowChapterPageIndex > 0) {
                    high = index - 1;
                    LogUtils.d(TAG, "indexOf3 low " + low);
                }
            }
        }
        return textPageIndex;
    }

    /**
     * Returns the index of the page holding the position, or -1 for a null position or no match. A
     * position with chapter page index 0 goes to indexOf, so it maps to the chapter's first page
     * whatever its paragraph and atom. Otherwise the chapter is compared first, then the page's
     * paragraph span, then atoms on the boundary paragraphs.
     */
    public static int getIndex(List<ReaderPageEntity> pageEntityList, BookPosition readerMetaDataPosition) {
        int textPageIndex = -1;
        if (readerMetaDataPosition == null) {
            return textPageIndex;
        } else if (readerMetaDataPosition.getChapterPageIndex() == 0) {
            return indexOf(pageEntityList, readerMetaDataPosition.getChapterIndex());
        }
        int size = ListUtils.size(pageEntityList);
        int low = 0;
        int chapterIndex = readerMetaDataPosition.getChapterIndex();
        int paraIndex = readerMetaDataPosition.getParagraphIndex();
        int elementIndex = readerMetaDataPosition.getAtomIndex();
        LogUtils.d(TAG, "chapterIndex " + chapterIndex + ", paragraphIndex " + paraIndex + ", atomIndex " + elementIndex);
        int high = size;
        // 按章节、段落、元素位置二分查找所在页
        while (low <= high) {
            int index = (low + high) / 2;
            if (index >= size) {
                break;
            }
            ReaderPageEntity readerPageEntity = pageEntityList.get(index);
            LogUtils.d(TAG, "pageElement " + readerPageEntity + ", mid " + index);
            int nowChapterIndex = readerPageEntity.getChapterIndex();
            if (chapterIndex < nowChapterIndex) {
                high = index - 1;
                LogUtils.d(TAG, "0 high " + high);
                continue;
            } else if (chapterIndex > nowChapterIndex) {
                low = index + 1;
                LogUtils.d(TAG, "1 low " + low);
                continue;
            }
            int startParaIndex = readerPageEntity.getStartParaIndex();
            int endParaIndex = readerPageEntity.getEndParaIndex();
            // A page covers paragraphs startPara through endPara inclusive; atom indexes only
            // decide matches on those two boundary paragraphs.
            if (paraIndex < startParaIndex) {
                high = index - 1;
                LogUtils.d(TAG, "2 high " + high);
            } else if (paraIndex > endParaIndex) {
                low = index + 1;
                LogUtils.d(TAG, "3 low " + low);
            } else if (paraIndex > startParaIndex && paraIndex < endParaIndex) {
                textPageIndex = index;
                LogUtils.d(TAG, "4 index " + index + ", " + readerPageEntity);
                break;
            } else if (paraIndex == startParaIndex) {
                if (paraIndex < endParaIndex) {
                    int elementStart = readerPageEntity.getStartAtomIndex();
                    if (elementIndex < elementStart) {
                        high = index - 1;
                        LogUtils.d(TAG, "6 high " + high);
                        continue;
                    }
                    textPageIndex = index;
                    LogUtils.d(TAG, "5 index " + index + ", " + readerPageEntity);
                    break;
                } else if (paraIndex == endParaIndex) {
                    int elementStart = readerPageEntity.getStartAtomIndex();
                    int elementEnd = readerPageEntity.getEndAtomIndex();
                    if (elementIndex < elementStart) {
                        high = index - 1;
                        LogUtils.d(TAG, " 7 high " + high);
                    } else if (elementIndex >= elementStart && elementIndex < elementEnd) {
                        textPageIndex = index;
                        LogUtils.d(TAG, " 8 index " + index + ", " + readerPageEntity);
                        break;
                    } else {
                        low = index + 1;
                        LogUtils.d(TAG, " 9 low " + low);
                    }
                }
            } else if (paraIndex == endParaIndex) {
                int elementEnd = readerPageEntity.getEndAtomIndex();
                if (elementIndex < elementEnd) {
                    textPageIndex = index;
                    LogUtils.d(TAG, "11 index " + index + ", " + readerPageEntity);
                    break;
                } else {
                    low = index + 1;
                    LogUtils.d(TAG, " 10 low " + low);
                }
            } else {
                textPageIndex = index;
                LogUtils.d(TAG, "12 index " + index + ", " + readerPageEntity);
                break;
            }
        }
        return textPageIndex;
    }

    public static int getContentPaddingTop(View view, boolean hasNotchScreen) {
        Context context = view.getContext();
        int notch = 0;

        if (!hasNotchScreen) {
            notch = getNotch(view);
        }

        Paint paint = new Paint();
        paint.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.chapter_name_text_size));

        // 文字头部
        float textHeight = paint.descent() - paint.ascent();

        int padding = context.getResources().getDimensionPixelOffset(R.dimen.reader_chapter_padding);

        // 文章距离头部
        float top = notch + textHeight + padding * 2
                + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3.0f, ScreenUtils.getDisplayMetrics());

        return (int) top + view.getResources().getDimensionPixelOffset(R.dimen.reader_selection_circle_radius_size);
    }

    /**
     * In landscape the notch inset is the left safe inset from getNotch, and the tablet or phone
     * left padding is added on top.
     */
    public static int getContentPaddingLeft(View view, boolean isHorizontal, boolean isTablet) {
        Context context = view.getContext();
        Resources resources = context.getResources();
        int padding = 0;

        if (isHorizontal) {
            padding = getNotch(view);
        }

        if (isTablet) {
            padding += resources.getDimensionPixelOffset(R.dimen.reader_content_padding_left_tablet);
        } else {
            padding += resources.getDimensionPixelOffset(R.dimen.reader_content_padding_left);
        }

        return padding;
    }

    /**
     * With progress shown, bottom padding is two time-text lines, twice the battery bottom margin
     * and the left content padding. Otherwise it is the battery top and bottom margins, the taller
     * of the battery and a body text line, and the selection radius.
     */
    public static int getContentPaddingBottom(Resources resources, boolean isProgress) {
        // 文字底部
        int padding = 0;
        if (isProgress) {
            Paint paint = new Paint();
            paint.setTextSize(resources.getDimensionPixelSize(R.dimen.reader_time_text_size));

            // The cast applies before the doubling, so a 27.6px line gives 27 * 2 = 54.
            padding = (int) (paint.descent() - paint.ascent()) * 2;

            padding += (resources.getDimensionPixelOffset(R.dimen.battery_margin_bottom)) * 2;

            padding += resources.getDimensionPixelOffset(R.dimen.reader_content_padding_left);
        } else {

            Paint paint = new Paint();
            paint.setTextSize(resources.getDimensionPixelSize(R.dimen.reader_text_size));

            padding += resources.getDimensionPixelOffset(R.dimen.battery_margin_bottom);

            padding += resources.getDimensionPixelOffset(R.dimen.battery_margin_top);

            // The compound assignment casts the float sum back to int, truncating the fraction.
            padding += Math.max(resources.getDimensionPixelOffset(R.dimen.battery_height), (paint.descent() - paint.ascent()));

            padding += resources.getDimensionPixelOffset(R.dimen.reader_selection_circle_radius_size);
        }

        return padding;
    }

    /**
     * Returns the cutout inset in pixels: from ScreenUtils on API 26, from the root window's
     * DisplayCutout on API 28 and up, and 0 on every other level.
     */
    public static int getNotch(View view) {
        int notch = 0;
        // 8.0 通过 ScreenUtils 获取刘海高度
        if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.O) {
            notch = ScreenUtils.getNotchHeight(view.getContext());
        } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            // Root insets can be null, for example before the view is attached; the notch then
            // stays 0.
            WindowInsets windowInsets = view.getRootWindowInsets();
            DisplayCutout displayCutout = windowInsets == null ? null : windowInsets.getDisplayCutout();
            if (displayCutout != null) {
                // Landscape uses the left safe inset and portrait the top one, matching the edge
                // that content is padded on.
                if (ScreenUtils.isHorizontally(view.getContext())) {
                    notch = displayCutout.getSafeInsetLeft();
                } else {
                    notch = displayCutout.getSafeInsetTop();
                }
            }
            LogUtils.d("fantong", "displayCutout " + (displayCutout) + ", " + notch);
        }
        return notch;
    }

    /**
     * Zooms a full-size view in from startRect over 300ms with one shared interpolator. Both axes
     * scale by the width ratio, so the view keeps its own aspect, and top centers the scaled
     * height on startRect. Example: 1080x1920 view, rect 270 wide, 400 tall at top 500: scale
     * 0.25, scaled height 480, top = 500 - 40 = 460.
     */
    public static Animation getEnterAnimation(Rect startRect, int width, int height) {
        AnimationSet animationSet = new AnimationSet(true);
        float scale = (startRect.width() + 0.0f) / width;

        float top = (float) startRect.top - (height * scale - startRect.height()) / 2;
        LogUtils.d("xiaode", "top " + top + ", " + startRect.top + ", " + (height * scale) + ", " + startRect.height() + ", " + width + ", " + height);

        Animation translateAnimation = new TranslateAnimation(startRect.left, 0, top, 0);

        // This ScaleAnimation pivots on the top-left corner, so the translation alone positions
        // the scaled view.
        ScaleAnimation scaleAnimation = new ScaleAnimation(scale, 1, scale, 1);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(translateAnimation);
        animationSet.setDuration(300);
        return animationSet;
    }

    /**
     * Reverses the enter animation, shrinking back onto startRect and fading to transparent in the
     * same 300ms.
     */
    public static Animation getExitAnimation(Rect startRect, int width, int height) {
        float scale = (startRect.width() + 0.0f) / width;

        float top = (float) startRect.top - (height * scale - startRect.height()) / 2;

        AnimationSet animationSet = new AnimationSet(true);
        Animation ta = new TranslateAnimation(0F, startRect.left, 0F, top);
        AlphaAnimation aa = new AlphaAnimation(1.0F, 0.0F);
        ScaleAnimation sa = new ScaleAnimation(1, scale, 1, scale);
        animationSet.addAnimation(sa);
        animationSet.addAnimation(ta);
        animationSet.addAnimation(aa);
        animationSet.setDuration(300);
        return animationSet;
    }

    public static ViewGroup.MarginLayoutParams getLayoutParams() {
        return new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Scales the rect's size and offsets by progress, with the top margin taken relative to top;
     * progress 0 gives zero size at the origin.
     */
    public static ViewGroup.MarginLayoutParams getLayoutParams(ViewGroup.MarginLayoutParams layoutParams, Rect startRect, int top, float progress) {
        layoutParams.width = (int) (startRect.width() * progress);
        layoutParams.height = (int) (startRect.height() * progress);
        layoutParams.leftMargin = (int) (startRect.left * progress);
        layoutParams.topMargin = (int) ((startRect.top - top) * progress);
        return layoutParams;
    }

    /**
     * Resets to the full width and height at the origin.
     */
    public static ViewGroup.MarginLayoutParams getLayoutParams(ViewGroup.MarginLayoutParams layoutParams, int width, int height) {
        layoutParams.width = width;
        layoutParams.height = height;
        layoutParams.leftMargin = 0;
        layoutParams.topMargin = 0;
        return layoutParams;
    }

    /**
     * Interpolates linearly from startRect at progress 0 to full size at the origin at progress 1.
     * Example: left 100 at progress 0.25 gives a left margin of 75.
     */
    public static ViewGroup.MarginLayoutParams getLayoutParams(ViewGroup.MarginLayoutParams layoutParams, Rect startRect, int width, int height, float progress) {
        layoutParams.leftMargin = (int) (startRect.left - startRect.left * progress);
        layoutParams.topMargin = (int) (startRect.top - startRect.top * progress);
        layoutParams.width = (int) (startRect.width() + (width - startRect.width()) * progress);
        layoutParams.height = (int) (startRect.height() + (height - startRect.height()) * progress);
        return layoutParams;
    }

    /**
     * getIdentifier returns 0 when the system dimen is absent, and getDimensionPixelSize then
     * throws Resources.NotFoundException.
     */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    /**
     * Formats milliseconds as h:mm:ss when at least an hour, else mm:ss, with leftover
     * milliseconds dropped by integer division. Example: 3,725,000 ms is 3725 s, giving "1:02:05";
     * 65,000 ms gives "01:05".
     */
    public static String stringForTime(int timeMs) {
        StringBuilder mFormatBuilder;
        Formatter mFormatter;

        mFormatBuilder = new StringBuilder();
        mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());

        int totalSeconds = timeMs / 1000;

        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;

        if (hours > 0) {
            return mFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
        } else {
            return mFormatter.format("%02d:%02d", minutes, seconds).toString();
        }
    }

    // 初始化背景色
    public static void setBackgroundColor(Bitmap bitmap, int themeColor) {
        // Canvas requires a mutable bitmap; drawColor fills every pixel with the theme color.
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(themeColor);
        canvas.save();
    }

    /**
     * Any parse failure, including null or non-numeric text, returns defaultValue.
     */
    public static int toIntOrDefault(String str, int defaultValue) {
        try {
            return Integer.parseInt(str);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * Play modes 0 and 2 map to -1 and every other mode to 0.
     */
    public static int getGifLoopCount(int playMode) {
        switch (playMode) {
            case 0:
            case 2:
                return -1;
            default:
                return 0;
        }
    }
}
