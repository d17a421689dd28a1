/*
 * Hosts a reader view and routes every kind of input into one state value, the binding's
 * currentItem, which records the open panel or active mode (NONE for plain reading, PROGRESS,
 * BRIGHTNESS, SETTINGS, SNAP for auto flipping, ALOUD for read aloud, and others). onCreate sets
 * window flags and joins the event bus. init then applies saved preferences to the reader view and
 * observes the view model, which opens the book once kernel init succeeds and the content view has
 * a size matching the orientation. Taps, volume keys, menu clicks, bus events, preference changes
 * and audio focus changes each read or change currentItem. Auto flipping and read aloud each have
 * a panel fragment: showing it pauses the mode, and removing it resumes or stops the mode
 * depending on currentItem. Subclasses supply the error UI, bookmark, dialogs, volume key policy
 * and what happens when reading aloud stops.
 */
package com.braravik.reader.ui;

import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.AutoSmoothRecyclerView;

import com.braravik.reader.constants.PageEffectConstants;
import com.braravik.reader.core.ReaderManager;
import com.braravik.reader.core.entities.DocumentEntity;
import com.braravik.reader.core.entities.ReaderProgressEntity;
import com.braravik.reader.event.ReaderEventBus;
import com.braravik.reader.event.ScreenClickEvent;
import com.braravik.reader.event.ShareFlamesEvent;
import com.braravik.reader.listener.DocumentListener;
import com.braravik.reader.listener.OnElementOperationListener;
import com.braravik.reader.listener.OnProgressChangedListener;
import com.braravik.reader.ui.base.BaseAppActivity;
import com.braravik.reader.ui.constants.ReaderConstants;
import com.braravik.reader.ui.databinding.ActivityReaderBinding;
import com.braravik.reader.ui.event.AloudEvent;
import com.braravik.reader.ui.event.ReadAutoFlippingEvent;
import com.braravik.reader.ui.event.SwitchScreenOrientation;
import com.braravik.reader.ui.share.ReaderSharePreferences;
import com.braravik.reader.ui.share.ReaderSpChangeListener;
import com.braravik.reader.ui.viewmodel.ReaderViewModel;
import com.braravik.reader.ui.widget.ContentType;
import com.braravik.reader.utils.ClickGestureDetectorCompat;
import com.braravik.reader.utils.LogUtils;
import com.braravik.reader.utils.ReaderAttrAdapter;
import com.braravik.reader.utils.ScreenUtils;
import com.braravik.reader.utils.UIUtils;

import java.io.File;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own listener for document, progress, auto scroll, audio focus and preference
 * callbacks, so all of them share the same binding state.
 */
