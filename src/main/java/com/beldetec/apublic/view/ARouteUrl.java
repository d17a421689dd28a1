/*
 * Route path constants for navigation, each a string under the /app/ prefix.
 */
package com.beldetec.apublic.view;

public interface ARouteUrl {
    //打卡首页
    String APP_Activity_AttendanceHome = "/app/AttendanceHome";
    String APP_Activity_Main = "/app/MainActivity";
    //发放奖章
    String APP_Activity_AwardDistribution = "/app/AwardDistribution";
}
