/*
 * Exposes rewarded-video ads to a web page running in the DCloud runtime. onStart sets up the ad
 * SDK once and keeps a TTAdNative. loadCSJVideo requests an ad and stores it, and showCSJVideo
 * plays the stored ad and then clears it, so each loaded ad plays at most once. Ad events reach
 * the page as JSON strings carrying a numeric state. Playback events go to the load callback and
 * to the callback most recently passed to showCSJVideo, and the callbacks are kept alive so one id
 * can receive several events.
 */
package com.belrovio.hb.H5PlusPlugin;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import io.dcloud.common.DHInterface.IWebview;
import io.dcloud.common.DHInterface.StandardFeature;
import io.dcloud.common.util.JSUtil;

import org.json.JSONArray;

public class CSJPluginAndroid extends StandardFeature {
    /**
     * Created in initCSJ and dereferenced by loadCSJVideo, so onStart must run before any load
     * request.
     */
    private TTAdNative mTTAdNative;

    /**
     * 插件启动执行
     */
    @Override
    public void onStart(Context pContext, Bundle pAppRuntimeInstance, String[] pData) {
        initCSJ();
    }

    /**
     * 初始化穿山甲sdk
     */
    private void initCSJ() {
        //初始化穿山甲sdk
        TTAdManagerHolder.init(mApplicationContext);

        //step2:创建TTAdManager对象
        TTAdManager ttAdManager = TTAdManagerHolder.get();

        //按需申请SDK所需权限
         TTAdManagerHolder.get().requestPermissionIfNecessary(mApplicationContext);

        //step3:创建TTAdNative对象,用于调用广告请求接口
        mTTAdNative = ttAdManager.createAdNative(mApplicationContext);
        }

    //提前加载激励视频广告
    public void loadCSJVideo(final IWebview pWebview, JSONArray pArgs){
        // Argument 0 is the JavaScript callback id, and optString does not throw when it is
        // absent.
        final String loadCallBackId = pArgs.optString(0);
        //创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(Constants.CSJ_VIDEO_CODE) //广告位id
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setRewardName("金币") //奖励的名称
                .setRewardAmount(3)  //奖励的数量
                .setUserID("")//用户id
                .setMediaExtra("media_extra") //附加参数
                .setOrientation(TTAdConstant.VERTICAL) //期望视频的播放方向
                .build();
        //step4:请求广告，对请求回调的广告作渲染处理
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // A load failure is reported as state 8 with ERROR, and the SDK's own code and
                // message are not forwarded.
                JSUtil.execCallback(pWebview,loadCallBackId,"{\"state\":8,\"message\":\"请求广告错误\"}", JSUtil.ERROR, true);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                // Reports state 9 first, then stores the ad for showCSJVideo; the final true keeps
                // this callback usable for the playback events that follow.
                JSUtil.execCallback(pWebview,loadCallBackId,"{\"state\":9,\"message\":\"加载视频素材完毕\"}", JSUtil.OK, true);

                mttRewardVideoAd = ad;
                // Each playback event goes to both callbacks, and showCallBackId is read when the
                // event fires, so it holds whatever showCSJVideo stored last.
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        JSUtil.execCallback(pWebview,showCallBackId,"{\"state\":2,\"message\":\"show\"}", JSUtil.OK, true);
                        JSUtil.execCallback(pWebview,loadCallBackId,"{\"state\":2,\"message\":\"show\"}", JSUtil.OK, true);
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        JSUtil.execCallback(pWebview,showCallBackId,"{\"state\":3,\"message\":\"点击\"}", JSUtil.OK, true);
                        JSUtil.execCallback(pWebview,loadCallBackId,"{\"state\":3,\"message\":\"点击\"}", JSUtil.OK, true);
                    }

                    @Override
                    public void onAdClose() {
                        JSUtil.execCallback(pWebview,showCallBackId,"{\"state\":4,\"message\":\"关闭\"}", JSUtil.OK, true);
                        JSUtil.execCallback(pWebview,loadCallBackId,"{\"state\":4,\"message\":\"关闭\"}", JSUtil.OK, true);
                    }

                    //视频播放完成回调
                    @Override
                    public void onVideoComplete() {
                        JSUtil.execCallback(pWebview,showCallBackId,"{\"state\":5,\"message\":\"完成\"}", JSUtil.OK, true);
                        JSUtil.execCallback(pWebview,loadCallBackId,"{\"state\":5,\"message\":\"完成\"}", JSUtil.OK, true);
                    }

                    @Override
                    public void onVideoError() {
                        // Besides the two error callbacks, a short native toast is shown.
                        Toast.makeText(mApplicationContext, "rewardVideoAd error", Toast.LENGTH_SHORT).show();
                        JSUtil.execCallback(pWebview,showCallBackId,"{\"state\":6,\"message\":\"播放错误\"}", JSUtil.ERROR, true);
                        JSUtil.execCallback(pWebview,loadCallBackId,"{\"state\":6,\"message\":\"播放错误\"}", JSUtil.ERROR, true);
                    }

                    //奖励验证回调，rewardVerify：是否有效，rewardAmount：奖励数量，rewardName：奖励名称
                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                        // A verified reward gives state 1 with OK, anything else gives state 7
                        // with ERROR; the amount and name arguments are not passed on.
                        if (rewardVerify){
                            JSUtil.execCallback(pWebview,showCallBackId,"{\"state\":1,\"message\":\"奖励有效\"}", JSUtil.OK, true);
                            JSUtil.execCallback(pWebview,loadCallBackId,"{\"state\":1,\"message\":\"奖励有效\"}", JSUtil.OK, true);
                        }else {
                            JSUtil.execCallback(pWebview,showCallBackId,"{\"state\":7,\"message\":\"奖励无效\"}", JSUtil.ERROR, true);
                            JSUtil.execCallback(pWebview,loadCallBackId,"{\"state\":7,\"message\":\"奖励无效\"}", JSUtil.ERROR, true);
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                    }
                });
            }

            /**
             * 视频缓存提示
             */
            @Override
            public void onRewardVideoCached() {
            }
        });
    }
    //显示激励视频
    public void showCSJVideo(IWebview pWebview,JSONArray pArgs){
        // Stored before playback so the listener attached in loadCSJVideo reports events to this
        // id.
        showCallBackId = pArgs.optString(0);
        if (mttRewardVideoAd != null) {
            mttRewardVideoAd.showRewardVideoAd(pWebview.getActivity(), TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
            // Cleared after showing, so the next call starts a fresh load instead of replaying the
            // same ad.
            mttRewardVideoAd = null;
        } else{
            // Passes its own arguments, so the show callback id also serves as the load callback;
            // the user has to call again after state 9 arrives, which the toast prompts.
            loadCSJVideo(pWebview ,pArgs);
            Toast.makeText(mApplicationContext, "再次点击开启广告", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Set when a load succeeds and cleared when shown, so null means no ad is ready.
     */
    private TTRewardVideoAd mttRewardVideoAd;
    private String showCallBackId;
}
