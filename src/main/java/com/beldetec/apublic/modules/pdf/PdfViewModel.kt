/*
 * Holds no state and only supplies the view model type that PdfActivity requires.
 */
package com.beldetec.apublic.modules.pdf

import android.app.Application

import com.beldetec.android.ui.mvvm.BaseViewModel

class PdfViewModel(application: Application) : BaseViewModel(application) {
}
