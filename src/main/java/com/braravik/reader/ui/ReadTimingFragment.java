/*
 * Lets the user pick a speech timer from a four-step seek bar and shows the current setting.
 * Picking a step writes the chosen minutes, as seconds, to ReaderSharePreferences. The label and
 * the seek bar also follow the activity-scoped ReaderViewModel's live data. When that live data
 * holds no value yet, the starting value comes from the preferences instead. Each incoming value
 * is mapped back to a step by rounding its minutes up to the next of 15, 30, 60 or 90.
 */
package com.braravik.reader.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.braravik.reader.ui.base.BaseAppFragment;
import com.braravik.reader.ui.databinding.FragmentTimingBinding;
import com.braravik.reader.ui.share.ReaderSharePreferences;
import com.braravik.reader.ui.viewmodel.ReaderViewModel;
import com.braravik.reader.ui.widget.ProgressSeekBar;

public class ReadTimingFragment extends BaseAppFragment<FragmentTimingBinding> {

    private ReaderViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_timing;
    }

    @Override
    public void initView() {
        FragmentTimingBinding binding = getDataBinding();
        binding.seekBar.setTotalProgress(4);
        ReaderSharePreferences prefs = ReaderSharePreferences.getInstance(getContext());
        binding.seekBar.setOnProgressSelectedListener((progress) -> {
            // Steps 1 to 4 stand for 15, 30, 60 and 90 minutes. Any other step, such as 0, leaves
            // time at 0, which stores 0 seconds and shows the switch label instead of minutes.
            int time = 0;
            if (progress == 1) {
                time = 15;
            } else if (progress == 2) {
                time = 30;
            } else if (progress == 3) {
                time = 60;
            } else if (progress == 4) {
                time = 90;
            }
            // Stored in seconds: step 3 gives 60 minutes, which is stored as 3600.
            prefs.setSpeechTime(time * 60);
            binding.tvCurrentTime.setText(time > 0 ? getString(R.string.time_minutes, time) : getString(R.string.timing_switch));
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The observer is tied to the fragment rather than to its view, so it is removed here to
        // keep updates from reaching a binding whose view is gone.
        viewModel.getSpeechTimeLiveData().removeObservers(this);
    }

    @Override
    public void initData() {
        // Scoped to the activity, so the timer value is shared with anything else that gets
        // ReaderViewModel from the same activity.
        viewModel = new ViewModelProvider(getActivity()).get(ReaderViewModel.class);
        MutableLiveData<Integer> liveData = viewModel.getSpeechTimeLiveData();
        Integer integer = liveData.getValue();
        int val = integer == null ? ReaderSharePreferences.getInstance(getContext()).getSpeechTime() : integer;

        liveData.observe(this, this::setTiming);
        // Shows the starting value at once, because the observer gets nothing while the live data
        // is still empty.
        setTiming(val);
    }

    private void setTiming(int seconds) {
        FragmentTimingBinding binding = getDataBinding();
        ProgressSeekBar seekBar = binding.seekBar;
        int minutes = seconds / 60;
        seekBar.setProgress(getProgress(minutes));
        // Minutes and seconds are shown only for 1 to 5400 seconds, which is 90 minutes. For
        // example, 3725 seconds shows 62'5'' and selects step 4. Seconds are not zero-padded.
        binding.tvCurrentTime.setText(seconds > 0 && seconds <= 5400 ? getString(R.string.timing_timer, minutes + "'" + (seconds % 60) + "''") : getString(R.string.timing_switch));
    }

    private int getProgress(int minutes) {
        // Rounds up to the next step: 20 minutes gives 2 and 61 gives 4. Zero, negative or more
        // than 90 minutes gives 0.
        if (minutes <= 0 || minutes > 90) {
            return 0;
        }
        int progress = 0;
        if (minutes <= 15) {
            progress = 1;
        } else if (minutes <= 30) {
            progress = 2;
        } else if (minutes <= 60) {
            progress = 3;
        } else {
            progress = 4;
        }
        return progress;
    }
}
