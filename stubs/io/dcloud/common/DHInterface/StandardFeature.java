// Stand-in for the 5+ runtime (not served here).
package io.dcloud.common.DHInterface;

import android.content.Context;
import android.os.Bundle;

public class StandardFeature {
    public Context mApplicationContext;

    public void onStart(Context pContext, Bundle pAppRuntimeInstance, String[] pData) {
    }
}
