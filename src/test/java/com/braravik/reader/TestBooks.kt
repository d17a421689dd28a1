/*
 * Writes the test books into a given folder and wraps each in a DocumentEntity with a uuid, a type
 * and its own work folder. The TXT is built from TXT_CHAPTERS, with each heading on its own line
 * and paragraphs repeated. The EPUB is a zip holding a container file, a package file, a nav
 * document and two chapter files. txtSentences gives the expected sentence order of the TXT.
 */
package com.braravik.reader

import com.braravik.reader.core.entities.DocumentEntity
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** Small books written at run time: a TXT with three chapters and an EPUB with two chapters and a nav document. */
object TestBooks {
    /**
     * Pairs of a heading line and its paragraphs. The tests compare the headings with the table of
     * contents, and they search a word found in the third chapter.
     */
    val TXT_CHAPTERS = listOf(
        "第一章 春天" to listOf(
            "春天来了。小草从地里钻出来。河水慢慢变暖了。",
            "孩子们在田野里放风筝。风筝飞得很高。",
        ),
        "第二章 夏天" to listOf(
            "池塘边的青蛙呱呱地叫。",
            "夏天的午后很热。大家在树下乘凉。",
        ),
        "第三章 秋天" to listOf(
            "秋天的晚上，草丛里还有几只萤火虫。",
            "果园里的苹果红了。农民忙着收割稻谷。",
        ),
    )

    /** Each body paragraph is written this many times, so that every chapter runs over several pages. */
    const val REPEAT = 10

    /** The sentences of the TXT in reading order, headings included (a heading line has no sentence end). */
    fun txtSentences(): List<String> = TXT_CHAPTERS.flatMap { (title, paras) ->
        listOf(title) + (1..REPEAT).flatMap { paras }.flatMap { sentences(it) }
    }

    /**
     * Each match runs up to and including a sentence end, so a tail without an end mark is still
     * kept. Pieces are trimmed and blank ones dropped. For example, a paragraph with two end marks
     * yields two sentences.
     */
    private fun sentences(para: String): List<String> =
        Regex("[^。！？]+[。！？]?").findAll(para).map { it.value.trim() }.filter { it.isNotEmpty() }.toList()

    /** With repeat 1 each chapter fits on one page: a book of three pages. */
    fun txt(dir: File, repeat: Int = REPEAT): DocumentEntity {
        // Each chapter is its heading line followed by its paragraphs repeated `repeat` times, one
        // per line. Chapters are joined by newlines with no final newline. With 10 repeats that is
        // 21 lines per chapter, 63 in all.
        val text = TXT_CHAPTERS.joinToString("\n") { (title, paras) ->
            title + "\n" + (1..repeat).flatMap { paras }.joinToString("\n")
        }
        val file = File(dir, "seasons.txt").apply { writeText(text, Charsets.UTF_8) }
        return entity(file, 1, "txt-book")
    }

    val EPUB_NAV_TITLES = listOf("上篇 晨光", "下篇 星夜")

    fun epub(dir: File): DocumentEntity {
        val file = File(dir, "day.epub")
        ZipOutputStream(file.outputStream()).use { zip ->
            fun put(name: String, text: String) {
                zip.putNextEntry(ZipEntry(name))
                zip.write(text.toByteArray(Charsets.UTF_8))
                zip.closeEntry()
            }
            // The EPUB container format expects mimetype as the first entry, so it is written
            // before the others.
            put("mimetype", "application/epub+zip")
            put("META-INF/container.xml", """<?xml version="1.0"?>
<container version="1.0" xmlns="urn:oasis:names:tc:opendocument:xmlns:container">
<rootfiles><rootfile full-path="OEBPS/content.opf" media-type="application/oebps-package+xml"/></rootfiles></container>""")
            // The nav item is marked with properties="nav" but is left out of the spine, which
            // lists only c1 and c2 as chapters.
            put("OEBPS/content.opf", """<?xml version="1.0" encoding="utf-8"?>
<package xmlns="http://www.idpf.org/2007/opf" version="3.0" unique-identifier="id">
<metadata xmlns:dc="http://purl.org/dc/elements/1.1/"><dc:identifier id="id">day-1</dc:identifier><dc:title>一天</dc:title><dc:language>zh</dc:language></metadata>
<manifest>
<item id="nav" href="nav.xhtml" media-type="application/xhtml+xml" properties="nav"/>
<item id="c1" href="c1.xhtml" media-type="application/xhtml+xml"/>
<item id="c2" href="c2.xhtml" media-type="application/xhtml+xml"/>
</manifest>
<spine><itemref idref="c1"/><itemref idref="c2"/></spine></package>""")
            put("OEBPS/nav.xhtml", """<?xml version="1.0" encoding="utf-8"?>
<html xmlns="http://www.w3.org/1999/xhtml" xmlns:epub="http://www.idpf.org/2007/ops"><head><title>目录</title></head><body>
<nav epub:type="toc"><ol><li><a href="c1.xhtml">${EPUB_NAV_TITLES[0]}</a></li><li><a href="c2.xhtml">${EPUB_NAV_TITLES[1]}</a></li></ol></nav>
</body></html>""")
            put("OEBPS/c1.xhtml", chapter("早晨", "太阳升起来了。鸟儿在枝头唱歌。"))
            put("OEBPS/c2.xhtml", chapter("夜晚", "月亮挂在天上。星星一闪一闪。"))
        }
        return entity(file, 2, "epub-book")
    }

    private fun chapter(heading: String, para: String) = """<?xml version="1.0" encoding="utf-8"?>
<html xmlns="http://www.w3.org/1999/xhtml"><head><title>$heading</title></head><body><h1>$heading</h1>
${(1..12).joinToString("\n") { "<p>$para</p>" }}
</body></html>"""

    /**
     * The work folder "<uuid>-work" is created beside the book file.
     */
    private fun entity(file: File, type: Int, uuid: String) = DocumentEntity().apply {
        bookUuid = uuid
        this.type = type
        path = file.path
        workDir = File(file.parentFile, "$uuid-work").apply { mkdirs() }.path
    }
}
