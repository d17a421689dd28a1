/*
 * Shows a list of ClockCommentBean items in a full-width sheet pinned to the bottom of the screen.
 * newInstance turns the list into a JSON string in the arguments, and init parses it back and
 * hands it to the adapter, so the list is rebuilt from the arguments each time the dialog
 * initialises. Any click routed to this dialog closes it.
 */
package com.beldetec.apublic.dialogs

import android.os.Bundle
import android.view.Gravity
import android.view.View

import com.beldetec.android.base.utils.JsonUtil
import com.beldetec.android.ui.base.dialog.BaseDialog
import com.beldetec.apublic.R
import com.beldetec.apublic.adapter.AppBaseAdapter
import com.beldetec.apublic.beans.ClockCommentBean
import com.beldetec.apublic.databinding.DialogClockCommentListBinding

class DialogClockComment : BaseDialog<DialogClockCommentListBinding>(), View.OnClickListener {

    companion object {
        fun newInstance(commentList: List<ClockCommentBean>): DialogClockComment {
            return DialogClockComment().apply {
                arguments = Bundle().apply {
                    putString(
                        "comments",
                        JsonUtil.moderToString(commentList)
                    )
                }
            }
        }
    }

    override fun layoutId(): Int = R.layout.dialog_clock_comment_list

    override fun gravity(): Int = Gravity.BOTTOM

    override fun isFullWidth(): Boolean = true

    /**
     * Built on first access, which happens in init, using the row layout for one comment.
     */
    val mAdapter: AppBaseAdapter<ClockCommentBean> by lazy {
        AppBaseAdapter(R.layout.item_clock_comment1)
    }

    override fun init() {
        val commentList =
            JsonUtil.jsonToList(
                requireArguments().getString("comments"),
                ClockCommentBean::class.java
            )
        dataBinding.listener = this
        dataBinding.recycler.adapter = mAdapter
        mAdapter.setNewInstance(commentList)
    }

    /**
     * Ignores which view was clicked.
     */
    override fun onClick(v: View?) {
        dismiss()
    }
}
