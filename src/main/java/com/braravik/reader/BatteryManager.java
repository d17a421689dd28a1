/*
 * Shares one battery reader that listens for the system battery-changed broadcast while callbacks
 * are registered and passes level and scale to each of them. The first added callback registers
 * the receiver, and removing the last one unregisters it, so every add should later be matched by
 * a remove.
 */
package com.braravik.reader;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.List;

public class BatteryManager {

    private static BatteryManager batteryManager;

    private BroadcastReceiver batteryBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Missing extras fall back to 0 and 100, the same values the fields start with.
            level = intent.getIntExtra("level", 0);
            scale = intent.getIntExtra("scale", 100);
            onBatteryChanged();
        }
    };

    private int level = 0;
    private int scale = 100;

    private Context context;

    private List<BatteryCallback> callbacks = new ArrayList<>();

    public interface BatteryCallback {
        void onBatteryChanged(int level, int scale);
    }

    private BatteryManager(Context context) {
        // Registering and unregistering both go through this stored application context.
        this.context = context.getApplicationContext();

    }

    public static BatteryManager getInstance(Context context) {
        if (batteryManager == null) {
            synchronized (BatteryManager.class) {
                if (batteryManager == null) {
                    batteryManager = new BatteryManager(context);
                }
            }
        }

        return batteryManager;
    }

    private synchronized void onBatteryChanged() {
        // Callbacks run over a copy, so one that adds or removes callbacks while it is being
        // notified does not disturb the loop.
        List<BatteryCallback> snapshot = new ArrayList<>(callbacks);
        int size = snapshot.size();
        for (int i = 0; i < size; i++) {
            snapshot.get(i).onBatteryChanged(level, scale);
        }
    }

    public synchronized void addBatteryCallback(BatteryCallback batteryCallback) {
        if (callbacks.isEmpty()) {
            IntentFilter batteryFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
            context.registerReceiver(batteryBroadcastReceiver, batteryFilter);
        }
        // A new callback gets the last known values at once; before any broadcast arrives these
        // are 0 and 100.
        batteryCallback.onBatteryChanged(level, scale);
        callbacks.add(batteryCallback);

    }

    public synchronized void removeBatteryCallback(BatteryCallback batteryCallback) {
        // Only unregister when the last registered callback was actually removed
        if (callbacks.remove(batteryCallback) && callbacks.isEmpty()) {
            context.unregisterReceiver(batteryBroadcastReceiver);
        }
    }
}
