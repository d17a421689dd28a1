/*
 * Lists a form's items, each with a numbered title and a three-column image grid that a nested
 * adapter fills on every bind. The grid shows what FormItemBean.getShowImage returns for the
 * current isEditMode. Deleting an image rewrites the item's clientAnswer and reloads the grid.
 * Tapping an entry without a path asks addImageListener for more photos, and tapping one with a
 * path opens ImageActivity.
 */
package com.beldetec.apublic.modules.form

import android.text.TextUtils

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.beldetec.android.image.util.loadRound
import com.beldetec.android.ui.base.decoration.SpacesItemDecoration
import com.beldetec.apublic.R
import com.beldetec.apublic.adapter.AppBaseAdapter
import com.beldetec.apublic.beans.FormImageBean
import com.beldetec.apublic.beans.FormItemBean
import com.beldetec.apublic.databinding.ItemFormContentBinding
import com.beldetec.apublic.databinding.ItemFormImageBinding
import com.beldetec.apublic.modules.image.ImageActivity
import com.beldetec.im.utils.ImagePathHelper

class FormImageAdapter : AppBaseAdapter<FormItemBean>(R.layout.item_form_content) {

    /**
     * Passed to each image cell's binding and to getShowImage; a change shows only in rows that
     * are bound again.
     */
    var isEditMode = false
    var addImageListener: AddImageListener? = null

    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, formItem: FormItemBean) {
        super.convert(holder, formItem)

        // A new nested adapter is built on every bind and captures this formItem, so deletions
        // write back to the item shown in this row.
        val imageAdapter = object : AppBaseAdapter<FormImageBean>(R.layout.item_form_image) {
            override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: FormImageBean) {
                super.convert(holder, item)
                val binding = getViewDataBinding(holder) as ItemFormImageBinding?
                binding?.isEditMode = isEditMode
                if (TextUtils.isEmpty(item.path)) {
                    binding?.ivImage?.setImageResource(R.drawable.studen_ic_photo_big)
                } else {
                    binding?.ivImage?.loadRound(ImagePathHelper.getImageLink(item.path), placeholder = R.drawable.ease_default_image)
                }

                binding?.ivDelete?.setOnClickListener {
                    // After the cell is removed, clientAnswer is rebuilt from the remaining
                    // non-example entries that have a path, joined by commas; e.g. if paths a and
                    // c remain, it becomes "a,c".
                    remove(holder.layoutPosition)
                    val builder = StringBuilder()
                    data.forEach {
                        if (!it.isExample && !TextUtils.isEmpty(it.path)) {
                            builder.append(it.path)
                            builder.append(",")
                        }
                    }
                    if (builder.isNotEmpty()) {
                        builder.delete(builder.lastIndexOf(","), builder.length)
                    }
                    formItem.clientAnswer = builder.toString()
                    // The grid is then reloaded from the updated item, so the entries that
                    // getShowImage derives match the new answer.
                    setNewInstance(formItem.getShowImage(isEditMode)?.toMutableList())
                }
            }
        }.apply {
            setOnItemClickListener { _, _, position ->
                if (TextUtils.isEmpty(getItem(position).path)) {
                    val localSize = data.filter { !it.isExample && !TextUtils.isEmpty(it.path) }.size
                    addImageListener?.onImageAddClick(holder.layoutPosition, 9 - localSize)
                } else {
                    // The viewer gets every entry that has a path, example images included, along
                    // with the tapped adapter position.
                    ImageActivity.startActivity(
                        this@FormImageAdapter.context,
                        ArrayList(data.filter { !TextUtils.isEmpty(it.path) }.map { it.path!! }),
                        position,
                        true
                    )
                }
            }
        }

        val binding = getViewDataBinding(holder) as ItemFormContentBinding?
        if (binding?.recycler?.itemDecorationCount == 0) {
            binding.recycler.addItemDecoration(SpacesItemDecoration(10f, 10f, ContextCompat.getColor(context, R.color.white)))
        }
        binding?.recycler?.layoutManager = GridLayoutManager(context, 3)
        binding?.recycler?.adapter = imageAdapter

        imageAdapter.setNewInstance(formItem.getShowImage(isEditMode)?.toMutableList())
        // Numbering starts at 1, taken from the row's layout position.
        binding?.tvTitle?.text = "${holder.layoutPosition + 1}. ${formItem.title}"
    }
}
