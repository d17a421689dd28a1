/*
 * Gathers the inputs for one daily evaluation into a single DailyEvalBody: grade, class, students,
 * image paths and a module type. It then hands that body to DailyReviewStep1Activity. Grade and
 * class come from the view model's LiveData after getClassList runs. Images are picked through a
 * dialog, arrive on the activity-scoped imageLivaData, go through viewModel.uploadImage and come
 * back on imageResultLiveData. Students arrive through a StudentSelectEvent on EventBus, and a
 * ContinueEvent whose isContinue is false resets all state. When the fragment is built with a
 * scanned student, the grade, class and student pickers are locked and one image emission is
 * skipped.
 */
package com.beldetec.apublic.modules.dailyreview

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.beldetec.android.base.utils.CommonToast
import com.beldetec.android.image.util.loadRound
import com.beldetec.android.ui.base.decoration.SpacesItemDecoration
import com.beldetec.android.ui.mvvm.BaseModelFragment
import com.beldetec.android.ui.utils.ImageSelectHelper
import com.beldetec.apublic.R
import com.beldetec.apublic.adapter.AppBaseAdapter
import com.beldetec.apublic.beans.ClassMemberInfoBean
import com.beldetec.apublic.beans.DailyEvalBody
import com.beldetec.apublic.beans.ImageBean
import com.beldetec.apublic.beans.SchoolGradeAndClassBean
import com.beldetec.apublic.beans.StudentFaceInfoBean
import com.beldetec.apublic.databinding.FragmentScoreTab1Binding
import com.beldetec.apublic.databinding.ItemReviewImageBinding
import com.beldetec.apublic.dialogs.ImagePickDialog
import com.beldetec.apublic.event.ContinueEvent
import com.beldetec.apublic.event.StudentSelectEvent
import com.beldetec.apublic.modules.dailyreview.member.StudentMemberActivity
import com.beldetec.apublic.modules.dailyreview.step.DailyReviewStep1Activity
import com.beldetec.apublic.utils.ClientHelper
import com.beldetec.apublic.utils.DateTimeUtil
import com.beldetec.apublic.utils.SelectorUtils
import com.beldetec.im.utils.ImagePathHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as click listener for the layout through binding.listener, and as the image dialog's
 * callback through showImagePickDialog(…, this).
 */
