/*
 * Pages the per-question result fragments in list order, handing the list and manager to
 * BaseFragmentPageAdapter unchanged.
 */
package com.beldetec.yxparent.ui.study.assistant.result

import androidx.fragment.app.FragmentManager
import com.beldetec.android.ui.base.adapters.BaseFragmentPageAdapter
import com.beldetec.android.ui.base.fragment.BaseFragment

class WorkResultPagerAdapter(fragments: List<BaseFragment>, manager: FragmentManager) :
    BaseFragmentPageAdapter(manager, fragments)
