/*
 * Shows a book's table of contents as a two-level expandable list and moves the reader to a
 * chapter when one is picked. onViewCreated sets bookId and creates the adapter, and showDatas
 * then fills that adapter with root nodes built from ReaderManager's chapters on each resume. A
 * root chapter without sub-chapters jumps straight to its page, a root chapter with sub-chapters
 * opens or closes, and a sub-chapter always jumps.
 */
package com.beldetec.apublic.modules.reader.reader.fragments

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.braravik.reader.core.ReaderManager
import com.beldetec.android.ui.base.decoration.SpacesItemDecoration
import com.beldetec.android.ui.base.fragment.BaseFragment
import com.beldetec.apublic.R
import com.beldetec.apublic.beans.BookCatalogueBean

class CatalogueFragment : BaseFragment() {

    private lateinit var bookId: String
    private lateinit var catalogueAdapter: ExpanCatalogueAdapter

    override fun layoutId(): Int =
        R.layout.layout_list

    /**
     * Only root-level chapters become top nodes; their sub-chapters appear in the list only when a
     * root row is expanded.
     */
    fun showDatas() {
        val chapterList = ReaderManager.getChapterEntities(bookId)
        chapterList.filter {
            it.isRootLevel
        }.mapTo(mutableListOf<BaseNode>()) {
            BookCatalogueBean(it, false)
        }.run {
            catalogueAdapter.setNewInstance(this)
        }
    }

    override fun onResume() {
        super.onResume()
        showDatas()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Throws if the fragment was created without a bookId argument.
        bookId = requireArguments().getString("bookId")!!
        catalogueAdapter = ExpanCatalogueAdapter()
        requireView().findViewById<RecyclerView>(R.id.recycler).layoutManager =
            LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recycler).adapter = catalogueAdapter
        requireView().findViewById<RecyclerView>(R.id.recycler).addItemDecoration(SpacesItemDecoration(1f))
        requireView().findViewById<RecyclerView>(R.id.recycler)
            .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
        // Every jump goes to the chapter's pageNum and then finishes the hosting activity.
        catalogueAdapter.setOnItemClickListener { adapter, view, position ->
            (catalogueAdapter.getItem(position) as BookCatalogueBean).run {
                if (this.chapterEntity.isRootLevel) {
                    //一级，展开或是跳转
                    if (chapterEntity.chapterEntities.isNullOrEmpty()) {
                        ReaderManager.pageSwitch(bookId, chapterEntity.pageNum)
                        activity?.finish()
                    } else {
                        // isExpanded holds the node's current state, so this flips it.
                        if (isExpanded)
                            catalogueAdapter.collapse(position)
                        else
                            catalogueAdapter.expand(position)
                    }
                } else {
                    //二级，跳转
                    ReaderManager.pageSwitch(bookId, chapterEntity.pageNum)
                    activity?.finish()
                }
            }
        }
    }

    companion object {
        /**
         * A null bookId is stored as is and makes onViewCreated throw.
         */
        fun newInstance(bookId: String?): CatalogueFragment =
            CatalogueFragment().apply { arguments = Bundle().apply { putString("bookId", bookId) } }
    }

}
