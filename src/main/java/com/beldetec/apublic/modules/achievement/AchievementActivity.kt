/*
 * Score-query screen that pairs a horizontal row of lesson tags with a ViewPager of per-lesson
 * fragments. initData starts the loads: grade data only for the teacher app type, and the full
 * lesson list from the cloud only when UserCenter has none cached. The cloud observer caches that
 * list and then calls getData, whose uiState fills both the tags and the pages. Tag taps and page
 * swipes both set curPosition and redraw the tags, so the highlighted tag follows the current
 * page. Grade and class lists feed the pop-up menus opened from the two name views.
 */
package com.beldetec.apublic.modules.achievement

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.beldetec.android.base.utils.CommonToast
import com.beldetec.android.ui.base.adapters.BaseFragmentPageAdapter
import com.beldetec.android.ui.base.fragment.BaseFragment
import com.beldetec.android.ui.mvvm.BaseModelActivity
import com.beldetec.apublic.R
import com.beldetec.apublic.VideoCacheHelper
import com.beldetec.apublic.adapter.AppBaseAdapter
import com.beldetec.apublic.beans.ChooseGradeBean
import com.beldetec.apublic.beans.KeLessonBean
import com.beldetec.apublic.databinding.AcCommonAchievementBinding
import com.beldetec.apublic.databinding.ItemLessionTagBinding
import com.beldetec.apublic.utils.UserCenter
import androidx.viewpager.widget.ViewPager

open class AchievementActivity :
    BaseModelActivity<AchievementViewModel, AcCommonAchievementBinding>(), View.OnClickListener {

    private var lessionId = 0

    /**
     * Assigned in initData before any page change can reach onPageSelected, which scrolls it.
     */
    private lateinit var linearManager: LinearLayoutManager

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, AchievementActivity::class.java))
        }
    }

    //年级数据
    private var gradeData: MutableList<ChooseGradeBean> = ArrayList()

    //班级数据
    private var classData: MutableList<ChooseGradeBean> = ArrayList()

    override fun layoutId(): Int {
        return R.layout.ac_common_achievement
    }

    override fun initData() {
        super.initData()
        titleBean.title = "成绩查询"
        binding.listener = this
        linearManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.tagRecycler.layoutManager = linearManager

        binding.tagRecycler.adapter = tagAdapter

        // Only the teacher app requests grade data; otherwise gradeData stays empty and tapping
        // either name view only shows a toast.
        if (VideoCacheHelper.APP_TYPE == VideoCacheHelper.APP_TYPE_TEACHER)
        //获取年级班级数据
            viewModel.getGradeOrClass("1")
        if (UserCenter.getAllLessonList() == null)
            viewModel.getCloudAllLesson()
        else viewModel.getData()
        // curPosition is set before notifyDataSetChanged so that convert marks the tapped tag as
        // selected.
        tagAdapter.setOnItemClickListener { _, _, position ->
            curPosition = position
            binding.viewPager.currentItem = position
            tagAdapter.notifyDataSetChanged()
        }
    }

    override fun initObserver() {
        super.initObserver()
        // An empty lessonList or lessonIds leaves the current tags or pages in place; null ids are
        // mapped to "" so they can serve as page titles.
        viewModel.uiState.observe(this) {
            if (!it.lessonList.isNullOrEmpty()) {
                tagAdapter.setNewInstance(it.lessonList.toMutableList())
            }
            if (!it.lessonIds.isNullOrEmpty()) {
                showTabAndFragments(it.lessonIds.map { t -> t.orEmpty() }.toTypedArray(), it.fragments)
            }
        }
        // Saving the list first means a later visit finds it cached and goes straight to getData
        // without the cloud call.
        viewModel.cloudAllLesson.observe(this) {
            UserCenter.saveAllLessonList(it)
            viewModel.getData()
        }
        // An "all grades" entry always heads the list, so gradeData is non-empty after the first
        // emission even when the server list is empty.
        viewModel.gradeData.observe(this) {
            gradeData.clear()
            val gradeTitle = ChooseGradeBean()
            gradeTitle.name = "全年级"
            gradeData.add(gradeTitle)
            if (it.isNotEmpty()) {
                gradeData.addAll(it)
            }
        }
        // Each new class list is again headed by an "all classes" entry, and the class view is
        // reset to show that entry.
        viewModel.classData.observe(this) {
            classData.clear()
            val classTitle = ChooseGradeBean()
            classTitle.name = "全班级"
            classData.add(classTitle)
            if (!it.isNullOrEmpty()) {
                classData.addAll(it)
            }
            binding.tvClassName.text = "全班级"
        }
    }

    /**
     * An offscreenPageLimit equal to the page count keeps every fragment alive. Pages are served
     * by index from the given list, so titles[i] must describe fragments[i].
     */
    private fun showTabAndFragments(titles: Array<String>, fragments: List<BaseFragment>) {
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.adapter =
            object : BaseFragmentPageAdapter(supportFragmentManager, titles, fragments) {
                override fun getItem(position: Int): Fragment {
                    return fragments[position]
                }

                override fun getCount(): Int {
                    return fragments.size
                }
            }

        // 监听 ViewPager 改变，同步 RecyclerView 的滑动
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Brings the tag matching the swiped-to page into view before it is redrawn as
                // selected.
                linearManager.scrollToPosition(position)
                curPosition = position
                tagAdapter.notifyDataSetChanged()
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvGradeName -> {
                if (gradeData.isNotEmpty())
                    viewModel.openMenuPopWindow(this, gradeData, binding.tvGradeName)
                else CommonToast.toast("暂无年级信息")
            }
            R.id.tvClassName -> {
                // The class menu opens only after the grade view shows something other than the
                // "all grades" entry; both failed checks show the same "select a grade first"
                // toast.
                if (gradeData.isNotEmpty()) {
                    if ("全年级" != binding.tvGradeName.text.trim()) {
                        if (classData.isNotEmpty()) {
                            viewModel.openMenuPopWindow2(this, classData, binding.tvClassName)
                        } else CommonToast.toast("暂无班级信息")
                    } else CommonToast.toast("请先选择年级")
                } else CommonToast.toast("请先选择年级")
            }
        }
    }

    /**
     * Index of the selected lesson tag, read by convert; set from both tag taps and page changes.
     */
    var curPosition = 0

    private val tagAdapter by lazy {
        object :
            AppBaseAdapter<KeLessonBean>(R.layout.item_lession_tag) {
            override fun convert(
                holder: BaseDataBindingHolder<ViewDataBinding>, item: KeLessonBean
            ) {
                // Each rebound item is compared by its layoutPosition, so only the item at
                // curPosition is bound as selected.
                getViewDataBinding(holder)?.run {
                    (this as ItemLessionTagBinding).isSelect =
                        curPosition == holder.layoutPosition
                }
                super.convert(holder, item)
            }
        }
    }


}
