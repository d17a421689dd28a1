/*
 * Supplies MyFragment with user data and confirmation dialogs. getUserInfo requests the profile
 * from the user API, stores it in UserCenter and publishes it through userLiveDara.
 * showMessageDialog wraps a two-button MessageDialog around an action from the caller.
 */
package com.beldetec.yxparent.ui.main.fragment.my

import android.app.Application
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import com.beldetec.android.ui.api.observer.CommonObserver
import com.beldetec.android.ui.mvvm.BaseViewModel
import com.beldetec.apublic.beans.UserBean
import com.beldetec.apublic.dialogs.MessageDialog
import com.beldetec.apublic.dialogs.MessageDialogClickListener
import com.beldetec.apublic.utils.UserCenter
import com.beldetec.base.http.toMain
import com.beldetec.yxparent.api.factory.RepositoryFactory

class MyViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Created on first access, it holds the last user that was fetched successfully and has no
     * value until a fetch succeeds.
     */
    val userLiveDara: MutableLiveData<UserBean> by lazy { MutableLiveData() }

    fun getUserInfo() {
        // Each call starts a new request. Only onSuccess is overridden, so a failed request leaves
        // userLiveDara unchanged.
        RepositoryFactory.userApi().getUserInfo()
            .toMain()
            .subscribe(object : CommonObserver<UserBean>() {
                override fun onSuccess(data: UserBean?) {
                    // The user is saved to UserCenter before the LiveData update, so the stored
                    // copy is already in place when observers are notified.
                    UserCenter.saveUserInfo(data!!)
                    userLiveDara.value = data
                }
            })
    }

    fun showMessageDialog(fragmentManager: FragmentManager, title: String, content: String, method: () -> Unit) {
        // A new dialog is built on each call and shown with its class's simple name as the tag,
        // and method is invoked only from the right button.
        MessageDialog.newInstance(title, content).apply {
            setClickListener(object : MessageDialogClickListener {
                override fun onClickRight() {
                    method.invoke()
                }

                override fun onClickLeft() {
                    //do nothing
                }
            })
        }.show(fragmentManager, MessageDialog::class.java.simpleName)
    }
}
