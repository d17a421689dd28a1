/*
 * Shows contacts as a sectioned list of header rows and contact rows. A refresh calls
 * viewModel.getContactList(), the result arrives through contactsLivaData and replaces the adapter
 * data, and hideLoading ends the refresh state. Row taps open the member screen for groups or a
 * single chat for people. The message button opens a group-keyed chat.
 */
package com.beldetec.yxparent.ui.main.fragment.contacts

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer

import com.chad.library.adapter.base.BaseQuickAdapter
import com.beldetec.android.base.utils.CommonToast
import com.beldetec.android.base.utils.IntentUtil
import com.beldetec.android.base.utils.JsonUtil
import com.beldetec.android.ui.base.activity.BaseActivity
import com.beldetec.android.ui.mvvm.BaseModelFragment
import com.beldetec.android.ui.mvvm.adapter.OnItemChildSingleClickListener
import com.beldetec.android.ui.mvvm.adapter.OnItemSingleClickListener
import com.beldetec.android.ui.refresh.CustomRefreshListener
import com.beldetec.android.ui.statusbar.StatusBarManager
import com.beldetec.apublic.adapter.AppBaseSectionAdapter
import com.beldetec.apublic.dialogs.DialogV3ClickListener
import com.beldetec.apublic.dialogs.MessageDialog
import com.beldetec.apublic.dialogs.PublicV3Dialog
import com.beldetec.apublic.modules.im.chat.ChatActivity
import com.beldetec.apublic.utils.UserCenter
import com.beldetec.yxparent.R
import com.beldetec.yxparent.beans.ContactsHomeSectionBean
import com.beldetec.yxparent.databinding.FragmentContactsBinding
import com.beldetec.yxparent.ui.main.fragment.member.SchoolMemberActivity

/**
 * 联系人
 */
class ContactsFragment : BaseModelFragment<ContactsViewModel, FragmentContactsBinding>(),
    CustomRefreshListener {
    /**
     * Built lazily on first use in onViewCreated, after binding exists. Registering tvMessage is
     * what makes taps on that view reach the child click listener.
     */
    val contactsAdapter: AppBaseSectionAdapter<ContactsHomeSectionBean> by lazy {
        object : AppBaseSectionAdapter<ContactsHomeSectionBean>(
            binding.refreshView,
            R.layout.item_home_contacts_section,
            R.layout.item_home_contacts, false
        ) {}.apply {
            addChildClickViewIds(R.id.tvMessage)
        }

    }


    override fun layoutId(): Int = R.layout.fragment_contacts

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.refreshView.setRefreshListener(this)
        binding.recycler.adapter = contactsAdapter
        // Observing with viewLifecycleOwner ties the subscription to the view's lifetime. The data
        // is always replaced first, and the empty view is shown only for a null or empty list.
        viewModel.contactsLivaData.observe(viewLifecycleOwner, Observer {
            contactsAdapter.notifyData(it)
            if (null == it || it.isEmpty()) {
                contactsAdapter.setEmptyView(viewModel.getEmptyView("找不到通讯录内容"))
            }

        })

        //默认请求一次
        binding.refreshView.doRefresh()
        contactsAdapter.setOnItemClickListener(object : OnItemSingleClickListener {
            override fun onItemSingleClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val sectionBean = (contactsAdapter.getItem(position))
                // Header rows carry no contact, so they are skipped before dataBean is read.
                if (sectionBean.isHeader) return

                val dataBean = sectionBean.dataBean
                // A non-header row must carry a dataBean, and a group row must also have a groupId
                // and groupName, or the !! operators throw.
                if (dataBean!!.isGroup) {
                    SchoolMemberActivity.startActivity(
                        context!!,
                        dataBean.groupId!!,
                        dataBean.groupName!!
                    )
                } else {
                    //IM开启时才进入单聊
                    if(UserCenter.isImOpen()){
                        // The chat is keyed by the contact's uuid with type 1, and the whole bean
                        // goes along as JSON. When IM is off, the tap does nothing.
                        ChatActivity.startActivity(context!!,sectionBean.dataBean!!.uuid,1,JsonUtil.moderToString(sectionBean.dataBean))
                    }
                }
            }
        })
        contactsAdapter.setOnItemChildClickListener(object :OnItemChildSingleClickListener{
            override fun onItemChildSingleClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val sectionBean = (contactsAdapter.getItem(position))
                if (sectionBean.isHeader) return
                // The message button opens a chat of type 2, keyed by the row's groupId and
                // carrying the bean as JSON.
                ChatActivity.startActivity(context!!,sectionBean.dataBean!!.groupId,2,JsonUtil.moderToString(sectionBean.dataBean))
            }

        })

    }


    companion object {
        fun newInstance(): ContactsFragment {
            return ContactsFragment()
        }
    }

    override fun onResume() {
        super.onResume()
        StatusBarManager.setMainFragmentBar(this, true)
    }

    /**
     * Whenever loading is hidden, the adapter's refresh or load-more state is also finished.
     */
    override fun hideLoading() {
        super.hideLoading()
        //关闭刷新
        contactsAdapter.finishRefreshOrLoad()
    }

    override fun onRefreshData(page: Int, pageSize: Int) {
        // page and pageSize are not forwarded, so every refresh makes the same request.
        viewModel.getContactList()
    }


    /**
     * 直接拨打语音电话
     */
    fun callPhoneDialog(activity: BaseActivity, phone: String) {

        val dialog2: PublicV3Dialog = PublicV3Dialog.newInstance(
            "语音呼叫",
            "您可以直接拨打该账户绑定的手机号进行语音呼叫，所产生的通话费用由您的运营商收取",
            "取消呼叫",
            "确认呼叫"
        )
        val tipV1Dialog = dialog2
        tipV1Dialog.setClickListener(object : DialogV3ClickListener {
            override fun onClickLeft() {}
            // The number is dialed only after the right button is confirmed. Any exception from
            // callPhone is caught and shown as a toast instead of crashing.
            override fun onClickRight() {
                try {
                    IntentUtil.callPhone(phone)
                } catch (e: Exception) {
                    CommonToast.toast("语音呼叫失败")
                }
            }
        })
        tipV1Dialog.show(
            activity.supportFragmentManager, MessageDialog::class.java.simpleName
        )
    }
}
