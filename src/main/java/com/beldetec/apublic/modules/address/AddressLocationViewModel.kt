/*
 * Shows the location notice dialog on top of a given AddressLocationActivity.
 */
package com.beldetec.apublic.modules.address

import android.app.Application
import com.beldetec.android.ui.mvvm.BaseViewModel
import com.beldetec.apublic.dialogs.LocationNoticeDialog

class AddressLocationViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Uses the activity's fragment manager, with the dialog class's simple name as the tag.
     */
    fun showLocationNoticeDialog(activity: AddressLocationActivity) {
        LocationNoticeDialog.newInstance().apply {
            show(activity.supportFragmentManager, LocationNoticeDialog::class.java.simpleName)
        }
    }
}
