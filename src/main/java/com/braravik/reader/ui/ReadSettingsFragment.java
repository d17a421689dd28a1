/*
 * Reader settings panel. initView loads font size, line spacing, background, page effect,
 * tap-to-turn, orientation and device type into the data binding. onClick writes each choice to
 * ReaderSharePreferences and mirrors it into the binding. Auto-flip and orientation choices are
 * not stored here; they are posted on ReaderEventBus. The binding's horizontal flag, set once in
 * initView, decides which orientation the screen button asks for and whether auto-flip needs
 * confirmation.
 */
package com.braravik.reader.ui;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.view.View;

import com.braravik.reader.constants.PageEffectConstants;
import com.braravik.reader.event.ReaderEventBus;
import com.braravik.reader.ui.base.BaseAppFragment;
import com.braravik.reader.ui.constants.ReaderConstants;
import com.braravik.reader.ui.databinding.FragmentReadSettingsBinding;
import com.braravik.reader.ui.event.ReadAutoFlippingEvent;
import com.braravik.reader.ui.event.SwitchScreenOrientation;
import com.braravik.reader.ui.share.ReaderSharePreferences;
import com.braravik.reader.utils.ScreenUtils;

/**
 * 阅读器更多功能栏的方法类。
 */
public class ReadSettingsFragment extends BaseAppFragment<FragmentReadSettingsBinding> implements View.OnClickListener {

