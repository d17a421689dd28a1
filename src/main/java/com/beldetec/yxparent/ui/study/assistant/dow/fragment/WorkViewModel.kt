/*
 * View model for WorkFragment with no behaviour beyond BaseViewModel.
 */
package com.beldetec.yxparent.ui.study.assistant.dow.fragment

import android.app.Application
import com.beldetec.android.ui.mvvm.BaseViewModel

class WorkViewModel(application: Application) : BaseViewModel(application)
