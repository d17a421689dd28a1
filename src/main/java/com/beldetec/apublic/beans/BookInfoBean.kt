/*
 * Describes one book for lists and formats its category, progress and loan time for display; the
 * companion keeps books in a map stored through MMKVUtil, saving only while UserCenter has user
 * info.
 */
package com.beldetec.apublic.beans

import android.text.TextUtils
import com.braravik.reader.core.entities.DocumentEntity
import com.beldetec.apublic.utils.MMKVUtil
import com.beldetec.apublic.utils.UserCenter

/**
 * 图书列表对象
 */
class BookInfoBean  {

    var uniqueKey: String = "" // 用在bookMap , 只cmodel层用
    var userId : String? = null // 用在bookMap , 只cmodel层用
    var bookName: String? = null // 图书名称
    var bookCategoryId  = 0 //  1融媒体，2丛书,3资料
    var bookTypeId  = 0 // 0校本 1出版 2实体
    var bookFileFormat: String? = null  // 下载的文件格式
    var coverPath: String? = null  // 封面
    var bookId  = "0"  // bookId   0校本，有出版id
    var bookFormat  = ""  // epub 电子书，pdf 展示的类型
    var bookSeriesId  = "0"  // bookSeriesId
    var progress  = -1  // 阅读进度,下载完成 -5 下载失败 -10 未下载-1
    var bookBorrowId  = 0 // 借阅和下载接口用到，出版型的（有值直接下载）
    var isCheck  = false // ui用
    var isBorrow  = false  // 借阅
    var author: String? = null
    var authorName: String? = null
    var readdayNum  = 0
    var isCollect  = false
    var remainTime  = 0
    var recommendWord: String? = null
    var tagList: List<String>? = null
    var baseCollectId: String? = null
    var chapters: List<BookChaptersBean>? = null
    var documentEntity: DocumentEntity? = null

    var content: String? = null


    /**
     * Ids 1, 2 and 3 map to labels; any other value, including the default 0, gives an empty
     * string.
     */
    fun categoryStr(): String {
        return if (bookCategoryId == 1) "融媒体"
        else if (bookCategoryId == 2) "丛书"
        else if(bookCategoryId == 3)"资料"
        else ""
    }

    /**
     * The negative download states are not filtered, so the default -1 shows as "-1%".
     */
    fun progressStr(): String {
        return "$progress%"
    }

    /**
     * Over 24 the count shows in whole days by integer division, so 50 gives 2; 24 or less stays
     * in hours.
     */
    fun remainTimeStr(): String{
        return if (remainTime > 24) {
            "${remainTime/24}天后归还"
        } else {
            "${remainTime}小时后归还"
        }
    }


    /**
     * bookSeriesId "12" returns "12"; "0" or an empty series id falls back to bookId.
     */
    fun getRealId(): String {
        return if (bookSeriesId != "0" && !TextUtils.isEmpty(bookSeriesId)) {
            bookSeriesId
        } else {
            bookId
        }
    }


    /**
     * Both ids must parse as Int or NumberFormatException is thrown; bookId "5" with bookSeriesId
     * "0" gives (5 + 1) * 33 = 198.
     */
    fun saveId(): Int {
        return ((Integer.parseInt(bookId) + (Integer.parseInt(bookSeriesId) + 1))) * 33
    }

    companion object {
        const val BOOK_SCHOOL = 0  // 校本的数字标号
        const val BOOK_PUBLISH = 1  // 出版的数字标号
        const val BOOK_ENTITY = 2  // 实体书标号


        /**
         * 已登录时保存单本书对象
         */
        fun saveBook(infoModel: BookInfoBean) {
            // Without user info nothing is stored.
            if (UserCenter.getUserInfo() == null) {
                return
            }
            MMKVUtil.saveBook2Map(infoModel)
        }

        fun getBook(bookId: String): BookInfoBean? {
            return MMKVUtil.getBookMap()[bookId]
        }

        fun deleteBook(bookId: String) {
            MMKVUtil.removeBookFormMaps(bookId)
        }

        fun getBookList() :List<BookInfoBean>{
            val list = mutableListOf<BookInfoBean>()
            // Order follows the map's iteration.
            for (map in MMKVUtil.getBookMap()) {
                list.add(map.value)
            }
            return list
        }

        fun delAllBooks() {
            MMKVUtil.delBookMap()
        }


    }

}
