/*
 * Shows a full-screen, undimmed dialog that briefly displays a day or night image and then closes
 * itself. The night flag goes through the fragment arguments from getInstance to onCreateView,
 * which picks the image and queues a timed sequence on one Handler: image fade-in, image fade-out,
 * background fade-out, then dismissal. onActivityCreated hides the system bars on the dialog
 * window, and onDestroyView cancels the pending dismissal.
 */
package com.braravik.reader.ui;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.braravik.reader.fragments.BaseDialogFragment;
import com.braravik.reader.ui.databinding.FragmentNightSwitchBinding;
import com.braravik.reader.ui.utlis.AnimationUtils;
import com.braravik.reader.utils.DialogUtils;
import com.braravik.reader.utils.ReaderAttrAdapter;

public class NightSwitchFragment extends BaseDialogFragment {
    private final static String TAG = NightSwitchFragment.class.getSimpleName();
    private final static String KEY_NIGHT_MODE = "night_mode";

    /**
     * Stores the flag under KEY_NIGHT_MODE in the arguments, where onCreateView reads it back;
     * without arguments it defaults to day.
     */
    public static NightSwitchFragment getInstance(boolean isNight) {
        NightSwitchFragment fragment = new NightSwitchFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_NIGHT_MODE, isNight);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Created at field initialisation, so it posts to the looper of the thread that constructs the
     * fragment; all three delayed steps share it.
     */
    private Handler mHandler = new Handler();

    /**
     * Skipped once the fragment has no activity, since there is then no fragment manager to
     * dismiss through.
     */
    private Runnable dismissRunnable = () -> {
        if (getActivity() != null) {
            DialogUtils.dismissDialogFragment(this, getActivity().getSupportFragmentManager());
        }
    };

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View decorView = getDialog().getWindow().getDecorView();
        int uiOptions = decorView.getSystemUiVisibility();

        // The new flags are ORed into the current visibility so flags already set are kept, hiding
        // the navigation and status bars while laying content out behind them.
        uiOptions |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;

        decorView.setSystemUiVisibility(uiOptions);
        getDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        // The cutout mode field exists only from API 28, so older versions skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getDialog().getWindow().setAttributes(lp);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentNightSwitchBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_night_switch, container, false);
        // requestFeature must be called before the dialog's content is added, which is why it runs
        // here rather than after the view is returned.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        boolean isNight;
        Bundle bundle = getArguments();
        if (bundle != null) {
            isNight = bundle.getBoolean(KEY_NIGHT_MODE);
        } else {
            isNight = false;
        }
        binding.setNight(isNight);
        // Timeline in ms: 0 to 1400 the image fades in; 1400 to 2800 it fades out; 2400 to 2800
        // the background fades out; at 2800 the dialog is dismissed, so both fades end as it
        // closes.
        binding.imgDayOrNight.startAnimation(AnimationUtils.getAlphaAnimation(0f, 1f, 1400));
        ReaderAttrAdapter.setWidth(binding.imgDayOrNight, getWidthPixels());
        binding.imgDayOrNight.setImageResource(isNight ? R.drawable.ic_night_light_house : R.drawable.ic_day_light_house);
        mHandler.postDelayed(() -> {
            binding.imgDayOrNight.startAnimation(AnimationUtils.getAlphaAnimation(1f, 0f, 1400));
        }, 1400);

        mHandler.postDelayed(() -> {
            binding.background.startAnimation(AnimationUtils.getAlphaAnimation(1f, 0f, 400));
        }, 2400);

        mHandler.postDelayed(dismissRunnable, 2800);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the pending dismissal so it does not run against a fragment whose view is gone.
        mHandler.removeCallbacks(dismissRunnable);
    }

    @Override
    protected float getDimAmount() {
        return 0;
    }
}
