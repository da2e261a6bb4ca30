/*
 * Broadcast receiver whose empty onReceive accepts any delivered intent with no effect.
 */
package com.belrevex.qztx;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NetworkStateReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
