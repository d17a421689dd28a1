package com.beldetec.apublic.beans

/**
 * 日评考评项: scores is a comma list of the scores that can be given; children the sub-items.
 */
class EvalutionItemBean {
    var evalutionItemId: Int = 0
    var name: String? = null
    var scores: String? = null
    var children: MutableList<EvalutionItemBean>? = null
}
