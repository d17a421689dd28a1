package com.beldetec.apublic.modules.im

import com.beldetec.android.ui.mvp.BaseView

/**
 * MVP contract of the message screen: the view is a plain BaseView and the presenter adds no
 * calls of its own.
 */
interface MessageContract {

    interface MessageView : BaseView

    interface IMessagePresenter
}
