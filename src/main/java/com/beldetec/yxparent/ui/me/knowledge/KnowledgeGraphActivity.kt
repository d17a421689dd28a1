/*
 * Shows one tab per lesson, each holding a knowledge-graph fragment, and opens on the tab index
 * carried by the launching intent. startActivity stores that index under "curItem". initData reads
 * the index, sets the screen title and asks the view model to build its pages. initObserver
 * watches the view model's uiState, and for a non-empty title list it wires the pager adapter and
 * tab strip in one pass.
 */
package com.beldetec.yxparent.ui.me.knowledge

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.beldetec.android.ui.base.adapters.BaseFragmentPageAdapter
import com.beldetec.android.ui.base.fragment.BaseFragment
import com.beldetec.android.ui.mvvm.BaseModelActivity
import com.beldetec.yxparent.R
import com.beldetec.yxparent.databinding.AcKnowledgeIndexBinding

class KnowledgeGraphActivity : BaseModelActivity<KnowledgeGraphViewModel, AcKnowledgeIndexBinding>() {

    /**
     * Starting tab index read in initData; showTabAndFragments reads the intent extra again
     * itself.
     */
    var curItem: Int = 0

    override fun layoutId(): Int {
        return R.layout.ac_knowledge_index
    }

    override fun initData() {
        super.initData()

        titleBean.title = getString(R.string.my_knowledge_title)

        // Falls back to 0, the first tab, when the extra is absent.
        curItem = intent.getIntExtra("curItem",0)

        viewModel.getData()
    }


    override fun initObserver() {
        super.initObserver()

        viewModel.let { viewModel ->
            viewModel.uiState.observe(this) {
                // An empty title list leaves the pager without an adapter, so no tabs appear.
                if (it.titles.isNotEmpty()) {
                    showTabAndFragments(it.titles.toTypedArray(), it.fragments)
                }
            }
        }
    }


    private fun showTabAndFragments(
        titles: Array<String>, fragments: List<BaseFragment>
    ) {
        val curItem  = intent.getIntExtra("curItem",0)
        // Keeps every page alive, so switching tabs doesn't rebuild fragments; three lessons give
        // a limit of 3.
        binding.viewPager.offscreenPageLimit = fragments.size
        val adapter: BaseFragmentPageAdapter =
            object : BaseFragmentPageAdapter(supportFragmentManager, titles, fragments) {
                override fun getItem(position: Int): Fragment {
                    // Pages come straight from the view model's list, so position maps one-to-one
                    // onto fragments by index.
                    return fragments[position]
                }

                override fun getCount(): Int {
                    return fragments.size
                }
            }
        binding.viewPager.adapter = adapter
        // Titles are passed with the pager so each tab label matches the page at the same index.
        binding.sTab.setViewPager(binding.viewPager, titles)

        // Set after the adapter is attached so the index refers to the pages just added.
        binding.viewPager.currentItem = curItem
    }

    companion object {
        /**
         * curItem is the zero-based tab to select on open.
         */
        fun startActivity(
            context: Context,
            curItem: Int = 0
        ) {
            val intent = Intent(context, KnowledgeGraphActivity::class.java)
            intent.putExtra("curItem", curItem)
            context.startActivity(intent)
        }

    }

}
