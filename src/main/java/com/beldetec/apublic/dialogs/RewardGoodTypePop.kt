/*
 * Full-width popup that lists reward goods types in a RecyclerView and highlights the entry at
 * mPosition. The constructor inflates the layout, stores the starting position, installs a divider
 * decoration and the RewardGoodTypeAdapter, and fills the adapter with the given list. A tap
 * reports the item and its index to MenuItemListener and dismisses the popup. Moving the highlight
 * is left to the caller through setPosition.
 */
package com.beldetec.apublic.dialogs

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.beldetec.android.ui.base.decoration.SpacesItemDecoration
import com.beldetec.apublic.R
import com.beldetec.apublic.beans.RewardGoodsTypeListBeans

class RewardGoodTypePop(
    context: Context?,
    position: Int,
    listener: MenuItemListener?,
    mList: MutableList<RewardGoodsTypeListBeans>
) : StyleAlphaPopWindow(LayoutInflater.from(context).inflate(R.layout.layout_pop_good_type, null), LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true) {

    companion object {
        fun builder(
            context: Context?,
            position: Int,
            lis: MenuItemListener,
            mList: MutableList<RewardGoodsTypeListBeans>
        ): RewardGoodTypePop {
            return RewardGoodTypePop(context, position, lis, mList)
        }
    }

    private val gradeAdapter by lazy {
        RewardGoodTypeAdapter(
            this,
            R.layout.item_good_type_pop
        )
    }

    /**
     * Public, and read by RewardGoodTypeAdapter during each bind.
     */
    @JvmField
    var mPosition = 0

    init {
        mPosition = position
        hasBackground = false
        contentView.findViewById<RecyclerView>(R.id.recycler).apply {

            val itemDecoration = SpacesItemDecoration(
                spaceSize = 0f,
                spaceWidth = 1f,
                color = ContextCompat.getColor(context!!.applicationContext, R.color.defaultBg)
            )
            addItemDecoration(itemDecoration)

            adapter = gradeAdapter
            // This lambda's position is the tapped index and shadows the constructor argument;
            // mPosition is not updated here.
            gradeAdapter.setOnItemClickListener { _, _, position ->
                listener?.onItem(gradeAdapter.getItem(position), position)
                this@RewardGoodTypePop.dismiss()
            }
            gradeAdapter.setList(mList)

        }

    }

    fun setPosition(p: Int) {
        mPosition = p
        // A full refresh is needed because both the old and the new selected rows must rebind.
        gradeAdapter.notifyDataSetChanged()
    }

    interface MenuItemListener {
        fun onItem(flag: RewardGoodsTypeListBeans, position: Int)
    }

}
