/*
 * Shows the user's profile and settings screen. It registers itself as the click listener and
 * fetches user info through MyViewModel when the view is created and on each loadData call. Each
 * result from userLiveDara is copied into the layout binding. Most clicks open other activities.
 * Clearing the cache and logging out first ask for confirmation through a dialog that MyViewModel
 * shows on the child fragment manager.
 */
package com.beldetec.yxparent.ui.main.fragment.my

import android.os.Bundle
import android.view.View
import com.beldetec.android.ui.mvvm.BaseModelFragment
import com.beldetec.android.ui.statusbar.StatusBarManager
import com.beldetec.android.ui.utils.CActivityManager
import com.beldetec.apublic.modules.advice.FeedbackActivity
import com.beldetec.apublic.modules.archived.ArchivedActivity
import com.beldetec.apublic.modules.collect.MyCollectActivity
import com.beldetec.apublic.modules.note.NoteListActivity
import com.beldetec.apublic.modules.us.AboutUsActivity
import com.beldetec.apublic.utils.UserCenter
import com.beldetec.yxparent.R
import com.beldetec.yxparent.databinding.FragmentMyLayoutBinding
import com.beldetec.yxparent.ui.entrance.login.LoginActivity
import com.beldetec.yxparent.ui.me.history.ReadHistoryActivity
import com.beldetec.yxparent.ui.me.info.UserInfoActivity
import com.beldetec.yxparent.ui.me.knowledge.KnowledgeGraphActivity
import com.beldetec.yxparent.ui.me.wrong.WrongRecordActivity

class MyFragment : BaseModelFragment<MyViewModel, FragmentMyLayoutBinding>(), View.OnClickListener {
    companion object {
        fun newInstance() = MyFragment()
    }

    override fun layoutId() = R.layout.fragment_my_layout

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout binding sends its clicks to onClick through this listener, and the first user
        // info request starts here.
        binding.listener = this
        viewModel.getUserInfo()
    }

    override fun initObserver() {
        super.initObserver()
        // The fragment is the lifecycle owner, so every successful fetch replaces the bound
        // userBean and refreshes the layout after both the onViewCreated and loadData requests.
        viewModel.userLiveDara.observe(this) {
            binding.userBean = it
        }
    }

    override fun loadData() {
        super.loadData()
        // Runs on each loadData call from the base class, so the status bar style is applied again
        // and user info is fetched anew every time.
        StatusBarManager.setMainFragmentBar(this, false)
        viewModel.getUserInfo()
    }

    override fun onClick(v: View?) {
        // A null view, or an id not listed below, matches no branch and does nothing.
        when (v?.id) {
            R.id.clUserInfo -> {
                UserInfoActivity.startActivity(context!!)
            }

            R.id.llCollect -> {
                MyCollectActivity.startActivity(context!!)
            }

            R.id.llNote -> {
                NoteListActivity.startActivity(context!!)
            }

            R.id.llHistory -> {
                ReadHistoryActivity.startActivity(context!!, 0)
            }

            R.id.llArchived -> {
                ArchivedActivity.startActivity(context!!)
            }

            // The tvMyCollect view opens WrongRecordActivity, while the collect list is reached
            // through llCollect.
            R.id.tvMyCollect -> {
                WrongRecordActivity.startActivity(context!!)
            }

            R.id.tvStudyReport -> {
                KnowledgeGraphActivity.startActivity(context!!)
            }

            R.id.tvHelper -> {
                FeedbackActivity.startActivity(context!!)
            }

            R.id.tvClearCache -> {
                // The lambda runs only when the dialog's right button is pressed; the left button
                // triggers no action.
                viewModel.showMessageDialog(
                    childFragmentManager,
                    getString(R.string.my_delete_cash),
                    getString(R.string.my_delete_cash_sure)
                ) {
                    deleteCash()
                }
            }

            R.id.tvAboutUs -> {
                AboutUsActivity.startActivity(context!!)
            }

            R.id.tvExit -> {
                viewModel.showMessageDialog(
                    childFragmentManager,
                    getString(R.string.my_exit_login),
                    getString(R.string.my_exit_account),
                ) {
                    exitLogin()
                }
            }
        }
    }

    private fun exitLogin() {
        // First clears the stored login through UserCenter, then asks CActivityManager to finish
        // all activities, and finally starts LoginActivity with this fragment's context.
        UserCenter.loginout()
        CActivityManager.getAppManager().finishAllActivity()
        LoginActivity.startActivity(context!!)
    }

    private fun deleteCash() {
    }

    override fun firstVisibleLoad() = false
}
