/*
 * A view model that adds nothing to BaseViewModel beyond its Application constructor.
 */
package com.beldetec.apublic.modules.im

import android.app.Application
import com.beldetec.android.ui.mvvm.BaseViewModel
import java.io.IOException

class MessageViewModel : BaseViewModel {

    @Throws(IOException::class)
    constructor(application: Application) : super(application)

}
