/*
 * Declares the typed handle for the school work submit screen layout. Fourteen view references,
 * one of them a nested toolbar binding, are passed into the constructor once and then stay final.
 * Three bindable variables hold state: the detail bean, the title bean and a click listener. They
 * sit in protected fields that the subclass setters write and the getters here only read. Callers
 * get an instance from one of the static inflate or bind factories for the ac_school_work_submit
 * layout, set the variables, and let the binding push them into the views.
 */
package com.beldetec.yxparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beldetec.android.ui.databinding.LayoutBindingToolbarBinding;
import com.beldetec.android.ui.mvvm.entity.TitleBean;
import com.beldetec.yxparent.R;
import com.beldetec.yxparent.beans.SchoolWorkDetailBean;

public abstract class AcSchoolWorkSubmitBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clVideo;

    @NonNull
    public final CardView cvVideo;

    @NonNull
    public final EditText etTextAnswer;

    @NonNull
    public final RecyclerView imageRecycler;

    @NonNull
    public final ImageView ivAudio;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final ImageView ivVideo;

    @NonNull
    public final ImageView ivVideoDelete;

    @NonNull
    public final ImageView ivVideoImage;

    /**
     * Holds the binding of the included toolbar layout rather than a plain view, so its own
     * variables can be set from here.
     */
    @NonNull
    public final LayoutBindingToolbarBinding layoutBindingToolbar;

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final TextView tvCommit;

    @NonNull
    public final TextView tvWorkCount;

    @NonNull
    public final RecyclerView voiceRecycler;

    /**
     * These are the backing fields for the bindable variables. Only the subclass setters write
     * them, so each getter returns null until its setter has run.
     */
    @Bindable
    protected SchoolWorkDetailBean mEntity;

    @Bindable
    protected TitleBean mTitleEntity;

    @Bindable
    protected View.OnClickListener mListener;

    /**
     * Receives views that the subclass has already looked up in the inflated layout.
     * _localFieldCount is the number of observable slots the base class tracks for change
     * callbacks.
     */
    protected AcSchoolWorkSubmitBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clVideo, CardView cvVideo, EditText etTextAnswer, RecyclerView imageRecycler,
        ImageView ivAudio, ImageView ivImage, ImageView ivVideo, ImageView ivVideoDelete, ImageView ivVideoImage,
        LayoutBindingToolbarBinding layoutBindingToolbar, LinearLayout llRoot, TextView tvCommit,
        TextView tvWorkCount, RecyclerView voiceRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clVideo = clVideo;
        this.cvVideo = cvVideo;
        this.etTextAnswer = etTextAnswer;
        this.imageRecycler = imageRecycler;
        this.ivAudio = ivAudio;
        this.ivImage = ivImage;
        this.ivVideo = ivVideo;
        this.ivVideoDelete = ivVideoDelete;
        this.ivVideoImage = ivVideoImage;
        this.layoutBindingToolbar = layoutBindingToolbar;
        // Marks the toolbar binding as nested in this one, so rebind requests raised inside the
        // toolbar are forwarded to this binding instead of being scheduled on their own.
        setContainedBinding(this.layoutBindingToolbar);
        this.llRoot = llRoot;
        this.tvCommit = tvCommit;
        this.tvWorkCount = tvWorkCount;
        this.voiceRecycler = voiceRecycler;
    }

    /**
     * Implemented by the generated subclass, which decides whether a new value marks anything for
     * rebinding.
     */
    public abstract void setEntity(@Nullable SchoolWorkDetailBean entity);

    @Nullable
    public SchoolWorkDetailBean getEntity() {
        return mEntity;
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

    /**
     * Uses the default binding component. root supplies layout params, and when attachToRoot is
     * true it also becomes the parent of the inflated tree.
     */
    @NonNull
    public static AcSchoolWorkSubmitBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AcSchoolWorkSubmitBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the fixed ac_school_work_submit layout through the base class, which builds the
        // binding object for that layout.
        return ViewDataBinding.<AcSchoolWorkSubmitBinding>inflateInternal(inflater, R.layout.ac_school_work_submit, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned root view has no parent layout params until it is
     * added to a container.
     */
    @NonNull
    public static AcSchoolWorkSubmitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AcSchoolWorkSubmitBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<AcSchoolWorkSubmitBinding>inflateInternal(inflater, R.layout.ac_school_work_submit, null, false, component);
    }

    /**
     * Wraps a view already inflated from ac_school_work_submit. The cast assumes the view came
     * from that layout.
     */
    public static AcSchoolWorkSubmitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AcSchoolWorkSubmitBinding bind(@NonNull View view, @Nullable Object component) {
        return (AcSchoolWorkSubmitBinding)bind(component, view, R.layout.ac_school_work_submit);
    }
}
