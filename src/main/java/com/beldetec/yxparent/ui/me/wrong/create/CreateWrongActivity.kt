/*
 * Lets the user tag a captured image as a wrong-answer record and save it. Four tag fields
 * (subject, type, point, situation) are filled from option dialogs run by CreateWrongViewModel.
 * Each pick comes back through uiState and is written into the matching TextView, and the picked
 * index is kept so the dialog can reopen on it. Saving first checks that all four fields are
 * filled, then uploads the image at path unless imageModle is set. A successful upload emits
 * upload=true, which triggers commit, and a successful save emits submit=true, which closes the
 * screen and posts CreateWrongEvent.
 */
package com.beldetec.yxparent.ui.me.wrong.create

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.beldetec.android.base.event.event.EventBusMgr
import com.beldetec.android.base.utils.CommonToast
import com.beldetec.android.ui.mvvm.BaseModelActivity
import com.beldetec.android.ui.utils.OnSingleClickListener
import com.beldetec.apublic.beans.ImageModleBean
import com.beldetec.yxparent.R
import com.beldetec.yxparent.databinding.AcWrongCreateBinding
import com.beldetec.yxparent.event.CreateWrongEvent

class CreateWrongActivity : BaseModelActivity<CreateWrongViewModel, AcWrongCreateBinding>(), OnSingleClickListener {

    /**
     * Last index picked in the subject, type and situation dialogs, passed back to
     * showOptionDialog so the dialog can mark it; each starts at 0.
     */
    var subject_select = 0
    var topic_select = 0
    var grasp_select = 0
    /**
     * Taken from the id of the subject pick (type 1) and sent as lessonId when saving.
     */
    var lessonId = 0
    var path: String? = null
    var imageModle: ImageModleBean? = null

    companion object {
        /**
         * Passes the local image path as the "path" extra, which initData reads back.
         */
        fun startActivity(context: Context, path: String) {
            context.startActivity(Intent(context, CreateWrongActivity::class.java).apply {
                putExtra("path", path)
            })
        }
    }

    override fun initData() {
        super.initData()
        // Null if the extra is absent; it is bound to the layout and is the file uploaded on save.
        path = intent.getStringExtra("path")
        findViewById<TextView>(R.id.tvBottomText)
            .setText(getString(R.string.my_wrong_save))

        binding.path = path
        binding.listener = this

        titleBean.apply {
            title = getString(R.string.my_wrong_tag_title)
        }
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.uiState.observe(this) {
            // One state object carries dialog picks, upload results and save results; type is
            // above 0 only for dialog picks, because the upload and save emissions use the default
            // type 0.
            if (it.type > 0){
                showOptionType(it.id,it.type, it.text,it.select)
            }
            if (it.upload){
                // After an upload, the path of the first returned image is what gets saved, not
                // the local file path.
                commit(it.pic?.path)
            }
            if (it.submit){
                CommonToast.toast(getString(R.string.create_success))
                finish()
                // The event carries the lessonId as text, because saveWrongWork emits the lessonId
                // as the state id.
                EventBusMgr.post(CreateWrongEvent(it.id.toString()))
            }
        }
    }

    /**
     * Type codes are 1 subject, 2 type, 3 point and 4 situation; only the subject pick keeps its
     * id, and the point pick keeps no selection.
     */
    private fun showOptionType(lessonId: Int,type: Int, text: String?,select:Int) {
        when (type) {
            1 -> {
                binding.tvSubject.text = text
                this.lessonId = lessonId
                subject_select = select
            }
            2 -> {
                binding.tvType.text = text
                topic_select = select
            }
            3 -> {
                binding.tvPoint.text = text
            }
            4 -> {
                binding.tvSituation.text = text
                grasp_select = select
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.ac_wrong_create
    }

    override fun onSingleClick(v: View) {
        when (v.id) {
            R.id.tvSubject -> {
                viewModel.showOptionDialog(this, 1,subject_select)
            }
            R.id.tvType -> {
                viewModel.showOptionDialog(this, 2,topic_select)
            }
            R.id.tvPoint -> {
                // The point dialog always opens with -1, since no pick is remembered for it.
                viewModel.showOptionDialog(this, 3,-1)
            }
            R.id.tvSituation -> {
                viewModel.showOptionDialog(this, 4,grasp_select)
            }
            R.id.tvBottomText -> {
                clickSave()
            }
        }
    }

    /**
     * Fields are checked in the order subject, type, point, situation, and the first empty one
     * shows its toast and stops the save.
     */
    private fun clickSave() {
        if (TextUtils.isEmpty(binding.tvSubject.text.toString())) {
            CommonToast.toast(getString(R.string.choose_subject))
            return
        }
        if (TextUtils.isEmpty(binding.tvType.text.toString())) {
            CommonToast.toast(getString(R.string.choose_type))
            return
        }
        if (TextUtils.isEmpty(binding.tvPoint.text.toString())) {
            CommonToast.toast(getString(R.string.choose_knowledge))
            return
        }
        if (TextUtils.isEmpty(binding.tvSituation.text.toString())) {
            CommonToast.toast(getString(R.string.choose_grasp))
            return
        }

        // If imageModle is set, its path is saved directly; otherwise the local file is uploaded
        // first, and commit runs later from the uiState observer once the upload succeeds.
        imageModle?.let {
            commit(it.path)
        } ?: viewModel.submitImage(path!!)
    }

    /**
     * Sends the four tag texts exactly as displayed, plus lessonId from the subject pick.
     */
    private fun commit(path: String?) {
        viewModel.saveWrongWork(
            lessonId.toString(),
            binding.tvSubject.text.toString(),
            binding.tvType.text.toString(),
            binding.tvPoint.text.toString(),
            binding.tvSituation.text.toString(),
            path
        )
    }
}
