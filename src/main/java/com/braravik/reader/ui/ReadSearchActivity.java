/*
 * Shows in-book search for one document. It takes a document and an optional keyword from its
 * launch intent. It runs ReaderManager.findSearchText on an io thread through RxJava and marks the
 * keyword inside each result's text. It then appends pages of results to a list on the main
 * thread. A search starts from the initial keyword, the soft-keyboard search key, the search
 * button, pull-to-refresh or load-more; only the key and the button go through cancelTask first.
 * mKeyword is shared state: results for any other keyword are dropped. Tapping a result hands its
 * position and keyword to ReaderManager and closes the page.
 */
package com.braravik.reader.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.braravik.reader.core.ReaderManager;
import com.braravik.reader.core.entities.DocumentEntity;
import com.braravik.reader.core.entities.SearchResultEntity;
import com.braravik.reader.ui.adapter.SearchAdapter;
import com.braravik.reader.ui.base.BaseAppActivity;
import com.braravik.reader.ui.base.BaseViewModel;
import com.braravik.reader.ui.databinding.ActivityReadSearchBinding;
import com.braravik.reader.ui.utlis.ViewUtils;
import com.braravik.reader.ui.widget.ContentType;
import com.braravik.reader.utils.ListUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

/**
 * 书内搜索页面。
 */
public class ReadSearchActivity extends BaseAppActivity<ActivityReadSearchBinding, BaseViewModel> {

    private String TAG = ReadSearchActivity.class.getSimpleName();
    /**
     * Read from the "entity" extra; every search and cancel uses its book UUID.
     */
    private DocumentEntity mDocumentEntity;
    /**
     * Subscription of the running search; cancelTask and onDestroy dispose it so no result is
     * delivered after a new search or teardown.
     */
    private Disposable mDisposable;
    /**
     * Trimmed keyword of the current search; both result handlers compare against it to drop
     * results from earlier keywords.
     */
    private String mKeyword;
    private SearchAdapter searchAdapter = new SearchAdapter();
    /**
     * Paging state for load-more: the result handler stores the page entity of the last accepted
     * page here after advancing its page number.
     */
    private PageEntity mPageEntity = new PageEntity(20);
    /**
     * Keyword later passed to ReaderManager.cancelSearch; it is set only when a search starts from
     * the search button or the IME search key.
     */
    private String mLastSearchKeyword;

    /**
     * Packs the document and keyword as "entity" and "keyword" extras, the keys initView reads
     * back; initView uses getParcelableExtra, so the document must travel as a Parcelable.
     */
    public static void actionView(Context context, DocumentEntity documentEntity, String keyword) {
        Intent intent = new Intent(context, ReadSearchActivity.class);
        intent.putExtra("keyword", keyword);
        intent.putExtra("entity", documentEntity);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_read_search;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setValue();
        initView();
        setListener();
    }

