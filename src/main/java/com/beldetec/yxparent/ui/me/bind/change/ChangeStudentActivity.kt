/*
 * Lists the parent's bound children so that another child can be made the current one. A header
 * above the list shows the current child. It is first filled from UserCenter and later from the
 * view model's childLiveData after a switch. A refresh asks the view model to reload, and its
 * result reaches the adapter through childListLiveData. Tapping a row's tvChange opens a confirm
 * dialog, and its right button asks the view model to switch to that row's child. hideLoading also
 * ends the adapter's refresh state.
 */
package com.beldetec.yxparent.ui.me.bind.change

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.beldetec.android.ui.mvvm.BaseModelActivity
import com.beldetec.android.ui.refresh.CustomRefreshListener
import com.beldetec.apublic.adapter.AppBaseAdapter
import com.beldetec.apublic.beans.ChildInfoBean
import com.beldetec.apublic.dialogs.ComDialogClickListener
import com.beldetec.apublic.utils.UserCenter
import com.beldetec.yxparent.R
import com.beldetec.yxparent.databinding.AcChangeStudentBinding
import com.beldetec.yxparent.databinding.LayoutChangeStudentBinding
import com.beldetec.yxparent.dialog.ChildChangeDialog
import androidx.recyclerview.widget.LinearLayoutManager

class ChangeStudentActivity : BaseModelActivity<ChangeStudentViewModel, AcChangeStudentBinding>(),
    CustomRefreshListener {

    companion object {

        fun startActivity(context: Context) {
            val intent = Intent(context, ChangeStudentActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Binding of the header layout, assigned when headView is read; the childLiveData observer
     * writes the newly chosen child into it.
     */
    var footBinding: LayoutChangeStudentBinding? = null
    var llCurrent: LinearLayout? = null

    override fun layoutId(): Int {
        return R.layout.ac_change_student
    }

    /**
     * Built on first use in initData, after binding exists; only tvChange in each row reports item
     * child clicks.
     */
    private val childAdapter by lazy {
        object : AppBaseAdapter<ChildInfoBean>(binding.refreshView, R.layout.item_change_student, false) {
            init {
                this.addChildClickViewIds(R.id.tvChange)
            }
        }
    }

    override fun initData() {
        super.initData()
        titleBean.title = "变更学生"
        binding.recycler.apply {
            layoutManager = LinearLayoutManager(this@ChangeStudentActivity)
            adapter = childAdapter
        }
        // headView is a getter, so every read inflates a new view and replaces footBinding; it is
        // read only here.
        childAdapter.addHeaderView(headView)
        childAdapter.setOnItemChildClickListener { _, _, position ->
            val bean = childAdapter.getItem(position)
            // childId is captured before the dialog opens, so confirming switches to the tapped
            // child even if the list is republished meanwhile.
            val childId = bean.childId
            val fragment = ChildChangeDialog.newInstance()
            fragment.setClickListener(object : ComDialogClickListener {
                override fun onClickLeft() {

                }

                // The right button is the dialog's confirm.
                override fun onClickRight() {
                    // Does nothing if viewModel is null; the left button leaves everything
                    // unchanged.
                    viewModel?.changeChildList(childId)
                }

            })
            fragment.show(supportFragmentManager, ChildChangeDialog::class.simpleName)
        }
        // The listener is set before doRefresh so the first refresh can reach onRefreshData.
        binding.refreshView.setRefreshListener(this)
        binding.refreshView.doRefresh()
        // Each published list replaces the rows; the view model has already removed the current
        // child from it.
        viewModel?.childListLiveData?.observe(this) { result ->
            childAdapter.notifyData(result)
        }
        viewModel?.childLiveData?.observe(this) { result ->
            footBinding?.entity = result
        }

    }


    private val headView: View
        get() {
            // The view is inflated without a parent, and its entity is seeded with the stored
            // current child, which may be null.
            var view = LayoutInflater.from(this).inflate(
                R.layout.layout_change_student, null
            )
            footBinding = DataBindingUtil.bind<LayoutChangeStudentBinding>(view)
            footBinding?.entity = (UserCenter.getChildInfoBeanInfo())

            llCurrent = footBinding?.llCurrent
            // Falls back to the raw inflated view when no binding was made.
            view = footBinding?.root ?: view

            return view
        }

    override fun onRefreshData(page: Int, pageSize: Int) {
        // page and pageSize are ignored; the whole list is fetched on every refresh.
        viewModel?.getChildList_2()
    }

    override fun hideLoading() {
        super.hideLoading()
        // Ends the adapter's refresh or load state whenever loading is hidden, including after the
        // list loads.
        childAdapter.finishRefreshOrLoad()
    }
}
