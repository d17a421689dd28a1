/*
 * Speech speed panel. The stored rate takes the odd values 1, 3, 5, 7 and 9, which map to seekbar
 * positions by (rate - 1) / 2. Each pick is stored back as index * 2 + 1 and labelled with the
 * matching text.
 */
package com.braravik.reader.ui;

import android.content.Context;

import com.braravik.reader.ui.base.BaseAppFragment;
import com.braravik.reader.ui.databinding.FragmentSpeechRateBinding;
import com.braravik.reader.ui.share.ReaderSharePreferences;

public class ReadSpeechRateFragment extends BaseAppFragment<FragmentSpeechRateBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_speech_rate;
    }

    @Override
    protected void initView() {
        ReaderSharePreferences preferences = ReaderSharePreferences.getInstance(getActivity());
        int speed = preferences.getSpeechRate();
        FragmentSpeechRateBinding binding = getDataBinding();
        binding.tvSpeedDes.setText(getSpeechRate(getActivity(), speed));
        binding.seekbar.setTotalProgress(4);
        // A stored rate of 5 gives position 2; an even value such as 4 truncates to position 1.
        binding.seekbar.setProgress((speed - 1) / 2);
        binding.seekbar.setOnProgressSelectedListener(selectedIndex -> {
            ReaderSharePreferences sharePreferences = ReaderSharePreferences.getInstance(getActivity());
            // Position 3 is stored as rate 7, which getSpeechRate labels with the speaking_faster
            // string.
            sharePreferences.setSpeechRate(selectedIndex * 2 + 1);
            binding.tvSpeedDes.setText(getSpeechRate(getActivity(), selectedIndex * 2 + 1));
        });
    }

    /**
     * Maps the five odd rates to their labels; any other value reads as normal speed.
     */
    private String getSpeechRate(Context context, int rate) {
        switch (rate) {
            case 3 :
                return context.getString(R.string.speak_slower);
            case 1 :
                return context.getString(R.string.speaking_slow);
            case 5 :
                return context.getString(R.string.speaking_normal);
            case 9 :
                return context.getString(R.string.speaking_fast);
            case 7 :
                return context.getString(R.string.speaking_faster);
            default:
                return context.getString(R.string.speaking_normal);
        }
    }

    @Override
    protected void initData() {

    }
}
