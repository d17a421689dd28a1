/*
 * Shows a local PDF file in a viewer that scrolls vertically. start passes the file path as the
 * "localPath" extra, and initData reads it back and opens the document at its first page.
 */
package com.beldetec.apublic.modules.pdf

import android.content.Context
import android.content.Intent

import com.beldetec.android.ui.mvvm.BaseModelActivity
import com.beldetec.apublic.R
import com.beldetec.apublic.databinding.ActivityPdfBinding

import java.io.File

class PdfActivity : BaseModelActivity<PdfViewModel, ActivityPdfBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context, localPath: String) {
            context.startActivity(
                Intent(context, PdfActivity::class.java).putExtra(
                    "localPath",
                    localPath
                )
            )
        }
    }

    override fun initData() {
        super.initData()
        titleBean.title = "图书"

        // The extra must be present, so the activity has to be opened through start; a missing
        // path throws at the non-null assertion.
        val stringExtra = intent.getStringExtra("localPath")
        binding.pdfView.fromFile(File(stringExtra!!))
            .enableSwipe(true) // allows to block changing pages using swipe
            .swipeHorizontal(false)
            .enableDoubletap(true)
            .defaultPage(0)
            .load()
    }

    override fun layoutId(): Int {
        return R.layout.activity_pdf
    }
}
