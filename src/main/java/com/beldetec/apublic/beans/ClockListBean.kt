package com.beldetec.apublic.beans

/*
* 打卡列表
* */
class ClockListBean {
    /**
     * isSelect starts false, and nothing in this class sets it.
     */
    var isSelect = false
    var pics:List<ImageBean>? = null
    var target:List<String>? = null  //班级数组，格式为班级id->年级+班级

    var alreadyDay:Int = 0  //已打卡天数
    var remainDay:Int = 0  //剩余天数
    var alreadyNum:Int = 0  //已完成人数
    var teacherId:Int = 0  //任务发布人id
    var totalNum:Int = 0  //打卡总人数

    var teacherName:String = ""  //任务发布人
    var headFace:String = ""     //任务发布人头像
    var title:String = ""
    var begindate:String = ""  //开始时间
    var enddate:String = ""  //结束时间
    /**
     * Defaults to 1, unlike the other Int ids and counts here, which default to 0.
     */
    var clockinId:Int = 1  //任务id
    var isClockin:Int = 0  //是否完成打卡：0 未打卡，1 已完成打卡
    var publishdate:String = ""  //发布时间
    var clockinExplain:String = "" //任务说明
}
