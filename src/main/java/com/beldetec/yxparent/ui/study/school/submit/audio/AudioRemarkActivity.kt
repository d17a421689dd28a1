/*
 * Shows a screen where the user records a voice note in a bottom sheet, confirms it into a one-row
 * list, and hands that list to the view model for upload from the toolbar's right button. The view
 * model drives the screen through LiveData: sheet expanded or collapsed, recording started,
 * recording finished, elapsed seconds and amplitude. Each observer swaps the sheet's icon, hint,
 * amplitude view and cancel/confirm row. Recording goes through the shared AudioRecordHelper
 * singleton. Confirm reads that helper's audioPath together with the last second count the view
 * model reported. The record tap checks permissions first, and a later grant starts recording
 * through onPermissionsGranted.
 */
package com.beldetec.yxparent.ui.study.school.submit.audio

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.beldetec.android.base.utils.DimensionUtil
import com.beldetec.android.base.utils.JsonUtil
import com.beldetec.android.base.utils.StringUtil
import com.beldetec.android.ui.mvvm.BaseModelActivity
import com.beldetec.android.ui.utils.AudioRecordHelper
import com.beldetec.android.ui.utils.GradientDrawableHelper
import com.beldetec.android.ui.utils.OnSingleClickListener
import com.beldetec.apublic.utils.ToolBarManager
import com.beldetec.yxparent.R
import com.beldetec.yxparent.beans.VoiceRecordBean
import com.beldetec.yxparent.databinding.AcAudioRemarkBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior

