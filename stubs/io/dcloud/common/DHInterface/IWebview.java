// Stand-in for the 5+ runtime (not served here).
package io.dcloud.common.DHInterface;

import android.app.Activity;

public interface IWebview {
    Activity getActivity();

    void receiveCallback(String callbackId, String message, int status, boolean keepAlive);
}
