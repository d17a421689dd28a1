// Stand-in for SmartRefreshLayout 1.x com.scwang.smartrefresh.layout.util.SmartUtil (not served):
// hands on to the served 2.x com.scwang.smart.refresh.layout.util.SmartUtil.
package com.scwang.smartrefresh.layout.util;

public class SmartUtil {

    /** dp to pixels by the display density. */
    public static int dp2px(float dpValue) {
        return com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(dpValue);
    }
}
