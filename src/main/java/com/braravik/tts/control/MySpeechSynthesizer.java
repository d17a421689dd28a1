/*
 * Wraps one text-to-speech engine instance, keeps a queue of pending utterances and passes engine
 * callbacks on to registered listeners. Each speak call adds a SpeechData entry. Progress
 * callbacks record how far that entry got, and finish or error callbacks drop it from the queue.
 * When the voice model or the speed changes, the engine is stopped and every queued entry is
 * spoken again from its saved position, so text already read is skipped. The queue and the cached
 * current entry are shared between caller threads and engine callback threads, so the methods that
 * update them are synchronized. initTts must succeed before speaking, and release ends use of the
 * engine.
 */
package com.braravik.tts.control;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.tts.auth.AuthInfo;
import com.baidu.tts.chainofresponsibility.logger.LoggerProxy;
import com.baidu.tts.client.SpeechError;
import com.baidu.tts.client.SpeechSynthesizer;
import com.baidu.tts.client.SpeechSynthesizerListener;
import com.baidu.tts.client.TtsMode;
import com.braravik.tts.InitConfig;
import com.braravik.tts.R;
import com.braravik.tts.SpeechListener;
import com.braravik.tts.utils.FileUtils;
import com.braravik.tts.utils.LogUtils;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 百度语音处理
 */
public class MySpeechSynthesizer {

    private static final String TAG = "MySpeechSynthesizer";
    /**
     * Engine obtained through getInstance in the constructor; release sets it to null.
     */
    private SpeechSynthesizer mSpeechSynthesizer;
    /**
     * Copy-on-write list, so callbacks can iterate it while listeners are added or removed;
     * addListener keeps each listener in it at most once.
     */
    private CopyOnWriteArrayList<SpeechListener> mListeners = new CopyOnWriteArrayList<SpeechListener>();
    private Context mContext;
    /**
     * Set only after the engine's initTts returns 0, which turns later initTts calls into no-ops;
     * release clears it.
     */
    private boolean initialized;
    /**
     * Directory that the offline text and voice model files are copied into from assets; if it is
     * null or can't be created, MIX mode falls back to online.
     */
    private File mTmpDir;

    /**
     * Last entry matched by utteranceId in a progress callback, reused so the queue is not
     * rescanned on every callback.
     */
    private volatile SpeechData mCurrentSpeechData;
    /**
     * Utterances not yet finished, in the order speak added them; entries leave on finish, on
     * error or through stop.
     */
    private CopyOnWriteArrayList<SpeechData> mSpeechData = new CopyOnWriteArrayList<SpeechData>();

