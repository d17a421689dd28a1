/*
 * Wraps a stream held by the native kernel and identified by the handle field; every method is a
 * native call on that stream. The constructor is private, so instances are created only inside
 * this class or by native code. finalize closes the stream when the object is garbage collected.
 */
package com.syteria.kernel;

import java.io.IOException;

/**
 * 流
 *
 */
public class QzStream extends QzNative{
    /**
     * The handle is final, so one Java object stays bound to one native stream for its whole life.
     */
    public final long mQZStreamHandle;

    private QzStream(long handle) {
        mQZStreamHandle = handle;
    }


    public native Object clone(); // 浅拷贝该流

    public native long getLength(); // 获取流的总长度

    public native long createCopy() throws IOException; // 创建该流的副本

    public native int getType() throws IOException; // 获取流类型

    public native long tell() throws IOException; // 获取流指针位置

    public native int getByte() throws IOException; // 获取流的一个字节

    public native byte[] readAll() throws IOException; // 将流的所有内容读取为byte[]

    public native byte[] read(long numberBytes) throws IOException; // 将流中接下去的一段内容读取为byte[]

    public native int open(int openMode) throws IOException; // 打开流

    public native boolean skipByte() throws IOException; // 流跳过一个字节

    public native int peekByte() throws IOException ; // 流预查后一个字节

    public native int openMode() throws IOException; // 获取流的打开方式

    public native boolean canSeekBack() throws IOException ; // 流是否能否回退

    public native void reset() throws IOException; // 流复位

    public native boolean isEOF() throws IOException; // 流是否已经到达流尾

    public native boolean seek(long offset, int way)
                        throws IOException; // 流按指定偏移量移动游标

    public native void close(); // 关闭流

    @Override
    protected void finalize() {
        close();
    }

    public native void destroy() throws IOException; // 删掉流的内容
};
