/*
 * Wraps the list of check-in tasks for the home screen.
 */
package com.beldetec.apublic.beans

/*
* 家长端和学生端打卡首页
* */
class ClockHomeListBean {
    var records:List<ClockListBean>? = null
}
