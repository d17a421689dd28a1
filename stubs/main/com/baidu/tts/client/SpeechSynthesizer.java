// Stand-in for the Baidu TTS SDK (com.baidu.tts.client.SpeechSynthesizer; not served, native engine). It makes no sound: each
// queued utterance is "played" one character at a time on the main looper, at a pace set by PARAM_SPEED, and reported through
// SpeechSynthesizerListener (synthesis start/finish, speech start, progress per character, speech finish), so that pause,
// resume and stop act on it as on the real engine.
package com.baidu.tts.client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.tts.aop.tts.TtsError;
import com.baidu.tts.auth.AuthInfo;
import com.baidu.tts.chainofresponsibility.logger.LoggerProxy;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SpeechSynthesizer {

    public static final String PARAM_SPEAKER = "per";
    public static final String PARAM_SPEED = "spd";
    public static final String PARAM_TTS_TEXT_MODEL_FILE = "tts_text_model_file";
    public static final String PARAM_TTS_SPEECH_MODEL_FILE = "tts_speech_model_file";

    private static final String TAG = "SpeechSynthesizer";
    private static final int ERROR_NO_CONTEXT = -1;
    private static final int ERROR_MODEL_FILE = -2;
    private static final int ERROR_NOT_INITIALIZED = -3;
    private static final int ERROR_NO_LICENCE = -4;
    private static final int DEFAULT_SPEED = 5;

    private static SpeechSynthesizer instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, String> params = new ConcurrentHashMap<>();
    private volatile Context context;
    private volatile SpeechSynthesizerListener listener;
    private volatile String appId;
    private volatile String apiKey;
    private volatile String secretKey;
    private volatile boolean initialized;

    // Playback state, touched on the main looper only; the public methods post their changes there, so a listener
    // calling back into the engine never changes it in the middle of a report.
    private final ArrayDeque<Utterance> queue = new ArrayDeque<>();
    private Utterance current;
    private int index;
    private long charMillis;
    private boolean paused;
    private final Runnable tick = this::nextCharacter;

    public static synchronized SpeechSynthesizer getInstance() {
        if (instance == null) {
            instance = new SpeechSynthesizer();
        }
        return instance;
    }

    private SpeechSynthesizer() {
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setSpeechSynthesizerListener(SpeechSynthesizerListener listener) {
        this.listener = listener;
    }

    public int setAppId(String appId) {
        this.appId = appId;
        return 0;
    }

    public int setApiKey(String apiKey, String secretKey) {
        this.apiKey = apiKey;
        this.secretKey = secretKey;
        return 0;
    }

    /** The offline licence check: this stand-in holds no licence, so it refuses every time, whatever the keys. */
    public AuthInfo auth(TtsMode ttsMode) {
        LoggerProxy.d(TAG, "auth " + ttsMode + " appId=" + appId + " apiKey set=" + (apiKey != null) + " secretKey set=" + (secretKey != null));
        return new AuthInfo(new TtsError(ERROR_NO_LICENCE, "no offline licence"));
    }

    public int setParam(String key, String value) {
        if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
        return 0;
    }

    /** 0 when the engine is ready; MIX needs the text and speech model files named by the params. */
    public int initTts(TtsMode ttsMode) {
        if (context == null) {
            return ERROR_NO_CONTEXT;
        }
        if (ttsMode == TtsMode.MIX
                && !(isFile(params.get(PARAM_TTS_TEXT_MODEL_FILE)) && isFile(params.get(PARAM_TTS_SPEECH_MODEL_FILE)))) {
            return ERROR_MODEL_FILE;
        }
        initialized = true;
        LoggerProxy.d(TAG, "initTts " + ttsMode);
        return 0;
    }

    public int speak(String text, String utteranceId) {
        if (!initialized) {
            handler.post(() -> {
                SpeechSynthesizerListener l = listener;
                if (l != null) {
                    l.onError(utteranceId, new SpeechError(ERROR_NOT_INITIALIZED, "engine is not initialized"));
                }
            });
            return ERROR_NOT_INITIALIZED;
        }
        Utterance utterance = new Utterance(text == null ? "" : text, utteranceId);
        handler.post(() -> {
            queue.add(utterance);
            if (current == null && !paused) {
                startNext();
            }
        });
        return 0;
    }

    public int pause() {
        handler.post(() -> {
            if (current != null && !paused) {
                paused = true;
                handler.removeCallbacks(tick);
            }
        });
        return 0;
    }

    public int resume() {
        handler.post(() -> {
            if (paused) {
                paused = false;
                if (current != null) {
                    handler.postDelayed(tick, charMillis);
                } else {
                    startNext();
                }
            }
        });
        return 0;
    }

    public int stop() {
        handler.post(this::clear);
        return 0;
    }

    public int loadModel(String textModelPath, String speechModelPath) {
        if (!isFile(textModelPath) || !isFile(speechModelPath)) {
            return ERROR_MODEL_FILE;
        }
        params.put(PARAM_TTS_TEXT_MODEL_FILE, textModelPath);
        params.put(PARAM_TTS_SPEECH_MODEL_FILE, speechModelPath);
        LoggerProxy.d(TAG, "loadModel " + textModelPath + ", " + speechModelPath);
        return 0;
    }

    /** Frees the engine; getInstance afterwards answers a new one. */
    public void release() {
        initialized = false;
        listener = null;
        handler.post(this::clear);
        synchronized (SpeechSynthesizer.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }

    private void clear() {
        handler.removeCallbacks(tick);
        queue.clear();
        current = null;
        paused = false;
    }

    private void startNext() {
        current = queue.poll();
        if (current == null) {
            return;
        }
        index = 0;
        // The real engine reports progress as its audio plays; here the pace is fixed per
        // character, for example speed 5 gives 2500 / 10 = 250 ms, speed 15 gives 125 ms and speed
        // 0 gives 500 ms.
        charMillis = 2500L / (speed() + 5);
        String id = current.utteranceId;
        SpeechSynthesizerListener l = listener;
        if (l != null) {
            // Synthesis start and finish are reported back to back at once because nothing is
            // synthesized, unlike the real engine, where the finish follows the actual synthesis
            // work.
            l.onSynthesizeStart(id);
            l.onSynthesizeFinish(id);
            l.onSpeechStart(id);
        }
        if (current.text.isEmpty()) {
            finishCurrent();
            return;
        }
        if (l != null) {
            l.onSpeechProgressChanged(id, 0);
        }
        handler.postDelayed(tick, charMillis);
    }

    private void nextCharacter() {
        if (current == null) {
            return;
        }
        index++;
        if (index >= current.text.length()) {
            finishCurrent();
            return;
        }
        SpeechSynthesizerListener l = listener;
        if (l != null) {
            l.onSpeechProgressChanged(current.utteranceId, index);
        }
        handler.postDelayed(tick, charMillis);
    }

    private void finishCurrent() {
        String id = current.utteranceId;
        current = null;
        SpeechSynthesizerListener l = listener;
        if (l != null) {
            l.onSpeechFinish(id);
        }
        startNext();
    }

    /** PARAM_SPEED, 0 (slowest) to 15; 5 when unset or not a number. */
    private int speed() {
        String value = params.get(PARAM_SPEED);
        if (value == null) {
            return DEFAULT_SPEED;
        }
        try {
            return Math.max(0, Math.min(15, Integer.parseInt(value.trim())));
        } catch (NumberFormatException e) {
            return DEFAULT_SPEED;
        }
    }

    private static boolean isFile(String path) {
        return path != null && new File(path).isFile();
    }

    private static final class Utterance {
        final String text;
        final String utteranceId;

        Utterance(String text, String utteranceId) {
            this.text = text;
            this.utteranceId = utteranceId;
        }
    }
}
