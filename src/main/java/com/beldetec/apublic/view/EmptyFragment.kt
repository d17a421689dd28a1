/*
 * Fragment that only inflates the empty-state layout.
 */
package com.beldetec.apublic.view

import com.beldetec.android.ui.base.fragment.BaseFragment
import com.beldetec.apublic.R

class EmptyFragment : BaseFragment() {

    override fun layoutId(): Int = R.layout.layout_empty
}
