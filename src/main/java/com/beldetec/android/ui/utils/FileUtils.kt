/*
 * Measures the bytes taken by a file or a whole directory tree, and turns a byte count into short
 * text with a B, KB, MB or GB unit.
 */
package com.beldetec.android.ui.utils

import java.io.File
import java.text.DecimalFormat

public class FileUtils {

    companion object{
        /**
         * Null or missing input gives 0. A directory's total is the sum of each child, recursing
         * into subdirectories, plus the directory's own length.
         */
        fun getFileSize(file: File?): Long {
            var size: Long = 0
            if (file != null && file.exists()) {
                if (file.isFile) {
                    return file.length()
                }
                val fileList = file.listFiles()
                if (fileList == null || fileList.size == 0) {
                    size = file.length()
                } else {
                    var i = 0
                    val end = fileList.size
                    while (i < end) {
                        if (fileList[i].isFile) {
                            size += fileList[i].length()
                        } else {
                            size += getFileSize(fileList[i])
                        }
                        ++i
                    }
                    size += file.length() //算上文件夹本身所占的 Byte
                }
            }
            return size
        }

        fun formatFileSize(fileSize:Long):String{
            if(fileSize<1024){
                return fileSize.toString()+"B"
            }
            // "#.00" keeps two decimals, so 1536 becomes "1.50KB". Counts below 1024 never reach
            // it, so 1023 gives "1023B".
            val df = DecimalFormat("#.00")
            return if(fileSize<1024*1024) {
                df.format(fileSize / 1024f) + "KB"
            }else if(fileSize<1024*1024*1024){
                // The first division by 1024 is Long integer division and drops any remainder
                // below a KB before the float step. For example, 1572864 gives 1536, then
                // "1.50MB".
                df.format(fileSize / 1024 / 1024f) + "MB"
            }else{
                df.format(fileSize / 1024 / 1024 / 1024f) + "GB"
            }
        }
    }
}
