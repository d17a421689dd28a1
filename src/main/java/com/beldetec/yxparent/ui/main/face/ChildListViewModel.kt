/*
 * Fetches the face-capture child list in a single request and posts it to childLiveData. Loading
 * is hidden on success and on error alike.
 */
package com.beldetec.yxparent.ui.main.face

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.beldetec.android.network.beans.ResponseBean
import com.beldetec.android.ui.api.observer.CommonObserver
import com.beldetec.android.ui.mvvm.BaseViewModel
import com.beldetec.base.http.toMain
import com.beldetec.yxparent.api.factory.RepositoryFactory
import com.beldetec.yxparent.beans.FaceStudentBean
import java.io.IOException

class ChildListViewModel @Throws(IOException::class) constructor(application: Application) :
    BaseViewModel(application) {

    /**
     * Replaced wholesale on each successful fetch. A null response posts null.
     */
    val childLiveData: MutableLiveData<List<FaceStudentBean>> by lazy { MutableLiveData() }


    fun getChildList() {
        RepositoryFactory.commonApi()
            .getFaceChildList()
            .toMain()
            .subscribe(object : CommonObserver<List<FaceStudentBean>>(errorLiveData) {
                override fun onSuccess(data: List<FaceStudentBean>?) {
                    // hideLoading runs before the list is posted, on this path and on the error
                    // path, so loading ends whatever the result.
                    hideLoading()
                    childLiveData.value = data
                }

                override fun onError(error: ResponseBean<*>) {
                    // super runs CommonObserver's own error handling first; that observer was
                    // given errorLiveData.
                    super.onError(error)
                    hideLoading()
                }
            })
    }


}
