/*
 * Stand-in for Fabric (io.fabric.sdk.android), which no registry here serves: starting its kits
 * only logs them.
 */
package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

public class Fabric {

    public static void with(Context context, Object... kits) {
        for (Object kit : kits) {
            Log.i("Fabric", "stand-in: " + kit.getClass().getSimpleName() + " not started");
        }
    }
}
