/*
 * Mutable holder for one graph entry; numbers default to zero and references to null.
 */
package com.beldetec.yxparent.beans

class GraphBean {

    var graphId: Int = 0
    var percent: Float = 0f
    var minRate: Int = 0
    var maxRate: Int = 0
    var color: String? = null
    var label: String? = null
    var knowledgeItemList: List<KnowledgePointBean>? = null

}
