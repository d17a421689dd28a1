/*
 * Empty ViewModel that only supplies the type ApproveActivity's base class requires.
 */
package com.beldetec.yxteacher.ui.main.fragments.approve

import android.app.Application

import com.beldetec.android.ui.mvvm.BaseViewModel

class ApproveViewModel(application: Application) : BaseViewModel(application)
