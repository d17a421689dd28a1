/*
 * Holds no state or logic beyond what BaseViewModel provides.
 */
package com.beldetec.yxparent.ui.me.info

import android.app.Application
import com.beldetec.android.ui.mvvm.BaseViewModel

class UserInfoViewModel(application: Application) : BaseViewModel(application) {

}
