/*
 * Models one exchange record row, combining server fields with mutable list UI state (expand,
 * selectMode, select). Helper methods format its text for display.
 */
package com.beldetec.apublic.beans

/**---------------------------------------
 * Description:兑换记录,
 * ---------------------------------------
 **/
data class ExchangeRecordBean(
    val applyTime: String,
    val baseClassId: Int,
    val baseClassName: String,
    val baseStudentId: Int,
    val baseTeacherId: Int,
    val exchangeRecordId: Int,
    val exchangeTime: String,
    val goodsId: Int,
    var goodsImage: String,
    val goodsName: String,
    val goodsTypeId: Int,
    val goodsTypeName: String,
    val parentsId: Int,
    var parentsName: String,
    val quantity: String,
    val status: Int,
    val studentName: String,
    val teacherName: String,
    var expand: Boolean = false,//列表展开
    var selectMode: Boolean = false,//当前recyclerview中的selectMode
    var select: Boolean = false,//是否被选中
    val total: String,
) {
    /**
     * This returns the same string as stuAndClass: class name, two spaces, then student name.
     */
    fun getStudentInfo(): String = "$baseClassName  $studentName"


    fun teacherStr(): String = "$teacherName  发放"

    fun getQuantityStr(): String {
        // For example, a quantity of "3" gives "x 3".
        return "x $quantity"
    }

    fun stuAndClass(): String {
        return "$baseClassName  $studentName"
    }

}
