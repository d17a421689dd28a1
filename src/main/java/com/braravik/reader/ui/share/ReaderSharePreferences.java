/*
 * Stores the reader's display and speech settings in the private "reader_config" SharedPreferences
 * file through one lazily created shared instance. Each setter writes a single key with apply(),
 * and each getter reads it back with a fixed or caller-supplied default, so a registered change
 * listener learns which key changed. Font size bounds and the default size are resolved from
 * dimension resources once, at construction, with different bounds for tablets and phones. Some
 * getters also normalize what they return: the font path falls back to a bundled font file, and
 * one background color is read as another.
 */
package com.braravik.reader.ui.share;

import android.content.Context;
import android.content.SharedPreferences;

import com.braravik.reader.ui.R;
import com.braravik.reader.ui.constants.ReaderConstants;
import com.braravik.reader.utils.ScreenUtils;

import java.io.File;

/**
 * 功能：阅读器默认设置里的配置属性，字符串常量，存放路径，显示内容
 * 变量：MIN_FONT_SIZE， MAX_FONT_SIZE， DEFAULT_FONT_SIZE
 *       KEY_DEFAULT_FONT，KEY_FONT_SIZE,KEY_BACKGROUND_COLOR,KEY_OLD_BACKGROUND_COLOR,KEY_PAGE_FLIP_EFFECT,KEY_FONT_PATH
 *       KEY_LINE_SPACING,SPEECH_TIME,SPEECH_RATE,SPEECH_TIMBRE，KEY_NIGHT_MODE,KEY_BRIGHTNESS_PROGRESS,KEY_FOLLOW_SYSTEM_BRIGHTNESS
 *       DISPLAY_GUIDE,SNAP_RATE,CLICK_TURN_PAGE
 */
public class ReaderSharePreferences {

    /**
     * Key for the default font name; the fallback value is supplied by each caller of
     * getDefaultFontName.
     */
    public static final String KEY_DEFAULT_FONT = "default_font";
    /**
     * 字体路径的属性key
     */
    public static final String KEY_FONT_PATH = "font_path";
    /**
     * 文本默认属性
     */
    public static final String KEY_FONT_SIZE = "font_size";
    public static final String KEY_BACKGROUND_COLOR = "new_background_color";
    /**
     * 背景色属性key
     */
    public static final String KEY_OLD_BACKGROUND_COLOR = "old_background_color";
    public static final String KEY_PAGE_FLIP_EFFECT = "page_flip_effect";
    /**
     * This key and KEY_BRIGHTNESS_PROGRESS hold floats and are only read and written with getFloat
     * and putFloat here.
     */
    public static final String KEY_LINE_SPACING = "line_spacing_float";
    public static final String SPEECH_TIME = "speech_time";
    public static final String SPEECH_RATE = "speech_rate";
    public static final String SPEECH_TIMBRE = "speech_timbre";
    public static final String KEY_NIGHT_MODE = "night_mode";//日/夜间模式的key
    public static final String KEY_BRIGHTNESS_PROGRESS = "brightness_progress_float";
    /**
     * 是否跟随系统亮度
     */
    public static final String KEY_FOLLOW_SYSTEM_BRIGHTNESS = "follow_system_brightness";

    /**
     * Used only as a prefix: the guide methods append a boolean, giving the two separate keys
     * "display_guide_v2true" and "display_guide_v2false".
     */
    public static final String DISPLAY_GUIDE = "display_guide_v2";//阅读器操作指引

    public static final String SNAP_RATE = "snap_rate";

    public static final String CLICK_TURN_PAGE = "click_turn_page";

    /**
     * A flag separate from CLICK_TURN_PAGE; it defaults to true while CLICK_TURN_PAGE defaults to
     * false.
     */
    public static final String SHOW_CLICK_TURN_PAGE = "show_click_turn_page";

    public static final String SHOW_GESTURE_RED_POINT = "show_gesture_red_point";