class AudioRemarkActivity : BaseModelActivity<AudioRemarkViewModel, AcAudioRemarkBinding>(),
    OnSingleClickListener {

    companion object {
        fun start(context: Activity) {
            // The result comes back with result code 222 (see AudioRemarkViewModel), so the caller
            // must check for 222 and not RESULT_OK.
            context.startActivityForResult(Intent(context, AudioRemarkActivity::class.java), 14)
        }
    }

    /**
     * Last elapsed-seconds value from showRecordTimeLiveData; confirm stores it as the row's
     * timeLength, so it stays 0 if no tick arrived.
     */
    private var second = 0
    /**
     * Cleared on every confirm, so the adapter never holds more than one confirmed recording; a
     * new confirm replaces the old row instead of appending.
     */
    private val data = arrayListOf<VoiceRecordBean>()
    private val remarkAdapter by lazy { AudioRemarkAdapter() }

    /**
     * All three are checked together before each record tap, and the same array is requested with
     * request code 1.
     */
    private val permissions =
        arrayOf(
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )

    override fun layoutId(): Int {
        return R.layout.ac_audio_remark
    }

    override fun initData() {

        // Sends the adapter's current rows, which are empty if nothing was confirmed or every row
        // was deleted.
        ToolBarManager.with(this).setTitle("语音备注").setRightText("确定") {
            val uploadAudio = remarkAdapter.data
            viewModel.uploadAudio(this, uploadAudio)
        }

        // dip2px converts 30dp to pixels for the first two radii; the two zeros leave the other
        // corners square.
        GradientDrawableHelper.with(findViewById(R.id.au_bottom_sheet))
            .setCornerRadius(
                DimensionUtil.dip2px(30F).toFloat(),
                DimensionUtil.dip2px(30F).toFloat(),
                0F,
                0F
            )
            .setColor(R.color.colorWhite)
            .setStroke(0, R.color.transparent)
        GradientDrawableHelper.with(findViewById(R.id.ivAudioImage))
            .setCornerRadius(DimensionUtil.dip2px(100F))

        // The view model attaches its callback to this behavior, and that callback is what feeds
        // bottomSheetLiveData.
        val bottomSheetBehavior = BottomSheetBehavior.from<View>(findViewById(R.id.au_bottom_sheet))
        viewModel.setBottomSheetCallback(bottomSheetBehavior)

        findViewById<RecyclerView>(R.id.recycler).layoutManager = LinearLayoutManager(curContext)
        findViewById<RecyclerView>(R.id.recycler).adapter = remarkAdapter

        binding.auBottomSheet.ivAudioImage.setOnClickListener(this)
        binding.auBottomSheet.tvCancel.setOnClickListener(this)
        binding.auBottomSheet.tvConfirm.setOnClickListener(this)

        // The emitted values of these two are ignored; only the events matter.
        viewModel.audioRecordFinishLiveData.observe(this) { onAudioRecordFinish() }
        viewModel.recordTimeLiveData.observe(this) { onAudioRecording() }
        viewModel.showRecordTimeLiveData.observe(this) { second -> showRecordTime(second) }
        viewModel.showMaxAmplitudeLiveData.observe(this) { maxAmplitude ->
            showMaxAmplitude(maxAmplitude)
        }
        viewModel.bottomSheetLiveData.observe(this) { bottomSheetState ->
            if (bottomSheetState) {
                bottomLayoutExpanded()
            } else {
                bottomLayoutCollapsed()
            }
        }
    }

    /**
     * Whatever the request code, a grant starts recording at once, so the user need not tap again.
     */
    override fun onPermissionsGranted(requestCode: Int, list: MutableList<String>) {
        viewModel.recordAudio()
    }

    /**
     * Idle state: begin icon and hint shown, amplitude hidden; the cancel/confirm row is
     * INVISIBLE, not GONE, so it keeps its space and the sheet does not jump.
     */
    private fun bottomLayoutExpanded() {
        binding.auBottomSheet.tvHint.text = "点击录音"
        binding.auBottomSheet.amplitudeView.visibility = View.GONE
        binding.auBottomSheet.ivAudioImage.setImageResource(R.drawable.teaching_ic_voice_begin)
        binding.auBottomSheet.tvHint.visibility = View.VISIBLE
        binding.auBottomSheet.llBottom.visibility = View.INVISIBLE
    }

    /**
     * Unlike the expanded state, this leaves the icon as it was.
     */
    private fun bottomLayoutCollapsed() {
        binding.auBottomSheet.tvHint.text = "上滑录音"
        binding.auBottomSheet.tvHint.visibility = View.VISIBLE
        binding.auBottomSheet.amplitudeView.visibility = View.GONE
        binding.auBottomSheet.llBottom.visibility = View.INVISIBLE
    }

    private fun onAudioRecording() {
        binding.auBottomSheet.ivAudioImage.setImageResource(R.drawable.teaching_ic_voice_stop)
        binding.auBottomSheet.amplitudeView.visibility = View.VISIBLE
        binding.auBottomSheet.tvHint.visibility = View.GONE
        binding.auBottomSheet.llBottom.visibility = View.INVISIBLE
    }

    /**
     * The amplitude view stays visible from the recording state and keeps showing the final time
     * next to the play icon.
     */
    private fun onAudioRecordFinish() {
        binding.auBottomSheet.ivAudioImage.setImageResource(R.drawable.teaching_ic_voice_play)
        binding.auBottomSheet.llBottom.visibility = View.VISIBLE
    }

    private fun showRecordTime(second: Int) {
        this.second = second
        binding.auBottomSheet.amplitudeView.setTextContent(StringUtil.parseTime(second))
    }

    private fun showMaxAmplitude(maxAmplitude: Int) {
        binding.auBottomSheet.amplitudeView.setAmplitude(maxAmplitude)
    }

    /**
     * Returns the list as a JSON string under "audios" with result code 222, the same as
     * AudioRemarkViewModel, which is what SubmitSchoolWorkActivity reads.
     */
    private fun submitSuccess(audioList: List<VoiceRecordBean>) {
        val intent = Intent()
        intent.putExtra("audios", JsonUtil.moderToString(audioList))
        setResult(222, intent)
        finish()
    }

    /**
     * Stops the shared recorder and the rows' player so neither outlives the screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        AudioRecordHelper.getInstance().stopRecord()
        remarkAdapter.releaseAudioPlayer()
    }

    override fun onSingleClick(view: View) {
        when (view.id) {
            com.braravik.yxparent.R.id.ivAudioImage -> {
                // Recording starts only when every listed permission is held; otherwise the dialog
                // text is shown and recording waits for onPermissionsGranted.
                if (hasPermission(*permissions)) {
                    viewModel.recordAudio()
                } else {
                    requestPermissions(1, "此功能需要使用手机的录音和内存卡读写权限，是否允许？", *permissions)
                }
            }
            R.id.tvCancel -> {
                // Discards the helper's current recording and returns the sheet to idle without
                // adding a row.
                AudioRecordHelper.getInstance().deleteAudio()
                bottomLayoutExpanded()
            }
            R.id.tvConfirm -> {
                // Builds a single row from the helper's current path and the last reported length;
                // with 7 ticks seen, timeLength is 7.
                data.clear()
                val audioPath = AudioRecordHelper.getInstance().audioPath
                val voiceRecordBean = VoiceRecordBean()
                voiceRecordBean.filename = audioPath
                voiceRecordBean.timeLength = second
                data.add(voiceRecordBean)
                // The same list object is handed over, and notifyDataSetChanged redraws every row.
                remarkAdapter.setNewInstance(data)
                remarkAdapter.notifyDataSetChanged()
                bottomLayoutExpanded()
            }
        }
    }
}
