/*
 * Declares the typed handle for the item_scroing layout. It exposes eight views, passed in by a
 * subclass, as public final fields, and holds an AssessStudent entity and an isTeacher flag for
 * the subclass to bind. Each inflate or bind overload without a component argument forwards to its
 * deprecated twin with DataBindingUtil.getDefaultComponent(); that twin asks ViewDataBinding to
 * inflate or bind the layout and casts the result to this type. The setters are abstract, and the
 * getters return the protected fields directly.
 */
package com.beldetec.apublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.beldetec.apublic.R;
import com.beldetec.apublic.beans.AssessStudent;

public abstract class ItemScroingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final View line;
    @NonNull
    public final RelativeLayout rlAvatar;
    @NonNull
    public final SuperTextView tvGradeName;
    @NonNull
    public final TextView tvHasScore;
    @NonNull
    public final TextView tvNoScore;
    @NonNull
    public final TextView tvStudentName;
    @NonNull
    public final TextView tvUpdate;

    @Bindable
    protected AssessStudent mEntity;
    @Bindable
    protected Boolean mIsTeacher;

    /**
     * Each view is assigned once here. _localFieldCount is the number of observable fields the
     * subclass watches.
     */
    protected ItemScroingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivAvatar, View line, RelativeLayout rlAvatar, SuperTextView tvGradeName,
        TextView tvHasScore, TextView tvNoScore, TextView tvStudentName, TextView tvUpdate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.line = line;
        this.rlAvatar = rlAvatar;
        this.tvGradeName = tvGradeName;
        this.tvHasScore = tvHasScore;
        this.tvNoScore = tvNoScore;
        this.tvStudentName = tvStudentName;
        this.tvUpdate = tvUpdate;
    }
    public abstract void setEntity(@Nullable AssessStudent Entity);
    @Nullable
    public AssessStudent getEntity() {
        return mEntity;
    }

    public abstract void setIsTeacher(@Nullable Boolean IsTeacher);
    @Nullable
    public Boolean getIsTeacher() {
        return mIsTeacher;
    }

    @NonNull
    public static ItemScroingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemScroingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated view is added to root; the cast assumes
        // inflateInternal returns a binding for this layout.
        return (ItemScroingBinding) ViewDataBinding.<ItemScroingBinding>inflateInternal(inflater, R.layout.item_scroing, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemScroingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemScroingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the root view
        // itself.
        return (ItemScroingBinding) ViewDataBinding.<ItemScroingBinding>inflateInternal(inflater, R.layout.item_scroing, null, false, bindingComponent);
    }
    @NonNull
    public static ItemScroingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemScroingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the binding that bind returns for this view and the item_scroing layout.
        return (ItemScroingBinding)bind(bindingComponent, view, R.layout.item_scroing);
    }
}
