/*
 * Decides at attach time whether the app is running in its main process, and only there starts
 * Bugly crash reporting and passes lifecycle callbacks to BelrevexApplication. Android calls
 * attachBaseContext before onCreate, so the flag is set before any other callback reads it.
 */
package com.belrevex.qztx;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.belrevex.open.fastaccess.channel.BelrevexApplication;
import com.tencent.bugly.crashreport.CrashReport;

public class M6Application extends Application {
    public static Boolean _isMainProcess = true;
    @Override
    public void onCreate() {
        super.onCreate();
        if (_isMainProcess) {
            CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
            BelrevexApplication.onApplicationCreate(this);
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        if (_isMainProcess) {
            BelrevexApplication.onApplicationTerminate(this);
        }
    }

    @Override
    public void attachBaseContext(final Context base) {
        super.attachBaseContext(base);
        // A secondary process of the same app has a name different from the package name, so it
        // skips every SDK call below.
        _isMainProcess = getPackageName().equals(getCurrentProcessName());
        if (_isMainProcess) {
            BelrevexApplication.attachBaseContext(this, base);
        }
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (_isMainProcess) {
            BelrevexApplication.onConfigurationChanged(this, newConfig);
        }
    }

    private String getCurrentProcessName() {
        int pid = android.os.Process.myPid();
        String processName = "";
        ActivityManager manager = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
        // If no running entry matches this pid, the empty string is returned and the process
        // counts as non-main.
        for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
            if (process.pid == pid) {
                processName = process.processName;
            }
        }
        return processName;
    }
}
