// Stand-in for the Pangle ad SDK (not served here).
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    String appId;

    public TTAdNative createAdNative(Context context) { return new TTAdNative(context, appId); }
    public void requestPermissionIfNecessary(Context context) { }
}
