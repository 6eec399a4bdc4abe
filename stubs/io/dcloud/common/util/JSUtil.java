// Stand-in for the 5+ runtime (not served here).
package io.dcloud.common.util;

import io.dcloud.common.DHInterface.IWebview;

public class JSUtil {
    public static final int OK = 1;
    public static final int ERROR = 2;

    /**
     * Calls receiveCallback directly; the real JSUtil runs script in the page.
     */
    public static void execCallback(IWebview webview, String callbackId, String message, int status, boolean keepAlive) {
        webview.receiveCallback(callbackId, message, status, keepAlive);
    }
}
