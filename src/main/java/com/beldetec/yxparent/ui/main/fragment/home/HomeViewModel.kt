/*
 * Backs the home screen: each fetch method subscribes to one API call and puts the result, null
 * included, into its own LiveData. Helper methods size views and build work cards from data the
 * fragment has already received. The fetches don't depend on one another and can run in any order.
 * getUserInfo also sends a forbidden user to login. getHomeBanner also stores the banners through
 * UserCenter and hides loading when the request fails.
 */
package com.beldetec.yxparent.ui.main.fragment.home

import android.app.Application
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData

import com.beldetec.android.base.utils.DimensionUtil
import com.beldetec.android.base.utils.ScreenUtils
import com.beldetec.android.network.beans.ResponseBean
import com.beldetec.android.ui.api.observer.CommonObserver
import com.beldetec.android.ui.base.activity.BaseActivity
import com.beldetec.android.ui.mvvm.BaseViewModel
import com.beldetec.android.ui.views.banner.Banner
import com.beldetec.apublic.beans.BannerBean
import com.beldetec.apublic.beans.ClassNoticeBean
import com.beldetec.apublic.beans.NoticeBeans
import com.beldetec.apublic.beans.UserBean
import com.beldetec.apublic.utils.UserCenter
import com.beldetec.apublic.utils.goLogin
import com.beldetec.base.http.toMain
import com.beldetec.im.utils.ImagePathHelper
import com.beldetec.yxparent.R
import com.beldetec.yxparent.api.factory.RepositoryFactory
import com.beldetec.yxparent.beans.WorkListBean
import com.beldetec.yxparent.ui.study.assistant.AssistantWorkActivity
import com.beldetec.yxparent.ui.study.read.plan.ReadPlanActivity
import com.beldetec.yxparent.ui.study.school.SchoolWorkActivity
import com.beldetec.yxparent.ui.study.school.result.SchoolWorkResultActivity
import com.beldetec.yxstudent.utils.showBannerDrawables
import com.beldetec.yxstudent.utils.showBannerImages

class HomeViewModel(application: Application) : BaseViewModel(application) {

    val userLiveData by lazy { MutableLiveData<UserBean>() }
    val workListLiveData by lazy { MutableLiveData<MutableList<WorkListBean>>() }
    val classNoticeListLiveData by lazy { MutableLiveData<MutableList<ClassNoticeBean>>() }
    val noticeLiveData by lazy { MutableLiveData<NoticeBeans>() }
    val bannerLiveData by lazy { MutableLiveData<BannerBean>() }

    /**
     * 防止状态栏被挡住
     */
    fun initStatusBarView(statusBarView: View) {
        // The cast throws if the view's parent is not a LinearLayout. Writing the params back is
        // what applies the new height, the status bar's height, so that content below starts under
        // the status bar.
        val lp = statusBarView.layoutParams as LinearLayout.LayoutParams
        lp.height = DimensionUtil.getStatusBarHeight()
        statusBarView.layoutParams = lp
    }

    fun initBannerView(bannerView: Banner) {

    }

    fun getUserInfo(activity: BaseActivity) {
        RepositoryFactory.userApi()
            .getUserInfo()
            .toMain()
            .subscribe(object : CommonObserver<UserBean>(){
                override fun onSuccess(data: UserBean?) {
                    // The user is published before the forbidden check, so observers still receive
                    // the user when the screen then goes to login.
                    userLiveData.value = data
                    data?.let {
                        if(it.isUserForbidden()){
                            this@HomeViewModel.goLogin(activity)
                        }
                    }
                }
            })
    }

    fun getWorkList() {
        RepositoryFactory.userApi()
            .getWorkingList()
            .toMain()
            .subscribe(object : CommonObserver<MutableList<WorkListBean>>(){
                override fun onSuccess(data: MutableList<WorkListBean>?) {
                    workListLiveData.value = data
                }
            })
    }

    fun getDailyPlanList() {

    }

    fun getNewNotice() {
        RepositoryFactory.commonApi()
            .getNewNotice()
            .toMain()
            .subscribe(object : CommonObserver<MutableList<ClassNoticeBean>>(){
                override fun onSuccess(data: MutableList<ClassNoticeBean>?) {
                    classNoticeListLiveData.value = data
                }
            })
    }

