/*
 * Binds each assessment record row: it sets the teacher flag from the fragment, toggles expansion
 * when the header is tapped, and fills two nested three-column image grids from comma-separated
 * teacher and parent attachment strings. Each bind creates fresh nested adapters, which splitList
 * fills and wires so a tap opens ImageActivity at that image. The expanded state is stored on the
 * item itself, so it survives rebinding and recycling.
 */
package com.beldetec.apublic.modules.subitem

import android.text.TextUtils
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.beldetec.apublic.R
import com.beldetec.apublic.adapter.AppBaseAdapter
import com.beldetec.apublic.beans.AssessRecordItem
import com.beldetec.apublic.databinding.ItemScoreRecordBinding
import com.beldetec.apublic.modules.image.ImageActivity
import com.beldetec.im.utils.ImagePathHelper

class ScoreRecordAdapter(
    private val fragment: ScoreDetailsItemFragment,
    layoutResId: Int
) : AppBaseAdapter<AssessRecordItem>(layoutResId) {

    override fun convert(
        holder: BaseDataBindingHolder<ViewDataBinding>,
        item: AssessRecordItem
    ) {
        // The layout id given to the constructor must inflate to ItemScoreRecordBinding, since the
        // result is asserted non-null.
        val binding = getViewDataBinding<ItemScoreRecordBinding>(holder)!!
        binding.isTeacher = fragment.isTeacher
        binding.llTop.setOnClickListener {
            // The flag lives on the item, and notifyItemChanged rebinds only this row, using its
            // position at click time.
            item.isShow = !item.isShow
            notifyItemChanged(holder.layoutPosition)
        }
        // A new adapter is made on every bind, so recycled rows never keep another record's
        // images.
        val teacherAdapter = lazy {
            AppBaseAdapter<String>(R.layout.item_daily_tab2_image)
        }
        binding.imageRecycler.layoutManager = GridLayoutManager(fragment.curContext, 3)
        binding.imageRecycler.adapter = teacherAdapter.value
        splitList(item.teacherAnnex, teacherAdapter.value)

        val parentAdapter = lazy {
            AppBaseAdapter<String>(R.layout.item_daily_tab2_image)
        }
        binding.imageRecycler2.layoutManager = GridLayoutManager(fragment.curContext, 3)
        binding.imageRecycler2.adapter = parentAdapter.value
        splitList(item.parentAnnex, parentAdapter.value)
        super.convert(holder, item)
    }

    // Fills the adapter with the comma-separated image paths and opens them in the image viewer on tap.
    private fun splitList(str: String?, adapter: AppBaseAdapter<String>) {
        val split = str?.split(",")
        val imgList = arrayListOf<String>()
        // The adapter is filled only for a non-empty string, for example "a.jpg,b.jpg" gives two
        // images; empty pieces from "a,,b" are kept as entries.
        if (!TextUtils.isEmpty(str) && split != null) {
            split.forEach {
                imgList.add(it)
            }
            adapter.setNewInstance(imgList)
        }
        // The listener reads adapter.data at tap time and maps each path through getImageCover,
        // passing the tapped position so the viewer opens there.
        adapter.setOnItemClickListener { _, _, position ->
            val from = adapter.data.map { ImagePathHelper.getImageCover(it) }
            ImageActivity.startActivity(fragment.curContext, from, position)
        }
    }
}
