/*
 * Declares the views and the single bindable entity for fragment_assistant_work_result, plus the
 * factory methods that inflate or attach that layout. setEntity in the subclass stores the entity
 * and getEntity reads it back. Three text views are driven from the entity, while the binding sets
 * nothing on the two web views or the analysis hint. Every inflate overload uses the same layout
 * and falls back to DataBindingUtil's default component when none is given.
 */
package com.beldetec.yxparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.tencent.smtt.sdk.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldetec.yxparent.R;
import com.beldetec.yxparent.beans.AssistantWorkContentBean;

/**
 * One answered question: the question with marked options, right and student answers, the
 * analysis.
 */
public abstract class FragmentAssistantWorkResultBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAnalysisHint;
    @NonNull
    public final TextView tvAnswer;
    @NonNull
    public final TextView tvResult;
    @NonNull
    public final TextView tvStudentAnswer;
    /**
     * WebView here comes from the external SDK imported above, not from android.webkit.
     */
    @NonNull
    public final WebView webAnalysis;
    @NonNull
    public final WebView webView;
    /**
     * Null is allowed; the subclass then shows the wrong-answer label and both answer labels with
     * no value after their prefixes.
     */
    @Bindable
    protected AssistantWorkContentBean mEntity;

    /**
     * The subclass passes a local field count of zero, so the entity is not observed for changes
     * inside it.
     */
    protected FragmentAssistantWorkResultBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAnalysisHint, TextView tvAnswer, TextView tvResult, TextView tvStudentAnswer, WebView webAnalysis, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAnalysisHint = tvAnalysisHint;
        this.tvAnswer = tvAnswer;
        this.tvResult = tvResult;
        this.tvStudentAnswer = tvStudentAnswer;
        this.webAnalysis = webAnalysis;
        this.webView = webView;
    }

    /**
     * The subclass stores the entity, marks it dirty and schedules a rebind.
     */
    public abstract void setEntity(@Nullable AssistantWorkContentBean entity);

    @Nullable
    public AssistantWorkContentBean getEntity() {
        return mEntity;
    }

    @NonNull
    public static FragmentAssistantWorkResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's current default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAssistantWorkResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters.
        return ViewDataBinding.<FragmentAssistantWorkResultBinding>inflateInternal(inflater, R.layout.fragment_assistant_work_result, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAssistantWorkResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAssistantWorkResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent; the caller adds the root view to a container.
        return ViewDataBinding.<FragmentAssistantWorkResultBinding>inflateInternal(inflater, R.layout.fragment_assistant_work_result, null, false, component);
    }

    public static FragmentAssistantWorkResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAssistantWorkResultBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from fragment_assistant_work_result.
        return (FragmentAssistantWorkResultBinding)bind(component, view, R.layout.fragment_assistant_work_result);
    }
}