    fun getWorkListView(data: List<WorkListBean>, context: Context): MutableList<View>? {
        val list = mutableListOf<View>()
        // Empty input returns null, not an empty list, so the caller has to handle null to hide
        // the section.
        if (data.isEmpty()) {
            //为空不显示
            return null
        } else {
            val inflater = LayoutInflater.from(context)
            for (i in 0 until data.size) {
                // Each card is inflated with no parent, so its XML root layout params only take
                // effect once a container adds it.
                val inflate = inflater.inflate(R.layout.layout_study_work, null)
                val llParent = inflate.findViewById<LinearLayout>(R.id.llParent)
                val tvTag = inflate.findViewById<TextView>(R.id.tvTag)
                val tvWorkCourse = inflate.findViewById<TextView>(R.id.tvWorkCourse)
                val tvEndDate = inflate.findViewById<TextView>(R.id.tvEndDate)
                tvTag.text=data[i].workTypeText
                // Only the text before the first space of enddate is shown. A null enddate leaves
                // just the label prefix.
                val listSubmit = data[i].enddate?.split(" ")
                val enddate = listSubmit?.get(0) ?: ""
                tvEndDate.text = "截止日期：" + enddate
                tvWorkCourse.text = data[i].title

                val workTypeId = data[i].workTypeId
                val workStatus = data[i].workStatus
                // workTypeId picks the card style. Type 1 and type 2 each get their own
                // background. Any other value gets the reading background, and its title is
                // replaced with fixed text.
                when (workTypeId) {
                    1 -> llParent.setBackgroundResource(R.drawable.bg_xiaoben)
                    2 -> llParent.setBackgroundResource(R.drawable.bg_xiaofu)
                    else -> {
                        llParent.setBackgroundResource(R.drawable.bg_yuedu)
                        tvWorkCourse.text = "阅读作业"
                    }
                }
                // The click routing follows the same split. Type 1 opens the result screen when
                // workStatus is 2 and the work screen otherwise. Type 2 opens the assistant
                // screen, and anything else opens the read plan. workStatus is read when the card
                // is built, but workTypeId is read again from data[i] at click time.
                inflate.setOnClickListener {
                    if (data[i].workTypeId == 1) {
                        if (workStatus == 2) {
                            SchoolWorkResultActivity.startActivity(context, data[i].workId)
                        } else {
                            SchoolWorkActivity.startActivity(context, data[i])
                        }
                    } else {
                        if (data[i].workTypeId == 2) {
                            AssistantWorkActivity.startActivity(context, data[i])
                        } else {
                            ReadPlanActivity.startActivity(context, data[i].workId)
                        }
                    }
                }
                list.add(inflate)
            }
            return list
        }
    }

    fun getNotice() {
        RepositoryFactory.commonApi()
            .getHomeNotice()
            .toMain()
            .subscribe(object : CommonObserver<NoticeBeans>(){
                override fun onSuccess(data: NoticeBeans?) {
                    noticeLiveData.value = data
                }
            })
    }

    fun getHomeBanner() {
        RepositoryFactory.commonApi()
            .getHomeBanner()
            .toMain()
            .subscribe(object : CommonObserver<BannerBean>(){
                override fun onSuccess(data: BannerBean?) {
                    bannerLiveData.value = data
                    // The banners are saved after they are published, and this happens even when
                    // data is null.
                    UserCenter.saveBanner(data)
                }

                override fun onError(error: ResponseBean<*>) {
                    super.onError(error)
                    // Runs after the base error handling, so a loading indicator shown elsewhere
                    // is dismissed when the banner request fails.
                    hideLoading()
                }
            })
    }

    fun initCapsuleBannerView(bannerView: Banner, banners: BannerBean?) {
        val lp = bannerView.layoutParams as ConstraintLayout.LayoutParams
        // The banner spans the full screen width. Its height is width/5 on tablets and
        // width*120/375 on phones, using integer division. For example, a width of 1080 gives 216
        // on a tablet and 129600/375 = 345 on a phone.
        val screenWidth = ScreenUtils.getScreenWidth()
        lp.width = screenWidth
        if (ScreenUtils.isTabletDevice(mContext)) {
            lp.height = screenWidth / 5
        } else {
            lp.height = screenWidth * 120 / 375
        }
        bannerView.layoutParams = lp
        val list = mutableListOf<Int>()
        val bannerList = mutableListOf<String>()
        // When banner2 is null or empty, one local drawable is shown instead of remote images.
        if (banners?.banner2.isNullOrEmpty()) {
            list.add(R.drawable.home_banner_capsule)
            bannerView.showBannerDrawables(list)
        } else {
            banners?.banner2?.forEach {
                if (ScreenUtils.isTabletDevice(mContext)) {
                    // A banner entry that lacks the filename for the current device type is
                    // skipped.
                    it.padFilename?.let { name -> bannerList.add(ImagePathHelper.getImageCover(name)) }
                } else {
                    it.filename?.let { name -> bannerList.add(ImagePathHelper.getImageCover(name)) }
                }
            }
            // If every entry lacks the filename for this device type, an empty list is passed to
            // the banner.
            bannerView.showBannerImages(bannerList)
        }
    }
}
