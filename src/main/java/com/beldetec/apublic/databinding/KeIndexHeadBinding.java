/*
 * Holds the course-home header views and one click listener, and builds instances from
 * R.layout.ke_index_head. Only the two shortcut rows take part in binding: the subclass gives the
 * listener to ll1 and ll2. The recycler, the empty view and the two section titles are plain
 * references. Every inflate and bind overload ends in the library with that layout id.
 */
package com.beldetec.apublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beldetec.apublic.R;

/**
 * Header of the course home: my classes and my collection shortcuts, hot courses and the section
 * titles.
 */
public abstract class KeIndexHeadBinding extends ViewDataBinding {
    /**
     * The binding sets no adapter or layout manager on this recycler.
     */
    @NonNull
    public final RecyclerView hotRecycler;
    @NonNull
    public final LinearLayout ll1;
    @NonNull
    public final LinearLayout ll2;
    /**
     * The binding never changes this view's visibility.
     */
    @NonNull
    public final LinearLayout llEmpty;
    @NonNull
    public final TextView tvSection1;
    @NonNull
    public final TextView tvSection2;
    /**
     * Listener last passed to setListener and given to both ll1 and ll2 on rebind; null until set.
     */
    @Bindable
    protected View.OnClickListener mListener;

    protected KeIndexHeadBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView hotRecycler, LinearLayout ll1, LinearLayout ll2, LinearLayout llEmpty, TextView tvSection1, TextView tvSection2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hotRecycler = hotRecycler;
        this.ll1 = ll1;
        this.ll2 = ll2;
        this.llEmpty = llEmpty;
        this.tvSection1 = tvSection1;
        this.tvSection2 = tvSection2;
    }

    /**
     * Implementations store the listener and request a rebind that sets it on both shortcut rows;
     * null is allowed.
     */
    public abstract void setListener(@Nullable View.OnClickListener listener);

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static KeIndexHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static KeIndexHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the header is added to root; otherwise root only supplies
        // layout parameters.
        return ViewDataBinding.<KeIndexHeadBinding>inflateInternal(inflater, R.layout.ke_index_head, root, attachToRoot, component);
    }

    @NonNull
    public static KeIndexHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static KeIndexHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the header root's layout_ attributes are left unresolved.
        return ViewDataBinding.<KeIndexHeadBinding>inflateInternal(inflater, R.layout.ke_index_head, null, false, component);
    }

    public static KeIndexHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static KeIndexHeadBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from ke_index_head.
        return (KeIndexHeadBinding)bind(component, view, R.layout.ke_index_head);
    }
}
