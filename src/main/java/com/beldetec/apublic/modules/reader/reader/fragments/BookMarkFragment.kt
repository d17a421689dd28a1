/*
 * Lists the bookmarks of the book named by the "bookId" argument that newInstance sets. On every
 * onResume, the stored bookmarks are loaded and reversed. Each one's page number is recomputed by
 * ReaderManager from its chapter, paragraph and atom position, not read from storage. Tapping a
 * row asks ReaderManager to switch to that page and closes the host activity. A hint view is shown
 * when the list is empty.
 */
package com.beldetec.apublic.modules.reader.reader.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.braravik.reader.core.ReaderManager
import com.braravik.reader.core.entities.BookPosition
import com.beldetec.android.ui.base.decoration.SpacesItemDecoration
import com.beldetec.android.ui.base.fragment.BaseFragment
import com.beldetec.apublic.R
import com.beldetec.apublic.beans.BookmarkEntity

/**
 * 电子书书签列表
 */
class BookMarkFragment : BaseFragment() {

    private var bookId: String? = null

    override fun layoutId(): Int {
        return R.layout.layout_list
    }

    /**
     * Created in onViewCreated, which runs before onResume, so showDatas always finds it
     * initialized.
     */
    private lateinit var bookMarkAdapter: BookMarkAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bookMarkAdapter = BookMarkAdapter()
        requireView().findViewById<RecyclerView>(R.id.recycler).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recycler).adapter = bookMarkAdapter
        requireView().findViewById<RecyclerView>(R.id.recycler).addItemDecoration(SpacesItemDecoration(1f))
        requireView().findViewById<RecyclerView>(R.id.recycler).setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))

        val arguments = arguments
        // The fragment must carry arguments, as newInstance provides, or the !! throws here.
        bookId = arguments!!.getString("bookId")
        bookMarkAdapter.setEmptyView(getEmptyView())
        // Uses the pageNum that showDatas computed for the tapped row, so the jump follows the
        // freshly derived page and not a stored value.
        bookMarkAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            ReaderManager.pageSwitch(bookId!!, bookMarkAdapter.getItem(position).pageNum)
            activity?.finish()
        }
    }

    override fun onResume() {
        super.onResume()
        showDatas()
    }

    private fun getEmptyView(): View {
        // Inflated with no parent because the adapter attaches it as its empty view.
        val view = LayoutInflater.from(curContext).inflate(R.layout.layout_empty_p, null)
        val imageView = view.findViewById<ImageView>(R.id.ivEmptyImage)
        imageView.setImageResource(R.drawable.read_poor_note)
        val textView = view.findViewById<TextView>(R.id.tvEmptyText)
        textView.text = "下拉页面可以添加你的第一个书签"
        return view
    }

    fun showDatas() {
        // A null result from loadAll becomes an empty list, so the adapter still gets data and
        // shows the empty view.
        val bookmarkEntities = BookmarkEntity.loadAll(bookId!!) ?: mutableListOf()
        // Reverses the loaded list in place, so rows appear in the reverse of the stored order.
        bookmarkEntities.reverse()
        for (bookmarkEntity in bookmarkEntities) {
            bookmarkEntity.pageNum = ReaderManager.getPageNum(bookId, BookPosition(bookmarkEntity.chapterIndex, bookmarkEntity.paragraphIndex, bookmarkEntity.atomIndex))
        }

        // Replaces the adapter's whole data set, so the rows are rebuilt on each resume and are
        // not appended.
        bookMarkAdapter.setNewInstance(bookmarkEntities)
    }

    companion object {

        /**
         * Stores the id under "bookId", the key that onViewCreated reads.
         */
        fun newInstance(bookId: String?): BookMarkFragment {
            val args = Bundle()
            args.putString("bookId", bookId)
            val fragment = BookMarkFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
