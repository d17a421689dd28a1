/*
 * Declares the binding type for layout ac_knowledge_index. It holds an included
 * LayoutBindingParentToolbarBinding, a SlidingTabLayout, a ViewPager and one bindable TitleBean
 * variable. A subclass supplies the resolved views and implements setTitleEntity. The static
 * methods inflate the layout or bind an existing view to this type.
 */
package com.beldetec.yxparent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AcKnowledgeIndexBinding extends ViewDataBinding {

    /**
     * The binding of the included toolbar layout. Unlike the two views it is marked nullable.
     */
    @Nullable
    public final com.beldetec.yxparent.databinding.LayoutBindingParentToolbarBinding layoutBindingToolbar;
    @NonNull
    public final com.flyco.tablayout.SlidingTabLayout sTab;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    protected AcKnowledgeIndexBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , com.beldetec.yxparent.databinding.LayoutBindingParentToolbarBinding layoutBindingToolbar
        , com.flyco.tablayout.SlidingTabLayout sTab
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutBindingToolbar = layoutBindingToolbar;
        // Registers the toolbar as a child of this binding, so the toolbar's rebind requests are
        // routed through this one.
        setContainedBinding(this.layoutBindingToolbar);
        this.sTab = sTab;
        this.viewPager = viewPager;
    }
    /**
     * The subclass stores and observes the bean. getTitleEntity returns the last value set, which
     * is null before any.
     */
    public abstract void setTitleEntity(@Nullable com.beldetec.android.ui.mvvm.entity.TitleBean titleEntity);
    @Nullable
    public com.beldetec.android.ui.mvvm.entity.TitleBean getTitleEntity() {
        return mTitleEntity;
    }

    @Bindable
    @Nullable
    protected com.beldetec.android.ui.mvvm.entity.TitleBean mTitleEntity;
    /**
     * Uses the default binding component. attachToRoot decides whether the new view is added to
     * root.
     */
    @NonNull
    public static AcKnowledgeIndexBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AcKnowledgeIndexBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AcKnowledgeIndexBinding>inflateInternal(inflater, com.beldetec.yxparent.R.layout.ac_knowledge_index, root, attachToRoot, component);
    }
    @NonNull
    public static AcKnowledgeIndexBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and without attaching, using the given component.
     */
    @NonNull
    @Deprecated
    public static AcKnowledgeIndexBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AcKnowledgeIndexBinding>inflateInternal(inflater, com.beldetec.yxparent.R.layout.ac_knowledge_index, null, false, component);
    }
    /**
     * For a view already inflated from ac_knowledge_index. The result is cast to this type.
     */
    public static AcKnowledgeIndexBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AcKnowledgeIndexBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (AcKnowledgeIndexBinding)bind(component, view, com.beldetec.yxparent.R.layout.ac_knowledge_index);
    }
}
