/*
 * Keeps the clock date row's two text views in step with a ClockDetailListBean and a position.
 * Setters and observed bean changes set bits in mDirtyFlags and ask for a rebind; executeBindings
 * later takes and clears those bits under the lock and updates only the views whose inputs
 * changed. The title depends on entity, position or a full refresh, while the date text and its
 * color depend on entity, entity.clientAnswer or a full refresh. The bean is watched through
 * listener slot 0, so a clientAnswer change alone refreshes the date view without touching the
 * title.
 */
package com.beldetec.apublic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beldetec.apublic.BR;
import com.beldetec.apublic.R;

public class ItemClockDateBindingImpl extends ItemClockDateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings finds three views by their tags: index 0 is the root ConstraintLayout, 1 is the
     * title and 2 is the date text; there are no includes and no id-only views.
     */
    public ItemClockDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemClockDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field slot is reserved, and setEntity uses it for the bean.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings has already located the views through these tags, so they are cleared here.
        this.mboundView0.setTag(null);
        this.tvChooseDate.setTag(null);
        this.tvContentTitle.setTag(null);
        // Stores this binding on the root so DataBindingUtil can return it for that view later.
        setRootTag(root);
        // Starting with the full-refresh bit makes the first executeBindings fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and both masks in executeBindings include it, so
                // both views are rebound; plain assignment drops other pending bits that this bit
                // already covers.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a value by its BR id and returns false for ids this layout does not declare, so the
     * caller can tell the value was ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.entity == variableId) {
            setEntity((com.beldetec.apublic.beans.ClockDetailListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        // Position is a plain Integer and is not observed; only this setter marks 0x2, which
        // affects the title text alone.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setEntity(@Nullable com.beldetec.apublic.beans.ClockDetailListBean Entity) {
        // Moves listener slot 0 to the new bean and drops any listener on the previous one, so
        // onFieldChange hears only this bean; a null bean just unregisters.
        updateRegistration(0, Entity);
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    /**
     * The base class calls this when an observed field changes; slot 0 is the only slot and holds
     * entity, and returning true asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEntity((com.beldetec.apublic.beans.ClockDetailListBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEntity(com.beldetec.apublic.beans.ClockDetailListBean Entity, int fieldId) {
        // BR._all means any property may have changed, so the whole entity bit is set. A
        // clientAnswer change sets only 0x4, which refreshes the date view. Any other property id
        // returns false, so the title stays as it is until entity, position or a full refresh is
        // marked.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.clientAnswer) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a change that arrives during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvContentTitleJavaLangStringObjectBeansClockDetailListBeanTitle = null;
        android.content.res.Resources tvContentTitleResources = null;
        int tvChooseDateAndroidColorTextColorPrimaryTvChooseDateAndroidColorTextColorGray1 = 0;
        java.lang.Integer position = mPosition;
        com.beldetec.apublic.beans.ClockDetailListBean entity = mEntity;
        android.content.res.Resources tvChooseDateResources = null;
        boolean tvChooseDateIsClientAnswerEmpty = false;
        java.lang.String entityClientAnswer1 = null;
        java.lang.String tvChooseDateAndroidStringClick_choose_dateTvChooseDateJavaLangString = null;
        java.lang.String entityTitle2 = null;

        // 0xf covers all four input bits; nothing is computed when none of them is set.
        if ((dirtyFlags & 0xfL) != 0) {

                // 0xb is entity (0x1), position (0x2) and full refresh (0x8).
                if ((dirtyFlags & 0xbL) != 0) {

                        if (entity != null) {
                            // read entity.title
                            entityTitle2 = entity.getTitle();
                        }
                        // format R.string.clock_tag with position and entity.title
                        tvContentTitleResources = tvContentTitle.getResources();
                        // The format gets position and title as its two arguments; with a null
                        // entity the title argument is null, but the format is still applied.
                        tvContentTitleJavaLangStringObjectBeansClockDetailListBeanTitle = java.lang.String.format(tvContentTitleResources.getString(R.string.clock_tag), position, entityTitle2);
                }
                // 0xd is entity (0x1), clientAnswer (0x4) and full refresh (0x8); position does
                // not affect this view.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (entity != null) {
                            // read entity.clientAnswer
                            entityClientAnswer1 = entity.getClientAnswer();
                        }
                        // read android.text.TextUtils.isEmpty(entity.clientAnswer)
                        tvChooseDateIsClientAnswerEmpty = android.text.TextUtils.isEmpty(entityClientAnswer1);
                    if((dirtyFlags & 0xdL) != 0) {
                        if(tvChooseDateIsClientAnswerEmpty) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                        // TextUtils.isEmpty(entity.clientAnswer) ? @string/click_choose_date : entity.clientAnswer
                        tvChooseDateResources = tvChooseDate.getResources();
                        // TextUtils.isEmpty treats null and an empty string alike. So a null
                        // entity or an empty answer shows the click_choose_date string, and on the
                        // next line textColorGray1 is chosen. Any non-empty answer is shown as it
                        // is in textColorPrimary.
                        tvChooseDateAndroidStringClick_choose_dateTvChooseDateJavaLangString = (tvChooseDateIsClientAnswerEmpty) ? tvChooseDateResources.getString(R.string.click_choose_date) : entityClientAnswer1;
                    if((dirtyFlags & 0xdL) != 0) {
                        if(tvChooseDateIsClientAnswerEmpty) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                        // TextUtils.isEmpty(entity.clientAnswer) ? R.color.textColorGray1 : R.color.textColorPrimary
                        tvChooseDateAndroidColorTextColorPrimaryTvChooseDateAndroidColorTextColorGray1 = ((tvChooseDateIsClientAnswerEmpty) ? (getColorFromResource(tvChooseDate, R.color.textColorGray1)) : (getColorFromResource(tvChooseDate, R.color.textColorPrimary)));
                }
        }

        // Views are written only after every value is computed, using the same masks as above, so
        // a view whose inputs did not change is not touched.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChooseDate, tvChooseDateAndroidStringClick_choose_dateTvChooseDateJavaLangString);
            this.tvChooseDate.setTextColor(tvChooseDateAndroidColorTextColorPrimaryTvChooseDateAndroidColorTextColorGray1);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContentTitle, tvContentTitleJavaLangStringObjectBeansClockDetailListBeanTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): position
        flag 2 (0x4L): entity.clientAnswer
        flag 3 (0x8L): null
        flag 4 (0x10L): TextUtils.isEmpty(entity.clientAnswer) ? @string/click_choose_date : entity.clientAnswer
        flag 5 (0x20L): TextUtils.isEmpty(entity.clientAnswer) ? @string/click_choose_date : entity.clientAnswer
        flag 6 (0x40L): TextUtils.isEmpty(entity.clientAnswer) ? R.color.textColorGray1 : R.color.textColorPrimary
        flag 7 (0x80L): TextUtils.isEmpty(entity.clientAnswer) ? R.color.textColorGray1 : R.color.textColorPrimary
    flag mapping end*/
}
