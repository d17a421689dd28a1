/*
 * Downloads one URL at a time with OkHttp into a local file, reporting start, progress, completion
 * and errors to a DownloadListener on the main thread. Callers configure the shared instance by
 * chaining url, localInfo and listener, then call start; these setters overwrite shared fields, so
 * each configuration replaces the previous one. start refuses a URL already in the in-flight list
 * and tags the request with the URL, folder and file name, so the background callback uses the
 * values captured at start time. Results from OkHttp threads are posted as Messages to a
 * main-looper Handler, which records the last event in state and forwards it to the listener.
 */
package com.beldetec.android.network.download;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.beldetec.android.base.utils.CommonLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ConnectionSpec;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadClient {
    private final String TAG = DownloadClient.class.getSimpleName();

    private String mUrl;                 //需要下载的URL
    private OkHttpClient okHttpClient;

    private String localDir;             //文件需要存储到本地的目标文件夹
    private String localFileName;       //文件下载到本地后文件名

    private DownloadListener downloadListener;       //下载监听器
    /**
     * Holds the what code of the last message handled, or -1 before any; written only on the main
     * thread, and left unchanged when no listener is set because handleMessage returns first.
     */
    private int state = -1;                          //下载状态
    /**
     * URLs currently in flight. The list is synchronized because start adds entries on the
     * caller's thread while OkHttp callback threads remove them.
     */
    private List<String> list;                     //下载队列

    /**
     * The holder class is initialized on the first getInstance call, and the JVM runs that
     * initialization once, so exactly one client exists.
     */
    private static class DownloadClientHolder {
        private final static DownloadClient INSTANCE = new DownloadClient();
    }

    private DownloadClient() {
        // Only this TLS spec is listed for the client, so there is no cleartext spec for plain
        // http URLs.
        ConnectionSpec spec = new ConnectionSpec.Builder(ConnectionSpec.COMPATIBLE_TLS).build();
        list = Collections.synchronizedList(new ArrayList<String>());
        okHttpClient = new OkHttpClient.Builder()
                .connectionSpecs(Collections.singletonList(spec))
                .build();
    }

    /**
     * 单例对象实例
     */
    public static DownloadClient getInstance() {
        return DownloadClientHolder.INSTANCE;
    }

    /**
     * 设置下载的URL
     */
    public DownloadClient url(String url) {
        mUrl = url;
        return this;
    }

    /**
     * 设置本地文件夹和文件名
     */
    public DownloadClient localInfo(String localDir, String localFileName) {
        this.localDir      = localDir;
        this.localFileName = localFileName;
        return this;
    }

    /**
     * 设置下载状态监听器
     */
    public DownloadClient listener(DownloadListener listener) {
        downloadListener = listener;
        return this;
    }

    /**
     * 释放请求资源
     */
    public void release() {
        // Cancels only calls the dispatcher reports as running, not queued ones; a cancelled call
        // reaches onFailure or a failed read in writeFile, and both paths remove its URL and post
        // DOWNLOAD_ERROR.
        Dispatcher dispatcher = okHttpClient.dispatcher();
        List<Call> calls = dispatcher.runningCalls();
        for (Call call : calls) {
            call.cancel();
        }
    }

    /**
     * 开始下载
     */
    public void start() {
        // state is shared across URLs, so after the START message is handled, a start for any
        // other URL is also refused until a progress, complete or error message arrives. Two
        // starts made before that message is handled are checked only against the list.
        if (state == DOWNLOAD_START || list.contains(this.mUrl)) {
            CommonLog.Companion.d(TAG, "start: 已经在下载队列中....");
            return;
        }
        // Taken out again in writeFile's finally block, or on failure.
        list.add(this.mUrl);
        // The tag keeps the URL at index 0, the folder at 1 and the file name at 2; the
        // Connection: close header stops OkHttp from reusing the connection.
        Request request = new Request.Builder()
                .url(this.mUrl)
                .tag(new String[]{this.mUrl, localDir, localFileName})
                .addHeader("Connection", "close")
                .build();

        // Sent before enqueue, so startDownload is handled before any progress or result message
        // from this download.
        handler.sendEmptyMessage(DOWNLOAD_START);
        okHttpClient.newCall(request)
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Removing the URL here lets the same URL be started again after a network
                        // failure.
                        list.remove(((String[]) call.request().tag())[0]);
                        Message message = handler.obtainMessage();
                        message.what    = DOWNLOAD_ERROR;
                        final Bundle bundle = new Bundle();
                        bundle.putString("error", e.getMessage());
                        message.setData(bundle);
                        handler.sendMessage(message);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // Runs on an OkHttp background thread; the file is written here, not on
                        // the main thread.
                        writeFile(response);
                    }
                });
    }

    private void writeFile(Response response) {
        InputStream is            = null;
        byte[] buf                = new byte[2048];
        int len                   = 0;
        FileOutputStream fos      = null;
        String[] job              = (String[]) response.request().tag();
        try {
            is = response.body().byteStream();
            // A non-2xx status goes to the catch block before any file is opened, so no output
            // file is created and the listener gets the error.
            if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
            // contentLength is -1 when the server sends no length, which makes every progress
            // value 0 below.
            long total = response.body().contentLength();
            // FileOutputStream replaces any existing file; if the folder does not exist the open
            // throws and the catch reports the error.
            File file = new File(job[1], job[2]);
            fos = new FileOutputStream(file);
            long sum = 0;
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
                sum += len;
                // Example: 1024 bytes read of 4096 gives 1024 / 4096 * 100 = 25; the float math
                // truncates, so 1023 of 4096 gives 24.
                int progress = total > 0 ? (int) (sum * 1.0f / total * 100) : 0;
                // 下载中
                Bundle bundle = new Bundle();
                bundle.putInt("percent",  progress);
                bundle.putLong("current", sum);
                bundle.putLong("total",   total);
                Message message = handler.obtainMessage();
                message.setData(bundle);
                message.what = DOWNLOAD_PROGRESS;
                // The message is posted to the main looper, so downloadProgress runs on the main
                // thread, once for each read.
                handler.sendMessage(message);
            }
            // Flushed before DOWNLOAD_COMPLETE is posted, so the written bytes are in the file
            // when the path is reported.
            fos.flush();
            // 下载完成
            Message message = handler.obtainMessage();
            Bundle bundle = new Bundle();
            message.what = DOWNLOAD_COMPLETE;
            bundle.putString("filePath", file.getAbsolutePath());
            message.setData(bundle);
            handler.sendMessage(message);
        } catch (Exception e) {
            // Catches every exception from the body, including the HTTP status check, and reports
            // its message as the error.
            e.printStackTrace();
            Message message = handler.obtainMessage();
            Bundle bundle = new Bundle();
            message.what = DOWNLOAD_ERROR;
            bundle.putString("error", e.getMessage());
            message.setData(bundle);
            handler.sendMessage(message);
        } finally {
            // Runs on success and on failure, so a finished or failed URL can be started again.
            list.remove(job[0]);
            try {
                // Errors from closing the streams are ignored; the outcome has already been
                // reported.
                if (is  != null) is.close();
            } catch (IOException e) {
            }
            try {
                if (fos != null) fos.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * Message what codes for the handler; the same values are stored in state.
     */
    private final int DOWNLOAD_START    = 1;
    private final int DOWNLOAD_PROGRESS = 2;
    private final int DOWNLOAD_COMPLETE = 3;
    private final int DOWNLOAD_ERROR    = 4;

    /**
     * Bound to the main looper, so every listener method runs on the main thread whichever thread
     * sent the message.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Without a listener, messages are dropped and state is not updated.
            if (downloadListener == null) return;
            Bundle data = msg.getData();
            // state is set before the listener runs, so a start called from inside a callback
            // already sees the new state.
            state = msg.what;
            switch (state) {
                case DOWNLOAD_START: {
                    downloadListener.startDownload();
                    break;
                }
                case DOWNLOAD_PROGRESS: {
                    if (data == null) return;
                    int percent  = data.getInt ("percent");
                    long current = data.getLong("current");
                    long total   = data.getLong("total");
                    // Arguments go in the order total, current, percent, which differs from the
                    // order the bundle is filled.
                    downloadListener.downloadProgress(total, current, percent);
                    break;
                }
                case DOWNLOAD_COMPLETE: {
                    if (data == null) return;
                    String filePath = data.getString("filePath");
                    downloadListener.downloadComplete(filePath);
                    break;
                }
                case DOWNLOAD_ERROR: {
                    if (data == null) return;
                    String error = data.getString("error");
                    downloadListener.downloadError(error);
                    break;
                }
                default:
                    break;
            }
        }
    };
}