    public MySpeechSynthesizer(Context context) {
        mContext = context;
        mTmpDir = FileUtils.getOrCreateExternalFilesDir(mContext,"Baidu_TTS");
        mSpeechSynthesizer = SpeechSynthesizer.getInstance();
        mSpeechSynthesizer.setContext(mContext);
        LoggerProxy.printable(true);
        // Each engine callback is logged and forwarded to the matching notify method, which
        // updates the queue and informs the listeners.
        mSpeechSynthesizer
                .setSpeechSynthesizerListener(new SpeechSynthesizerListener() {
                    @Override
                    public void onSynthesizeStart(String utteranceId) {
                        LogUtils.d(TAG, "onSynthesizeStart " + utteranceId);
                        notifySynthesizeStart(utteranceId);
                    }

                    // Overload that also takes an engine type; it is handled the same way as the
                    // three-argument version.
                    public void onSynthesizeDataArrived(String utteranceId,
                                                        byte[] data, int progress, int engineType) {
                        LogUtils.d(TAG, "onSynthesizeDataArrived " + utteranceId);
                        notifySynthesizeDataArrived(utteranceId);
                    }

                    @Override
                    public void onSynthesizeDataArrived(String utteranceId,
                                                        byte[] data, int progress) {
                        LogUtils.d(TAG, "onSynthesizeDataArrived " + utteranceId);
                        notifySynthesizeDataArrived(utteranceId);
                    }

                    @Override
                    public void onSynthesizeFinish(String utteranceId) {
                        LogUtils.d(TAG, "onSynthesizeFinish " + utteranceId);
                        notifySynthesizeFinish(utteranceId);
                    }

                    @Override
                    public void onSpeechStart(String utteranceId) {
                        LogUtils.d(TAG, "onSpeechStart " + utteranceId);
                        notifySpeechStart(utteranceId);

                    }

                    @Override
                    public void onSpeechProgressChanged(String utteranceId,
                                                        int progress) {
                        LogUtils.d(TAG, "onSpeechProgressChanged "
                                + utteranceId + ", " + progress);
                        notifySpeechProgressChanged(utteranceId, progress);

                    }

                    @Override
                    public void onSpeechFinish(String utteranceId) {
                        LogUtils.d(TAG, "onSpeechFinish " + utteranceId);
                        notifySpeechFinish(utteranceId);

                    }

                    @Override
                    public void onError(String utteranceId, SpeechError error) {
                        LogUtils.d(TAG, "onError " + utteranceId + error);
                        // Only the error's code and description reach the listeners.
                        notifyError(utteranceId, error.code, error.description);
                    }

                });
        // Credentials come from string resources and are set here, before initTts can run.
        mSpeechSynthesizer.setAppId(context.getString(R.string.baidu_speech_app_id));
        mSpeechSynthesizer.setApiKey(context.getString(R.string.baidu_speech_app_key),
                context.getString(R.string.baidu_speec_secret_key));

        Log.d(TAG,"setAppId: "+context.getString(R.string.baidu_speech_app_id));
        Log.d(TAG,"setApiKey: "+context.getString(R.string.baidu_speech_app_key));
        Log.d(TAG,"setSecretKey: ***");

    }

    /**
     * Returns true at once if already initialized. In MIX mode the text and voice model assets are
     * copied into mTmpDir; if the directory can't be made or a copy throws, the mode becomes
     * ONLINE. MIX then needs a successful offline auth, otherwise listeners get onTtsInitError and
     * false is returned. Speaker and speed are set before the engine's initTts, whose result 0
     * means success.
     */
    public boolean initTts(InitConfig initConfig) {
        if (initialized) {
            return true;
        }
        LogUtils.d(TAG, "init");
        TtsMode ttsMode = initConfig.getTtsMode();
        int speechModel = initConfig.getSpeechModel();
        String textFilePath = null;
        String modelFilePath = null;
        String textFileName = "bd_etts_text.dat";
        if (ttsMode.equals(TtsMode.MIX)) {
            // A null directory, or one that neither exists nor can be created, means the offline
            // files have nowhere to go.
            if (mTmpDir == null || (!mTmpDir.exists() && !mTmpDir.mkdirs())) {
                LogUtils.i(TAG,"创建离线声音模型失败，使用在线模式");
                ttsMode = TtsMode.ONLINE;
            } else {
                try {
                    textFilePath = new File(mTmpDir, textFileName)
                            .getPath();
                    FileUtils.copyFromAssets(mContext.getAssets(), textFileName,
                            textFilePath, true);
                    String modelFileName = getSpeechModelFile(speechModel);
                    modelFilePath = new File(mTmpDir,
                            modelFileName).getPath();
                    FileUtils.copyFromAssets(mContext.getAssets(), modelFileName,
                            modelFilePath, true);
                } catch (IOException e) {
                    ttsMode = TtsMode.ONLINE;
                    LogUtils.i(TAG,"创建离线声音模型失败，使用在线模式");
                }
            }
        }
        // Checked again because the copy step may have switched to ONLINE, which skips auth and
        // the model paths.
        if (ttsMode.equals(TtsMode.MIX)) {
            AuthInfo authInfo = mSpeechSynthesizer.auth(initConfig.getTtsMode());
            if (!authInfo.isSuccess()) {
                LogUtils.d(TAG, "离线授权失败" + authInfo.getTtsError().getDetailMessage());
                notifyTtsInitError();
                return false;
            } else {
                LogUtils.d(TAG, "离线授权成功");
            }
        }

        // The speaker number is the same value getSpeechModelFile used to pick the voice file, so
        // speaker and model stay paired.
        mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_SPEAKER, String.valueOf(speechModel));

        mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_SPEED, String.valueOf(initConfig.getSpeechSpeed()));

        if (ttsMode.equals(TtsMode.MIX)) {
            // 离线引擎文本模型
            mSpeechSynthesizer.setParam(
                    SpeechSynthesizer.PARAM_TTS_TEXT_MODEL_FILE, textFilePath);
            // 离线引擎声音模型
            mSpeechSynthesizer.setParam(
                    SpeechSynthesizer.PARAM_TTS_SPEECH_MODEL_FILE,
                    modelFilePath);
        }

        // Passes the mode after any downgrade, not the one in initConfig.
        int result = mSpeechSynthesizer.initTts(ttsMode);
        LogUtils.d(TAG, "初始化tts " + result);
        if (result == 0) {
            notifyTtsInitFinish();
            initialized = true;
            return true;
        } else {
            notifyTtsInitError();
            return false;
        }

    }

    /**
     * Each notify method calls every listener in turn; a RemoteException from one listener is
     * printed and the loop goes on with the rest.
     */
    private void notifyTtsInitError() {
        for (SpeechListener listener : mListeners) {
            try {
                listener.onTtsInitError();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    private void notifyTtsInitFinish() {
        for (SpeechListener listener : mListeners) {
            try {
                listener.onTtsInitFinish();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    private void notifySynthesizeStart(String utteranceId) {
        for (SpeechListener listener : mListeners) {
            try {
                listener.onSynthesizeStart(utteranceId);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
       	}
    }

    private void notifySynthesizeDataArrived(String utteranceId) {
        for (SpeechListener listener : mListeners) {
            try {
                // The position argument is always 0 here; the engine's data and progress are not
                // passed on.
                listener.onSynthesizeDataArrived(utteranceId, 0);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    private void notifySynthesizeFinish(String utteranceId) {
        for (SpeechListener listener : mListeners) {
            try {
                listener.onSynthesizeFinish(utteranceId);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    private void notifySpeechStart(String utteranceId) {
    	for (SpeechListener listener : mListeners) {
            try {
                listener.onSpeechStart(utteranceId);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Synchronized with speak and the other queue-updating callbacks because it shares
     * mCurrentSpeechData and the queue with them.
     */
    private synchronized void notifySpeechProgressChanged(String utteranceId,
                                                          int progress) {
        // Caches the entry matching utteranceId and only rescans mSpeechData when the id changes
        // or the cached entry is no longer queued. If ids are duplicated, the first matching entry wins.
        if (mCurrentSpeechData == null || !TextUtils.equals(mCurrentSpeechData.utteranceId, utteranceId)
                || !mSpeechData.contains(mCurrentSpeechData)) {
            mCurrentSpeechData = null;
            for (SpeechData speechData : mSpeechData) {
                if (TextUtils.equals(speechData.utteranceId, utteranceId)) {
                    mCurrentSpeechData = speechData;
                    break;
                }
            }
        }
        if (mCurrentSpeechData == null) {
            LogUtils.d(TAG, "onSpeechProgressChanged mCurrentSpeechData is null");
            return;
        }
        if (!TextUtils.equals(mCurrentSpeechData.utteranceId, utteranceId)) {
            return;
        }

        // Stored one past the reported index so speak can resume at the next character: engine
        // progress 4 stores 5. Listeners are told 0 rather than this value.
        mCurrentSpeechData.progress = progress + 1;
        for (SpeechListener listener : mListeners) {
            try {
                listener.onSpeechProgressChanged(utteranceId,0);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Removes the finished utterance from the queue. It uses the cached entry while that still
     * matches and is queued, otherwise the first entry with this id; if none matches, nothing is
     * removed, but listeners are still told it finished.
     */
    private synchronized void notifySpeechFinish(String utteranceId) {
        if (mCurrentSpeechData == null || !TextUtils.equals(mCurrentSpeechData.utteranceId, utteranceId)
                || !mSpeechData.contains(mCurrentSpeechData)) {
            SpeechData speechData = null;
            for (SpeechData data : mSpeechData) {
                if (TextUtils.equals(data.utteranceId, utteranceId)) {
                    speechData = data;
                    break;
                }
            }
            mSpeechData.remove(speechData);
        } else {
            mSpeechData.remove(mCurrentSpeechData);
        }
        for (SpeechListener listener : mListeners) {
            try {
                listener.onSpeechFinish(utteranceId);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Drops the first queued entry with this id so loadModel and setSpeechSpeed won't speak it
     * again, then forwards the error.
     */
    private synchronized void notifyError(String utteranceId, int code,
                                          String message) {
        for (SpeechData data : mSpeechData) {
            if (TextUtils.equals(data.utteranceId, utteranceId)) {
                // Breaking right after the removal limits it to one entry; the copy-on-write
                // iterator works on a snapshot, so removing inside the loop does not throw.
                mSpeechData.remove(data);
                break;
            }
        }
        for (SpeechListener listener : mListeners) {
            try {
                listener.onError(utteranceId, code, message);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public void addListener(SpeechListener listener) {
        // Skips duplicates so a listener is not called twice for one event.
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void removeListener(SpeechListener listener) {
        if (mListeners.contains(listener)) {
            mListeners.remove(listener);
        }
    }

    /**
     * Queues the entry before handing it to the engine so that progress and finish callbacks can
     * find it by utteranceId. Returns the engine's speak result, or 0 if there is nothing left to
     * say.
     */
    public int speak(String text, String utteranceId) {
        SpeechData speechData = new SpeechData(text, utteranceId);
        mSpeechData.add(speechData);
        return speak(speechData);
    }

    // 从上次播放到的位置继续朗读剩余文本
    private synchronized int speak(SpeechData speechData) {
        int result;
        String content = speechData.content;
        // Resume position is progress plus offset. For a 10-char text with progress 4 and offset
        // 0, substring(4) is spoken, offset becomes 4 and progress resets to 0. If progress plus
        // offset is 0 or less, or past the end, the whole content is spoken again.
        int progress1 =  speechData.progress + speechData.offset;
        int length = speechData.content.length();
        int progressTem = progress1 + 1;
        // Stored progress at the last index means the whole text was read: for a 10-char text with
        // progress 9 and offset 0, 9 + 1 equals 10 and nothing is spoken.
        if (progressTem == speechData.content.length()) {
            content = null;
        } else {
            if (progress1 > 0 && progress1 < speechData.content.length()){
                content = speechData.content.substring(progress1);
                speechData.offset = progress1;
                speechData.progress = 0;
            }
        }

        // Null or empty content, from a finished or empty text, is reported as a finished speech
        // right away, which also removes the entry from the queue; 0 is returned.
        if (TextUtils.isEmpty(content)) {
            LogUtils.d(TAG, "speak " + content + ", " + speechData.utteranceId);
            notifySpeechFinish(speechData.utteranceId);
            return 0;
        }

        // The resumed part keeps the same utteranceId, so later callbacks still match this entry;
        // engine progress then counts from the start of the substring, which is why offset is
        // kept.
        result = mSpeechSynthesizer.speak(content, speechData.utteranceId);

        LogUtils.d(TAG, "speak " + content + ", " + speechData.utteranceId + ", " + result);
        return result;
    }

    public int pause() {
        return mSpeechSynthesizer.pause();
    }

    public int resume() {
        int result;
        result = mSpeechSynthesizer.resume();
        return result;
    }

    /**
     * Clears the queue before stopping so no entry is resumed later. The engine is stopped, and
     * its result returned, only when something was queued; otherwise 0 is returned.
     */
    public int stop() {
        boolean isEmpty = mSpeechData.isEmpty();
        int result = 0;

        LogUtils.d(TAG, "stop"+isEmpty );
        if (!isEmpty) {
            mSpeechData.clear();
            result = mSpeechSynthesizer.stop();
        }
        return result;
    }

    /**
     * Switches the offline voice: stops playback, points the engine at the text file and the
     * chosen voice file, copies either from assets if it is missing, then loads them. The result
     * stays -1 if a copy throws. Afterwards every queued entry is spoken again from where it
     * stopped.
     */
    public int loadModel(int speechModel) {
        LogUtils.d(TAG, "loadModel1 " + speechModel);
        String modelFileName = getSpeechModelFile(speechModel);

        File textFile = new File(mTmpDir,"bd_etts_text.dat");
        File speechFile = new File(mTmpDir,modelFileName);

        mSpeechSynthesizer.stop();

        mSpeechSynthesizer.setParam(
                SpeechSynthesizer.PARAM_SPEAKER, String.valueOf(speechModel));
        // 离线引擎文本模型
        mSpeechSynthesizer.setParam(
                SpeechSynthesizer.PARAM_TTS_TEXT_MODEL_FILE, textFile.getPath());
        // 离线引擎声音模型
        mSpeechSynthesizer.setParam(
                SpeechSynthesizer.PARAM_TTS_SPEECH_MODEL_FILE,
                speechFile.getPath());

        int result = -1;
        try {
            if (!textFile.exists()) {
                FileUtils.copyFromAssets(mContext.getAssets(), "bd_etts_text.dat",
                        textFile.getPath(), true);
            }
            if (!speechFile.exists()) {
                FileUtils.copyFromAssets(mContext.getAssets(), modelFileName,
                        speechFile.getPath(), true);
            }

            result = mSpeechSynthesizer.loadModel(textFile.getPath(), speechFile.getPath());

            LogUtils.d(TAG, "loadModel2 " + speechModel);
        } catch (IOException e) {
            LogUtils.i(TAG,"创建离线声音模型失败，使用在线模式");
        }

        LogUtils.d(TAG, "loadModel3 " + "speechModel " + speechModel + ", result " + result + ", " + mSpeechData.size());
        // Iterates a snapshot, so entries that speak removes as already finished don't disturb the
        // loop.
        for (SpeechData speechData : mSpeechData) {
            speak(speechData);
        }
        LogUtils.d(TAG, "result " + result);
        return result;
    }

    /**
     * The new speed takes effect by stopping the engine and speaking every queued entry again from
     * its saved position.
     */
    public void setSpeechSpeed(int speed) {
        LogUtils.d(TAG, "setSpeechSpeed " + speed);
        mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_SPEED, String.valueOf(speed));
        mSpeechSynthesizer.stop();
        for (SpeechData speechData : mSpeechData) {
            speak(speechData);
        }
    }

    /**
     * Stops and releases the engine, drops the reference and clears initialized; the queue and the
     * listeners are left as they are.
     */
    public void release() {
        mSpeechSynthesizer.stop();
        mSpeechSynthesizer.release();
        mSpeechSynthesizer = null;
        initialized = false;
    }

    public boolean isInitialized() {
        return initialized;
    }

    /**
     * Maps the speaker number to an asset file name. Values 1, 3 and 4 have their own files, and
     * any other value, including 0, uses the default file.
     */
    private String getSpeechModelFile(int model) {
        String name;
        switch (model) {
            case 1:
                name = "bd_etts_common_speech_yyjw_mand_eng_high_am-mix_v3.0.0_20170512.dat";
                break;
            case 3:
                name = "bd_etts_common_speech_m15_mand_eng_high_am-mix_v3.0.0_20170505.dat";
                break;
            case 4:
                name = "bd_etts_common_speech_as_mand_eng_high_am_v3.0.0_20170516.dat";
                break;
            default:
                name = "bd_etts_common_speech_f7_mand_eng_high_am-mix_v3.0.0_20170512.dat";
                break;
        }

        return name;
    }

    /**
     * Text plus resume state. progress is the last reported position plus one (-1 before any, 0 after a resume), and
     * offset is the shift applied at the last resume.
     */
    private static class SpeechData {
        private volatile String utteranceId;
        private volatile String content;
        /**
         * Starts at -1, so a new entry gives a resume position of -1, which speak treats as the
         * start of the text.
         */
        private volatile int progress = -1;
        private volatile int offset;

        public SpeechData(String content, String utteranceId) {
            this.utteranceId = utteranceId;
            this.content = content;
        }
    }
}
