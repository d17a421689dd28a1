package com.beldetec.yxparent.beans

/**
 * One knowledge point under a pie-chart segment: its name and the mastery rate in percent.
 */
class KnowledgePointBean {
    var name: String? = null
    var rate: Int = 0
}
