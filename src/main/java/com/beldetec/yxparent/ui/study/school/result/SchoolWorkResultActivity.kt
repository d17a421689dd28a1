/*
 * Shows the result of one school homework item: it reads workId from the launching intent, asks
 * the view model to load the detail, and fills in the title, teacher, voice review and a paged
 * image viewer when the detail arrives. Voice playback lives in the view model's player, which
 * this screen resumes in onResume, pauses in onStop and releases in onDestroy. Playback progress
 * comes back through audioPlayLiveData and updates the time in both the header and the bottom
 * sheet. Dragging or collapsing the bottom sheet toggles binding.isOpen.
 */
package com.beldetec.yxparent.ui.study.school.result

import android.content.Context
import android.content.Intent
import android.view.View
import com.beldetec.android.ui.base.fragment.BaseFragment
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.beldetec.android.base.utils.CommonLog
import com.beldetec.android.base.utils.StringUtil
import com.beldetec.android.image.util.loadImage
import com.beldetec.android.ui.base.adapters.BaseFragmentPageAdapter
import com.beldetec.android.ui.mvvm.BaseModelActivity
import com.beldetec.yxparent.R
import com.beldetec.yxparent.beans.SchoolWorkDetailBean
import com.beldetec.yxparent.databinding.AcSchoolWorkResultBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior

class SchoolWorkResultActivity :
    BaseModelActivity<SchoolWorkResultViewModel, AcSchoolWorkResultBinding>(),
    View.OnClickListener {
    /**
     * Falls back to 0 when the extra is missing, and 0 is still sent to the detail request.
     */
    var workId = 0
    /**
     * First voice review of the loaded detail; it stays null until a detail with at least one
     * voice arrives, so audio clicks before that do nothing.
     */
    private var reviewBean: SchoolWorkDetailBean.ReviewBean? = null

    override fun layoutId(): Int = R.layout.ac_school_work_result

    override fun userWhiteStatus() = true

    override fun initData() {
        super<BaseModelActivity>.initData()
        binding.listener = this
        titleBean.title = resources.getString(R.string.home_work)
        // This key must match the one written in startActivity.
        workId = intent.getIntExtra("workId", 0)
        viewModel.getSchoolWork(workId)

        // BottomSheetBehavior.from throws if the sheet root is not a CoordinatorLayout child with
        // a bottom-sheet behavior.
        val behavior = BottomSheetBehavior.from(binding.bottomSheet.root)
        setBottomSheetCallback(behavior)

    }

    override fun initObserver() {
        super<BaseModelActivity>.initObserver()
        viewModel.schoolWorkDetailLiveData.observe(this, Observer {
            // Replaces the plain title set in initData once the detail is loaded.
            titleBean.title = String.format(
                resources.getString(R.string.supplementary_title),
                it?.title,
                "校本"
            )
            binding.tvTeacher.text = "${it.teacherName}老师"
            // With no voices, llVoice keeps the visibility the layout gives it and reviewBean
            // stays null.
            if (!it.reviewVoices.isNullOrEmpty()) {
                reviewBean = it.reviewVoices?.get(0)
                binding.llVoice.visibility = View.VISIBLE
                // A null timeLength shows as 0.
                binding.tvTime.text = StringUtil.parseTime(it.reviewVoices?.get(0)?.timeLength ?: 0)
            }

            binding.workBean = it
            // Runs on every detail emission, so the pager and its adapter are rebuilt each time.
            setViewPager(it)
        })
        // progress is already in whole seconds, converted by the view model.
        viewModel.audioPlayLiveData.observe(this, Observer {
            binding.tvTime.text = StringUtil.parseTime(it.progress)
            binding.ivAudioImage.loadImage(
                R.drawable.teaching_ic_voice_white,
                0
            )
            binding.bottomSheet.ivAudioImage.loadImage(
                R.drawable.teaching_ic_voice_blue,
                0
            )
            binding.bottomSheet.tvAudioTime.text = StringUtil.parseTime(it.progress)
        })
    }

    /**
     * reviewStatus 2 shows the reviewed images, each passed as the second argument with an empty
     * first one; any other status shows the student's own images with null as the second argument.
     * A null list adds no pages.
     */
    private fun setViewPager(data: SchoolWorkDetailBean) {
        val fragments = ArrayList<BaseFragment>()
        if (data.reviewStatus == 2) {
            binding.tvStatus.text = getString(R.string.have_read)
            data.reviewImages?.forEach {
                fragments.add(ResultFragment.newInstance("", it))
            }
        } else {
            binding.tvStatus.text = getString(R.string.reviewed)

            data.studentImages?.forEach {
                fragments.add(ResultFragment.newInstance(it, null))
            }
        }
        binding.viewPager.adapter = BaseFragmentPageAdapter(
            supportFragmentManager,
            fragments
        )
        // The pager opens at position 0, so the counter starts at 1; onPageSelected keeps it in
        // step, for example position 2 of 5 shows "3/5".
        binding.tvIndex.text = "1/${fragments.size}"
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                binding.tvIndex.text = "${position + 1}/${fragments.size}"
            }
        })
    }


    companion object {
        /**
         * Entry point for this screen; it puts workId under the same key that initData reads.
         */
        fun startActivity(context: Context, workId: Int) {
            val intent = Intent(context, SchoolWorkResultActivity::class.java)
            intent.putExtra("workId", workId)
            context.startActivity(intent)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Both audio views start the same playback, and each click builds a new player because
            // playAudio releases the old one first.
            R.id.llAudio, R.id.llVoice -> {
                if (reviewBean != null) {
                    viewModel.playAudio(reviewBean!!.filename, reviewBean!!.timeLength)
                }
            }
        }
    }

    /**
     * audioPlayer is null until the first play, so nothing happens before that.
     */
    override fun onResume() {
        super.onResume()
        viewModel.audioPlayer?.resume()
    }

    override fun onStop() {
        super.onStop()
        viewModel.audioPlayer?.pause()
    }

    override fun onDestroy() {
        // The player is released before the activity tears down.
        viewModel.releaseAudio()
        super.onDestroy()
    }

    private fun setBottomSheetCallback(behavior: BottomSheetBehavior<View>) {
        behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(view: View, slideOffset: Float) {

            }

            // Only DRAGGING and COLLAPSED change isOpen, so it turns true as soon as a drag starts
            // and other states leave it unchanged.
            override fun onStateChanged(view: View, newState: Int) {
                CommonLog.i(msg = newState.toString())
                when (newState) {
                    BottomSheetBehavior.STATE_DRAGGING -> {
                        binding.isOpen = true
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        binding.isOpen = false
                    }
                }
            }
        })
    }
}
