/*
 * Lets a parent put together a homework answer from text, picked images, one video and recorded
 * voice clips, and hands it to the view model as JSON. Taps arrive through onSingleClick. Images
 * and voices come back from other screens through onActivityResult with request codes 13 and 14,
 * and the video comes from PictureSelector with code 188. The picked video is held in
 * localVideoBean and compressed by the view model, and the string posted on videoResultLiveData
 * becomes videoUrl. mapWorkData reads both adapters and videoUrl only at submit time, and blocks
 * the commit when nothing was added.
 */
package com.beldetec.yxparent.ui.study.school.submit

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.beldetec.android.base.utils.CommonLog
import com.beldetec.android.base.utils.CommonToast
import com.beldetec.android.base.utils.JsonUtil
import com.beldetec.android.image.util.loadImage
import com.beldetec.android.ui.base.decoration.SpacesItemDecoration
import com.beldetec.android.ui.mvvm.BaseModelActivity
import com.beldetec.android.ui.mvvm.adapter.OnItemChildSingleClickListener
import com.beldetec.android.ui.mvvm.adapter.OnItemSingleClickListener
import com.beldetec.android.ui.utils.OnSingleClickListener
import com.beldetec.apublic.adapter.AppBaseAdapter
import com.beldetec.apublic.beans.ImageBean
import com.beldetec.apublic.modules.image.ImageActivity
import com.beldetec.apublic.modules.video.CommonVideoActivity
import com.beldetec.apublic.utils.VideoHelper
import com.beldetec.apublic.utils.textWatch
import com.beldetec.im.utils.ImagePathHelper
import com.beldetec.yxparent.R
import com.beldetec.yxparent.beans.VoiceRecordBean
import com.beldetec.yxparent.databinding.AcSchoolWorkSubmitBinding
import com.beldetec.yxparent.ui.study.photo.WorkPhotoActivity
import com.beldetec.yxparent.ui.study.school.submit.adapter.ImageAdapter
import com.beldetec.yxparent.ui.study.school.submit.audio.AudioRemarkActivity
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import java.io.File

