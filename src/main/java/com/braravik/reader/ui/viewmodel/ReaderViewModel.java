/*
 * Holds reader-screen state: kernel init result, read-aloud setup, audio focus, reading progress
 * and a read-aloud countdown. Blocking work such as kernel and TTS initialization runs on an io
 * thread and reports through LiveData on the main thread. The synthesizer is bound in the
 * constructor and released in onDestroy. The countdown is a Handler runnable that ticks once a
 * second and decrements mSpeechTimeLiveData. When it runs out, it emits SPEECH_TIME_END on
 * mSpeechLiveData.
 */
package com.braravik.reader.ui.viewmodel;

import android.app.Application;
import android.media.AudioManager;
import android.os.Handler;

import androidx.lifecycle.MutableLiveData;

import com.braravik.reader.adapter.AudioManagerAdapter;
import com.braravik.reader.core.ReaderManager;
import com.braravik.reader.core.entities.DocumentEntity;
import com.braravik.reader.core.entities.ReaderProgressEntity;
import com.braravik.reader.ui.AbstractReaderActivity;
import com.braravik.reader.ui.R;
import com.braravik.reader.ui.base.BaseViewModel;
import com.braravik.reader.ui.share.ReaderSharePreferences;
import com.braravik.reader.ui.tts.BaiduSpeechSynthesizer;
import com.braravik.reader.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ReaderViewModel extends BaseViewModel implements BaiduSpeechSynthesizer.OnSpeechErrorListener {
    private static final String TAG = ReaderViewModel.class.getSimpleName();

    /**
     * Codes for mSpeechLiveData. Within this class only SPEECH_ERROR and SPEECH_TIME_END are
     * emitted.
     */
    public final static int SPEECH_ERROR = 0;

    public final static int SPEECH_TIME_END = 1;

    public final static int SPEECH_FINISH = 2;

    public final static int SPEECH_USER_STOP = 3;

    private final MutableLiveData<Boolean> mInitLiveData = new MutableLiveData<>();
    /**
     * Null means read-aloud was prepared; a non-null exception carries the failure message.
     */
    private final MutableLiveData<Exception> mAloudLiveData = new MutableLiveData<>();
    private final MutableLiveData<ReaderProgressEntity> mReaderProgressEntityLiveData = new MutableLiveData<>();

    private MutableLiveData<Integer> mSpeechLiveData = new MutableLiveData<>();
    /**
     * Remaining countdown, decremented once per tick. With 0 or null, ticks continue without
     * counting down.
     */
    private MutableLiveData<Integer> mSpeechTimeLiveData = new MutableLiveData<>();

    private AudioManagerAdapter mAudioManagerAdapter;
    private ReaderSharePreferences mReadSharePreferences;
    private BaiduSpeechSynthesizer mSpeechSynthesizer;

    /**
     * Uses the looper of the thread that creates the view model. The tick calls setValue, so that
     * must be the main thread.
     */
    private Handler mHandler = new Handler();

    /**
     * True while the countdown is paused. It starts false, so startTimeTick has no effect until
     * stopTimeTick has run once.
     */
    private boolean stopAloud = false;

    private AbstractReaderActivity.TimeTickCallback timeTickCallback;

    private Runnable mSecondTimeTick = new Runnable() {
        @Override
        public void run() {
            if (stopAloud) return;

            Integer speechTime = mSpeechTimeLiveData.getValue();
            LogUtils.d("mSpeechTimeLiveData", speechTime + "");
            if (speechTime == null) speechTime = 0;

            // Fires on every tick, including the final one and ticks with no countdown set.
            if (timeTickCallback != null) timeTickCallback.onTimeTick();

            // Trace from 3: the tick sets 2, then 1, rescheduling each time. On the tick that
            // reads 1, it emits SPEECH_TIME_END, resets to 0 and stops rescheduling.
            if (speechTime == 1) {
                mSpeechLiveData.setValue(SPEECH_TIME_END);
                mSpeechTimeLiveData.setValue(0);
            } else if (speechTime > 1) {
                mSpeechTimeLiveData.setValue(speechTime - 1);
                mHandler.postDelayed(mSecondTimeTick, 1000);
            } else {
                mHandler.postDelayed(mSecondTimeTick, 1000);
            }
        }
    };

    public ReaderViewModel(Application application) {
        super(application);

        mAudioManagerAdapter = new AudioManagerAdapter(application);

        mReadSharePreferences = ReaderSharePreferences.getInstance(application);

        mSpeechSynthesizer = new BaiduSpeechSynthesizer(application);
        mSpeechSynthesizer.setOnSpeechErrorListener(this);
    }

    public void initReaderKernelCore(DocumentEntity documentEntity) {
        // Both a false result and an exception from kernel init end up as false in mInitLiveData.
        Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            boolean isSuccess = ReaderManager.getInstance().initKernel(getApplication(), documentEntity);
            emitter.onNext(isSuccess);
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isSuccess -> {
                    mInitLiveData.setValue(isSuccess);
                }, throwable -> {
                    mInitLiveData.setValue(false);
                });
    }

    public MutableLiveData<Boolean> getInitLiveData() {
        return mInitLiveData;
    }

    public MutableLiveData<Exception> getAloudLiveData() {
        return mAloudLiveData;
    }

    public MutableLiveData<Integer> getSpeechLiveData() {
        return mSpeechLiveData;
    }

    public MutableLiveData<Integer> getSpeechTimeLiveData() {
        return mSpeechTimeLiveData;
    }

    public void preparedSpeech() {
        Observable.create((ObservableOnSubscribe<Boolean>) e -> {
            // initTts returns false while the service is still binding, which is reported as the
            // same failure as an init error.
            boolean isSuccess = mSpeechSynthesizer.initTts(mReadSharePreferences.getSpeechTimbre(),
                    mReadSharePreferences.getSpeechRate());

            e.onNext(isSuccess);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isSuccess -> {
                    mAloudLiveData.setValue(isSuccess ? null : new Exception(
                            getApplication().getString(R.string.failed_to_start_reading_aloud)));
                }, throwable -> {
                    mAloudLiveData.setValue(new Exception(getApplication().getString(R.string.failed_to_start_reading_aloud)));
                });
    }

    /**
     * 获取朗读权限
     */
    public boolean requestAudioFocus(AudioManager.OnAudioFocusChangeListener onAudioFocusChangeListener) {
        // If focus is already held, no new request is made. After a refused request,
        // abandonAudioFocus resets the adapter before returning false.
        if (mAudioManagerAdapter.isRequestAudioFocusGranted()) return true;

        mAudioManagerAdapter.requestAudioFocus(onAudioFocusChangeListener);

        if (!mAudioManagerAdapter.isRequestAudioFocusGranted()) {
            mAudioManagerAdapter.abandonAudioFocus();
            return false;
        }
        return true;
    }

    public void abandonAudioFocus() {
        mAudioManagerAdapter.abandonAudioFocus();
    }

    public void onDestroy() {
        mSpeechSynthesizer.release();
    }

    public void setSpeechSpeed(int speed) {
        mSpeechSynthesizer.setSpeechSpeed(speed);
    }

    public void loadModel(int type) {
        mSpeechSynthesizer.loadModel(type);
    }

    public void setSpeechVolume(int progress) {
        mSpeechSynthesizer.setSpeechVolume(progress);
    }

    public MutableLiveData<ReaderProgressEntity> getReaderProgressEntityLiveData() {
        return mReaderProgressEntityLiveData;
    }

    public void setReaderProgressEntity(ReaderProgressEntity readerProgressEntity) {
        mReaderProgressEntityLiveData.setValue(readerProgressEntity);
    }

    public void stopTimeTick() {
        LogUtils.d(TAG, "stopTimeTick mSecondTimeTick " + mSecondTimeTick);
        stopAloud = true;
        // The flag also makes any tick that still runs return at once.
        mHandler.removeCallbacks(mSecondTimeTick);
    }

    public void startTimeTick() {
        LogUtils.d(TAG, "startTimeTick mSecondTimeTick " + mSecondTimeTick);
        // Only resumes a paused timer, so repeated calls cannot post duplicate runnables.
        if (!stopAloud) return;

        stopAloud = false;
        mHandler.postDelayed(mSecondTimeTick, 1000);
    }

    public void updateSpeechTime() {
        // Copies the saved countdown length from preferences; the next tick counts down from it.
        mSpeechTimeLiveData.setValue(mReadSharePreferences.getSpeechTime());
    }

    public void clearSpeechTime() {
        // Clears only the stored preference; mSpeechTimeLiveData keeps its current value.
        mReadSharePreferences.setSpeechTime(0);
    }

    @Override
    public void onSpeechError() {
        // Uses postValue because the synthesizer reports errors from its binder callback thread.
        mSpeechLiveData.postValue(SPEECH_ERROR);
    }

    public void setTimeTickCallback(AbstractReaderActivity.TimeTickCallback timeTickCallback) {
        this.timeTickCallback = timeTickCallback;
    }
}
