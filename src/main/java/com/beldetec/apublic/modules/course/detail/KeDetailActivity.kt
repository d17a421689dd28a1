/*
 * Shows one course video: it reads a JSON-encoded KeHomeBean and a video path from the intent,
 * prepares the Jzvd player when a path is present, and asks KeDetailViewModel for the full record.
 * Observers on the view model's LiveData replace the local item with the server copy and fill the
 * binding's date-range and audience texts. They also restyle the collect button and post a
 * KeListEvent after a collect or uncollect succeeds. The collect click picks its request from the
 * item's current isCollected, so the button only changes once the server has answered. Pause,
 * resume, back and destroy are forwarded to Jzvd's static player control, and VideoPlayEvent posts
 * show or hide the loading view.
 */
package com.beldetec.apublic.modules.course.detail

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import cn.jzvd.Jzvd
import com.beldetec.android.base.event.event.EventBusMgr
import com.beldetec.android.base.utils.CommonToast
import com.beldetec.android.base.utils.DateFormatUtil
import com.beldetec.android.base.utils.DimensionUtil
import com.beldetec.android.base.utils.JsonUtil
import com.beldetec.android.image.util.loadImage
import com.beldetec.android.ui.mvvm.BaseModelActivity
import com.beldetec.android.ui.utils.GradientDrawableHelper
import com.beldetec.android.ui.utils.OnSingleClickListener
import com.beldetec.apublic.R
import com.beldetec.apublic.VideoCacheHelper
import com.beldetec.apublic.beans.KeHomeBean
import com.beldetec.apublic.databinding.AcKeDetailBinding
import com.beldetec.apublic.event.KeListEvent
import com.beldetec.apublic.event.VideoPlayEvent
import com.beldetec.apublic.modules.course.detail.introduce.TeacherIntroduceActivity
import com.beldetec.im.utils.ImagePathHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 播放微课
 */

class KeDetailActivity : BaseModelActivity<KeDetailViewModel, AcKeDetailBinding>(), OnSingleClickListener {

    /**
     * Starts as the bean decoded from the intent and is replaced by the server detail once
     * keDetailLiveData emits. Its isCollected value (1 or anything else) decides which collection
     * request the collect button sends.
     */
    var item: KeHomeBean? = null
    /**
     * A null or empty value means there is no video: the player gets an empty path and the play
     * buttons only show a toast.
     */
    var videoPath: String? = ""

    override fun layoutId(): Int {
        return R.layout.ac_ke_detail
    }

    override fun initData() {
        super.initData()
        // The "model" and "path" keys must match the ones written by start().
        val info = intent.getStringExtra("model")
        videoPath = intent.getStringExtra("path")
        item = JsonUtil.strToModel(info, KeHomeBean::class.java)
        binding.listener = this
        // Expects the "model" extra to decode to a non-null bean; the detail response arrives
        // later through keDetailLiveData.
        viewModel.getCloudDetail(item!!.workVideoId)
        if (!TextUtils.isEmpty(videoPath)) {
            binding.tvNoFindVideo.visibility = View.GONE
            // The same link from ImagePathHelper goes to the player path, the caching proxy and
            // the poster loader.
            binding.videoPlayer.setPath(ImagePathHelper.getVideoLink(videoPath), true)
            binding.videoPlayer.posterImageView.scaleType = ImageView.ScaleType.FIT_CENTER
            // When VideoCacheHelper.proxy is null, the safe call passes a null URL to setUp.
            binding.videoPlayer.setUp(VideoCacheHelper.proxy?.getProxyUrl(ImagePathHelper.getVideoLink(videoPath)), "")
            binding.videoPlayer.posterImageView.loadImage(
                ImagePathHelper.getVideoLink(videoPath),
                R.drawable.classroom_bg_kong
            )
        } else {
            binding.tvNoFindVideo.visibility = View.VISIBLE
            binding.videoPlayer.setPath("", true)
        }

    }

