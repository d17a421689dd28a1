/*
 * Holds the course-introduction views, two text views and a WebView, along with the course record
 * shown in them, and builds instances from R.layout.ke_fragment_introduce. Every inflate overload
 * reaches inflateInternal and both bind overloads reach the library's bind with that layout id.
 * The subclass fills the fields and applies the record.
 */
package com.beldetec.apublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldetec.apublic.R;
import com.beldetec.apublic.beans.KeHomeBean;

/**
 * Course introduction: course name, class type label, teacher and the HTML introduction.
 */
public abstract class KeFragmentIntroduceBinding extends ViewDataBinding {
    /**
     * The implementation writes the record's curriculumName here.
     */
    @NonNull
    public final TextView tvClassType;
    /**
     * The implementation writes the record's teacherName here.
     */
    @NonNull
    public final TextView tvTeacher;
    /**
     * The binding never writes to this view; whatever it shows is loaded by other code.
     */
    @NonNull
    public final WebView webView;
    /**
     * Last record passed to setEntity and returned by getEntity; null until set.
     */
    @Bindable
    protected KeHomeBean mEntity;

    protected KeFragmentIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvClassType, TextView tvTeacher, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvClassType = tvClassType;
        this.tvTeacher = tvTeacher;
        this.webView = webView;
    }

    /**
     * The implementation stores the record and requests a rebind of both text views; null gives
     * them null text.
     */
    public abstract void setEntity(@Nullable KeHomeBean entity);

    @Nullable
    public KeHomeBean getEntity() {
        return mEntity;
    }

    @NonNull
    public static KeFragmentIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static KeFragmentIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root; otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<KeFragmentIntroduceBinding>inflateInternal(inflater, R.layout.ke_fragment_introduce, root, attachToRoot, component);
    }

    @NonNull
    public static KeFragmentIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static KeFragmentIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the root view's layout_ attributes are not resolved against a
        // container.
        return ViewDataBinding.<KeFragmentIntroduceBinding>inflateInternal(inflater, R.layout.ke_fragment_introduce, null, false, component);
    }

    public static KeFragmentIntroduceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static KeFragmentIntroduceBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from ke_fragment_introduce instead of inflating a new one.
        return (KeFragmentIntroduceBinding)bind(component, view, R.layout.ke_fragment_introduce);
    }
}
