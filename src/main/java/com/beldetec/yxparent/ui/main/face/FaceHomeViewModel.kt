/*
 * Carries no state beyond what BaseViewModel already provides.
 */
package com.beldetec.yxparent.ui.main.face

import android.app.Application

import com.beldetec.android.ui.mvvm.BaseViewModel

class FaceHomeViewModel(application: Application) : BaseViewModel(application)
