/*
 * Gives the study tab a view model with no state or behaviour beyond BaseViewModel.
 */
package com.beldetec.yxparent.ui.main.fragment.study

import android.app.Application
import com.beldetec.android.ui.mvvm.BaseViewModel
import java.io.IOException

class StudyViewModel @Throws(IOException::class) constructor(application: Application) :
    BaseViewModel(application) {

}
