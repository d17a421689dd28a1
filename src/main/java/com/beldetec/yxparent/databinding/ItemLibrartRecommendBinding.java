/*
 * Binds one recommended-book list item: it holds the item layout's image and book-name views plus
 * the BookRecordBean shown in them. Its static factories either inflate
 * R.layout.item_librart_recommend or wrap a view that is already inflated, and each one ends in
 * ViewDataBinding.inflateInternal or bind, which return the layout's concrete binding. Callers
 * then pass a bean through setEntity, and the subclass turns that call into a scheduled rebind of
 * both views.
 */
package com.beldetec.yxparent.databinding;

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

import com.beldetec.apublic.beans.BookRecordBean;
import com.beldetec.yxparent.R;

public abstract class ItemLibrartRecommendBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final TextView tvBookName;
    /**
     * Backing value for the entity variable, set through setEntity; getEntity returns it as is, or
     * null before any bean is set.
     */
    @Bindable
    protected BookRecordBean mEntity;

    /**
     * The subclass calls this once the layout's views are found; _localFieldCount is the number of
     * observable fields it tracks, and the shown subclass passes 0.
     */
    protected ItemLibrartRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          ImageView ivImage, TextView tvBookName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.tvBookName = tvBookName;
    }

    public abstract void setEntity(@Nullable BookRecordBean entity);

    @Nullable
    public BookRecordBean getEntity() {
        return mEntity;
    }

    @NonNull
    public static ItemLibrartRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component, which is null unless one was registered
        // with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLibrartRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the root only supplies layout parameters, and the caller must
        // add the returned view itself, as a list adapter does.
        return ViewDataBinding.<ItemLibrartRecommendBinding>inflateInternal(inflater, R.layout.item_librart_recommend, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLibrartRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLibrartRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root element gets no layout parameters from a
        // container.
        return ViewDataBinding.<ItemLibrartRecommendBinding>inflateInternal(inflater, R.layout.item_librart_recommend, null, false, component);
    }

    public static ItemLibrartRecommendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLibrartRecommendBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from item_librart_recommend; the cast narrows the general binding
        // that the base class returns.
        return (ItemLibrartRecommendBinding)bind(component, view, R.layout.item_librart_recommend);
    }
}
