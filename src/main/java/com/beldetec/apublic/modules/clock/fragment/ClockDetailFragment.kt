/*
 * Shows one clock-in task and its answer form, then submits the answers. loadData fetches the
 * detail by clockinId, and showDetail fills the header, the media and the adapter's rows. A row
 * that asks for photos or a video is stored in photoRow or videoRow before the picker opens. The
 * host activity forwards the picker result to onActivityResult, which hands the files to the view
 * model, and photoLiveData or clockVideoLiveData then writes the result into that stored row's
 * clientAnswer. After a successful submit, an event is posted for the record tab and the detail is
 * fetched again.
 */
package com.beldetec.apublic.modules.clock.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.beldetec.android.base.event.event.EventBusMgr
import com.beldetec.android.base.utils.CommonToast
import com.beldetec.android.ui.base.activity.BaseActivity
import com.beldetec.android.ui.mvvm.BaseModelFragment
import com.beldetec.android.ui.utils.ImageSelectHelper
import com.beldetec.android.ui.utils.OnSingleClickListener
import com.beldetec.apublic.R
import com.beldetec.apublic.beans.ClockDetailBean
import com.beldetec.apublic.beans.ClockDetailListBean
import com.beldetec.apublic.databinding.FragmentClockDetailBinding
import com.beldetec.apublic.dialogs.DateTimeDialog
import com.beldetec.apublic.dialogs.DialogClockComment
import com.beldetec.apublic.dialogs.ImagePickDialog
import com.beldetec.apublic.dialogs.TimeDialog
import com.beldetec.apublic.event.ClockListEvent
import com.beldetec.apublic.modules.clock.detail.ClockContentHelper
import com.beldetec.apublic.modules.clock.detail.ClockDetailListAdapter
import com.luck.picture.lib.PictureSelector

/**
 * 打卡详情 tab: the task, its media and form; while not clocked in the form is editable
 * (text, number, choices, date, time, up to 9 photos, one video) and tvStartClock submits it.
 */
class ClockDetailFragment : BaseModelFragment<ClockFragmentViewModel, FragmentClockDetailBinding>() {

    /**
     * Read from the arguments in onViewCreated; it stays 0 when the key is missing.
     */
    private var clockinId = 0
    /**
     * Last loaded detail; submit and the comment click read it, so both do nothing useful until
     * the first load arrives.
     */
    private var entity: ClockDetailBean? = null

    /** Row that asked for photos or a video; the picker's result goes there. */
    private var photoRow = -1
    /**
     * -1 means no row has asked yet; getOrNull(-1) returns null, so an early result is dropped.
     */
    private var videoRow = -1

    /**
     * Starts with no data; showDetail supplies the rows.
     */
    private val listAdapter by lazy { ClockDetailListAdapter(null) }

    /**
     * The cast throws if the host is not a BaseActivity.
     */
    private val hostActivity: BaseActivity get() = requireActivity() as BaseActivity

