// Stand-in for the Pangle ad SDK (not served here).
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    private static final TTAdManager manager = new TTAdManager();

    public static void init(Context context, TTAdConfig config) { manager.appId = config.appId; }
    public static TTAdManager getAdManager() { return manager; }
}
