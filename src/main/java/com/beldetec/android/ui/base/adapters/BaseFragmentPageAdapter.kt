/*
 * Backs a ViewPager with a fixed list of BaseFragment pages and optional titles. The page count
 * comes from the fragment list, and BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible
 * page reach the resumed state.
 */
package com.beldetec.android.ui.base.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.beldetec.android.ui.base.fragment.BaseFragment

open class BaseFragmentPageAdapter : FragmentStatePagerAdapter {
    private var mTitles: Array<String>? = null
    lateinit var fragments: List<BaseFragment>

    constructor(
        fm: FragmentManager,
        mTitles: Array<String>,
        fragments: List<BaseFragment>,
    ) : super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        this.mTitles = mTitles
        this.fragments = fragments
    }

    constructor(
        fm: FragmentManager,
        fragments: List<BaseFragment>,
    ) : super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        this.fragments = fragments
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        // With the constructor that takes no titles, every page title is an empty string; with
        // titles, a position past the end of the array throws.
        return mTitles?.get(position) ?: ""
    }

}
