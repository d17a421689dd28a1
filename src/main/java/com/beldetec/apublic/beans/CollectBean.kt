package com.beldetec.apublic.beans

/**
 * Fields are vals without constructor parameters, so Kotlin code cannot assign them.
 */
class CollectBean {
    val baseCollectId: String? = null //收藏id
    val collectType: String? = null   //收藏类型
    val createTime: String? = null   //创建时间
    val descrs: String? = null   //描述
    val image: String? = null   //地址
    val objectId: String? = null   //addressbookId or student id
    val title: String? = null    //标题名
}
