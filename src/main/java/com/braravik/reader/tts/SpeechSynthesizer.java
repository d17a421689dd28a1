/*
 * Abstract text-to-speech front end: a subclass supplies speak, pause, resume and stop, while the
 * base class keeps one registered instance in a static field and maps the current utterance id to
 * its SpeechElement. speak(SpeechElement) records the element and passes its id and text to the
 * subclass. The subclass reports playback by calling the notify methods, which look the id up and
 * post a SpeechEvent on ReaderEventBus.
 */
package com.braravik.reader.tts;

import com.braravik.reader.core.element.SpeechElement;
import com.braravik.reader.event.ReaderEventBus;
import com.braravik.reader.event.SpeechEvent;
import com.braravik.reader.utils.LogUtils;

import java.util.WeakHashMap;

public abstract class SpeechSynthesizer {


    private static final String TAG = SpeechSynthesizer.class.getSimpleName();

    private static SpeechSynthesizer mSpeechSynthesizer;

    public static void setSpeechSynthesizer(SpeechSynthesizer speechSynthesizer) {
        SpeechSynthesizer.mSpeechSynthesizer = speechSynthesizer;
    }

    public static SpeechSynthesizer getSpeechSynthesizer() {
        return mSpeechSynthesizer;
    }

    /**
     * Checks the static registered instance, not this object, so it reports whether any
     * synthesizer has been set.
     */
    public final boolean isInit() {
        return mSpeechSynthesizer != null;
    }

    public abstract boolean speak(String utteranceId, String content);

    public abstract boolean pause();

    public abstract boolean resume();


    public abstract boolean stop();

    /**
     * Holds at most the element of the latest speak call; its keys are weak, so an entry can drop
     * out once nothing else references the id string.
     */
    private WeakHashMap<String, SpeechElement> stringSpeechElementMap = new WeakHashMap<>();


    public final boolean speak(SpeechElement speechElement) {
        stringSpeechElementMap.clear();
        stringSpeechElementMap.put(speechElement.getUtteranceId(), speechElement);
        return speak(speechElement.getUtteranceId(), speechElement.getContent());
    }

    /**
     * An id other than the last one spoken posts a null element.
     */
    public final synchronized void notifySpeechStart(String utteranceId) {
        LogUtils.d(TAG, "notifySpeechStart " + utteranceId);
        ReaderEventBus.post(new SpeechEvent(SpeechEvent.TYPE_SPEECH_ELEMENT_START)
                .setSpeechElement(stringSpeechElementMap.get(utteranceId)));
    }

    public final synchronized void notifySpeechFinish(String utteranceId) {
        LogUtils.d(TAG, "notifySpeechFinish " + utteranceId);
        ReaderEventBus.post(new SpeechEvent(SpeechEvent.TYPE_SPEECH_ELEMENT_FINISH)
                .setSpeechElement(stringSpeechElementMap.get(utteranceId)));
    }

    public final synchronized void notifyError(String utteranceId) {
        LogUtils.d(TAG, "notifyError " + utteranceId);
        ReaderEventBus.post(new SpeechEvent(SpeechEvent.TYPE_SPEECH_ELEMENT_ERROR)
                .setSpeechElement(stringSpeechElementMap.get(utteranceId)));
    }
}
