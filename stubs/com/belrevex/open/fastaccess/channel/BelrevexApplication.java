// Stand-in for the Belrevex channel SDK, which no registry serves: each call only writes a logcat line.
package com.belrevex.open.fastaccess.channel;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

public class BelrevexApplication {
    public static void attachBaseContext(Application application, Context base) {
        Log.i("BelrevexApplication", "attachBaseContext");
    }

    public static void onApplicationCreate(Application application) {
        Log.i("BelrevexApplication", "onApplicationCreate");
    }

    public static void onConfigurationChanged(Application application, Configuration newConfig) {
        Log.i("BelrevexApplication", "onConfigurationChanged");
    }

    public static void onApplicationTerminate(Application application) {
        Log.i("BelrevexApplication", "onApplicationTerminate");
    }
}
