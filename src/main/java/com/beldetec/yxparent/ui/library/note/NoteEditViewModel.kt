/*
 * Declares a view model that adds no state or behaviour to BaseViewModel.
 */
package com.beldetec.yxparent.ui.library.note

import android.app.Application

import com.beldetec.android.ui.mvvm.BaseViewModel

class NoteEditViewModel(application: Application) : BaseViewModel(application) {

}
