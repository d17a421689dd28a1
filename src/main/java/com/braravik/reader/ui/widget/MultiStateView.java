/*
 * A frame layout that shows one of several state views (loading, empty, error, or its first XML
 * child as content) and hides the others. State layouts are inflated with data binding the first
 * time they are needed and cached in a map keyed by layout resource id, while the content view is
 * keyed by its view id. Each state's UI entity is bound to the layout's entity variable both when
 * it is set and when the state first becomes visible. After XML inflation the loading state is
 * shown, except in the layout editor.
 */
package com.braravik.reader.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braravik.reader.ui.BR;
import com.braravik.reader.ui.R;

import java.util.HashMap;

public class MultiStateView extends FrameLayout {
    private LayoutInflater inflater;
    /**
     * -1 means no layout chosen; init also falls back to -1 for attributes that are not given.
     */
    private int emptyResId = -1;
    private int loadingResId = -1;
    private int errorResId = -1;
    /**
     * View id of the content child, used as its key in mLayouts.
     */
    private int contentId = -1;
    /**
     * Entities kept so that a layout inflated later still gets its entity when first shown.
     */
    private Object loadingUIEntity = null;
    private Object errorUIEntity = null;
    private Object emptyUiEntity = null;
    /**
     * Every state view added so far; show walks it to hide all but the target.
     */
    private HashMap<Integer, View> mLayouts = new HashMap<>();

    public MultiStateView(Context context) {
        super(context);
        init(null, 0);
    }

    public MultiStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public MultiStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr);
    }

    public int getEmptyResId() {
        return emptyResId;
    }

    public void setEmptyResId(int emptyResId) {
        // Changing the empty layout drops the view cached for the old id, so the next showEmpty
        // inflates the new layout.
        if (emptyResId != this.emptyResId) {
            remove(this.emptyResId);
            this.emptyResId = emptyResId;
        }
    }

    public int getLoadingResId() {
        return loadingResId;
    }

    public void setLoadingResId(int loadingResId) {
        this.loadingResId = loadingResId;
    }

    public int getErrorResId() {
        return errorResId;
    }

    public void setErrorResId(int errorResId) {
        this.errorResId = errorResId;
    }

    public void setLoadingUIEntity(Object loadingUIEntity) {
        this.loadingUIEntity = loadingUIEntity;
        // Rebinds at once if the loading view already exists; otherwise the entity is applied when
        // that view is first shown.
        setLiveData(loadingResId, loadingUIEntity);
    }

    public void setErrorUIEntity(Object errorUIEntity) {
        this.errorUIEntity = errorUIEntity;
        setLiveData(errorResId, errorUIEntity);
    }

    public void setEmptyUiEntity(Object emptyUiEntity) {
        this.emptyUiEntity = emptyUiEntity;
        setLiveData(emptyResId, emptyUiEntity);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        int childrenCount = getChildCount();
        // With no children there is no content view, and no state is shown yet.
        if (childrenCount == 0) {
            return;
        }
        // only the first child is kept as the content view
        if(childrenCount > 1) {
            removeViews(1, childrenCount - 1);
        }
        View contentView =  getChildAt(0);
        setContentView(contentView);
        // Outside the editor, loading shows first and the content stays hidden until DATA is set;
        // the editor keeps the content visible for previews.
        if(!isInEditMode()) {
            showLoading();
            contentView.setVisibility(GONE);
        }
    }

    private void setLiveData(int uiResId, Object uiEntity) {
        // Only touches a view already cached; an uninflated layout gets its entity later from
        // show.
        View view = mLayouts.get(uiResId);
        if (view != null) {
            ViewDataBinding viewDataBinding = DataBindingUtil.getBinding(view);
            if (viewDataBinding != null) {
                viewDataBinding.setVariable(BR.entity, uiEntity);
            }
        }
    }

    private void setContentView(View contentView) {
        // A child without an id is stored under View.NO_ID.
        final int viewId = contentView.getId();
        contentId = viewId;
        mLayouts.put(viewId, contentView);
    }

    public void setContentType(ContentType contentType) {
        // A null or unlisted value leaves the current state unchanged.
        if (ContentType.LOADING == contentType) {
            showLoading();
        } else if(ContentType.DATA == contentType) {
            showContent();
        } else if(ContentType.EMPTY == contentType) {
            showEmpty();
        } else if(ContentType.ERROR == contentType) {
            showError();
        }
    }


    private void showLoading() {
        show(loadingResId, loadingUIEntity);
    }

    private void showEmpty() {
        show(emptyResId, emptyUiEntity);
    }

    private void showError() {
        show(errorResId, errorUIEntity);
    }

    private void showContent() {
        // Content is shown with a null entity.
        show(contentId, null);
    }

    private void show(int uiResId, Object uiEntity) {
        // Fetches or lazily creates the target first, so a new view is added hidden and only then
        // made visible.
        View view = layout(uiResId);
        for (View v : mLayouts.values()) {
            if (v.getVisibility() != GONE && view != v) {
                v.setVisibility(GONE);
            }
        }
        // Binding happens only on the change from hidden to visible, so showing the same state
        // twice does not rebind; the setters handle updates to a view that is already visible.
        if(view != null && view.getVisibility() != VISIBLE) {
            view.setVisibility(VISIBLE);
            ViewDataBinding viewDataBinding = DataBindingUtil.getBinding(view);
            if(viewDataBinding != null) {
                viewDataBinding.setVariable(BR.entity, uiEntity);
            }
        }
    }

    private void remove(int emptyLayoutId) {
        // An id that is not cached is ignored.
        if(mLayouts.containsKey(emptyLayoutId)) {
            View view = mLayouts.remove(emptyLayoutId);
            removeView(view);
        }
    }

    // returns the cached view for the id, inflating and adding it on first use
    private View layout(int layoutId) {
        if(mLayouts.containsKey(layoutId)) {
            return mLayouts.get(layoutId);
        }
        View view;
        // A layout id of 0 gives an empty placeholder view, so a state can show nothing.
        if(layoutId == 0) {
            view = new View(getContext());
        }else{
            // Inflated against this layout for its layout params but not attached; addView below
            // attaches it.
            view = DataBindingUtil.inflate(inflater, layoutId, this, false).getRoot();
        }
        view.setVisibility(GONE);
        addView(view);
        mLayouts.put(layoutId, view);
        return view;
    }

    private void init(AttributeSet attrs, int defStyle) {
        inflater = LayoutInflater.from(getContext());
        // Attributes not set in XML fall back to the default style before the -1 defaults apply.
        final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.MultiStateView, defStyle, R.style.DefaultMultiStateViewStyle);
        emptyResId = a.getResourceId(R.styleable.MultiStateView_emptyResId, -1);
        loadingResId = a.getResourceId(R.styleable.MultiStateView_loadingResId, -1);
        errorResId = a.getResourceId(R.styleable.MultiStateView_errorResId, -1);
        a.recycle();
    }
}
