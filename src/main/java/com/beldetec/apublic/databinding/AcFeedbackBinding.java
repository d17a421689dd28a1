/*
 * Binds the ac_feedback layout to typed fields: a text editor, an image list, a submit container,
 * and the toolbar's nested binding. It declares two bindable variables, a TitleBean and a click
 * listener. Their setters are abstract, and their getters only return the stored fields. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with R.layout.ac_feedback, and the
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.beldetec.apublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beldetec.android.ui.databinding.LayoutBindingToolbarBinding;
import com.beldetec.android.ui.mvvm.entity.TitleBean;
import com.beldetec.apublic.R;

/**
 * Feedback form: text, up to six photos and a submit button.
 */
public abstract class AcFeedbackBinding extends ViewDataBinding {
    /**
     * Feedback text is read from this editor directly; it is not tied to any bindable variable
     * declared here.
     */
    @NonNull
    public final EditText etContent;
    /**
     * Holds the image list; its adapter and items are supplied by the code that owns this binding.
     */
    @NonNull
    public final RecyclerView imageRecycler;
    @NonNull
    public final LayoutBindingToolbarBinding layoutBindingToolbar;
    /**
     * A LinearLayout rather than a button, used as the submit target.
     */
    @NonNull
    public final LinearLayout llSubmit;
    @Bindable
    protected TitleBean mTitleEntity;
    /**
     * Null until the subclass's setListener stores a value; observers are told under BR.listener.
     */
    @Bindable
    protected View.OnClickListener mListener;

    protected AcFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etContent, RecyclerView imageRecycler, LayoutBindingToolbarBinding layoutBindingToolbar, LinearLayout llSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.imageRecycler = imageRecycler;
        this.layoutBindingToolbar = layoutBindingToolbar;
        // Makes this binding the toolbar binding's container, so the toolbar's rebind requests go
        // through this one.
        setContainedBinding(this.layoutBindingToolbar);
        this.llSubmit = llSubmit;
    }

    public abstract void setTitleEntity(@Nullable TitleBean titleEntity);

    @Nullable
    public TitleBean getTitleEntity() {
        return mTitleEntity;
    }

    public abstract void setListener(@Nullable View.OnClickListener listener);

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static AcFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AcFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AcFeedbackBinding>inflateInternal(inflater, R.layout.ac_feedback, root, attachToRoot, component);
    }

    @NonNull
    public static AcFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AcFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false return the tree detached, with no layout params from a parent.
        return ViewDataBinding.<AcFeedbackBinding>inflateInternal(inflater, R.layout.ac_feedback, null, false, component);
    }

    public static AcFeedbackBinding bind(@NonNull View view) {
        // Expects a view already inflated from ac_feedback.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AcFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
        return (AcFeedbackBinding)bind(component, view, R.layout.ac_feedback);
    }
}
