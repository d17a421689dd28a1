/*
 * On success, stores the fetched full lesson list in UserCenter, passing a null result straight
 * through.
 */
package com.beldetec.yxparent.services

import com.beldetec.android.ui.api.observer.CommonObserver
import com.beldetec.apublic.beans.KeLessonBean
import com.beldetec.apublic.utils.UserCenter

class CloudAllLessonObserver : CommonObserver<MutableList<KeLessonBean>>() {
    override fun onSuccess(data: MutableList<KeLessonBean>?) {
        UserCenter.saveAllLessonList(data)
    }
}
