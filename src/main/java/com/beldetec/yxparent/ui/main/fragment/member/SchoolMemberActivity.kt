/*
 * Shows the members of one group as a sectioned list with a letter side bar, and opens a chat when
 * a member is tapped. initData reads the group id and name from the intent built by startActivity.
 * It then wires the adapter, layout manager and refresh view and starts a refresh, and
 * onRefreshData asks SchoolMemberModel for that group's members. memberLiveData fills the adapter
 * and headersLiveData fills the side bar's letters. Touching a letter scrolls the shared layout
 * manager to the header row that index finds in the adapter data.
 */
package com.beldetec.yxparent.ui.main.fragment.member

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.quicksidebar.listener.OnQuickSideBarTouchListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.beldetec.android.base.utils.CommonLog
import com.beldetec.android.base.utils.JsonUtil
import com.beldetec.android.ui.mvvm.BaseModelActivity
import com.beldetec.android.ui.mvvm.adapter.OnItemSingleClickListener
import com.beldetec.android.ui.refresh.CustomRefreshListener
import com.beldetec.apublic.adapter.AppBaseSectionAdapter
import com.beldetec.apublic.beans.SchoolMemberSectionBean
import com.beldetec.apublic.databinding.AcNoteListBinding
import com.beldetec.apublic.modules.im.chat.ChatActivity
import com.beldetec.apublic.utils.UserCenter
import com.beldetec.yxparent.R
import com.beldetec.yxteacher.ui.main.fragments.contact.member.SchoolMemberModel

/**
 * 学校成员
 */
class SchoolMemberActivity : BaseModelActivity<SchoolMemberModel, AcNoteListBinding>(),
    CustomRefreshListener, OnQuickSideBarTouchListener {

    /**
     * The same manager is set on the recycler and used for side-bar scrolling, so letter jumps
     * move the list the user sees.
     */
    private val linearLayoutManager = LinearLayoutManager(this)

    /**
     * Lazy, so binding.refreshView is read on first use in initData rather than at construction.
     */
    private val memberAdapter by lazy {
        object : AppBaseSectionAdapter<SchoolMemberSectionBean>(
            binding.refreshView,
            R.layout.item_im_member_section,
            R.layout.item_im_friend,
            false
        ) {
            override fun convert(
                helper: BaseDataBindingHolder<ViewDataBinding>,
                item: SchoolMemberSectionBean) {
                super.convert(helper, item)
            }

            override fun convertHeader(
                helper: BaseDataBindingHolder<ViewDataBinding>,
                item: SchoolMemberSectionBean
            ) {
                super.convertHeader(helper, item)
            }
        }
    }

    /**
     * onRefreshData reads this, so it must be set in initData before any refresh runs, or access
     * throws.
     */
    private lateinit var groupId: String

    override fun initData() {
        binding.quickSideBarView.setOnQuickSideBarTouchListener(this)

        // The !! throws if the extra is missing. startActivity always puts it in.
        groupId = intent.getStringExtra("groupId")!!
        val groupName = intent.getStringExtra("groupName")

        titleBean.setTitle(groupName)
        binding.titleEntity = titleBean

        binding.recycler.adapter = memberAdapter
        binding.recycler.layoutManager = linearLayoutManager
        binding.refreshView.setRefreshListener(this)

        // The refresh starts after groupId and the refresh listener are set. The observers below
        // still get the latest value, because LiveData delivers its current value when an observer
        // becomes active.
        binding.refreshView.doRefresh()

        viewModel.memberLiveData.observe(this, Observer {
            memberAdapter.notifyData(it)
        })

        viewModel.headersLiveData.observe(this, Observer {
            // A null or empty header list hides the side bar entirely.
            if (it.isNullOrEmpty()) {
                binding.quickSideBarView.visibility = View.GONE
            } else {
                binding.quickSideBarView.visibility = View.VISIBLE
                binding.quickSideBarView.setLetters(it)
            }
        })

        memberAdapter.setOnItemClickListener(object : OnItemSingleClickListener {
            override fun onItemSingleClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                val sectionBean = memberAdapter.getItem(position)
                // Header rows ignore taps. Member rows open a chat only while UserCenter.isImOpen
                // is true, and otherwise do nothing.
                if (sectionBean.isHeader) {
                    return
                }
                if (UserCenter.isImOpen) {
                    val dataBean = sectionBean.dataBean
                    // Passes the member's uuid, 1, and the member bean serialized to JSON.
                    ChatActivity.startActivity(
                        curActivity, dataBean?.uuid, 1, JsonUtil.moderToString(dataBean)
                    )
                }
            }
        })
    }

    /**
     * page and pageSize are ignored, so every refresh reloads the whole member list for groupId.
     */
    override fun onRefreshData(page: Int, pageSize: Int) {
        viewModel.getContactMembers(groupId)
    }

    override fun onLetterChanged(letter: String?, position: Int, y: Float) {
        // The tip view follows the touch, then the list scrolls so the matching header sits at the
        // top with zero offset.
        binding.quickSideBarTipsView.setText(letter, position, y)
        //有此key则获取position并且设置recyclerView滚动到该item
        linearLayoutManager.scrollToPositionWithOffset(index(letter), 0)
    }

    override fun onLetterTouching(touching: Boolean) {
        // The tips bubble is visible only while the finger is on the side bar.
        binding.quickSideBarTipsView.visibility = if (touching) View.VISIBLE else View.GONE
    }

    /**
     * Scans from the start and returns the first header whose categoryName equals letter, compared
     * with the null-safe TextUtils.equals. For [A header, member, member, B header], "B" gives 3.
     * An unknown letter such as "C" gives 0, which scrolls to the top.
     */
    private fun index(letter: String?): Int {
        val data = memberAdapter.data
        var i = 0
        val size = data.size - 1
        while (i <= size) {
            if (data[i].isHeader) {
                if (TextUtils.equals(data[i].categoryName, letter)) {
                    CommonLog.d("onLetterChanged", data[i].categoryName + "--" + letter + "--" + i)
                    return i
                }
            }
            i++
        }
        return 0
    }

    override fun layoutId(): Int {
        return R.layout.ac_note_list
    }


    companion object {
        /**
         * Supplies both extras that initData reads.
         */
        fun startActivity(context: Context, groupId: String, groupName: String) {
            val intent = Intent(context, SchoolMemberActivity::class.java)
            intent.putExtra("groupId", groupId)
            intent.putExtra("groupName", groupName)
            context.startActivity(intent)
        }
    }
}
