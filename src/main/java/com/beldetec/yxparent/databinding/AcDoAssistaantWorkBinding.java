/*
 * Declares the binding type for layout ac_do_assistaant_work. It holds public references to six
 * views (two clickable, one page counter) and two bindable variables, a page text and a click
 * listener. The abstract setters are implemented by a subclass that writes the protected fields
 * the getters read. The static inflate and bind methods create a binding of this type from the
 * layout or from an existing view.
 */
package com.beldetec.yxparent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AcDoAssistaantWorkBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.TextView tvCurPage;
    @NonNull
    public final android.widget.TextView tvKnowledgePoint;
    @NonNull
    public final android.widget.TextView tvNextStep;
    @NonNull
    public final android.widget.TextView tvTimeCount;
    @NonNull
    public final com.beldetec.yxparent.views.NoScrollViewPager viewPager;
    /**
     * The views arrive already resolved by the subclass; _localFieldCount tells the base class how
     * many observed objects to track.
     */
    protected AcDoAssistaantWorkBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , android.widget.TextView tvCurPage
        , android.widget.TextView tvKnowledgePoint
        , android.widget.TextView tvNextStep
        , android.widget.TextView tvTimeCount
        , com.beldetec.yxparent.views.NoScrollViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvCurPage = tvCurPage;
        this.tvKnowledgePoint = tvKnowledgePoint;
        this.tvNextStep = tvNextStep;
        this.tvTimeCount = tvTimeCount;
        this.viewPager = viewPager;
    }
    /**
     * Subclasses store the value and schedule a rebind. getPageText returns the last stored value,
     * which is null until one is set.
     */
    public abstract void setPageText(@Nullable String pageText);
    @Nullable
    public String getPageText() {
        return mPageText;
    }

    public abstract void setListener(@Nullable android.view.View.OnClickListener listener);
    @Nullable
    public android.view.View.OnClickListener getListener() {
        return mListener;
    }

    @Bindable
    @Nullable
    protected String mPageText;
    @Bindable
    @Nullable
    protected android.view.View.OnClickListener mListener;
    /**
     * Uses the default binding component. attachToRoot decides whether the inflated view is added
     * to root.
     */
    @NonNull
    public static AcDoAssistaantWorkBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AcDoAssistaantWorkBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates layout ac_do_assistaant_work and returns its binding typed as
        // this class.
        return ViewDataBinding.<AcDoAssistaantWorkBinding>inflateInternal(inflater, com.beldetec.yxparent.R.layout.ac_do_assistaant_work, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attachment, so the caller must add the root view itself.
     */
    @NonNull
    public static AcDoAssistaantWorkBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AcDoAssistaantWorkBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AcDoAssistaantWorkBinding>inflateInternal(inflater, com.beldetec.yxparent.R.layout.ac_do_assistaant_work, null, false, component);
    }
    /**
     * For a view already inflated from ac_do_assistaant_work, using the default component. The
     * result is cast to this type.
     */
    public static AcDoAssistaantWorkBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AcDoAssistaantWorkBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (AcDoAssistaantWorkBinding)bind(component, view, com.beldetec.yxparent.R.layout.ac_do_assistaant_work);
    }
}
