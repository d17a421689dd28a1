/*
 * Builds the HTML shown for one question. It writes the title and then one paragraph per option.
 * Each option is prefixed with a tag taken from its 1-based position and colored by comparing that
 * tag with the correct answer and with the student's answer.
 */
package com.beldetec.yxparent.ui.study.assistant.result.fragment

import android.app.Application
import android.text.TextUtils
import com.beldetec.android.ui.mvvm.BaseViewModel
import com.beldetec.yxparent.beans.AssistantWorkContentBean
import com.beldetec.yxparent.utils.StringParseUtil
import java.io.IOException

class ResultViewModel @Throws(IOException::class)
constructor(application: Application) : BaseViewModel(application) {

    /**
     * Returns null only when contentModel is null. A null itemList throws, and an empty one yields
     * just the title inside the wrapper tags.
     */
    fun getData(contentModel : AssistantWorkContentBean?) : String? {
        contentModel?.let {
            val stringBuilder = StringBuilder("<div>\n" +
                    "<body>\n" +
                    "<html>")
            stringBuilder.append(it.title)
            val answer = it.answer
            val studentAnswer = it.studentAnswer
            (0..it.itemList!!.size - 1).forEach { index ->
                var item = StringParseUtil.clearHtmlInnerStyle(it.itemList!![index])
                // The tag comes from index + 1, so the first option uses position 1. The same tag
                // is compared as an exact string with answer and studentAnswer.
                val answerTag = StringParseUtil.getAnswerTag(index + 1)
                stringBuilder.append(getPWithStyle(answerTag,answer,studentAnswer,item))
            }

            stringBuilder.append("</div>\n" +
                    "</body>\n" +
                    "</html>")

            return stringBuilder.toString()
        }
        return null
    }


    /**
     * The correct-answer color wins first. The second color applies only to the student's pick
     * when it differs from the correct answer, and every other option gets the third color. For
     * example, if the student picked tag T and the correct tag is R, with R different from T,
     * option T gets the second color and option R the first. Only the first <p> is styled and
     * prefixed.
     */
    private fun getPWithStyle(answerTag: String,rightAnswer : String?,studentAnswer: String?,items: String): String{
        //当前选项是否<p>
        return if (!items.contains("<p>")){
            var contentP = "<p>$items</p>\n"
            contentP = if(TextUtils.equals(answerTag,rightAnswer)){
                contentP.replaceFirst("<p>", "<p style=\"color:#2FB768;\">$answerTag. ")
            }else if (TextUtils.equals(answerTag,studentAnswer) && !TextUtils.equals(studentAnswer,rightAnswer)){
                contentP.replaceFirst("<p>", "<p style=\"color:#ef5350;\">$answerTag. ")
            }else{
                contentP.replaceFirst("<p>", "<p style=\"color:#616263;\">$answerTag. ")
            }
            return contentP
        }else{
            val contentP = if(TextUtils.equals(answerTag,rightAnswer)){
                items.replaceFirst("<p>", "<p style=\"color:#2FB768;\">$answerTag. ")
            }else if (TextUtils.equals(answerTag,studentAnswer) && !TextUtils.equals(studentAnswer,rightAnswer)){
                items.replaceFirst("<p>", "<p style=\"color:#ef5350;\">$answerTag. ")
            }else{
                items.replaceFirst("<p>", "<p style=\"color:#616263;\">$answerTag. ")
            }
            return contentP
        }

    }
}
