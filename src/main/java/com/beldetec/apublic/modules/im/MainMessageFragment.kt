package com.beldetec.apublic.modules.im

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.beldetec.android.base.event.event.EventBusMgr
import com.beldetec.android.ui.base.adapters.BaseFragmentPageAdapter
import com.beldetec.android.ui.base.fragment.BaseFragment
import com.beldetec.apublic.R
import com.beldetec.apublic.beans.AdminNoticeBean
import com.beldetec.apublic.databinding.FragmentMessageLayoutBinding
import com.beldetec.apublic.event.MessageCountEvent
import com.beldetec.apublic.event.SelectChildTabEvent
import com.beldetec.apublic.event.SelectTabEvent
import com.beldetec.apublic.utils.UserCenter
import com.beldetec.im.events.AdminNoticeMessageReceiveEvent
import com.beldetec.im.events.MessageReceiveEvent
import com.hyphenate.chat.EMClient
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Message tab of the main screen: top tabs 消息 (IM conversations, only when IM is open) and 通知
 * (notices), each with an unread dot.
 */
class MainMessageFragment : BaseFragment() {

    companion object {
        /** SelectTabEvent.tabIndex of the two pages. */
        const val TAB_MESSAGE = 0
        const val TAB_NOTICE = 1

        fun newInstance(): MainMessageFragment {
            val fragment = MainMessageFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    private lateinit var binding: FragmentMessageLayoutBinding
    private var imOpen = false

    override fun layoutId(): Int = R.layout.fragment_message_layout

    override fun useEventBus(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentMessageLayoutBinding.bind(view)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                showSelected(position)
            }
        })
        binding.topTab.tvTabMessage.setOnClickListener { selectTab(TAB_MESSAGE) }
        binding.topTab.tvTabNotice.setOnClickListener { selectTab(TAB_NOTICE) }
        showPages(UserCenter.isImOpen())
    }

    /**
     * The pages for the IM switch: 消息 (conversations) only when IM is open, then 通知. The switch is
     * fetched when the main screen starts, so it may change after this view exists: the pages are
     * then built again.
     */
    private fun showPages(open: Boolean) {
        imOpen = open
        val fragments = ArrayList<BaseFragment>()
        if (imOpen) {
            fragments.add(MessageFragment())
        }
        // Without IM only the notices are shown, so the 消息 tab is hidden.
        (binding.topTab.tvTabMessage.parent as View).visibility = if (imOpen) View.VISIBLE else View.GONE
        fragments.add(MessageTabFragment.newInstance())

        // A new adapter: the old one removes its pages, so every page is made afresh.
        binding.viewPager.adapter = BaseFragmentPageAdapter(childFragmentManager, fragments)
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.currentItem = 0
        showSelected(0)
    }

    override fun onResume() {
        super.onResume()
        refreshUnread()
    }

    /** Page of a tab index: with IM closed the notices are the only page. */
    private fun pageOf(tabIndex: Int) = if (imOpen && tabIndex == TAB_NOTICE) 1 else 0

    private fun selectTab(tabIndex: Int) {
        if (!imOpen && tabIndex == TAB_MESSAGE) return
        binding.viewPager.currentItem = pageOf(tabIndex)
    }

    private fun showSelected(position: Int) {
        val messageSelected = imOpen && position == 0
        styleTab(binding.topTab.tvTabMessage, messageSelected)
        styleTab(binding.topTab.tvTabNotice, !messageSelected)
    }

    private fun styleTab(tv: TextView, selected: Boolean) {
        tv.setTextColor(ContextCompat.getColor(requireContext(), if (selected) R.color.colorPrimary else R.color.textColor1))
        tv.typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }

    private fun refreshUnread() {
        if (!this::binding.isInitialized) return
        val unreadMessages = if (imOpen) EMClient.getInstance().chatManager().unreadMessageCount else 0
        binding.topTab.vMessageDot.visibility = if (unreadMessages > 0) View.VISIBLE else View.GONE
        binding.topTab.vNoticeDot.visibility =
            if (AdminNoticeBean.getUnReadNoticeCount() > 0) View.VISIBLE else View.GONE
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectTabEvent(event: SelectTabEvent) {
        selectTab(event.tabIndex)
        if (event.childTab >= 0) {
            EventBusMgr.post(SelectChildTabEvent(event.childTab))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageCountEvent(event: MessageCountEvent) {
        if (this::binding.isInitialized && UserCenter.isImOpen() != imOpen) showPages(!imOpen)
        refreshUnread()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageReceiveEvent(event: MessageReceiveEvent) {
        refreshUnread()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAdminNoticeEvent(event: AdminNoticeMessageReceiveEvent) {
        refreshUnread()
    }
}
