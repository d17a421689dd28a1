/*
 * Base ViewModel that holds an error stream, a loading-flag stream and a disk LRU cache in the
 * "api" directory, which is opened during construction. Screens subscribe through initError and
 * initLoading, and each call creates its LiveData on first use. showLoading and hideLoading do
 * nothing until initLoading has run. onCleared drops the error stream and closes the cache.
 * getEmptyView builds a placeholder view from an icon and a message.
 */
package com.beldetec.android.ui.mvvm

import android.app.Application
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.beldetec.android.base.cache.DiskLruCacheHelper
import com.beldetec.android.base.utils.CommonLog
import com.beldetec.android.ui.R
import java.io.IOException

open class BaseViewModel @Throws(IOException::class)
constructor(context: Application) : AndroidViewModel(context) {
    /**
     * The JVM name keeps the generated getter from clashing with the explicit getErrorLiveData
     * method declared below.
     */
    @get:JvmName("errorLiveData")
    protected var errorLiveData: MutableLiveData<Any>? = null
    private var loadingLiveData: MutableLiveData<Boolean>? = null
    private val CACHE_DIR = "api"
    protected val diskLruCacheHelper: DiskLruCacheHelper
    /**
     * Holds the Application, so getEmptyView inflates with the application rather than an activity
     * as its context.
     */
    protected var mContext: Context = context

    init {
        val time = System.currentTimeMillis()
        diskLruCacheHelper = DiskLruCacheHelper(getApplication(), CACHE_DIR)
        // log how long opening the disk cache took
        CommonLog.e(msg = (System.currentTimeMillis() - time).toString())
    }

    fun initError(owner: LifecycleOwner, observer: Observer<Any>) {
        if (errorLiveData == null) {
            errorLiveData = MutableLiveData()
        }
        // Each call adds one more observer to the same LiveData.
        errorLiveData?.observe(owner, observer)
    }

    fun initLoading(owner: LifecycleOwner, observer: Observer<Boolean>) {
        if (loadingLiveData == null) {
            loadingLiveData = MutableLiveData()
        }
        loadingLiveData?.observe(owner, observer)
    }

    protected fun getErrorLiveData(): MutableLiveData<Any>? {
        return errorLiveData
    }

    fun showLoading() {
        // setValue must be called on the main thread.
        loadingLiveData?.value = true
    }

    fun hideLoading() {
        loadingLiveData?.value = false
    }

    public override fun onCleared() {
        super.onCleared()
        // After this, the next initError call creates a fresh error stream.
        errorLiveData = null
        diskLruCacheHelper.close()
    }

    fun getEmptyView(
        icon: Int = R.drawable.empty_pic_no_content,
        content: String = "暂无数据",
        emptyText: String? = null, msg: String? = null, tips: String? = null, emptyView: String? = null, text: String? = null
    ): View = LayoutInflater.from(mContext).inflate(R.layout.empty_layout, null).also {
        // The first non-null of the five optional texts wins, falling back to content; e.g. msg
        // "x" and tips "y" show "x".
        it.findViewById<TextView>(R.id.tvEmptyText)?.text = emptyText ?: msg ?: tips ?: emptyView ?: text ?: content
        it.findViewById<ImageView>(R.id.ivEmptyImage)?.setImageResource(icon)
    }

    /**
     * Uses the default empty icon with the given message.
     */
    fun getEmptyView(content: String): View = getEmptyView(R.drawable.empty_pic_no_content, content)
}
