/*
 * Small text helpers: formats a second count as a clock string, colors the significant part of
 * such a string, strips inline style attributes from HTML, and maps answer positions to option
 * letters. secondStringHighLight parses the HH:MM:SS shape that secondString produces, coloring
 * the fields with the textColor1 resource.
 */
package com.beldetec.yxparent.utils

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import com.beldetec.android.base.context.ContextManager
import com.beldetec.yxparent.R

import java.util.regex.Pattern

object StringParseUtil {

    fun secondString(s: Int): String {
        // Each field is zero-padded to two digits and hours are not wrapped, e.g. 3725 gives
        // "01:02:05" and 360000 gives "100:00:00".
        val h: Int = s / 60 / 60
        val m: Int = s / 60 % 60
        val second = s % 60
        val builder = StringBuilder()
        if (h < 10) {
            builder.append("0").append(h).append(":")
        } else builder.append(h).append(":")

        if (m < 10) {
            builder.append("0").append(m).append(":")
        } else builder.append(m).append(":")

        if (second < 10) {
            builder.append("0").append(second)
        } else builder.append(second)
        return builder.toString()
    }
    //00:00:04
    fun secondStringHighLight(second: String):SpannableStringBuilder{
        // Expects three colon-separated fields; fewer makes the sourceArr lookups below throw.
        val sourceArr = second.split(":").toTypedArray()
        val textColor =
            ContextCompat.getColor(ContextManager.getContext(), R.color.textColor1)
        //创建 SpannableStringBuilder 方便变色
        val spannableStringBuilder = SpannableStringBuilder(second)
        //设置高亮
        val indexOf = second.indexOf(":")
        val lastIndexOf = second.lastIndexOf(":")
        // Coloring starts at the first field that is not "00" and runs to the end, colons left
        // uncolored: "00:01:05" colors "01" and "05", and "00:00:00" colors nothing.
        if (sourceArr[0]!="00"){
            spannableStringBuilder.setSpan(ForegroundColorSpan(textColor), 0, indexOf, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (sourceArr[0]!="00"||sourceArr[1]!="00"){
            spannableStringBuilder.setSpan(ForegroundColorSpan(textColor), indexOf+1, lastIndexOf, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (sourceArr[0]!="00"||sourceArr[1]!="00"||sourceArr[2]!="00"){
            spannableStringBuilder.setSpan(ForegroundColorSpan(textColor), lastIndexOf+1, second.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannableStringBuilder
    }

    /**
     * 清除富文本内style标签，方便兼容展示
     */
    fun clearHtmlInnerStyle(htmlData: String?): String {
        // Null or empty input gives an empty string.
        return if (TextUtils.isEmpty(htmlData)) {
            ""
        } else {
            // 清除标签的正则表达式
            val regex = " style=\"(.*?)\""
            val pattern = Pattern.compile(regex)
            val matcher = pattern.matcher(htmlData!!)
            if (matcher.find()) {
                matcher.replaceAll("")
            } else htmlData
        }
    }

    /**
     * Positions are 1-based; anything outside 1 to 4 gives an empty tag.
     */
    fun getAnswerTag(position: Int): String = when (position) {
        1 -> "A"
        2 -> "B"
        3 -> "C"
        4 -> "D"
        else -> ""
    }

}
