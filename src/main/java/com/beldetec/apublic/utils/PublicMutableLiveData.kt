package com.beldetec.apublic.utils

import androidx.lifecycle.MutableLiveData

/**
 * MutableLiveData the shared view models expose; open so screens may specialise it.
 */
open class PublicMutableLiveData<T> : MutableLiveData<T>()
