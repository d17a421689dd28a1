/*
 * Reacts to reader preference changes by pushing the new value into the reader view, the data
 * binding and the screen brightness. onSharedPreferenceChanged picks a handler by key, and handled
 * keys are read back through ReaderSharePreferences rather than from the passed SharedPreferences,
 * so that class's defaults and normalizations apply. Keys without a case are forwarded to an
 * optional delegate listener given at construction.
 */
package com.braravik.reader.ui.share;

import android.content.SharedPreferences;

import com.braravik.reader.ui.AbstractReaderActivity;
import com.braravik.reader.ui.constants.ReaderConstants;
import com.braravik.reader.ui.databinding.ActivityReaderBinding;
import com.braravik.reader.ui.utlis.BrightnessUtils;
import com.braravik.reader.view.ReaderView;

import java.io.File;

/**
 * 功能：提供阅读器默认配置修改
 * 变量：mActivity
 *       mReaderSharePreferences
 *       mReaderView
 *       mOnSharedPreferenceChangeListener
 *       mBinding
 * 应用场景：用户修改阅读器配置时会用到
 */
public class ReaderSpChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    private AbstractReaderActivity mActivity;
    private ReaderSharePreferences mReaderSharePreferences;
    private ReaderView mReaderView;
    private SharedPreferences.OnSharedPreferenceChangeListener mOnSharedPreferenceChangeListener;
    private ActivityReaderBinding mBinding;

    /**
     * The delegate may be null, and then unhandled keys are ignored; the preferences instance is
     * fetched with the application context.
     */
    public ReaderSpChangeListener(AbstractReaderActivity activity, ActivityReaderBinding binding, SharedPreferences.OnSharedPreferenceChangeListener listener) {
        mOnSharedPreferenceChangeListener = listener;
        mReaderSharePreferences = ReaderSharePreferences.getInstance(activity.getApplication());
        mActivity = activity;
        mReaderView = binding.readerView;
        mBinding = binding;
    }
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sp, String key) {
        // Keys without a case here, such as KEY_OLD_BACKGROUND_COLOR, the speech keys and the
        // guide keys, go to the default branch.
        switch (key) {
            case ReaderSharePreferences.KEY_FONT_PATH: { // 字体
                // getFontPath may first reset a missing file to the bundled font; the file name
                // serves as the font name, e.g. ".../font/ailiyunpuhuiti.otf" gives
                // "ailiyunpuhuiti.otf".
                String fontPath = mReaderSharePreferences.getFontPath();
                mReaderView.setFontPath(new File(fontPath).getName(), fontPath);
                break;
            }
            case ReaderSharePreferences.KEY_FOLLOW_SYSTEM_BRIGHTNESS: {
                // Following the system passes -1.0F to BrightnessUtils; turning it off applies the
                // stored progress, 0.5 by default.
                if (mReaderSharePreferences.isFollowSystemBrightness()) {
                    BrightnessUtils.setScreenBrightness(mActivity, -1.0F);
                } else {
                    BrightnessUtils.setScreenBrightness(mActivity, mReaderSharePreferences.getBrightnessProgress());
                }
                break;
            }
            case ReaderSharePreferences.KEY_BRIGHTNESS_PROGRESS: {
                BrightnessUtils.setScreenBrightness(mActivity, mReaderSharePreferences.getBrightnessProgress());
                break;
            }
            case ReaderSharePreferences.KEY_NIGHT_MODE: { // 夜间模式
                setNightMode();
                break;
            }
            case ReaderSharePreferences.KEY_PAGE_FLIP_EFFECT: { // 翻页方式
                setPageFlipping();
                break;
            }

            case ReaderSharePreferences.KEY_FONT_SIZE: { // 字号
                setFontSize();
                break;
            }

            case ReaderSharePreferences.KEY_BACKGROUND_COLOR: { // 背景颜色
                setTheme();
                break;
            }

            case ReaderSharePreferences.KEY_LINE_SPACING:{ // 行间距
                setLineSpacing();
                break;
            }
            default: {
                if (null != mOnSharedPreferenceChangeListener) {
                    mOnSharedPreferenceChangeListener.onSharedPreferenceChanged(sp, key);
                }
                break;
            }
        }
    }

    private void setLineSpacing() {
        mReaderView.setLineSpacing(mReaderSharePreferences.getLineSpacing());
    }

    private void setTheme() {
        // Night mode is on only when the normalized background equals entry 3 of
        // BACKGROUND_COLORS, which includes a stored entry 4; it is set before the color reaches
        // the binding, the view and the activity.
        mReaderView.setNightMode(mReaderSharePreferences.getBackgroundColor() == ReaderConstants.BACKGROUND_COLORS[3]);
        int backgroundColor = mReaderSharePreferences.getBackgroundColor();
        mBinding.setBackgroundColor(backgroundColor);
        mReaderView.setBackgroundColor(backgroundColor);
        mActivity.onBackgroundColorChange(backgroundColor);
    }


    private void setFontSize() {
        // The size is the pixel value stored by setFontSize or the default fixed at construction.
        mReaderView.setTextSize(mReaderSharePreferences.getFontSize());
    }
    private void setNightMode() {
    }
    private void setPageFlipping() {
        mReaderView.setPageFlipEffect(mReaderSharePreferences.getPageFlippingEffect());
    }

}
