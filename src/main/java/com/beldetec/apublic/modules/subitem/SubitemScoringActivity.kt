/*
 * Scoring screen for one student, which receives the student as a serialized intent extra.
 * initData fetches that student's records, and every recordLiveData emission adds one
 * SubitemScoringFragment tab per parent group. Activity results are passed on to all pages.
 * commitRecord gathers the changed items from every page's adapter into one submission, and
 * resetOtherPage clears the selected position on every page.
 */
package com.beldetec.apublic.modules.subitem

import android.content.Context
import android.content.Intent
import com.beldetec.android.ui.base.adapters.BaseFragmentPageAdapter
import com.beldetec.android.ui.mvvm.BaseModelActivity
import com.beldetec.apublic.R
import com.beldetec.apublic.beans.AssessRecordItem
import com.beldetec.apublic.beans.AssessStudent
import com.beldetec.apublic.databinding.ActivitySubitemScoringBinding
import com.beldetec.apublic.utils.showToast
import kotlin.jvm.JvmStatic

class SubitemScoringActivity :
    BaseModelActivity<SubitemViewModel, ActivitySubitemScoringBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context, assessStudent: AssessStudent) {
            val intent = Intent(context, SubitemScoringActivity::class.java)
                .putExtra("assessStudent", assessStudent)
            context.startActivity(intent);
        }
    }


    private val tabTitleList = ArrayList<String>()

    private val fragmentList = ArrayList<SubitemScoringFragment>()

    override fun initObserver() {
        super.initObserver()
        viewModel.recordLiveData.observe(this) {
            // A null emission shows an error toast instead of building tabs. A non-null list
            // appends to the existing lists without clearing them.
            it?.let {
                it.forEach { bean ->
                    tabTitleList.add(bean.assessParentName)
                    fragmentList.add(
                        SubitemScoringFragment.newInstance(
                            bean.assessParentName, bean.assessRecordItemList
                        )
                    )
                }
                initTab()
                return@observe
            }
            "数据处理异常".showToast()
        }
    }

    private fun initTab() {
        // The limit equals the page count, so every page keeps its adapter data for commitRecord.
        binding.viewPager.offscreenPageLimit = fragmentList.size
        val adapter = BaseFragmentPageAdapter(
            supportFragmentManager, tabTitleList.toTypedArray(), fragmentList
        )
        binding.viewPager.adapter = adapter
        binding.sTab.setViewPager(binding.viewPager)
    }


    var mAssessStudent = AssessStudent()

    override fun layoutId(): Int {
        return R.layout.activity_subitem_scoring
    }

    override fun initData() {
        super.initData()
        titleBean.title = "考评打分"

        mAssessStudent = intent.getSerializableExtra("assessStudent") as AssessStudent
        binding.entity = mAssessStudent

        // The request uses the subitemAssessId carried on the student itself, not a chosen term.
        viewModel.getAssessRecord(mAssessStudent.subitemAssessId, mAssessStudent.studentId)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every page receives every result, whichever page started the request.
        fragmentList.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    fun commitRecord() {
        val commitList = ArrayList<AssessRecordItem>()
        fragmentList.forEach {
            // Only items flagged hasChange are sent; for example, two pages of 5 items each with 2
            // edited items submit 2 items.
            commitList.addAll(it.mAdapter.data.filter { r -> r.hasChange })
        }
        viewModel.submitRecord(this, mAssessStudent.assessStudentId, commitList)
    }

    fun resetOtherPage() {
        fragmentList.forEach {
            // Sets -1 on every page in the list.
            it.mCurSelectPosition = -1
        }
    }


}
