/*
 * Shows the course home tab: a paged list of all courses plus a header holding a separate hot
 * list. A refresh asks the view model for both lists at once, and their two LiveData observers
 * each set a flag; whichever response arrives second decides whether the empty view and section
 * titles appear. Clicking a course in either list stores it in `item` and requests its video path.
 * The `_uiState` observer then opens the detail screen with that stored item, or shows a dialog or
 * toast. An EventBus refresh event re-runs the same refresh.
 */
package com.beldetec.apublic.modules.course.tab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.beldetec.android.base.utils.CommonToast
import com.beldetec.android.ui.mvvm.BaseModelFragment
import com.beldetec.android.ui.mvvm.adapter.OnItemSingleClickListener
import com.beldetec.android.ui.refresh.CustomRefreshListener
import com.beldetec.apublic.R
import com.beldetec.apublic.beans.KeHomeBean
import com.beldetec.apublic.databinding.FragmentKeHomeBinding
import com.beldetec.apublic.databinding.KeIndexHeadBinding
import com.beldetec.apublic.event.KeListEvent
import com.beldetec.apublic.modules.course.adapter.KeAdapter
import com.beldetec.apublic.modules.course.adapter.KeHotAdapter
import com.beldetec.apublic.modules.course.classes.KeClassesActivity
import com.beldetec.apublic.modules.course.collection.KeCollectionActivity
import com.beldetec.apublic.modules.course.detail.KeDetailActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class KeHomeTabFragment : BaseModelFragment<KeHomeViewModel, FragmentKeHomeBinding>(),
    View.OnClickListener, CustomRefreshListener {


    /**
     * The adapter reads `binding`, so it must not be touched before the binding exists; its first
     * use is in `onViewCreated`.
     */
    private val keAdapter: KeAdapter by lazy { KeAdapter(binding.refreshView) }
    private val hotKeAdapter: KeHotAdapter by lazy { KeHotAdapter() }


    override fun layoutId(): Int {
        return R.layout.fragment_ke_home
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Registration is guarded because the view can be created again while the fragment stays
        // registered until `onDestroy`.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        binding.listener = this
        val rvHelp = requireView().findViewById<RecyclerView>(R.id.sysRecycler)
        rvHelp.adapter = keAdapter

        keAdapter.addHeaderView(getHeadView())
        keAdapter.setOnItemClickListener { adapter, view, position ->
            item = keAdapter.getItem(position)
            viewModel.getCloudVideoPath(item.workVideoId)
        }
        binding.refreshView.setRefreshListener(this)
        binding.refreshView.doRefresh()
    }


    /**
     * Accessed only after a click has set it. A success state reaching the observer before any
     * click would throw.
     */
    private lateinit var item: KeHomeBean


    private fun getHeadView(): View {
        val inflater = LayoutInflater.from(context)
        // With a null parent, the header root's layout params from XML are not applied.
        var view: View = inflater.inflate(R.layout.ke_index_head, null)
        var headBinding = DataBindingUtil.bind<KeIndexHeadBinding>(view)
        headBinding?.let {
            it.listener = this
            tvSection1 = headBinding.tvSection1
            tvSection2 = headBinding.tvSection2
            ll_empty = headBinding.llEmpty
            val hotRecycler = it.hotRecycler
            hotRecycler.adapter = hotKeAdapter
        }
        hotKeAdapter.setOnItemClickListener(object : OnItemSingleClickListener {
            override fun onItemSingleClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                item = hotKeAdapter.getItem(position)
                viewModel.getCloudVideoPath(item.workVideoId)
            }
        })
        // Falls back to the plain inflated view if binding fails; the header views then stay null.
        return headBinding?.root ?: view
    }

    /**
     * Stays null until the header is built, which is why every access is null-safe.
     */
    private var ll_empty: LinearLayout? = null

    override fun initObserver() {
        super.initObserver()
        // Example: when the hot list arrives first, `isLoadList` is false, so the empty view is
        // hidden and the titles stay invisible. When the course list then arrives with `isLoad`
        // true, it makes the final decision. Each observer clears the other's flag after it runs.
        viewModel.cloudMaxplay.observe(this) {
            hotKeAdapter.setNewInstance(it?.toMutableList())
            isLoad = true
            if (isLoadList && (hotKeAdapter.data.isNullOrEmpty() && keAdapter.data.isNullOrEmpty())) {
                // Both branches call `setUi` and reset the flag; they differ only in whether there
                // is an empty view to show.
                if (ll_empty != null) {
                    ll_empty?.visibility = View.VISIBLE

                } else {
                    setUi()
                    isLoadList = false
                    return@observe
                }
                setUi()
                isLoadList = false
                return@observe
            }
            ll_empty?.visibility = View.GONE
            setUi()
            isLoadList = false
        }
        viewModel.cloudAll.observe(this) {
            // The list observer mirrors the hot-list one with the flags swapped.
            keAdapter.notifyData(it.records)
            isLoadList = true
            if (isLoad && (hotKeAdapter.data.isNullOrEmpty() && keAdapter.data.isNullOrEmpty())) {
                if (ll_empty != null) {
                    ll_empty?.visibility = View.VISIBLE
                } else {
                    setUi()
                    isLoad = false
                    return@observe
                }
                setUi()
                isLoad = false
                return@observe
            }
            ll_empty?.visibility = View.GONE
            setUi()
            isLoad = false
        }
        // `CODE_SUCCESS` carries the video path in `msg`, which is handed to the detail screen
        // along with the stored item.
        viewModel._uiState.observe(this) {
            when (it.code) {
                KeBaseViewModel.CODE_SUCCESS -> {
                    // `context!!` throws if the fragment is detached when the result arrives.
                    KeDetailActivity.start(context!!, item, it.msg)
                }
                KeBaseViewModel.CODE_NO_LIMIT -> {
                    // The 408 and 409 codes share one dialog title and differ only in the server
                    // message.
                    viewModel.showMessageDialog(childFragmentManager, "无法进入课程", it.msg)
                }
                KeBaseViewModel.CODE_NO_TIME -> {
                    viewModel.showMessageDialog(childFragmentManager, "无法进入课程", it.msg)
                }
                else -> {
                    // Any other code, including an unlisted server error, is shown as a toast.
                    CommonToast.toast(it.msg)
                }
            }
        }
    }


    /**
     * `isLoad` marks a received hot list and `isLoadList` a received course list for the current
     * refresh.
     */
    var isLoad: Boolean = false
    var isLoadList: Boolean = false

    private var tvSection1: TextView? = null
    private var tvSection2: TextView? = null


    /**
     * The titles show only once both responses are in and at least one list has data. `INVISIBLE`
     * keeps their space in the layout.
     */
    private fun setUi() {
        if (isLoad && isLoadList && (hotKeAdapter.data.isNotEmpty() || keAdapter.data.isNotEmpty())) {
            tvSection1?.visibility = View.VISIBLE
            tvSection2?.visibility = View.VISIBLE
        } else {
            tvSection1?.visibility = View.INVISIBLE
            tvSection2?.visibility = View.INVISIBLE
        }
    }

    /**
     * Clicks arrive through the `listener` set on both the fragment binding and the header
     * binding.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll2 -> {
                KeCollectionActivity.startActivity(curContext)
            }
            R.id.ll1 -> {
                KeClassesActivity.startActivity(curContext)
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChooseGrades(keListEvent: KeListEvent) {
        when (keListEvent.type) {
            // Other event types are ignored.
            KeListEvent.DO_FRESH_ACTION -> binding.refreshView.doRefresh()
        }
    }

    /**
     * `page` and `pageSize` apply only to the full list; the hot list is fetched whole on every
     * refresh.
     */
    override fun onRefreshData(page: Int, pageSize: Int) {
        viewModel.getCloudMaxPlay()
        viewModel.getCloudAll(page, pageSize)
    }

    companion object {
        fun newInstance(): KeHomeTabFragment {
            val args = Bundle()
            val fragment = KeHomeTabFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
