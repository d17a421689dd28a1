/*
 * Declares the typed binding for the reader progress layout. It holds final references to two
 * image views, a ReaderSeekBar and a chapter-title text view, plus a bindable click listener whose
 * setter a subclass must supply. The static inflate and bind helpers all pass
 * R.layout.fragment_reader_progress to the data binding library and return the result as this
 * type. The overloads without a component use DataBindingUtil's default component.
 */
package com.braravik.reader.ui.databinding;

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

import com.braravik.reader.ui.R;
import com.braravik.reader.ui.widget.ReaderSeekBar;

public abstract class FragmentReaderProgressBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgLeft;
    @NonNull
    public final ImageView imgRight;
    @NonNull
    public final ReaderSeekBar seekbar;
    @NonNull
    public final TextView tvChapterTitle;

    @Bindable
    protected View.OnClickListener mListener;

    /**
     * The subclass passes in the views already looked up and cast, so these references are fixed
     * once the object is built.
     */
    protected FragmentReaderProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgLeft
        , ImageView imgRight
        , ReaderSeekBar seekbar
        , TextView tvChapterTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLeft = imgLeft;
        this.imgRight = imgRight;
        this.seekbar = seekbar;
        this.tvChapterTitle = tvChapterTitle;
    }
    /**
     * FragmentReaderProgressBindingImpl stores the listener and schedules a rebind. getListener
     * returns the stored value, or null before one is set.
     */
    public abstract void setListener(@Nullable android.view.View.OnClickListener listener);

    public android.view.View.OnClickListener getListener() {
        return mListener;
    }
    @NonNull
    public static FragmentReaderProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentReaderProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Following LayoutInflater rules, root supplies layout parameters and becomes the parent
        // only when attachToRoot is true.
        return ViewDataBinding.<FragmentReaderProgressBinding>inflateInternal(inflater,R.layout.fragment_reader_progress, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentReaderProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentReaderProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.<FragmentReaderProgressBinding>inflateInternal(inflater,R.layout.fragment_reader_progress, null, false, component);
    }

    public static FragmentReaderProgressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentReaderProgressBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the cast holds only for a view inflated from
        // fragment_reader_progress.
        return (FragmentReaderProgressBinding)bind(component, view, R.layout.fragment_reader_progress);
    }
}
