/*
 * Loads and deletes a notebook's notes through the common API and reports each outcome to the
 * screen as an immutable ActivityUiBean in uiState. A list load emits a state with data, and a
 * successful delete emits a state flagged isDelete with the row position and no data.
 * showMessageDialog connects a confirmation dialog's right button to a caller-supplied callback,
 * which the activity uses to start deleteNote.
 */
package com.beldetec.apublic.modules.note.detail

import android.app.Application
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import com.beldetec.android.network.utils.BodyBuilder
import com.beldetec.android.ui.api.observer.CommonObserver
import com.beldetec.android.ui.mvvm.BaseViewModel
import com.beldetec.apublic.api.PublicRepositoryFactory
import com.beldetec.apublic.beans.NoteBodyBean
import com.beldetec.apublic.beans.NoteDetailEntity
import com.beldetec.apublic.dialogs.MessageDialog
import com.beldetec.apublic.dialogs.MessageDialogClickListener
import com.beldetec.base.http.toMain

class NoteDetailViewModel(application : Application) : BaseViewModel(application) {

    /**
     * Every emit assigns a freshly built ActivityUiBean. The activity relies on this to tell a
     * replayed state from a new one by reference.
     */
    val uiState: MutableLiveData<ActivityUiBean> by lazy {
        MutableLiveData()
    }

    fun getBookNoteList(bookId: String) {
        showLoading()
        val paramBody = BodyBuilder.newBuilder().addParam("bookId", bookId).build()
        PublicRepositoryFactory.commonApi().findNoteList(paramBody)
            .toMain()
            .subscribe(object : CommonObserver<List<NoteBodyBean>>(getErrorLiveData()) {
                override fun onSuccess(data: List<NoteBodyBean>?) {
                    hideLoading()
                    emitArticleUiState(data = data)
                }

            })
    }

    /**
     * The defaults describe a plain list load (not a delete, position 0), so callers pass only the
     * fields that differ.
     */
    fun emitArticleUiState(
        isDelete: Boolean = false,
        deletePosition: Int = 0,
        data: List<NoteBodyBean>? = null,
    ) {
        val uiModel = ActivityUiBean(isDelete, deletePosition, data)
        // LiveData's value setter must be called on the main thread.
        uiState.value = uiModel
    }

    data class ActivityUiBean(val isDelete: Boolean, val deletePosition: Int, val data: List<NoteBodyBean>? )

    fun showMessageDialog(
        fragmentManager: FragmentManager,
        title: String,
        content: String,
        item: NoteBodyBean,
        position: Int,
        method: (NoteBodyBean, Int) -> Unit,
    ) {
        val messageDialog = MessageDialog.newInstance(title, content)
        messageDialog.setClickListener(object : MessageDialogClickListener {
            // Only the right button runs the callback. The left button's handler does nothing.
            override fun onClickRight() {
                method(item, position)
            }

            override fun onClickLeft() {

            }
        })
        messageDialog.show(fragmentManager, MessageDialog::class.java.simpleName)
    }

    fun deleteNote(noteBodyBean: NoteBodyBean, position: Int) {
        showLoading()
        val paramBody =
            BodyBuilder.newBuilder().addParam("noteId", noteBodyBean.noteId).build()

        PublicRepositoryFactory.commonApi().deleteNote(paramBody).toMain()
            .subscribe(object : CommonObserver<Any>(getErrorLiveData()) {
                override fun onSuccess(data: Any?) {
                    hideLoading()
                    // The local copy is removed only after the server delete succeeds. The delete
                    // state that follows carries the position captured when the dialog opened, so
                    // the activity removes just that row.
                    NoteDetailEntity.deleteLocalNote(noteBodyBean.appNoteId!!)
                    emitArticleUiState(isDelete = true, deletePosition = position)
                }
            })
    }
}
