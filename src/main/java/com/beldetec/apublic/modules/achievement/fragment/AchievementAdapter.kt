/*
 * Renders each exam-result row. The title is built from the lesson, exam type and exam name, and
 * its prefix up to the closing 】 is recolored with the primary color. The content line always
 * shows the publish date, and adds the publisher only when one is set.
 */
package com.beldetec.apublic.modules.achievement.fragment

import android.text.TextUtils

import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.beldetec.android.base.ext.changeTextColor
import com.beldetec.android.ui.refresh.CustomRefreshView
import com.beldetec.apublic.R
import com.beldetec.apublic.adapter.AppBaseAdapter
import com.beldetec.apublic.beans.AchievementBean
import com.beldetec.apublic.databinding.ItemAchievementListBinding

class AchievementAdapter(private val fragment: AchievementListFragment,
                         view: CustomRefreshView?,
                         layoutId :Int) : AppBaseAdapter<AchievementBean>(view,layoutId,false) {


    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: AchievementBean) {
        super.convert(holder, item)
        val title = String.format(fragment.getString(R.string.achievement_lesson),item.schoolLessonName,item.examTypeName,item.examName)
        // This is the end index just past the first 】, so the recolored span is 0..last; with no
        // 】, indexOf gives -1 and last is 0.
        val last:Int = title.indexOf("】")+1
        (getViewDataBinding(holder) as ItemAchievementListBinding?)?.tvAchievementTitle?.text = context.changeTextColor(title,fragment.resources.getColor(R.color.colorPrimary),0,last)
        // TextUtils.isEmpty is true for both null and "", so either case picks the date-only
        // format.
        if(TextUtils.isEmpty(item.publisher)){
            (getViewDataBinding(holder) as ItemAchievementListBinding?)?.content  = String.format(fragment.getString(R.string.achievement_lesson_time2),item.publishedResultsDate)
        }else{
            (getViewDataBinding(holder) as ItemAchievementListBinding?)?.content  = String.format(fragment.getString(R.string.achievement_lesson_time),item.publisher,item.publishedResultsDate)
        }
    }
}
