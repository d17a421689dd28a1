/*
 * Shows a channel video article: the same title logic, share button and HTML detail as
 * KeChannelTextActivity, plus a Jzvd player. The player streams through the cache proxy and uses
 * the video link as its poster. The lifecycle methods pause and resume playback through Jzvd, let
 * Jzvd handle back first and release all videos on destroy.
 */
package com.beldetec.apublic.modules.course.channel

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import cn.jzvd.Jzvd
import com.beldetec.android.base.utils.JsonUtil
import com.beldetec.android.image.util.loadImage
import com.beldetec.android.ui.mvvm.BaseModelActivity
import com.beldetec.apublic.R
import com.beldetec.apublic.VideoCacheHelper
import com.beldetec.apublic.beans.KeHomeBean
import com.beldetec.apublic.databinding.AcKeChannelVideoBinding
import com.beldetec.apublic.modules.course.tab.KeRedChannelViewModel
import com.beldetec.im.utils.ImagePathHelper

/**
 * Video article of a content channel: the player (through the cache proxy) over the same text
 * detail as [KeChannelTextActivity].
 */
class KeChannelVideoActivity : BaseModelActivity<KeRedChannelViewModel, AcKeChannelVideoBinding>() {

    override fun layoutId(): Int {
        return R.layout.ac_ke_channel_video
    }

    override fun initData() {
        super.initData()
        // Without a type, 3 is used, which is the red channel title.
        val type = intent.getIntExtra("type", 3)
        val item = JsonUtil.strToModel(intent.getStringExtra("item"), KeHomeBean::class.java)
        titleBean.title = if (intent.getBooleanExtra("isOfficialWebsite", false)) {
            KeChannelShare.title(type)
        } else {
            item?.title ?: KeChannelShare.title(type)
        }
        binding.entity = item
        binding.listener = View.OnClickListener {
            if (it.id == R.id.tvShare) KeChannelShare.show(this, viewModel, binding.entity)
        }
        val videoUrl = intent.getStringExtra("videoUrl")
        if (TextUtils.isEmpty(videoUrl)) {
            // With no URL, the player gets an empty path and is not set up.
            binding.videoPlayer.setPath("", true)
        } else {
            // The raw URL is first turned into a link by ImagePathHelper; this link is used for
            // the path, the proxy and the poster.
            val link = ImagePathHelper.getVideoLink(videoUrl)
            binding.videoPlayer.setPath(link, true)
            // Playback uses the proxy URL, so the video is served through VideoCacheHelper's
            // cache.
            binding.videoPlayer.setUp(VideoCacheHelper.getProxy().getProxyUrl(link), "")
            binding.videoPlayer.posterImageView.scaleType = ImageView.ScaleType.FIT_CENTER
            // The poster is loaded from the video link itself, with classroom_bg_kong as the
            // fallback.
            binding.videoPlayer.posterImageView.loadImage(link, R.drawable.classroom_bg_kong)
        }
        // If the JSON could not be read, no detail is requested.
        if (item != null) viewModel.getDetail(type, item.id)
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.redChannelDetailList.observe(this) {
            binding.entity = it
            // Null content shows a blank page.
            binding.webView.loadDataWithBaseURL(null, it?.content ?: "", "text/html", "utf-8", null)
        }
    }

    override fun onPause() {
        super.onPause()
        // Playback pauses when the screen leaves the foreground.
        Jzvd.goOnPlayOnPause()
    }

    override fun onResume() {
        super.onResume()
        Jzvd.goOnPlayOnResume()
    }

    override fun onBackPressed() {
        // When Jzvd handles back, for example by leaving full screen, the activity stays open.
        if (Jzvd.backPress()) return
        super.onBackPressed()
    }

    override fun onDestroy() {
        // All players are released before the activity is torn down.
        Jzvd.releaseAllVideos()
        super.onDestroy()
    }

    companion object {
        fun start(
            context: Context,
            type: Int,
            item: KeHomeBean,
            videoUrl: String?,
            isOfficialWebsite: Boolean = false
        ) {
            val intent = Intent(context, KeChannelVideoActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("item", JsonUtil.moderToString(item))
            intent.putExtra("videoUrl", videoUrl)
            intent.putExtra("isOfficialWebsite", isOfficialWebsite)
            context.startActivity(intent)
        }
    }
}
