// Stand-in for SmartRefreshLayout 1.x com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator (not served).
// The layout handed in is the served 2.x layout (a 1.x SmartRefreshLayout is one).
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface DefaultRefreshFooterCreator {
    RefreshFooter createRefreshFooter(Context context, RefreshLayout layout);
}
