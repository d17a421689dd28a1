/*
 * Voice timbre picker: initView selects the stored timbre code in the binding. Each of the four
 * buttons writes its own code to ReaderSharePreferences and to the binding.
 */
package com.braravik.reader.ui;

import android.view.View;

import com.braravik.reader.ui.base.BaseAppFragment;
import com.braravik.reader.ui.databinding.FragmentTimbreBinding;
import com.braravik.reader.ui.share.ReaderSharePreferences;

/**
 * 音色展示框。
 */
public class ReadTimbreFragment extends BaseAppFragment<FragmentTimbreBinding> implements View.OnClickListener {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_timbre;
    }

    @Override
    public void initView() {
        FragmentTimbreBinding dataBinding = getDataBinding();
        ReaderSharePreferences preferences = ReaderSharePreferences.getInstance(getActivity());
        dataBinding.setTimbre(preferences.getSpeechTimbre());
        dataBinding.setListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        ReaderSharePreferences preferences = ReaderSharePreferences.getInstance(getActivity());
        FragmentTimbreBinding binding = getDataBinding();
        // The binding's current code is the reference, so tapping the voice already selected
        // writes nothing.
        int selected = binding.getTimbre();
        // Codes do not follow button order: the buttons tested here store 0, 4, 1 and 3, so
        // changing one changes what existing stored values select.
        if (R.id.tv_timbre_sister == v.getId()) {
            if (0 != selected) {
                preferences.setSpeechTimbre(0);
                binding.setTimbre(0);
            }
        } else if (R.id.tv_timbre_laurie == v.getId()) {
            if (4 != selected) {
                preferences.setSpeechTimbre(4);
                binding.setTimbre(4);
            }
        } else if (R.id.tv_timbre_senior == v.getId()) {
            if (1 != selected) {
                preferences.setSpeechTimbre(1);
                binding.setTimbre(1);
            }
        } else if (R.id.tv_timbre_goddess == v.getId()) {
            if (3 != selected) {
                preferences.setSpeechTimbre(3);
                binding.setTimbre(3);
            }
        }
    }
}
