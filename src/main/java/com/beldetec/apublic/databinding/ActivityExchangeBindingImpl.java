/*
 * Concrete binding for the exchange layout. It maps the tree into thirteen slots: root at 0, name,
 * points and stock texts at 1 to 3, minus and plus images at 4 and 5, total at 6, exchange button
 * at 7, and five id-only views at 8 to 12. Neither variable is observed, so only the setters cause
 * a rebind. The setters set bits in mDirtyFlags (0x1 entity, 0x2 listener) under the instance
 * lock, and invalidateAll sets 0x4. executeBindings clears those bits, fills the four texts from
 * the bean and attaches the listener to the three clickable views.
 */
package com.beldetec.apublic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldetec.apublic.BR;
import com.beldetec.apublic.R;

public class ActivityExchangeBindingImpl extends ActivityExchangeBinding  {

    /**
     * No include appears in this layout, so there are no included bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Id-only views take slots 8 to 12, after the eight slots that carry expressions; these
        // numbers must match the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlTop, 8);
        sViewsWithIds.put(R.id.toolbar_iv_back, 9);
        sViewsWithIds.put(R.id.banner, 10);
        sViewsWithIds.put(R.id.tvIndication, 11);
        sViewsWithIds.put(R.id.etNumber, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityExchangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: one for every tagged view plus the five id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityExchangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, which is why onFieldChange never reports a
        // change.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[10]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Clears the markup tags on the named views that carry expressions, after the anonymous
        // text views above.
        this.ivReduce.setTag(null);
        this.ivAdd.setTag(null);
        this.tvTotal.setTag(null);
        this.toExchange.setTag(null);
        setRootTag(root);
        // Sets the invalidation bit so the first pass writes the texts and listeners, both null at
        // that point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 drops other pending bits; 0x4 alone satisfies both the 0x5 and 0x6
                // tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits count, since there is no child binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts the entity and listener ids; any other id returns false, and a value of the
        // wrong type throws ClassCastException on the cast.
        if (BR.entity == variableId) {
            setEntity((com.beldetec.apublic.beans.PointGoodsBean) variable);
        }
        else if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.beldetec.apublic.beans.PointGoodsBean Entity) {
        // No registration is made for the bean, so later notifications from it do not reach this
        // binding.
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        // Only the listener bit is set, so a new listener leaves the texts untouched.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no field is ever registered for observation.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock keeps bits set by a concurrent setter for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityName = null;
        java.lang.String entityExpendScoreStr = null;
        java.lang.String entityStockStr = null;
        java.lang.String entityExpendScoreStr2 = null;
        com.beldetec.apublic.beans.PointGoodsBean entity = mEntity;
        android.view.View.OnClickListener listener = mListener;

        if ((dirtyFlags & 0x5L) != 0) {

                // With a null entity all four strings stay null, and the text views are given null
                // text.
                if (entity != null) {
                    // read entity.name
                    entityName = entity.getName();
                    // read entity.expendScoreStr
                    entityExpendScoreStr = entity.getExpendScoreStr();
                    // read entity.stockStr
                    entityStockStr = entity.getStockStr();
                    // read entity.expendScoreStr2
                    entityExpendScoreStr2 = entity.getExpendScoreStr2();
                }
        }
        // 0x5 means the entity bit 0x1 or the invalidation bit 0x4. After only setListener the
        // flags are 0x2; 0x2 & 0x5 = 0, so the texts are not rewritten.
        if ((dirtyFlags & 0x5L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text has the same
            // contents as the text the view already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, entityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, entityExpendScoreStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, entityStockStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotal, entityExpendScoreStr2);
        }
        // 0x6 means the listener bit 0x2 or the invalidation bit 0x4. After only setEntity the
        // flags are 0x1; 0x1 & 0x6 = 0, so the listeners are left as they are.
        if ((dirtyFlags & 0x6L) != 0) {

            this.ivReduce.setOnClickListener(listener);
            this.ivAdd.setOnClickListener(listener);
            this.toExchange.setOnClickListener(listener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
