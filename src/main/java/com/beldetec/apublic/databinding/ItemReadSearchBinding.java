/*
 * Declares the view handles for a search-hit row and the bindable SearchResultEntity from the
 * reader core, plus static factories that inflate item_read_search or bind to a view already
 * inflated from it. The data binding library builds the concrete subclass behind each factory.
 * setEntity on that subclass stores the hit, and the next rebind turns its chapter, content and
 * page number into text for the three views.
 */
package com.beldetec.apublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldetec.apublic.R;
import com.braravik.reader.core.entities.SearchResultEntity;

/**
 * One full-text search hit: chapter, text and page.
 */
public abstract class ItemReadSearchBinding extends ViewDataBinding {
    /**
     * Filled once by the constructor and final from then on.
     */
    @NonNull
    public final TextView tvChapter;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvPage;
    /**
     * The last hit given to setEntity, read back by getEntity and by the rebind; null until first
     * set.
     */
    @Bindable
    protected SearchResultEntity mEntity;

    protected ItemReadSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvChapter, TextView tvContent, TextView tvPage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvChapter = tvChapter;
        this.tvContent = tvContent;
        this.tvPage = tvPage;
    }

    /**
     * Abstract because the subclass also flags the change and asks for a rebind.
     */
    public abstract void setEntity(@Nullable SearchResultEntity entity);

    @Nullable
    public SearchResultEntity getEntity() {
        return mEntity;
    }

    @NonNull
    public static ItemReadSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot decides whether the row is added to root or
        // only takes its layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemReadSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Forwards the component together with item_read_search, the layout id that selects this
        // binding class.
        return ViewDataBinding.<ItemReadSearchBinding>inflateInternal(inflater, R.layout.item_read_search, root, attachToRoot, component);
    }

    @NonNull
    public static ItemReadSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemReadSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so no container layout parameters are applied.
        return ViewDataBinding.<ItemReadSearchBinding>inflateInternal(inflater, R.layout.item_read_search, null, false, component);
    }

    public static ItemReadSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemReadSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from item_read_search.
        return (ItemReadSearchBinding)bind(component, view, R.layout.item_read_search);
    }
}
