/*
 * Shows a tabbed library screen. It asks the view model for book categories and, once the list
 * arrives, builds one StackRoomTabFragment per category inside a ViewPager. The same labels feed
 * both a TabLayout and a horizontal RecyclerView tab strip. Taps on the strip and swipes on the
 * pager keep the strip's selected position and the current page in step. The title bar and clicks
 * open the search screen or pass a sort request to the model.
 */
package com.beldetec.apublic.modules.reader

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.beldetec.android.ui.base.adapters.BaseFragmentPageAdapter
import com.beldetec.android.ui.base.decoration.SpacesItemDecoration
import com.beldetec.android.ui.mvvm.BaseModelActivity
import com.beldetec.apublic.R
import com.beldetec.apublic.databinding.AcBookCityBinding
import com.beldetec.apublic.modules.reader.search.BookSearchActivity
import com.beldetec.apublic.view.CenterLayoutManager

class BookCityActivity : BaseModelActivity<BookCityModel, AcBookCityBinding>(), View.OnClickListener {

    companion object {
        /**
         * 跳转页面
         */
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, BookCityActivity::class.java))
        }
    }

    private val tabAdapter: BookCityTabAdapter by lazy { BookCityTabAdapter(R.layout.item_message_tab) }

    override fun layoutId() = R.layout.ac_book_city

    override fun initData() {
        titleBean.title = "书馆"
        binding.listener = this
        titleBean.rightImage = R.drawable.nav_ic_serch_black
        titleBean.setRightImageClickListener {
            BookSearchActivity.startActivity(curContext)
        }
        viewModel.getBookCategory()
        // LiveData hands its latest value to an observer added later, so starting the request one
        // line earlier does not lose the result.
        viewModel.categoryLiveData.observe(this) { categorys ->
            if (categorys.isNullOrEmpty()) {
                return@observe
            }
            // Labels and fragments are filled in the same order, so strip position i, page i and
            // category i all match.
            val fragLabels = arrayListOf<String>()
            val fragList = arrayListOf<StackRoomTabFragment>()
            categorys.forEach {
                fragLabels.add(it.bookTagName)
                fragList.add(StackRoomTabFragment.newInstance(it.bookTagId))
            }
            binding.viewPager.adapter = BaseFragmentPageAdapter(
                supportFragmentManager,
                fragLabels.toTypedArray(),
                fragList
            )
            binding.tabLayout.setupWithViewPager(binding.viewPager)
            // setNewInstance replaces the strip's data with the same labels the TabLayout shows.
            tabAdapter.setNewInstance(fragLabels)
        }

        // This runs straight away, so the strip is wired up while its data is still empty and
        // fills in when categories arrive.
        initTabViewData()
    }


    /**
     * Sets up the strip's 10f spacing and a centring horizontal layout manager, and keeps the
     * strip and the pager in step in both directions.
     */
    private fun initTabViewData() {
        binding.tabRecycler.adapter = tabAdapter
        binding.tabRecycler.addItemDecoration(
            SpacesItemDecoration(
                10f,
                0f,
                -1
            )
        )
        //tab 默认居中，可滚动
        val manager = CenterLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.tabRecycler.layoutManager = manager
        // curPosition is read before it is overwritten, because it is the start of the smooth
        // scroll. For example, going from 0 to a tap on 3 scrolls from 0 to 3. Setting the pager's
        // page afterwards also fires onPageSelected with the same position.
        tabAdapter.setOnItemClickListener { _, _, position ->
            manager.smoothScrollToPosition(
                binding.tabRecycler,
                RecyclerView.State(),
                tabAdapter.curPosition,
                position
            )
            tabAdapter.curPosition = position
            binding.viewPager.currentItem = position
        }

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // On a swipe the strip jumps to the page without animation, and curPosition moves the
            // highlight.
            override fun onPageSelected(position: Int) {
                manager?.scrollToPosition(position)
                tabAdapter.curPosition = position
            }
        })
    }


    /**
     * Receives clicks through binding.listener. ivRightImage only raises the model's sort flag,
     * and any observers of sortLiveData act on it.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvLeftText -> onBackPressed()
            R.id.tvSearch -> BookSearchActivity.startActivity(this)

            R.id.ivRightImage -> {
                viewModel.sotyByData()
            }
        }
    }
}
