/*
 * Displays one school work's submitted answer together with the teacher's review, and is opened
 * through startActivity with a work id. initData asks the view model to load that work and
 * observes three LiveData streams that it fills. The work detail supplies the title and the first
 * answer video, the answer drives the image pager and voice list, and the review is bound straight
 * into the layout. Clicks on the video card and the review voice row go through onSingleClick,
 * which reads videoPath and binding.reviewBean as set by those observers. A bottom sheet swaps a
 * hint for a translucent backdrop as it expands or collapses.
 */
package com.beldetec.yxparent.ui.study.school.result

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.beldetec.android.base.ext.dp2px
import com.beldetec.android.image.util.loadImage
import com.beldetec.android.ui.mvvm.BaseModelActivity
import com.beldetec.android.ui.base.decoration.SpacesItemDecoration
import com.beldetec.android.ui.utils.OnSingleClickListener
import com.beldetec.apublic.adapter.AppBaseAdapter
import com.beldetec.apublic.modules.image.ImageActivity
import com.beldetec.apublic.modules.video.CommonVideoActivity
import com.beldetec.apublic.utils.AudioPlayHelper
import com.beldetec.im.utils.ImagePathHelper
import com.beldetec.yxparent.R
import com.beldetec.yxparent.beans.VoiceRecordBean
import com.beldetec.yxparent.databinding.AcReviewResultBinding
import com.beldetec.yxparent.databinding.LayoutWorkImageBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior

class ReviewResultActivity : BaseModelActivity<ReviewResultViewModel, AcReviewResultBinding>(),
    OnSingleClickListener {

    companion object {
        /**
         * Stores the id under the "workId" key, which initData reads back with the same key.
         */
        fun startActivity(context: Context, workId: Int) {
            val intent = Intent(context, ReviewResultActivity::class.java)
            intent.putExtra("workId", workId)
            context.startActivity(intent)
        }
    }

    private val voiceAdapter by lazy {
        AppBaseAdapter<VoiceRecordBean>(R.layout.item_review_work_voice)
    }

    private val audioPlayHelper by lazy {
        AudioPlayHelper()
    }

    /**
     * Stays null until a detail arrives with at least one answer video; cvVideo is only made
     * visible in that case.
     */
    private var videoPath: String? = null//视频的链接

    override fun layoutId(): Int {
        return R.layout.ac_review_result
    }

    override fun initData() {
        super.initData()

        // A missing extra yields -1, which is still sent on, because getSchoolWork only skips a
        // null id.
        val workId = intent.getIntExtra("workId", -1)
        viewModel.getSchoolWork(workId)

        viewModel.schoolWorkDetailLiveData.observe(this) {
            binding.workBean = it

            // The work title fills the first placeholder of supplementary_title and a fixed label
            // fills the second; a null title is formatted as the text "null".
            titleBean.title = String.format(getString(R.string.supplementary_title), it?.title, "校本")

            val answerVideos = it.answerVideos
            if (!answerVideos.isNullOrEmpty()) {
                // Only the first answer video is used, and its link also serves as the source of
                // the card's thumbnail image.
                val videoBean = answerVideos[0]
                videoPath = ImagePathHelper.getVideoLink(videoBean.filename)

                binding.cvVideo.visibility = View.VISIBLE
                binding.ivVideo.loadImage(videoPath, R.drawable.classroom_bg_kong)
            }
        }

        viewModel.workAnswerLiveData.observe(this) {
            binding.answerBean = it

            // Every answer emission rebuilds the whole pager and replaces the voice list contents.
            showImagePager(it.imageAnswer)
            showVoice(it.voiceAnswer)
        }

        viewModel.remoteReviewLiveData.observe(this) {
            binding.reviewBean = it
        }

        binding.listener = this

        // Expanding the sheet hides tvHint5 and shows the translucent backdrop, and collapsing
        // reverses both; dragging and hidden states change nothing.
        val bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet.root)
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        binding.bottomSheet.tvHint5.visibility = View.GONE
                        binding.viewTransBg.visibility = View.VISIBLE
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        binding.bottomSheet.tvHint5.visibility = View.VISIBLE
                        binding.viewTransBg.visibility = View.GONE
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
    }

    private fun showImagePager(imageList: List<String>?) {
        if (imageList.isNullOrEmpty()) {
            binding.llPager.visibility = View.GONE
        } else {
            binding.llPager.visibility = View.VISIBLE

            val viewList = ArrayList<View>()

            // One page view is built per image up front. The label is 1-based, so the third of
            // five images reads "3/5", and tapping a page opens the full image viewer at that same
            // index.
            imageList.forEachIndexed { index, file ->
                val workImageBinding = DataBindingUtil.inflate<LayoutWorkImageBinding>(
                    LayoutInflater.from(this), R.layout.layout_work_image,
                    null, false
                )
                workImageBinding.ivImage.loadImage(ImagePathHelper.getImageLink(file), -1)
                workImageBinding.tvIndex.text = "${index + 1}/${imageList.size}"

                workImageBinding.root.setOnClickListener {
                    ImageActivity.startActivity(this, imageList, index, true)
                }

                viewList.add(workImageBinding.root)
            }

            binding.viewPager.adapter = ImagePagerAdapter(viewList)
            // Sets the offscreen limit to the page count so every page stays attached and none is
            // recreated while swiping.
            binding.viewPager.offscreenPageLimit = viewList.size
            // The gap is 14 dp, converted to pixels before it is applied as the page margin.
            binding.viewPager.pageMargin = dp2px(2F * 7)
        }
    }

    /**
     * 显示语音
     */
    private fun showVoice(voiceList: List<VoiceRecordBean>?) {
        binding.voiceRecycler.addItemDecoration(
            SpacesItemDecoration(
                0f,
                10f,
                ContextCompat.getColor(this, R.color.white)
            )
        )
        binding.voiceRecycler.adapter = voiceAdapter

        voiceAdapter.setNewInstance(voiceList?.toMutableList())

        // The tapped recording is played through the shared audioPlayHelper dialog, anchored to
        // the root view, using its file name and duration.
        voiceAdapter.setOnItemClickListener { _, _, position ->
            val voiceRecordBean = voiceAdapter.getItem(position)
            audioPlayHelper.showReturnDialog(this, binding.root, voiceRecordBean.filename, voiceRecordBean.timeLength)
        }
    }

    override fun onSingleClick(v: View) {
        when (v.id) {
            R.id.cvVideo -> {
                // videoPath is read from the field filled by the detail observer.
                CommonVideoActivity.start(getCurContext(), videoPath)
            }
            R.id.llVoice -> {
                val reviewBean = binding.reviewBean
                val bean = reviewBean?.voiceBean
                // Plays the teacher's voice review through the same dialog helper that the answer
                // voices use.
                audioPlayHelper.showReturnDialog(this, binding.root, bean!!.filename, bean.timeLength)
            }
        }
    }
}
