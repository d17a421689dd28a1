/*
 * Shows a home screen built from the signed-in user's record: a grid of feature tiles, a headline
 * notice, a short list of class notices, a capsule banner and a child card. Each of these is
 * filled by a HomeViewModel LiveData observer set up in initObserver. onViewCreated wires the
 * adapters and listeners. Both onResume and the refresh listener call onRefreshData, which asks
 * the view model for notices and the user, and the observers stop the refresh spinner when results
 * arrive. Tile taps dispatch on HomeTag.index, and other views dispatch on their id in
 * onSingleClick.
 */
package com.beldetec.yxparent.ui.main.fragment.home

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.coorchice.library.SuperTextView
import com.beldetec.android.image.util.loadCircle
import com.beldetec.android.ui.base.activity.BaseActivity
import com.beldetec.android.ui.base.decoration.SpacesItemDecoration
import com.beldetec.android.ui.mvvm.BaseModelFragment
import com.beldetec.android.ui.mvvm.adapter.OnItemSingleClickListener
import com.beldetec.android.ui.refresh.CustomRefreshListener
import com.beldetec.android.ui.statusbar.StatusBarManager
import com.beldetec.android.ui.utils.OnSingleClickListener
import com.beldetec.apublic.adapter.AppBaseAdapter
import com.beldetec.apublic.beans.AdminNoticeBean
import com.beldetec.apublic.beans.ClassNoticeBean
import com.beldetec.apublic.beans.HomeTag
import com.beldetec.apublic.beans.NoticeBeans
import com.beldetec.apublic.beans.UserBean
import com.beldetec.apublic.modules.achievement.AchievementActivity
import com.beldetec.apublic.modules.archived.ArchivedActivity
import com.beldetec.apublic.modules.clock.ClockListActivity
import com.beldetec.apublic.modules.collect.MyCollectActivity
import com.beldetec.apublic.modules.duty.DutyClassListActivity
import com.beldetec.apublic.modules.form.list.FormListActivity
import com.beldetec.apublic.modules.note.NoteListActivity
import com.beldetec.apublic.modules.notice.detail.ClassNoticeDetailActivity
import com.beldetec.apublic.modules.notice.detail.NoticeDetailActivity
import com.beldetec.apublic.modules.pointquery.PointQueryActivity
import com.beldetec.apublic.modules.reader.recommend.BookRecommendActivity
import com.beldetec.apublic.modules.timetable.TimeTableListActivity
import com.beldetec.apublic.modules.website.OfficialWebsiteHomeActivity
import com.beldetec.apublic.modules.website.tab.OfficialWebsiteActivity
import com.beldetec.apublic.utils.UserCenter
import com.beldetec.im.events.AdminNoticeMessageReceiveEvent
import com.beldetec.im.utils.ImagePathHelper
import com.beldetec.yxparent.R
import com.beldetec.yxparent.databinding.FragmentHomeBinding
import com.beldetec.yxparent.dialog.ComingSoonDialog
import com.beldetec.yxparent.ui.main.MainActivity
import com.beldetec.yxparent.ui.main.MainViewModel
import com.beldetec.yxparent.ui.main.attendance.StudentAttendanceActivity
import com.beldetec.yxparent.ui.main.class_notice.ClassNoticeActivity
import com.beldetec.yxparent.ui.main.face.FaceHomeActivity
import com.beldetec.yxparent.ui.me.bind.change.ChangeStudentActivity
import com.beldetec.yxparent.ui.me.bind.child.ChildDetailActivity
import com.beldetec.yxparent.ui.me.history.ReadHistoryActivity
import com.beldetec.yxparent.ui.me.wrong.WrongRecordActivity
import com.beldetec.yxparent.ui.study.record.WorkRecordActivity
import com.beldetec.yxparent.ui.subitem.SubitemEvaluationActivity
import com.beldetec.yxparent.utils.homeRes
import com.beldetec.yxteacher.ui.main.fragments.approve.ApproveActivity

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Both listener roles point back at this fragment: onViewCreated assigns it as the binding's click
 * listener and as the refresh view's listener. Its host activity must be a MainActivity, which is
 * a BaseActivity, because several calls cast to those types.
 */
