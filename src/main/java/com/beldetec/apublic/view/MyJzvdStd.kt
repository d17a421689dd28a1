/*
 * Video player view built on JzvdStd. It gates taps on a stored path and click flag, restyles the
 * progress bars, and posts VideoPlayEvent on the event bus for the preparing, playing and error
 * states. It also replaces the library's non-Wi-Fi prompt with the app's MessageDialog. setPath
 * must be called before taps do anything, since isCanClick starts false.
 */
package com.beldetec.apublic.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.SeekBar

import androidx.appcompat.app.AppCompatActivity

import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd

import com.beldetec.android.base.event.event.EventBusMgr
import com.beldetec.android.base.utils.CommonToast
import com.beldetec.apublic.R
import com.beldetec.apublic.dialogs.ComMessageDialog
import com.beldetec.apublic.dialogs.MessageDialog
import com.beldetec.apublic.dialogs.MessageDialogClickListener
import com.beldetec.apublic.event.VideoPlayEvent

class MyJzvdStd : JzvdStd {

    private var isCanClick = false
    /**
     * Only checked for emptiness in onClick, and never handed to the player here.
     */
    private var path: String? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    fun setPath(path: String?, isCanClick: Boolean) {
        this.path = path
        this.isCanClick = isCanClick
    }

    override fun init(context: Context) {
        super.init(context)
        // Replaces the track and thumb of the bottom seek bar, and the drawable of the thin bottom
        // progress bar, with the app's own drawables.
        findViewById<SeekBar>(R.id.bottom_seek_progress).progressDrawable = context.resources.getDrawable(R.drawable.ke_bottom_seek_progress)
        findViewById<SeekBar>(R.id.bottom_seek_progress).thumb = context.resources.getDrawable(R.drawable.bottom_seek_poster)
        bottomProgressBar.progressDrawable = context.resources.getDrawable(R.drawable.ke_bottom_seek_progress)
    }

    override fun onClick(v: View) {
        // With clicks disabled, every tap is ignored silently. With clicks enabled but no path, a
        // toast is shown instead of passing the tap on.
        if (!isCanClick) return
        if (path.isNullOrEmpty()) {
            CommonToast.toast("未开播")
            return
        }
        super.onClick(v)
    }

    override fun onStateError() {
        // Error and playing both post VideoPlayEvent(2), while preparing posts 1. Each event is
        // posted before the superclass handles the state.
        EventBusMgr.post(VideoPlayEvent(2))
        super.onStateError()
    }

    override fun onStatePreparing() {
        EventBusMgr.post(VideoPlayEvent(1))
        super.onStatePreparing()
    }

    override fun onStatePlaying() {
        EventBusMgr.post(VideoPlayEvent(2))
        super.onStatePlaying()
    }

    /**
     * 非Wifi网络弹框提示
     */
    override fun showWifiDialog() {
        val title = resources.getString(R.string.tips_not_wifi)
        val left = resources.getString(R.string.tips_not_wifi_cancel)
        val right = resources.getString(R.string.tips_not_wifi_confirm)
        val dialog = MessageDialog.newInstance("温馨提示", title, left, right)
        dialog.setClickListener(object : MessageDialogClickListener {
            override fun onClickLeft() {
                dialog.dismiss()
                JzvdStd.backPress()
            }

            override fun onClickRight() {
                // Sets the flag shared by all Jzvd players. When state equals 6 the start button's
                // click is replayed, and otherwise startVideo is called directly.
                Jzvd.WIFI_TIP_DIALOG_SHOWED = true
                if (state == 6) {
                    startButton.performClick()
                } else {
                    startVideo()
                }
            }
        })
        // With any other context type, no dialog is shown.
        if (context is AppCompatActivity) {
            val manager = (context as AppCompatActivity).supportFragmentManager
            dialog.show(manager, ComMessageDialog::class.java.simpleName)
        }
    }
}
