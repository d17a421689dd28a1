/*
 * Shows one class notice loaded by id, with its images, an optional voice clip, an optional link
 * and, when IM is on, an entry into the class group chat. initData reads the id, asks the view
 * model for the detail, and fills the views each time classNoticeLiveData emits. Voice playback
 * uses one lazily created AudioPlayer. Its progress callbacks write curPlayPath, currentDuration
 * and totalDuration, and the audio adapter reads these on each rebind to draw the seek bar. The
 * player is released in onDestroy.
 */
package com.beldetec.apublic.modules.notice.detail

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding

import com.beldetec.android.base.utils.StringUtil
import com.beldetec.android.base.utils.JsonUtil
import com.beldetec.android.base.widget.media.AudioPlayer
import com.beldetec.android.base.widget.media.CustomMediaPlayer
import com.beldetec.android.base.widget.media.OnAudioListener
import com.beldetec.android.image.util.loadImage
import com.beldetec.android.ui.base.decoration.SpacesItemDecoration
import com.beldetec.android.ui.mvvm.BaseModelActivity
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.beldetec.apublic.R
import com.beldetec.apublic.adapter.AppBaseAdapter
import com.beldetec.apublic.beans.ContactsHomeBean
import com.beldetec.apublic.beans.ImageBean
import com.beldetec.apublic.databinding.ActivityClassNoticeBinding
import com.beldetec.apublic.modules.im.chat.ChatActivity
import com.beldetec.apublic.modules.image.ImageActivity
import com.beldetec.apublic.modules.web.CommonWebActivity
import com.beldetec.apublic.utils.AudioPlayHelper
import com.beldetec.apublic.utils.UserCenter
import com.beldetec.im.utils.ImagePathHelper

class ClassNoticeDetailActivity : BaseModelActivity<NoticeDetailViewModel, ActivityClassNoticeBinding>() {
    private var linkUrl: String? = null
    private var classGroupBean: ContactsHomeBean? = null

    override fun layoutId() = R.layout.activity_class_notice

    override fun initData() {
        super.initData()
        // Extras come first; when the screen is opened from a URI, title and id come from its
        // query parameters instead, with the id under the key id rather than noticeId.
        val title = intent.getStringExtra("title") ?: (intent.data?.getQueryParameter("title"))
        val noticeId = intent.getStringExtra("noticeId") ?: intent.data?.getQueryParameter("id")
        titleBean.title = title ?: "班级通知"
        viewModel.getClassNoticeDetail(noticeId)
        // The group chat entry is shown only when IM is on, and its click also needs
        // classGroupBean to have arrived.
        binding.tvClassGroup.visibility = if (UserCenter.isImOpen) View.VISIBLE else View.GONE

        viewModel.classNoticeLiveData.observe(this) {
            binding.entity = it
            linkUrl = it.contentLink
            // One image goes to the large single view and two or more go to the grid; an empty or
            // null list leaves both views as they were.
            if (!it.contentImageList.isNullOrEmpty()) {
                if (it.contentImageList?.size == 1) {
                    val items = it.contentImageList
                    binding.ivSingleImage.visibility = View.VISIBLE
                    binding.imageRecycler.visibility = View.GONE
                    binding.ivSingleImage.loadImage(ImagePathHelper.getImageLink(items!![0]), R.drawable.ease_default_image)
                    binding.ivSingleImage.setOnClickListener {
                        ImageActivity.startActivity(this@ClassNoticeDetailActivity, items!!, 0,true)
                    }
                } else {
                    binding.ivSingleImage.visibility = View.GONE
                    binding.imageRecycler.visibility = View.VISIBLE
                    imageAdapter.setNewInstance(it.contentImageList?.toMutableList())
                }
            }
            // The clip replaces any row already in the audio list, so a repeated emission still
            // shows a single row.
            if (!it.contentVoice.isNullOrEmpty()) {
                val bean = ImageBean()
                bean.path = it.contentVoice
                bean.audioDuration = it.voiceLength.toInt()
                audioAdapter.data.clear()
                audioAdapter.addData(bean)
            }
        }

        viewModel.classGroupLiveData.observe(this) {
            classGroupBean = it
        }

        binding.imageRecycler.addItemDecoration(SpacesItemDecoration(10f, 10f, ContextCompat.getColor(this, R.color.white)))
        binding.imageRecycler.adapter = imageAdapter
        // The viewer gets the whole image list, with the tapped index as its start position.
        imageAdapter.setOnItemClickListener { _, _, i ->
            ImageActivity.startActivity(this, imageAdapter.data, i, true)
        }

        binding.audioRecycler.adapter = audioAdapter
        // Only taps on the play icon reach here; the icon is fetched by position so the player
        // callbacks can swap its image.
        audioAdapter.setOnItemChildClickListener { _, _, i ->
            val audioBean = audioAdapter.getItem(i)
            val path = audioBean.path
            val audioDuration = audioBean.audioDuration
            val ivPlayAudio = audioAdapter.getViewByPosition(i, R.id.ivPlayAudio) as ImageView
            this.initAudioPlayer(path, audioDuration, ivPlayAudio)
        }

        binding.tvLink.setOnClickListener {
            val options = CommonWebActivity.Options().apply {
                loadUrl = linkUrl
            }
            CommonWebActivity.startActivity(this, options)
        }

        binding.tvClassGroup.setOnClickListener {
            // Taps made before the group data loads do nothing.
            if (classGroupBean != null) {
                ChatActivity.startActivity(curContext, classGroupBean!!.groupId, 2, JsonUtil.moderToString(classGroupBean))
            }
        }
    }

