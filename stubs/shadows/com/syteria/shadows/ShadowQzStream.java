// Stand-in for the rdkernel e-book kernel (native library not in the tree): Robolectric shadow of QzStream
package com.syteria.shadows;

import com.syteria.kernel.QzStream;
import com.syteria.kernel.emu.StreamData;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.io.IOException;

/**
 * The stream natives the reader calls, over a StreamData handle (a file of a book).
 */
@Implements(QzStream.class)
public class ShadowQzStream {
    @RealObject
    private QzStream realStream;

    private StreamData data() {
        return StreamData.of(realStream.mQZStreamHandle);
    }

    /** 0 when the file was read, -1 when it is missing or the stream was closed. */
    @Implementation
    protected int open(int openMode) throws IOException {
        StreamData data = data();
        return data == null ? -1 : data.open();
    }

    @Implementation
    protected long getLength() {
        StreamData data = data();
        return data == null ? 0 : data.length();
    }

    @Implementation
    protected byte[] read(long numberBytes) throws IOException {
        StreamData data = data();
        if (data == null) {
            throw new IOException("stream closed");
        }
        return data.read(numberBytes);
    }

    /** A second close (e.g. from finalize) finds the handle gone and does nothing more. */
    @Implementation
    protected void close() {
        StreamData.close(realStream.mQZStreamHandle);
    }
}
