/*
 * Declares the typed handle for the two-page reader layout. It holds one final field per view it
 * exposes, plus six bindable variables: book, bookmark action and id, the left and right page
 * entities, and scale. Their setters are abstract, so a subclass decides how each assignment
 * refreshes the views, and the getters read the protected fields back. The inflate overloads
 * create the layout through the library's inflateInternal, and the bind overloads wrap a view that
 * already holds it. Overloads without a component argument pass the library's default component.
 */
package com.braravik.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braravik.reader.R;
import com.braravik.reader.core.AbstractBook;
import com.braravik.reader.core.entities.ReaderPageEntity;
import com.braravik.reader.view.BatteryView;
import com.braravik.reader.view.PageView;
import com.braravik.reader.view.TimerView;

public abstract class ReaderCouplePageViewBinding extends ViewDataBinding {
    @NonNull
    public final BatteryView batteryView;
    @NonNull
    public final ConstraintLayout clyContent;
    @NonNull
    public final ImageView ivBookmark;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final LinearLayout llyBookmark;
    @NonNull
    public final PageView pageView1;
    @NonNull
    public final PageView pageView2;
    @NonNull
    public final RelativeLayout rlyBottom;
    @NonNull
    public final TextView tvPageNum1;
    @NonNull
    public final TextView tvPageNum2;
    @NonNull
    public final TimerView tvTime;
    /**
     * Bindable variables are written only through the abstract setters, so a subclass can record
     * its own dirty state. Until a setter runs, the getters return Java defaults: null for the
     * book and entities, zero for the ints and the float.
     */
    @Bindable
    protected AbstractBook mAbstractBook;
    @Bindable
    protected int mBookmarkAction;
    @Bindable
    protected int mBookmarkId;
    @Bindable
    protected ReaderPageEntity mReaderPageEntity1;
    @Bindable
    protected ReaderPageEntity mReaderPageEntity2;
    @Bindable
    protected float mScale;

    /**
     * Receives views already located by the subclass and stores them. _localFieldCount tells the
     * base class how many observable objects this binding can register for change events.
     */
    protected ReaderCouplePageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          BatteryView batteryView, ConstraintLayout clyContent,
                                          ImageView ivBookmark, ImageView ivIcon, LinearLayout llyBookmark,
                                          PageView pageView1, PageView pageView2, RelativeLayout rlyBottom,
                                          TextView tvPageNum1, TextView tvPageNum2, TimerView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.batteryView = batteryView;
        this.clyContent = clyContent;
        this.ivBookmark = ivBookmark;
        this.ivIcon = ivIcon;
        this.llyBookmark = llyBookmark;
        this.pageView1 = pageView1;
        this.pageView2 = pageView2;
        this.rlyBottom = rlyBottom;
        this.tvPageNum1 = tvPageNum1;
        this.tvPageNum2 = tvPageNum2;
        this.tvTime = tvTime;
    }

    /**
     * Page entities are how a caller supplies page number, page count and colors to the views; the
     * annotation allows null for either one.
     */
    public abstract void setReaderPageEntity2(@Nullable ReaderPageEntity readerPageEntity);

    @Nullable
    public ReaderPageEntity getReaderPageEntity2() {
        return mReaderPageEntity2;
    }

    /**
     * Bookmark id and action are plain ints, so a caller going through setVariable must pass a
     * non-null Integer.
     */
    public abstract void setBookmarkId(int bookmarkId);

    public int getBookmarkId() {
        return mBookmarkId;
    }

    public abstract void setAbstractBook(@Nullable AbstractBook abstractBook);

    @Nullable
    public AbstractBook getAbstractBook() {
        return mAbstractBook;
    }

    public abstract void setBookmarkAction(int bookmarkAction);

    public int getBookmarkAction() {
        return mBookmarkAction;
    }

    public abstract void setReaderPageEntity1(@Nullable ReaderPageEntity readerPageEntity);

    @Nullable
    public ReaderPageEntity getReaderPageEntity1() {
        return mReaderPageEntity1;
    }

    /**
     * The scale is kept as a float field readable through getScale.
     */
    public abstract void setScale(float scale);

    public float getScale() {
        return mScale;
    }

    /**
     * With attachToRoot true the new views are added to root. With false, root only supplies
     * layout parameters, as LayoutInflater does.
     */
    @NonNull
    public static ReaderCouplePageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReaderCouplePageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.reader_couple_page_view and returns the binding object
        // the library creates for it, typed as this class.
        return ViewDataBinding.<ReaderCouplePageViewBinding>inflateInternal(inflater, R.layout.reader_couple_page_view,
                root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the returned root is detached until the caller adds it to a
     * container.
     */
    @NonNull
    public static ReaderCouplePageViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReaderCouplePageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ReaderCouplePageViewBinding>inflateInternal(inflater, R.layout.reader_couple_page_view,
                null, false, component);
    }

    /**
     * For a view inflated elsewhere from this layout; the view passed must be that layout's root.
     */
    public static ReaderCouplePageViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReaderCouplePageViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The library looks up the binding for reader_couple_page_view on this view, and the cast
        // relies on that layout id.
        return (ReaderCouplePageViewBinding)bind(component, view, R.layout.reader_couple_page_view);
    }
}
