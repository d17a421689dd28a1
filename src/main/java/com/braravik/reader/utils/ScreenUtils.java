/*
 * Answers questions about the device screen: size class, orientation, display size, navigation bar
 * height, status bar height and the height of a display notch. Display size comes from the system
 * Resources, so those calls need no Context. Notch height has two routes: getNotchHeight(View)
 * reads the DisplayCutout from window insets on API 28 and later, and on API 26 falls back to
 * getNotchHeight(Context), which probes device-specific features and classes in turn.
 * getNavigationBarHeight(Context, ...) takes the notch height as input so the notch is not counted
 * as navigation bar.
 */
package com.braravik.reader.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.LinearLayout;

import java.lang.reflect.Method;

public class ScreenUtils{

    /**
     * 是否是平板设备
     */
    public static boolean isTabletDevice(Context context){
        // The size bits of screenLayout rise from small to extra large, so both large and extra
        // large screens count as tablets.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * 屏幕高度
     */
    public static int getScreenHeight(){
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /**
     * 屏幕宽度
     */
    public static int getScreenWidth(){
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /**
     * 横屏
     */
    public static boolean isHorizontally(Context context){
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static boolean isHorizontally(Configuration configuration){
        return configuration.orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * 获取屏幕信息
     */
    public static DisplayMetrics getDisplayMetrics(){
        return Resources.getSystem().getDisplayMetrics();
    }

    /**
     * 获取底部导航栏高度
     * @param isRight 是否计算右边高度
     * @param notchHeight 刘海屏刘海高度
     */
    public static int getNavigationBarHeight(Context context, boolean isRight, int notchHeight){

        // For this manufacturer string, a nonzero value of this global setting means gestures
        // replace the virtual keys, as the log line states, so 0 is returned.
        if(Build.MANUFACTURER.equals("Xiaomi")
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1){
            int gesture = Settings.Global.getInt(context.getContentResolver(), "force_fsg_nav_bar", 0);
            if(gesture != 0){
                LogUtils.e("navigationBarHeight", "开启手势 不显示虚拟键");
                return 0;
            }
        }

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm=new DisplayMetrics();
        // getRealMetrics gives the full display including system bars. Below API 17, dm keeps its
        // zero fields, so each difference below is negative and the result clamps to 0.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1){
            windowManager.getDefaultDisplay().getRealMetrics(dm);
        }
        Display display = windowManager.getDefaultDisplay();
        Point point = new Point();
        // getSize gives the area left to the app, so real size minus usable size is the space
        // taken by system bars. In portrait, a real height of 2340, a usable height of 2210 and a
        // notchHeight of 80 give 50.
        display.getSize(point);
        LogUtils.e("", "point " + point.x + ", " + point.y + ", " + dm.widthPixels + ", " + dm.heightPixels);
        int navigationBarHeight = 0;
        LogUtils.e("navigationBarHeight", "notchHeight " + notchHeight);
        if(context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // In landscape the bar may sit at the side, so isRight measures the width gap. In
            // portrait, isRight returns 0, since only a bottom gap is measured.
            if(isRight) {
                navigationBarHeight = Math.max(dm.widthPixels - point.x - notchHeight, 0);
            } else {
                navigationBarHeight = Math.max(dm.heightPixels - point.y - notchHeight, 0);
            }
        } else {
            if(!isRight){
                navigationBarHeight = Math.max(dm.heightPixels - point.y - notchHeight, 0);
            }
        }
        LogUtils.e("navigationBarHeight", "navigationBarHeight " + navigationBarHeight);
        return navigationBarHeight;
    }

    /**
     * Scans the decor view's children and uses the first LinearLayout whose params carry margins.
     * It returns {bottomMargin, rightMargin}, or {0, 0} if no child qualifies.
     */
    public static int[] getNavigationBarHeight(Window window){
        int[] navigationBarHeight = new int[]{0, 0};
        ViewGroup viewGroup = (ViewGroup) window.getDecorView();
        int count = viewGroup.getChildCount();
        for(int i = 0 ;i < count; i++){
            View child = viewGroup.getChildAt(i);
            if(child instanceof LinearLayout){
                ViewGroup.LayoutParams params = child.getLayoutParams();
                if(params instanceof ViewGroup.MarginLayoutParams){
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) params;
                    navigationBarHeight[0] = marginLayoutParams.bottomMargin;
                    navigationBarHeight[1] = marginLayoutParams.rightMargin;
                    return navigationBarHeight;
                }
            }
        }
        return navigationBarHeight;
    }

    /**
     * 刘海屏高度
     */
    public static int getNotchHeight(View view){
        // API 26 has no DisplayCutout, so the Context probes are used; levels below 28 other than
        // 26 return 0.
        if(Build.VERSION.SDK_INT == Build.VERSION_CODES.O){
            return getNotchHeight(view.getContext());
        }
        int size = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowInsets windowInsets = view.getRootWindowInsets();
            // Insets are null while the view is detached, which yields 0 instead of an exception.
            DisplayCutout displayCutout = windowInsets == null ? null : windowInsets.getDisplayCutout();
            if(displayCutout != null){
                // In landscape the notch lies along a side, so the left safe inset is used, and in
                // portrait the top one.
                size = isHorizontally(view.getContext()) ? displayCutout.getSafeInsetLeft() : displayCutout.getSafeInsetTop();
            }
        }
        return size;
    }

    /**
     * 判断是否是刘海屏，并获得高度，主要用来做顶部 padding
     * 'com.oppo.feature.screen.heteromorphism' for oppo
     * 'com.huawei.android.util.HwNotchSizeUtil' for huawei
     * 'android.util.FtFeature' for ft
     * 'ro.miui.notch' for xiaomi
     */
    public static int getNotchHeight(Context context){
        // Probes run in a fixed order and the first match wins: a package-manager feature gives a
        // fixed 80, and a reflected static getNotchSize gives the second element of its array. The
        // later probes run only if that reflective call throws for any reason, including the class
        // not being present.
        ClassLoader classLoader = context.getClassLoader();
        PackageManager packageManager = context.getPackageManager();
        if(packageManager.hasSystemFeature("com.oppo.feature.screen.heteromorphism")){
            return 80;
        }
        try {
            Class hwNotchSize = classLoader.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method getNotchSize = hwNotchSize.getMethod("getNotchSize");
            // invoke ignores its receiver for a static method, and index 1 of the returned array
            // is taken as the height.
            int[] ret = (int[]) getNotchSize.invoke(hwNotchSize);
            return ret[1];
        } catch (Exception e) {
            try {
                Class tp = classLoader.loadClass("android.util.FtFeature");
                Method getTpSize = tp.getMethod("isFeatureSupport", int.class);
                boolean ret = (boolean) getTpSize.invoke(tp, 0x00000020);
                if(ret){
                    // When the reflected feature check returns true, a fixed 27 dp is converted to
                    // pixels with the system display metrics.
                    return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 27, getDisplayMetrics());
                }
            }catch (Exception e1){
            }
            try {
                Class ps = classLoader.loadClass("android.os.SystemProperties");
                Method get = ps.getMethod("get", java.lang.String.class);
                // SystemProperties is a hidden platform class reached by reflection. If this
                // property reads "1", the status bar height serves as the notch height.
                String ret = (String)get.invoke(ps, "ro.miui.notch");
                if("1".equals(ret)){
                    return getStatusHeight(context);
                }
            } catch (Exception e1) {
            }
            // No probe matched, so the device is treated as having no notch.
            return 0;
        }
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusHeight(Context context) {
        int statusHeight = 0;
        //获取status_bar_height_res_id
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            return context.getResources().getDimensionPixelSize(resourceId);
        }
        return statusHeight;
    }
}
