/*
 * Holds observable toolbar state for data binding. Each @Bindable setter stores its value, then
 * calls notifyPropertyChanged with the property's BR id so bound views refresh. The listener
 * properties are not bindable, so replacing one after binding does not by itself update the view.
 * The default colors are resolved when the object is built, so ContextManager must already have a
 * context. The property setters are renamed for the JVM so the explicit setX methods below can
 * coexist with them.
 */
package com.beldetec.android.ui.mvvm.entity

import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.beldetec.android.base.context.ContextManager
import com.beldetec.android.ui.BR
import com.beldetec.android.ui.R

class TitleBean : BaseObservable() {

    @Bindable
    @set:JvmName("assignTitle")
    var title: String? = null
        set(title) {
            field = title
            notifyPropertyChanged(BR.title)
        }

    var onBackClickListener: View.OnClickListener? = null

    @Bindable
    @set:JvmName("assignRightText")
    var rightText: String? = null
        set(rightText) {
            field = rightText
            notifyPropertyChanged(BR.rightText)
        }

    @set:JvmName("assignRightTextClickListener")
    var rightTextClickListener: View.OnClickListener? = null

    @Bindable
    @set:JvmName("assignRightImage")
    var rightImage: Int = 0
        set(right_image) {
            field = right_image
            notifyPropertyChanged(BR.rightImage)
        }

    @set:JvmName("assignRightImageClickListener")
    var rightImageClickListener: View.OnClickListener? = null

    @Bindable
    var titleColor: Int = ContextCompat.getColor(ContextManager.getContext(), R.color.textColor1)
        set(titleColor) {
            field = titleColor
            notifyPropertyChanged(BR.titleColor)
        }

    @Bindable
    var rightTextColor: Int = ContextCompat.getColor(ContextManager.getContext(), R.color.textColor1)
        set(rightTextColor) {
            field = rightTextColor
            notifyPropertyChanged(BR.rightTextColor)
        }

    @Bindable
    var blackBackIcon: Boolean = true
        set(blackBackIcon) {
            field = blackBackIcon
            notifyPropertyChanged(BR.blackBackIcon)
        }

    @Bindable
    var toolBarNavBac: Int = R.color.colorWhite
        set(toolBarNavBac){
            field = toolBarNavBac
            notifyPropertyChanged(BR.toolBarNavBac)
        }

    // Callers also use Java-style setters (setTitle("..."), setRightImageClickListener { }).
    fun setTitle(title: String?) { this.title = title }
    fun setRightText(rightText: String?) { this.rightText = rightText }
    fun setRightImage(rightImage: Int) { this.rightImage = rightImage }
    /**
     * These two setters only store the listener and send no change notification.
     */
    fun setRightTextClickListener(listener: View.OnClickListener?) { rightTextClickListener = listener }
    fun setRightImageClickListener(listener: View.OnClickListener?) { rightImageClickListener = listener }
}
