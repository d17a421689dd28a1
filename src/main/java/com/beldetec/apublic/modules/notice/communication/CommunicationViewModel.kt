/*
 * Empty view model; the communication screen adds nothing beyond the base class.
 */
package com.beldetec.apublic.modules.notice.communication

import android.app.Application

import com.beldetec.android.ui.mvvm.BaseViewModel

class CommunicationViewModel(application: Application) : BaseViewModel(application) {
}
