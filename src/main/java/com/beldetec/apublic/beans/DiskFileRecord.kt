/*
 * Describes one file operation in a folder and builds Chinese summary text from its type and file
 * count.
 */
package com.beldetec.apublic.beans

data class DiskFileRecord(
    val cloudFileInfoList: List<DiskListBean>,
    val cloudUserFileRecordId: Int,
    val folderName: String,
    val createTime: String,
    val operCount: Int,
    val operId: Int,
    val operName: String,
    val operType: Int,
) {
    fun operationStr() =
        "在" + folderName + operTypeStr() + "了" + operCount + "个文件"

    /**
     * Types 0 to 5 mean add, delete, permanently delete, restore, move and rename; any other value
     * shows an ellipsis.
     */
    fun operTypeStr() = when (operType) {
        0 -> "添加"
        1 -> "删除"
        2 -> "彻底删除"
        3 -> "恢复"
        4 -> "移动"
        5 -> "重命名"
        else -> "..."
    }

    /**
     * Subtracts three from the count, so operCount 5 yields 2 inside a blue HTML font tag; a count
     * under 3 gives a negative number.
     */
    fun otherStr() = "以及其他 <font color=#2196F3>" + (operCount - 3) + "</font> 个文件"
}
