/*
 * Empty view model for the introduction tab, adding nothing to BaseViewModel.
 */
package com.beldetec.apublic.modules.course.detail.introduce.fragment

import android.app.Application
import com.beldetec.android.ui.mvvm.BaseViewModel
import java.io.IOException

class IntroduceViewModel @Throws(IOException::class) constructor(application: Application) :
    BaseViewModel(application) {
}
