/*
 * Wraps the ad SDK's static entry points: init configures it with the app id Constants.CSJ_APPID,
 * and get hands back the SDK's shared ad manager.
 */
package com.belrovio.hb.H5PlusPlugin;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

public class TTAdManagerHolder {

    public static void init(Context context) {
        TTAdSdk.init(context, new TTAdConfig.Builder().appId(Constants.CSJ_APPID).build());
    }

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }
}
