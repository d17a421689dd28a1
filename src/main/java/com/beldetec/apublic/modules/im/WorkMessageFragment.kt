/*
 * Shows locally stored admin notices in a list, either all of them or only those of the action
 * passed to newInstance, with an icon and a tap destination chosen by each notice's action.
 * onViewCreated reads the action from the arguments and wires the adapter and both click
 * listeners. onResume and every AdminNoticeMessageReceiveEvent call showData, which queries
 * storage on a background thread and then replaces the adapter's list on the UI thread. A long
 * press deletes a notice after confirmation. Tapping a student-work notice outside the teacher app
 * first fetches the work status over the network, and only then posts a NoticeClickEvent.
 */
package com.beldetec.apublic.modules.im

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.beldetec.android.base.event.event.EventBusMgr
import com.beldetec.android.network.callback.OnThreadCallback
import com.beldetec.android.network.utils.BodyBuilder
import com.beldetec.android.network.utils.RxJavaUtls
import com.beldetec.android.ui.api.observer.CommonObserver
import com.beldetec.android.ui.base.fragment.BaseFragment
import com.beldetec.android.ui.mvvm.adapter.OnItemSingleClickListener
import com.beldetec.android.ui.utils.openAppPage
import com.beldetec.apublic.R
import com.beldetec.apublic.VideoCacheHelper
import com.beldetec.apublic.adapter.AppBaseAdapter
import com.beldetec.apublic.api.PublicRepositoryFactory
import com.beldetec.apublic.beans.AdminNoticeBean
import com.beldetec.apublic.beans.WorkStatusBean
import com.beldetec.apublic.databinding.ItemAdminNoticeBinding
import com.beldetec.apublic.dialogs.ComDialogClickListener
import com.beldetec.apublic.dialogs.ComMessageDialog
import com.beldetec.apublic.event.NoticeClickEvent
import com.beldetec.apublic.modules.achievement.detail.AchievementDetailActivity
import com.beldetec.apublic.modules.clock.ClockTabActivity
import com.beldetec.apublic.modules.notice.communication.CommunicationActivity
import com.beldetec.apublic.modules.notice.detail.ClassNoticeDetailActivity
import com.beldetec.apublic.modules.notice.detail.NoticeDetailActivity
import com.beldetec.apublic.modules.notice.points.NoticeDailyDetailsActivity
import com.beldetec.apublic.utils.UserCenter
import com.beldetec.base.http.toMain
import com.beldetec.im.events.AdminNoticeMessageReceiveEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.HashMap

class WorkMessageFragment : BaseFragment() {

    /**
     * Null until onViewCreated copies it from the arguments; null selects every notice, and any
     * other value filters by that action.
     */
    var action: String? = null