public abstract class AbstractReaderActivity extends
        BaseAppActivity<ActivityReaderBinding, ReaderViewModel> implements
        DocumentListener, OnProgressChangedListener, AutoSmoothRecyclerView.OnAutoScrollListener,
        AudioManager.OnAudioFocusChangeListener,
        SharedPreferences.OnSharedPreferenceChangeListener {
    private static final String TAG = AbstractReaderActivity.class.getSimpleName();
    /**
     * Book being read. It is set only by openBook(entity) and reused by orientation reopening,
     * search, catalog and the progress fragment; the private openBook() does nothing while it is
     * null.
     */
    protected DocumentEntity documentEntity;
    /**
     * Assigned in initView; code that reads preferences, such as removeSnapFragment, must not run
     * before it.
     */
    protected ReaderSharePreferences mSharePreferences;
    /**
     * Created in initData and fed by dispatchTouchEvent; a confirmed tap runs the callback defined
     * there.
     */
    private ClickGestureDetectorCompat mGestureDetector;
    /**
     * One instance is reused for every show and remove of the auto flipping panel.
     */
    private ReadSnapFragment mReadSnapFragment = new ReadSnapFragment();
    /**
     * A new fragment is made on each show and cleared to null after removal, so a non-null value
     * means the panel was added.
     */
    private ReadAloudFragment mReadAloudFragment;
    private ReaderSpChangeListener mReaderSpChangeListener;
    /**
     * Mirrors the latest window focus; showGuide refuses to open the guide while it is false.
     */
    private boolean hasFocus = false;

    @Override
    protected final ReaderViewModel initViewModel() {
        // The provider is scoped to this activity, so the same view model is returned after a
        // configuration change.
        return new ViewModelProvider(this).get(ReaderViewModel.class);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_reader;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /**
         * 窗口可见时保持屏幕常亮
         */
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        //全面屏，可以设置状态栏延伸出去
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // From Android P, short-edges cutout mode lets the window draw into the notch area;
            // the attributes object must be written back with setAttributes for the change to take
            // effect.
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }

        /**
         * 设置状态栏透明
         */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Translucent bars let the layout extend behind the status and navigation bars;
            // hideSystemUI and showSystemUI then only toggle their visibility and margins.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        // Paired with unregister in onDestroy; the @Subscribe methods below run on whichever
        // thread posts the event.
        ReaderEventBus.register(this);
    }

    /**
     * Order matters: initView assigns mSharePreferences and wires the reader view listeners that
     * the observers and gesture handling created in initData depend on.
     */
    protected void init() {
        hideSystemUI();
        initView();
        initData();
    }

    protected void initView() {
        dataBinding.setStatusBarHeight(ScreenUtils.getStatusHeight(this));
        mSharePreferences = ReaderSharePreferences.getInstance(this);
        dataBinding.setTablet(ScreenUtils.isTabletDevice(this));
        dataBinding.setHorizontally(ScreenUtils.isHorizontally(this));
        // Read once and applied to both the reader view and the binding so the surrounding layout
        // matches the page colour.
        int backgroundColor = mSharePreferences.getBackgroundColor();
        dataBinding
                .readerView
                .setTextSize(mSharePreferences.getFontSize())
                .setTextColor(ContextCompat.getColor(this, R.color.c_333333))
                .setLineSpacing(mSharePreferences.getLineSpacing())
                .setDrawBackground(true)
                .setNightMode(mSharePreferences.isNightMode())
                //background
                .setBackgroundColor(backgroundColor);
        dataBinding.setBackgroundColor(backgroundColor);
        String fontPath = mSharePreferences.getFontPath();
        // The font is registered under its file name plus full path; a path ending in fonts/a.ttf
        // is passed as a.ttf with the full path.
        dataBinding
                .readerView
                .setFontPath(new File(fontPath).getName(), fontPath);
        dataBinding.readerView.setPageFlipEffect(mSharePreferences.getPageFlippingEffect());
        dataBinding.setReaderSharePreferences(mSharePreferences);
        dataBinding.setShowSettingRedPoint(mSharePreferences.getShowClickTurnPage());
        // The resting state: no panel open and plain reading.
        setCurrentItem(ReaderConstants.NONE);
        // Adds to the base listener's handling: after the base reacts, a change of
        // page_flip_effect re-checks whether the reading guide should appear for the new effect.
        mReaderSpChangeListener = new ReaderSpChangeListener(this, dataBinding, this) {
            /**
             * 翻页效果改变时重新检查是否显示引导
             */
            @Override
            public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
                super.onSharedPreferenceChanged(sharedPreferences, key);
                if ("page_flip_effect".equals(key)) {
                    showGuide();
                }
            }
        };
        // From here on, each preference change reaches the binding through this listener.
        mSharePreferences.registerOnSharedPreferenceChangeListener(mReaderSpChangeListener);
        dataBinding.setErrorResId(getErrorLayoutId());
        dataBinding.setErrorEntity(getErrorUiEntity());
        //设置亮度，跟随系统
        mReaderSpChangeListener.onSharedPreferenceChanged(null, "follow_system_brightness");
        // These registrations route reader view callbacks to onProgressChanged, onPaginating,
        // onDocOpenFailed and onDocClosed below.
        dataBinding.readerView.addOnProgressChangedListener(this);
        dataBinding.readerView.addDocumentListener(this);
        dataBinding.setListener(this::onClick);
        // Switching day or night closes the menu and any panel; the confirmation dialog is shown
        // only when the binding is not in landscape.
        dataBinding.dayOrNight.setOnSwitchListener(isNightMode -> {
            hideSystemUI();
            dataBinding.setMenuVisible(false);
            setCurrentItem(ReaderConstants.NONE);
            if (!dataBinding.getHorizontally()) {
                showDialogFragment(NightSwitchFragment.getInstance(isNightMode));
            }
        });
        // When speech ends by itself, the subclass is told with code 2 and the read aloud state
        // and panel are cleared.
        dataBinding.readerView
                .setOnSpeechListener(() -> {
                    LogUtils.d(TAG, "speech finish ");
                    onAloudStop(2);
                    stopSpeechAloudRemoveUI();
                });
        dataBinding.readerView.setOnElementOperationListener(getOnElementOperationListener());
        // The view model calls back into onTimeTick, which does nothing unless a subclass
        // overrides it.
        viewModel.setTimeTickCallback(this::onTimeTick);
    }

    protected void initData() {
        // A false result shows the error state; a true one opens the book, now or after layout.
        viewModel.getInitLiveData().observe(this, success -> {
            if (success) {
                //获取翻页模式View的宽度和高度
                int width = dataBinding.multiStateView.getWidth();
                int height = dataBinding.multiStateView.getHeight();
                /**
                 * 宽高已确定且与当前横竖屏状态一致时直接打开，否则等待布局完成后再打开
                 */
                if (width != 0 && height != 0 && dataBinding.getHorizontally() != (width < height)) {
                    dataBinding.readerView.openBook(documentEntity, width, height);
                } else {
                    /**
                     * 添加布局观察器
                     */
                    dataBinding.readerView.getViewTreeObserver().addOnGlobalLayoutListener(mOnLayoutChangeListener);
                }
            } else {
                dataBinding.multiStateView.setContentType(ContentType.ERROR);
            }
        });
        // A null error means read aloud is ready, but it starts only if audio focus is also
        // granted; otherwise the state falls back to NONE and a toast shows only when there is an
        // error.
        viewModel.getAloudLiveData().observe(this, error -> {
            if (error == null && viewModel.requestAudioFocus(this)) {
                dataBinding.setMenuVisible(false);
                setCurrentItem(ReaderConstants.ALOUD);
                dataBinding.readerView.startSpeech();
                viewModel.startTimeTick();
            } else {
                setCurrentItem(ReaderConstants.NONE);
                if (error != null) {
                    showToast(error.getMessage());
                }
            }
        });
        // The callback returns true, so every recognised tap is treated as handled by the
        // detector.
        mGestureDetector = new ClickGestureDetectorCompat(this, event -> {
            // Taps are first routed to the open auto-flip or read aloud panel, toggling
            // it; only in other states do they reach setScreenClick.
            if (dataBinding.getCurrentItem() == ReaderConstants.SNAP) {
                if (dataBinding.getReadSnapShowing()) {
                    removeSnapFragment();
                } else {
                    showSnapFragment();
                }
            } else if (dataBinding.getCurrentItem() == ReaderConstants.ALOUD) {
                if (dataBinding.getReadAloudShowing()) {
                    removeAloudFragment();
                } else {
                    showAloudFragment();
                }
            } else {
                setScreenClick(event.getX(), event.getY());
            }
            return true;
        });
        // observeForever is not tied to the lifecycle, so onDestroy removes this observer by hand.
        viewModel.getSpeechLiveData().observeForever(mAloudObserver);
    }

    /**
     * Stores the book and asks the view model to initialise its kernel; the result comes back
     * through the init LiveData observed in initData.
     */
    public void openBook(DocumentEntity entity) {
        documentEntity = entity;
        openBook();
    }

    private void openBook() {
        if (documentEntity != null) {
            viewModel.initReaderKernelCore(documentEntity);
        }
    }

    /**
     * currentItem is read once before any branch changes it, so branches compare against the state
     * at the time of the click.
     */
    public void onClick(View view) {
        int currentItem = dataBinding.getCurrentItem();
        int id = view.getId();
        if (R.id.img_back == id) {
            finish();
        } else if (R.id.iv_share == id) {
            hideSystemUI();
            setCurrentItem(ReaderConstants.NAV_MORE_MENU);
            dataBinding.setMenuVisible(false);
            showDialogFragment();
        } else if (R.id.iv_bookmark == id) {
            setCurrentItem(ReaderConstants.NONE);
            clickBookmark();
        } else if (R.id.iv_search == id) {
            hideSystemUI();
            setCurrentItem(ReaderConstants.NONE);
            dataBinding.setMenuVisible(false);
            // Search opens with an empty query for the current book.
            ReadSearchActivity.actionView(this, documentEntity, "");
        } else if (R.id.blank_space == id) {
            if (ReaderConstants.SNAP == dataBinding.getCurrentItem()) {
                removeSnapFragment();
            } else if (ReaderConstants.ALOUD == dataBinding.getCurrentItem()) {
                removeAloudFragment();
            } else {
                hideSystemUI();
                setCurrentItem(ReaderConstants.NONE);
                dataBinding.setMenuVisible(false);
            }
        } else if (R.id.lly_catalog == id) {
            if (ReaderConstants.NONE != currentItem) {
                setCurrentItem(ReaderConstants.NONE);
            }
            dataBinding.setMenuVisible(false);
            ReaderProgressEntity entity = viewModel.getReaderProgressEntityLiveData().getValue();
            if (entity != null) {
                showCatalog(entity);
            }
        } else if (R.id.lly_progress == id) {
            // The progress panel is refused while paginating, which onPaginating keeps true until
            // progress reaches exactly 100.
            if (dataBinding.getPaginating()) {
                showToast(getString(R.string.paging), Gravity.CENTER);
            } else if (ReaderConstants.PROGRESS != currentItem) {
                setCurrentItem(ReaderConstants.PROGRESS);
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.frame_layout, getReaderProgressFragment())
                        .commitNowAllowingStateLoss();
            }
        } else if (R.id.lly_brightness == id) {
            if (ReaderConstants.BRIGHTNESS != currentItem) {
                setCurrentItem(ReaderConstants.BRIGHTNESS);
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.frame_layout, getReadBrightnessFragment())
                        .commitNowAllowingStateLoss();
            }
        } else if (R.id.rly_settings == id) {
            // The settings red dot is cleared the first time settings are opened.
            if (dataBinding.getShowSettingRedPoint()) {
                dataBinding.setShowSettingRedPoint(false);
            }
            // Landscape settings hide the menu and bars and use HORIZONTAL_SETTINGS; portrait
            // keeps the menu and uses SETTINGS; both host the same fragment in frame_layout.
            if (dataBinding.getHorizontally()) {
                hideSystemUI();
                if (ReaderConstants.HORIZONTAL_SETTINGS != currentItem) {
                    dataBinding.setMenuVisible(false);
                    setCurrentItem(ReaderConstants.HORIZONTAL_SETTINGS);
                    getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.frame_layout, getReadSettingsFragment())
                            .commitNowAllowingStateLoss();
                }
            } else {
                if (ReaderConstants.SETTINGS != currentItem) {
                    setCurrentItem(ReaderConstants.SETTINGS);
                    getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.frame_layout, getReadSettingsFragment())
                            .commitNowAllowingStateLoss();
                }
            }
        } else if (R.id.lly_return == id) {
            // Jumps back to originalPageNum, the page recorded before the progress panel was
            // opened (see onProgressChanged).
            ReaderManager.pageSwitch(documentEntity.getBookUuid(), dataBinding.getOriginalPageNum(), false);
            setCurrentItem(ReaderConstants.NONE);
            dataBinding.setMenuVisible(false);
            hideSystemUI();
        } else if (R.id.iv_commit == id) {
            onCommentClick();
        } else if (R.id.iv_aloud == id) {
            dataBinding.setMenuVisible(false);
            hideSystemUI();
            onAloudClick();
        } else if (R.id.iv_mind_map == id) {
            onMindMapClick();
        } else if (R.id.iv_co_reading == id) {
            onCoReadingClick();
        } else if (R.id.iv_clock_in == id) {
            onClockInClick();
        }
    }

    /**
     * These click hooks do nothing here; subclasses override the ones they support.
     */
    protected void onCommentClick() {
    }

    protected void onAloudClick() {
    }

    protected void onMindMapClick() {
    }

    protected void onCoReadingClick() {
    }

    protected void onClockInClick() {
    }

    /**
     * Called at the end of setScreenClick each time the menu is made visible.
     */
    protected abstract void onMenuVisible();

    /**
     * Reached only through shareFlames, and only when the progress panel is not open.
     */
    protected void onShareFlames(ShareFlamesEvent event) {
    }

    /**
     * 还原状态
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The resumed flag goes to the binding and the lifecycle is forwarded to the reader view.
        dataBinding.setResumed(true);
        dataBinding.readerView.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        dataBinding.setResumed(false);
        dataBinding.readerView.onStop();
    }

    @Override
    public void finish() {
        // Reader view resources are released here, on finish, not in onDestroy.
        super.finish();
        dataBinding.readerView.release();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the observeForever from initData; without it the observer would outlive the
        // activity.
        viewModel.getSpeechLiveData().removeObserver(mAloudObserver);
        viewModel.onDestroy();
        // Matches the register call in onCreate.
        ReaderEventBus.unregister(this);
    }

    @Override
    public void onDocOpenFailed(DocumentEntity entity, int error, String errorMsg) {
        // A failed open shows the error state and hides the content.
        dataBinding.multiStateView.setContentType(ContentType.ERROR);
        dataBinding.setShowContent(false);
    }

    @Override
    public void onDocClosed(DocumentEntity entity) {
        dataBinding.setShowContent(false);
    }

    /**
     * 分页进度回调，0 开始分页，100 分页完成
     * @param entity
     * @param progress
     */
    @Override
    public void onPaginating(DocumentEntity entity, float progress) {
        LogUtils.d(TAG, "onPaginating " + progress);
        dataBinding.setPaginating(progress != 100);
        if (progress == 0) {
            // 分页开始，隐藏内容并显示加载中
            dataBinding.setChapterPadding(0);
            dataBinding.setShowContent(false);
            dataBinding.multiStateView.setContentType(ContentType.LOADING);
        } else {
            if (dataBinding.getChapterPadding() == 0) {
                int padding = getResources().getDimensionPixelOffset(R.dimen.reader_chapter_padding);
                boolean isHorizontally = ScreenUtils.isHorizontally(this);
                dataBinding.setChapterPadding(isHorizontally ? padding : (padding +
                        UIUtils.getNotch(dataBinding.multiStateView)));
            }
            dataBinding.multiStateView.setContentType(ContentType.DATA);
            if (!dataBinding.getShowContent()) {
                dataBinding.setShowContent(true);
                showGuide();
            }
        }
    }

    /**
     * 触摸事件同时交给手势检测器，用于识别单击显示/隐藏菜单
     *
     * @param ev
     * @return
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (dataBinding.getCurrentItem() == ReaderConstants.PREPARED_ALOUD) {
            return true;
        }
        if (ev.getAction() != MotionEvent.ACTION_UP) {
            mGestureDetector.onTouchEvent(ev);
            return super.dispatchTouchEvent(ev);
        } else {
            if (super.dispatchTouchEvent(ev)) {//子View已处理，向GestureDetector发送取消事件
                // The cancel reuses the up event's times and position with meta state 0 and is
                // recycled right after use.
                MotionEvent cancel = MotionEvent.obtain(ev.getDownTime(), ev.getEventTime(), MotionEvent.ACTION_CANCEL, ev.getX(), ev.getY(), 0);
                mGestureDetector.onTouchEvent(cancel);
                cancel.recycle();
                return true;
            }
        }
        // Reached only for an ACTION_UP that no child consumed; the detector then decides whether
        // it completes a tap.
        return mGestureDetector.onTouchEvent(ev);
    }

    /**
     * Opening the panel stops auto flipping with the false argument until the panel is removed.
     */
    private void showSnapFragment() {
        dataBinding.setReadSnapShowing(true);
        dataBinding.setSnapVisible(true);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_snap, mReadSnapFragment);
        dataBinding.readerView.stopAutoFlipping(false);
        transaction.commitNowAllowingStateLoss();
    }

    /**
     * Whether auto flipping resumes depends on currentItem: SNAP restarts it at the saved rate;
     * any other state stops it with true. That is why callers that end the mode set NONE first.
     */
    private void removeSnapFragment() {
        dataBinding.setReadSnapShowing(false);
        dataBinding.setSnapVisible(false);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.remove(mReadSnapFragment);
        transaction.commitNowAllowingStateLoss();
        if (ReaderConstants.SNAP == dataBinding.getCurrentItem()) {
            dataBinding.readerView.startAutoFlipping(mSharePreferences.getSnapRate(), this);
        } else {
            dataBinding.readerView.stopAutoFlipping(true);
        }
    }

    /**
     * While the panel is open, speech is paused, audio focus is released and the time tick stops;
     * the panel uses the same container as the auto flipping panel.
     */
    private void showAloudFragment() {
        dataBinding.setReadAloudShowing(true);
        viewModel.abandonAudioFocus();
        dataBinding.readerView.pauseSpeech();
        viewModel.stopTimeTick();
        dataBinding.setAloudVisible(true);
        mReadAloudFragment = new ReadAloudFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_snap, mReadAloudFragment);
        transaction.commitNowAllowingStateLoss();
    }

    /**
     * Unlike the other transactions this remove is committed asynchronously. Flags and speech are
     * updated even when no panel was added; ALOUD resumes speech and any other state stops it.
     */
    private void removeAloudFragment() {
        dataBinding.setReadAloudShowing(false);
        if (mReadAloudFragment != null) {
            getSupportFragmentManager().beginTransaction().remove(mReadAloudFragment).commitAllowingStateLoss();
            mReadAloudFragment = null;
        }
        dataBinding.setAloudVisible(false);
        if (ReaderConstants.ALOUD == dataBinding.getCurrentItem()) {
            startSpeechAloud();
        } else {
            stopSpeechAloud();
        }
    }

    /**
     * Sets NONE before releasing focus and stopping speech, so any later panel removal takes the
     * stop path.
     */
    private void stopSpeechAloud() {
        setCurrentItem(ReaderConstants.NONE);
        viewModel.abandonAudioFocus();
        dataBinding.readerView.stopSpeech();
        viewModel.stopTimeTick();
    }

    /**
     * Returns true only when audio focus is granted; on refusal it falls back to stopSpeechAloud,
     * leaving the state at NONE.
     */
    private boolean startSpeechAloud() {
        if (viewModel.requestAudioFocus(this)) {
            dataBinding.readerView.resumeSpeech();
            viewModel.startTimeTick();
            return true;
        } else {
            stopSpeechAloud();
        }
        return false;
    }

    /**
     * Speech changes are acted on here only for the three speech keys; any other key is ignored by
     * this method.
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if ("speech_rate".equals(key)) {
            if (dataBinding.getCurrentItem() == ReaderConstants.ALOUD) {
                // Speech settings are applied only while reading aloud and only
                // after audio focus is regained; otherwise the new value is merely stored in
                // preferences.
                if (startSpeechAloud()) {
                    viewModel.setSpeechSpeed(mSharePreferences.getSpeechRate());
                }
            }
        } else if ("speech_timbre".equals(key)) {
            if (dataBinding.getCurrentItem() == ReaderConstants.ALOUD) {
                if (startSpeechAloud()) {
                    viewModel.loadModel(mSharePreferences.getSpeechTimbre());
                }
            }
        } else if ("speech_time".equals(key)) {
            // The speech time is updated in every state; speech restarts only while reading aloud.
            viewModel.updateSpeechTime();
            if (dataBinding.getCurrentItem() == ReaderConstants.ALOUD) {
                startSpeechAloud();
            }
        }
    }

    /**
     * A transient loss pauses speech and the tick. A permanent loss sets NONE first, so
     * removeAloudFragment stops speech and releases focus instead of resuming. Ducking passes
     * volume 5, and regaining focus passes 10 and resumes.
     */
    @Override
    public void onAudioFocusChange(int focusChange) {
        if (AudioManager.AUDIOFOCUS_LOSS_TRANSIENT == focusChange) {
            //pause
            dataBinding.readerView.pauseSpeech();
            viewModel.stopTimeTick();
        } else if (AudioManager.AUDIOFOCUS_LOSS == focusChange) {
            //focus lost for good, stop reading aloud
            setCurrentItem(ReaderConstants.NONE);
            removeAloudFragment();
        } else if (AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK == focusChange) {
            //lower the volume
            viewModel.setSpeechVolume(5);
        } else if (AudioManager.AUDIOFOCUS_GAIN == focusChange) {
            //re-fetch audio focus
            viewModel.setSpeechVolume(10);
            dataBinding.readerView.resumeSpeech();
            viewModel.startTimeTick();
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void switchScreenOrientation(SwitchScreenOrientation orientation) {
        LogUtils.d(TAG, "switchScreenOrientation " + orientation.getOrientation());
        hideSystemUI();
        dataBinding.setTypesettingWhenOrientationChanged(true);
        dataBinding.setMenuVisible(false);
        setCurrentItem(orientation.getCurrentItem());
        setRequestedOrientation(orientation.getOrientation());
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void shareFlames(ShareFlamesEvent event) {
        if (ReaderConstants.PROGRESS == dataBinding.getCurrentItem()) {
            return;
        }
        onShareFlames(event);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void aloudEvent(AloudEvent event) {
        stopSpeechAloudRemoveUI();
        onAloudStop(3);
        viewModel.clearSpeechTime();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void screenClickEvent(ScreenClickEvent event) {
        if (event.isScreen == 0) {
            setScreenClick(event.x, event.y);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        dataBinding.setHorizontally(ScreenUtils.isHorizontally(this));
        if (dataBinding.getTypesettingWhenOrientationChanged()) {
            dataBinding.setTypesettingWhenOrientationChanged(false);
            openBook();
        }
    }

    /**
     * @param entity reading progress entity
     */
    @Override
    public void onProgressChanged(ReaderProgressEntity entity) {
        // Stored so the catalog can start at the current chapter.
        viewModel.setReaderProgressEntity(entity);
        // book reading progress
        int pageNum = entity.getPageNum();
        int pageCount = entity.getPageCount();
        dataBinding.setPageNum(pageNum);
        dataBinding.setPageCount(pageCount);

        // originalPageNum is frozen while the progress panel is open, so
        // lly_return can jump back to the page shown before the user dragged through the book.
        if (ReaderConstants.PROGRESS != dataBinding.getCurrentItem()) {
            dataBinding.setOriginalPageNum(pageNum);
        }
    }

    @Override
    public final void onExitProgress(int pageNum) {
        if (ReaderConstants.PROGRESS == dataBinding.getCurrentItem()) {
            hideSystemUI();
            setCurrentItem(ReaderConstants.NONE);
            dataBinding.setOriginalPageNum(pageNum);
            dataBinding.setMenuVisible(false);
        }
    }

    /**
     * Bars are shown with layout flags that keep content behind them. From API level above M, dark
     * status bar icons are also requested. Any exception is caught and printed, so a layout
     * failure does not crash the activity.
     */
    public void showSystemUI() {
        try {
            int systemUiVisibility = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ?
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY :
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            systemUiVisibility = Build.VERSION.SDK_INT > Build.VERSION_CODES.M ?
                    systemUiVisibility | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : systemUiVisibility;
            getWindow()
                    .getDecorView()
                    .setSystemUiVisibility(systemUiVisibility);
            // Both sizes use the notch height measured on navigationBgRight.
            int navigationBarHeightRight = ScreenUtils.getNavigationBarHeight(this, true, ScreenUtils.getNotchHeight(dataBinding.navigationBgRight));
            int navigationBarHeightBottom = ScreenUtils.getNavigationBarHeight(this, false, ScreenUtils.getNotchHeight(dataBinding.navigationBgRight));
            // The two branches differ only in the day or night switch margin: landscape adds the
            // right navigation bar width to the 10dp offset, so a 126px bar plus a 30px offset
            // gives 156px.
            if (dataBinding.getHorizontally()) {
                ReaderAttrAdapter.setWidth(dataBinding.navigationBgRight, navigationBarHeightRight);
                ReaderAttrAdapter.setHeight(dataBinding.navigationBgBottom, navigationBarHeightBottom);
                ReaderAttrAdapter.setMarginRight(dataBinding.rlyTop, navigationBarHeightRight);
                ReaderAttrAdapter.setMarginRight(dataBinding.clyBottom, navigationBarHeightRight);
                ReaderAttrAdapter.setMarginRight(dataBinding.dayOrNight, navigationBarHeightRight + getResources().getDimensionPixelOffset(R.dimen.dp_10));
            } else {
                ReaderAttrAdapter.setWidth(dataBinding.navigationBgRight, navigationBarHeightRight);
                ReaderAttrAdapter.setHeight(dataBinding.navigationBgBottom, navigationBarHeightBottom);
                ReaderAttrAdapter.setMarginRight(dataBinding.rlyTop, navigationBarHeightRight);
                ReaderAttrAdapter.setMarginRight(dataBinding.clyBottom, navigationBarHeightRight);
                ReaderAttrAdapter.setMarginRight(dataBinding.dayOrNight, getResources().getDimensionPixelOffset(R.dimen.dp_10));
            }
            // Opaque white backgrounds fill the reserved navigation bar strips.
            dataBinding.navigationBgRight.setBackgroundColor(0xffffffff);
            dataBinding.navigationBgBottom.setBackgroundColor(0xffffffff);
            translucentStatusCompat();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 隐藏状态栏和导航栏
     */
    public void hideSystemUI() {
        int systemUiVisibility = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ?
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY :
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        getWindow()
                .getDecorView()
                .setSystemUiVisibility(systemUiVisibility);
        ReaderAttrAdapter.setMarginRight(dataBinding.rlyTop, 0);
        ReaderAttrAdapter.setMarginRight(dataBinding.clyBottom, 0);
        ReaderAttrAdapter.setWidth(dataBinding.navigationBgRight, 0);
        ReaderAttrAdapter.setHeight(dataBinding.navigationBgBottom, 0);

    }

    @Override
    public abstract void onSnapToLastPage();

    @Override
    public final void onAutoScrollComplete() {
        stopAutoFlipPage();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        this.hasFocus = hasFocus;
        showGuide();
        if (dataBinding.getMenuVisible()) {
            showSystemUI();
        } else {
            hideSystemUI();
        }

    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Volume keys turn pages only with no panel open, page effect other than VERTICAL, and the
        // subclass allowing it. Only ACTION_DOWN is consumed; ACTION_UP and all other keys go to
        // the default handling.
        if (ReaderConstants.NONE == dataBinding.getCurrentItem() && PageEffectConstants.VERTICAL != dataBinding.readerView.getPageEffect() &&
                isCanTurnPageByVolumeKey()) {
            if (KeyEvent.KEYCODE_VOLUME_DOWN == event.getKeyCode()) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    // The reader view's result is returned directly, so super never sees this
                    // ACTION_DOWN even when the result is false.
                    return dataBinding.readerView.pageDownAsVolumeDown();
                }
            } else if (KeyEvent.KEYCODE_VOLUME_UP == event.getKeyCode()) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    return dataBinding.readerView.pageDownAsVolumeUp();
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Sets NONE before removing the panel so removeAloudFragment stops speech rather than resuming
     * it.
     */
    protected final void stopSpeechAloudRemoveUI() {
        dataBinding.setMenuVisible(false);
        setCurrentItem(ReaderConstants.NONE);
        removeAloudFragment();
    }

    /**
     * Enters SNAP and starts flipping at the saved rate. A tablet in landscape is then forced to
     * portrait while keeping SNAP, which reopens the book after rotation.
     */
    protected final void startAutoFlipPage() {
        hideSystemUI();
        setCurrentItem(ReaderConstants.SNAP);
        dataBinding.setMenuVisible(false);
        showToast(getString(R.string.starting_auto_flipping_mode), Gravity.CENTER);
        dataBinding.readerView.startAutoFlipping(mSharePreferences.getSnapRate(), this);
        if (dataBinding.getHorizontally() && dataBinding.getTablet()) {
            switchScreenOrientation(new SwitchScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, ReaderConstants.SNAP));
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void readerEvent(ReadAutoFlippingEvent event) {
        int type = event.getType();
        if (type == ReadAutoFlippingEvent.START) {
            startAutoFlipPage();
        } else if (type == ReadAutoFlippingEvent.STOP) {
            dataBinding.setCurrentItem(ReaderConstants.NONE);
            removeSnapFragment();
        }
    }

    public final void stopAutoFlipPage() {
        setCurrentItem(ReaderConstants.NONE);
        removeSnapFragment();
    }

    /**
     * Most state changes go through here; readerEvent is the one place that writes the binding
     * directly.
     */
    public final void setCurrentItem(int currentItem) {
        dataBinding.setCurrentItem(currentItem);
    }

    /**
     * These hooks supply the subclass policy: volume key paging, the error layout and entity bound
     * in initView, element operations, bookmarks and the share dialog.
     */
    protected abstract boolean isCanTurnPageByVolumeKey();

    protected abstract int getErrorLayoutId();

    protected abstract Object getErrorUiEntity();

    protected abstract OnElementOperationListener getOnElementOperationListener();

    protected abstract void clickBookmark();

    protected abstract void showDialogFragment();

    /**
     * Default no-op hooks for subclasses.
     */
    protected void onFeedbackClick() {
    }

    public void onBackgroundColorChange(int color) {
    }

    public void onMenuChanged(int item) {
    }

    /**
     * 阅读进度
     */
    public Fragment getReaderProgressFragment() {
        return ReadProgressFragment.getInstance(documentEntity);
    }

    /**
     * 屏幕亮度
     */
    public Fragment getReadBrightnessFragment() {
        return new ReadBrightnessFragment();
    }

    /**
     * 页面设置，文字大小
     */
    public Fragment getReadSettingsFragment() {
        return new ReadSettingsFragment();
    }

    /**
     * The guide needs visible content and the preference flag for the group, horizontal or not,
     * that the current page effect belongs to.
     */
    private boolean isCanShowReaderGuide() {
        return dataBinding.getShowContent() &&
                ReaderSharePreferences.getInstance(this).isDisplayReaderGuide(PageEffectConstants
                        .isHorizontally(dataBinding.readerView.getPageEffect()));
    }

    /**
     * Called when content first appears, on focus change and on flip effect change; the static
     * isAttached flag keeps a second guide dialog from stacking on an open one.
     */
    public void showGuide() {
        int pageEffect = dataBinding.readerView.getPageEffect();
        if ((PageEffectConstants.isHorizontally(pageEffect) || PageEffectConstants.isVerticalPageEffect(pageEffect)) && hasFocus &&
                isCanShowReaderGuide() && !BookGuideDialogFragment.isAttached) {
            showDialogFragment(new BookGuideDialogFragment());
        }
    }

    protected void showCatalog(ReaderProgressEntity entity) {
        // The catalog opens at the chapter index of the current start position.
        CatalogAndBookmarkActivity.startActivity(this, documentEntity, entity.getStartBookPosition().getChapterIndex());
    }

    /**
     * From Lollipop, devices from the two manufacturers matched here that have a permanent menu
     * key get system bar backgrounds drawn with a transparent status bar. The status bar
     * background view is then made transparent after 50ms; if that view does not exist yet, a
     * hierarchy listener waits for it to be added.
     */
    private void translucentStatusCompat() {
        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            boolean needFixedNavigationBarColor = ("vivo".equals(Build.MANUFACTURER.toLowerCase(Locale.getDefault()))
                    || "oppo".equals(Build.MANUFACTURER.toLowerCase(Locale.getDefault())))
                    && ViewConfiguration.get(this).hasPermanentMenuKey();
            if (needFixedNavigationBarColor) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                window.setStatusBarColor(Color.TRANSPARENT);
            }
            ViewGroup decorView = (ViewGroup) window.getDecorView();
            View statusBarView = decorView.findViewById(android.R.id.statusBarBackground);
            if (null != statusBarView) {
                statusBarView.postDelayed(() -> statusBarView.setBackgroundColor(Color.TRANSPARENT), 50);
            } else {

                // Wait for the status bar background view to be added
                decorView.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
                    @Override
                    public void onChildViewAdded(View parent, View child) {
                        View statusBarView = decorView.findViewById(android.R.id.statusBarBackground);
                        if (null != statusBarView) {
                            statusBarView.postDelayed(() ->
                                            statusBarView.setBackgroundColor(Color.TRANSPARENT),
                                    50);
                        }
                    }

                    @Override
                    public void onChildViewRemoved(View parent, View child) {
                    }
                });
            }
        }
    }
    /**
     * 处理屏幕点击：开启点击翻页时点击边缘区域翻页，否则显示菜单
     * @param xPoint
     * @param yPoint
     */
    protected void setScreenClick(float xPoint, float yPoint) {
        if (xPoint == 0 || yPoint == 0) {
            return;
        }
        // In NONE with click paging on, vertical mode uses quarters: with height 2000, y<500 pages
        // up, y>1500 pages down and the middle shows the menu. Other effects use thirds of the
        // width: with width 1080, x<360 pages up and x>720 pages down. With a panel open, a tap
        // closes it and shows the menu.
        if (dataBinding.getCurrentItem() == ReaderConstants.NONE) {
            float viewWidth = dataBinding.readerView.getWidth();
            float viewHeight = dataBinding.readerView.getHeight();
            if (PageEffectConstants.VERTICAL == mSharePreferences.getPageFlippingEffect()) {
                if ( mSharePreferences.isClickTurnPage()) {
                    if (yPoint < (viewHeight / 4.0F)) {//上部区域
                        dataBinding.readerView.pageUp();
                        return;
                    } else if (yPoint > (3.0f * viewHeight / 4.0f)) {
                        dataBinding.readerView.pageDown();
                        return;
                    }
                }
            } else {
                if ( mSharePreferences.isClickTurnPage()) {
                    if (xPoint < (viewWidth / 3.0f)) {
                        dataBinding.readerView.pageUp();
                        return;
                    }

                    if (xPoint > (2.0f * viewWidth / 3.0f)) {
                        dataBinding.readerView.pageDown();
                        return;
                    }
                }
            }
            showSystemUI();
        } else {
            showSystemUI();
            setCurrentItem(ReaderConstants.NONE);
        }
        dataBinding.setMenuVisible(true);
        //差异化显示
        onMenuVisible();
    }

    /**
     * 朗读观察者
     */
    private final Observer<Integer> mAloudObserver = code -> {
        onAloudStop(code);
        stopSpeechAloudRemoveUI();
    };

    /**
     * 布局完成后获取View的宽度和高度并打开书籍
     */
    private ViewTreeObserver.OnGlobalLayoutListener mOnLayoutChangeListener = new ViewTreeObserver.OnGlobalLayoutListener() {

        @Override
        public void onGlobalLayout() {
            // Removed before opening, so later layout passes do not reopen the book.
            dataBinding.readerView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            dataBinding.readerView.openBook(documentEntity,
                    dataBinding.multiStateView.getWidth(),
                    dataBinding.multiStateView.getHeight());
        }

    };

    /**
     * Receives 2 when speech finishes, 3 from AloudEvent, or the code emitted by the speech
     * LiveData.
     */
    protected abstract void onAloudStop(int code);

    /**
     * Default does nothing; it runs for each tick the view model reports while speech is active.
     */
    protected void onTimeTick() {
    }

    /**
     * Single-method callback with the same shape as onTimeTick.
     */
    public interface TimeTickCallback{
        void onTimeTick();
    }
}
