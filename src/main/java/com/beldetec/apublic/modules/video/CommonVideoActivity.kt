/*
 * Plays a single video whose path arrives in the "path" extra, which start puts there. initData
 * decides where the stream comes from by whether the path is local: a local file is played
 * directly and gets a thumbnail built from its file Uri, while a remote path is played through the
 * cache proxy's URL and its poster is loaded from a link derived from the path. Playback starts
 * right away.
 */
package com.beldetec.apublic.modules.video

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.ImageView
import cn.jzvd.Jzvd
import com.beldetec.android.base.utils.CommonLog
import com.beldetec.android.image.util.loadImage
import com.beldetec.android.ui.mvvm.BaseModelActivity
import com.beldetec.apublic.R
import com.beldetec.apublic.VideoCacheHelper
import com.beldetec.apublic.databinding.AcCommonVideoBinding
import com.beldetec.apublic.utils.VideoHelper
import com.beldetec.im.utils.ImagePathHelper
import java.io.File

class CommonVideoActivity : BaseModelActivity<CommonVideoViewModel, AcCommonVideoBinding>() {

    override fun layoutId(): Int {
        return R.layout.ac_common_video
    }

    override fun initData() {
        super.initData()

        val path = intent.getStringExtra("path")

        CommonLog.e(msg = path)

        titleBean.title = "播放"
        binding.titleEntity = titleBean

        binding.videoPlayer.posterImageView.scaleType = ImageView.ScaleType.FIT_CENTER

        binding.videoPlayer.setPath(path,true)

        // This one check picks both the playback source and the way the poster is found.
        if (ImagePathHelper.isLocalImage(path)) {
            binding.videoPlayer.setUp(path, "")
            val uri = Uri.fromFile(File(path))
            var url = VideoHelper.getVideoThumb(uri)
            binding.videoPlayer.posterImageView.loadImage(url, 0)
        } else {
            val httpUrl = VideoCacheHelper.getProxy()?.getProxyUrl(path)
            binding.videoPlayer.setUp(httpUrl, "")
            binding.videoPlayer.posterImageView.loadImage(ImagePathHelper.getVideoLink(path), -1, 0)
        }

        binding.videoPlayer.startVideo()

    }

    override fun onBackPressed() {
        // The player handles back first, and the activity closes only when the player reports it
        // did nothing.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // Releases every Jzvd player whenever the screen pauses, so a returning user starts with
        // no player state.
        Jzvd.releaseAllVideos()
    }

    companion object {
        fun start(context: Context, path: String?) {
            val intent = Intent(context, CommonVideoActivity::class.java)
            intent.putExtra("path", path)
            context.startActivity(intent)
        }
    }

}
