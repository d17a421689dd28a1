/*
 * Empty view model that only supplies the model type `ImageActivity` needs.
 */
package com.beldetec.apublic.modules.image

import android.app.Application
import com.beldetec.android.ui.mvvm.BaseViewModel
import java.io.IOException

class ImageViewModel @Throws(IOException::class) constructor(application: Application) :
    BaseViewModel(application) {
}