class SubmitSchoolWorkActivity : BaseModelActivity<SubmitSchoolWorkViewModel, AcSchoolWorkSubmitBinding>(),
    OnSingleClickListener {

    /**
     * Video value sent on submit. It is null until the view model posts its result, and it is
     * reset to null when the video is deleted or a new one is picked.
     */
    private var videoUrl: String? = null

    //暂存本地路径
    private var localVideoBean: LocalMedia? = null

    /**
     * Checked together before the video picker opens. If any one is missing, all three are
     * requested with request code 1.
     */
    private val permissions = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    companion object {

        // A null workId still goes in as a null extra, so getIntExtra in initData falls back to
        // its default of 0.
        fun startActivity(context: Context, workId: Int?) {
            val intent = Intent(context, SubmitSchoolWorkActivity::class.java)
            intent.putExtra("workId", workId)
            context.startActivity(intent)
        }
    }

    private val voiceAdapter by lazy {
        // Voice list adapter. ivDelete is registered as a child-click view so the listener set in
        // initVoiceView can remove a clip.
        object : AppBaseAdapter<VoiceRecordBean>(R.layout.item_work_voice) {
            init {
                addChildClickViewIds(R.id.ivDelete)
            }

            override fun convert(
                holder: BaseDataBindingHolder<ViewDataBinding>,
                item: VoiceRecordBean
            ) {
                super.convert(holder, item)
                // The delete icon is forced visible on every row, so each recorded clip can be
                // removed from this screen.
                holder.getView<ImageView>(R.id.ivDelete).visibility = View.VISIBLE
            }
        }
    }

    private val imageAdapter by lazy {
        ImageAdapter()
    }

    override fun layoutId(): Int = R.layout.ac_school_work_submit

    /**
     * Placeholder value only; initData always overwrites it from the intent.
     */
    private var workId: Int? = 0

    override fun initData() {
        super.initData()

        titleBean.setTitle("交作业")
        binding.listener = this

        workId = intent.getIntExtra("workId", 0)

        initVoiceView()

        textContent()

        imageShow()

        // Results are dropped when no local video is held. A compression result that lands after
        // the user deleted the video therefore cannot bring it back into the submission.
        viewModel.videoResultLiveData.observe(this) {
            if (localVideoBean != null) {
                videoUrl = it
            }
        }
    }

    /**
     * Caps the answer at 100 characters and keeps the counter in step. Pasting 120 characters
     * calls setText with the first 100, and the cursor is moved to the end so typing goes on after
     * the cut text.
     */
    private fun textContent() {
        binding.etTextAnswer.textWatch {
            if (TextUtils.isEmpty(it)) {
                binding.tvWorkCount.text = "0/100"
                return@textWatch
            }
            if (it!!.length > 100) {
                val substring = it.substring(0, 100)
                binding.etTextAnswer.setText(substring)
                binding.etTextAnswer.setSelection(substring.length)
                binding.tvWorkCount.text = "100/100"
            } else {
                binding.tvWorkCount.text = "${it.length}/100"
            }
        }
    }

    private fun imageShow() {
        binding.imageRecycler.adapter = imageAdapter
        imageAdapter.setOnItemChildClickListener(object : OnItemChildSingleClickListener {
            override fun onItemChildSingleClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // Tapping the child delete view removes that image, so it is no longer in
                // imageAdapter.data when mapWorkData runs.
                imageAdapter.remove(position)
            }
        })
        imageAdapter.setOnItemClickListener(object : OnItemSingleClickListener {
            override fun onItemSingleClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // The whole path list is passed with the tapped index, so the viewer opens on the
                // tapped image and can page through the rest.
                val urls = imageAdapter.data.map { it.path }

                ImageActivity.startActivity(getCurContext(), urls, position, true)
            }

        })
    }

    private fun initVoiceView() {
        // Adds vertical spacing of 10 between voice rows, drawn in white.
        binding.voiceRecycler.addItemDecoration(
            SpacesItemDecoration(
                0f, 10f, ContextCompat.getColor(
                    this, R.color.white
                )
            )
        )
        binding.voiceRecycler.adapter = voiceAdapter
        voiceAdapter.setOnItemClickListener(object : OnItemSingleClickListener {
            override fun onItemSingleClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // Hands the clip's filename and length to the view model's dialog, anchored on
                // llRoot.
                val item = voiceAdapter.getItem(position)
                viewModel.showReturnDialog(
                    this@SubmitSchoolWorkActivity,
                    binding.llRoot,
                    item.filename, item.timeLength
                )
            }
        })
        voiceAdapter.setOnItemChildClickListener(object : OnItemChildSingleClickListener {
            override fun onItemChildSingleClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                voiceAdapter.remove(position)
            }
        })
    }

    override fun onSingleClick(v: View) {
        when (v.id) {
            // Clearing both fields hides the card, keeps the video out of mapWorkData, and makes
            // the observer ignore any pending compression result.
            R.id.ivVideoDelete -> {
                binding.cvVideo.visibility = View.GONE
                videoUrl = null
                localVideoBean = null
            }

            R.id.ivImage -> {
                // Passes the number of images already added to the photo screen.
                WorkPhotoActivity.startActivity(imageAdapter.data.size, getCurContext())
            }

            R.id.ivAudio -> {
                AudioRemarkActivity.start(getCurActivity())
            }

            R.id.clVideo -> {
                // A local pick is played from its path. If no file exists at that path,
                // androidQToPath is used instead. With no local pick, a non-empty videoUrl is
                // played through ImagePathHelper.getVideoLink; with neither, the tap does nothing.
                localVideoBean?.let {
                    var path = it.path
                    if (!File(path ?: "").exists()) {
                        path = it.androidQToPath
                    }
                    CommonVideoActivity.start(this@SubmitSchoolWorkActivity, path)
                } ?: let {
                    if (!TextUtils.isEmpty(videoUrl)) {
                        CommonVideoActivity.start(
                            this@SubmitSchoolWorkActivity,
                            ImagePathHelper.getVideoLink(videoUrl)
                        )
                    }
                }
            }

            R.id.ivVideo -> {
                showVideoDialog()
            }

            R.id.tvCommit -> {
                // Null means nothing was entered; mapWorkData has already shown the notice dialog.
                val mapWorkData = mapWorkData() ?: return
                viewModel.commitDialog(this, mapWorkData)
            }
        }
    }

    private fun showVideoDialog() {
        if (hasPermission(*permissions)) {
            viewModel.showVideoPickDialog(this)
        } else {
            requestPermissions(1, "需要使用相机和内存卡读取权限",*permissions)
        }
    }

    /**
     * Opens the picker for any granted request. Code 1 is the only one this screen requests.
     */
    override fun onPermissionsGranted(requestCode: Int, list: MutableList<String>) {
        viewModel.showVideoPickDialog(this)
    }


    /**
     * Builds the submission object, with parts added in the order text (type 0), images (type 2),
     * video (type 3), voices (type 1). For example, text "abc", two images and one clip give four
     * entries: 0, 2, 2, 1. A picked video whose result has not arrived yet has a null videoUrl and
     * is left out.
     */
    private fun mapWorkData(): JsonObject? {
        val content = binding.etTextAnswer.text.toString()
        val obj = JsonObject()
        obj.addProperty("workId", workId)
        val paperItemList = JsonArray()

        if (!TextUtils.isEmpty(content)) {
            val textObj = JsonObject()
            textObj.addProperty("paperTypeId", 0)
            textObj.addProperty("descrs", content)
            paperItemList.add(textObj)
        }
        val imageList = imageAdapter.data
        if (imageList.isNotEmpty()) {
            imageList.forEach {
                val upImageObj = JsonObject()
                upImageObj.addProperty("paperTypeId", 2)
                upImageObj.addProperty("file", it.path)
                paperItemList.add(upImageObj)
            }
        }

        if (!TextUtils.isEmpty(videoUrl)) {
            val upVideoObj = JsonObject()
            upVideoObj.addProperty("paperTypeId", 3)
            upVideoObj.addProperty("file", videoUrl)
            paperItemList.add(upVideoObj)
        }

        val voiceList = voiceAdapter.data
        if (voiceList.isNotEmpty()) {
            voiceList.forEach {
                val upVoiceObj = JsonObject()
                upVoiceObj.addProperty("paperTypeId", 1)
                upVoiceObj.addProperty("file", it.filename)
                upVoiceObj.addProperty("timeLength", it.timeLength)
                paperItemList.add(upVoiceObj)
            }
        }

        // An answer with no parts at all is refused and the user is notified. workId alone is
        // never sent.
        if (paperItemList.size() == 0) {
            viewModel.noticeDialog(this)
            return null
        }
        obj.add("paperItemList", paperItemList)
        return obj
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A missing result intent, as when a picker is cancelled, leaves the screen unchanged.
        data ?: return
        when (requestCode) {
            //打开相册、照相机
            188 -> {
                val selectList: MutableList<LocalMedia> =
                    PictureSelector.obtainMultipleResult(data)
                try {
                    // An empty selection makes this index throw, and the catch below only logs it.
                    localVideoBean = selectList[0]
                    if (localVideoBean == null) {
                        CommonToast.toast("获取文件出错")
                        return
                    }
                    // Drops the previous video's value, so the old video is not submitted while
                    // the new one is being compressed.
                    videoUrl = null
                    // Same path fallback as playback: when the plain path has no file,
                    // androidQToPath is used to build the thumbnail URI.
                    var file = File(localVideoBean!!.path ?: "")
                    if(!file.exists()){
                        file = File(localVideoBean!!.androidQToPath)
                    }

                    val photoUri = Uri.fromFile(file)

                    val videoThumb = VideoHelper.getVideoThumb(photoUri)
                    binding.ivVideoImage.loadImage(videoThumb, R.drawable.default_user)
                    binding.cvVideo.visibility = View.VISIBLE

                    // Compression result comes back through videoResultLiveData, observed in
                    // initData.
                    viewModel.compressVideo(localVideoBean!!)
                } catch (e: Exception) {
                    CommonLog.e(msg = e.toString())
                }
            }

            13 -> {
                // Only result code 111 is accepted. The returned images are added after the ones
                // already in the list.
                if (resultCode != 111) return
                val images = data.getStringExtra("images")
                val jsonToList = JsonUtil.jsonToList(images, ImageBean::class.java)
                if (jsonToList.isEmpty()) return
                imageAdapter.addData(jsonToList)
            }

            14 -> {
                // Only result code 222 is accepted. Unlike images, the returned clips replace the
                // whole voice list through setNewInstance.
                if (resultCode != 222) return
                val voices = data.getStringExtra("audios")
                val jsonToList = JsonUtil.jsonToList(voices, VoiceRecordBean::class.java)
                if (jsonToList.isEmpty()) return
                voiceAdapter.setNewInstance(jsonToList)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Releases the view model's audio player every time the screen stops.
        viewModel.releaseAudioPlayer()
    }

    override fun enableCancelOutside(): Boolean = false

    override fun userWhiteStatus(): Boolean = true//根据界面颜色定义
}
