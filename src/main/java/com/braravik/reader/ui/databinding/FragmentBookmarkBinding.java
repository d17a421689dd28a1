/*
 * Exposes the bookmark layout's MultiStateView, the root in FragmentBookmarkBindingImpl, and its
 * SwipeRecyclerView. It also declares one bindable boolean, horizontally, whose setter is left to
 * the concrete class so the change can be flagged for rebind. All static inflate and bind
 * overloads resolve to R.layout.fragment_bookmark. They forward DataBindingUtil's default
 * component when none is given.
 */
package com.braravik.reader.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braravik.reader.ui.R;
import com.braravik.reader.ui.widget.MultiStateView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Bookmark list of the open book, swipe a row to delete it; an empty state when there is none.
 */
public abstract class FragmentBookmarkBinding extends ViewDataBinding {
    @NonNull
    public final MultiStateView multiStateView;
    @NonNull
    public final SwipeRecyclerView recycler;
    /**
     * Backing field for horizontally. It reads false until setHorizontally is called.
     */
    @Bindable
    protected boolean mHorizontally;

    protected FragmentBookmarkBinding(Object _bindingComponent, View _root, int _localFieldCount, MultiStateView multiStateView, SwipeRecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.multiStateView = multiStateView;
        this.recycler = recycler;
    }

    /**
     * FragmentBookmarkBindingImpl stores the value, sets its dirty bit, notifies observers and
     * schedules a rebind. Assigning mHorizontally directly skips all of that.
     */
    public abstract void setHorizontally(boolean horizontally);

    public boolean getHorizontally() {
        return mHorizontally;
    }

    @NonNull
    public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here or at the null-parent variant below, so changing the
        // layout id means changing both.
        return ViewDataBinding.<FragmentBookmarkBinding>inflateInternal(inflater, R.layout.fragment_bookmark, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentBookmarkBinding>inflateInternal(inflater, R.layout.fragment_bookmark, null, false, component);
    }

    public static FragmentBookmarkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBookmarkBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects view to be the root of an inflated fragment_bookmark layout.
        return (FragmentBookmarkBinding)bind(component, view, R.layout.fragment_bookmark);
    }
}
