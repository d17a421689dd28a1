/*
 * Runs model loading, speed changes and release on its own HandlerThread so callers don't block,
 * while init runs on the caller's thread. A newer pending request of the same kind replaces an
 * older one.
 */
package com.braravik.tts.control;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.braravik.tts.InitConfig;
import com.braravik.tts.SpeechListener;

/**
 * 百度语音合成，加载模型、调速和释放通过handler在后台线程处理
 */
public class NonBlockSynthesizer extends MySpeechSynthesizer {
    private static final String TAG = "NonBlockSynthesizer";
    private Handler  tHandler;
    private HandlerThread hThread;

    private static final int INIT = 1;
    private static final int LOAD_MODEL = 2;
    private static final int SPEECH_RATE = 3;
    private static final int RELEASE = 11;


    public NonBlockSynthesizer(Context context) {
        super(context);
        hThread = new HandlerThread("NonBlockSynthesizer");
        hThread.start();
        // Messages are handled one at a time on hThread, so the base-class calls made here never
        // overlap each other.
        tHandler = new Handler(hThread.getLooper()){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what){
                    case INIT:
                        initTts((InitConfig) msg.obj);
                        break;
                    case LOAD_MODEL:
                        loadModel(msg.arg1);
                        break;
                    case SPEECH_RATE:
                        setSpeechSpeed(msg.arg1);
                        break;
                    case RELEASE:
                        // Calls the base release directly, since this class's release only posts
                        // this message.
                        NonBlockSynthesizer.super.release();
                        // quitSafely needs API 18; older versions quit the looper at once.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2){
                            getLooper().quit();
                        }else {
                            hThread.quitSafely();
                        }

                        break;

                }
            }
        };
    }

    /**
     * Registers the listener first so it receives the init result callback; initialization runs
     * synchronously on the calling thread.
     */
    public boolean init (InitConfig initConfig,SpeechListener listener) {
        addListener(listener);
        return initTts(initConfig);
    }



    /**
     * Drops any load request not yet handled, so only the latest model is loaded; returns 0 at
     * once, not the load result.
     */
    public int loadModelMessage(int speechModel){
        tHandler.removeMessages(LOAD_MODEL);
        Message msg = tHandler.obtainMessage();
        msg.what = LOAD_MODEL;
        msg.arg1 = speechModel;
        tHandler.sendMessage(msg);
        return 0;
    }

    /**
     * Replaces a pending speed change in the same way as loadModelMessage.
     */
    public void setSpeechSpeedMessage(int speed){
        tHandler.removeMessages(SPEECH_RATE);
        Message msg = tHandler.obtainMessage();
        msg.what = SPEECH_RATE;
        msg.arg1 = speed;
        tHandler.sendMessage(msg);
    }

    @Override
    public void release() {
        tHandler.sendEmptyMessage(RELEASE);
    }

}
