/*
 * Binds a clock-in form list in which each row's itemType picks the layout and the answer widget:
 * text, number, single choice, multiple choice, date, time, image and video. The isClockFinish
 * flag switches rows between editable and read-only, and it must be set before rows are bound.
 * Choice rows change their options' select flags and post a ClockListEvent through EventBusMgr.
 * Image and video rows pass picking to the host's PhotoSelectListener and VideoSelectListener, and
 * they write removals back into the bean's clientAnswer. PhotoAdapter reads isClockFinish from
 * this adapter.
 */
package com.beldetec.apublic.modules.clock.detail

import android.text.TextUtils
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.beldetec.android.base.event.event.EventBusMgr
import com.beldetec.android.base.utils.CommonToast
import com.beldetec.android.image.util.loadImage
import com.beldetec.android.ui.refresh.CustomRefreshView
import com.beldetec.apublic.R
import com.beldetec.apublic.adapter.AppBaseMultiItemAdapter
import com.beldetec.apublic.beans.ClockDetailListBean
import com.beldetec.apublic.databinding.ItemClockDateBinding
import com.beldetec.apublic.databinding.ItemClockImageBinding
import com.beldetec.apublic.databinding.ItemClockNumberBinding
import com.beldetec.apublic.databinding.ItemClockSingleChoiceBinding
import com.beldetec.apublic.databinding.ItemClockTextBinding
import com.beldetec.apublic.databinding.ItemClockTimeBinding
import com.beldetec.apublic.databinding.ItemClockVideoBinding
import com.beldetec.apublic.event.ClockListEvent
import com.beldetec.apublic.modules.image.ImageActivity
import com.beldetec.apublic.modules.video.CommonVideoActivity
import com.beldetec.im.utils.ImagePathHelper

/**
 * 打卡选择适配器
 */
