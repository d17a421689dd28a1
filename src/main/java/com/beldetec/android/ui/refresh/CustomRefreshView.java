package com.beldetec.android.ui.refresh;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Pull-to-refresh layout that keeps the paging state. A pull or doRefresh() starts again at
 * DEFAULT_PAGENO and asks the listener for that page; the next pages are asked for by the adapters'
 * load-more (the Refresh*DataAgents), which advance pageNo. The layout's own load-more is off.
 */
public class CustomRefreshView extends SmartRefreshLayout {

    public static final int DEFAULT_PAGENO = 1;
    public static final int DEFAULT_PAGE_SIZE = 20;

    private int pageNo = DEFAULT_PAGENO;
    private final int pageSize = DEFAULT_PAGE_SIZE;
    private CustomRefreshListener refreshListener;

    public CustomRefreshView(Context context) {
        this(context, null);
    }

    public CustomRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEnableLoadMore(false);
        setOnRefreshListener(refreshLayout -> requestFirstPage());
    }

    /**
     * Starts again at the first page without the pull animation.
     */
    public void doRefresh() {
        requestFirstPage();
    }

    private void requestFirstPage() {
        pageNo = DEFAULT_PAGENO;
        if (refreshListener != null) {
            refreshListener.onRefreshData(pageNo, pageSize);
        }
    }

    /**
     * Ends a running pull-to-refresh (and load-more) animation.
     */
    public void finishLoading() {
        finishRefresh();
        finishLoadMore();
    }

    public boolean isRefresh() {
        return isRefreshing();
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public CustomRefreshListener getRefreshListener() {
        return refreshListener;
    }

    public void setRefreshListener(CustomRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }
}