class ScoreTab1Fragment : BaseModelFragment<DailyReviewViewModel, FragmentScoreTab1Binding>(),
    View.OnClickListener, ImagePickDialog.ImagePickListener {

    private var gradeBean: SchoolGradeAndClassBean? = null

    private var classBean: SchoolGradeAndClassBean? = null

    /**
     * Holds the last list from StudentSelectEvent and is passed back when the student picker is
     * reopened; it is cleared when the class changes or on reset.
     */
    private var selectStudents: List<ClassMemberInfoBean>? = null

    /**
     * Non-null only when newInstance received a student; while set, grade, class and student
     * choices cannot be changed from the UI.
     */
    private var scanStudent: StudentFaceInfoBean? = null

    /**
     * Every observer and event handler writes into this one instance, and next() passes it as is
     * to DailyReviewStep1Activity; only onContinueScore clears it.
     */
    private val body by lazy {
        DailyEvalBody()
    }

    /**
     * All three must be granted before the camera or gallery opens; hasPermission is checked
     * against the whole array.
     */
    private val permissions = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    override fun layoutId(): Int {
        return R.layout.fragment_score_tab1
    }

    /**
     * Scoped to the host activity, unlike viewModel, so every instance of this fragment in the
     * same activity observes the same imageLivaData.
     */
    val activityModel: DailyReviewViewModel by lazy {
        ViewModelProvider(requireActivity())[DailyReviewViewModel::class.java]
    }

    /**
     * The delete icon of each item is registered for child clicks, which initRecycler handles by
     * removing the item.
     */
    val imageAdapter: AppBaseAdapter<ImageBean> by lazy {
        object :
            AppBaseAdapter<ImageBean>(R.layout.item_review_image) {

            init {
                addChildClickViewIds(
                    R.id.ivDelete
                )
            }

            override fun convert(
                holder: BaseDataBindingHolder<ViewDataBinding>,
                item: ImageBean
            ) {
                super.convert(holder, item)
                val sourceItemBinding =
                    getViewDataBinding(holder) as ItemReviewImageBinding?
                sourceItemBinding?.ivImage?.loadRound(
                    ImagePathHelper.getImageCover(item.path),
                    placeholder = R.drawable.ease_default_image
                )
            }
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    companion object {

        /**
         * Static, so it is shared across all instances. It is set when a scanned-student fragment
         * opens the image dialog, and an instance without a scanned student then ignores the next
         * shared image emission.
         */
        var isStudentScanFacetoScoreTab1 = false //人脸解析步骤1标记

        /**
         * A null student is allowed; onViewCreated then skips the prefill and the pickers stay
         * usable.
         */
        fun newInstance(student: StudentFaceInfoBean? = null): ScoreTab1Fragment {
            val args = Bundle()
            args.putSerializable("student", student)

            val fragment = ScoreTab1Fragment()
            fragment.arguments = args

            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireArguments().getSerializable("student")
            ?.let { it as StudentFaceInfoBean })?.let {
            scanStudent = it
            binding.tvStudents.text = it.name
            // A scanned student prefills exactly one id and one name, so the student label shows a
            // single name.
            body.studentIds = it.baseStudentId
            body.studentNames = it.name
        }

        binding.tvDate.text = "【日期】${DateTimeUtil.getCurDateStr2()} ${DateTimeUtil.getCurWeekDayStr()}"
        // The results come back through gradeLiveData and classLiveData, which initObserve binds
        // below.
        viewModel.getClassList(scanStudent)
        binding.listener = this
        binding.isStudent = ClientHelper.isStudent()

        if (ClientHelper.isStudent()) {
            SelectorUtils.newInstance().changeViewState(
                requireActivity(), binding.ivTag,
                R.drawable.teaching_koufen,
                R.color.colorPrimary
            )
        }

        initObserve()
        initRecycler()
    }

    /**
     * Starts true so that a scanned-student fragment ignores the first imageLivaData value;
     * opening the image dialog also sets it to false.
     */
    private var isStudentScanInit = true
    private fun initObserve() {

        // Trace for a scanned student: the first emission only clears isStudentScanInit, and every
        // later one is uploaded. Without a scanned student, an emission is skipped only while the
        // static flag is true.
        activityModel.imageLivaData.observe(viewLifecycleOwner) {
            if (scanStudent != null && isStudentScanInit) {
                isStudentScanInit = false//初始化多执行了imageLivaData监听
                return@observe
            }
            if (scanStudent == null && isStudentScanFacetoScoreTab1) {//人脸成功后Tab1没有班级信息显示图片无效
                isStudentScanFacetoScoreTab1 = false
                return@observe
            }
            viewModel.uploadImage(it)
        }

        // New paths are appended to annex, so "a,b" plus images c and d gives "a,b,c,d".
        viewModel.imageResultLiveData.observe(viewLifecycleOwner) {
            imageAdapter.addData(it)
            val fileNames = it.map { bean ->
                bean.path
            }.joinToString(",")
            if (body.annex.isNullOrEmpty()) {
                body.annex = fileNames
            } else {
                body.annex = body.annex + "," + fileNames
            }
        }

        viewModel.gradeLiveData.observe(viewLifecycleOwner) {
            binding.tvGradeName.text = it.baseSchoolyearName
            gradeBean = it
            body.baseSchoolyearId = it.baseSchoolyearId
        }

        // Selected students belong to a class, so switching from class 3 to class 4 clears them.
        // The first assignment, while classBean is still null, keeps a prefilled scanned student.
        viewModel.classLiveData.observe(viewLifecycleOwner) {
            if (classBean != null) {
                if (!(it?.baseClassId == classBean?.baseClassId)) {
                    selectStudents = null
                    binding.tvStudents.text = ""
                    body.studentIds = null
                    body.studentNames = null
                }
            }

            // A null class means none is available, and next() will refuse to continue.
            if (it == null) {
                binding.tvClassName.text = "暂无班级"
                classBean = null
                body.baseClassId = null
            } else {
                binding.tvClassName.text = it.baseClassName
                classBean = it
                body.baseClassId = it.baseClassId
                body.yearName = it.baseClassName
            }
        }
    }

    private fun initRecycler() {
        binding.recycler.addItemDecoration(
            SpacesItemDecoration(
                6F,
                6F,
                ContextCompat.getColor(requireContext(), R.color.white)
            )
        )
        binding.recycler.adapter = imageAdapter

        // The annex is rebuilt from the remaining items, so removing the last image leaves an
        // empty string, not null.
        imageAdapter.setOnItemChildClickListener { _, _, position ->
            imageAdapter.remove(position)
            val fileNames = imageAdapter.data.map {
                it.path
            }.joinToString(",")
            body.annex = fileNames
        }
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvGradeName -> {
                // Grade and class are fixed by the scanned student.
                if (scanStudent != null) {
                    return
                }
                viewModel.openGradePopWindow(requireContext(), binding.tvGradeName)
            }
            R.id.tvClassName -> {
                if (scanStudent != null) {
                    return
                }
                viewModel.openCLassPopWindow(requireContext(), binding.tvClassName)
            }
            R.id.tvStudents -> {
                // The class check runs first, so even a scanned student gets the toast when no
                // class is loaded.
                if (classBean == null) {
                    CommonToast.toast("请选择班级")
                    return
                }
                if (scanStudent != null) {
                    return
                }
                StudentMemberActivity.start(requireContext(), classBean!!.baseClassId, selectStudents)
            }
            R.id.ivImage -> {
                // Records whether this dialog was opened for a scanned student, so other instances
                // observing the shared image data skip the result.
                isStudentScanInit = false
                isStudentScanFacetoScoreTab1 = false
                if (scanStudent != null) {
                    isStudentScanFacetoScoreTab1 = true
                }
                viewModel.showImagePickDialog(getCurActivity() as AppCompatActivity, this)
            }
            R.id.llModule1 -> {
                next(1)
            }
            R.id.llModule2 -> {
                next(2)
            }
            R.id.llModule3 -> {
                next(3)
            }
            R.id.llModule4 -> {
                next(4)
            }
            R.id.llModule5 -> {
                next(5)
            }
        }
    }

    /**
     * Types 1–4 set modifyType 0 and type 5 sets 1; the notice dialog appears instead when no
     * class is set.
     */
    private fun next(type: Int) {
        if (!enableNext()) {
            viewModel.showNoticeDialog(getCurActivity() as AppCompatActivity)
            return
        }

        body.modifyType = if (type < 5) 0 else 1 // 不是过程性评价，传0
        DailyReviewStep1Activity.start(requireContext(), type, body)
    }

    /**
     * Only a class is required; students, images and remarks may be empty.
     */
    private fun enableNext(): Boolean {
        //图片和点评可以为空
        if (classBean == null) return false
        return true
    }

    /**
     * Names are stored comma-joined in body.studentNames, while the label uses "、". With two
     * students the label reads "A、B", and with five it reads "A、B、C...".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectStudentResult(event: StudentSelectEvent) {
        this.selectStudents = event.studentList
        val fileNames = event.studentList?.map {
            it.name
        }?.joinToString(",")

        //解析下ui上的展示文字
        var showContent = ""
        if (selectStudents!!.size <= 3) {
            showContent = event.studentList?.map {
                it.name
            }?.joinToString("、").toString()
        } else if (selectStudents!!.size > 3) {
            // Appends the first two names each followed by "、"; the third name then gets "..."
            // appended.
            var i = 0
            do {
                showContent = showContent + selectStudents!![i].name + "、"
                i++
            } while (i < 2)

            val name = selectStudents!![2].name
            showContent = showContent + "$name..."
        }

        val stuIds = event.studentList?.map {
            it.baseStudentId
        }?.joinToString(",")
        body.studentIds = stuIds
        body.studentNames = fileNames

        binding.tvStudents.text = showContent
    }

    /**
     * Events with isContinue true are ignored; only the clearing notice resets this form.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onContinueScore(event: ContinueEvent) {
        if (event.isContinue) return//确保是清理数据时发的通知
        body.clear()
        gradeBean = null
        classBean = null
        selectStudents = null
        scanStudent = null

        binding.tvStudents.text = ""
        binding.tvGradeName.text = ""
        binding.tvClassName.text = ""
        imageAdapter.data.clear()

        // Resets the view model's stored picker positions so they no longer point at the cleared
        // grade and class.
        viewModel.gradeCurrentPosition = -1
        viewModel.classCurrentPosition = -1

        imageAdapter.setNewInstance(null)//数据置空
    }

    /**
     * Caps the list at 9 images; request code 1 marks a camera request for onPermissionsDenied.
     */
    override fun onTakePhoto() {
        if (imageAdapter.data.size == 9) {
            CommonToast.toast("最多上传9张图片")
            return
        }
        if (hasPermission(*permissions)) {
            ImageSelectHelper.takePhoto(requireActivity())
        } else {
            requestPermissions(
                1,
                getString(R.string.permissions_carea_write),
                *permissions
            )
        }
    }

    override fun onPickPhoto() {
        if (hasPermission(*permissions)) {
            // Asks for at most the remaining slots: with 4 images shown, up to 5 can be picked.
            ImageSelectHelper.pickPhotoMul(getCurActivity(), 9 - imageAdapter.data.size)
        } else {
            requestPermissions(
                2,
                getString(R.string.permissions_carea_write),
                *permissions
            )
        }
    }

    /**
     * Checks the whole array again. If everything is now granted, it continues with the action its
     * request code stands for: 1 takes a photo, 2 opens the gallery.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String?>) {
        super.onPermissionsDenied(requestCode, perms)

        if (hasPermission(*permissions) && requestCode == 1) {
            //拍照
            ImageSelectHelper.takePhotoDefault(this)
        } else if (hasPermission(*permissions) && requestCode == 2) {
            //打开图库
            ImageSelectHelper.pickPhotoMul(getCurActivity(), 9 - imageAdapter.data.size)
        }
    }

}