    /**
     * Assigned in initView and used by onClick, so clicks rely on initView having run.
     */
    private ReaderSharePreferences mReaderSharedPreferences;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_read_settings;
    }

    @Override
    protected void initView() {
        FragmentReadSettingsBinding binding = getDataBinding();
        mReaderSharedPreferences = ReaderSharePreferences.getInstance(getContext());
        int textSize = mReaderSharedPreferences.getFontSize();
        // setZoomInEnabled is true while the size is above the minimum, and setZoomOutEnabled
        // while it is below the maximum; onClick recomputes both after every change.
        binding.setZoomInEnabled(mReaderSharedPreferences.getMinFontSize() < textSize);
        binding.setZoomOutEnabled(mReaderSharedPreferences.getMaxFontSize() > textSize);

        ReaderSharePreferences sharedPreferences = ReaderSharePreferences.getInstance(getActivity());

        binding.setLineSpace(sharedPreferences.getLineSpacing());

        binding.setBackground(sharedPreferences.getBackgroundColor());

        binding.setFilp(sharedPreferences.getPageFlippingEffect());

        binding.setHorizontal(ScreenUtils.isHorizontally(getContext()));

        binding.setTablet(ScreenUtils.isTabletDevice(getContext()));

        binding.setListener(this);

        binding.setTextSize(textSize);

        binding.setClickTurnPage(sharedPreferences.isClickTurnPage());
        // Reading the tap-to-turn setting here also clears the show-click-turn-page flag each time
        // the panel's view is set up.
        sharedPreferences.setShowClickTurnPage(false);
    }

    @Override
    public void onClick(View v) {
        Context context = v.getContext();
        FragmentReadSettingsBinding binding = getDataBinding();
        if (R.id.img_font_smaller == v.getId()) {
            // One sp is converted to pixels and rounded by adding 0.5 before the int cast: 2.75
            // becomes 3.25 and then 3. The new size is not clamped here; at the limits only the
            // enable flags below change.
            float step = context.getResources().getDimension(R.dimen.sp_1) + 0.5f;
            int textSize = mReaderSharedPreferences.getFontSize() - (int) step;
            mReaderSharedPreferences.setFontSize(textSize);
            binding.setTextSize(textSize);
            binding.setZoomInEnabled(textSize > mReaderSharedPreferences.getMinFontSize());
            binding.setZoomOutEnabled(textSize < mReaderSharedPreferences.getMaxFontSize());
        } else if (R.id.img_font_bigger == v.getId()) {
            float step = context.getResources().getDimension(R.dimen.sp_1) + 0.5f;
            // Same rounded one-sp step, added instead of subtracted.
            int textSize = mReaderSharedPreferences.getFontSize() + (int) step;
            mReaderSharedPreferences.setFontSize(textSize);
            binding.setTextSize(textSize);
            binding.setZoomInEnabled(textSize > mReaderSharedPreferences.getMinFontSize());
            binding.setZoomOutEnabled(textSize < mReaderSharedPreferences.getMaxFontSize());
        } else if (R.id.img_space_big == v.getId()) {
            // Each spacing button stores its fixed multiplier in both the preferences and the
            // binding.
            binding.setLineSpace(1.0f);
            mReaderSharedPreferences.setLineSpacing(1.0f);
        } else if (R.id.img_space_normal == v.getId()) {
            binding.setLineSpace(1.2f);
            mReaderSharedPreferences.setLineSpacing(1.2f);
        } else if (R.id.img_space_small == v.getId()) {
            binding.setLineSpace(1.6f);
            mReaderSharedPreferences.setLineSpacing(1.6f);
        } else if (R.id.img_space_null == v.getId()) {
            binding.setLineSpace(1.1f);
            mReaderSharedPreferences.setLineSpacing(1.1f);
        } else if (R.id.img_bg_first == v.getId()) {
            // The first three backgrounds turn night mode off; the fourth turns it on.
            mReaderSharedPreferences.setBackgroundColor(ReaderConstants.BACKGROUND_COLORS[0]);
            binding.setBackground(ReaderConstants.BACKGROUND_COLORS[0]);
            mReaderSharedPreferences.setNightMode(false);
        } else if (R.id.img_bg_second == v.getId()) {
            mReaderSharedPreferences.setBackgroundColor(ReaderConstants.BACKGROUND_COLORS[1]);
            mReaderSharedPreferences.setNightMode(false);
            binding.setBackground(ReaderConstants.BACKGROUND_COLORS[1]);
        } else if (R.id.img_bg_third == v.getId()) {
            mReaderSharedPreferences.setBackgroundColor(ReaderConstants.BACKGROUND_COLORS[2]);
            mReaderSharedPreferences.setNightMode(false);
            binding.setBackground(ReaderConstants.BACKGROUND_COLORS[2]);
        } else if (R.id.img_bg_fourth == v.getId()) {
            mReaderSharedPreferences.setBackgroundColor(ReaderConstants.BACKGROUND_COLORS[3]);
            binding.setBackground(ReaderConstants.BACKGROUND_COLORS[3]);
            mReaderSharedPreferences.setNightMode(true);
        } else if (R.id.tv_simulation == v.getId()) {
            // Each page-effect button stores a PageEffectConstants value and mirrors it into the
            // binding so the selected option updates.
            mReaderSharedPreferences.setPageFlippingEffect(PageEffectConstants.CURL);
            binding.setFilp(PageEffectConstants.CURL);
        } else if (R.id.tv_smooth == v.getId()) {
            mReaderSharedPreferences.setPageFlippingEffect(PageEffectConstants.HORIZONTALLY);
            binding.setFilp(PageEffectConstants.HORIZONTALLY);
        } else if (R.id.tv_cover == v.getId()) {
            mReaderSharedPreferences.setPageFlippingEffect(PageEffectConstants.OVER);
            binding.setFilp(PageEffectConstants.OVER);
        } else if (R.id.tv_up_down == v.getId()) {
            mReaderSharedPreferences.setPageFlippingEffect(PageEffectConstants.VERTICAL);
            binding.setFilp(PageEffectConstants.VERTICAL);
        }  else if (R.id.tv_click_turn_page == v.getId()) {
            // Toggles the binding first, then persists the binding's new value.
            binding.setClickTurnPage(!binding.getClickTurnPage());
            mReaderSharedPreferences.setClickTurnPage(binding.getClickTurnPage());
        } else if (R.id.lly_snap == v.getId()) {
            // On a tablet in landscape, starting auto-flip goes through
            // AutoFlipConfirmDialogFragment; otherwise a START event is posted directly.
            if (ScreenUtils.isTabletDevice(v.getContext()) && binding.getHorizontal()) {
                showDialogFragment(new AutoFlipConfirmDialogFragment());
            } else {
                ReaderEventBus.post(new ReadAutoFlippingEvent(ReadAutoFlippingEvent.START));
            }
        } else if (R.id.lly_screen == v.getId()) {
            // Requests the opposite of the current orientation: portrait from landscape, sensor
            // landscape from portrait; the binding flag is not changed here.
            if (binding.getHorizontal()) {
                ReaderEventBus.post(new SwitchScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT));
            } else {
                ReaderEventBus.post(new SwitchScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE));
            }
        }
    }
}
