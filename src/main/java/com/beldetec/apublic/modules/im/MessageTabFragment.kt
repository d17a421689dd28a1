/*
 * Builds a message screen with a horizontal strip of tab titles above a ViewPager of
 * WorkMessageFragment pages, one page per MessageTypeBean from initTabDataList. The strip
 * adapter's curPosition is the shared selection. Tab clicks, page swipes and SelectChildTabEvent
 * posts each set it and scroll the strip, and clicks and events also move the pager. Titles and
 * pages come from the same list in the same order, so a tab index is also a page index.
 */
package com.beldetec.apublic.modules.im

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.beldetec.android.ui.base.adapters.BaseFragmentPageAdapter
import com.beldetec.android.ui.base.decoration.SpacesItemDecoration
import com.beldetec.android.ui.base.fragment.BaseFragment
import com.beldetec.apublic.R
import com.beldetec.apublic.adapter.AppBaseAdapter
import com.beldetec.apublic.databinding.ItemMessageTabBinding
import com.beldetec.apublic.event.SelectChildTabEvent
import com.beldetec.apublic.modules.notice.search.NoticeSearchActivity
import com.beldetec.apublic.utils.ClientHelper
import com.beldetec.apublic.view.CenterLayoutManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MessageTabFragment : BaseFragment() {

    /**
     * Lazy, so one adapter and its curPosition live as long as the fragment instance and are
     * reused if the view is created again.
     */
    private val tabAdapter by lazy {
        object : AppBaseAdapter<String>(R.layout.item_message_tab) {

            // Changing the selected tab redraws every item so the highlight moves
            var curPosition = 0
                set(value) {
                    field = value
                    notifyDataSetChanged()
                }

            override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: String) {
                val binding: ItemMessageTabBinding? = getViewDataBinding<ItemMessageTabBinding>(holder)
                val tabView = binding?.textView

                // layoutPosition is compared with the selection, so only the item at curPosition
                // gets white text and the filled background, while the others have their
                // background cleared with 0.
                if (curPosition == holder.layoutPosition) {
                    tabView?.setTextColor(ContextCompat.getColor(context, R.color.textColorWhite))
                    tabView?.setBackgroundResource(R.drawable.shape_primary_radius_5)
                } else {
                    tabView?.setTextColor(ContextCompat.getColor(context, R.color.textColorGray2))
                    tabView?.setBackgroundResource(0)
                }

                super.convert(holder, item)
            }

        }
    }

    companion object {
        /**
         * The arguments are an empty Bundle, so the fragment takes no input.
         */
        fun newInstance(): MessageTabFragment {
            val args = Bundle()
            val fragment = MessageTabFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun layoutId(): Int = R.layout.fragment_message_tab

    override fun useEventBus(): Boolean = true

    private var layoutManager: CenterLayoutManager? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val titles = arrayListOf<String>()
        val tabFragments = arrayListOf<BaseFragment>()
        val tabData = initTabDataList()
        // Each bean adds a title and a page at the same index, keeping tab i paired with page i.
        tabData.forEach {
            titles.add(it.name)
            tabFragments.add(WorkMessageFragment.newInstance(it.action))
        }

        val tabRecyclerView: RecyclerView = requireView().findViewById(R.id.tabRecycler)

        tabRecyclerView.addItemDecoration(SpacesItemDecoration(10F, 0F, -1))

        tabRecyclerView.adapter = tabAdapter
        tabAdapter.setNewInstance(titles)

        layoutManager = CenterLayoutManager(requireContext(), LinearLayout.HORIZONTAL, false)
        tabRecyclerView.layoutManager = layoutManager
        // The scroll call gets the old curPosition and the clicked position, so the selection is
        // updated only after it. Setting the pager's item then also fires onPageSelected with the
        // same index.
        tabAdapter.setOnItemClickListener { adapter, view, position ->
            layoutManager?.smoothScrollToPosition(
                tabRecyclerView,
                RecyclerView.State(),
                tabAdapter.curPosition,
                position
            )

            tabAdapter.curPosition = position
            requireView().findViewById<ViewPager>(R.id.viewPager).currentItem=position
        }

        val viewPager: ViewPager = requireView().findViewById(R.id.viewPager)
        val viewPagerAdapter = BaseFragmentPageAdapter(childFragmentManager, tabFragments)
        viewPager.adapter = viewPagerAdapter
        // With the limit equal to the page count, the ViewPager keeps every page alive instead of
        // destroying ones far from the current page.
        viewPager.offscreenPageLimit = tabFragments.size
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // Swipes jump the strip to the new tab without a smooth scroll and move the highlight
            // there.
            override fun onPageSelected(position: Int) {
                layoutManager?.scrollToPosition(position)
                tabAdapter.curPosition = position
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }
        })

        // 添加搜索
        requireView().findViewById<ImageView>(R.id.ivSearch).setOnClickListener {
            NoticeSearchActivity.startActivity(requireContext())
        }


    }

    /**
     * This order fixes every index used above and by SelectChildTabEvent. isTeacher and isParent
     * are checked separately. A non-teacher parent gets seven tabs (null, notice2notice,
     * notice2points, message, notice2studentWork, notice2clockin, notice2examInfo). A teacher who
     * is not a parent gets seven, with notice2attendance and notice2evalution at 2 and 3. A
     * teacher who is also a parent gets eight.
     */
    private fun initTabDataList(): List<MessageTypeBean> {
        val list = ArrayList<MessageTypeBean>()

        list.add(MessageTypeBean("全部", null))
        list.add(MessageTypeBean("公告", "notice2notice"))

        if (!ClientHelper.isTeacher()) {
            list.add(MessageTypeBean("积分", "notice2points"))
        } else {
            list.add(MessageTypeBean("审批", "notice2attendance"))
            list.add(MessageTypeBean("日评", "notice2evalution"))
        }
        if (ClientHelper.isParent()) {
            list.add(MessageTypeBean("通讯", "message"))
        }

        list.add(MessageTypeBean("作业", "notice2studentWork"))
        list.add(MessageTypeBean("打卡", "notice2clockin"))
        list.add(MessageTypeBean("成绩", "notice2examInfo"))

        return list
    }

    /**
     * Runs on the main thread because it touches views, and childTab serves as both the tab index
     * and the page index.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun postSelectTab(selectTab: SelectChildTabEvent) {
        layoutManager?.scrollToPosition(selectTab.childTab)
        tabAdapter.curPosition=selectTab.childTab
        requireView().findViewById<ViewPager>(R.id.viewPager).currentItem=selectTab.childTab
    }


}
