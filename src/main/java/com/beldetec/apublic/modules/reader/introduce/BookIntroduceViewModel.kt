/*
 * Drives a book detail screen: it loads book info, toggles the book's collected state, and runs a
 * borrow-then-download flow, publishing results through LiveData fields. The borrow flow takes one
 * of two paths, chosen by bookTypeId. Type 0 fetches a download token and builds a websocket URL
 * from the host; other types get download info and a socket token from the API. Either path opens
 * a websocket whose message is used as the file URL, and that file is downloaded into
 * FileUtil.book_dir and recorded as a DocumentEntity. The isDownloading flag blocks overlapping
 * borrow requests and is cleared on each failure path and when the file is saved.
 */
package com.beldetec.apublic.modules.reader.introduce

import android.app.Application
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.braravik.reader.core.entities.DocumentEntity
import com.beldetec.android.base.utils.CommonLog
import com.beldetec.android.base.utils.CommonToast
import com.beldetec.android.network.beans.ResponseBean
import com.beldetec.android.network.download.DownloadClient
import com.beldetec.android.network.download.DownloadListener
import com.beldetec.android.network.utils.BodyBuilder
import com.beldetec.android.network.utils.FileUtil
import com.beldetec.android.network.utils.RxJavaUtls
import com.beldetec.android.network.websocket.ISocketListener
import com.beldetec.android.network.websocket.WebSocketApi
import com.beldetec.android.ui.api.HostHelper
import com.beldetec.android.ui.api.observer.CommonObserver
import com.beldetec.android.ui.mvvm.BaseViewModel
import com.beldetec.apublic.api.PublicRepositoryFactory
import com.beldetec.apublic.beans.BookInfoBean
import com.beldetec.apublic.beans.BookSecretKey
import com.beldetec.apublic.beans.DownloadInfoBean
import com.beldetec.apublic.utils.showToast
import com.beldetec.base.http.toMain

import java.io.File

import okhttp3.Response
import okhttp3.WebSocket

class BookIntroduceViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Path segment placed between the host and the token in getSocketConnectUrl, used only for
     * type-0 books.
     */
    private val WEBSOCKET_API = "braravik-common/websocket/"
    /**
     * Set at the start of borrowBook and cleared by every error callback in the chain or by
     * saveBook; while it is true, borrowBook returns without doing anything.
     */
    private var isDownloading = false

    /**
     * Remembers the book passed to the latest download call, so the completion callback can save
     * it and attach it to the COMPLETE event.
     */
    private var mBookInfo: BookInfoBean? = null
    val bookLiveData by lazy { MutableLiveData<BookInfoBean>() }
    val downloadLiveData by lazy { MutableLiveData<DownloadInfo>() }
    val collectLiveData by lazy { MutableLiveData<Boolean>() }

    /**
     * Posts bookId and publishes the response to bookLiveData; failures are routed to
     * errorLiveData by CommonObserver.
     */
    fun getBookInfo(bookId: String) {
        showLoading()
        val body = BodyBuilder.newBuilder()
            .addParam("bookId", bookId)
            .build()
        showLoading()
        PublicRepositoryFactory.libraryApi()
            .getBookInfo(body)
            .toMain()
            .subscribe(object : CommonObserver<BookInfoBean>(errorLiveData) {
                override fun onSuccess(data: BookInfoBean?) {
                    bookLiveData.value = data
                    hideLoading()
                }
            })
    }

    /**
     * Deletes the collect record named by baseCollectId, then clears that id and isCollect on the
     * same book instance and republishes it so observers redraw.
     */
    fun deleteCollect(book: BookInfoBean) {
        val body = BodyBuilder.newBuilder()
            .addParam("objectId", book.bookId)
            .addParam("collectType", "0")
            .addParam("baseCollectId", book.baseCollectId)
            .build()
        showLoading()
        PublicRepositoryFactory.libraryApi()
            .deleteCollect(body)
            .toMain()
            .subscribe(object : CommonObserver<Any>(errorLiveData) {
                override fun onSuccess(data: Any?) {
                    hideLoading()
                    CommonToast.toast("取消收藏")
                    book.baseCollectId = ""
                    book.isCollect = false
                    bookLiveData.value = book
                }
            })
    }

    /**
     * The server returns the new collect id as a string, which is stored in baseCollectId so a
     * later deleteCollect can send it.
     */
    fun createCollect(book: BookInfoBean) {
        val body = BodyBuilder.newBuilder()
            .addParam("objectId", book.bookId)
            .addParam("collectType", "0")
            .build()
        showLoading()
        PublicRepositoryFactory.libraryApi()
            .createCollect(body)
            .toMain()
            .subscribe(object : CommonObserver<String>(errorLiveData) {
                override fun onSuccess(data: String?) {
                    hideLoading()
                    CommonToast.toast("收藏成功")
                    book.baseCollectId = data
                    book.isCollect = true
                    bookLiveData.value = book
                }

            })
    }


    /**
     * 借书
     */
    fun borrowBook(bookModel: BookInfoBean) {
        if (isDownloading) {
            return
        }
        isDownloading = true
        val body = BodyBuilder.newBuilder()
            .addParam("bookId", bookModel.bookId)
            .build()

        // Already borrowed books skip the borrow request: type 0 goes straight to the token route,
        // other types fetch download info first.
        if (bookModel.isBorrow) {
            if (bookModel.bookTypeId == 0) {
                getDownloadBookToken(bookModel)
            } else
                getDownloadInfo(bookModel)
            return
        }
        PublicRepositoryFactory.libraryApi()
            .borrowBook(body)
            .toMain()
            .subscribe(object : CommonObserver<DownloadInfoBean>(errorLiveData) {
                // Marking the book borrowed and republishing it before the download starts means a
                // retry takes the isBorrow branch instead of borrowing again.
                override fun onSuccess(data: DownloadInfoBean?) {
                    hideLoading()
                    bookModel.isBorrow = true
                    bookLiveData.value = bookModel
                    if (bookModel.bookTypeId == 0)
                        getDownloadBookToken(bookModel)
                    else
                        getSocketConnectToken(bookModel, data!!)
                }

                override fun onError(error: ResponseBean<*>) {
                    isDownloading = false
                }
            })
    }

    /**
     * Type-0 route: an empty token ends the flow with a toast and clears isDownloading; otherwise
     * the token becomes the last segment of the websocket URL.
     */
    fun getDownloadBookToken(book: BookInfoBean) {
        showLoading()
        PublicRepositoryFactory.libraryApi()
            .getDownloadBookToken(book.bookId!!)
            .toMain()
            .subscribe(object : CommonObserver<String>(errorLiveData) {
                override fun onSuccess(data: String?) {
                    if (TextUtils.isEmpty(data)) {
                        isDownloading = false
                        hideLoading()
                        "图书数据错误".showToast()
                        return
                    } else {
                        connectWebSocket(book, getSocketConnectUrl(data!!))
                    }
                }

                override fun onError(error: ResponseBean<*>) {
                    isDownloading = false
                }
            })
    }

    /**
     * For token "abc" this yields HostHelper.getHost() + "braravik-common/websocket/abc". No
     * separator is added after the host, so the host value must supply it.
     */
    private fun getSocketConnectUrl(connectUrl: String) =
        "${HostHelper.getHost()}${WEBSOCKET_API}$connectUrl"


    /**
     * Loading stays visible until the socket's first message or failure arrives. Each text message
     * is taken as a download URL and handed to download on the UI thread, and a null message
     * throws at the !!. onOpen does nothing.
     */
    fun connectWebSocket(bookInfoModel: BookInfoBean, connectUrl: String) {
        WebSocketApi.getInstance().connect(connectUrl, object : ISocketListener {
            override fun onOpen(webSocket: WebSocket?, response: Response?) {

            }

            override fun onMessage(text: String?) {
                RxJavaUtls.runOnUiThread {
                    hideLoading()
                    download(bookInfoModel, text!!)
                }
            }

            // isDownloading is cleared on the callback thread before the toast is posted to the UI
            // thread.
            override fun onFailure(throwable: Throwable?) {
                isDownloading = false
                RxJavaUtls.runOnUiThread {
                    hideLoading()
                    CommonToast.toast("下载失败")
                }
            }

        })

    }

    /**
     * Used only for books that are already borrowed and whose type is not 0; it supplies the same
     * DownloadInfoBean that a fresh borrow returns.
     */
    private fun getDownloadInfo(bookInfoModel: BookInfoBean) {
        showLoading()
        val body = BodyBuilder.newBuilder()
            .addParam("bookId", bookInfoModel.bookId)
            .build()
        PublicRepositoryFactory.libraryApi()
            .getDownloadInfo(body)
            .toMain()
            .subscribe(object : CommonObserver<DownloadInfoBean>(errorLiveData) {
                override fun onSuccess(data: DownloadInfoBean?) {
                    getSocketConnectToken(bookInfoModel, data!!)
                }

                override fun onError(error: ResponseBean<*>) {
                    isDownloading = false
                }
            })
    }

    /**
     * url, downloadCode and mobile must be non-null or the !! throws. The socket URL is prefix +
     * "/" + token; for example, prefix "p" with token "t1" gives "p/t1".
     */
    private fun getSocketConnectToken(
        bookModel: BookInfoBean,
        downloadInfoBean: DownloadInfoBean
    ) {
        // This observer is built without errorLiveData, so failures reach the user only through
        // the toast in its onError.
        PublicRepositoryFactory.libraryApi()
            .getSocketToken(
                downloadInfoBean.url!!,
                downloadInfoBean.downloadCode!!,
                downloadInfoBean.mobile!!
            )
            .toMain()
            .subscribe(object : CommonObserver<String>() {
                override fun onSuccess(data: String?) {
                    val url = "${downloadInfoBean.prefix}/${data}"
                    connectWebSocket(bookModel, connectUrl = url)
                }

                override fun onError(error: ResponseBean<*>) {
                    isDownloading = false
                    hideLoading()
                    CommonToast.toast("下载失败")
                }
            })
    }


    /**
     * Saves the file under FileUtil.book_dir, creating the directory if needed, and names it
     * bookName.bookFormat, such as "Title.epub". Every listener event is posted to
     * downloadLiveData on the UI thread.
     */
    private fun download(bookModel: BookInfoBean, downloadUrl: String) {
        mBookInfo = bookModel
        val dir = File(FileUtil.book_dir)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        val localPath = dir.absolutePath
        val fileName = "${bookModel.bookName}.${bookModel.bookFormat}"
        CommonLog.d("downloadUrl", "download: $downloadUrl")
        DownloadClient.getInstance()
            .url(downloadUrl) //下载链接
            .localInfo(localPath, fileName) //本地文件存储信息
            .listener(object : DownloadListener {
                override fun startDownload() {
                    RxJavaUtls.runOnUiThread {
                        downloadLiveData.value = DownloadInfo(DownloadInfo.Status.START)
                    }
                }

                // Only percent is forwarded in the PROGRESS event.
                override fun downloadProgress(totalSize: Long, progress: Long, percent: Int) {
                    RxJavaUtls.runOnUiThread {
                        downloadLiveData.value =
                            DownloadInfo(DownloadInfo.Status.PROGRESS, downloadPercent = percent)
                    }
                }

                // saveBook runs on the callback thread before the COMPLETE event is posted, so
                // mBookInfo already carries its documentEntity when observers receive it.
                override fun downloadComplete(localFilePath: String?) {
                    saveBook(localFilePath)
                    RxJavaUtls.runOnUiThread {
                        downloadLiveData.value =
                            DownloadInfo(
                                DownloadInfo.Status.COMPLETE,
                                mBookInfo,
                                downloadPercent = 100
                            )
                    }
                }

                override fun downloadError(error: String?) {
                    isDownloading = false
                    CommonToast.toast("下载失败")
                    RxJavaUtls.runOnUiThread {
                        downloadLiveData.value = DownloadInfo(DownloadInfo.Status.ERROR)
                    }
                }
            })
            .start()
    }

    /**
     * Clears isDownloading first, then returns early if no book is remembered. It maps the format
     * to the entity type (epub becomes 2, txt becomes 1, and any other format leaves type unset
     * here), records the path, a new BookSecretKey and the cover, attaches the entity and persists
     * the book.
     */
    private fun saveBook(localPath: String?) {
        isDownloading = false
        val mBookInfo = this.mBookInfo ?: return
        val entity = DocumentEntity().apply {
            bookUuid = mBookInfo.bookId
            when (mBookInfo.bookFormat) {
                "epub" -> {
                    type = 2
                }
                "txt" -> {
                    type = 1
                }
            }
            path = localPath
            secretKey = BookSecretKey()
            cover = mBookInfo.coverPath
        }
        mBookInfo.documentEntity = entity
        BookInfoBean.saveBook(mBookInfo)
    }

}