    /**
     * Private key, so brightness mode is reachable only through getBrightnessMode and
     * setBrightnessMode, whose caller supplies the default.
     */
    private static final String KEY_BTIGHTNESS_MODE = "brightness_mode";
    /**
     * 放大文本，还原这两个按钮，点击之后的字体大小
     */
    public static final String KEY_REDUCE_FONT_SIZE = "reduce_font_size";//减小字号
    public static final String KEY_ENLARGE_FONT_SIZE = "enlarge_font_size";//增大字号


    /**
     * 最小字体
     */
    private final int MIN_FONT_SIZE;
    /**
     * 最大字体
     */
    private final int MAX_FONT_SIZE;
    /**
     * 默认字体
     */
    private final int DEFAULT_FONT_SIZE;

    /**
     * Backing store opened once in the constructor; every getter and setter goes through it.
     */
    private SharedPreferences mSharePreference;
    /**
     * Created on the first getInstance call; later calls return it whatever context they pass.
     */
    private static ReaderSharePreferences ourInstance;
    /**
     * Context from the first getInstance call, used to resolve the files directory for the default
     * font path.
     */
    private Context context;

    /**
     * ReaderSpChangeListener calls this with the application context.
     */
    public static ReaderSharePreferences getInstance(Context context) {
        if (ourInstance == null) {
            ourInstance = new ReaderSharePreferences(context);
        }
        return ourInstance;
    }

    private ReaderSharePreferences(Context context) {
        this.context = context;
        // Opens or creates the "reader_config" file that every key in this class lives in.
        mSharePreference = context.getSharedPreferences("reader_config", context.MODE_PRIVATE);
        // getDimension returns the sp dimension already scaled to pixels, and the int cast drops
        // the fraction; tablets get sp_11 to sp_34, phones sp_9 to sp_32, and both default to
        // sp_18.
        if (ScreenUtils.isTabletDevice(context)) {
            MIN_FONT_SIZE = (int) context.getResources().getDimension(R.dimen.sp_11);
            MAX_FONT_SIZE = (int) context.getResources().getDimension(R.dimen.sp_34);
            DEFAULT_FONT_SIZE = (int) context.getResources().getDimension(R.dimen.sp_18);
        } else {
            MIN_FONT_SIZE = (int) context.getResources().getDimension(R.dimen.sp_9);
            MAX_FONT_SIZE = (int) context.getResources().getDimension(R.dimen.sp_32);
            DEFAULT_FONT_SIZE = (int) context.getResources().getDimension(R.dimen.sp_18);
        }
    }
     //-------------------------------- set  get-------------------------
    public int getMinFontSize() {
        return MIN_FONT_SIZE;
    }
    public int getMaxFontSize() {
        return MAX_FONT_SIZE;
    }

    /**
     * 字体路径，文件不存在时重置为默认字体
     */
    public String getFontPath() {
        // The fallback is the bundled font inside the app files directory.
        String s = mSharePreference.getString(KEY_FONT_PATH, new File(context.getFilesDir(),
                "QzKernel/Resource/Font/font/ailiyunpuhuiti.otf").getPath());
        // A stale stored path, such as a deleted custom font, is replaced by the default path; the
        // default is returned even if its own file is missing.
        if (!new File(s).exists()) {
            setFontPath(new File(context.getFilesDir(),
                    "QzKernel/Resource/Font/font/ailiyunpuhuiti.otf").getPath());
        }
        // apply() updates the in-memory map at once, so this second read already sees a path reset
        // just above.
        return mSharePreference.getString(KEY_FONT_PATH, new File(context.getFilesDir(),
                "QzKernel/Resource/Font/font/ailiyunpuhuiti.otf").getPath());
    }


