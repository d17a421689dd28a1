/*
 * Loads the parent's children from the user API and switches the current child. getChildList_2
 * refills childList, the cached full list. notifyList then publishes that list to
 * childListLiveData without the child stored as current in UserCenter. changeChildList posts the
 * new child to childLiveData and saves it, with its grade and class, into UserCenter. It then
 * republishes the cached list, so the new current child drops out. Request errors go to
 * errorLiveData through CommonObserver.
 */
package com.beldetec.yxparent.ui.me.bind.change

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.beldetec.android.network.utils.BodyBuilder
import com.beldetec.android.ui.api.observer.CommonObserver
import com.beldetec.android.ui.mvvm.BaseViewModel
import com.beldetec.apublic.beans.ChildInfoBean
import com.beldetec.apublic.utils.UserCenter
import com.beldetec.base.http.toMain
import com.beldetec.yxparent.api.factory.RepositoryFactory
import java.io.IOException

class ChangeStudentViewModel @Throws(IOException::class) constructor(application: Application) :
    BaseViewModel(application) {

    val childListLiveData: MutableLiveData<List<ChildInfoBean>> by lazy {
        MutableLiveData<List<ChildInfoBean>>()
    }

    val childLiveData: MutableLiveData<ChildInfoBean> by lazy {
        MutableLiveData<ChildInfoBean>()
    }

    /**
     * Unfiltered result of the last load; notifyList filters this list, not its argument, when a
     * current child exists.
     */
    val childList: MutableList<ChildInfoBean> by lazy {
        mutableListOf<ChildInfoBean>()
    }

    fun getChildList_2() {
        // Cleared before the request, so a failed or empty reply leaves it empty while the shown
        // rows stay as they were.
        childList.clear()
        RepositoryFactory.userApi().getChildList()
            .toMain()
            .subscribe(object : CommonObserver<MutableList<ChildInfoBean>?>(errorLiveData) {
                override fun onSuccess(data: MutableList<ChildInfoBean>?) {
                    hideLoading()
                    data?.apply {
                        // An empty or null reply returns without publishing anything.
                        if (isEmpty()) {
                            return
                        }
                        childList.addAll(this)
                        notifyList(this)
                    }
                }
            })
    }


    // The currently selected child is left out of the list shown
    private fun notifyList(
        data: List<ChildInfoBean>
    ) {
        // Example: children A, B and C with B current publishes A and C; with no current child the
        // data argument is published unfiltered.
        UserCenter.getChildInfoBeanInfo()?.apply {
            val filter = childList.filter {
                childId != it.childId
            }
            childListLiveData.value = filter.toMutableList()
        } ?: run {
            childListLiveData.value = data

        }
    }


    fun changeChildList(childId: String) {
        val body = BodyBuilder.newBuilder()
            .addParam("childId", childId).build()
        showLoading()
        RepositoryFactory.userApi().changeChild(body)
            .toMain()
            .subscribe(object : CommonObserver<ChildInfoBean>(errorLiveData) {
                override fun onSuccess(data: ChildInfoBean?) {
                    childLiveData.value = data
                    UserCenter.saveChildInfoBeanInfo(data)
                    UserCenter.getUserInfo()?.apply {
                        // A missing grade or class id in the reply is stored as 0.
                        this.schoolGradeId = data?.gradeId ?: 0
                        this.baseClassId = data?.classId ?: 0
                        UserCenter.saveUserInfo(this)
                    }
                    // Runs after the new child is saved, so the new child leaves the list and the
                    // previous one returns.
                    notifyList(childList)
                    hideLoading()
                }
            })
    }

}
