/*
 * Empty view model for the child detail screen, adding nothing to BaseViewModel.
 */
package com.beldetec.yxparent.ui.me.bind.child

import android.app.Application
import com.beldetec.android.ui.mvvm.BaseViewModel
import java.io.IOException

class ChildDetailModel @Throws(IOException::class) constructor(
        application: Application
) : BaseViewModel(application)
