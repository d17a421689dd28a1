/*
 * Holds the views and bindable variables of the reader_page_view layout: a content view, a clip
 * view and the chapter name text view, plus a page entity and an element-operation listener. The
 * getters read the protected fields directly. The setters are abstract, so the subclass can store
 * the value, register observers and schedule a rebind. Static inflate and bind factories produce
 * the binding, supplying DataBindingUtil's default component when none is given and casting
 * ViewDataBinding's result to this type.
 */
package com.braravik.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braravik.reader.R;
import com.braravik.reader.core.entities.ReaderPageEntity;
import com.braravik.reader.listener.OnElementOperationListener;
import com.braravik.reader.view.ReaderClipView;
import com.braravik.reader.view.ReaderContentView;

public abstract class ReaderPageViewBinding extends ViewDataBinding {
    @NonNull
    public final ReaderContentView ivContent;
    /**
     * The subclass fills this from binding slot 4, found by the reader_clip_view id.
     */
    @NonNull
    public final ReaderClipView readerClipView;
    /**
     * Filled from binding slot 2. Its text colour and alpha follow the entity's night mode on each
     * rebind.
     */
    @NonNull
    public final TextView tvChapterName;
    /**
     * The subclass observes this entity and its GIF background, so later changes to night mode or
     * to the background reach the views without calling the setter again.
     */
    @Bindable
    protected ReaderPageEntity mReaderPageEntity;
    /**
     * The subclass stores this without marking anything dirty, so setting it schedules no rebind.
     */
    @Bindable
    protected OnElementOperationListener mOnElementOperationListener;

    /**
     * The view parameters come in this order, and the subclass passes its bindings slots 3, 4 and
     * 2 to match.
     */
    protected ReaderPageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ReaderContentView ivContent, ReaderClipView readerClipView, TextView tvChapterName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivContent = ivContent;
        this.readerClipView = readerClipView;
        this.tvChapterName = tvChapterName;
    }

    /**
     * Implementations move the entity observer to the new value, which may be null, and request a
     * rebind.
     */
    public abstract void setReaderPageEntity(@Nullable ReaderPageEntity readerPageEntity);

    /**
     * Returns whatever the setter last stored, even before the rebind for it has run.
     */
    @Nullable
    public ReaderPageEntity getReaderPageEntity() {
        return mReaderPageEntity;
    }

    public abstract void setOnElementOperationListener(
            @Nullable OnElementOperationListener onElementOperationListener);

    @Nullable
    public OnElementOperationListener getOnElementOperationListener() {
        return mOnElementOperationListener;
    }

    @NonNull
    public static ReaderPageViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReaderPageViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Casts ViewDataBinding's result to this type; the layout is always reader_page_view.
        return (ReaderPageViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.reader_page_view, root, attachToRoot, component);
    }

    @NonNull
    public static ReaderPageViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReaderPageViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false leaves the root detached for the caller to attach.
        return (ReaderPageViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.reader_page_view, null, false, component);
    }

    public static ReaderPageViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReaderPageViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that was already inflated from this layout instead of inflating a new one.
        return (ReaderPageViewBinding) bind(component, view, R.layout.reader_page_view);
    }
}
