/*
 * Shows one book's detail page. It loads book info by the id passed in the intent, lists its tags,
 * shows a collapsible intro and drives a download-then-read button. bookLiveData fills bookBean.
 * downloadLiveData reports progress and, on completion, sets localBook. A copy already stored
 * locally sets localBook at once. The button asks the view model to borrow the book until
 * localBook is set, then opens the reader for epub or txt. A collect click sets isCollect, so the
 * book refresh that follows leaves the intro as shown.
 */
package com.beldetec.apublic.modules.reader.introduce

import android.Manifest
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewTreeObserver
import com.braravik.reader.core.ReaderManager
import com.beldetec.android.base.utils.CommonToast
import com.beldetec.android.ui.mvvm.BaseModelActivity
import com.beldetec.android.ui.utils.OnSingleClickListener
import com.beldetec.apublic.R
import com.beldetec.apublic.adapter.AppBaseAdapter
import com.beldetec.apublic.beans.BookInfoBean
import com.beldetec.apublic.databinding.AcBookDetailBinding
import com.beldetec.apublic.dialogs.ComHintsDialog
import com.beldetec.apublic.dialogs.ComMessageDialog
import com.beldetec.apublic.modules.reader.reader.reader.ReaderActivity

class BookIntroduceActivity : BaseModelActivity<BookIntroduceViewModel, AcBookDetailBinding>(),
    OnSingleClickListener {

    override fun layoutId(): Int {
        return R.layout.ac_book_detail
    }

    companion object {
        /**
         * initData reads bookId back with !!, so this extra is what keeps the page from throwing.
         */
        fun startActivity(context: Context, bookId: String) {
            val intent = Intent(context, BookIntroduceActivity::class.java)
            intent.putExtra("bookId", bookId)
            context.startActivity(intent)
        }
    }


    // 收藏操作引起的刷新不重新显示简介
    private var isCollect = false
    /**
     * Tracks whether the toggle button has expanded the intro.
     */
    private var isCurAllIntro = false
    /**
     * The latest info from bookLiveData. It stays null until the first load, and toggleCollect and
     * clickBorrow both check it.
     */
    private var bookBean: BookInfoBean? = null
    /**
     * Set from local storage or from a completed download. When it is non-null, the button opens
     * the reader instead of borrowing.
     */
    private var localBook: BookInfoBean? = null

    private val permissions =
        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    private val adapter: AppBaseAdapter<String> by lazy { AppBaseAdapter<String>(R.layout.item_book_tag) }

    override fun initData() {
        titleBean.setTitle("图书详情")
        titleBean.setRightImage(R.drawable.nav_ic_hint)
        titleBean.setRightImageClickListener { showHints() }

        requestPermissions(10, "", *permissions)

        val bookId = intent.getStringExtra("bookId")!!
        viewModel.getBookInfo(bookId)
        viewModel.bookLiveData.observe(this) {
            bookBean = it
            binding.book = it
            if (!it.tagList.isNullOrEmpty()) {
                // An empty or missing tag list leaves the adapter's current tags in place.
                adapter.setNewInstance(it.tagList?.toMutableList())
            }
            if (!isCollect) {
                showIntro(it.content)
            }
            // Reset after every delivery, so a collect click suppresses showIntro only once.
            isCollect = false
        }
        binding.listener = this

        viewModel.downloadLiveData.observe(this) {
            when (it.status) {
                DownloadInfo.Status.START -> {
                    // A new download restarts the bar at zero.
                    binding.progressBar.progress = 0
                    binding.tvBorrowing.text = "图书下载中...(0%)"
                }
                DownloadInfo.Status.PROGRESS -> {
                    binding.progressBar.progress = it.downloadPercent
                    binding.tvBorrowing.text = "图书下载中...(" + it.downloadPercent + "%)"
                }
                DownloadInfo.Status.COMPLETE -> {
                    localBook = it.book
                    binding.tvBorrowing.text = "开始阅读"
                }
                DownloadInfo.Status.ERROR -> {
                    // On a failed download, the bar is filled and the button goes back to a
                    // download label.
                    binding.progressBar.progress = 100
                    binding.tvBorrowing.text = "下载图书"
                }
                else -> {

                }
            }
        }

        binding.rvCate.adapter = adapter

        // A book already stored locally shows "开始阅读" straight away.
        val local = BookInfoBean.getBook(bookId)
        if (null != local) {
            localBook = local
            binding.tvBorrowing.text = "开始阅读"
        }
        // Any view-model error shows a toast, ends loading and resets the button label.
        viewModel.initError(this) {
            CommonToast.toast(it.toString())
            hideLoading()
            binding.tvBorrowing.text = "下载阅读"
        }
    }

    private fun showHints() {
        ComHintsDialog.newInstance(getString(R.string.book_detail_tips)).run {
            isCancelable = false
            show(this@BookIntroduceActivity.getSupportFragmentManager(), ComMessageDialog::class.java.name)
        }
    }

    private fun showIntro(content: String?) {
        // Line count is known only after layout. So a one-shot pre-draw listener is added before
        // the text is set. For example, a 7-line intro is cut to 5 lines and the toggle is shown,
        // while a 4-line intro is shown whole and the toggle is hidden.
        binding.tvIntro.getViewTreeObserver().addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                binding.tvIntro.getViewTreeObserver().removeOnPreDrawListener(this)
                if (binding.tvIntro.getLineCount() > 5) {
                    binding.tvIntro.maxLines = 5
                    binding.llToggleBtn.visibility = View.VISIBLE
                    binding.showAllIntro = false
                } else {
                    binding.llToggleBtn.visibility = View.GONE
                    binding.tvIntro.maxLines = Int.MAX_VALUE
                    binding.showAllIntro = true
                }
                // Returning false cancels this draw pass, so the next pass uses the new maxLines.
                return false
            }
        })
        binding.tvIntro.text = content
    }

    override fun onSingleClick(v: View) {
        when (v.id) {
            R.id.tvCollect -> {
                // Set before the collect request, so the next bookLiveData delivery keeps the
                // intro as it is.
                isCollect = true
                toggleCollect()
            }
            R.id.tvBorrowing -> {
                clickBorrow()
            }
            R.id.llToggleBtn -> {
                toggleIntro()
            }
        }
    }

    private fun toggleIntro() {
        if (isCurAllIntro) {
            isCurAllIntro = false
            binding.tvIntro.maxLines = 5
        } else {
            isCurAllIntro = true
            binding.tvIntro.maxLines = Int.MAX_VALUE
        }
        binding.showAllIntro = isCurAllIntro
    }

    private fun clickBorrow() {
        // With no local copy, the click borrows the book if info has loaded. The label shows 0%
        // right away, whether or not bookBean is null.
        if (null == localBook) {
            if (null != bookBean) {
                bookBean?.let { viewModel.borrowBook(it) }
            }
            binding.tvBorrowing.text = "图书下载中...(0%)"
            return
        }
        when (localBook!!.bookFormat) {
            "pdf" -> {

            }
            "epub" -> {
                // The reader kernel must be given the local document before ReaderActivity starts.
                ReaderManager.getInstance().initKernel(this, localBook!!.documentEntity)
                ReaderActivity.startActivity(this, localBook!!.bookId!!)
            }
            "txt" -> {
                ReaderManager.getInstance().initKernel(this, localBook!!.documentEntity)
                ReaderActivity.startActivity(this, localBook!!.bookId!!)
            }
        }
    }

    private fun toggleCollect() {
        // Does nothing until book info has loaded.
        bookBean ?: return

        // The bean's isCollect flag chooses between removing and adding the collect.
        if (bookBean!!.isCollect) {
            viewModel.deleteCollect(bookBean!!)
        } else {
            viewModel.createCollect(bookBean!!)
        }
    }
}
