/*
 * Lists the schools for a region with a local name search and passes the chosen school on to the
 * login page. The view model loads the list and publishes it through schoolLiveData. Each emission
 * replaces mList, the unfiltered copy that search filters and the clear button restores. Picking
 * an item saves it in UserCenter, opens the login path and closes both this screen and the region
 * picker.
 */
package com.beldetec.apublic.modules.address.list

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.beldetec.android.ui.base.decoration.SpacesItemDecoration
import com.beldetec.android.ui.mvvm.BaseModelActivity
import com.beldetec.android.ui.refresh.CustomRefreshListener
import com.beldetec.android.ui.utils.CActivityManager
import com.beldetec.android.ui.utils.openAppPage
import com.beldetec.apublic.R
import com.beldetec.apublic.adapter.AppBaseAdapter
import com.beldetec.apublic.beans.SchoolBean
import com.beldetec.apublic.databinding.AcLibraryShcoolListBinding
import com.beldetec.apublic.modules.address.AddressLocationActivity
import com.beldetec.apublic.utils.UserCenter
import com.beldetec.apublic.utils.textWatch

class LibrarySchoolListActivity : BaseModelActivity<
        SchoolListViewModel,
        AcLibraryShcoolListBinding>(), CustomRefreshListener {
    companion object {
        /**
         * The title is stored under the "title" extra and read back in initData for the header.
         */
        fun startActivity(context: Context, title: String) {
            Intent(context, LibrarySchoolListActivity::class.java).apply {
                putExtra("title", title)
            }.apply {
                context.startActivity(this)
            }
        }
    }

    val mAdapter by lazy {
        AppBaseAdapter<SchoolBean>(binding.refreshView, R.layout.item_library_shcool_list,
            false)
    }
    /**
     * Holds the full unfiltered result of the last load; search shows filtered copies and never
     * changes it.
     */
    private var mList = ArrayList<SchoolBean>()

    override fun layoutId(): Int {
        return com.beldetec.apublic.R.layout.ac_library_shcool_list
    }

    override fun initData() {
        super.initData()

        val title = intent.getStringExtra("title")

        binding.title = title
        binding.refreshView.setRefreshListener(this)
        binding.recycler.addItemDecoration(SpacesItemDecoration(15f, 10f))
        binding.recycler.adapter = mAdapter
        mAdapter.setEmptyView(viewModel.getEmptyView(R.drawable.empty_pic_no_content, "找不到对象信息"))
        viewModel.getSchoolList(false)

        viewModel.schoolLiveData.observe(this) {
            mList.clear()
            mList.addAll(it)
            mAdapter.notifyData(mList)
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            UserCenter.saveSchoolInfo(mAdapter.getItem(position))
            openAppPage(getString(R.string.APP_LOGIN_PATH))
            finish()
            // Closes the region picker as well, so neither screen stays in the back stack.
            CActivityManager.getAppManager().finishActivity(AddressLocationActivity::class.java)
        }
        binding.ivBack.setOnClickListener {
            // Back starts a new region picker, which opens on the default Fujian selection, and
            // then finishes this screen.
            AddressLocationActivity.startActivity(this@LibrarySchoolListActivity)
            finish()
        }
        binding.ivDelete.setOnClickListener {
            binding.etContent.setText("")
            mAdapter.notifyData(mList)
        }
        binding.etContent.textWatch {
            binding.ivDelete.visibility = if (TextUtils.isEmpty(it)) View.GONE else View.VISIBLE
        }
        binding.tvSearch.setOnClickListener {
            mAdapter.notifyData(
                mList.filter {
                    // A case-sensitive substring match of the name against the current text, so an
                    // empty query matches every school. Filtering runs only when search is tapped,
                    // not while the user types.
                    it.name.contains(binding.etContent.text.toString(), false)
                }.toArrayList()
            )
        }
    }

    fun <T> List<T>.toArrayList(): ArrayList<T> {
        return ArrayList(this)
    }

    /**
     * Pull-to-refresh reloads the whole list by passing true; page and pageSize are not passed on.
     */
    override fun onRefreshData(page: Int, pageSize: Int) {
        viewModel.getSchoolList(true)
    }
}
