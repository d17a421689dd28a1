/*
 * Represents one cloud-disk file entry and derives display text from it: a readable file size, the
 * user name with the formatted creation time, and a countdown to deletion built from recoveryTime
 * in hours.
 */
package com.beldetec.apublic.beans

import com.beldetec.apublic.utils.DateTimeUtil
import java.io.Serializable
import java.text.DecimalFormat
import kotlin.math.log10
import kotlin.math.pow

data class DiskListBean(
    val cloudFileInfoId: Int,
    val cloudFolderId: Int,
    val parentFolderId: Int,
    val createTime: String,
    val fileName: String,
    val fileSize: Long,
    val fileStatus: Int,
    val fileType: Int,
    val path: String,
    val thumbnail: String,
    val recoveryTime: Int,
    val userId: Int,
    val userName: String,
    val md5: String
): Serializable {
    val detail get() = fileSizeStr() + " " + userName + " " + DateTimeUtil.dateToHourTime4(createTime)

    val detail2 get() = userName + " " + DateTimeUtil.dateToHourTime4(createTime)

    fun fileSizeStr(): String {
        // Returning early here also keeps log10 from receiving zero or a negative number.
        if (fileSize <= 0) return "0B"
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        // digitGroups is the base-1024 exponent: 1536 bytes gives about 1.06, which truncates to
        // 1, so the result is 1536/1024 formatted as "1.5 KB".
        val digitGroups = (log10(fileSize.toDouble()) / log10(1024.0)).toInt()
        return DecimalFormat("#,###.##").format(fileSize / 1024.0.pow(digitGroups.toDouble())).toString() + " " + units[digitGroups]
    }

    fun deleteDate(): String {
        // Integer division is used, so 47 hours shows 1 day, and exactly 24 hours falls to the
        // hours branch.
        return if (recoveryTime > 24) {
            (recoveryTime / 24).toString() + "天后删除"
        } else {
            recoveryTime.toString() + "小时后删除"
        }
    }
}
