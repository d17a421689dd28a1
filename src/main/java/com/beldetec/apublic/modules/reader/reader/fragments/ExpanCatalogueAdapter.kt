/*
 * Picks a row type for each catalogue node, so root chapters and sub-chapters use different
 * layouts; the 0 and 1 returned here match the itemViewType of the root and child providers
 * registered in init.
 */
package com.beldetec.apublic.modules.reader.reader.fragments

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.beldetec.apublic.beans.BookCatalogueBean

class ExpanCatalogueAdapter : BaseNodeAdapter(){

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val node = data[position]
        return if (node is BookCatalogueBean) {
            if (node.chapterEntity.isRootLevel){
                0
            }else{
                1
            }
        } else {
            // A node that is not a BookCatalogueBean falls back to the root type.
            0
        }
    }

    init {
        // Root rows take the full span when the layout has more than one column.
        addFullSpanNodeProvider(ExpanCatalogueRootProvider())
        addNodeProvider(ExpanCatalogueChildProvider())
    }

}
