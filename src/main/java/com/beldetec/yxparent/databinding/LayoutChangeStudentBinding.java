/*
 * Declares the typed binding for a student row layout: six non-null view references and one
 * bindable ChildInfoBean that the generated subclass writes into them. The static inflate and bind
 * overloads all delegate to ViewDataBinding with R.layout.layout_change_student. They fall back to
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.beldetec.yxparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldetec.apublic.beans.ChildInfoBean;
import com.beldetec.yxparent.R;

public abstract class LayoutChangeStudentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivStudentHead;
    @NonNull
    public final View line;
    @NonNull
    public final LinearLayout llCurrent;
    @NonNull
    public final TextView tvStudentClass;
    @NonNull
    public final TextView tvStudentCode;
    @NonNull
    public final TextView tvStudentName;
    /**
     * Stays null until setEntity runs; getEntity returns it as stored.
     */
    @Bindable
    protected ChildInfoBean mEntity;

    /**
     * The line view is typed as a plain View, so only View methods are available on it without a
     * cast.
     */
    protected LayoutChangeStudentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivStudentHead, View line, LinearLayout llCurrent, TextView tvStudentClass, TextView tvStudentCode,
            TextView tvStudentName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivStudentHead = ivStudentHead;
        this.line = line;
        this.llCurrent = llCurrent;
        this.tvStudentClass = tvStudentClass;
        this.tvStudentCode = tvStudentCode;
        this.tvStudentName = tvStudentName;
    }

    /**
     * getEntity reads mEntity, so an implementation has to store the bean there for the getter to
     * see it.
     */
    public abstract void setEntity(@Nullable com.beldetec.apublic.beans.ChildInfoBean entity);

    @Nullable
    public com.beldetec.apublic.beans.ChildInfoBean getEntity() {
        return mEntity;
    }

    @NonNull
    public static LayoutChangeStudentBinding inflate(@NonNull LayoutInflater inflater) {
        return LayoutChangeStudentBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutChangeStudentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the returned root is not attached to any hierarchy.
        return (LayoutChangeStudentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_change_student, null, false, component);
    }

    @NonNull
    public static LayoutChangeStudentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return LayoutChangeStudentBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutChangeStudentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component) {
        // When root is given but attachToRoot is false, root only supplies layout parameters and
        // the view is still not added.
        return (LayoutChangeStudentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_change_student, root, attachToRoot, component);
    }

    @Nullable
    public static LayoutChangeStudentBinding bind(@NonNull View view) {
        return LayoutChangeStudentBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @Nullable
    public static LayoutChangeStudentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Wraps a view already inflated from this layout. The result may be null, so callers must
        // check it.
        return (LayoutChangeStudentBinding)ViewDataBinding.<LayoutChangeStudentBinding>bind(component, view, R.layout.layout_change_student);
    }
}
