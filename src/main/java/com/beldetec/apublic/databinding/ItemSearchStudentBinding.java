/*
 * Typed handle for the item_search_student layout that exposes no view fields and binds a single
 * PointStudentListBean. setEntity is abstract, and getEntity returns the protected mEntity field.
 * The inflate and bind overloads without a component argument delegate to the deprecated ones with
 * DataBindingUtil.getDefaultComponent(). Those inflate or bind this layout through ViewDataBinding
 * and cast the result.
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

import com.beldetec.apublic.R;
import com.beldetec.apublic.beans.PointStudentListBean;

public abstract class ItemSearchStudentBinding extends ViewDataBinding {
    @Bindable
    protected PointStudentListBean mEntity;

    /**
     * With no view fields, the constructor only forwards the component, root and local field
     * count.
     */
    protected ItemSearchStudentBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setEntity(@Nullable PointStudentListBean Entity);
    @Nullable
    public PointStudentListBean getEntity() {
        return mEntity;
    }

    @NonNull
    public static ItemSearchStudentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSearchStudentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated view is added to root.
        return (ItemSearchStudentBinding) ViewDataBinding.<ItemSearchStudentBinding>inflateInternal(inflater, R.layout.item_search_student, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSearchStudentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSearchStudentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the returned root is not attached
        // anywhere.
        return (ItemSearchStudentBinding) ViewDataBinding.<ItemSearchStudentBinding>inflateInternal(inflater, R.layout.item_search_student, null, false, bindingComponent);
    }
    @NonNull
    public static ItemSearchStudentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSearchStudentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the binding that bind returns for this view and the item_search_student layout.
        return (ItemSearchStudentBinding)bind(bindingComponent, view, R.layout.item_search_student);
    }
}
