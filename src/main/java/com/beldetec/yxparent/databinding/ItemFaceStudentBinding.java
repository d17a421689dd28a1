/*
 * Abstract holder for the item_face_student layout. It exposes the avatar image, class, name and
 * status views, and keeps the bindable FaceStudentBean that a concrete subclass renders into them.
 * The static inflate and bind methods go through the ViewDataBinding helpers with this layout id.
 * The overloads without a component fill in DataBindingUtil's default component. The subclass
 * implements setEntity, which stores mEntity and schedules the rebind that fills the views.
 */
package com.beldetec.yxparent.databinding;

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

import com.beldetec.yxparent.R;
import com.beldetec.yxparent.beans.FaceStudentBean;

/**
 * A child in the face-collection list: photo, name, class and whether a face is on record.
 */
public abstract class ItemFaceStudentBinding extends ViewDataBinding {
    /**
     * The subclass loads the photo through BindAdapter.userAvatar, not through a plain image
     * setter.
     */
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final TextView tvClass;
    @NonNull
    public final TextView tvName;
    /**
     * The status view carries both the collection label and a selected state, and both come from
     * the same isFace value.
     */
    @NonNull
    public final TextView tvStatus;
    /**
     * Only setEntity writes this field. getEntity returns it as is, which is null before the first
     * set.
     */
    @Bindable
    protected FaceStudentBean mEntity;

    /**
     * Parameters follow field order, not layout order. The subclass passes bindings[1], [3], [2]
     * and [4] so that each view lands in the right field.
     */
    protected ItemFaceStudentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar, TextView tvClass, TextView tvName, TextView tvStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvClass = tvClass;
        this.tvName = tvName;
        this.tvStatus = tvStatus;
    }

    public abstract void setEntity(@Nullable FaceStudentBean entity);

    @Nullable
    public FaceStudentBean getEntity() {
        return mEntity;
    }

    @NonNull
    public static ItemFaceStudentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the row stays
        // detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFaceStudentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFaceStudentBinding>inflateInternal(inflater, R.layout.item_face_student, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFaceStudentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFaceStudentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the returned root is unattached and has no parent layout parameters.
        return ViewDataBinding.<ItemFaceStudentBinding>inflateInternal(inflater, R.layout.item_face_student, null, false, component);
    }

    public static ItemFaceStudentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFaceStudentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_face_student.
        return (ItemFaceStudentBinding)bind(component, view, R.layout.item_face_student);
    }
}
