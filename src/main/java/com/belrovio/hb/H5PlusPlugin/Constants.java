/*
 * Holds the ad app identifier and rewarded-video slot id.
 */
package com.belrovio.hb.H5PlusPlugin;

public interface Constants {
    String CSJ_APPID = "YOUR_CSJ_APPID"; //穿山甲APPID
    String CSJ_VIDEO_CODE = "YOUR_CSJ_VIDEO_CODE"; //激励视频广告位id
}