    val imageAdapter by lazy {
        AppBaseAdapter<String>(R.layout.item_notice_image)
    }

    val audioAdapter by lazy {
        object : AppBaseAdapter<ImageBean>(R.layout.item_notice_audio) {
            init {
                // Registers the play icon so the child-click listener in initData receives its
                // taps.
                addChildClickViewIds(R.id.ivPlayAudio)
            }
            override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: ImageBean) {
                super.convert(holder, item)
                val ivDelete = holder.getView<ImageView>(R.id.ivDelete)
                val tvProgress = holder.getView<TextView>(R.id.tvProgress)
                val pbProgress = holder.getView<SeekBar>(R.id.pbProgress)

                ivDelete.visibility = View.GONE
                holder.setText(R.id.tvTime, StringUtil.parseTime(item.audioDuration))

                // Only the row whose path matches the clip being played gets live progress.
                // Durations are divided by 1000, so totalDuration 60000 and currentDuration 15000
                // give a bar at 15 of 60; every other row gets an empty bar.
                if (TextUtils.equals(item.path, curPlayPath)) {
                    pbProgress.max = (totalDuration / 1000).toInt()
                    pbProgress.progress = (currentDuration / 1000).toInt()
                    tvProgress.text = StringUtil.parseTime((currentDuration / 1000).toInt())
                } else {
                    pbProgress.max = 0
                    pbProgress.progress = 0
                }

                // Consuming every touch makes the seek bar display-only, so it cannot be dragged
                // to seek.
                pbProgress.setOnTouchListener { _, _ -> true }
            }
        }
    }

    private val audioPlayHelper by lazy {
        AudioPlayHelper()
    }

    /**
     * 当前播放的音频
     */
    var curPlayPath: String? = null
    /**
     * 当前播放的时长
     */
    var currentDuration: Long = 0
    /**
     * 总共音频时长
     */
    var totalDuration: Long = 0
    /**
     * 当前播放的进度
     */
    private var currentRate = 0.0

    private var audioPlayer: AudioPlayer? = null

    /**
     * Runs on every play tap: the single player is reused, and its listener is replaced so the
     * callbacks refer to the latest path and icon.
     */
    private fun initAudioPlayer(filename: String, audioDuration: Int, ivPlayAudio: ImageView) {
        if (audioPlayer == null) {
            audioPlayer = AudioPlayer()
        }
        audioPlayer?.setOnAudioListener(object : OnAudioListener {
            override fun onAudioStart() {
                ivPlayAudio.setImageResource(R.drawable.ic_stop_public)
            }

            override fun onAudioProgress(status: CustomMediaPlayer.Status, curPosition: Int, totalPosition: Int) {
                // Each tick records the playing path and durations, then rebinds all audio rows so
                // convert picks them up.
                curPlayPath = filename
                totalDuration = totalPosition.toLong()
                currentDuration = curPosition.toLong()
                currentRate = curPosition * 1.0 / totalPosition
                audioAdapter.notifyDataSetChanged()
            }

            override fun onAudioComplete() {
                // Sets the stored position to the clip's full length so the label shows the end
                // time; an audioDuration of 12 becomes 12000, and the label is built from 12.
                currentDuration = audioDuration.toLong() * 1000
                audioAdapter.notifyDataSetChanged()

                ivPlayAudio.setImageResource(R.drawable.ic_play_public)
            }

            override fun onAudioError() {
                ivPlayAudio.setImageResource(R.drawable.ic_play_public)
            }

            override fun onAudioLoad() {

            }
        })
        audioPlayer?.load(ImagePathHelper.getFileLink(filename))
    }

    override fun onDestroy() {
        // The player is only created on the first play tap, so nothing is released if no clip was
        // played.
        audioPlayer?.release()
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun start(context: Context, noticeId: Int) {
            val intent = Intent(context, ClassNoticeDetailActivity::class.java)
                .putExtra("noticeId", noticeId.toString())
            context.startActivity(intent)
        }
    }
}
