/*
 * Shows two pages for one clock-in entry, a detail fragment and a record fragment, in a ViewPager
 * linked to a tab strip. The entry id comes from the "clockInId" extra set by start. If that extra
 * is missing, it comes from the "clockId" query parameter of the intent's data URI. Both fragments
 * receive the id as an Int. Activity results are forwarded to every fragment, and a GoClockEvent
 * switches back to the first page.
 */
package com.beldetec.apublic.modules.clock

import android.content.Context
import android.content.Intent

import com.beldetec.android.ui.base.adapters.BaseFragmentPageAdapter
import com.beldetec.android.ui.base.fragment.BaseFragment
import com.beldetec.android.ui.mvvm.BaseModelActivity
import com.beldetec.apublic.R
import com.beldetec.apublic.databinding.AcClockTabBinding
import com.beldetec.apublic.event.GoClockEvent
import com.beldetec.apublic.modules.clock.fragment.ClockDetailFragment
import com.beldetec.apublic.modules.clock.fragment.ClockRecordFragment

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ClockTabActivity : BaseModelActivity<ClockListViewModel, AcClockTabBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context, clockInId: String) {
            val intent = Intent(context, ClockTabActivity::class.java)
            intent.putExtra("clockInId", clockInId)
            context.startActivity(intent)
        }
    }

    override fun layoutId(): Int {
        return R.layout.ac_clock_tab
    }

    /**
     * Filled in initData; onActivityResult loops over it.
     */
    private lateinit var fragments: MutableList<BaseFragment>

    override fun initData() {
        super.initData()

        titleBean.title = "打卡"
        var clockInId = intent.getStringExtra("clockInId")
        if (clockInId == null) {
            // This fallback is used when the screen is opened through a URI instead of start.
            clockInId = intent.data?.getQueryParameter("clockId")
        }

        fragments = ArrayList()
        // The id must be a numeric string, since each fragment is given clockInId.toInt().
        fragments.add(ClockDetailFragment.newInstance(clockInId!!.toInt()))
        fragments.add(ClockRecordFragment.newInstance(clockInId.toInt()))
        val adapter = BaseFragmentPageAdapter(
            supportFragmentManager,
            arrayOf("详情", "记录"),
            fragments
        )
        binding.viewPager.adapter = adapter
        binding.sTab.setViewPager(binding.viewPager)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every fragment receives every result, whichever one made the request.
        for (f in fragments){
            f.onActivityResult(requestCode, resultCode, data)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun goClockEvent(clockEvent: GoClockEvent) {

        // Passing false switches to the first page without a scroll animation.
        binding.viewPager.setCurrentItem(0, false)
    }

    override fun useEventBus(): Boolean {
        return true
    }

}
