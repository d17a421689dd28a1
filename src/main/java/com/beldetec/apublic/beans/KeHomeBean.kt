package com.beldetec.apublic.beans

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName

class KeHomeBean : MultiItemEntity {

    /**
     * Any of these JSON keys fills id. If several are present, Gson keeps the last one it reads.
     */
    @SerializedName(value = "redChannelId", alternate = ["parentclassInfoId", "guideInfoId", "schoolBadgeNetId"])
    var id = 0
    var isOpenType = 1//判断是否开课 1：是 2：否
    var content: String? = null// 内容简介

    /**
     * type == 1 普通课 type == 2 系列课 type == 3 头图课
     */
    var type = 1

    /**
     * A pinned item (isTop == 2) always shows as type 3, the header course, whatever type holds.
     * Otherwise type is the adapter view type.
     */
    private fun getTypes(): Int {
        if (isTop == 2)
            return 3
        return type
    }

    override val itemType: Int get() {
        return getTypes()
    }

    var schoolGradeId = 0// 年级ID
    var viewCount: Long = 0// 查看次数
    var schoolLessonName = ""
    var baseClassName: String = ""// 班级名
    var filename = ""//云盘文件名
    var path: String? = null// 云盘文件ID
    var clzGrd: String = ""// 年级、班级拼接

    var isTop = 1 //置顶标识
    var putawayStatus = 0

    var labelType = 0
    var title = ""

    //系列课
    var videoUrl: String = ""
    var videoId = 0
    var baseClassId = 0
    var baseSchoolyearId = 0
    var baseSchoolyearName = ""
    var lessonId = 0
    var createUser: String? = ""
    var updateUser: String? = ""
    var createTime: String? = "1970-01-01 00:00:00"
    var updateTime: String? = ""
    var curriculumName: String? = ""// 课程名称
    var isDeleted = 0


    var converSmall: String? = ""// 封面 小图
    var converBig: String? = ""// 封面 大图
    var introduce: String? = ""// 系列介绍
    var startopentime: String = ""// 开课时间
    var stopopentime: String = ""// 结束时间

    //视频
    var playVideoCount = 0
    var color: String = ""// 标记位： R Y B 值（红 黄 白）
    var isCollected = 0// 是否被收藏：1：是 0：否
    var workVideoId = 0// 作业视频ID
    var schoolBeginsStatus = 0// 开课状态
    var uploadUser: String? = ""
    var fileSize: Long = 0// 文件大小
    var teacherName: String? = ""
    var shareURL: String = ""// 分享链接
    var imgUrl: String = ""// 网络封面
}