class HomeFragment : BaseModelFragment<HomeViewModel, FragmentHomeBinding>(),
    OnSingleClickListener, CustomRefreshListener {

    /**
     * Holds the last value from noticeLiveData, including null. onSingleClick reads it to choose
     * between reloading the notice and opening its detail screen.
     */
    private var notice: NoticeBeans? = null

    private val noticeAdapter by lazy {
        AppBaseAdapter<ClassNoticeBean>(R.layout.item_class_notice)
    }

    /**
     * Scoped to the activity rather than this fragment, so childLiveData and switchTab are shared
     * with the host activity and any sibling fragment that uses the same provider.
     */
    private val mainModel by lazy {
        ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
    }

    /**
     * Tile grid adapter. After the default binding, each SuperTextView also gets the tile's
     * drawable, because the item layout does not set that from HomeTag itself.
     */
    val mAdapter: AppBaseAdapter<HomeTag> by lazy {
        object : AppBaseAdapter<HomeTag>(R.layout.item_home) {
            override fun convert(
                holder: BaseDataBindingHolder<ViewDataBinding>, item: HomeTag
            ) {
                super.convert(holder, item)
                (holder.getView<SuperTextView>(R.id.tv)).setDrawable(item.drawable)
            }
        }
    }

    /**
     * On each return to the screen, the user and child data are re-read from UserCenter before the
     * network refresh, so the header shows cached values at once and is overwritten when
     * userLiveData delivers.
     */
    override fun onResume() {
        super.onResume()
        // getBanner reads this flag in onViewCreated, which runs before the first onResume.
        // Clearing it here means that only the first view creation fetches the banner, and later
        // ones reuse UserCenter.getBanner().
        UserCenter.isFirst = false
        StatusBarManager.setMainFragmentBar(this, true)
        viewModel.getDailyPlanList()
        val ui = UserCenter.getUserInfo()
        binding.childBean = UserCenter.getChildInfoBeanInfo()
        // The red dot is only hidden here, when no admin notice is unread. onReceiveMessage can
        // show it at any time, but it stays shown until the next resume finds a count of 0.
        val unreadNoticeCount: Boolean = AdminNoticeBean.getUnReadNoticeCount() > 0
        binding.ivRedPoint.visibility = if (unreadNoticeCount) View.VISIBLE else View.GONE
        viewModel.getUserInfo(getCurActivity() as BaseActivity)
        binding.userBean = ui
        // With no cached user the tile list is left as it was, and it is filled later by the
        // userLiveData observer.
        ui?.let {
            mAdapter.setNewInstance(homeRes(it))
        }
        // Returning false leaves long presses unconsumed. The avatar's normal click still reaches
        // onSingleClick.
        binding.ivUserAvatar.setOnLongClickListener { false }
        // Page arguments are ignored by onRefreshData, so 0 and 0 just satisfy the signature.
        onRefreshData(0, 0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val statusBarView = binding.statusBarView
        viewModel.initStatusBarView(statusBarView)
        binding.listener = this
        binding.refreshView.setRefreshListener(this)
        // Any banner click switches the main tab to 2, whichever banner page is showing.
        binding.bannerCapsule.setOnBannerListener { mainModel.switchTab(2) }
        binding.refreshView.doRefresh()

        binding.recycler.adapter = mAdapter

        binding.noticeRecycler.addItemDecoration(
            SpacesItemDecoration(
                0f,
                10f,
                ContextCompat.getColor(requireContext(), R.color.white)
            )
        )
        binding.noticeRecycler.adapter = noticeAdapter
        // Opens the tapped class notice by its noticeId. The position comes from this adapter, so
        // it indexes noticeAdapter's own data.
        noticeAdapter.setOnItemClickListener(object : OnItemSingleClickListener {
            override fun onItemSingleClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                val item = noticeAdapter.getItem(position)
                ClassNoticeDetailActivity.start(requireContext(), item.noticeId)
            }
        })
        getBanner()
    }

    override fun initObserver() {
        super.initObserver()

        // The same observer stops the refresh spinner and rebuilds the tiles. A null user still
        // ends loading, but showUserInfo then returns without touching the header.
        viewModel.userLiveData.observe(this) {
            binding.refreshView.finishLoading()
            it?.let { user ->
                mAdapter.setNewInstance(homeRes(user))
            }
            showUserInfo(it)
        }
        viewModel.workListLiveData.observe(this) {
            binding.refreshView.finishLoading()
        }

        viewModel.noticeLiveData.observe(this) {
            notice = it
            // A notice with a null or empty title is treated like no notice for display. However,
            // notice still stores it, so a tap goes to the noticeId check instead of re-fetching.
            if (it != null && !it.title.isNullOrEmpty()) {
                binding.tvNotice.isSelected = true
                binding.tvNotice.text = it.title
            } else {
                binding.tvNotice.text = getString(R.string.no_major_announcements_at_the_moment)
            }
        }

        viewModel.bannerLiveData.observe(this) {
            viewModel.initCapsuleBannerView(binding.bannerCapsule, it)
        }
        mainModel.childLiveData.observe(viewLifecycleOwner) {
            binding.childBean = it
        }

        // A null or empty list hides both the section header and the list. Otherwise both are
        // shown and the adapter's data is replaced.
        viewModel.classNoticeListLiveData.observe(viewLifecycleOwner) {
            val isNullOrEmpty = it.isNullOrEmpty()
            binding.llNotice.visibility = if (isNullOrEmpty) View.GONE else View.VISIBLE
            binding.noticeRecycler.visibility = if (isNullOrEmpty) View.GONE else View.VISIBLE
            noticeAdapter.setNewInstance(it)
        }

        // Dispatch uses the tile's index field, not its position, so homeRes may reorder or omit
        // tiles without breaking routing. Indices with no branch, such as 12 and 14, do nothing.
        // For example, tile index 8 opens the clock list with type 2.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            when (mAdapter.data[position].index) {
                0 -> ClockListActivity.startActivity(
                    requireContext(),
                    1
                )

                1 -> FormListActivity.start(requireContext())

                2 -> {
                    OfficialWebsiteActivity.start(requireContext(), 0, null, 0)
                }

                // Same screen as index 16, which passes type = 1.
                3 -> {
                    // 官网
                    OfficialWebsiteHomeActivity.start(requireContext(), type = 0)
                }

                4 -> FaceHomeActivity.start(requireContext())
                5 -> StudentAttendanceActivity.start(requireContext())
                6 -> ClassNoticeActivity.start(requireContext())

                7 -> {
                    ClockListActivity.startActivity(
                        requireContext(),
                        0
                    )
                }

                8 -> {
                    ClockListActivity.startActivity(
                        requireContext(),
                        2
                    )
                }

                9 -> TimeTableListActivity.start(requireContext())
                10 -> PointQueryActivity.start(requireContext())
                11 -> SubitemEvaluationActivity.start(requireContext())
                13 -> DutyClassListActivity.startActivity(requireContext())
                15 -> ApproveActivity.start(requireContext()) // 审批
                16 -> {
                    OfficialWebsiteHomeActivity.start(requireContext(), type = 1)
                }

                else -> {}
            }
        }
    }


    /**
     * Applies a fetched user to the header and counters, then propagates the child in three
     * places: UserCenter storage, the shared MainViewModel, and this binding.
     */
    private fun showUserInfo(user: UserBean?) {
        if (user == null) {
            return
        }

        //获取不同性别用户头像
        val userLogo = if (TextUtils.equals("男", user.sexname)) {
            R.drawable.avatar_male_teacher
        } else {
            R.drawable.avatar_female_teacher
        }

        binding.ivUserAvatar.loadCircle(ImagePathHelper.getImageCover(user.headFace), userLogo)
        binding.tvStudy2.text = user.borrowNum
        binding.tvStudy3.text = user.noteNum
        binding.tvStudy4.text = user.docNum
        binding.tvUserName.text = user.name

        UserCenter.saveChildInfoBeanInfo(user.childInfo)
        // Setting the shared LiveData also fires this fragment's childLiveData observer, so any
        // other observer of MainViewModel receives the same child.
        mainModel.childLiveData.value = user.childInfo
        binding.childBean = user.childInfo
    }

    /**
     * Routes every click assigned through binding.listener. Any id without a branch falls to the
     * else branch and shows the coming-soon dialog. cl_student_info has an empty branch so that it
     * does nothing instead of showing that dialog.
     */
    override fun onSingleClick(v: View) {
        when (v.id) {
            R.id.cl_student_info -> {}
            R.id.clStudy2 -> {
                ReadHistoryActivity.startActivity(
                    requireContext(),
                    0
                )
            }

            R.id.clStudy3 -> NoteListActivity.startActivity(requireContext())
            R.id.clStudy4 -> ArchivedActivity.startActivity(requireContext())
            R.id.tvShare1 -> {
                // The second argument is the title shown on the recommendation screen, and the
                // third selects the list type, 2 here and 3 for tvShare2.
                BookRecommendActivity.startActivity(requireContext(), "馆长推荐", "2")
            }

            R.id.tvShare2 -> {
                BookRecommendActivity.startActivity(requireContext(), "刘亚楼丛书", "3")
            }

            R.id.ivChange -> ChangeStudentActivity.startActivity(requireContext())

            R.id.clChild -> ChildDetailActivity.startActivity(requireContext())
            // Requires the host to be MainActivity, whose drawer this opens. Any other host throws
            // ClassCastException.
            R.id.ivUserAvatar, R.id.tvUserName -> {
                (getCurActivity() as MainActivity).openDrawer()
            }

            R.id.ivNotice -> mainModel.switchTab(1, 1)
            R.id.tvAll -> ClassNoticeActivity.start(requireContext())

            // With no notice loaded, the tap retries the fetch. With one loaded, only a positive
            // noticeId opens details. For example, noticeId 0 or null does nothing.
            R.id.noticeView -> {
                if (notice == null) {
                    viewModel.getNotice()
                } else if ((notice?.noticeId ?: 0) > 0) {
                    NoticeDetailActivity.startActivity(
                        requireContext(), id = notice?.noticeId.toString()
                    )
                }
            }

            R.id.tvStudy1 -> {
                //收藏
                MyCollectActivity.startActivity(requireContext())
            }

            R.id.tvAllWork, R.id.tvEducation1 -> {
                WorkRecordActivity.startActivity(requireContext())
            }

            R.id.tvEducation2 -> {
                WrongRecordActivity.startActivity(requireContext())
            }

            R.id.tvEducation3 -> {
                AchievementActivity.startActivity(requireContext())
            }

            R.id.tvLeftText -> {
                WrongRecordActivity.startActivity(requireContext())
            }

            R.id.tvRightText -> {
                (activity as MainActivity).checkTab(3)
            }

            else -> {
                // childFragmentManager ties the dialog to this fragment. The class name is used as
                // the tag.
                ComingSoonDialog.newInstance().show(
                    childFragmentManager, ComingSoonDialog::class.java.simpleName
                )
            }
        }
    }

    companion object {
        /**
         * The arguments Bundle is empty, so the fragment needs no input to be created.
         */
        fun newInstance(): HomeFragment {
            val args = Bundle()
            val fragment = HomeFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Fires three independent requests whose results arrive through the observers in initObserver.
     * The order of the calls does not decide the order of the replies.
     */
    override fun onRefreshData(page: Int, pageSize: Int) {
        viewModel.getNotice()
        viewModel.getUserInfo(
            activity as BaseActivity
        )
        viewModel.getNewNotice()
    }

    /**
     * On the first run the banner comes from the network. Afterwards the cached banner is posted
     * straight into bannerLiveData, so the same observer builds the banner view in both cases.
     */
    private fun getBanner() {
        if (UserCenter.isFirst) {
            UserCenter.isFirst = false
            viewModel.getHomeBanner()
        } else {
            viewModel.bannerLiveData.value = UserCenter.getBanner()
        }
    }

    /**
     * Runs on the main thread because it touches views. The event's content is not used, so any
     * admin notice message shows the red dot.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("UNUSED_PARAMETER")
    fun onReceiveMessage(messageReceiveEvent: AdminNoticeMessageReceiveEvent) {
        binding.ivRedPoint.visibility = View.VISIBLE
    }

    /**
     * Also stops the pull-to-refresh animation, so the spinner does not keep running after loading
     * is dismissed.
     */
    override fun hideLoading() {
        super.hideLoading()
        binding.refreshView.finishLoading()
    }

    override fun layoutId(): Int = R.layout.fragment_home

    /**
     * Returning true opts this fragment into EventBus delivery, which onReceiveMessage needs in
     * order to be called.
     */
    override fun useEventBus(): Boolean {
        return true
    }
}
