package com.beldetec.apublic.beans

/**
 * Dictionary answer: each symbol (pronunciation) has parts of speech with their meanings.
 */
class TranslateBean {
    var word_name: String? = null
    var symbols: List<Symbols> = emptyList()

    class Symbols {
        var word_symbol: String? = null
        var parts: List<Parts>? = null
    }

    class Parts {
        var part: String? = null
        var means: List<Means>? = null
    }

    class Means {
        var word_mean: String? = null
    }
}
