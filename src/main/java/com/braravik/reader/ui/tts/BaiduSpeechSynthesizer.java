/*
 * Drives text-to-speech through a bound TTSService and adapts its binder interface to the
 * SpeechSynthesizer base class. The constructor starts an asynchronous bind, and iTts is set only
 * once onServiceConnected runs. Until then, and after release or a disconnect, initTts, speak,
 * pause, resume, stop, loadModel and setSpeechSpeed return false. initTts registers the listener
 * stub. The stub forwards speech start, finish and error to the base class notify methods, and
 * errors also go to an optional OnSpeechErrorListener.
 */
package com.braravik.reader.ui.tts;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.braravik.reader.tts.SpeechSynthesizer;
import com.braravik.reader.utils.LogUtils;
import com.braravik.tts.ITts;
import com.braravik.tts.InitConfig;
import com.braravik.tts.SpeechListener;
import com.braravik.tts.services.TTSService;

public class BaiduSpeechSynthesizer extends SpeechSynthesizer {

    private static final String TAG = BaiduSpeechSynthesizer.class.getSimpleName();

    /**
     * Extra hook for service errors; it is called before the base class is told about the error.
     */
    public interface OnSpeechErrorListener {
        void onSpeechError();
    }

    private Context mContext;

    private ITts iTts;

    private OnSpeechErrorListener onSpeechErrorListener;

    /**
     * Callback object handed to the service in initTts. AIDL calls arrive on a binder thread, not
     * the main thread. Synthesis, progress and init events are only logged.
     */
    private SpeechListener.Stub listener = new SpeechListener.Stub() {
        @Override
        public void onSynthesizeDataArrived(String utteranceId, int progress) {
            LogUtils.d(TAG, "onSynthesizeDataArrived utteranceId " + utteranceId + ", progress " + progress);
        }

        @Override
        public void onSpeechProgressChanged(String utteranceId, int progress) {
            LogUtils.d(TAG, "onSpeechProgressChanged utteranceId " + utteranceId + ", progress " + progress);
        }

        @Override
        public void onSynthesizeStart(String utteranceId) {
            LogUtils.d(TAG, "onSynthesizeStart utteranceId " + utteranceId);
        }

        @Override
        public void onSynthesizeFinish(String utteranceId) {
            LogUtils.d(TAG, "onSynthesizeFinish utteranceId " + utteranceId);
        }

        @Override
        public void onSpeechStart(String utteranceId) {
            LogUtils.d(TAG, "onSpeechStart utteranceId " + utteranceId);
            notifySpeechStart(utteranceId);
        }

        @Override
        public void onSpeechFinish(String utteranceId) {
            LogUtils.d(TAG, "onSpeechFinish utteranceId " + utteranceId);
            notifySpeechFinish(utteranceId);
        }

        @Override
        public void onError(String utteranceId, int errorCode, String message) {
            // The external listener runs first, then notifyError with the same utterance id.
            LogUtils.d(TAG, "onError utteranceId " + utteranceId + ", " + onSpeechErrorListener);
            if (onSpeechErrorListener != null) {
                onSpeechErrorListener.onSpeechError();
            }
            notifyError(utteranceId);
        }

        @Override
        public void onTtsInitStart() {
            LogUtils.d(TAG, "onTtsInitStart ");
        }

        @Override
        public void onTtsInitFinish() {
            LogUtils.d(TAG, "onTtsInitFinish ");
        }

        @Override
        public void onTtsInitError() {
            LogUtils.d(TAG, "onTtsInitError ");
        }
    };

    /**
     * bindService delivers the binder later, so iTts stays null until onServiceConnected. A
     * disconnect clears both iTts and isInit.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            LogUtils.d(TAG, "onServiceConnected " + name);
            iTts = ITts.Stub.asInterface(service);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            LogUtils.d(TAG, "onServiceDisconnected " + name);
            isInit = false;
            iTts = null;
        }
    };

    /**
     * Result of the last initTts call that actually initialized the service; reset on disconnect.
     */
    private boolean isInit = false;

    /**
     * Set as soon as bindService is called rather than on connection, so release unbinds even if
     * onServiceConnected never ran.
     */
    private boolean isBound = false;

    public BaiduSpeechSynthesizer(Context context) {
        this.mContext = context;
        // BIND_AUTO_CREATE starts the service if needed. The context must outlive this object
        // because release unbinds through it.
        mContext.bindService(new Intent(this.mContext,
                TTSService.class), mServiceConnection,
                Context.BIND_AUTO_CREATE);
        isBound = true;
    }

    public void setOnSpeechErrorListener(OnSpeechErrorListener onSpeechErrorListener) {
        this.onSpeechErrorListener = onSpeechErrorListener;
    }

    /**
     * Acts only while bound. It removes the callback when connected, unbinds, and clears iTts so
     * later calls return false.
     */
    public void release() {
        if (!isBound) return;

        LogUtils.d(TAG, "unbindService " + iTts);
        try {
            if (iTts != null) iTts.removeListener(listener);
        } catch (RemoteException e) {
            LogUtils.d(TAG, e.toString(), e);
        }
        mContext.unbindService(mServiceConnection);
        isBound = false;
        iTts = null;
    }

    public boolean initTts(int timbre, int speed) {
        if (iTts == null) return false;

        InitConfig initConfig = new InitConfig(timbre, speed);

        try {
            // If the service is already initialized, the config and listener are not sent again
            // and the stored isInit is returned. A second call therefore ignores new timbre and
            // speed values.
            if (!iTts.isInitialized()) {
                isInit = iTts.initTts(initConfig, listener);
            }

            // Reached on every call that completes without RemoteException, whether or not
            // initialization ran here.
            setSpeechSynthesizer(this);
            return isInit;
        } catch (RemoteException e) {
            LogUtils.d(TAG, e.toString(), e);
        }
        return false;
    }

    public void setSpeechVolume(int volume) {

    }

    @Override
    public boolean speak(String text, String id) {
        if (iTts == null) return false;

        try {
            // Note the argument order is id, then text. The service reports success as 0; any
            // other code, no connection or a RemoteException gives false.
            return iTts.speak(id, text) == 0;
        } catch (RemoteException e) {
            LogUtils.d(TAG, e.toString(), e);
        }

        return false;
    }

    @Override
    public boolean pause() {
        if (iTts == null) return false;

        try {
            return iTts.pause() == 0;
        } catch (RemoteException e) {
            LogUtils.d(TAG, e.toString(), e);
        }

        return false;
    }

    @Override
    public boolean resume() {
        if (iTts == null) return false;

        try {
            return iTts.resume() == 0;
        } catch (RemoteException e) {
            LogUtils.d(TAG, e.toString(), e);
        }

        return false;
    }

    @Override
    public boolean stop() {
        if (iTts == null) return false;

        try {
            return iTts.stop() == 0;
        } catch (RemoteException e) {
            LogUtils.d(TAG, e.toString(), e);
        }

        return false;
    }

    public boolean loadModel(int type) {
        if (iTts == null) return false;

        try {
            return iTts.loadModel(type) == 0;
        } catch (RemoteException e) {
            LogUtils.d(TAG, e.toString(), e);
        }

        return false;
    }

    public boolean setSpeechSpeed(int speed) {
        if (iTts == null) return false;

        try {
            // The service's answer is not checked; true only means the IPC call returned without
            // RemoteException.
            iTts.setSpeechSpeed(speed);
            return true;
        } catch (RemoteException e) {
            LogUtils.d(TAG, e.toString(), e);
        }

        return false;
    }
}
