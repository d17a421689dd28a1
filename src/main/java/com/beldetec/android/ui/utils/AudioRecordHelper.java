package com.beldetec.android.ui.utils;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import com.beldetec.android.base.context.ContextManager;

import java.io.File;
import java.io.IOException;

/**
 * Records the microphone to an AAC file in the app's cache ("audio" folder), one take at a time.
 * While recording, the listener hears, on the main thread, the elapsed whole seconds and every
 * 100 ms the loudest amplitude since the previous report.
 */
public class AudioRecordHelper {

    private static final int TICK_MS = 100;

    private static AudioRecordHelper instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaRecorder recorder;
    private String audioPath;
    private RecordListener recordListener;
    private int elapsedMs;

    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            elapsedMs += TICK_MS;
            if (recordListener != null && recorder != null) {
                recordListener.maxAmplitude(recorder.getMaxAmplitude());
                if (elapsedMs % 1000 == 0) {
                    recordListener.recordTime(elapsedMs / 1000);
                }
            }
            handler.postDelayed(this, TICK_MS);
        }
    };

    public interface RecordListener {
        void recordTime(int second);

        void maxAmplitude(int maxAmplitude);
    }

    private AudioRecordHelper() {
    }

    public static synchronized AudioRecordHelper getInstance() {
        if (instance == null) {
            instance = new AudioRecordHelper();
        }
        return instance;
    }

    public void setRecordListener(RecordListener recordListener) {
        this.recordListener = recordListener;
    }

    /**
     * Ends any take in progress and starts a new one in a new file.
     */
    public void startAudioRecord() {
        stopRecord();
        Context context = ContextManager.getContext();
        File dir = new File(context.getCacheDir(), "audio");
        dir.mkdirs();
        audioPath = new File(dir, System.currentTimeMillis() + ".aac").getAbsolutePath();
        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        recorder.setOutputFile(audioPath);
        try {
            recorder.prepare();
        } catch (IOException e) {
            recorder.release();
            recorder = null;
            return;
        }
        recorder.start();
        elapsedMs = 0;
        handler.postDelayed(ticker, TICK_MS);
    }

    /**
     * Ends the take in progress, if any. A take stopped too soon holds no audio: its file is
     * deleted.
     */
    public void stopRecord() {
        handler.removeCallbacks(ticker);
        if (recorder == null) {
            return;
        }
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            deleteAudio();
        }
        recorder.release();
        recorder = null;
    }

    /**
     * Deletes the file of the latest take.
     */
    public void deleteAudio() {
        deleteAudio(audioPath);
    }

    public void deleteAudio(String path) {
        if (path != null) {
            new File(path).delete();
        }
    }

    public String getAudioPath() {
        return audioPath;
    }
}
