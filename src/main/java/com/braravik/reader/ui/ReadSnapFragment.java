/*
 * Auto page-flip speed panel. It shows the stored snap rate as a seekbar position and stores the
 * ReaderConstants.TIMES entry for each newly picked position. It posts a STOP event when the end
 * button is tapped.
 */
package com.braravik.reader.ui;

import com.braravik.reader.event.ReaderEventBus;
import com.braravik.reader.ui.base.BaseAppFragment;
import com.braravik.reader.ui.constants.ReaderConstants;
import com.braravik.reader.ui.databinding.FragmentSnapRateBinding;
import com.braravik.reader.ui.event.ReadAutoFlippingEvent;
import com.braravik.reader.ui.share.ReaderSharePreferences;

/**
 * 自动翻页界面。
 */
public class ReadSnapFragment extends BaseAppFragment<FragmentSnapRateBinding> {

    public static ReadSnapFragment getInstance() {
        return new ReadSnapFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_snap_rate;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        FragmentSnapRateBinding binding = getDataBinding();
        int progress = getProgress(ReaderSharePreferences.getInstance(getActivity()).getSnapRate());
        // The label counts positions from 1, so index 0 reads as 1.
        binding.tvSnapDes.setText(getString(R.string.snap_rate, progress + 1));
        binding.seekbar.setTotalProgress(9);
        binding.seekbar.setProgress(progress);
        binding.seekbar.setOnProgressSelectedListener(selectedIndex -> {
            // The selected index goes straight into TIMES, so every seekbar position needs a TIMES
            // entry.
            ReaderSharePreferences.getInstance(getActivity()).setSnapRate(ReaderConstants.TIMES[selectedIndex]);
            binding.tvSnapDes.setText(getString(R.string.snap_rate, selectedIndex + 1));
        });
        binding.setListener(v -> {
            if (R.id.lly_end_snap == v.getId()) {
                ReaderEventBus.post(new ReadAutoFlippingEvent(ReadAutoFlippingEvent.STOP));
            }
        });
    }

    /**
     * Linear search of TIMES for the stored rate; a rate not in the table falls back to position
     * 0.
     */
    private int getProgress(int snapRate) {
        for (int i = 0; i < ReaderConstants.TIMES.length; i++) {
            if (ReaderConstants.TIMES[i] == snapRate) {
                return i;
            }
        }
        return 0;
    }
}
