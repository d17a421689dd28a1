/*
 * Shows a full-screen, swipeable gallery of image URLs. `startActivity` packs the list as a JSON
 * string extra, and `initData` unpacks it and builds one page view per URL up front. Those
 * prebuilt views are handed to a `ViewPager` adapter, and a "current/total" counter is kept in
 * step with page selection. Tapping a photo or the back button closes the screen.
 */
package com.beldetec.apublic.modules.image

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.beldetec.android.base.utils.JsonUtil
import com.beldetec.android.ui.mvvm.BaseModelActivity
import com.beldetec.android.ui.statusbar.StatusBarManager
import com.beldetec.apublic.R
import com.beldetec.apublic.databinding.ActivityImagePagerBinding
import com.beldetec.apublic.databinding.ViewImageBinding

class ImageActivity : BaseModelActivity<ImageViewModel, ActivityImagePagerBinding>(),
    View.OnClickListener {
    /**
     * Parsed from the "urls" extra in `initData`; its order is the page order.
     */
    private var imageUrls: List<String>? = null
    /**
     * Zero-based page index. It starts from the "position" extra and is overwritten on every page
     * selection.
     */
    private var position: Int = 0
    private var personLink = false
    /**
     * One prebuilt page per URL, at the same index as `imageUrls`. The adapter adds and removes
     * these same instances instead of inflating pages on demand.
     */
    private val views: MutableList<View> = mutableListOf()
    override fun layoutId(): Int {
        return R.layout.activity_image_pager
    }

    override fun initData() {
        super.initData()
        binding.listener = this
        StatusBarManager.setColor(
            this,
            R.color.black, false
        )
        // These extra keys must match the ones written in `startActivity` below.
        val urls = intent.getStringExtra("urls")
        imageUrls = JsonUtil.jsonToList(urls, String::class.java)
        position = intent.getIntExtra("position", 0)
        personLink = intent.getBooleanExtra("personLink", false)
        imageUrls!!.forEach {
            // Inflated without a parent, so it is attached only when the pager adds it in
            // `instantiateItem`.
            var view = LayoutInflater.from(this).inflate(R.layout.view_image, null)
            val bingding = DataBindingUtil.bind<ViewImageBinding>(view)
            bingding?.personLink = personLink
            bingding?.url = it
            // A tap anywhere on the photo closes the viewer.
            bingding?.imageView?.setOnPhotoTapListener { _, x, y ->
                finish()
            }
            // Uses the binding root when binding succeeds; otherwise the raw inflated view is
            // kept.
            bingding?.root?.let { it1 -> view = it1 }
            views.add(view)
        }

        binding.viewpager.adapter = object : PagerAdapter() {
            override fun getCount(): Int {
                return views.size
            }

            // Pages are matched by identity, because `instantiateItem` returns the view itself as
            // the key.
            override fun isViewFromObject(view: View, `object`: Any): Boolean {
                return view === `object`
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                container.addView(views[position])
                return views[position]
            }

            // Detaches the view but keeps it in `views`, so the same instance is re-added when the
            // page comes back into range.
            override fun destroyItem(container: ViewGroup, position: Int,`object`: Any) {
                container.removeView(views[position])
            }
        }
        // Runs after the adapter is attached, so the requested page exists.
        binding.viewpager.setCurrentItem(position)
        // The counter is one-based: position 2 with five URLs shows "3/5".
        binding.tvPosition.text = "${position + 1}/${views.size}"
        binding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Keeps the field and the counter in step with swipes.
            override fun onPageSelected(position: Int) {
                this@ImageActivity.position = position
                binding.tvPosition.text = "${position + 1}/${views.size}"
            }

            override fun onPageScrollStateChanged(pageState: Int) {

            }
        })
    }

    companion object {
        /**
         * Serialises `urls` to JSON for the "urls" extra. `personLink` defaults to false and is
         * copied into every page binding.
         */
        fun startActivity(context: Context, urls: List<String>, position: Int, personLink: Boolean = false) {
            val intent = Intent(context, ImageActivity::class.java).apply {
                putExtra("urls", JsonUtil.moderToString(urls))
                putExtra("position", position)
                putExtra("personLink", personLink)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Only `ivBack` reacts; clicks from any other id fall through.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> {
                finish()
            }

        }
    }
}
