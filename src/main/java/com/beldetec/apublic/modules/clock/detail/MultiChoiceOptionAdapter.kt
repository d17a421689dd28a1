/*
 * Lists the options of a multiple-choice row and reports taps on an option's ivPhoto as child
 * clicks.
 */
package com.beldetec.apublic.modules.clock.detail

import com.beldetec.apublic.R
import com.beldetec.apublic.adapter.AppBaseAdapter
import com.beldetec.apublic.beans.ClockDetailOptionBean

class MultiChoiceOptionAdapter(layoutId: Int) :
    AppBaseAdapter<ClockDetailOptionBean>(layoutId) {

    init {
        addChildClickViewIds(R.id.ivPhoto)
    }
}
