/*
 * Shows a dimmed panel with three tabs for the book passed in the intent. initData requires the
 * document entity, and setValue then fixes orientation, status bar and cutout handling, fades in
 * the backdrop and wires tap-to-close. After that, the tab fragments are built from the book's
 * uuid. setValue and finish pair custom enter and exit animations.
 */
package com.beldetec.apublic.modules.reader.reader.reader

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.content.pm.ActivityInfo
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.braravik.reader.core.entities.DocumentEntity
import com.braravik.reader.utils.ScreenUtils
import com.beldetec.android.ui.base.adapters.BaseFragmentPageAdapter
import com.beldetec.android.ui.base.fragment.BaseFragment
import com.beldetec.android.ui.mvvm.BaseModelActivity
import com.beldetec.android.ui.mvvm.BaseViewModel
import com.beldetec.apublic.R
import com.beldetec.apublic.databinding.ActivityPCatalogAndBookmarkBinding
import com.beldetec.apublic.modules.reader.reader.fragments.BookMarkFragment
import com.beldetec.apublic.modules.reader.reader.fragments.BookNoteTabFragment
import com.beldetec.apublic.modules.reader.reader.fragments.CatalogueFragment
import java.util.ArrayList

class CatalogAndBookmarkActivity : BaseModelActivity<BaseViewModel, ActivityPCatalogAndBookmarkBinding>() {

    override fun layoutId(): Int {
        return R.layout.activity_p_catalog_and_bookmark
    }

    /**
     * This list is filled in initData in the same order as titles, so each tab label pairs with
     * its fragment by index.
     */
    protected val fragments: ArrayList<BaseFragment> by lazy {
        ArrayList<BaseFragment>()
    }


    override fun initData() {
        val documentEntity = intent.getParcelableExtra<DocumentEntity>("entity")
        // Without the entity, the activity finishes before super.initData, so nothing else is set
        // up.
        if (documentEntity == null) {
            finish()
            return
        } else {
            super.initData()
        }

        setValue()

        val bookUuId = documentEntity.bookUuid

        val titles = arrayOf("目录", "书签", "笔记")
        fragments.add(CatalogueFragment.newInstance(bookUuId))
        fragments.add(BookMarkFragment.newInstance(bookUuId))
        fragments.add(BookNoteTabFragment.newInstance(bookUuId))

        binding.viewPager.adapter = BaseFragmentPageAdapter(supportFragmentManager, titles, fragments)
        // The tab strip is attached after the adapter is set, so it has the three pages to show.
        binding.pagerTabs.setViewPager(binding.viewPager)

    }

    fun setValue() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Light status bar icons exist from Android M onward; older versions skip the flag.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        overridePendingTransition(R.anim.catalogue_anim_in, 0)
        val orientation: Int
        if (ScreenUtils.isHorizontally(this)) {
            orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val params = window.attributes
                params.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                window.attributes = params
                // This assignment replaces the value set above, so the light status bar flag is
                // repeated alongside layout fullscreen.
                window.decorView.systemUiVisibility =
                    (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            }
        } else {
            orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // The orientation is left unset on Android O
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = orientation
        }

        // Fades the backdrop from transparent to the dim color over 3000 ms.
        val backgroundColor = ObjectAnimator.ofObject(binding.llLayout, "backgroundColor",
                ArgbEvaluator(), ContextCompat.getColor(this, R.color.transparent), ContextCompat.getColor(this, R.color.transparent_4c_bg))
        backgroundColor.duration = 3000
        backgroundColor.start()

        // An empty listener consumes taps on llRoot, while taps on llLayout close the screen.
        binding.llRoot.setOnClickListener { }
        binding.llLayout.setOnClickListener {
            finish()
        }

    }

    override fun finish() {
        super.finish()
        // The exit animation is set right after super.finish so that it applies to this closing
        // transition.
        overridePendingTransition(0, R.anim.catalogue_anim_out)
    }

    override fun userWhiteStatus(): Boolean {
        return true
    }
}
