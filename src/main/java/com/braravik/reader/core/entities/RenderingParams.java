/*
 * Holds the page-drawing settings for the reader: text size and day/night text colours, line and
 * paragraph spacing, indent, background, selection colours, canvas size and padding, mode flags,
 * font, and a shared Paint. An instance is built from a Context, which loads text size and both
 * text colours from app resources, or is rebuilt from a Parcel, which restores every field except
 * the Paint. Five properties are data-binding observable: drawBackground, backgroundColor,
 * nightMode, speechMode and speechResume. Their getters are @Bindable and their setters call
 * notifyPropertyChanged. writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.braravik.reader.core.entities;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.braravik.reader.BR;
import com.braravik.reader.R;

public class RenderingParams extends BaseObservable implements Parcelable {
    /**
     * This is the only field not written to the parcel. An instance rebuilt from a parcel gets a
     * new Paint without the anti-alias and bitmap-filter flags that the Context constructor turns
     * on.
     */
    private Paint paint = new Paint();// 应用在页面绘制上的各种配置项
    /**
     * On the Context path this comes from a dimension resource; on the parcel path it is restored
     * as stored. It is 0 only if set that way.
     */
    private int textSize;//字号，像素大小
    private int textColor;//字体颜色（白天）
    private int textColorInNighMode;//字体颜色（夜间）

    /**
     * Stored as a double and carried with writeDouble and readDouble. The 1.2 default survives
     * only on the Context path, because the parcel path overwrites it.
     */
    private double lineSpacing = 1.2;//行间距

    private double paragraphSpacing = 1.2;//段间距
    /**
     * A plain int with default 2; neither the setter nor the parcel read checks its range.
     */
    private int firstLineIndent = 2;// 段落首行缩进

    private boolean drawBackground = true;// 绘制背景
    private int backgroundColor = Color.WHITE;// 背景色

    /**
     * No constructor assigns the selection colours. They stay 0, which as an ARGB int is fully
     * transparent, until a setter or a parcel gives them a value.
     */
    private int selectionColor;//选中内容的颜色
    private int selectionUnderLineColor;//选中内容的下划线

    /**
     * Canvas size and the four paddings start at 0 and change only through their setters or a
     * parcel. Nothing here checks that the paddings fit inside width or height.
     */
    private int width;//Canvas宽
    private int height;//Canvas高
    private int paddingTop;//Canvas上方内边距
    private int paddingLeft;//Canvas左边内边距
    private int paddingRight;//Canvas右边内边距
    private int paddingBottom;//Canvas下边内边距

    private boolean nightMode;//是否是夜间模式
    private boolean speechMode;//是否是听书状态
    /**
     * On the Context path this starts true while speechMode starts false.
     */
    private boolean speechResume = true;//听书恢复

    /**
     * Both font fields may stay null. Parcel.writeString and readString carry a null through as
     * null.
     */
    private String fontPath;
    private String fontName;

    private boolean clickable = true;//是否可以点击
    private boolean autoPlayable = true;

    /**
     * Reads fields in exactly the order writeToParcel writes them; in both, textColorInNighMode
     * comes before textColor. Adding, removing or reordering a field on only one side shifts every
     * later read and scrambles the restored values. Booleans travel as single bytes, and any
     * non-zero byte reads as true.
     */
    protected RenderingParams(Parcel source) {
        textSize = source.readInt();
        textColorInNighMode = source.readInt();
        textColor = source.readInt();
        lineSpacing = source.readDouble();
        paragraphSpacing = source.readDouble();
        firstLineIndent = source.readInt();
        drawBackground = source.readByte() != 0;
        backgroundColor = source.readInt();
        selectionColor = source.readInt();
        selectionUnderLineColor = source.readInt();
        width = source.readInt();
        height = source.readInt();
        paddingTop = source.readInt();
        paddingLeft = source.readInt();
        paddingRight = source.readInt();
        paddingBottom = source.readInt();
        nightMode = source.readByte() != 0;
        speechMode = source.readByte() != 0;
        speechResume = source.readByte() != 0;
        fontPath = source.readString();
        fontName = source.readString();
        clickable = source.readByte() != 0;
        autoPlayable = source.readByte() != 0;
    }

    /**
     * Sets text size and both text colours from resources, then turns on anti-aliasing and bitmap
     * filtering for the Paint. Every other field keeps its declared default, such as lineSpacing
     * 1.2, backgroundColor white and speechResume true, or is 0, false or null.
     */
    public RenderingParams(Context context) {
        // getDimensionPixelSize converts the dimension resource to whole pixels for the current
        // display density.
        textSize = context.getResources().getDimensionPixelSize(R.dimen.reader_text_size);
        textColor = ContextCompat.getColor(context, R.color.reader_text_color);
        textColorInNighMode = ContextCompat.getColor(context, R.color.reader_text_color_in_night_mode);
        this.paint.setAntiAlias(true);
        this.paint.setFilterBitmap(true);
    }

    /**
     * Factory that Android uses to rebuild instances from a parcel; it delegates to the protected
     * Parcel constructor.
     */
    public static final Creator<RenderingParams> CREATOR = new Creator<RenderingParams>() {
        @Override
        public RenderingParams createFromParcel(Parcel source) {
            return new RenderingParams(source);
        }

        @Override
        public RenderingParams[] newArray(int size) {
            return new RenderingParams[size];
        }
    };

    /**
     * Returns the live Paint held in the field. Changes a caller makes to it carry over to every
     * later user of this object.
     */
    public Paint getPaint() {
        return paint;
    }

    public int getTextSize() {
        return textSize;
    }

    public int getTextColorInNighMode() {
        return textColorInNighMode;
    }

    public int getTextColor() {
        return textColor;
    }

    public double getLineSpacing() {
        return lineSpacing;
    }

    public double getParagraphSpacing() {
        return paragraphSpacing;
    }

    public int getFirstLineIndent() {
        return firstLineIndent;
    }

    public int getSelectionColor() {
        return selectionColor;
    }

    public int getSelectionUnderLineColor() {
        return selectionUnderLineColor;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getPaddingTop() {
        return paddingTop;
    }

    public int getPaddingLeft() {
        return paddingLeft;
    }

    public int getPaddingRight() {
        return paddingRight;
    }

    public int getPaddingBottom() {
        return paddingBottom;
    }

    public String getFontPath() {
        return fontPath;
    }

    public String getFontName() {
        return fontName;
    }

    public boolean isClickable() {
        return clickable;
    }

    public boolean isAutoPlayable() {
        return autoPlayable;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(textSize);
        dest.writeInt(textColorInNighMode);
        dest.writeInt(textColor);
        dest.writeDouble(lineSpacing);
        dest.writeDouble(paragraphSpacing);
        dest.writeInt(firstLineIndent);
        // Booleans are written as 1 or 0 so the readers' non-zero test restores them exactly.
        dest.writeByte((byte) (drawBackground ? 1 : 0));
        dest.writeInt(backgroundColor);
        dest.writeInt(selectionColor);
        dest.writeInt(selectionUnderLineColor);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeInt(paddingTop);
        dest.writeInt(paddingLeft);
        dest.writeInt(paddingRight);
        dest.writeInt(paddingBottom);
        dest.writeByte((byte) (nightMode ? 1 : 0));
        dest.writeByte((byte) (speechMode ? 1 : 0));
        dest.writeByte((byte) (speechResume ? 1 : 0));
        dest.writeString(fontPath);
        dest.writeString(fontName);
        dest.writeByte((byte) (clickable ? 1 : 0));
        dest.writeByte((byte) (autoPlayable ? 1 : 0));
    }

    @Bindable
    public boolean isDrawBackground() {
        return drawBackground;
    }

    /**
     * The setter notifies after assigning, so bound views that re-read the property see the new
     * value.
     */
    public void setDrawBackground(boolean drawBackground) {
        this.drawBackground = drawBackground;
        notifyPropertyChanged(BR.drawBackground);
    }

    @Bindable
    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        notifyPropertyChanged(BR.backgroundColor);
    }

    @Bindable
    public boolean isNightMode() {
        return nightMode;
    }

    public void setNightMode(boolean nightMode) {
        this.nightMode = nightMode;
        notifyPropertyChanged(BR.nightMode);
    }

    @Bindable
    public boolean isSpeechMode() {
        return speechMode;
    }

    public void setSpeechMode(boolean speechMode) {
        this.speechMode = speechMode;
        notifyPropertyChanged(BR.speechMode);
    }

    @Bindable
    public boolean isSpeechResume() {
        return speechResume;
    }

    public void setSpeechResume(boolean speechResume) {
        this.speechResume = speechResume;
        notifyPropertyChanged(BR.speechResume);
    }

    /**
     * From here on the setters only assign and call no notifyPropertyChanged. Bound views get no
     * change event for these properties.
     */
    public void setAutoPlayable(boolean autoPlayable) {
        this.autoPlayable = autoPlayable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public void setFirstLineIndent(int firstLineIndent) {
        this.firstLineIndent = firstLineIndent;
    }

    public void setFontName(String fontName) {
        this.fontName = fontName;
    }

    public void setFontPath(String fontPath) {
        this.fontPath = fontPath;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setLineSpacing(double lineSpacing) {
        this.lineSpacing = lineSpacing;
    }

    public void setPaddingBottom(int paddingBottom) {
        this.paddingBottom = paddingBottom;
    }

    public void setPaddingLeft(int paddingLeft) {
        this.paddingLeft = paddingLeft;
    }

    public void setPaddingRight(int paddingRight) {
        this.paddingRight = paddingRight;
    }

    public void setPaddingTop(int paddingTop) {
        this.paddingTop = paddingTop;
    }

    /**
     * Replaces the shared Paint outright. The new Paint keeps whatever flags it already has,
     * because anti-alias and filter are applied only in the Context constructor.
     */
    public void setPaint(Paint paint) {
        this.paint = paint;
    }

    public void setParagraphSpacing(double paragraphSpacing) {
        this.paragraphSpacing = paragraphSpacing;
    }

    public void setSelectionColor(int selectionColor) {
        this.selectionColor = selectionColor;
    }

    public void setSelectionUnderLineColor(int selectionUnderLineColor) {
        this.selectionUnderLineColor = selectionUnderLineColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setTextColorInNighMode(int textColorInNighMode) {
        this.textColorInNighMode = textColorInNighMode;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public String toString() {
        // Lists every field, including the Paint, by reading through the getters.
        return "RenderingParams(paint=" + this.getPaint() + ", textSize=" + this.getTextSize() + ", textColorInNighMode=" + this.getTextColorInNighMode() + ", textColor=" + this.getTextColor() + ", lineSpacing=" + this.getLineSpacing() + ", paragraphSpacing=" + this.getParagraphSpacing() + ", firstLineIndent=" + this.getFirstLineIndent() + ", drawBackground=" + this.isDrawBackground() + ", backgroundColor=" + this.getBackgroundColor() + ", selectionColor=" + this.getSelectionColor() + ", selectionUnderLineColor=" + this.getSelectionUnderLineColor() + ", width=" + this.getWidth() + ", height=" + this.getHeight() + ", paddingTop=" + this.getPaddingTop() + ", paddingLeft=" + this.getPaddingLeft() + ", paddingRight=" + this.getPaddingRight() + ", paddingBottom=" + this.getPaddingBottom() + ", nightMode=" + this.isNightMode() + ", speechMode=" + this.isSpeechMode() + ", speechResume=" + this.isSpeechResume() + ", fontPath=" + this.getFontPath() + ", fontName=" + this.getFontName() + ", clickable=" + this.isClickable() + ", autoPlayable=" + this.isAutoPlayable() + ")";
    }
}
