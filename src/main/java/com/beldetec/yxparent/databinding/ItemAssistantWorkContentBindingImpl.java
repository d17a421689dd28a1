/*
 * Concrete binding that maps the item_assistant_work_content view tree into fields and pushes the
 * entity, selection and tag inputs into those views. Each setter sets its own bit in mDirtyFlags
 * under the object lock and requests a rebind. executeBindings later takes the bits and updates
 * only what they cover: the tag text colour follows the selection flag, the tag text follows the
 * tag, and the WebView loader gets both the entity and the selection flag. The constructor calls
 * invalidateAll, so the first pass applies every binding.
 */
package com.beldetec.yxparent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldetec.yxparent.BR;
import com.beldetec.yxparent.R;

@SuppressWarnings("unchecked")
public class ItemAssistantWorkContentBindingImpl extends ItemAssistantWorkContentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // clickView has an id but no binding expression, so it sits at index 3 after the root (0),
        // tvAnswerTag (1) and webView (2).
        sViewsWithIds.put(R.id.clickView, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemAssistantWorkContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array, so the count must cover the highest index, 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAssistantWorkContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.tencent.smtt.sdk.WebView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tags that mapBindings used to find these views, so the views keep no
        // leftover tag.
        this.mboundView0.setTag(null);
        this.tvAnswerTag.setTag(null);
        this.webView.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the reset bit, and it is part of every mask in executeBindings (0xb, 0xa
                // and 0xc). For example, 0x8 & 0xa = 0x8, so each view is updated.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true while any bit is set, that is, while a rebind has been requested but
            // not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, so the caller knows the variable was ignored; a value of
        // the wrong type throws ClassCastException at the cast.
        if (BR.entity == variableId) {
            setEntity((String) variable);
        }
        else if (BR.isSelect == variableId) {
            setIsSelect((Boolean) variable);
        }
        else if (BR.tag == variableId) {
            setTag((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable String Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // Entity is bit 0x1, which only the mask 0xb contains, so a change reloads the WebView
            // but leaves the tag text and colour alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }
    @Override
    public void setIsSelect(@Nullable Boolean IsSelect) {
        this.mIsSelect = IsSelect;
        synchronized(this) {
            // Selection is bit 0x2, which both 0xa and 0xb contain, so a change updates the text
            // colour and reloads the WebView.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isSelect);
        super.requestRebind();
    }
    @Override
    public void setTag(@Nullable String Tag) {
        this.mTag = Tag;
        synchronized(this) {
            // Tag is bit 0x4, which only 0xc contains. For example, after setTag alone, 0x4 & 0xb
            // = 0, so the WebView is not reloaded.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.tag);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so a change inside a field object never triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter call that arrives
            // during this pass sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entity = mEntity;
        java.lang.Boolean isSelect = mIsSelect;
        java.lang.String tag = mTag;

        boolean androidxDatabindingViewDataBindingSafeUnboxIsSelect = false;
        // The unboxed selection value is computed whenever entity, selection or the reset bit
        // changed, because both the colour and the WebView branches read it.
        if ((dirtyFlags & 0xbL) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isSelect)
                androidxDatabindingViewDataBindingSafeUnboxIsSelect = androidx.databinding.ViewDataBinding.safeUnbox(isSelect);
            if ((dirtyFlags & 0xaL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsSelect) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // A null or false selection gives textColorGray2, and true gives colorPrimary;
            // getColorFromResource resolves the colour through the view's context.
            this.tvAnswerTag.setTextColor(androidxDatabindingViewDataBindingSafeUnboxIsSelect ? getColorFromResource(tvAnswerTag, R.color.colorPrimary) : getColorFromResource(tvAnswerTag, R.color.textColorGray2));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // TextViewBindingAdapter.setText skips the call when the text is unchanged, and a null
            // tag shows as empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnswerTag, tag);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            com.beldetec.yxparent.utils.BindAdapter.loadWorkWebView(this.webView, entity, androidxDatabindingViewDataBindingSafeUnboxIsSelect);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): isSelect
        flag 2 (0x4L): tag
        flag 3 (0x8L): null
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(isSelect) ? @color/colorPrimary : @color/textColorGray2
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(isSelect) ? @color/colorPrimary : @color/textColorGray2
    flag mapping end*/
}
