/*
 * Shows a centered dialog for a selected passage, asks the translate API for it, and fills the
 * dialog with the returned phonetic symbols and meanings. newInstance stores the book id and text
 * as arguments, and init reads them back, sizes the text view for the device and subscribes to the
 * request. A click on any bound view dismisses the dialog, and three of them open a Baidu search,
 * a Baidu Baike page or a search inside the book for the same text.
 */
package com.beldetec.apublic.modules.reader.reader.fragments

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.View
import com.braravik.reader.utils.ScreenUtils
import com.beldetec.android.base.utils.CommonLog
import com.beldetec.android.ui.base.dialog.BaseDialog
import com.beldetec.apublic.R
import com.beldetec.apublic.api.PublicRepositoryFactory
import com.beldetec.apublic.databinding.FragmentReaderQueryBinding
import com.beldetec.apublic.modules.reader.reader.search.ReaderSearchActivity
import com.beldetec.apublic.modules.web.CommonWebActivity
import com.beldetec.base.http.toMain

class PopSearchFragment : BaseDialog<FragmentReaderQueryBinding>(), View.OnClickListener {

    private var content: String? = null
    private var bookId: String? = null

    companion object {
        /**
         * The keys "content" and "bookId" must match the ones init reads; the caller supplies both
         * as non-null strings.
         */
        fun newInstance(bookId: String, content: String): PopSearchFragment {
            val fragment = PopSearchFragment()
            val arg = Bundle()
            arg.putString("content", content)
            arg.putString("bookId", bookId)
            fragment.arguments = arg
            return fragment
        }
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }

    override fun init() {
        content = arguments?.getString("content")
        bookId = arguments?.getString("bookId")
        dataBinding.listener = this
        dataBinding.content = content
        // This placeholder is shown until a non-empty translation arrives, and it stays if the
        // reply is empty or the call fails.
        dataBinding.translation = getString(R.string.no_paraphrase)

        dataBinding.tvTranslate.isScrollbarFadingEnabled = true
        dataBinding.tvTranslate.isVerticalScrollBarEnabled = false

        val context = context!!

        // Tablets get 3 lines in either orientation; only a phone in landscape switches to the
        // horizontal layout with 2 lines.
        if (ScreenUtils.isTabletDevice(context)) {
            dataBinding.horizontally = false
            dataBinding.tvTranslate.maxLines = 3
        } else {
            if (ScreenUtils.isHorizontally(context)) {
                dataBinding.horizontally = true
                dataBinding.tvTranslate.maxLines = 2
            } else {
                dataBinding.horizontally = false
                dataBinding.tvTranslate.maxLines = 3
            }
        }

        dataBinding.tvTranslate.movementMethod = ScrollingMovementMethod.getInstance()

        // content must have been set through newInstance, since it is unwrapped before the request
        // is made.
        PublicRepositoryFactory.translateApi().translate(content!!).toMain()
                .subscribe(
                        {
                            val stringBuilder = StringBuilder()
                            // Total number of lines in the text, used to decide on the scrollbar
                            var lineCount = 0
                            // Each symbol group adds an optional bracketed phonetic line, one line
                            // per meaning, and a blank separator except after the last group.
                            // Example: one group with a symbol and two meanings, then a group with
                            // only one meaning, gives 1 + 2 + 1 + 1 = 5 lines.
                            it.symbols?.forEachIndexed { index, symbols ->
                                if (!TextUtils.isEmpty(symbols.word_symbol)) {
                                    stringBuilder.append("[${symbols.word_symbol}]")
                                    stringBuilder.append("\n")
                                    lineCount++
                                }
                                symbols.parts?.forEach {
                                    lineCount += it.means?.size ?: 0
                                    it.means?.forEach { it ->
                                        stringBuilder.append(it.word_mean)
                                        stringBuilder.append("\n")
                                    }
                                }
                                // Here it is the whole response, not the current group, because
                                // the forEachIndexed lambda names its own parameters.
                                if (index < it.symbols.size - 1) {
                                    stringBuilder.append("\n")
                                    lineCount++
                                }
                            }

                            if (stringBuilder.isNotEmpty()) {
                                dataBinding.tvTranslate.text = stringBuilder.toString()
                                // With maxLines 3, 5 lines in total show a steady
                                // scrollbar; 2 lines leave it fading and disabled.
                                dataBinding.tvTranslate.isScrollbarFadingEnabled = lineCount < dataBinding.tvTranslate.maxLines
                                // When lineCount equals maxLines, both flags end up false, so text
                                // that exactly fits shows no scrollbar.
                                dataBinding.tvTranslate.isVerticalScrollBarEnabled = lineCount > dataBinding.tvTranslate.maxLines
                            }
                        },
                        {
                            CommonLog.e(msg = it.message)
                        }
                )
    }

    override fun layoutId(): Int {
        return R.layout.fragment_reader_query
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun onClick(v: View) {
        // The dialog closes on every click, before any matching target is started.
        dismiss()
        val id = v.id
        if (id == R.id.cly_baike) {
            val start = getBaiduBaikeH5(content!!)
            if (context != null) {
                val options = CommonWebActivity.Options()
                options.loadUrl = start
                CommonWebActivity.startActivity(context!!, options)
            }
        } else if (id == R.id.cly_search) {
            val start = getBaiduSearch(content!!)
            if (context != null) {
                val options = CommonWebActivity.Options()
                options.loadUrl = start
                CommonWebActivity.startActivity(context!!, options)
            }
        } else if (id == R.id.cly_retrieval) {
            ReaderSearchActivity.startActivity(context!!, bookId!!, content!!)
        }
    }


    /**
     * Uri.encode percent-encodes the text, so spaces and non-ASCII characters survive in the
     * query; for example, "a b" becomes "a%20b".
     */
    fun getBaiduSearch(str: String): String {
        return "https://www.baidu.com/s?wd=${Uri.encode(str)}"
    }

    /**
     * Uses the same encoding, but here the text forms the last path segment of the mobile page.
     */
    fun getBaiduBaikeH5(str: String): String {
        return "https://wapbaike.baidu.com/item/${Uri.encode(str)}"
    }
}
