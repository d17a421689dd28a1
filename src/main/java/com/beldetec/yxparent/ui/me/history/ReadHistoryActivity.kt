/*
 * Hosts the reading history screen for either the user's own reading or the linked child's, chosen
 * by the type extra passed to startActivity. initData reads that type, sets the title and shows or
 * hides the child-name toolbar. It then places one SelfReadHistoryFragment, built with the same
 * type, in a view pager with a single tab. The fragment does all loading; this activity only sets
 * up the frame.
 */
package com.beldetec.yxparent.ui.me.history

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.beldetec.android.ui.base.fragment.BaseFragment
import com.beldetec.android.ui.base.adapters.BaseFragmentPageAdapter
import com.beldetec.android.ui.mvvm.BaseModelActivity
import com.beldetec.apublic.utils.UserCenter
import com.beldetec.yxparent.R
import com.beldetec.yxparent.databinding.AcReadHistoryBinding
import com.beldetec.yxparent.ui.me.history.self.SelfReadHistoryFragment

/**
 * 阅读记录
 * 个人记录+孩子记录
 */
class ReadHistoryActivity : BaseModelActivity<ReadHistoryViewModel, AcReadHistoryBinding>() {

    companion object {
        const val TYPE_MY_CHILD = 1
        const val TYPE_MY = 0

        fun startActivity(
            context: Context,
            type: Int
        ) {
            val intent = Intent(context, ReadHistoryActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    override fun layoutId(): Int {
        return R.layout.ac_read_history
    }

    private var titles: Array<String>? = null

    private var type = TYPE_MY

    override fun initData() {
        super.initData()

        // A missing extra falls back to TYPE_MY, so a caller that passes no type gets the personal
        // history.
        type = intent.getIntExtra("type", TYPE_MY)


        if (type == TYPE_MY) {
            titleBean.setTitle(getString(R.string.my_read_title))
            // The safe call skips the avatar if the layout has no such view.
            findViewById<ImageView>(R.id.ivAvatar)?.visibility = View.GONE
            binding.layoutBindingToolbar.toolbarUser.visibility = View.GONE
        } else {
            findViewById<ImageView>(R.id.ivAvatar)?.visibility = View.VISIBLE
            binding.layoutBindingToolbar.toolbarUser.visibility = View.VISIBLE
            titleBean.setTitle(getString(R.string.my_read_child_title))

            // If no child info is stored, the safe calls leave the name text null.
            binding.layoutBindingToolbar.toolbarUser.text = UserCenter.getChildInfoBeanInfo()?.childName
        }

        // One tab title for the one history page.
        titles = Array(1) { "" }
        titles!![0] = getString(R.string.my_read_self)

        val fragments = ArrayList<BaseFragment>()
        fragments.add(SelfReadHistoryFragment.newInstance(type))


        val pagerAdapter = BaseFragmentPageAdapter(
            supportFragmentManager,
            titles!!,
            fragments
        )

        // Set to the fragment count so every page stays alive while the pager is shown.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.adapter = pagerAdapter
        // Called after the adapter is attached so the tab layout builds its tab from that adapter.
        binding.tabLayout.setupWithViewPager(binding.viewPager)

    }

}
