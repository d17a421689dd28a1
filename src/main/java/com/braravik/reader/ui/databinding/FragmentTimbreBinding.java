/*
 * Abstract binding for the fragment_timbre layout: four selectable text views plus two bindable
 * values, an int timbre and a click listener. The subclass implements the setters, which also mark
 * the values dirty and request a rebind. The getters return the stored fields. The static inflate
 * and bind methods create or attach the binding through the default component.
 */
package com.braravik.reader.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braravik.reader.ui.R;

/**
 * Voice picker: four voices, the chosen one selected.
 */
public abstract class FragmentTimbreBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTimbreGoddess;
    @NonNull
    public final TextView tvTimbreLaurie;
    @NonNull
    public final TextView tvTimbreSenior;
    @NonNull
    public final TextView tvTimbreSister;
    /**
     * Holds the code of the chosen voice; the subclass compares it with fixed values to decide
     * which text view is selected.
     */
    @Bindable
    protected int mTimbre;
    /**
     * One listener shared by all four voice views; it may be null.
     */
    @Bindable
    protected View.OnClickListener mListener;

    protected FragmentTimbreBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTimbreGoddess, TextView tvTimbreLaurie, TextView tvTimbreSenior, TextView tvTimbreSister) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTimbreGoddess = tvTimbreGoddess;
        this.tvTimbreLaurie = tvTimbreLaurie;
        this.tvTimbreSenior = tvTimbreSenior;
        this.tvTimbreSister = tvTimbreSister;
    }

    /**
     * Implementations must also flag the change so the next binding pass updates the selection.
     */
    public abstract void setTimbre(int timbre);

    public int getTimbre() {
        return mTimbre;
    }

    public abstract void setListener(@Nullable View.OnClickListener listener);

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static FragmentTimbreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Attaches the inflated layout to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTimbreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTimbreBinding>inflateInternal(inflater, R.layout.fragment_timbre, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTimbreBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTimbreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentTimbreBinding>inflateInternal(inflater, R.layout.fragment_timbre, null, false, component);
    }

    public static FragmentTimbreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTimbreBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from fragment_timbre.
        return (FragmentTimbreBinding)bind(component, view, R.layout.fragment_timbre);
    }
}
