package com.beldetec.yxparent.ui.main

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.text.TextUtils
import androidx.core.view.GravityCompat
import com.beldetec.android.ui.base.fragment.BaseFragment
import androidx.viewpager.widget.ViewPager
import com.beldetec.android.base.utils.CommonToast
import com.beldetec.android.base.utils.JsonUtil
import com.beldetec.android.image.util.loadOnceGif
import com.beldetec.android.ui.base.activity.BaseActivity
import com.beldetec.android.ui.base.adapters.BaseFragmentPageAdapter
import com.beldetec.android.ui.mvvm.BaseModelActivity
import com.beldetec.android.ui.utils.CActivityManager
import com.beldetec.android.ui.utils.OnSingleClickListener
import com.beldetec.apublic.beans.AdminNoticeBean
import com.beldetec.apublic.event.FinishExceptMainEvent
import com.beldetec.apublic.event.MemberLeaveEvent
import com.beldetec.apublic.event.MessageCountEvent
import com.beldetec.apublic.event.MessageEvent
import com.beldetec.apublic.event.NoticeClickEvent
import com.beldetec.apublic.modules.advice.FeedbackActivity
import com.beldetec.apublic.modules.clock.ClockTabActivity
import com.beldetec.apublic.modules.im.MainMessageFragment
import com.beldetec.apublic.modules.notice.detail.NoticeDetailActivity
import com.beldetec.apublic.modules.us.AboutUsActivity
import com.beldetec.apublic.modules.website.OfficialWebsiteHomeActivity
import com.beldetec.apublic.receiver.HomeReceiverRegister
import com.beldetec.apublic.utils.showToast
import com.beldetec.apublic.utils.UserCenter
import com.beldetec.im.ImHelper
import com.beldetec.im.beans.NoticeBean
import com.beldetec.im.events.AdminNoticeMessageReceiveEvent
import com.beldetec.im.events.LoginOtherDeviceEvent
import com.beldetec.im.events.MessageReceiveEvent
import com.beldetec.yxparent.R
import com.beldetec.yxparent.databinding.ActivityMainBinding
import com.beldetec.yxparent.ui.entrance.login.LoginActivity
import com.beldetec.yxparent.ui.main.fragment.contacts.ContactsFragment
import com.beldetec.yxparent.ui.main.fragment.home.HomeFragment
import com.beldetec.yxparent.ui.main.fragment.ke.KeFragment
import com.beldetec.yxparent.ui.main.fragment.library.LibraryFragment
import com.beldetec.yxparent.ui.me.bind.change.ChangeStudentActivity
import com.beldetec.yxparent.ui.me.info.UserInfoActivity
import com.beldetec.yxparent.ui.study.assistant.result.WorkResultActivity
import com.beldetec.yxparent.ui.study.read.plan.ReadPlanActivity
import com.beldetec.yxparent.ui.study.school.SchoolWorkActivity
import com.beldetec.yxparent.ui.study.school.result.ReviewResultActivity
import com.beldetec.yxparent.ui.study.school.result.SchoolWorkResultActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BaseModelActivity<MainViewModel, ActivityMainBinding>(), OnSingleClickListener {

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context,MainActivity::class.java))
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_main
    }

    //ImageView数组
    val imageViewArray: Array<ImageView> by lazy {
        arrayOf(
            binding.ivTab1,
            binding.ivTab2,
            binding.ivTab3,
            binding.ivTab4,
            binding.ivTab5
        )
    }

    //TextView数组
    val textViewArray: Array<TextView> by lazy {
        arrayOf(
            binding.tvTab1,
            binding.tvTab2,
            binding.tvTab3,
            binding.tvTab4,
            binding.tvTab5
        )
    }

    // drawable数组
    val defaultDrawableIds by lazy {
        arrayOf(
            R.drawable.tab_ic_home_normal,
            R.drawable.tab_ic_message_normal,
            R.drawable.tab_ic_library_normal,
            R.drawable.tab_ic_classroom_normal,
            R.drawable.tab_ic_contacts_normal
        )
    }

    val selectDrawableIds by lazy {
        arrayOf(
            R.drawable.tab_ic_home_selected,
            R.drawable.tab_ic_message_selected,
            R.drawable.tab_ic_library_selected,
            R.drawable.tab_ic_classroom_selected,
            R.drawable.tab_ic_contacts_select
        )
    }

    override fun initData() {
        val list = ArrayList<BaseFragment>()
        list.add(HomeFragment.newInstance())
        list.add(MainMessageFragment.newInstance())
        list.add(LibraryFragment.newInstance())
        list.add(KeFragment.newInstance())
        list.add(ContactsFragment.newInstance())

        noticeData(intent)
        observeWorkStatusData()

        //查询所有子女信息
        viewModel.getChildList()
        viewModel.getImSwitch()
        binding.viewPager.adapter = BaseFragmentPageAdapter(supportFragmentManager, list)
        binding.viewPager.offscreenPageLimit = list.size
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                checkTab(position)
            }
        })
        viewModel.userLiveData.observe(this) {
            binding.userBean = it
        }
        checkTab(0)
        binding.listener = this
        viewModel.tabLiveData.observe(this){
            checkTab(it)
        }
        viewModel.childLiveData.observe(this) {
            binding.childInfo = it
        }
        viewModel.getAppVersion(this, true)

        val bean = UserCenter.getUserInfo() ?: return
        binding.userBean = bean

        // 注册Home键监听
        HomeReceiverRegister.instance.registerHomeKeyReceiver(this)
    }

    fun checkTab(position: Int) {
        findViewById<ViewPager>(R.id.viewPager).setCurrentItem(position, false)
        imageViewArray.indices.forEach {
            imageViewArray[it].setImageResource(defaultDrawableIds[it])
            textViewArray[it].isEnabled = it == position
        }
        imageViewArray[position].loadOnceGif(selectDrawableIds[position])
    }

    override fun onSingleClick(v: View) {
        when (v.id) {
            R.id.ll_tab1 -> {
                checkTab(0)
                viewModel.getUserInfo(this)
            }
            R.id.ll_tab2 ->{
                checkTab(1)
                initMessageCountShow()
            }
            R.id.ll_tab3 -> {
                checkTab(2)
            }
            R.id.ll_tab4 -> {
                checkTab(3)
            }
            R.id.ll_tab5 -> {
                checkTab(4)
            }
            R.id.tvChange ->{
                binding.drawerLayout.closeDrawer(GravityCompat.START)
                ChangeStudentActivity.startActivity(curActivity)
            }
            R.id.tvFeedback ->{
                binding.drawerLayout.closeDrawer(GravityCompat.START)
                FeedbackActivity.startActivity(curContext)
            }
            R.id.tvUseGuide ->{
                binding.drawerLayout.closeDrawer(GravityCompat.START)
                OfficialWebsiteHomeActivity.start(this,0,2)
            }
            R.id.tvAboutUs ->{
                binding.drawerLayout.closeDrawer(GravityCompat.START)
                AboutUsActivity.startActivity(curContext)
            }
            R.id.tvUserInfo ->{
                binding.drawerLayout.closeDrawer(GravityCompat.START)
                UserInfoActivity.startActivity(curContext)
            }

            R.id.tvClearCache ->{
                viewModel.showClearCacheDialog(curActivity)
            }

            R.id.tvVersion ->{
                viewModel.getAppVersion(this,false)
            }

            R.id.tvExit ->{
                viewModel.showExitDialog(curActivity)
            }
        }
    }

    fun openDrawer() {
        binding.drawerLayout.openDrawer(GravityCompat.START)
    }

    override fun enableInitStatusBar(): Boolean {
        return false
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun onResume() {
        super.onResume()
        binding.childInfo = UserCenter.getChildInfoBeanInfo()
        initMessageCountShow()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveMessage(messageReceiveEvent: MessageReceiveEvent){
        initMessageCountShow()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.BACKGROUND)
    fun onReceiveMessage(messageReceiveEvent: AdminNoticeMessageReceiveEvent){
        val messages = messageReceiveEvent.messages
        AdminNoticeBean.onReceiveMessage(messages)
        runOnUiThread {
            binding.tvMessageCount.visibility =View.VISIBLE
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginOtherDevice(event: LoginOtherDeviceEvent) {

        if (event.type == 3) {
            viewModel.loginOtherDeviceDialog(
                CActivityManager.getAppManager().currentActivity() as BaseActivity,
                "个人信息已变更，请重新登录"
            )
        } else
            viewModel.loginOtherDeviceDialog(
                CActivityManager.getAppManager().currentActivity() as BaseActivity
            )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun MessageCountEvent(event: MessageCountEvent){
        initMessageCountShow()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun memberLeaveEvent(event: MemberLeaveEvent){
        viewModel.getChildList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageReadEvent(event: MessageCountEvent){
        initMessageCountShow()
    }

    fun initMessageCountShow() {
        val unReadMsgNum = ImHelper.getAllUnReadMsgNum()
        val unReadNoticeCount = AdminNoticeBean.getUnReadNoticeCount()
        binding.tvMessageCount.visibility = if (unReadMsgNum + unReadNoticeCount > 0) View.VISIBLE else View.GONE
    }

    var hasReceiveEvent = false
    /**
     * 跳转去学校作业结果详情
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNoticeClickEvent(event: NoticeClickEvent) {
        when {
            //处理校本作业推送
            TextUtils.equals(event.title, "校本作业") -> {
                if (event.workStatus == 0) {
                    SchoolWorkActivity.startActivity(this, event.workId)
                }else{
                    ReviewResultActivity.startActivity(this, event.workId)
                }
            }
            TextUtils.equals(event.title, "教辅作业") ->{
                if (2 == event.workStatus) {
                    WorkResultActivity.startActivity(curContext, event.workId)
                } else {
                    CommonToast.toast("作业未提交")
                }
            }
            TextUtils.equals(event.title, "阅读作业") ->{
                ReadPlanActivity.startActivity(this, event.workId)
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        noticeData(intent)
        super.onNewIntent(intent)
    }

    private fun noticeData(intent: Intent?) {
        val noticeExtraStr = intent?.getStringExtra("noticeParams")
            ?: intent?.data?.getQueryParameter("noticeParams")

        if (!TextUtils.isEmpty(noticeExtraStr)) {
            val noticeBean = JsonUtil.strToModel(noticeExtraStr, NoticeBean::class.java)
            when (noticeBean?.action) {
                "notice2notice" -> {
                    NoticeDetailActivity.startActivity(this, null, noticeBean.noticeId.toString())
                }
                "notice2studentWork" -> {
                    //默认校内作业
                    workNotice(noticeBean)
                }
                "notice2clockin" ->{
                    ClockTabActivity.start(curContext,noticeBean.clockinId.toString())
                }
            }
        }
    }

    private fun workNotice(noticeBean: NoticeBean) {
        if(TextUtils.equals(noticeBean.title, "阅读作业")){
            ReadPlanActivity.startActivity(this, noticeBean.workId)
        }else{
            viewModel.getWorkStatus(noticeBean)
        }
    }

    private fun observeWorkStatusData() {
        viewModel.workStatusLiveData.observe(this) { bean ->
            val noticeBean = bean.noticeBean
            when{
                //处理校内作业推送
                TextUtils.equals(noticeBean.title, "校本作业") -> {
                    if (bean.workStatus == 0) {
                        //校内作业
                        SchoolWorkActivity.startActivity(this, noticeBean.workId)
                    }else{
                        //批阅结果
                        SchoolWorkResultActivity.startActivity(this, noticeBean.workId)
                    }
                }
                TextUtils.equals(noticeBean.title, "教辅作业") -> if (2 == bean.workStatus) {
                    WorkResultActivity.startActivity(curContext, noticeBean.workId)
                }
            }
        }
    }

    /**
     * finish掉除MainActivity外的所有页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun finishExceptMainEvent(event: FinishExceptMainEvent){
        CActivityManager.getAppManager().finishOthersActivity(MainActivity::class.java)
    }


    override fun onDestroy() {
        super.onDestroy()
        //注销Home键监听
        HomeReceiverRegister.instance.unregisterHomeKeyReceiver(this)
    }

    /**
     * 其他设备登录
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginOtherDevice(event: MessageEvent) {
        when(event.type){
            900005 -> {
                if (hasReceiveEvent) return
                "您的账号在其他设备登录".showToast()
                hasReceiveEvent = true
                LoginActivity.startActivity(this)
                CActivityManager.getAppManager().finishAllActivity()
                UserCenter.loginout()
            }
        }
    }
}
