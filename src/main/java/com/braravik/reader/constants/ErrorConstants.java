/*
 * Result codes for book checks and reading: 0 is success, 1 to 6 are failures.
 */
package com.braravik.reader.constants;

/**
 * 错误码.
 */
public interface ErrorConstants {
    /**
     * 校验成功.
     */
    int BOOK_CHECK_SUCCESS = 0x0;
    /**
     * 字体设置失败.
     */
    int FONT_SETTINGS_FAILED = 0x1;
    /**
     * 章节解析失败。
     */
    int CHAPTER_PARSER_FAILED = 0x2;
    /**
     * 密钥验证失败.
     */
    int SECRET_KEY_ERROR = 0x3;

    /**
     * 读取失败.
     */
    int BOOK_OPEN_FAILED = 0x4;
    /**
     * 无数据.
     */
    int NO_DATA = 0x5;
    /**
     * 校验错误.
     */
    int BOOK_CHECK_FAILED = 0x6;

    /**
     * This value and the two below lie far above 0 to 6, so they never overlap the codes above.
     */
    int PUBLISH_BOOK_CHECK_FAIL =400;

    /**
     *  校验失败，文件损坏或者不匹配
     */
    int UPLOAD_BOOK_CHECK_FAIL = 30002;

    int BOOK_CHECK_DEVICE_ERROR = 30003;
}
