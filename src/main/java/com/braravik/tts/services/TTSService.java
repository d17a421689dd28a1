/*
 * An Android Service that builds one NonBlockSynthesizer in onCreate and releases it in onDestroy.
 * It hands binding clients a binder whose methods each forward directly to that synthesizer and
 * return its result unchanged. Every binder reads the same synthesizer field, so all bound clients
 * drive one shared engine.
 */
package com.braravik.tts.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.braravik.tts.ITts;
import com.braravik.tts.InitConfig;
import com.braravik.tts.SpeechListener;
import com.braravik.tts.control.NonBlockSynthesizer;

public class TTSService extends Service {

    private static final String TAG = TTSService.class.getSimpleName();

    private NonBlockSynthesizer synthesizer;

    @Override
    public void onCreate() {
        super.onCreate();

        // getApplication() gives the synthesizer the Application object, which lives as long as
        // the process rather than only as long as this service.
        synthesizer = new NonBlockSynthesizer(getApplication());
    }

    @Override
    public IBinder onBind(Intent intent) {
        // A new binder is made on each bind, but it holds no state of its own; it reaches the
        // outer service's synthesizer field.
        return new TtsBinder();
    }

    @Override
    public void onDestroy() {
        // onCreate runs before onDestroy in the service lifecycle, so synthesizer is set here.
        synthesizer.release();
        super.onDestroy();
    }

    private class TtsBinder extends ITts.Stub {

        @Override
        public boolean isInitialized() {
            return synthesizer.isInitialized();
        }

        @Override
        public int speak(String content, String utteranceId) {
            return synthesizer.speak(content, utteranceId);
        }

        @Override
        public boolean initTts(InitConfig config, SpeechListener listener) {
            return synthesizer.init(config, listener);
        }

        @Override
        public void removeListener(SpeechListener listener) {
            synthesizer.removeListener(listener);
        }

        @Override
        public int pause() {
            return synthesizer.pause();
        }

        @Override
        public int resume() {
            return synthesizer.resume();
        }

        @Override
        public int stop() {
            return synthesizer.stop();
        }

        /**
         * The model number from the client is passed on as is to loadModelMessage.
         */
        @Override
        public int loadModel(int proModel) {
            return synthesizer.loadModelMessage(proModel);
        }

        @Override
        public void setSpeechSpeed(int curSpeed) {
            synthesizer.setSpeechSpeedMessage(curSpeed);
        }
    }
}
