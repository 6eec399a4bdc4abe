/*
 * Robolectric tests that drive CSJPluginAndroid through its load and show entry points, with the
 * stub ad SDK answering synchronously, and compare every callback as one string; start must run
 * before js. The last test checks the two WeChat callback activities.
 */
package com.belrovio.hb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.belrovio.hb.H5PlusPlugin.CSJPluginAndroid;
import com.belrovio.hb.wxapi.WXEntryActivity;
import com.belrovio.hb.wxapi.WXPayEntryActivity;

import io.dcloud.common.DHInterface.IWebview;
import io.dcloud.common.util.JSUtil;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    private final CSJPluginAndroid plugin = new CSJPluginAndroid();
    private final StringBuilder page = new StringBuilder();
    private IWebview webview;

    private void start(boolean withActivity) {
        final Activity activity = withActivity ? Robolectric.setupActivity(Activity.class) : null;
        plugin.mApplicationContext = RuntimeEnvironment.getApplication();
        plugin.onStart(plugin.mApplicationContext, null, null);
        webview = new IWebview() {
            public Activity getActivity() {
                return activity;
            }

            // Index 9 of the message holds the state digit; a message shorter than ten characters
            // would throw here.
            public void receiveCallback(String callbackId, String message, int status, boolean keepAlive) {
                // id and state, then a space for OK or "! " for ERROR
                page.append(callbackId).append(message.charAt(9)).append(status == JSUtil.OK ? " " : "! ");
            }
        };
    }

    private String js(String action, String id) throws Exception {
        page.setLength(0);
        // The method is picked by name, so "load" gives loadCSJVideo(IWebview, JSONArray); the
        // stub SDK calls back before returning, so page is complete afterwards.
        plugin.getClass().getMethod(action + "CSJVideo", IWebview.class, JSONArray.class).invoke(plugin, webview, new JSONArray().put(id));
        return page.toString();
    }

    @Test
    public void loadAnswersStateNine() throws Exception {
        start(true);
        assertEquals("l9 ", js("load", "l"));
    }

    @Test
    public void showPlaysTheAdOnceThenLoadsAgain() throws Exception {
        start(true);
        js("load", "l");
        // One show yields four OK events, each sent to the show id and then again to the load id.
        assertEquals("s2 l2 s5 l5 s1 l1 s4 l4 ", js("show", "s"));
        // A second show answers with state 9, as a fresh load does.
        assertEquals("t9 ", js("show", "t"));
        assertEquals("再次点击开启广告", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loadWithoutNetworkAnswersStateEightAndKeepsNothing() throws Exception {
        start(true);
        // No active network makes the stub's loadRewardVideoAd call onError (state 8, ERROR); the
        // next show gets the same, so nothing was kept.
        shadowOf(plugin.mApplicationContext.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertEquals("l8! ", js("load", "l"));
        assertEquals("s8! ", js("show", "s"));
    }

    @Test
    public void showWithoutActivityAnswersStateSix() throws Exception {
        start(false);
        js("load", "l");
        // Without an activity the stub ad calls onVideoError, reported as state 6 to both ids.
        assertEquals("s6! l6! ", js("show", "s"));
        assertEquals("rewardVideoAd error", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void weChatActivitiesStartFromAnExplicitIntentAndFinish() {
        for (Class<? extends Activity> activity : Arrays.asList(WXEntryActivity.class, WXPayEntryActivity.class)) {
            Intent intent = new Intent().setClassName("com.belrovio.hb", activity.getName());
            // resolveActivity returns null for an activity missing from the manifest, which would
            // fail here with a NullPointerException.
            assertTrue(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.exported);
            assertTrue(Robolectric.buildActivity(activity, intent).setup().get().isFinishing());
        }
    }
}
