/*
 * Declares the typed handle for a search result row: three text views for chapter name, content
 * and page number, plus a bindable search result entity. The static inflate and bind overloads all
 * resolve to the item_reader_search layout and cast the result, so callers receive a subclass that
 * implements setEntity.
 */
package com.braravik.reader.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braravik.reader.ui.R;

public abstract class ItemReaderSearchBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvChapterName;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvPageNum;
    @Bindable
    protected com.braravik.reader.core.entities.SearchResultEntity mEntity;
    /**
     * The views arrive already located by the subclass; _localFieldCount tells the base class how
     * many observable fields it watches.
     */
    protected ItemReaderSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvChapterName
        , TextView tvContent
        , TextView tvPageNum
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvChapterName = tvChapterName;
        this.tvContent = tvContent;
        this.tvPageNum = tvPageNum;
    }
    /**
     * The implementation stores the entity and schedules a rebind; getEntity only returns the
     * stored value.
     */
    public abstract void setEntity(@Nullable com.braravik.reader.core.entities.SearchResultEntity Entity);
    @Nullable
    public com.braravik.reader.core.entities.SearchResultEntity getEntity() {
        return mEntity;
    }
    /**
     * Uses the default binding component; the overloads without a parent inflate detached, passing
     * attachToRoot as false.
     */
    @NonNull
    public static ItemReaderSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemReaderSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemReaderSearchBinding)inflateInternal(inflater, R.layout.item_reader_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemReaderSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemReaderSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemReaderSearchBinding)inflateInternal(inflater, R.layout.item_reader_search, null, false, bindingComponent);
    }
    /**
     * bind wraps a view already inflated from this layout instead of inflating a new one.
     */
    @NonNull
    public static ItemReaderSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemReaderSearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemReaderSearchBinding)bind(bindingComponent, view, R.layout.item_reader_search);
    }
}