    override fun initObserver() {
        super.initObserver()

        // The emitted Boolean is ignored; only the emission matters. On success it marks the item
        // collected, switches the button to its grey uncollect look and tells list screens to
        // refresh.
        viewModel.keCollection.observe(this, {
            CommonToast.toast("收藏成功")
            item?.isCollected = 1
            binding.tvCollect.text = getString(R.string.ke_detail_collection_un)
            binding.tvCollect.setTextColor(ContextCompat.getColor(this, R.color.c_a8a6a6))
            binding.tvCollect.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_primary_radius_53))
            EventBusMgr.post(KeListEvent(KeListEvent.COLLECTION_FRESH_ACTION))
        })
        viewModel.keDeleteCollection.observe(this, {
            CommonToast.toast("取消收藏成功")
            item?.isCollected = 0
            binding.tvCollect.text = getString(R.string.ke_detail_collection)
            binding.tvCollect.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
            binding.tvCollect.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_primary_radius_ke_detail))
            EventBusMgr.post(KeListEvent(KeListEvent.UN_COLLECTION_FRESH_ACTION))
        })
        viewModel.keDetailLiveData.observe(this, {
            binding.entity = it

            // Later collect toggles and the teacher page use this server copy, not the intent
            // copy.
            item = it
            item?.run {
                GradientDrawableHelper.with(binding.tvClassType).setCornerRadius(DimensionUtil.dip2px(2.0f)).setColor(this.color)
                val remind: String
                // Both times must be non-empty. Each is parsed with the pattern "yyyy-MM-dd
                // HH:mm:ss", turned into month-day text by getDateMmDd, and the two are joined
                // with "-". If either one is empty, the all-period label is used instead.
                if (!TextUtils.isEmpty(this.startopentime) && !TextUtils.isEmpty(this.stopopentime)) {
                    val stime =
                        DateFormatUtil.date2TimeStamp("yyyy-MM-dd HH:mm:ss", this.startopentime)
                    val time1 = DateFormatUtil.getDateMmDd(stime)
                    val etime =
                        DateFormatUtil.date2TimeStamp("yyyy-MM-dd HH:mm:ss", this.stopopentime)
                    val time2 = DateFormatUtil.getDateMmDd(etime)
                    remind = "$time1-$time2"
                } else {
                    remind="全时段"
                }
                binding.remind = remind
                var classPeople = ""
                // An isOpenType of 1 fills the ke_class_people format with the all-students label.
                // Any other value, including 0, uses the specified-class label.
                if (this.isOpenType == 1) {
                    val str = getString(R.string.ke_class_people)
                    val format = String.format(str, "全体学生")
                    classPeople = format
                } else {
                    val str = getString(R.string.ke_class_people)
                    val format = String.format(str, "指定班级")
                    classPeople = format
                }
                binding.classPeople = classPeople

            }
        })
    }


    /**
     * Type 1 shows the loading view and type 2 hides it; other types do nothing. POSTING runs on
     * whichever thread posts the event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onChooseGrade(keListEvent: VideoPlayEvent) {
        when (keListEvent.type) {
            1 -> showLoading()
            2 -> hideLoading()
        }
    }

    /**
     * Registers the activity with EventBus so that onChooseGrade receives VideoPlayEvent.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    override fun onPause() {
        super.onPause()
        Jzvd.goOnPlayOnPause()
    }

    override fun onResume() {
        super.onResume()
        Jzvd.goOnPlayOnResume()
    }

    override fun onBackPressed() {
        // Jzvd.backPress returns true when the player handled the press itself, so the activity
        // stays open.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }

    override fun onSingleClick(view: View) {
        when (view.id) {
            // Both play areas start playback only when an intent path was given; otherwise they
            // show a toast.
            R.id.llPlayVideo, R.id.llPlayer ->
                if (!TextUtils.isEmpty(videoPath)) {
                    binding.videoPlayer.startVideo()
                } else {
                    CommonToast.toast("未开播")
                }
            R.id.toolbar_iv_back -> finish()
            R.id.clTeacher -> TeacherIntroduceActivity.start(this, item)
            // Does nothing until an item exists. The button's look and isCollected change only in
            // the keCollection or keDeleteCollection observers after the server succeeds.
            R.id.tvCollect -> {
                if ( item != null) {
                    if ((item!!.isCollected == 1)) {
                        viewModel.getCloudDeleteCollection(item!!.workVideoId)
                    } else {
                        viewModel.getCloudLessonCollection(item!!.workVideoId)
                    }
                }
            }
        }
    }


    override fun onDestroy() {
        // Player resources are released before the base class tears down the activity.
        Jzvd.releaseAllVideos()
        super.onDestroy()
    }


    companion object {

        /**
         * The model is stored as JSON and the path as a raw string, and initData reads both back.
         */
        fun start(context: Context, model: KeHomeBean?, path: String?) {
            val intent = Intent(context, KeDetailActivity::class.java)
            intent.putExtra("model", JsonUtil.moderToString(model))
            intent.putExtra("path", path)
            context.startActivity(intent)
        }

        const val GET_NET_VIDEO_PIC_DETAIL = 13

    }

}
