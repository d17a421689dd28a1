/*
 * Shows a wrap-content popup whose four menu entries are each enabled by one bit of a flag byte.
 * For every set bit, the constructor makes the matching view visible and wires a click that
 * reports that bit with a zero-based index and dismisses the popup. Dismissing also clears the
 * translucent background through showTransBackground(false).
 */
package com.beldetec.yxparent.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.beldetec.apublic.dialogs.StyleAlphaPopWindow
import com.beldetec.yxparent.R
import kotlin.experimental.and

class MenuItemPopWindow : StyleAlphaPopWindow {

    interface MenuItemListener{
        fun onItem(flag:Byte,position: Int)
    }

    companion object{
        /**
         * These are single-bit values so callers can combine them with or; for example, 0x05
         * enables items 1 and 3.
         */
        const val MENU_ITEM1:Byte = 0x01
        const val MENU_ITEM2:Byte = 0x02
        const val MENU_ITEM3:Byte = 0x04
        const val MENU_ITEM4:Byte = 0x08

        fun builder(context:Context?, flag:Byte, lis:MenuItemListener) =
            MenuItemPopWindow(context, flag, lis)
    }

    constructor(context: Context?, flag:Byte, lis:MenuItemListener?) : super(
        LayoutInflater.from(context).inflate(R.layout.pop_graph_menu_item, null)
        , ViewGroup.LayoutParams.WRAP_CONTENT
        , ViewGroup.LayoutParams.WRAP_CONTENT
        , true
    ){
        setBackgroundDrawable(null)

        val tvItem1 = contentView.findViewById<View>(R.id.tvItem1)
        // Byte has no built-in and operator, hence the kotlin.experimental import. A view whose
        // bit is clear keeps the visibility set in the layout and gets no click handler.
        if (flag and MENU_ITEM1 != 0.toByte()){
            tvItem1.visibility = View.VISIBLE
            tvItem1.setOnClickListener {
                // Reports the bit and its index (0 to 3) before calling dismiss.
                lis?.onItem(MENU_ITEM1,0)
                dismiss()
            }
        }
        val tvItem2 = contentView.findViewById<View>(R.id.tvItem2)
        if (flag and MENU_ITEM2 != 0.toByte()){
            tvItem2.visibility = View.VISIBLE
            tvItem2.setOnClickListener {
                lis?.onItem(MENU_ITEM2,1)
                dismiss()
            }
        }
        val tvItem3 = contentView.findViewById<View>(R.id.tvItem3)
        if (flag and MENU_ITEM3 != 0.toByte()){
            tvItem3.visibility = View.VISIBLE
            tvItem3.setOnClickListener {
                lis?.onItem(MENU_ITEM3,2)
                dismiss()
            }
        }
        val tvItem4 = contentView.findViewById<View>(R.id.tvItem4)
        if (flag and MENU_ITEM4 != 0.toByte()){
            tvItem4.visibility = View.VISIBLE
            tvItem4.setOnClickListener {
                lis?.onItem(MENU_ITEM4,3)
                dismiss()
            }
        }

        setOnDismissListener {
            showTransBackground(false)
        }
    }


}
