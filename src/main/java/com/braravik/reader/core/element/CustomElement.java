/*
 * Holds one custom mark tied to a text range. It stores start and end book positions, the
 * rectangles the mark covers, an optional foot icon with its rectangle, two colors, a click flag,
 * and string data and timestamps. Only the underline and background colors are observable: their
 * setters notify data binding through the generated BR ids, and every other setter just stores the
 * value. The constructor leaves bounds null, and because the attach hooks are not overridden, no
 * view is created here.
 */
package com.braravik.reader.core.element;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.databinding.Bindable;

import com.braravik.reader.BR;
import com.braravik.reader.constants.ElementType;
import com.braravik.reader.core.entities.BookPosition;
import com.braravik.reader.core.entities.ReaderPageEntity;

public class CustomElement extends Element {
    private String id;
    private Rect footRect;
    private Bitmap footIcon;
    private int dataType;
    /**
     * Set as a whole by callers; the array reference is stored as given.
     */
    private RectF[] rectFS;
    private BookPosition startBookPosition;
    private BookPosition endBookPosition;
    private int underLineColor;
    private int backgroundColor;
    private String expandData;
    private boolean clickable;
    private String originContent;
    /**
     * Both timestamps are kept as raw strings, and nothing here parses or orders them.
     */
    private String createTime;
    private String modifyTime;

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setEndBookPosition(BookPosition endBookPosition) {
        this.endBookPosition = endBookPosition;
    }

    public void setExpandData(String expandData) {
        this.expandData = expandData;
    }

    public void setFootIcon(Bitmap footIcon) {
        this.footIcon = footIcon;
    }

    public void setFootRect(Rect footRect) {
        this.footRect = footRect;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setOriginContent(String originContent) {
        this.originContent = originContent;
    }

    public void setRectFS(RectF[] rectFS) {
        this.rectFS = rectFS;
    }

    public void setStartBookPosition(BookPosition startBookPosition) {
        this.startBookPosition = startBookPosition;
    }

    public String getId() {
        return id;
    }

    public int getDataType() {
        return dataType;
    }

    public RectF[] getRectFS() {
        return rectFS;
    }

    public Bitmap getFootIcon() {
        return footIcon;
    }

    public BookPosition getStartBookPosition() {
        return startBookPosition;
    }

    public BookPosition getEndBookPosition() {
        return endBookPosition;
    }

    public Rect getFootRect() {
        return footRect;
    }

    public String getExpandData() {
        return expandData;
    }

    public boolean isClickable() {
        return clickable;
    }

    public String getOriginContent() {
        return originContent;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    /**
     * A single null argument resolves to Element(Rect), so bounds and the file URI both start
     * null.
     */
    public CustomElement() {
        super(null);
    }

    @Override
    public int getType() {
        return ElementType.CUSTOM;
    }

    @Bindable
    public int getUnderLineColor() {
        return underLineColor;
    }

    /**
     * The notification fires after the field is written, so bound views read the new color.
     */
    public void setUnderLineColor(int underLineColor) {
        this.underLineColor = underLineColor;
        notifyPropertyChanged(BR.underLineColor);
    }

    @Bindable
    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        notifyPropertyChanged(BR.backgroundColor);
    }

    /**
     * Passes only the end position to the page, so a mark that starts on an earlier page still
     * counts as ending on this one. A null page throws NullPointerException.
     */
    public boolean isEndingInThisPage(ReaderPageEntity pageEntity) {
        return pageEntity.contains(endBookPosition, true);
    }
}
