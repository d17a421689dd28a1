package com.beldetec.yxparent.ui.study.school

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.beldetec.android.base.ext.dp2px
import com.beldetec.android.image.util.loadImage
import com.beldetec.android.ui.base.decoration.SpacesItemDecoration
import com.beldetec.android.ui.mvvm.BaseModelActivity
import com.beldetec.android.ui.utils.OnSingleClickListener
import com.beldetec.apublic.adapter.AppBaseAdapter
import com.beldetec.apublic.modules.image.ImageActivity
import com.beldetec.apublic.modules.video.CommonVideoActivity
import com.beldetec.im.utils.ImagePathHelper
import com.beldetec.yxparent.R
import com.beldetec.yxparent.beans.SchoolWorkDetailBean
import com.beldetec.yxparent.beans.VoiceRecordBean
import com.beldetec.yxparent.beans.WorkListBean
import com.beldetec.yxparent.databinding.AcSchoolWorkBinding
import com.beldetec.yxparent.databinding.LayoutWorkImageBinding
import com.beldetec.yxparent.ui.study.school.result.ImagePagerAdapter
import com.beldetec.yxparent.ui.study.school.submit.SubmitSchoolWorkActivity

/**
 * One school homework (校本作业) as the teacher set it: due date, teacher, description, images,
 * voice notes and a video. The bottom button opens the submit screen; it is hidden once the work
 * has been handed in.
 */
class SchoolWorkActivity : BaseModelActivity<SchoolWorkViewModel, AcSchoolWorkBinding>(),
    OnSingleClickListener {

    companion object {
        /**
         * The work id travels as the "workId" Int extra.
         */
        fun startActivity(context: Context, workId: Int) {
            val intent = Intent(context, SchoolWorkActivity::class.java)
            intent.putExtra("workId", workId)
            context.startActivity(intent)
        }

        /**
         * Opens the work of a list row; without a row the screen requests nothing.
         */
        fun startActivity(context: Context, workListBean: WorkListBean?) {
            val intent = Intent(context, SchoolWorkActivity::class.java)
            workListBean?.let { intent.putExtra("workId", it.workId) }
            context.startActivity(intent)
        }
    }

    private var workId: Int? = null

    private var videoPath: String? = null

    private val voiceAdapter by lazy {
        AppBaseAdapter<VoiceRecordBean>(R.layout.item_work_voice)
    }

    override fun layoutId(): Int = R.layout.ac_school_work

    override fun userWhiteStatus(): Boolean = true

    override fun initData() {
        super.initData()
        binding.listener = this
        // Without the extra the id stays null, and getSchoolWork then requests nothing.
        workId = if (intent.hasExtra("workId")) intent.getIntExtra("workId", 0) else null

        binding.voiceRecycler.addItemDecoration(
            SpacesItemDecoration(0f, 10f, ContextCompat.getColor(this, R.color.white))
        )
        binding.voiceRecycler.adapter = voiceAdapter
        voiceAdapter.setOnItemClickListener { _, _, position ->
            val voice = voiceAdapter.getItem(position)
            val filename = voice.filename ?: return@setOnItemClickListener
            viewModel.showReturnDialog(this, binding.llRoot, filename, voice.timeLength)
        }

        viewModel.getSchoolWork(workId)
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.uiState.observe(this) {
            val detail = it.schoolWorkDetailBean ?: return@observe
            titleBean.title = String.format(getString(R.string.supplementary_title), detail.title, "校本")
            binding.entity = detail
            // The binding sets the button row from the due date; it runs now so that hiding the
            // row for handed-in work is not undone by the next frame.
            binding.executePendingBindings()
            if (detail.workStatus != 0) {
                binding.llCommit.visibility = View.GONE
            }
            showImagePager(detail.teacherImages)
            showVoices(detail.teacherVoices)
            showVideo(detail.teacherVideos)
        }
    }

    private fun showImagePager(imageList: List<String>?) {
        if (imageList.isNullOrEmpty()) {
            binding.llPager.visibility = View.GONE
            return
        }
        binding.llPager.visibility = View.VISIBLE
        val viewList = ArrayList<View>()
        imageList.forEachIndexed { index, file ->
            val workImageBinding = DataBindingUtil.inflate<LayoutWorkImageBinding>(
                LayoutInflater.from(this), R.layout.layout_work_image, null, false
            )
            workImageBinding.ivImage.loadImage(ImagePathHelper.getImageLink(file), -1)
            // A 1-based position label, for example "2/5" on the second of five images.
            workImageBinding.tvIndex.text = "${index + 1}/${imageList.size}"
            workImageBinding.root.setOnClickListener {
                ImageActivity.startActivity(this, imageList, index, true)
            }
            viewList.add(workImageBinding.root)
        }
        binding.viewPager.adapter = ImagePagerAdapter(viewList)
        // Every page is kept alive, because the adapter only holds the views built here.
        binding.viewPager.offscreenPageLimit = viewList.size
        binding.viewPager.pageMargin = dp2px(2F * 7)
    }

    private fun showVoices(voiceList: List<VoiceRecordBean>?) {
        binding.voiceRecycler.visibility = if (voiceList.isNullOrEmpty()) View.GONE else View.VISIBLE
        voiceAdapter.setNewInstance(voiceList?.toMutableList())
    }

    /**
     * Only the first teacher video is offered.
     */
    private fun showVideo(videoList: List<VoiceRecordBean>?) {
        val filename = videoList?.firstOrNull()?.filename
        if (filename.isNullOrEmpty()) {
            videoPath = null
            binding.cvVideo.visibility = View.GONE
            return
        }
        videoPath = ImagePathHelper.getVideoLink(filename)
        binding.cvVideo.visibility = View.VISIBLE
        binding.ivVideo.loadImage(ImagePathHelper.getVideoImageCover(filename), R.drawable.classroom_bg_kong)
        binding.cvVideo.setOnClickListener(this)
    }

    override fun onSingleClick(v: View) {
        when (v.id) {
            R.id.cvVideo -> {
                if (!videoPath.isNullOrEmpty()) {
                    CommonVideoActivity.start(this, videoPath)
                }
            }
            R.id.llCommit -> {
                // The binding disables the button once the due date has passed.
                if (binding.tvCommit.isEnabled) {
                    SubmitSchoolWorkActivity.startActivity(this, workId)
                }
            }
        }
    }

    override fun onDestroy() {
        viewModel.releaseAudioPlayer()
        super.onDestroy()
    }
}
