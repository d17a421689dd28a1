/*
 * Builds the Intent that opens CatalogAndBookmarkActivity for a document and a chapter index.
 */
@file:JvmName("CatalogAndBookmarkActivityKt")

package com.beldetec.apublic.modules.reader.reader.reader

import android.content.Context
import android.content.Intent
import com.braravik.reader.core.entities.DocumentEntity

fun getCatalogAndBookmarkActivityIntent(context: Context, documentEntity: DocumentEntity, chapterIndex: Int): Intent {
    val intent = Intent(context, CatalogAndBookmarkActivity::class.java)
    // This key must match the one initData reads, or the activity finishes at once.
    intent.putExtra("entity", documentEntity)
    intent.putExtra("chapter_index", chapterIndex)
    return intent
}
