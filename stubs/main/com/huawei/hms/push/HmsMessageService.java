// Stand-in for Huawei HMS Push Kit (com.huawei.hms.push.HmsMessageService; the kit is served only by Huawei's own
// repository and needs HMS Core on the device). Keeps the Service base the app's push service extends; the token
// callback is only reached when something delivers a token, which nothing does off a Huawei device.
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

public class HmsMessageService extends Service {

    private static final String TAG = "HmsMessageService";

    /** Called with a new push token; the base class only records that it arrived. */
    public void onNewToken(String token) {
        Log.i(TAG, "push token received, length " + (token == null ? 0 : token.length()));
    }

    /** The push kit binds through HMS Core, which is absent here, so the service offers no binder. */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
