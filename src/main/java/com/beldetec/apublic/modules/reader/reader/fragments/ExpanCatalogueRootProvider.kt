/*
 * Binds a top-level chapter row, type 0 in ExpanCatalogueAdapter. It shows the name, the page
 * number plus one, and a tag icon: the image tells whether the chapter has sub-items, and the
 * rotation tells whether the row is open.
 */
package com.beldetec.apublic.modules.reader.reader.fragments

import android.widget.ImageView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.beldetec.apublic.R
import com.beldetec.apublic.beans.BookCatalogueBean

class ExpanCatalogueRootProvider : BaseNodeProvider(){

    override val itemViewType = 0

    override val layoutId = R.layout.item_book_catalogue_parent

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        (item as BookCatalogueBean).run {
            helper.setText(R.id.tvName, chapterEntity.chapterName)
            helper.setText(R.id.tvNum, (chapterEntity.pageNum+1).toString())
            val tagIv = helper.getView<ImageView>(R.id.ivTag)
            // A chapter without sub-items gets the plain tag image; a chapter with sub-items gets
            // the triangle, which the rotation below turns.
            tagIv.setImageResource(if (subItems.isNullOrEmpty()){
                R.drawable.catalogue_tag
            }else{
                R.drawable.ic_catalog_triangle
            })
            // Expanded rows keep the icon at 0 degrees; collapsed rows rotate it to 270 degrees,
            // which is a quarter turn counter-clockwise.
            if (isExpanded){
                tagIv.rotation = 0.0f
            }else{
                tagIv.rotation = 270.0f
            }
        }
    }

}