    companion object {
        /**
         * The action goes into the arguments Bundle rather than the field, so a fragment the
         * system recreates still finds it.
         */
        fun newInstance(action: String?): WorkMessageFragment {
            val args = Bundle()
            args.putString("action", action)
            val fragment = WorkMessageFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun layoutId(): Int {
        return R.layout.layout_list
    }

    /**
     * Created lazily on first use in onViewCreated; this single instance is kept, and each reload
     * only swaps its data.
     */
    val noticeAdapter: AppBaseAdapter<AdminNoticeBean> by lazy {
        object : AppBaseAdapter<AdminNoticeBean>(R.layout.item_admin_notice) {
            override fun convert(
                holder: BaseDataBindingHolder<ViewDataBinding>,
                item: AdminNoticeBean,
            ) {
                // If the binding cast yields null, the icon is left untouched and the row is still
                // bound by the base adapter below.
                val bind = getViewDataBinding(holder) as ItemAdminNoticeBinding?
                when (item.action) {
                    "notice2evalution" -> {
                        bind?.imageView?.setImageResource(R.drawable.message_ic_score)
                    }

                    "notice2examInfo" -> {
                        bind?.imageView?.setImageResource(R.drawable.message_ic_result)
                    }

                    "notice2points" -> {
                        bind?.imageView?.setImageResource(R.drawable.message_ic_integral)
                    }

                    "notice2clockin" -> {
                        bind?.imageView?.setImageResource(R.drawable.message_ic_clock)
                    }

                    "notice2attendance" -> {
                        bind?.imageView?.setImageResource(R.drawable.message_ic_approval)
                    }

                    "notice2notice" -> {
                        bind?.imageView?.setImageResource(R.drawable.message_ic_notice_two)
                    }

                    "notice2studentWork" -> {
                        bind?.imageView?.setImageResource(R.drawable.message_ic_homework)
                    }

                    "message" -> {
                        bind?.imageView?.setImageResource(R.drawable.message_ic_tx)
                    }

                    else -> {
                        // Any action not listed above, including a null action, gets this default
                        // icon.
                        bind?.imageView?.setImageResource(R.drawable.teaching_ic_classes)
                    }
                }
                super.convert(holder, item)
            }

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        action = arguments?.getString("action")

        val recycler = view.findViewById<RecyclerView>(R.id.recycler)
        recycler.layoutManager = LinearLayoutManager(curContext)
        recycler.adapter = noticeAdapter
        noticeAdapter.setEmptyView(R.layout.layout_empty)
        // The position is resolved to a notice right away, so the dialog keeps that notice even if
        // the list changes while it is open.
        noticeAdapter.setOnItemLongClickListener { adapter, view, position ->
            val item = noticeAdapter.getItem(position)
            val dialog = ComMessageDialog.newInstance("是否确定删除此通知内容？")
            dialog.setClickListener(object : ComDialogClickListener {
                override fun onClickLeft() {

                }

                override fun onClickRight() {
                    // Uses the notice captured at long-press time. The notice is deleted from
                    // storage before the row is removed from the adapter.
                    AdminNoticeBean.deleteNotice(item._id)
                    // The row is looked up again by _id because showData may have replaced the
                    // list since the long press, which can leave the old position stale; an index
                    // of -1 means the row is already gone, and nothing is removed.
                    val index = noticeAdapter.data.indexOfFirst { it._id == item._id }
                    if (index >= 0) {
                        noticeAdapter.remove(index)
                    }
                }

            })
            // The dialog is shown with the child fragment manager, so it belongs to this fragment.
            dialog.show(childFragmentManager, ComMessageDialog.javaClass.simpleName)

            // Consumed, so lifting the finger does not also open the notice.
            true
        }
        noticeAdapter.setOnItemClickListener(object : OnItemSingleClickListener {
            override fun onItemSingleClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val item = noticeAdapter.getItem(position)
                // An action with no branch here, null included, does nothing on tap.
                when (item.action) {
                    "notice2examInfo" -> {
                        AchievementDetailActivity.startActivity(requireContext(), item.itemId.toString())
                    }
                    "notice2points", "notice2evalution" -> {

                        NoticeDailyDetailsActivity.start(requireContext(), item.action, item.itemId.toString())
                    }

                    "notice2attendance" -> {
                        // toApproval is always "1"; defaultPage is "2" only when pushTitle matches
                        // this exact title, otherwise "1".
                        ARouter.getInstance().build("/app/AttendanceHome")
                            .withString("toApproval", "1")
                            .withString("defaultPage", if (item.pushTitle == "待审批") {
                                "2"
                            } else {
                                "1"
                            })
                            .navigation()
                    }

                    "notice2notice" -> {
                        // A disType of 1 opens the general notice detail with a null first
                        // argument; any other value opens the class notice detail, where itemId!!
                        // throws if the id is null.
                        if (item.disType == 1) {
                            NoticeDetailActivity.startActivity(requireContext(), null, item.itemId.toString())
                        } else {
                            ClassNoticeDetailActivity.start(requireContext(), item.itemId!!)
                        }
                    }

                    "notice2studentWork" -> {
                        // The reading-homework title opens an app page for any app type. After
                        // that, the teacher app posts the event at once with zero for both status
                        // fields, and every other app fetches those statuses through
                        // getWorkStatus.
                        if (TextUtils.equals(item.pushTitle, "阅读作业")) {
                            curContext.openAppPage(
                                getString(R.string.APP_WORK_READ),
                                mapOf("workId" to item.itemId.toString()));
                        } else if (VideoCacheHelper.APP_TYPE == VideoCacheHelper.APP_TYPE_TEACHER) {

                            EventBusMgr.post(NoticeClickEvent(item.pushTitle, item.itemId!!, 0, 0))
                        } else {

                            getWorkStatus(item)
                        }
                    }

                    "message" -> {
                        CommunicationActivity.start(requireContext(), item)
                    }

                    "notice2clockin" -> {
                        clickClockInItem(item)
                    }

                }
            }

        })
    }

    /**
     * The teacher app opens an app page keyed by clockId, and itemId!! throws there when the id is
     * null; other apps open the clock tab activity.
     */
    private fun clickClockInItem(item: AdminNoticeBean) {
        if (VideoCacheHelper.APP_TYPE == VideoCacheHelper.APP_TYPE_TEACHER) {
            val map: HashMap<String, String> = hashMapOf()
            map["clockId"] = item.itemId!!.toString()
            curContext.openAppPage(getString(R.string.APP_CLOCK_DETAIL_TEACHER), map)
        } else {
            ClockTabActivity.start(curContext, item.itemId.toString())
        }
    }

    /**
     * Reloading on every resume brings in notices that arrived or were deleted while the fragment
     * was hidden.
     */
    override fun onResume() {
        super.onResume()
        showData()
    }

    private fun showData() {
        // This local is shared by both callbacks: onBackgroundThread fills it, and onUiThread
        // passes it to the adapter. If it is still null there, null is what the adapter receives.
        var dataList: List<AdminNoticeBean>? = null
        RxJavaUtls.runOnThread(object : OnThreadCallback {

            override fun onUiThread() {
                noticeAdapter.setNewInstance(dataList?.toMutableList())
            }

            override fun onBackgroundThread() {
                // The parent client scopes notices to the current child; the id may be null when
                // no child info is available.
                if (VideoCacheHelper.isParentClient()) { //家长端通知
                    val id = UserCenter.getChildInfoBeanInfo()?.childId
                    dataList = if (action == null) {
                        AdminNoticeBean.getAllNotice(id)
                    } else {
                        AdminNoticeBean.getParentAdminNoticeByAction(action!!, id)
                    }

                } else {
                    // Non-parent clients pass null for the child, both when loading every notice
                    // and in the action-only query.
                    dataList = if (action == null) {
                        AdminNoticeBean.getAllNotice(null)
                    } else {
                        AdminNoticeBean.getAdminNoticeByAction(action!!)
                    }
                }
            }

        })

    }

    /**
     * Runs on the main thread and reloads the whole list for each received message, with no
     * merging.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveMessage(messageReceiveEvent: AdminNoticeMessageReceiveEvent) {
        showData()
    }

    /**
     * Turns on event bus use for this fragment, which onReceiveMessage depends on.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * A null notice returns at once. Otherwise itemId!! is sent as workId, and the result is
     * delivered on the main thread through toMain.
     */
    fun getWorkStatus(notice: AdminNoticeBean?) {
        if (notice == null) {
            return
        }
        val bodyBuilder = BodyBuilder.newBuilder()
            .addParam("workId", notice.itemId!!)
            .build()
        PublicRepositoryFactory.workApi().getWorkStatus(bodyBuilder)
            .toMain()
            .subscribe(object : CommonObserver<WorkStatusBean>() {
                override fun onSuccess(data: WorkStatusBean?) {
                    // Unlike the teacher path, this event carries the fetched workStatus and
                    // status. data!! throws if the success payload is null.
                    EventBusMgr.post(NoticeClickEvent(notice.pushTitle, notice.itemId!!, data!!.workStatus, data.status))
                }
            })

    }
}
