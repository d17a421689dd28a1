/*
 * Supplies the view-model type for CommonVideoActivity and adds no state of its own.
 */
package com.beldetec.apublic.modules.video

import android.app.Application
import com.beldetec.android.ui.mvvm.BaseViewModel
import java.io.IOException

class CommonVideoViewModel @Throws(IOException::class) constructor(
    application: Application
) : BaseViewModel(application)
