/*
 * Loads the current child's attendance for one month and publishes it to a LiveData that the
 * activity observes. It also tells whether a yyyy-MM-dd date lies before today.
 */
package com.beldetec.yxparent.ui.main.attendance

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.beldetec.android.network.utils.BodyBuilder
import com.beldetec.android.ui.api.observer.CommonObserver
import com.beldetec.android.ui.mvvm.BaseViewModel
import com.beldetec.apublic.utils.DateTimeUtil
import com.beldetec.apublic.utils.UserCenter
import com.beldetec.base.http.toMain
import com.beldetec.yxparent.api.factory.RepositoryFactory
import com.beldetec.yxparent.beans.StudentAttendanceBean
import java.text.SimpleDateFormat
import java.util.Locale

class StudentAttendanceViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Holds the latest successful response; each success replaces the previous value.
     */
    val studentAttendanceLiveDate by lazy {
        MutableLiveData<StudentAttendanceBean>()
    }

    fun getAttendance(yearMonth: String) {
        // Without stored child info, neither the loading indicator nor the request is started.
        val childInfoBeanInfo = UserCenter.getChildInfoBeanInfo() ?: return
        val requestBody = BodyBuilder.newBuilder()
            .addParam("yearMonth", yearMonth)
            .addParam("userId", childInfoBeanInfo.childId)
            .build()

        // The loading indicator shown here is hidden in onSuccess; failures go to errorLiveData
        // through CommonObserver.
        showLoading()

        RepositoryFactory.userApi()
            .attendanceRecord(requestBody)
            .toMain()
            .subscribe(object : CommonObserver<StudentAttendanceBean>(errorLiveData) {
                override fun onSuccess(t: StudentAttendanceBean?) {
                    hideLoading()
                    studentAttendanceLiveDate.value = t
                }

            })
    }

    /**
     * Compares at day precision, because both strings are parsed with the same yyyy-MM-dd pattern,
     * so today gives false. Both strings must be in that format.
     */
    fun isPassDay(optionDate: String): Boolean {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val curDateStr = DateTimeUtil.getCurDateStr()
        return sdf.parse(optionDate).time < sdf.parse(curDateStr).time
    }


}
