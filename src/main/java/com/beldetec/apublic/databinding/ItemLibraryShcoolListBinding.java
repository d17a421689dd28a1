/*
 * Typed holder for the item_library_shcool_list layout: it exposes a logo ImageView and a name
 * TextView and keeps the SchoolBean bound to them. setEntity is abstract, so the concrete subclass
 * stores the bean and triggers the view update, while getEntity only returns it. inflate creates a
 * fresh view tree from the layout and bind wraps one that is already inflated. The overloads
 * without a component argument forward the library's default component.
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
import com.beldetec.apublic.beans.SchoolBean;

/**
 * One school in the library school list: logo and name.
 */
public abstract class ItemLibraryShcoolListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final TextView tvName;
    /**
     * Null until the subclass setter stores a school; getEntity returns that reference.
     */
    @Bindable
    protected SchoolBean mEntity;

    protected ItemLibraryShcoolListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivLogo, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLogo = ivLogo;
        this.tvName = tvName;
    }

    public abstract void setEntity(@Nullable SchoolBean entity);

    @Nullable
    public SchoolBean getEntity() {
        return mEntity;
    }

    @NonNull
    public static ItemLibraryShcoolListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLibraryShcoolListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, root must not be null, because the inflated tree is added as
        // its child.
        return ViewDataBinding.<ItemLibraryShcoolListBinding>inflateInternal(inflater, R.layout.item_library_shcool_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLibraryShcoolListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLibraryShcoolListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the returned root itself.
        return ViewDataBinding.<ItemLibraryShcoolListBinding>inflateInternal(inflater, R.layout.item_library_shcool_list, null, false, component);
    }

    public static ItemLibraryShcoolListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLibraryShcoolListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated item_library_shcool_list layout for the lookup
        // to produce this binding type.
        return (ItemLibraryShcoolListBinding)bind(component, view, R.layout.item_library_shcool_list);
    }
}
