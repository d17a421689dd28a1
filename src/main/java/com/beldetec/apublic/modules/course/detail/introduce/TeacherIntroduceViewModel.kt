/*
 * Empty view model for the teacher profile screen, adding nothing to BaseViewModel.
 */
package com.beldetec.apublic.modules.course.detail.introduce

import android.app.Application
import com.beldetec.android.ui.mvvm.BaseViewModel
import java.io.IOException

class TeacherIntroduceViewModel @Throws(IOException::class) constructor(application: Application) :
    BaseViewModel(application) {

}
