/*
 * Asks the user to confirm exchanging a points good for the current child. The PointGoodsBean
 * travels as a Serializable in the arguments and is read back in init. init fills in the count,
 * the total cost and an HTML-coloured sentence naming the child and the good. Both buttons dismiss
 * the dialog and then report to the ClickListener set through setClickListener_2, if any.
 */
package com.beldetec.apublic.dialogs

import android.os.Bundle
import android.text.Html
import android.view.Gravity

import com.beldetec.android.ui.base.dialog.BaseDialog
import com.beldetec.apublic.R
import com.beldetec.apublic.beans.ChildInfoBean
import com.beldetec.apublic.beans.PointGoodsBean
import com.beldetec.apublic.databinding.DialogExchangeGoodBinding
import com.beldetec.apublic.utils.UserCenter

class ExchangeGoodDialog: BaseDialog<DialogExchangeGoodBinding>(){

    companion object {
        fun newInstance(bean: PointGoodsBean): ExchangeGoodDialog {
            val args = Bundle()
            args.putSerializable("data",bean)
            val fragment = ExchangeGoodDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun layoutId(): Int {
        return R.layout.dialog_exchange_good
    }

    lateinit var mData: PointGoodsBean
    override fun init() {
        arguments?.let {
            mData = it.getSerializable("data") as PointGoodsBean
        }

        dataBinding.tvCount.text = "数量："+mData.exchangeNum
        // Total cost is quantity times unit score; for example, exchangeNum 3 and expendScore 50
        // show 150.
        dataBinding.tvTotal.text = "需要扣除："+mData.exchangeNum*mData.expendScore

        val childInfoBeanInfo: ChildInfoBean? = UserCenter.childInfoBeanInfo

        // Text segments alternate between black and green font tags, and the <br> puts the good's
        // type and name on a second line.
        val builder = StringBuilder("")
        builder.append("<font color=\"#000000\">确定要为 </font>")
        builder.append("<font color=\"#2FB768\">${childInfoBeanInfo!!.childClassName} ${childInfoBeanInfo.childName}</font>")
        builder.append("<font color=\"#000000\">兑换</font><br>")
        builder.append("<font color=\"#2FB768\">${mData.goodsTypename} ${mData.name}</font>")

        dataBinding.tvContent.text = Html.fromHtml(builder.toString())

        dataBinding.tvCancel.setOnClickListener {
            dismiss()
            clickListener?.onClickLeft()
        }

        dataBinding.tvConfirm.setOnClickListener {
            dismiss()
            clickListener?.onClickRight()
        }

    }


    override fun gravity(): Int {
        return Gravity.CENTER
    }

    var clickListener: ClickListener? = null
    /**
     * Returns this so the call can be chained after newInstance.
     */
    fun setClickListener_2(listener: ClickListener) : ExchangeGoodDialog {
        clickListener = listener
        return this
    }

}
