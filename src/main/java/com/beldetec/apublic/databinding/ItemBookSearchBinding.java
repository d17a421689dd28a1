/*
 * Abstract binding for a book search-result row: holds the cover ImageView, two TextViews and one
 * BookRecordBean variable, with static factories that inflate item_book_search or wrap an existing
 * view. On each rebind the subclass copies the cover path, book name and author out of the bean
 * into these views.
 */
package com.beldetec.apublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldetec.apublic.R;
import com.beldetec.apublic.beans.BookRecordBean;

/**
 * One book in the search results: cover, name and author.
 */
public abstract class ItemBookSearchBinding extends ViewDataBinding {
    /**
     * The subclass sends the cover path to BindAdapter.bookImage for this view instead of setting
     * an image directly.
     */
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final TextView tvAuthor;
    @NonNull
    public final TextView tvBookName;
    /**
     * A null bean sends null to the image adapter and null text to both labels.
     */
    @Bindable
    protected BookRecordBean mEntity;

    /**
     * Parameters follow field-name order (cover, author, name); the subclass fills them from view
     * slots 1, 3 and 2.
     */
    protected ItemBookSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCover, TextView tvAuthor, TextView tvBookName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.tvAuthor = tvAuthor;
        this.tvBookName = tvBookName;
    }

    /**
     * The bean is not observed, so edits made to it afterwards show only after another setEntity
     * or invalidateAll.
     */
    public abstract void setEntity(@Nullable BookRecordBean entity);

    @Nullable
    public BookRecordBean getEntity() {
        return mEntity;
    }

    /**
     * Pass false for attachToRoot when the parent attaches the row itself; root still provides the
     * layout params.
     */
    @NonNull
    public static ItemBookSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBookSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemBookSearchBinding>inflateInternal(inflater, R.layout.item_book_search, root, attachToRoot, component);
    }

    /**
     * No parent, so the root's layout_* attributes are ignored until the view is added to a
     * container.
     */
    @NonNull
    public static ItemBookSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBookSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemBookSearchBinding>inflateInternal(inflater, R.layout.item_book_search, null, false, component);
    }

    /**
     * The view must come from item_book_search.
     */
    public static ItemBookSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBookSearchBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemBookSearchBinding)bind(component, view, R.layout.item_book_search);
    }
}
