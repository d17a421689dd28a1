/*
 * Gives typed access to the ac_note_list layout: an included toolbar binding, a refresh container
 * with a RecyclerView, and a letter side bar with its tips view. It also declares one bound
 * TitleBean. AcNoteListBindingImpl implements setTitleEntity and forwards the title to the
 * included toolbar, and callers obtain instances through the static inflate or bind methods.
 */
package com.beldetec.apublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beldetec.android.ui.databinding.LayoutBindingToolbarBinding;
import com.beldetec.android.ui.mvvm.entity.TitleBean;
import com.beldetec.android.ui.refresh.CustomRefreshView;
import com.beldetec.apublic.R;
import com.bigkoo.quicksidebar.QuickSideBarTipsView;
import com.bigkoo.quicksidebar.QuickSideBarView;

/**
 * Alphabetical list with a toolbar and a letter side bar (notes; school members).
 */
public abstract class AcNoteListBinding extends ViewDataBinding {
    /**
     * A nested binding for the included toolbar layout, not a view; its own bindings run inside
     * this binding's passes.
     */
    @NonNull
    public final LayoutBindingToolbarBinding layoutBindingToolbar;
    @NonNull
    public final QuickSideBarTipsView quickSideBarTipsView;
    @NonNull
    public final QuickSideBarView quickSideBarView;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final CustomRefreshView refreshView;
    /**
     * Null until setTitleEntity runs; the subclass also observes it for changes.
     */
    @Bindable
    protected TitleBean mTitleEntity;

    /**
     * The subclass passes 2 for _localFieldCount: one slot for the title bean and one for the
     * toolbar binding.
     */
    protected AcNoteListBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutBindingToolbarBinding layoutBindingToolbar, QuickSideBarTipsView quickSideBarTipsView, QuickSideBarView quickSideBarView, RecyclerView recycler, CustomRefreshView refreshView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutBindingToolbar = layoutBindingToolbar;
        // Links the toolbar's binding to this one, so rebind requests from the toolbar are routed
        // through this binding.
        setContainedBinding(this.layoutBindingToolbar);
        this.quickSideBarTipsView = quickSideBarTipsView;
        this.quickSideBarView = quickSideBarView;
        this.recycler = recycler;
        this.refreshView = refreshView;
    }

    /**
     * Implemented in the subclass, which stores the value, registers it for change notifications
     * and schedules a rebind.
     */
    public abstract void setTitleEntity(@Nullable TitleBean titleEntity);

    @Nullable
    public TitleBean getTitleEntity() {
        return mTitleEntity;
    }

    @NonNull
    public static AcNoteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and delegates to the overload that takes one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AcNoteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // As with LayoutInflater, a false attachToRoot means root only supplies layout parameters.
        return ViewDataBinding.<AcNoteListBinding>inflateInternal(inflater, R.layout.ac_note_list, root, attachToRoot, component);
    }

    @NonNull
    public static AcNoteListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AcNoteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root is detached.
        return ViewDataBinding.<AcNoteListBinding>inflateInternal(inflater, R.layout.ac_note_list, null, false, component);
    }

    public static AcNoteListBinding bind(@NonNull View view) {
        // The view is expected to be the root of an ac_note_list layout, and the result is cast to
        // this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AcNoteListBinding bind(@NonNull View view, @Nullable Object component) {
        return (AcNoteListBinding)bind(component, view, R.layout.ac_note_list);
    }
}
