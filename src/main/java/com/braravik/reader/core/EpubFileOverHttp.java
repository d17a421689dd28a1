/*
 * Serves files stored inside opened epub books to local HTTP clients over a loopback socket. add
 * registers a book under a path. The first registration binds a server channel to a system-chosen
 * loopback port and submits an accept loop to a four-thread pool, and each accepted connection is
 * then handled as its own task on that pool. A handler parses a GET request, finds the book from
 * the URI path and the "assert" query parameter, honours one byte Range header, writes the status
 * line and headers, and streams the bytes in 8 KB chunks. A main-thread Handler closes any
 * connection still open five seconds after it starts, and remove closes the server once no book is
 * registered.
 */
package com.braravik.reader.core;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.braravik.reader.utils.LogUtils;
import com.syteria.kernel.QzStream;
import com.syteria.kernel.epublib.QzeBook;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.ByteBuffer;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Set;
import java.util.SimpleTimeZone;
import java.util.StringTokenizer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class EpubFileOverHttp {

    private final static String TAG = EpubFileOverHttp.class.getSimpleName();

    /**
     * Each status line ends in CRLF, so it can be written as the first line of a response, with
     * headers sent separately after it.
     */
    private static final String HTTP_206 = "HTTP/1.1 206 Partial Content \r\n";
    private static final String HTTP_200 = "HTTP/1.1 200 OK \r\n";
    private static final String HTTP_400 = "HTTP/1.1 400 Bad Request \r\n";
    private static final String HTTP_416 = "HTTP/1.1 416 Range not satisfiable \r\n";

    // Server internal error
    private static final String HTTP_500 = "HTTP/1.1 500 Internal Server Error \r\n";

    private static EpubFileOverHttp instance = new EpubFileOverHttp();

    public static EpubFileOverHttp getInstance() {
        return instance;
    }

    /**
     * The accept loop holds one of the four threads for as long as the server runs, so at most
     * three connections are served at once and further ones wait in the queue.
     */
    private ExecutorService mExecutorService = Executors.newFixedThreadPool(4);

    private ServerSocketChannel mServerSocketChannel;

    /**
     * Guarded by synchronizing on the map itself. Keys are request paths without their leading
     * slash, so a request for "/book/a?assert=x" looks up "book/a".
     */
    private HashMap<String, QzeBook> mBookMap = new HashMap<String, QzeBook>();

    private int mPort;

    /**
     * Only the first call on a stopped server opens a channel. Later calls just register the book,
     * so every registered path shares one port.
     */
    public void add(String path, QzeBook book) throws IOException {
        synchronized (mBookMap) {
            mBookMap.put(path, book);
        }

        if (mServerSocketChannel == null) {
            mServerSocketChannel = ServerSocketChannel.open();
            mServerSocketChannel.configureBlocking(true);
            ServerSocket ss = mServerSocketChannel.socket();
            ss.setSoTimeout(2000);
            // Port 0 lets the system choose a free port. Binding to loopback limits clients to the
            // same device.
            ss.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));

            mPort = ss.getLocalPort();
            LogUtils.d(TAG, "localPort " + mPort);

            mExecutorService.submit(mSocketRunnable);
        }
    }

    /**
     * Returns 0 before the first add. After remove closes the server, the old port is kept until a
     * later add binds a new one.
     */
    public int getPort() {
        return mPort;
    }

    // Accepts connections until the server channel fails or is closed
    private Runnable mSocketRunnable = () -> {
        try {
            while (true) {
                SocketChannel socketChannel = mServerSocketChannel.accept();
                // A blocking channel does not return null here, so in practice the loop ends when
                // close in remove makes accept throw.
                if (socketChannel == null) {
                    break;
                }

                mExecutorService.submit(() -> handlerSocketChannel(socketChannel));
            }
        } catch (IOException e) {

            LogUtils.d(TAG, e.toString(), e);
        }
    };

    /**
     * A book is removed even if its path was never added. Closing the server once the map is empty
     * ends the accept loop and lets the next add start a new server.
     */
    public void remove(String path) {
        boolean empty;
        synchronized (mBookMap) {
            mBookMap.remove(path);
            empty = mBookMap.isEmpty();
        }
        if (empty) {
            try {
                mServerSocketChannel.close();
            } catch (IOException e) {
                LogUtils.d(TAG, e.toString(), e);
            }
            mServerSocketChannel = null;
        }
    }

    /**
     * Gives each connection a distinct message code, so its own timeout can be cancelled with
     * removeMessages.
     */
    private AtomicInteger mAtomicInter = new AtomicInteger();

    // Closes a client connection that is still open when its delayed message fires
    private Handler mHandler = new Handler(Looper.getMainLooper()) {

        // Runs on the main looper. Closing the channel from here makes a blocking read or write on
        // it in the worker thread fail with an IOException, which ends that request.
        public void handleMessage(android.os.Message msg) {
            if (msg.obj instanceof SocketChannel) {
                try {
                    if (((SocketChannel) msg.obj).isOpen()) {
                        ((SocketChannel) msg.obj).close();
                    }
                } catch (IOException e) {

                }
            }
        };

    };

    /**
     * Every exit path, whether an early error return, an exception or normal completion, goes
     * through the finally block. That block closes the book stream and the socket and cancels the
     * timeout message.
     */
    private void handlerSocketChannel(SocketChannel socketChannel) {
        LogUtils.d(TAG, "handlerSocketChannel start ");
        HashMap<String, String> headers = new HashMap<String, String>();
        HashMap<String, String> params = new HashMap<String, String>();

        QzStream stream = null;
        Message msg = mHandler.obtainMessage();
        msg.what = mAtomicInter.incrementAndGet();
        msg.obj = socketChannel;
        // Connection timeout: the handler closes the channel if it is still open after 5 seconds
        mHandler.sendMessageDelayed(msg, 1 * 5000);
        // Counters used only for logging: bytes written as an absolute file position, and
        // milliseconds spent reading and writing.
        long writeSize = 0;
        int readSkipTime = 0;
        int writeTime = 0;
        try {
            if (!fillHeadersAndParams(socketChannel, headers, params)) {
                return;
            }

            // "path" selects the book and "assert" names the entry inside it. A missing entry
            // gives 400, and a book that is not registered gives 500.
            String assertPath = params.get("assert");
            if (!TextUtils.isEmpty(assertPath)) {
                String path = params.get("path");
                QzeBook QzeBook;
                synchronized (mBookMap) {
                    QzeBook = mBookMap.get(path);
                }
                if (QzeBook != null) {
                    stream = QzeBook.getBookFileStream(assertPath);
                } else {
                    sendError(socketChannel, HTTP_500, "file is close");
                    return;
                }
            } else {
                sendError(socketChannel, HTTP_400, "assert is not found");
                return;
            }

            long startPosition = 0;
            long endPosition = 0;
            boolean partial = false;
            // Any nonzero result is treated as a failure to open.
            int result = stream.open(3);
            if (result != 0) {
                sendError(socketChannel, HTTP_500, "open file error");
                return;
            }

            String rangeHeader = null;
            long totalLength = stream.getLength();
            rangeHeader = headers.get("Range");
            // Any Range header marks the response as partial, unless the branch below downgrades
            // it.
            partial = !TextUtils.isEmpty(rangeHeader);
            if (!TextUtils.isEmpty(rangeHeader)) {
                if (rangeHeader.startsWith("bytes=")) {
                    int separatorIndex = rangeHeader.indexOf("-");
                    // A suffix range such as "bytes=-500" on a 2000-byte file starts at 1500. If
                    // the file is no longer than 500 bytes, the start is 0 and the whole file is
                    // sent with 200.
                    if (separatorIndex == 6) {
                        startPosition = Math.max(0, totalLength - Long.parseLong(rangeHeader.substring(7)));
                    } else if (separatorIndex > 0) {
                        // "bytes=100-199" gives start 100. "bytes=100" has no dash and is parsed
                        // entirely as the start.
                        startPosition = Integer.valueOf(rangeHeader.substring(6, separatorIndex));
                    } else {
                        startPosition = Integer.valueOf(rangeHeader.substring(6));

                    }

                    // The header's inclusive end is made exclusive, so "bytes=100-199" gives end
                    // 200 and a length of 100.
                    if (separatorIndex > 6 && ((separatorIndex + 1) < rangeHeader.length())) {
                        endPosition = Integer.valueOf(rangeHeader.substring(separatorIndex + 1)) + 1;
                    } else {
                        // An open range starting at 0 is served as the whole file
                        if (startPosition == 0) {
                            endPosition = totalLength;
                            partial = false;
                        } else {
                            endPosition = totalLength;
                        }
                    }
                } else {
                    sendError(socketChannel, HTTP_416, null);
                    return;
                }
            } else {
                endPosition = totalLength;
            }

            LogUtils.d(TAG, "startPosition " + startPosition + ", " + endPosition);
            // This also rejects an empty file without any Range header, because a start of 0 is
            // not below a length of 0.
            if (startPosition >= totalLength) {
                sendError(socketChannel, HTTP_416, null);
                return;
            }

            if (partial) {
                sendString(socketChannel, HTTP_206);
            } else {
                sendString(socketChannel, HTTP_200);
            }
            // The type comes from the text after the last dot. A name without a dot is passed
            // whole as the extension.
            String extension = assertPath.substring(assertPath.lastIndexOf(".") + 1);
            sendString(socketChannel, "Content-Type: " + MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) + "\r\n");

            String headerValue = "Content-Length: " + (endPosition - startPosition) + "\r\n";
            sendString(socketChannel, headerValue);

            if (!partial) {
                // Partial responses state an inclusive end, so the range 100–200 is sent as "bytes
                // 100-199/2000".
                sendString(socketChannel, "Accept-Ranges: none\r\n");
            } else {
                headerValue = "Content-Range: bytes " + startPosition + "-" + (endPosition - 1) + "/" + totalLength + "\r\n";
                sendString(socketChannel, headerValue);
            }

            {
                // The UK locale keeps day and month names in English. The result is an expiry one
                // day ahead, in GMT.
                SimpleDateFormat gmtFrmt = new SimpleDateFormat("E, dd MMM yyyy HH:mm:ss z", Locale.UK);
                gmtFrmt.setTimeZone(new SimpleTimeZone(0, "GMT"));

                headerValue = "Expires: " + gmtFrmt.format(new Date(System.currentTimeMillis() + 60 * 60 * 24 * 1000L)) + "\r\n";
                sendString(socketChannel, headerValue);

            }

            if (socketChannel.isConnected()) {
                // The blank line ends the header block. Everything written after it is body.
                socketChannel.write(ByteBuffer.wrap("\r\n".getBytes()));
            }

            LogUtils.d(TAG, "handlerSocketChannel " + msg.what + ", " + assertPath);

            long MAX_BUFFER_Size = 8 * 1024;
            long currentPosition = 0;
            // Skip to the requested start position
            if (startPosition > 0) {
                // The stream is read only sequentially here, so reading and discarding
                // startPosition bytes moves it to the start.
                stream.read(startPosition);
                currentPosition = startPosition;
                writeSize = startPosition;
            }

            // Sends at most 8192 bytes per write. For start 100 and end 20000, the chunks are
            // 100–8292, 8292–16484 and 16484–20000.
            while (writeSize < endPosition) {
                long tmpPosition = Math.min(currentPosition + MAX_BUFFER_Size, endPosition);
                long temp = System.currentTimeMillis();
                byte[] data = stream.read(tmpPosition - currentPosition);
                readSkipTime += (System.currentTimeMillis() - temp);
                currentPosition = tmpPosition;
                temp = System.currentTimeMillis();
                writeSize = currentPosition;
                socketChannel.write(ByteBuffer.wrap(data));
                writeTime += (System.currentTimeMillis() - temp);
            }

            LogUtils.d(TAG, "complete " + writeSize + ", " + readSkipTime + ", " + writeTime);

        } catch (IOException e) {
            LogUtils.e(TAG, e.toString() + ", writeSize " + writeSize + ", " + readSkipTime + ", " + writeTime);
        } finally {
            if (stream != null) {
                stream.close();
            }

            try {
                socketChannel.close();
            } catch (IOException e) {

            }

            mHandler.removeMessages(msg.what);
            LogUtils.d(TAG, "handlerSocketChannel end   " + msg.what);

        }
    }

    /**
     * Returns false only after a 400 has already been sent. Header names are stored exactly as
     * sent, so the lookup of "Range" matches only that exact case.
     */
    private boolean fillHeadersAndParams(SocketChannel socketChannel, HashMap<String, String> headers, HashMap<String, String> params) throws IOException {
        BufferedReader in = new BufferedReader(new InputStreamReader(socketChannel.socket().getInputStream()));
        String line = in.readLine();
        LogUtils.d(TAG, "line " + line);
        if (TextUtils.isEmpty(line)) {
            sendError(socketChannel, HTTP_400, "Syntax error");
            return false;
        } else {
            StringTokenizer st = new StringTokenizer(line);

            if (!st.hasMoreTokens() || !TextUtils.equals(st.nextToken().toUpperCase(), "GET")) {
                sendError(socketChannel, HTTP_400, "bad request");
                return false;
            }

            if (!st.hasMoreTokens()) {
                sendError(socketChannel, HTTP_400, "Missing URI");
                return false;
            }

            // The fixed scheme and authority let Uri split the request target into a path and a
            // query. "/book/a?assert=x" becomes path "/book/a".
            Uri uri = Uri.parse("content://epub" + st.nextToken());
            LogUtils.d(TAG, "uri " + uri);

            String path = uri.getPath();
            LogUtils.d(TAG, "path " + path);
            if (!TextUtils.isEmpty(path)) {
                // Drops everything up to the first slash, giving "book/a".
                params.put("path", path.substring(path.indexOf("/") + 1));
            }

            Set<String> keys = uri.getQueryParameterNames();
            if (keys != null && !keys.isEmpty()) {
                for (String key : keys) {
                    LogUtils.d(TAG, "key " + key);
                    // For a repeated key, getQueryParameter returns the first value.
                    params.put(key, uri.getQueryParameter(key));
                }
            }

            while (true) {
                String headerLine = in.readLine();
                // A blank line ends the headers, and so does the end of the stream, because
                // readLine returns null there.
                if (TextUtils.isEmpty(headerLine)) {
                    break;
                }

                LogUtils.d(TAG, "line " + headerLine);

                int p = headerLine.indexOf(':');
                if (p > 0) {
                    // Lines without a colon are ignored, and a repeated header name keeps its last
                    // value.
                    headers.put(headerLine.substring(0, p).trim(), headerLine.substring(p + 1).trim());
                }
            }
        }

        return true;
    }

    /**
     * Null or empty messages are skipped, so an error sent with a null message has no body. Bytes
     * use the platform default charset.
     */
    private static void sendString(SocketChannel socketChannel, String message) throws IOException {
        LogUtils.d(TAG, "sendString " + message);
        if (!TextUtils.isEmpty(message)) {
            socketChannel.write(ByteBuffer.wrap(message.getBytes()));
        }
    }

    /**
     * Errors are only logged, never thrown. No Content-Length is sent, so the body ends when the
     * caller closes the socket. The new Exception records the call site in the log.
     */
    private static void sendError(SocketChannel socketChannel, String status, String msg) {
        try {
            LogUtils.d(TAG, "status " + status + ", msg " + msg, new Exception());
            sendString(socketChannel, status);
            sendString(socketChannel, "Content-Type: text/plain\r\n");
            sendString(socketChannel, "\r\n");
            sendString(socketChannel, msg);
        } catch (IOException e) {
            LogUtils.d(TAG, e.toString(), e);
        }
    }

}
