/*
 * Carries one form item's type, title and answer for submission.
 */
package com.beldetec.apublic.beans

class ClockDetailSubmitBean(var type:Int = 0,
                            var title:String? = "",
                            var clientAnswer:String? = "",
                            var answers:List<ClockDetailOptionBean>? = null) {
}
