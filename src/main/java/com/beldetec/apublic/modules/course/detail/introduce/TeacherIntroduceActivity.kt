/*
 * Shows a teacher's profile screen with two tabs: an introduction page and a list of the teacher's
 * courses. Callers open it through start, which serializes the course bean to JSON under the
 * "model" extra. initData parses that back, binds it to the layout and hands the bean (or just its
 * teacherName) to the two tab fragments. The lifecycle overrides pass pause, back and destroy
 * events to the Jzvd video player, so video pauses, handles back first, and is released.
 */
package com.beldetec.apublic.modules.course.detail.introduce

import android.content.Context
import android.content.Intent
import android.view.View
import com.beldetec.android.ui.base.fragment.BaseFragment
import cn.jzvd.Jzvd
import com.beldetec.android.base.utils.JsonUtil
import com.beldetec.android.ui.base.adapters.BaseFragmentPageAdapter
import com.beldetec.android.ui.mvvm.BaseModelActivity
import com.beldetec.android.ui.utils.OnSingleClickListener
import com.beldetec.apublic.R
import com.beldetec.apublic.beans.KeHomeBean
import com.beldetec.apublic.databinding.KeTeacherIntroduceBinding
import com.beldetec.apublic.modules.course.detail.introduce.fragment.IntroduceFragment
import com.beldetec.apublic.modules.course.detail.introduce.fragment.KeIntroduceFragment

class TeacherIntroduceActivity : BaseModelActivity<TeacherIntroduceViewModel, KeTeacherIntroduceBinding>(),
    OnSingleClickListener {

    companion object {
        fun start(context: Context, model: KeHomeBean?) {
            val intent = Intent(context, TeacherIntroduceActivity::class.java)
            // The key must match the one read back in initData; a null model is handed to JsonUtil
            // as it is.
            intent.putExtra("model", JsonUtil.moderToString(model))
            context.startActivity(intent)
        }
    }

    var item: KeHomeBean? = null
    override fun layoutId(): Int {
        return R.layout.ke_teacher_introduce
    }

    override fun initData() {
        super.initData()
        binding.listener = this

        val string = intent.getStringExtra("model")
        item = JsonUtil.strToModel(string, KeHomeBean::class.java)
        binding.entity = item
        // Tab titles pair by index with the fragments list below, so both must keep the same order
        // and length.
        val tabs = arrayOf("介绍", "课程")
        val fragments = mutableListOf<BaseFragment>()
        fragments.add(IntroduceFragment.newInstance(item))
        fragments.add(KeIntroduceFragment.newInstance(item?.teacherName))
        val baseAdapter = BaseFragmentPageAdapter(supportFragmentManager, tabs, fragments)
        binding.viewPager.adapter = baseAdapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    override fun onPause() {
        super.onPause()
        Jzvd.goOnPlayOnPause()
    }

    override fun onBackPressed() {
        // Jzvd gets the back press first; only when it returns false does the activity handle it
        // normally.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        Jzvd.releaseAllVideos()
        super.onDestroy()
    }

    override fun onSingleClick(v: View) {
        if (v.id == R.id.toolbar_iv_back) {
            finish()
        }
    }
}
