package com.beldetec.apublic.utils

import java.nio.charset.Charset

/**
 * Index letter of a name for A–Z lists: the upper-case letter for a Latin initial, the pinyin
 * initial for a common Chinese character (GB2312 level-1 characters are ordered by pinyin, so the
 * code ranges below give the initial), "#" for anything else.
 */
object LanguageConvent {

    private val gb2312: Charset? = try {
        Charset.forName("GB2312")
    } catch (e: Exception) {
        null
    }

    /** First GB2312 code of each initial A..Z ('I', 'U', 'V' start no syllable). */
    private val starts = intArrayOf(
        0xB0A1, 0xB0C5, 0xB2C1, 0xB4EE, 0xB6EA, 0xB7A2, 0xB8C1, 0xB9FE, 0xBBF7,
        0xBFA6, 0xC0AC, 0xC2E8, 0xC4C3, 0xC5B6, 0xC5BE, 0xC6DA, 0xC8BB,
        0xC8F6, 0xCBFA, 0xCDDA, 0xCEF4, 0xD1B9, 0xD4D1
    )
    private val letters = "ABCDEFGHJKLMNOPQRSTWXYZ"
    private const val END = 0xD7FA

    @JvmStatic
    fun getFirstChar(name: String?): String {
        val text = name?.trim()
        if (text.isNullOrEmpty()) return "#"
        val c = text[0]
        if (c in 'a'..'z' || c in 'A'..'Z') return c.uppercaseChar().toString()
        val charset = gb2312 ?: return "#"
        val bytes = c.toString().toByteArray(charset)
        if (bytes.size < 2) return "#"
        val code = (bytes[0].toInt() and 0xFF shl 8) or (bytes[1].toInt() and 0xFF)
        if (code < starts[0] || code >= END) return "#"
        var i = starts.size - 1
        while (i > 0 && code < starts[i]) i--
        return letters[i].toString()
    }
}
