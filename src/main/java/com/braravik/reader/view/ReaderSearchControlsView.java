/*
 * Search bar that steps through the results of a keyword search, which arrive in batches.
 * setCurrentItem starts a search by storing the keyword and a starting index and clearing old
 * results. onSearch appends each batch on the main thread, drops batches for any other keyword,
 * and jumps to the starting index once enough results exist. Next and previous move through the
 * list and report the chosen result's page to OnSearchClickListener, and clicking the bar itself
 * ends the search.
 */
package com.braravik.reader.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.braravik.reader.R;
import com.braravik.reader.core.element.SearchElement;
import com.braravik.reader.core.entities.SearchResultEntity;
import com.braravik.reader.databinding.ReaderSearchControlsBinding;
import com.braravik.reader.listener.OnSearchListener;
import com.braravik.reader.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class ReaderSearchControlsView extends RelativeLayout implements OnSearchListener {

    private int currentItem;
    private ReaderSearchControlsBinding mBinding;
    private OnSearchClickListener onSearchClickListener;
    private String currentKeyword;
    /**
     * Index to jump to once the result list grows past it; set to -1 after the jump, so later
     * batches only update the counter.
     */
    private int currentItemWhenStart;
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private ArrayList<SearchResultEntity> searchResultEntities = new ArrayList<>();

    public ReaderSearchControlsView(Context context) {
        super(context);
    }

    public ReaderSearchControlsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReaderSearchControlsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void onSearch(String keyword, List<SearchResultEntity> searchElements) {
        // Work is posted to the main looper, so the result list and the views are touched only on
        // the main thread, whatever thread reports results.
        mainHandler.post(() -> {
            if (TextUtils.equals(keyword, currentKeyword)) {
                if (searchElements != null) {
                    searchResultEntities.addAll(searchElements);
                    int size = ListUtils.size(searchResultEntities);
                    // Example: after setCurrentItem("cat", 3), a first batch of 2 results gives
                    // size 2, so only the counter updates; a second batch of 3 gives size 5, so
                    // the bar shows, item 3 is selected and reported, and the start index is used
                    // up.
                    if (currentItemWhenStart >= 0 && size > currentItemWhenStart) {
                        setVisibility(VISIBLE);
                        currentItem = currentItemWhenStart;
                        currentItemWhenStart = -1;
                        SearchResultEntity searchResultEntity = searchResultEntities.get(currentItem);
                        onSearchClickListener.onItemChanged(searchResultEntity.getPageNum(), new SearchElement(searchResultEntity));
                    }
                    setCurrentItemAndCount(size);
                }

            }
        });
    }

    /**
     * Call this before results for a keyword arrive, because onSearch keeps only batches whose
     * keyword matches the one stored here.
     */
    public void setCurrentItem(String keyword, int currentItem) {
        currentKeyword = keyword;
        currentItemWhenStart = currentItem;
        this.currentItem = 0;
        searchResultEntities.clear();
    }

    public String getCurrentKeyword() {
        return currentKeyword;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The controls are inflated only here, after the view comes from XML; the binding is null
        // until then, and setCurrentItemAndCount needs it.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.reader_search_controls, this, true);
        setOnClickListener(v -> {
            exit();
        });
        mBinding.ivNext.setOnClickListener(v -> {
            next();
        });
        mBinding.ivPrevious.setOnClickListener(v -> {
            previous();
        });
        mBinding.ivSearch.setOnClickListener(v -> onSearchClickListener.onSearch());
        mBinding.getRoot().setOnClickListener(v -> {
            //拦截点击事件
        });

    }

    public void setOnSearchClickListener(OnSearchClickListener onSearchClickListener) {
        this.onSearchClickListener = onSearchClickListener;
    }

    public interface OnSearchClickListener {
        void onSearch();

        void onItemChanged(int pageNum, SearchElement searchElement);

        void onExit(String currentKeyword);
    }

    void setCurrentItemAndCount(int count) {
        // With currentItem 0 and count 1, both buttons are disabled and dimmed to 0.25 alpha; the
        // position shown is the zero-based index.
        boolean nextEnable = currentItem + 1 < count;
        boolean previousEnable = currentItem > 0;
        mBinding.ivNext.setEnabled(nextEnable);
        mBinding.ivNext.setAlpha(nextEnable ? 1 : 0.25f);
        mBinding.ivPrevious.setEnabled(previousEnable);
        mBinding.ivPrevious.setAlpha(previousEnable ? 1 : 0.25f);
        mBinding.setCount(count);
        mBinding.setPosition(currentItem);
    }


    private void exit() {
        // This is cleared before onExit, so the listener receives the keyword kept here.
        String exitedKeyword = currentKeyword;
        currentKeyword = null;
        searchResultEntities.clear();
        setVisibility(GONE);
        if (onSearchClickListener != null) {
            onSearchClickListener.onExit(exitedKeyword);
        }
    }

    private void next() {
        if (onSearchClickListener != null) {
            // The increment stays in range because the next button is enabled only while
            // currentItem + 1 < count.
            currentItem++;
            setCurrentItemAndCount(ListUtils.size(searchResultEntities));
            SearchResultEntity searchResultEntity = searchResultEntities.get(currentItem);
            onSearchClickListener.onItemChanged(searchResultEntity.getPageNum(), new SearchElement(searchResultEntity));
        }
    }

    private void previous() {
        if (onSearchClickListener != null) {
            // The previous button is enabled only while currentItem > 0, so the decremented index
            // is at least 0.
            currentItem--;
            SearchResultEntity searchResultEntity = searchResultEntities.get(currentItem);
            setCurrentItemAndCount(ListUtils.size(searchResultEntities));
            onSearchClickListener.onItemChanged(searchResultEntity.getPageNum(), new SearchElement(searchResultEntity));
        }
    }
}