    public void setFontPath(String path) {
        mSharePreference.edit().putString(KEY_FONT_PATH,path).apply();
    }
    /**
     * 监听
     */
    public void registerOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener) {
        // A listener such as ReaderSpChangeListener receives the key of each changed value;
        // SharedPreferences holds listeners weakly, so the caller must keep its own reference.
        mSharePreference.registerOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener);
    }

    /**
     * Pass the same instance that was registered.
     */
    public void unregisterOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener) {
        mSharePreference.unregisterOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener);
    }

    public void setFontSize(int fontSize){
        mSharePreference.edit().putInt(KEY_FONT_SIZE,fontSize).apply();
    }
    public int getFontSize() {
        // Falls back to DEFAULT_FONT_SIZE, the pixel value fixed at construction; the stored size
        // is not clamped to the min and max here.
        return mSharePreference.getInt(KEY_FONT_SIZE, DEFAULT_FONT_SIZE);
    }

    public void setBackgroundColor(int backgroundColor){
        mSharePreference.edit().putInt(KEY_BACKGROUND_COLOR,backgroundColor).apply();
    }

    public int getBackgroundColor(){
        // Default is entry 0 of BACKGROUND_COLORS, and a stored entry 4 is returned as entry 3;
        // ReaderSpChangeListener turns night mode on when the result equals entry 3.
        int i = mSharePreference.getInt(KEY_BACKGROUND_COLOR, ReaderConstants.BACKGROUND_COLORS[0]);
        if (ReaderConstants.BACKGROUND_COLORS[4] == i) {
            i = ReaderConstants.BACKGROUND_COLORS[3];
        }
        return i;
    }

    public void setOldBackgroundColor(int backgroundColor){
        mSharePreference.edit().putInt(KEY_OLD_BACKGROUND_COLOR,backgroundColor).apply();
    }
    public int getOldBackgroundColor() {
        // Same entry 4 to entry 3 mapping as getBackgroundColor, applied to the separately stored
        // previous color.
        int i = mSharePreference.getInt(KEY_OLD_BACKGROUND_COLOR, ReaderConstants.BACKGROUND_COLORS[0]);
        if (ReaderConstants.BACKGROUND_COLORS[4] == i) {
            i = ReaderConstants.BACKGROUND_COLORS[3];
        }
        return i;
    }
    public void setPageFlippingEffect(int pageFlippingEffect){
        mSharePreference.edit().putInt(KEY_PAGE_FLIP_EFFECT,pageFlippingEffect).apply();
    }
    public int getPageFlippingEffect(){
        // Returns 2 when no effect has been stored.
        return  mSharePreference.getInt(KEY_PAGE_FLIP_EFFECT, 2);
    }

    public void setDefaultFontName(String defaultFont){
        mSharePreference.edit().putString(KEY_DEFAULT_FONT, defaultFont).apply();
    }

    public String getDefaultFontName(String defaultFont){
        return mSharePreference.getString(KEY_DEFAULT_FONT,defaultFont);
    }

    public float getLineSpacing() {
        // Line spacing is 1.1 when unset.
        return mSharePreference.getFloat(KEY_LINE_SPACING, 1.1F);
    }
    public void setLineSpacing(float lineSpacing) {
        mSharePreference.edit().putFloat(KEY_LINE_SPACING, lineSpacing).apply();
    }


    public int getSpeechTime() {
        // Integer.MAX_VALUE is the default; removeSpeechTime deletes the key so this value comes
        // back.
        return mSharePreference.getInt(SPEECH_TIME, Integer.MAX_VALUE);
    }

    public void setSpeechTime(int time){
        mSharePreference.edit().putInt(SPEECH_TIME, time).apply();
    }

    public void removeSpeechTime(){
        mSharePreference.edit().remove(SPEECH_TIME).apply();
    }


    /**
     * 语音播报速率 默认5
     */
    public int getSpeechRate(){
        return mSharePreference.getInt(SPEECH_RATE, 5);
    }

    public void setSpeechRate(int rate){
        mSharePreference.edit().putInt(SPEECH_RATE, rate).apply();
    }


    /**
     * 语音播报人声 默认0
     */
    public int getSpeechTimbre(){
        return  mSharePreference.getInt(SPEECH_TIMBRE,0);
    }

    public void setSpeechTimbre(int timbre){
        mSharePreference.edit().putInt(SPEECH_TIMBRE, timbre).apply();
    }


    public int getBrightnessMode(int defaultMode) {
        return mSharePreference.getInt(KEY_BTIGHTNESS_MODE, defaultMode);
    }
    public void setBrightnessMode(int value) {
        mSharePreference.edit().putInt(KEY_BTIGHTNESS_MODE, value).apply();
    }


    public float getBrightnessProgress() {
        // Default brightness is 0.5; ReaderSpChangeListener applies it to the screen when system
        // brightness is not followed.
        return mSharePreference.getFloat(KEY_BRIGHTNESS_PROGRESS, 0.5F);
    }
    public void setBrightnessProgress(float value) {
        mSharePreference.edit().putFloat(KEY_BRIGHTNESS_PROGRESS, value).apply();
    }
    public boolean getNightMode(){
        return mSharePreference.getBoolean(KEY_NIGHT_MODE, false);
    }

    public void setNightMode(boolean value){
        mSharePreference.edit().putBoolean(KEY_NIGHT_MODE, value).apply();
    }


    public boolean isFollowSystemBrightness() {
        // Defaults to true, so brightness follows the system until false is stored.
        return mSharePreference.getBoolean(KEY_FOLLOW_SYSTEM_BRIGHTNESS, true);
    }

    public void setFollowSystemBrightness(boolean is) {
        mSharePreference.edit().putBoolean(KEY_FOLLOW_SYSTEM_BRIGHTNESS, is).apply();
    }


    /**
     * Reads the same key with the same false default as getNightMode.
     */
    public boolean isNightMode() { 
        return mSharePreference.getBoolean(KEY_NIGHT_MODE, false);
    }

    public int getSnapRate() {
        // Default is entry 7 of ReaderConstants.TIMES.
        return mSharePreference.getInt(SNAP_RATE, ReaderConstants.TIMES[7]);
    }

    public void setSnapRate(int items) {
        mSharePreference.edit().putInt(ReaderSharePreferences.SNAP_RATE, items).apply();
    }

    /**
     * 设置阅读器显示数据
     */
    public void setDisplayBookGuide(boolean key,boolean isShow){
        // For example, key=true writes "display_guide_v2true" and leaves the
        // "display_guide_v2false" flag untouched.
        mSharePreference.edit().putBoolean(DISPLAY_GUIDE+key,isShow).apply();
    }

    public boolean isDisplayReaderGuide(boolean key) {
        // Each flag reads true until false has been stored for it.
        return mSharePreference.getBoolean(DISPLAY_GUIDE+key, true);
    }

    public boolean isClickTurnPage() {
        // Click page turning is off until set.
        return mSharePreference.getBoolean(CLICK_TURN_PAGE, false);
    }

    public void setClickTurnPage(boolean isClickChangePage){
        mSharePreference.edit().putBoolean(CLICK_TURN_PAGE, isClickChangePage).apply();
    }


    public void setShowClickTurnPage(boolean isShow){
        mSharePreference.edit().putBoolean(SHOW_CLICK_TURN_PAGE, isShow).apply();
    }

    public boolean getShowClickTurnPage() {
        // Reads true until setShowClickTurnPage(false) has been stored.
        return mSharePreference.getBoolean(SHOW_CLICK_TURN_PAGE, true);
    }

    public boolean isShowGestureRedPoint() {
        return mSharePreference.getBoolean(SHOW_GESTURE_RED_POINT, true);
    }

    public void setShowGestureRedPoint(boolean isShowRedPoint){
        mSharePreference.edit().putBoolean(SHOW_GESTURE_RED_POINT, isShowRedPoint).apply();
    }
}
