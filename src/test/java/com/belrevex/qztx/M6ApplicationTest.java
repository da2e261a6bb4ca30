/*
 * Checks under Robolectric that M6Application passes its lifecycle to the channel SDK only when it
 * runs in the main process, and that the manifest declares the expected receiver, permissions,
 * label and theme. Channel calls are observed as logcat lines under the BelrevexApplication tag,
 * read back in order by channelCalls. The main-process result is read from the static
 * _isMainProcess flag after an instance starts.
 */
package com.belrevex.qztx;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Process;
import com.tencent.bugly.crashreport.CrashReport;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class M6ApplicationTest {
    private final M6Application app = (M6Application) RuntimeEnvironment.getApplication();

    private static List<String> channelCalls() {
        List<String> calls = new ArrayList<>();
        // Each message is the name of the channel method called, so the list keeps call order and
        // shows duplicates.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("BelrevexApplication")) calls.add(item.msg);
        return calls;
    }

    @Test
    public void startsInMainProcessAndHandsLifecycleToChannel() {
        assertTrue(M6Application._isMainProcess);
        assertEquals("YOUR_BUGLY_APP_ID", CrashReport.getAppID());
        app.onConfigurationChanged(new Configuration());
        app.onTerminate();
        // The first two entries come from the framework starting the app; the last two come from
        // the calls just above.
        assertEquals(asList("attachBaseContext", "onApplicationCreate", "onConfigurationChanged", "onApplicationTerminate"), channelCalls());
    }

    @Test
    public void otherProcessSkipsChannel() {
        // Another process name for this pid; no listed process with this pid.
        for (RunningAppProcessInfo info : new RunningAppProcessInfo[] {
                new RunningAppProcessInfo("com.belrevex.qztx:push", Process.myPid(), null),
                new RunningAppProcessInfo("com.belrevex.qztx", -1, null)}) {
            // Neither case pairs this pid with the package name: the first has the right pid but a
            // ":push" name, the second has the right name but pid -1.
            shadowOf(app.getSystemService(ActivityManager.class)).setProcesses(asList(info));
            // Clearing the logs means only calls made by the fresh instance below are counted.
            ShadowLog.clear();
            M6Application other = new M6Application();
            other.attachBaseContext(app.getBaseContext());
            other.onCreate();
            assertFalse(M6Application._isMainProcess);
            assertEquals(0, channelCalls().size());
        }
    }

    @Test
    public void manifestDeclaresReceiverPermissionsAndIdentity() throws Exception {
        PackageManager pm = app.getPackageManager();
        assertEquals(1, pm.queryBroadcastReceivers(new Intent("android.net.conn.CONNECTIVITY_CHANGE"), 0).size());
        // getPermissionInfo throws NameNotFoundException for an undeclared name, so any constant
        // in the generated Manifest.permission that the manifest doesn't declare fails the test.
        for (Field f : Manifest.permission.class.getFields()) pm.getPermissionInfo((String) f.get(null), 0);
        assertEquals("qztx", app.getApplicationInfo().loadLabel(pm));
        assertEquals("UnityThemeSelector", app.getResources().getResourceEntryName(app.getApplicationInfo().theme));
    }
}