    private val imagePickListener = object : ImagePickDialog.ImagePickListener {
        override fun onTakePhoto() {
            ImageSelectHelper.takePhotoDefault(hostActivity)
        }

        override fun onPickPhoto() {
            // Subtracts the row's maxNumber from 9 to get the gallery limit: maxNumber 4 leaves 5,
            // and a missing row leaves 9.
            val left = MAX_PHOTOS - (listAdapter.data.getOrNull(photoRow)?.maxNumber ?: 0)
            if (left <= 0) {
                CommonToast.toast(getString(R.string.max_upload_number_9))
                return
            }
            ImageSelectHelper.pickPhotoMul(hostActivity, left)
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_clock_detail
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        clockinId = arguments?.getInt("clockinId") ?: 0
        binding.tvOption.layoutManager = LinearLayoutManager(context)
        // The list does not scroll on its own and follows the scrolling of its parent.
        binding.tvOption.isNestedScrollingEnabled = false
        binding.tvOption.adapter = listAdapter
        binding.listener = object : OnSingleClickListener {
            override fun onSingleClick(v: View) {
                // tvStartClock is the only view this listener acts on.
                if (v.id == R.id.tvStartClock) submit()
            }
        }
        listAdapter.setPhotoListener(object : ClockDetailListAdapter.PhotoSelectListener {
            override fun select(position: Int, selectNum: Int) {
                // The row is stored before the dialog opens so the upload result later lands in
                // this row.
                photoRow = position
                viewModel.showImagePickDialog(hostActivity, imagePickListener)
            }
        })
        listAdapter.videoSelectListener = object : ClockDetailListAdapter.VideoSelectListener {
            override fun select(position: Int, isDelete: Boolean) {
                // A delete press does not open the picker.
                if (isDelete) return
                videoRow = position
                viewModel.showVideoPickDialog(hostActivity)
            }
        }
        listAdapter.setOnItemChildClickListener { _, v, position ->
            if (listAdapter.isClockFinish) return@setOnItemChildClickListener
            val row = listAdapter.getItem(position)
            when (v.id) {
                R.id.tvChooseDate -> {
                    val dialog = DateTimeDialog.newInstance(true)
                    // The picked string becomes the row's answer and only that row is redrawn.
                    dialog.setTimePickListener { time -> answer(row, position, time) }
                    dialog.show(childFragmentManager, DateTimeDialog::class.java.simpleName)
                }
                R.id.tvChooseTime -> {
                    val dialog = TimeDialog.newInstance(true)
                    dialog.setTimePickListener { time -> answer(row, position, time) }
                    dialog.show(childFragmentManager, TimeDialog::class.java.simpleName)
                }
            }
        }
        binding.clComment.setOnClickListener {
            val comments = entity?.commentList
            // With no comments, a tap does nothing.
            if (!comments.isNullOrEmpty()) {
                DialogClockComment.newInstance(comments)
                    .show(childFragmentManager, DialogClockComment::class.java.simpleName)
            }
        }
    }

    /**
     * Changes only the bean in place and one row, so other rows keep any unsaved answers.
     */
    private fun answer(row: ClockDetailListBean, position: Int, value: String?) {
        row.clientAnswer = value
        listAdapter.notifyItemChanged(position)
    }

    override fun loadData() {
        viewModel.getClockinDetail(clockinId.toString())
    }

    override fun initObserver() {
        super.initObserver()
        // Every detail result rebuilds the whole screen through showDetail.
        viewModel.clockDetailLiveData.observe(this) { showDetail(it) }
        viewModel.photoLiveData.observe(this) { images ->
            val row = listAdapter.data.getOrNull(photoRow) ?: return@observe
            // A null list or blank paths leave nothing, and then the row is left unchanged.
            val paths = images?.mapNotNull { it.path }?.filter { !TextUtils.isEmpty(it) } ?: emptyList()
            if (paths.isEmpty()) return@observe
            // Photos are kept as "a,b," (each followed by a comma); submit drops the last one.
            val old = row.clientAnswer ?: ""
            // Old "a" becomes "a,", and adding b and c gives "a,b,c,"; an empty old value gives
            // "b,c,".
            val base = if (old.isEmpty() || old.endsWith(",")) old else "$old,"
            row.clientAnswer = base + paths.joinToString("") { "$it," }
            listAdapter.notifyItemChanged(photoRow)
        }
        viewModel.clockVideoLiveData.observe(this) { path ->
            val row = listAdapter.data.getOrNull(videoRow) ?: return@observe
            // A new video replaces any earlier answer of the row.
            row.clientAnswer = path
            listAdapter.notifyItemChanged(videoRow)
        }
        viewModel.clockSubmitLiveData.observe(this) { done ->
            if (done == true) {
                viewModel.showEditDialog(hostActivity)
                // ClockRecordFragment refreshes its list on DO_SUBMIT_ACTION.
                EventBusMgr.post(ClockListEvent(ClockListEvent.DO_SUBMIT_ACTION))
                // The reload brings back the clocked-in state and rebuilds the rows.
                viewModel.getClockinDetail(clockinId.toString())
            }
        }
    }

    private fun showDetail(bean: ClockDetailBean?) {
        entity = bean
        // The binding gets the bean even when it is null, which clears the bound fields.
        binding.entity = bean
        if (bean == null) return
        binding.tvTarget.text = ClockContentHelper.targetText(bean)
        binding.tvClockTime.text = ClockContentHelper.periodText(bean)
        ClockContentHelper.bindMedia(curContext, binding.mediaLayout, bean) { voice ->
            viewModel.showReturnDialog(hostActivity, binding.llRoot, voice.filename, voice.timeLength)
        }
        // Only isClockin == 1 switches the adapter into clocked-in mode.
        listAdapter.setIsClock(bean.isClockin == 1)
        // Replaces all rows, so answers typed before a reload are discarded.
        listAdapter.setNewInstance(ClockContentHelper.rows(bean))
        val comments = bean.commentList
        if (comments.isNullOrEmpty()) {
            binding.clComment.visibility = View.GONE
        } else {
            binding.clComment.visibility = View.VISIBLE
            // The preview shows the last comment in the list.
            binding.tvComment.text = comments[comments.size - 1].content
        }
    }

    private fun submit() {
        val bean = entity ?: return
        // Blocks submitting while a photo or video upload is still running.
        if (viewModel.uploading) {
            CommonToast.toast("文件上传中，请稍后")
            return
        }
        // The completeness check runs only for forms (isForm == 1); other tasks submit as they
        // are.
        if (bean.isForm == 1 && !viewModel.getInputAllContent(listAdapter.data)) {
            CommonToast.toast("请完成所有打卡内容")
            return
        }
        viewModel.submitClockin(bean, listAdapter.data)
    }

    /** Results reach here from ClockTabActivity: 188 photos (camera or gallery), 1001 a video. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker returns no data, and nothing happens.
        if (data == null) return
        when (requestCode) {
            PHOTO_REQUEST -> {
                val media = PictureSelector.obtainMultipleResult(data) ?: return
                val paths = media.mapNotNull { m ->
                    listOf(m.compressPath, m.androidQToPath, m.path).firstOrNull { !TextUtils.isEmpty(it) }
                }
                viewModel.uploadImage(paths)
            }
            VIDEO_REQUEST -> {
                val media = PictureSelector.obtainMultipleResult(data)
                // Only the first picked video is compressed and used.
                if (!media.isNullOrEmpty()) viewModel.compressVideo(media[0])
            }
        }
    }

    companion object {
        private const val MAX_PHOTOS = 9
        private const val PHOTO_REQUEST = 188
        private const val VIDEO_REQUEST = 1001

        /**
         * The id travels in the arguments so it survives fragment recreation.
         */
        fun newInstance(clockinId: Int): ClockDetailFragment {
            val fragment = ClockDetailFragment()
            val bundle = Bundle()
            bundle.putInt("clockinId", clockinId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
