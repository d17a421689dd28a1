/*
 * Abstract binding for one bookmark row in the item_bookmark layout. It exposes the row container,
 * the content text and the page-number text, and it holds three bindable values: the row's
 * position, its BookmarkEntity and the BaseQuickAdapter it belongs to. The subclass implements the
 * setters and marks changes for rebinding, while the getters return the stored fields. The static
 * inflate and bind methods create a row or attach to an existing one.
 */
package com.braravik.reader.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braravik.reader.ui.R;
import com.braravik.reader.ui.viewmodel.entities.BookmarkEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * One bookmark row: creation date, the page's text and the page number.
 */
public abstract class ItemBookmarkBinding extends ViewDataBinding {
    /**
     * Row container; it is exposed so that code can reach the whole row.
     */
    @NonNull
    public final RelativeLayout rlyBookmark;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvPageNum;
    /**
     * Index of this row as set by the caller; binding expressions in the layout may read it.
     */
    @Bindable
    protected int mPosition;
    /**
     * The bookmark shown in this row; it may be null before the first item is set.
     */
    @Bindable
    protected BookmarkEntity mEntity;
    /**
     * Raw BaseQuickAdapter type, so any item type is accepted; it may be null.
     */
    @Bindable
    protected BaseQuickAdapter mAdapter;

    protected ItemBookmarkBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlyBookmark, TextView tvContent, TextView tvPageNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlyBookmark = rlyBookmark;
        this.tvContent = tvContent;
        this.tvPageNum = tvPageNum;
    }

    /**
     * Implementations must flag the change so that expressions using the position are evaluated
     * again.
     */
    public abstract void setPosition(int position);

    public int getPosition() {
        return mPosition;
    }

    public abstract void setEntity(@Nullable BookmarkEntity entity);

    @Nullable
    public BookmarkEntity getEntity() {
        return mEntity;
    }

    public abstract void setAdapter(@Nullable BaseQuickAdapter adapter);

    @Nullable
    public BaseQuickAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static ItemBookmarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Attaches the row to root only when attachToRoot is true; adapters usually pass false and
        // let the list attach it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBookmarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemBookmarkBinding>inflateInternal(inflater, R.layout.item_bookmark, root, attachToRoot, component);
    }

    @NonNull
    public static ItemBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the row gets no layout parameters from a list.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBookmarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemBookmarkBinding>inflateInternal(inflater, R.layout.item_bookmark, null, false, component);
    }

    public static ItemBookmarkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBookmarkBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a row view already inflated from item_bookmark.
        return (ItemBookmarkBinding)bind(component, view, R.layout.item_bookmark);
    }
}
