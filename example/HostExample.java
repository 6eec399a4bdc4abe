/*
 * Hosts the ad plugin as the 5+ runtime would, under Robolectric: the class named in the bundled
 * dcloud_properties.xml is created by reflection and started, then loadCSJVideo and two
 * showCSJVideo calls go through a minimal webview that prints each callback, and the latest toast
 * is printed last.
 */
import android.app.Activity;
import android.app.Application;

import io.dcloud.common.DHInterface.IWebview;
import io.dcloud.common.DHInterface.StandardFeature;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class HostExample {
    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // With the \A delimiter, next() returns the whole asset as one token.
        String xml = new Scanner(app.getAssets().open("data/dcloud_properties.xml")).useDelimiter("\\A").next();
        // Greedy .* makes the pattern take the value attribute of the last <service element; if
        // nothing matches, replaceAll returns the whole file and Class.forName fails.
        StandardFeature feature = (StandardFeature) Class.forName(xml.replaceAll("(?s).*<service [^>]*value=\"([^\"]+)\".*", "$1")).newInstance();
        feature.mApplicationContext = app;
        feature.onStart(app, null, null);
        final Activity activity = Robolectric.setupActivity(Activity.class);
        IWebview webview = new IWebview() {
            public Activity getActivity() {
                return activity;
            }

            public void receiveCallback(String callbackId, String message, int status, boolean keepAlive) {
                System.out.println(callbackId + " status " + status + " " + message);
            }
        };
        for (String call : new String[] {"loadCSJVideo load-1", "showCSJVideo show-1", "showCSJVideo show-2"}) {
            String[] js = call.split(" ");
            feature.getClass().getMethod(js[0], IWebview.class, JSONArray.class).invoke(feature, webview, new JSONArray().put(js[1]));
        }
        System.out.println("toast " + ShadowToast.getTextOfLatestToast());
    }
}
