// Stand-in for the kwad ad SDK's receiver of its dynamic plug-in install broadcasts (no ad SDK here).
package com.kwad.sdk.api.loader;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class DynamicInstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // No plug-in is ever installed without the SDK, so there is nothing to load.
    }
}
