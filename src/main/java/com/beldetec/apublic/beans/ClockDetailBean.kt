/*
 * Holds one check-in task's details and the user's own submission, with nullable lists for
 * answers, images, voices and comments.
 */
package com.beldetec.apublic.beans

class ClockDetailBean {
    var alreadyNum:Int = 0
    var answerContent:List<String>? = null //用户回答内容
    var clockinId:Int = 0
    var commentList:List<ClockCommentBean>? = null
    var totalNum:Int = 0
    var contentImage:List<String>? = null
    var contentVoice:List<String>? = null
    var formContent:List<String>? = null
    var voiceLength:List<Int>? = null //语音文件长度
    var isClockin:Int = 0 //是否已完成打卡：0 未打卡，1 已打卡
    var isForm:Int = 0 //是否有任务表单：0 无，1 有

    var target:List<String>? = null
    var title:String = ""
    var contentText:String = "" //任务内容
    var contentVideo:String = "" //任务区域填写的视频地址
    var begindate:String = ""
    var enddate:String = ""
    /**
     * Unlike the other strings, which default to empty, this one starts with non-empty text.
     */
    var clockinExplain:String = "点击打卡"
}