class ClockDetailListAdapter(refreshView: CustomRefreshView?) :
    AppBaseMultiItemAdapter<ClockDetailListBean>(refreshView) {
    /**
     * True means the clock-in is done and rows are read-only. Choice taps are ignored, no add tile
     * is shown and the video delete icon is hidden. It starts true, so rows stay read-only until
     * setIsClock(false) is called.
     */
    var isClockFinish = true
    /**
     * This only stores the flag, so rows that are already visible show the new value only after
     * they are rebound.
     */
    fun setIsClock(isClockFinish: Boolean) {
        this.isClockFinish = isClockFinish
    }

    /**
     * The host implements this to open a picker for an image row. It receives the row's adapter
     * position and the number of photos the row already holds.
     */
    interface PhotoSelectListener {
        /**
         * 选择图片
         */
        fun select(position: Int, selectNum: Int)
    }

    /**
     * Called to pick a video when an empty video row is tapped (isDelete false), and called after
     * a video was removed (isDelete true).
     */
    interface VideoSelectListener {
        /**
         * 选择或删除视频
         */
        fun select(position: Int, isDelete: Boolean)
    }

    /**
     * 选择图片监听
     */
    private var photoSelectListener: PhotoSelectListener? = null

    /**
     * 选择上传视频
     */
    var videoSelectListener: VideoSelectListener? = null
    fun setPhotoListener(photoSelectListener: PhotoSelectListener) {
        this.photoSelectListener = photoSelectListener
    }

    /**
     * Binds one row by its itemType. Each branch writes the 1-based question number,
     * layoutPosition + 1, into the row's binding.
     */
    override fun convert(
        holder: BaseDataBindingHolder<ViewDataBinding>,
        item: ClockDetailListBean
    ) {
        super.convert(holder, item)

        when (item.itemType) {
            1 -> {
                getViewDataBinding<ItemClockTextBinding?>(holder)?.position =
                    holder.layoutPosition + 1
                getViewDataBinding<ItemClockTextBinding?>(holder)?.isClockFinish = isClockFinish
            }
            2 -> {
                getViewDataBinding<ItemClockNumberBinding?>(holder)?.position =
                    holder.layoutPosition + 1
                getViewDataBinding<ItemClockNumberBinding?>(holder)?.isClockFinish = isClockFinish
            }
            3 -> {
                getViewDataBinding<ItemClockSingleChoiceBinding?>(holder)?.position =
                    holder.layoutPosition + 1

                // For the first row this gives 1、(label)title, where the label comes from the
                // string resource.
                getViewDataBinding<ItemClockSingleChoiceBinding?>(holder)?.title =
                    "${holder.layoutPosition + 1}、(${context.getString(R.string.clock_select_single)})${item.title}"
                // A new option adapter is built on every bind and attached to the nested list, so
                // its click handlers act on this item's answers.
                val optionAdapter by lazy {
                    SingleChoiceOptionAdapter(R.layout.item_single_choice)
                }
                getViewDataBinding<ItemClockSingleChoiceBinding?>(holder)?.rvOptionContent?.let {
                    it.adapter = optionAdapter
                }
                optionAdapter.setNewInstance(item.answers?.toMutableList())
                optionAdapter.setOnItemClickListener { adapter, view, position ->
                    if (isClockFinish) {
                        return@setOnItemClickListener
                    }
                    val optionBean = optionAdapter.getItem(position)
                    // For a single choice, every option is reset to "0" before the tapped one gets
                    // "1". The whole list is redrawn because any row may have changed.
                    optionAdapter.data.forEach {
                        it.select = "0"
                    }
                    optionBean.select = "1"
                    optionAdapter.notifyDataSetChanged()
                    // Reports that an answer was entered; the multiple-choice branch posts the
                    // same event.
                    EventBusMgr.post(ClockListEvent(ClockListEvent.DO_INPUT_CONTENT))
                }
                // Tapping an option's ivPhoto, registered as a child view, opens only that
                // option's image, at index 0.
                optionAdapter.setOnItemChildClickListener { adapter, view, position ->
                    val option = optionAdapter.getItem(position)
                    val list = ArrayList<String>()
                    list.add(option.imageUrl)
                    ImageActivity.startActivity(context, list, 0, true)
                }
            }
            4 -> {
                getViewDataBinding<ItemClockSingleChoiceBinding?>(holder)?.position =
                    holder.layoutPosition + 1
                getViewDataBinding<ItemClockSingleChoiceBinding?>(holder)?.title =
                    "${holder.layoutPosition + 1}、(${context.getString(R.string.clock_select_mulity)})${item.title}"
                val optionAdapter by lazy {
                    MultiChoiceOptionAdapter(R.layout.item_mulity_choice)
                }
                getViewDataBinding<ItemClockSingleChoiceBinding?>(holder)?.rvOptionContent?.let {
                    it.adapter = optionAdapter
                }
                optionAdapter.setNewInstance(item.answers?.toMutableList())
                optionAdapter.setOnItemClickListener { adapter, view, position ->
                    if (isClockFinish) {
                        return@setOnItemClickListener
                    }
                    optionAdapter.getItem(position).apply {
                        // Toggles between "0" and "1": "1" becomes 1 - 1 = "0", and "0" becomes
                        // "1". Only this option needs redrawing.
                        this.select = "${(1 - (select.toInt()))}"
                    }
                    optionAdapter.notifyItemChanged(position)
                    EventBusMgr.post(ClockListEvent(ClockListEvent.DO_INPUT_CONTENT))
                }
                optionAdapter.setOnItemChildClickListener { adapter, view, position ->
                    val option = optionAdapter.getItem(position)
                    val list = ArrayList<String>()
                    list.add(option.imageUrl)
                    ImageActivity.startActivity(context, list, 0, true)
                }
            }
            5 -> {
                getViewDataBinding<ItemClockDateBinding?>(holder)?.position =
                    holder.layoutPosition + 1

            }
            6 -> {
                getViewDataBinding<ItemClockTimeBinding?>(holder)?.position =
                    holder.layoutPosition + 1
            }
            7 -> {
                getViewDataBinding<ItemClockImageBinding?>(holder)?.position =
                    holder.layoutPosition + 1
                val optionAdapter by lazy {
                    PhotoAdapter(this, R.layout.item_clock_photo)
                }
                getViewDataBinding<ItemClockImageBinding?>(holder)?.rvOptionPhoto?.let {
                    it.layoutManager = GridLayoutManager(context, 3)
                    it.adapter = optionAdapter
                }

                // 空字符串项用作添加图片的占位
                val list = ArrayList<String>()
                // An empty string stands for the add tile. With no answer yet, an editable row
                // shows only that tile and a finished row shows nothing.
                if (TextUtils.isEmpty(item.clientAnswer)) {//图片数据为空
                    if (!isClockFinish) {
                        list.add("")
                    }
                    optionAdapter.setNewInstance(list)
                } else {
                    // Stored answers are comma-separated paths. For example, "a,b," splits to [a,
                    // b, ""], and the trailing blank is kept below as the add tile.
                    list.addAll(item.clientAnswer?.split(",") ?: arrayListOf())
                    if (!isClockFinish) {
                        // With nine or more photos the blanks are dropped, so no add tile appears.
                        // If the last entry is a photo, as in [a, b], a tile is appended to give
                        // [a, b, ""]. Otherwise the list already ends in a blank and is used as it
                        // is.
                        if (list.isNotEmpty()
                            && list.filter {
                                !TextUtils.isEmpty(it)
                            }.size >= 9
                        ) {
                            optionAdapter.setNewInstance(list.filter {
                                !TextUtils.isEmpty(it)
                            }.toMutableList())
                        } else if (list.isNotEmpty() && !TextUtils.isEmpty(list[list.size - 1])) {
                            list.add("")
                            optionAdapter.setNewInstance(list)
                        } else {
                            optionAdapter.setNewInstance(list)
                        }
                    } else {
                        // A finished row shows only the real photos.
                        optionAdapter.setNewInstance(list.filter {
                            !TextUtils.isEmpty(it)
                        }.toMutableList())
                    }
                }

                val photoList = optionAdapter.data.filter {
                    !TextUtils.isEmpty(it)
                }
                // Here maxNumber holds the current photo count, for example 2 for [a, b, ""]. The
                // picker receives this value as selectNum.
                item.maxNumber = photoList.size
                optionAdapter.setOnItemClickListener { adapter, view, position ->
                    if (optionAdapter.data.size > 9) {
                        CommonToast.toast(context.getString(R.string.max_upload_number_9))
                        return@setOnItemClickListener
                    }
                    val phototBean = optionAdapter.getItem(position)
                    // On an editable row the add tile opens the picker. Any other tap previews the
                    // real photos, starting at the tapped index.
                    if (TextUtils.isEmpty(phototBean) && !isClockFinish) {
                        photoSelectListener?.select(
                            holder.layoutPosition,
                            item.maxNumber
                        )
                    } else {
                        ImageActivity.startActivity(context,
                            optionAdapter.data.filter { !TextUtils.isEmpty(it) },
                            position, true
                        )
                    }
                }
                optionAdapter.setOnItemChildClickListener { adapter, view, position ->
                    val hasPlaceholder = optionAdapter.data.any { TextUtils.isEmpty(it) }
                    // Keeps the photo count in step with the removal.
                    item.maxNumber = item.maxNumber - 1
                    optionAdapter.remove(position)
                    if (!hasPlaceholder) {
                        optionAdapter.addData("")
                    }
                    // Rebuilds clientAnswer from the remaining photos joined by commas, and the
                    // last entry gets no comma. For example, removing b from [a, b, ""] leaves [a,
                    // ""] and gives "a,". The trailing blank comes back as the add tile on the
                    // next bind.
                    val buffer = StringBuffer()
                    optionAdapter.data.forEachIndexed { index, photo ->
                        if (!TextUtils.isEmpty(photo)) {
                            if (index == optionAdapter.data.size - 1) {
                                if (!TextUtils.isEmpty(photo)) {
                                    buffer.append(photo)
                                }
                            } else if (!TextUtils.isEmpty(photo)) {
                                buffer.append("$photo,")
                            }
                        }
                    }
                    item.clientAnswer = buffer.toString()
                }
            }
            8 -> {
                // An empty link means there is no video yet, so the row shows the placeholder
                // image and hides the delete and play icons.
                val videoLink = ImagePathHelper.getVideoLink(item.clientAnswer)
                val viewBinding = getViewDataBinding<ItemClockVideoBinding?>(holder)
                if (TextUtils.isEmpty(videoLink)) {
                    viewBinding?.ivVideoCover?.setImageResource(R.drawable.studen_ic_photo_big)
                    viewBinding?.ivVideoDelete?.visibility = View.GONE
                    viewBinding?.ivPlayIcon?.visibility = View.GONE
                } else {
                    // When a video is set, the delete icon appears only while the clock-in is
                    // editable.
                    if (isClockFinish) {
                        viewBinding?.ivVideoDelete?.visibility = View.GONE
                    } else {
                        viewBinding?.ivVideoDelete?.visibility = View.VISIBLE
                    }
                    viewBinding?.ivPlayIcon?.visibility = View.VISIBLE
                    viewBinding?.ivVideoCover?.loadImage(
                        videoLink, R.drawable.classroom_bg_kong
                    )
                }

                viewBinding?.position = holder.layoutPosition + 1
                // Tapping the row picks a video when none is set; otherwise it plays the video.
                viewBinding?.root?.setOnClickListener {
                    if (TextUtils.isEmpty(videoLink)) {
                        videoSelectListener?.select(holder.layoutPosition, false)
                    } else {
                        CommonVideoActivity.start(context, videoLink)
                    }
                }
                viewBinding?.ivVideoDelete?.setOnClickListener {
                    // Clears the answer and rebinds the row so it returns to its empty state, then
                    // tells the listener about the deletion.
                    item.clientAnswer = null
                    notifyItemChanged(holder.layoutPosition)
                    videoSelectListener?.select(holder.layoutPosition, true)
                }
            }
        }
    }

    /**
     * Maps each itemType to its layout. Types 3 and 4 share the single-choice layout, which is why
     * both branches use ItemClockSingleChoiceBinding.
     */
    init {
        addItemType(1, R.layout.item_clock_text)
        addItemType(2, R.layout.item_clock_number)
        addItemType(
            3,
            R.layout.item_clock_single_choice
        )
        addItemType(4, R.layout.item_clock_single_choice)
        addItemType(7, R.layout.item_clock_image)
        addItemType(5, R.layout.item_clock_date)
        addItemType(6, R.layout.item_clock_time)
        addItemType(8, R.layout.item_clock_video)
        // Taps on the date and time views go to this adapter's item child click listener rather
        // than being handled in convert.
        addChildClickViewIds(R.id.tvChooseDate, R.id.tvChooseTime)
    }
}
