/*
 * Holds the library screen's state as LiveData: the books stored on the device, one page of the
 * child's borrow history, and the result of returning a book. getBookList reads local data right
 * away. getChildReadHistory and returnBook call remote APIs, move the result to the main thread,
 * and send failures to errorLiveData through CommonObserver. A return can only start from
 * showReturnDialog. Its listener calls the private returnBook, which on success removes the local
 * record, shows a toast and posts true.
 */
package com.beldetec.yxparent.ui.main.fragment.library

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.beldetec.android.base.utils.CommonToast
import com.beldetec.android.base.utils.ScreenUtils
import com.beldetec.android.network.utils.BodyBuilder
import com.beldetec.android.ui.api.observer.CommonObserver
import com.beldetec.android.ui.mvvm.BaseViewModel
import com.beldetec.apublic.api.PublicRepositoryFactory
import com.beldetec.apublic.beans.BookInfoBean
import com.beldetec.apublic.beans.BookRecordListBean
import com.beldetec.apublic.dialogs.ReturnBookDialog
import com.beldetec.base.http.toMain
import com.beldetec.yxparent.api.factory.RepositoryFactory

class LibraryViewModel(application: Application) : BaseViewModel(application) {

    val localBoolLivaData by lazy {
        MutableLiveData<List<BookInfoBean>>()
    }

    fun getBookList() {
        // A null stored list becomes an empty list, so the value posted below always has at least
        // one item.
        val list = BookInfoBean.getBookList()?.toMutableList() ?: mutableListOf()
        // A default BookInfoBean goes in at index 0, ahead of the stored books. For example, three
        // stored books give four items, with the default one first.
        list.add(0, BookInfoBean())
        localBoolLivaData.value = list
    }

    val readHistoryLivaData by lazy {
        MutableLiveData<BookRecordListBean>()
    }

    fun getChildReadHistory() {
        // Only the first page is requested, with a page size of 5 on tablets and 4 otherwise.
        val body = BodyBuilder
                .newBuilder()
                .page(1,  if (ScreenUtils.isTabletDevice(mContext)) 5 else 4)
                .build()
        RepositoryFactory.userApi()
                .getChildBorrowHistory(body).toMain()
                .subscribe(object : CommonObserver<BookRecordListBean>(errorLiveData) {
                    override fun onSuccess(data: BookRecordListBean) {
                        readHistoryLivaData.value = data
                    }
                })
    }

    val returnBookLiveData by lazy {
        MutableLiveData<Boolean>()
    }

    //归还书本
    private fun returnBook(bookId: String) {
        showLoading()
        val body = BodyBuilder
                .newBuilder()
                .addParam("bookId", bookId)
                .build()
        PublicRepositoryFactory
                .libraryApi()
                .userReturnBook(body)
                .toMain()
                .subscribe(object : CommonObserver<Any>(errorLiveData) {
                    override fun onSuccess(data: Any) {
                        hideLoading()
                        // The local record is removed only after the server confirms.
                        // localBoolLivaData is not updated here and changes only when getBookList
                        // runs again.
                        BookInfoBean.deleteBook(bookId)
                        CommonToast.toast("归还成功")
                        returnBookLiveData.value = true
                    }
                })
    }

    //归还弹框
    fun showReturnDialog(fragment: LibraryFragment, bookId: String) {
        val dialog = ReturnBookDialog().apply {
            // The listener captures bookId, so the request is sent only when the dialog fires the
            // listener, never when the dialog opens.
            setReturnListener {
                returnBook(bookId)
            }
        }
        // The dialog is shown through the fragment's child fragment manager, tagged with the
        // dialog class's simple name.
        dialog.show(fragment.childFragmentManager, ReturnBookDialog::class.java.simpleName)
    }

}
