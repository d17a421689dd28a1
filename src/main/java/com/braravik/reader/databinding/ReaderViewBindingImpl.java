/*
 * Binds a RenderingParams object and a chapterBatteryShowing flag to the reader screen's views.
 * Setters and observed property changes only record bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and pushes only the affected
 * values to the views. Night mode drives the text colour and alpha of the chapter name, page
 * number and time views, and the battery paint colour. The battery flag drives the visibility of
 * the bottom bar and chapter name, and the above and below rules of the page list.
 */
package com.braravik.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.braravik.reader.BR;
import com.braravik.reader.R;
import com.braravik.reader.utils.ReaderAttrAdapter;

public class ReaderViewBindingImpl extends ReaderViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views located by id rather than by binding tag, with their slots in the bindings array;
        // they get no bound values but are still handed to the base class.
        sViewsWithIds.put(R.id.rly_content, 7);
        sViewsWithIds.put(R.id.reader_audio_controls, 8);
        sViewsWithIds.put(R.id.reader_search_controls, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ReaderViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root into a 10-slot array: slot 0 is the root RelativeLayout,
        // slots 7 to 9 come from the id table, and the other slots come from the layout's binding
        // tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ReaderViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves one observable slot, which renderingParams uses as local
        // field 0; the array slots are passed in the base class's field order.
        super(bindingComponent, root, 1
            , (com.braravik.reader.view.BatteryView) bindings[3]
            , (com.braravik.reader.view.ReaderAudioControlsView) bindings[8]
            , (com.braravik.reader.view.ReaderSearchControlsView) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.braravik.reader.view.TimerView) bindings[4]
            , (com.braravik.reader.view.ReaderRecyclerView) bindings[6]
            );
        // Binding-lookup tags are cleared so the views' tags are free for other use. setRootTag
        // links the root back to this binding, and invalidateAll schedules the first full bind.
        this.batteryView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlyBottom.setTag(null);
        this.tvChapterName.setTag(null);
        this.tvPageNum.setTag(null);
        this.tvTime.setTag(null);
        this.viewPager2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidate bit, and both groups in executeBindings test it, so
                // every view value is recomputed on the next rebind.
                mDirtyFlags = 0x10L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so callers can tell the variable was not handled; a null value
        // for either boolean id throws during unboxing.
        boolean variableSet = true;
        if (BR.renderingParams == variableId) {
            setRenderingParams((com.braravik.reader.core.entities.RenderingParams) variable);
        }
        else if (BR.horizontalInTablet == variableId) {
            setHorizontalInTablet((boolean) variable);
        }
        else if (BR.chapterBatteryShowing == variableId) {
            setChapterBatteryShowing((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRenderingParams(@Nullable com.braravik.reader.core.entities.RenderingParams RenderingParams) {
        // updateRegistration on slot 0 stops observing the previous object and listens to the new
        // one, so its later property changes arrive through onFieldChange.
        updateRegistration(0, RenderingParams);
        this.mRenderingParams = RenderingParams;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.renderingParams);
        super.requestRebind();
    }
    @Override
    public void setHorizontalInTablet(boolean horizontalInTablet) {
        this.mHorizontalInTablet = horizontalInTablet;
    }
    @Override
    public void setChapterBatteryShowing(boolean chapterBatteryShowing) {
        this.mChapterBatteryShowing = chapterBatteryShowing;
        synchronized(this) {
            // 0x4 is the bit tested by the visibility and layout-rule block of executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.chapterBatteryShowing);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRenderingParams((com.braravik.reader.core.entities.RenderingParams) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRenderingParams(com.braravik.reader.core.entities.RenderingParams RenderingParams, int fieldId) {
        // BR._all means the whole object changed and is treated like a replaced object (0x1);
        // among the other properties only nightMode leads to a rebind, and the rest return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.nightMode) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so changes that arrive during the bind
        // set fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.braravik.reader.core.entities.RenderingParams renderingParams = mRenderingParams;
        boolean nightModeRenderingParams = false;
        float textStyleText = 0f;
        int textColorText = 0;
        boolean chapterBatteryShowing = mChapterBatteryShowing;
        int chapterBatteryVisibility = 0;
        int viewPager2BelowTvChapterName = 0;
        int batteryViewPaintColor = 0;
        int viewPager2AboveRlyBottom = 0;
        int textColorInNighMode = 0;

        // 0x19 covers a replaced renderingParams, a nightMode change, or a full invalidate; a null
        // renderingParams leaves night mode false, so the day branch is used.
        if ((dirtyFlags & 0x19L) != 0) {
                if (renderingParams != null) {
                    nightModeRenderingParams = renderingParams.isNightMode();
                }
            if((dirtyFlags & 0x19L) != 0) {
                if(nightModeRenderingParams) {
                        // These bits exist only on the local copy and record which branch was
                        // taken: 0x80 later selects getTextColor for day mode, and 0x100 or 0x1000
                        // selects the night colour.
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
            }
            // Example: night mode sets the three text views to alpha 0.6; day mode restores full
            // opacity at 1.0.
            if(nightModeRenderingParams) {
                    textStyleText = 0.6f;
            } else {
                    textStyleText = 1.0f;
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            if((dirtyFlags & 0x14L) != 0) {
                if(chapterBatteryShowing) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
            }
                // INVISIBLE, unlike GONE, keeps the hidden bottom bar and chapter name taking up
                // their space in the layout.
                if(chapterBatteryShowing) {
                    chapterBatteryVisibility = View.VISIBLE;
                } else {
                    chapterBatteryVisibility = View.INVISIBLE;
                }

                // when hidden, no relative rule is applied
                viewPager2AboveRlyBottom = chapterBatteryShowing ? R.id.rly_bottom : 0;
                viewPager2BelowTvChapterName = chapterBatteryShowing ? R.id.tv_chapter_name : 0;
        }
        // Only reached in day mode, so getTextColor is not called at night; there textColorText
        // stays 0 until the choice below replaces it.
        if ((dirtyFlags & 0x80L) != 0) {
                if (renderingParams != null) {
                    textColorText = renderingParams.getTextColor();
                }
        }
        if ((dirtyFlags & 0x1100L) != 0) {
                if (renderingParams != null) {
                    textColorInNighMode = renderingParams.getTextColorInNighMode();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {
                // Example: with nightMode true, the text and the battery both take the night
                // colour; with false, the text takes the day colour and the battery takes
                // battery_color, resolved through the battery view.
                textColorText = (nightModeRenderingParams) ? textColorInNighMode : textColorText;
                batteryViewPaintColor = (nightModeRenderingParams) ? textColorInNighMode : getColorFromResource(batteryView, R.color.battery_color);
        }
        if ((dirtyFlags & 0x19L) != 0) {
                this.batteryView.setPaintColor(batteryViewPaintColor);
                this.tvChapterName.setTextColor(textColorText);
                this.tvPageNum.setTextColor(textColorText);
                this.tvTime.setTextColor(textColorText);

                // setAlpha exists only from API level 11, so older SDKs get the colour change
                // without the dimming.
                if (getBuildSdkInt() >= 11) {
                    this.tvChapterName.setAlpha(textStyleText);
                    this.tvPageNum.setAlpha(textStyleText);
                    this.tvTime.setAlpha(textStyleText);
                }
        }
        // Runs only for a battery-flag change or a full invalidate; a nightMode change alone
        // leaves visibility and layout rules untouched.
        if ((dirtyFlags & 0x14L) != 0) {

            this.rlyBottom.setVisibility(chapterBatteryVisibility);
            this.tvChapterName.setVisibility(chapterBatteryVisibility);
            ReaderAttrAdapter.setAboveRule(this.viewPager2, viewPager2AboveRlyBottom);
            ReaderAttrAdapter.setBelowRule(this.viewPager2, viewPager2BelowTvChapterName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
