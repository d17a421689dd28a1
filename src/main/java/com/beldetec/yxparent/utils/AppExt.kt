/*
 * Builds the fixed list of home-screen entries, each HomeTag holding a label, an icon drawable and
 * an integer passed through unchanged. Every call returns a new list with the same nine entries,
 * in the order they are added.
 */
package com.beldetec.yxparent.utils

import com.beldetec.apublic.beans.HomeTag
import com.beldetec.apublic.beans.UserBean
import com.beldetec.yxparent.R

fun homeRes(userBean: UserBean): ArrayList<HomeTag> {

    return ArrayList<HomeTag>().apply {
        add(HomeTag("填表", R.drawable.home_ic_zntb, 1))
        add(HomeTag("微官网", R.drawable.home_ic_wgw, 3))
        add(HomeTag("人脸采集", R.drawable.home_ic_rlcj, 4))
        add(HomeTag("学生出勤", R.drawable.home_ic_xscq, 5))
        add(HomeTag("班级通知", R.drawable.home_ic_bjtz, 6))
        add(HomeTag("日常打卡", R.drawable.home_ic_daka, 7))
        add(HomeTag("学生积分", R.drawable.home_ic_points_jf, 10))
        add(HomeTag("分项考评", R.drawable.home_ic_fxkp, 11))
        add(HomeTag("家长课堂", R.drawable.home_ic_jzkt, 16))
    }
}
