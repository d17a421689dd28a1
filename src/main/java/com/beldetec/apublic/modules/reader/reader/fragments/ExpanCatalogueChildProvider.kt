/*
 * Binds a sub-chapter row, type 1 in ExpanCatalogueAdapter, showing the chapter name and its page
 * number.
 */
package com.beldetec.apublic.modules.reader.reader.fragments

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.beldetec.apublic.R
import com.beldetec.apublic.beans.BookCatalogueBean

class ExpanCatalogueChildProvider : BaseNodeProvider(){

    override val itemViewType = 1

    override val layoutId = R.layout.item_book_catalogue_child

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        (item as BookCatalogueBean).run {
            helper.setText(R.id.tvName, chapterEntity.chapterName)
            // The stored pageNum is shown plus one, so pageNum 0 displays as 1; the root provider
            // uses the same rule.
            helper.setText(R.id.tvNum, (chapterEntity.pageNum+1).toString())
        }
    }

}
