/*
 * Callback asking an implementer to load one page of data for a page number and page size.
 */
package com.beldetec.android.ui.refresh

public interface CustomRefreshListener {
    fun onRefreshData(page: Int, pageSize: Int)
}