    protected void initView() {
        // A null or empty keyword extra leaves mKeyword null, which later shows the empty state
        // instead of searching.
        Intent i = getIntent();
        mDocumentEntity = i.getParcelableExtra("entity");
        String keyword = i.getStringExtra("keyword");
        if (!TextUtils.isEmpty(keyword)) {
            mKeyword = keyword.trim();
        }
        dataBinding.edSearch.setText(mKeyword);
        // Puts the cursor after the prefilled keyword.
        dataBinding.edSearch.setSelection(dataBinding.edSearch.getText().toString().length());
        dataBinding.recycler.setAdapter(searchAdapter);
        dataBinding.setOnClickListener(new WidgetOnClickListener());
        dataBinding.edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The search button is enabled and dark while the field holds any text, even only
                // spaces; the click handler still ignores blank input.
                boolean enable = !TextUtils.isEmpty(s);
                dataBinding.tvSearch.setEnabled(enable);
                dataBinding.tvSearch.setTextColor(ContextCompat.getColor(ReadSearchActivity.this,
                        enable ? R.color.c_333333 : R.color.c_999999));
            }
        });

        searchAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The adapter position is passed as the result index together with mKeyword, so
            // ReaderManager can find that hit in the book.
            ReaderManager.pageSwitchBySearch(mDocumentEntity.getBookUuid(), position, mKeyword);
            finish();
        });

        dataBinding.edSearch.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            if (EditorInfo.IME_ACTION_SEARCH == actionId) {
                //此处为软键盘搜索按钮响应
                String keyword1 = dataBinding.edSearch.getText().toString();
                // Only non-blank input starts a search: the old one is cancelled first, the list
                // is cleared, and a fresh page-1 request is issued with the trimmed keyword.
                if (!TextUtils.isEmpty(keyword1.trim())) {
                    cancelTask();
                    mKeyword = keyword1.trim();
                    this.mLastSearchKeyword = mKeyword;
                    searchAdapter.clear();
                    loadData(new PageEntity(20));
                    dataBinding.multiStateView.setContentType(ContentType.LOADING);
                    //隐藏软键盘
                    ViewUtils.hideSoftInputFromWindow(ReadSearchActivity.this, dataBinding.edSearch);
                }
            }
            // Returning false leaves the editor action unconsumed, so default handling still runs.
            return false;
        });

        // Pull-to-refresh restarts the current keyword from page 1 after clearing the list.
        dataBinding.smartRefresh.setOnRefreshListener(refreshlayout -> {
            searchAdapter.clear();
            loadData(new PageEntity(20));
        });
        // Load-more reuses mPageEntity, whose page number the last accepted result already
        // advanced.
        dataBinding.smartRefresh.setOnLoadMoreListener(refreshLayout -> loadData(mPageEntity));

        // The initial search does not go through cancelTask and does not set mLastSearchKeyword.
        if (mKeyword == null || TextUtils.isEmpty(mKeyword.trim())) {
            dataBinding.multiStateView.setContentType(ContentType.EMPTY);
        } else {
            search(mDocumentEntity, mKeyword.trim(), new PageEntity(20));
        }
    }

    @Override
    protected BaseViewModel initViewModel() {
        return null;
    }

    public void setListener() {

    }

    protected void setValue() {

    }

    @Override
    protected void showToast(String content) {

    }

    @Override
    protected void showToast(String content, int length) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The keyboard opens by itself only when no keyword was prefilled.
        if (TextUtils.isEmpty(dataBinding.edSearch.getText())) {
            ViewUtils.showSoftInputFromWindow(this, dataBinding.edSearch);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        ViewUtils.hideSoftInputFromWindow(this, dataBinding.edSearch);
    }

    /**
     * 加载数据
     */
    protected void loadData(PageEntity pageEntity) {
        // Searches the current keyword; callers pass a fresh PageEntity for page 1 or mPageEntity
        // to continue.
        search(mDocumentEntity, mKeyword, pageEntity);
    }

    /**
     * 取消Task
     */
    private void cancelTask() {
        // Asks ReaderManager to stop the search for the previous keyword before the Rx
        // subscription is disposed.
        if (!TextUtils.isEmpty(mLastSearchKeyword)) {
            ReaderManager.cancelSearch(mDocumentEntity.getBookUuid(), mLastSearchKeyword);
        }
        // Cancel task
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        cancelTask();
    }

    @Override
    protected void onDestroy() {
        // Disposing here keeps a pending result from touching the binding after the activity is
        // gone.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        super.onDestroy();
    }

    private void search(DocumentEntity documentEntity, String keyword, PageEntity pageEntity) {
        // The emitter body runs on an io thread and reads pageEntity's page number there; the
        // number is only advanced later, on the main thread.
        mDisposable = Observable.create((ObservableOnSubscribe<List<SearchResultEntity>>) emitter -> {
            int pageSize = pageEntity.getPageSize();
            // Page numbers are 1-based: with size 20, page 1 asks for the range 0 to 20 and page 2
            // for 20 to 40.
            int pageIndex = (pageEntity.getPageNum() - 1) * pageSize;
            List<SearchResultEntity> result = ReaderManager.findSearchText(documentEntity.getBookUuid(),
                    keyword, 20, pageIndex, pageEntity.getPageNum() * pageEntity.getPageSize());
            if (result != null) {
                for (SearchResultEntity searchResult : result) {
                    String content = searchResult.getContent();
                    if (!TextUtils.isEmpty(content)) {
                        // Only the first occurrence is marked. For content "abcKEYdef" and keyword
                        // "KEY", index is 3, so R.string.reader_search is formatted with "abc",
                        // "KEY" and "def". Empty content, or content without the keyword, is
                        // stored unchanged.
                        final int index = content.indexOf(keyword);
                        if (index != -1) {
                            final String start =  index > 0
                                    ? content.substring(0, index)
                                    : "";
                            content = getString(R.string.reader_search, start,
                                    keyword, content.substring(index + keyword.length()));
                        }
                    }
                    searchResult.setContent(content);
                }
                // A null result from ReaderManager becomes an empty list, so the subscriber sees
                // size 0 rather than null.
                emitter.onNext(result);
            } else emitter.onNext(Collections.EMPTY_LIST);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((List<SearchResultEntity> result) -> {
                    // Results for a keyword other than the current mKeyword are dropped, so a slow
                    // older search cannot mix into the list.
                    if (TextUtils.equals(keyword, mKeyword)) {
                        mPageEntity = pageEntity;
                        // Advancing the stored entity's page number makes the next load-more ask
                        // for the following page.
                        pageEntity.setPageNum(pageEntity.getPageNum() + 1);
                        int size = ListUtils.size(result);
                        // A full page, with size equal to pageSize, enables load-more; a short
                        // page, for example 13 of 20, marks no more data.
                        dataBinding.smartRefresh.setEnableLoadMore(size == pageEntity.getPageSize());
                        dataBinding.smartRefresh.finishLoadMore(true);
                        dataBinding.smartRefresh.finishRefresh(true);
                        dataBinding.smartRefresh.setNoMoreData(size != pageEntity.getPageSize());
                        if (size == 0) {
                            // An empty page after earlier pages keeps the list showing; the empty
                            // state appears only when nothing has been loaded.
                            if (searchAdapter.getItemCount() == 0) {
                                dataBinding.multiStateView.setContentType(ContentType.EMPTY);
                            }
                            return;
                        }
                        searchAdapter.addAll(result);
                        dataBinding.multiStateView.setContentType(ContentType.DATA);
                    }
                }, e -> {
                    // Failures for older keywords are ignored. For the current keyword, refresh
                    // and load-more end as failed, and an empty list shows the empty state.
                    if (TextUtils.equals(keyword, mKeyword)) {
                        dataBinding.smartRefresh.finishLoadMore(false);
                        dataBinding.smartRefresh.finishRefresh(false);
                        if (searchAdapter.getItemCount() == 0) {
                            dataBinding.multiStateView.setContentType(ContentType.EMPTY);
                        }
                    }
                });
    }

    /**
     * Page request state: pageNum starts at 1 and is advanced by the result handler; pageSize sets
     * both the requested range and the full-page test.
     */
    static class PageEntity {
        private int pageNum = 1;
        private int pageSize;

        public PageEntity(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int num) {
            pageNum = num;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }
    }

    private class WidgetOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // The back icon goes through onBackPressed, so it also cancels the search.
            if (R.id.iv_back == v.getId()) {
                onBackPressed();
            } else if (R.id.tv_search == v.getId()) {
                String keyword = dataBinding.edSearch.getText().toString();
                // Same steps as the IME search key: cancel, store the trimmed keyword, clear the
                // list, request page 1, show loading and hide the keyboard.
                if (!TextUtils.isEmpty(keyword.trim())) {
                    cancelTask();
                    mKeyword = keyword.trim();
                    mLastSearchKeyword = mKeyword;
                    searchAdapter.clear();
                    loadData(new PageEntity(20));
                    dataBinding.multiStateView.setContentType(ContentType.LOADING);
                    ViewUtils.hideSoftInputFromWindow(ReadSearchActivity.this, dataBinding.edSearch);
                }
            }
        }
    }
}
