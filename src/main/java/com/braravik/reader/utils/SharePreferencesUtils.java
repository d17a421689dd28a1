/*
 * Stores boolean and int values and reads them back, singly or all at once, through static methods
 * that share one lazily created instance. The first Context passed to getInstance fixes the
 * preferences object, and later contexts are ignored. Writes use apply, so the new value is
 * visible in memory at once while the disk write happens in the background.
 */
package com.braravik.reader.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * All values share one private preferences file, "braravik_reader". A key written as a boolean and
 * read as an int, or the reverse, throws ClassCastException.
 */
public class SharePreferencesUtils {

    private SharedPreferences mSharePreferences;

    private static SharePreferencesUtils mSharePreferencesUtils;

    /**
     * Because the constructor is public, callers can also build their own instance, which reads
     * and writes the same file as the shared one.
     */
    public SharePreferencesUtils(Context context){
        mSharePreferences = context.getSharedPreferences("braravik_reader",
                Context.MODE_PRIVATE);
    }

    private static SharePreferencesUtils getInstance(Context context){
        if(mSharePreferencesUtils == null){
            mSharePreferencesUtils = new SharePreferencesUtils(context);
        }
        return mSharePreferencesUtils;
    }

    public static void put(Context context, String key, boolean value){
        getInstance(context).put(key, value);
    }

    public static boolean get(Context context, String key, boolean defValue){
        return getInstance(context).get(key, defValue);
    }

    public static void put(Context context, String key, int value){
        getInstance(context).put(key, value);
    }

    public static int get(Context context, String key, int defValue){
        return getInstance(context).get(key, defValue);
    }

    private boolean get(String key, boolean defValue){
        return mSharePreferences.getBoolean(key, defValue);
    }

    private void put(String key, boolean value){
        mSharePreferences.edit().putBoolean(key, value).apply();
    }

    private int get(String key, int defValue){
        return mSharePreferences.getInt(key, defValue);
    }

    private void put(String key, int value){
        mSharePreferences.edit().putInt(key, value).apply();
    }

    /**
     * The map comes from SharedPreferences.getAll, whose contents callers must not modify.
     */
    private Map<String,?> getAll(){
        return mSharePreferences.getAll();
    }

    public static Map<String, ?> getAll(Context context){
        return getInstance(context).getAll();
    }
}
