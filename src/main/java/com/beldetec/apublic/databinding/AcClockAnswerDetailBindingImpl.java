/*
 * Maps the inflated ac_clock_answer_detail view tree into fields and writes the bound values into
 * those views. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears the flags under the lock, derives text, visibility and
 * progress from the ClockDetailBean and the two date strings, and writes only the views whose
 * inputs changed. The included toolbar and media bindings are invalidated, given the lifecycle
 * owner and executed together with this one. mDirtyFlags is the state shared between setters and
 * the binding pass, and it is guarded by synchronizing on this.
 */
package com.beldetec.apublic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.beldetec.android.ui.R;
import com.beldetec.android.ui.mvvm.entity.TitleBean;
import com.beldetec.android.ui.utils.OnSingleClickListener;
import com.beldetec.apublic.BR;
import com.beldetec.apublic.beans.ClockDetailBean;
import com.beldetec.apublic.utils.BindAdapter;
import com.beldetec.apublic.utils.DateTimeUtil;

public class AcClockAnswerDetailBindingImpl extends AcClockAnswerDetailBinding {

    /**
     * Of the 21 slots, two belong to included layouts: the root in slot 0 holds the toolbar
     * include at slot 14, and the container in slot 6 holds the media include at slot 15.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"layout_binding_toolbar"},
            new int[] {14},
            new int[] {R.layout.layout_binding_toolbar});
        sIncludes.setIncludes(6, 
            new String[] {"layout_clock_content_pic"},
            new int[] {15},
            new int[] {com.beldetec.apublic.R.layout.layout_clock_content_pic});
        // Views that have ids but no bound expression get fixed slots 16 to 20, which match the
        // casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.beldetec.apublic.R.id.tvOption, 16);
        sViewsWithIds.put(com.beldetec.apublic.R.id.commentRecycler, 17);
        sViewsWithIds.put(com.beldetec.apublic.R.id.tvCommentTag, 18);
        sViewsWithIds.put(com.beldetec.apublic.R.id.tvTarget, 19);
        sViewsWithIds.put(com.beldetec.apublic.R.id.tvClockTime, 20);
    }
    /**
     * Views that receive bound values but have no public field; they are reached only through
     * these private references.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public AcClockAnswerDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 21-slot array using the index tables above; the
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private AcClockAnswerDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observable slots: 0 for the media include, 1 for the title entity and
        // 2 for the toolbar include, matching onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.beldetec.android.ui.databinding.LayoutBindingToolbarBinding) bindings[14]
            , (android.widget.LinearLayout) bindings[0]
            , (com.beldetec.apublic.databinding.LayoutClockContentPicBinding) bindings[15]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            );
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.llRoot.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.progressBar.setTag(null);
        this.tvAlreadyNum.setTag(null);
        this.tvClockDate.setTag(null);
        this.tvGoClock.setTag(null);
        this.tvStartClock.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-rebind bit; every mask tested in executeBindings includes it,
                // so every block runs on the next pass.
                mDirtyFlags = 0x80L;
        }
        // The children are invalidated as well, because a full rebind must also refresh the
        // included layouts.
        layoutBindingToolbar.invalidateAll();
        mediaLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending when any bit of this binding is set or when either included binding
        // still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutBindingToolbar.hasPendingBindings()) {
            return true;
        }
        if (mediaLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so callers can tell that the
        // variable was ignored; a value of the wrong type for a known id fails at the cast.
        boolean variableSet = true;
        if (BR.titleEntity == variableId) {
            setTitleEntity((com.beldetec.android.ui.mvvm.entity.TitleBean) variable);
        }
        else if (BR.entity == variableId) {
            setEntity((com.beldetec.apublic.beans.ClockDetailBean) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.beldetec.android.ui.utils.OnSingleClickListener) variable);
        }
        else if (BR.weekTime == variableId) {
            setWeekTime((java.lang.String) variable);
        }
        else if (BR.dateTime == variableId) {
            setDateTime((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleEntity(@Nullable com.beldetec.android.ui.mvvm.entity.TitleBean TitleEntity) {
        // TitleBean is observable, so it is registered in slot 1 and its change callbacks reach
        // onFieldChange; replacing it drops the previous registration.
        updateRegistration(1, TitleEntity);
        this.mTitleEntity = TitleEntity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleEntity);
        super.requestRebind();
    }
    @Override
    public void setEntity(@Nullable com.beldetec.apublic.beans.ClockDetailBean Entity) {
        // The entity is not registered for change callbacks, so edits made inside the same object
        // only show after setEntity is called again or the binding is invalidated.
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.entity);
        // requestRebind schedules executeBindings rather than running it at once, so several
        // setters called in a row lead to one pass.
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.beldetec.android.ui.utils.OnSingleClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setWeekTime(@Nullable java.lang.String WeekTime) {
        this.mWeekTime = WeekTime;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.weekTime);
        super.requestRebind();
    }
    @Override
    public void setDateTime(@Nullable java.lang.String DateTime) {
        this.mDateTime = DateTime;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.dateTime);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner, so their lifecycle-bound work follows this
        // screen.
        super.setLifecycleOwner(lifecycleOwner);
        layoutBindingToolbar.setLifecycleOwner(lifecycleOwner);
        mediaLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the registrations: 0 is media, 1 is the title entity and 2 is the
        // toolbar; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMediaLayout((com.beldetec.apublic.databinding.LayoutClockContentPicBinding) object, fieldId);
            case 1 :
                return onChangeTitleEntity((com.beldetec.android.ui.mvvm.entity.TitleBean) object, fieldId);
            case 2 :
                return onChangeLayoutBindingToolbar((com.beldetec.android.ui.databinding.LayoutBindingToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMediaLayout(com.beldetec.apublic.databinding.LayoutClockContentPicBinding MediaLayout, int fieldId) {
        // Only whole-object changes (BR._all) mark the slot dirty; a change reported for a single
        // named property returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleEntity(com.beldetec.android.ui.mvvm.entity.TitleBean TitleEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBindingToolbar(com.beldetec.android.ui.databinding.LayoutBindingToolbarBinding LayoutBindingToolbar, int fieldId) {
        if (fieldId == BR._all) {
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
            // The flags are copied and cleared under the lock, so a setter running during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works from one consistent set of
        // values.
        TitleBean titleEntity = mTitleEntity;
        ClockDetailBean entity = mEntity;
        OnSingleClickListener listener = mListener;
        String weekTime = mWeekTime;
        String dateTime = mDateTime;
        int tvGoClockVisibility = View.GONE;
        boolean showClockTable = false;
        boolean formIsOne = false;
        String clockTotalText = null;
        String clockTypeText = null;
        String title = null;
        String contentText = null;
        String alreadyNumText = null;
        String statusText = null;
        int totalNum = 0;
        int alreadyNum = 0;
        int mboundView1Visibility = 0;
        int mboundView3Visibility = 0;

        // Runs when the entity changed or on a full rebind. A null entity counts as all zeros:
        // form 0, clockin 0 and both counts 0.
        if ((dirtyFlags & 0x88L) != 0) {
            int form = 0;
            int clockin = 0;
            if (entity != null) {
                form = entity.isForm();
                alreadyNum = entity.getAlreadyNum();
                clockin = entity.isClockin();
                contentText = entity.getContentText();
                title = entity.getTitle();
                totalNum = entity.getTotalNum();
            }
            // form and clockin are compared with exact values. form 0 picks clock_type and any
            // other form picks clock_type2. clockin 1 hides the first container, clockin 0 hides
            // the second, and any other clockin value leaves both visible.
            boolean formIsZero = form == 0;
            formIsOne = form == 1;
            alreadyNumText = String.valueOf(alreadyNum);
            boolean clockedIn = clockin == 1;
            boolean notClockedIn = clockin == 0;
            // clock_total is formatted with totalNum as its argument; for example, totalNum 10
            // fills 10 into that resource text.
            clockTotalText = mboundView11.getResources().getString(com.beldetec.apublic.R.string.clock_total, Integer.valueOf(totalNum));
            // These high bits only record which branch each condition took, for checks later in
            // this pass; they live in the local copy and are never stored back into mDirtyFlags.
            if (formIsZero) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
            if (formIsOne) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
            if (clockedIn) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x100000L;
            }
            if (notClockedIn) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
            clockTypeText = mboundView12.getResources().getString(formIsZero ? com.beldetec.apublic.R.string.clock_type : com.beldetec.apublic.R.string.clock_type2);
            mboundView1Visibility = clockedIn ? View.GONE : View.VISIBLE;
            mboundView3Visibility = notClockedIn ? View.GONE : View.VISIBLE;
            // There are two fixed status strings: clockin 1 selects the first, and any other value
            // selects the second.
            statusText = clockedIn ? "\u5df2\u6253\u5361" : "\u672a\u6253\u5361";
        }

        String dateTimeWeekTime = null;
        // The date text is rebuilt when the week time, the date time or everything changed.
        if ((dirtyFlags & 0xe0L) != 0) {
            if ((dirtyFlags & 0xc0L) != 0) {
                // DateTimeUtil.isToday, given dateTime in yyyy-MM-dd form, decides the go-clock
                // visibility: true sets VISIBLE, and false keeps the GONE default.
                boolean today = DateTimeUtil.isToday(dateTime, "yyyy-MM-dd");
                if (today) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
                if (today) {
                    tvGoClockVisibility = View.VISIBLE;
                }
            }
            else {
                // Only weekTime changed here; this value is computed but not written, because the
                // visibility write below requires the 0xc0 mask.
                tvGoClockVisibility = View.VISIBLE;
            }
            // This is plain string concatenation: dateTime A and weekTime B give AB, and a null
            // part appears as the word null.
            dateTimeWeekTime = dateTime + weekTime;
        }
        else {
            // Neither time changed, so this value goes unused; without 0xe0 the 0xc0 write below
            // cannot run.
            tvGoClockVisibility = View.VISIBLE;
        }

        // only evaluated when form == 1
        boolean notClockedInForForm = (dirtyFlags & 0x200L) != 0
                && ((entity != null) ? entity.isClockin() : 0) == 0;
        // The start-clock text is clock_table only when form is 1 and clockin is 0. For example,
        // form 1 with clockin 0 gives clock_table, while form 1 with clockin 1, or form 0, falls
        // back to the entity's clockin explanation.
        if ((dirtyFlags & 0x88L) != 0) {
            if (formIsOne) {
                showClockTable = notClockedInForForm;
            }
            if (showClockTable) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }
        }

        // Bit 0x40000 is set above exactly when showClockTable is false, so the explanation is
        // read only in that branch; a null entity gives null text.
        String startClockText = ((dirtyFlags & 0x40000L) != 0 && entity != null) ? entity.getClockinExplain() : null;
        if ((dirtyFlags & 0x88L) != 0) {
            if (showClockTable) {
                startClockText = tvStartClock.getResources().getString(com.beldetec.apublic.R.string.clock_table);
            }
        }
        else {
            // The entity is unchanged, so this text goes unused, since tvStartClock is written
            // only under the same 0x88 mask.
            startClockText = null;
        }

        if ((dirtyFlags & 0x82L) != 0) {
            // The title is handed to the toolbar include, which applies it when executeBindingsOn
            // runs at the end of this pass.
            this.layoutBindingToolbar.setTitleEntity(titleEntity);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.mboundView1.setVisibility(mboundView1Visibility);
            TextViewBindingAdapter.setText(this.mboundView11, clockTotalText);
            TextViewBindingAdapter.setText(this.mboundView12, clockTypeText);
            this.mboundView3.setVisibility(mboundView3Visibility);
            TextViewBindingAdapter.setText(this.mboundView7, title);
            TextViewBindingAdapter.setText(this.mboundView8, contentText);
            // Max is set before progress because ProgressBar clamps progress to its max. For
            // example, a new total of 10 with already 4 shows 4 of 10 even if the old max was
            // smaller.
            this.progressBar.setMax(totalNum);
            this.progressBar.setProgress(alreadyNum);
            TextViewBindingAdapter.setText(this.tvAlreadyNum, alreadyNumText);
            // BindAdapter.clockTvSate receives the whole entity first, and the text on the next
            // line is applied after it.
            BindAdapter.clockTvSate(this.tvStartClock, entity);
            TextViewBindingAdapter.setText(this.tvStartClock, startClockText);
            TextViewBindingAdapter.setText(this.tvStatus, statusText);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.tvClockDate, dateTimeWeekTime);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // Both buttons share one listener; a null listener removes their click handlers.
            this.tvGoClock.setOnClickListener(listener);
            this.tvStartClock.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.tvGoClock.setVisibility(tvGoClockVisibility);
        }
        // The included bindings run after this one, so the toolbar sees the title entity set above
        // in the same pass.
        executeBindingsOn(layoutBindingToolbar);
        executeBindingsOn(mediaLayout);
    }
    /**
     * Bit map: 0x1 media include, 0x2 title entity, 0x4 toolbar include, 0x8 entity, 0x10
     * listener, 0x20 week time, 0x40 date time and 0x80 full rebind. Higher bits appear only in
     * the local copy inside executeBindings. This initial value is replaced by invalidateAll in
     * the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
