/*
 * Drives the read-aloud control panel: it shows labels for the stop timer, speech rate and timbre,
 * swaps in a child panel for whichever of those the user taps, and posts an AloudEvent to end
 * listening. Timer values come from the activity-scoped ReaderViewModel, falling back to the
 * stored preference, while rate and timbre labels are re-read from ReaderSharePreferences whenever
 * their keys change. The listener registered in initView and the observer added in initData are
 * removed in onDestroyView.
 */
package com.braravik.reader.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.braravik.reader.event.ReaderEventBus;
import com.braravik.reader.ui.base.BaseAppFragment;
import com.braravik.reader.ui.databinding.FragmentReadAloudBinding;
import com.braravik.reader.ui.event.AloudEvent;
import com.braravik.reader.ui.share.ReaderSharePreferences;
import com.braravik.reader.ui.viewmodel.ReaderViewModel;

/**
 * 朗读
 */
public class ReadAloudFragment extends BaseAppFragment<FragmentReadAloudBinding> implements View.OnClickListener {
    private ReaderSharePreferences mReaderSharePreferences;
    private ReaderViewModel viewModel;
    /**
     * Kept in a field so the same instance can be unregistered in onDestroyView; keys other than
     * speech_rate and speech_timbre are ignored.
     */
    private SharedPreferences.OnSharedPreferenceChangeListener mOnSharedPreferenceChangeListener = (sharedPreferences, s) -> {
        if (TextUtils.equals(s, "speech_rate")) {
            setRate();
        } else if (TextUtils.equals(s, "speech_timbre")) {
            setTimbre();
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_read_aloud;
    }

    @Override
    protected void initView() {
        mReaderSharePreferences = ReaderSharePreferences.getInstance(getContext());
        mReaderSharePreferences.registerOnSharedPreferenceChangeListener(mOnSharedPreferenceChangeListener);
        getDataBinding().setListener(this);
    }

    @Override
    protected void initData() {
        // Scoped to the activity, so the same view model instance is shared with other fragments
        // of that activity rather than created per fragment.
        viewModel = new ViewModelProvider(getActivity()).get(ReaderViewModel.class);
        MutableLiveData<Integer> liveData = viewModel.getSpeechTimeLiveData();
        liveData.observe(this, integer -> {
            setTiming(integer);
        });
        // Applies the current value at once so the label is filled before any observer callback;
        // with no value yet, the stored speech time is shown instead.
        Integer timing = liveData.getValue();
        if (timing != null) {
            setTiming(timing);
        } else {
            setTiming(ReaderSharePreferences.getInstance(getActivity()).getSpeechTime());
        }
        setRate();
        setTimbre();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewModel.getSpeechTimeLiveData().removeObservers(this);
        mReaderSharePreferences.unregisterOnSharedPreferenceChangeListener(mOnSharedPreferenceChangeListener);
    }

    @Override
    public void onClick(View v) {
        FragmentReadAloudBinding binding = getDataBinding();
        // currentItem records which child panel is in frame_layout (1 timing, 2 rate, 3 timbre),
        // so tapping the tab already shown does not replace the fragment again.
        int currentItem = binding.getCurrentItem();
        int id = v.getId();
        if (R.id.tv_timing == id) {
            if (currentItem != 1) {
                // commitNow runs the replacement synchronously, so the panel is in place before
                // currentItem is updated.
                getChildFragmentManager().beginTransaction().replace(R.id.frame_layout, new ReadTimingFragment()).commitNow();
                binding.setCurrentItem(1);
            }
        } else if (R.id.tv_speed == id) {
            if (currentItem != 2) {
                getChildFragmentManager().beginTransaction().replace(R.id.frame_layout, new ReadSpeechRateFragment()).commitNow();
                binding.setCurrentItem(2);
            }
        } else if (R.id.tv_timbre == id) {
            if (currentItem != 3) {
                getChildFragmentManager().beginTransaction().replace(R.id.frame_layout, new ReadTimbreFragment()).commitNow();
                binding.setCurrentItem(3);
            }
        } else if (R.id.lly_end_speech == id) {
            //结束听书
            ReaderEventBus.post(new AloudEvent());
        }
    }

    /**
     * Values from 1 to 5400 (90 × 60) are split by 60 into quotient and remainder, e.g. 125 gives
     * 2'5''; zero, negative or larger values show the timing_switch text instead.
     */
    private void setTiming(int timing) {
        String text;
        if (timing > 0 && timing <= 90 * 60) {
            text = getString(R.string.timing_timer, (timing / 60) + "'" + (timing % 60) + "''");
        } else {
            text = getString(R.string.timing_switch);
        }
        getDataBinding().tvTiming.setText(text);
    }

    private void setRate() {
        int rate = ReaderSharePreferences.getInstance(getActivity()).getSpeechRate();
        getDataBinding().tvSpeed.setText(getSpeechRate(getActivity(), rate));
    }

    private void setTimbre() {
        int timbre = ReaderSharePreferences.getInstance(getActivity()).getSpeechTimbre();
        getDataBinding().tvTimbre.setText(getTimbre(getActivity(), timbre));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Maps a stored timbre code to a label; code 0 and any code other than 1, 3 or 4, including 2,
     * produce the timbre_sister text.
     */
    public static String getTimbre(Context context, int timbre) {
        switch (timbre) {
            case 0:
                return context.getString(R.string.timbre, context.getString(R.string.timbre_sister));
            case 1:
                return context.getString(R.string.timbre, context.getString(R.string.timbre_intellectual_senior));
            case 3:
                return context.getString(R.string.timbre, context.getString(R.string.timbre_charming_goddess));
            case 4:
                return context.getString(R.string.timbre, context.getString(R.string.timbre_little_laurie));
            default:
                return context.getString(R.string.timbre, context.getString(R.string.timbre_sister));
        }
    }

    /**
     * Only the odd codes 1 to 9 have their own label; every other value, including even ones,
     * falls back to speaking_normal, the same as 5.
     */
    public static String getSpeechRate(Context context, int speechRate) {
        switch (speechRate) {
            case 1:
                return context.getString(R.string.speaking_slow);
            case 3:
                return context.getString(R.string.speak_slower);
            case 5:
                return context.getString(R.string.speaking_normal);
            case 7:
                return context.getString(R.string.speaking_faster);
            case 9:
                return context.getString(R.string.speaking_fast);
            default:
                return context.getString(R.string.speaking_normal);
        }
    }
}
