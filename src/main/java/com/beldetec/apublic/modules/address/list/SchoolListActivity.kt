/*
 * Shows a pull-to-refresh list of schools loaded by SchoolListViewModel and lets the user pick
 * one. When the user continues, the screen saves that school and opens the login page.
 * schoolLiveData feeds the adapter. The chosen school is kept in viewModel.selectSchoolBean so
 * that reloads can mark it again. Item clicks update both the row flags and that field. The screen
 * reads a "title" extra, which startActivity supplies.
 */
package com.beldetec.apublic.modules.address.list

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import com.beldetec.android.base.utils.CommonToast
import com.beldetec.android.ui.base.decoration.SpacesItemDecoration
import com.beldetec.android.ui.mvvm.BaseModelActivity
import com.beldetec.android.ui.refresh.CustomRefreshListener
import com.beldetec.android.ui.utils.CActivityManager
import com.beldetec.android.ui.utils.OnSingleClickListener
import com.beldetec.android.ui.utils.openAppPage
import com.beldetec.apublic.R
import com.beldetec.apublic.adapter.AppBaseAdapter
import com.beldetec.apublic.beans.SchoolBean
import com.beldetec.apublic.databinding.AcShcoolListBinding
import com.beldetec.apublic.modules.address.AddressLocationActivity
import com.beldetec.apublic.utils.UserCenter

class SchoolListActivity :
    BaseModelActivity<SchoolListViewModel, AcShcoolListBinding>(), CustomRefreshListener {

    /**
     * Built on first use from binding.refreshView, so it is first read in initData after the
     * layout is bound.
     */
    val mAdapter by lazy {
        AppBaseAdapter<SchoolBean>(binding.refreshView, R.layout.item_shcool_list, false)
    }

    override fun layoutId() = R.layout.ac_shcool_list

    override fun initData() {
        super.initData()
        val title = this.intent.getStringExtra("title")
        binding?.title = title
        binding.refreshView.setRefreshListener(this)
        val color = ContextCompat.getColor(this, R.color.white)
        binding?.recycler?.addItemDecoration(SpacesItemDecoration(0f, 20f, color))
        binding?.recycler?.adapter = mAdapter
        // The first load passes false so that the view model shows its loading state. The observer
        // is registered after this call, but LiveData still delivers the value once the activity
        // is active.
        viewModel.getSchoolList(false)

        viewModel.schoolLiveData.observe(this, {
            mAdapter.notifyData(it)
        })

        // Only the tapped row keeps isDefault true. For example, tapping position 2 of 4 clears
        // rows 0, 1 and 3, and the view model's selection becomes row 2's bean.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            for ((index, item) in mAdapter.data.withIndex()) {
                item.isDefault = index == position
                viewModel.selectSchoolBean = mAdapter.data[position]
            }
            mAdapter.notifyDataSetChanged()
        }

        binding.ivBack.setOnClickListener {
            this.onBackPressed()
        }

        binding.tvNext.setOnClickListener(object : OnSingleClickListener {
            override fun onSingleClick(v: View) {
                // Null only while no non-empty list has arrived, because the view model preselects
                // the first school of any non-empty result.
                val selectSchoolBean = viewModel.selectSchoolBean
                if (selectSchoolBean == null) {
                    CommonToast.toast("未选择学校")
                    return
                }
                UserCenter.saveSchoolInfo(selectSchoolBean)
                val path = getString(R.string.APP_LOGIN_PATH)
                openAppPage(path)
                finish()
                // Also closes any open AddressLocationActivity through the app's activity manager,
                // so the address flow ends together with this screen.
                CActivityManager.getAppManager().finishActivity(AddressLocationActivity::class.java)
            }
        })

    }


    /**
     * Page and pageSize are ignored. Each refresh reloads the whole list without the loading state
     * and keeps the current selection.
     */
    override fun onRefreshData(page: Int, pageSize: Int) {
        viewModel.getSchoolList(true)
    }


    companion object {

        fun startActivity(context: Context, title: String) {
            val intent = Intent(context, SchoolListActivity::class.java)
            intent.putExtra("title", title)
            context.startActivity(intent)

        }


    }
}
