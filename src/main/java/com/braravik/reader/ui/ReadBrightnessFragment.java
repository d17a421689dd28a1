/*
 * Lets the user set reading brightness with a 0–100 seek bar or hand it back to the system
 * setting, storing both choices in ReaderSharePreferences.
 */
package com.braravik.reader.ui;

import android.view.View;
import android.widget.SeekBar;

import com.braravik.reader.ui.base.BaseAppFragment;
import com.braravik.reader.ui.databinding.FragmentReadBrightnessBinding;
import com.braravik.reader.ui.share.ReaderSharePreferences;

public class ReadBrightnessFragment extends BaseAppFragment<FragmentReadBrightnessBinding> implements View.OnClickListener {
    private ReaderSharePreferences mReaderSharePreferences;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_read_brightness;
    }

    @Override
    protected void initView() {
        mReaderSharePreferences = ReaderSharePreferences.getInstance(getContext());
        FragmentReadBrightnessBinding binding = getDataBinding();
        int max = 100;
        binding.seekbar.setMax(max);
        binding.setFollowSystem(mReaderSharePreferences.isFollowSystemBrightness());
        // The preference holds a fraction that is scaled to the bar's range, e.g. 0.5 becomes 50;
        // Math.max clamps a negative stored value to 0.
        binding.seekbar.setProgress((int) Math.max(0, mReaderSharePreferences.getBrightnessProgress() * max));
        binding.setListener(this);
        binding.seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags are saved; progress set from code is ignored, and a drag writes
                // progress / 100f, e.g. 40 is stored as 0.4.
                if (fromUser) {
                    // manual adjustment turns off following the system brightness
                    binding.setFollowSystem(false);
                    mReaderSharePreferences.setBrightnessProgress(progress / 100f);
                    mReaderSharePreferences.setFollowSystemBrightness(false);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.img_system == id || R.id.tv_system == id) {
            // The new setting is the inverse of the tapped view's current selected state, and the
            // same value goes to both the preference and the binding.
            boolean select = !v.isSelected();
            mReaderSharePreferences.setFollowSystemBrightness(select);
            getDataBinding().setFollowSystem(!v.isSelected());
        }
    }

    @Override
    protected void initData() {
    }
}
