package com.beldetec.android.network.utils

import com.beldetec.android.base.context.ContextManager
import java.io.File

object FileUtil {

    /**
     * Folder for downloaded books: the app's external files "book" folder, or files/book when
     * there is no external storage.
     */
    @JvmStatic
    val book_dir: String
        get() = (ContextManager.context.getExternalFilesDir("book")
            ?: File(ContextManager.context.filesDir, "book")).absolutePath
}
