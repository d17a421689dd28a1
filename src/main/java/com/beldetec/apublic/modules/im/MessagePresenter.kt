/*
 * Presenter for MessageContract's view, adding no behavior beyond BasePresenter.
 */
package com.beldetec.apublic.modules.im

import com.beldetec.android.ui.mvp.BasePresenter

class MessagePresenter(view: MessageContract.MessageView) : BasePresenter<MessageContract.MessageView>(view), MessageContract.IMessagePresenter {

}
