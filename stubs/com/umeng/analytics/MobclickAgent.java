// Plain stand-in for the usage-report service (stubs/), which main loads by name: no report server is
// reached; each report is logged under the tag "MobclickAgent".
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {
    public static void onEvent(Context context, String eventId) {
        Log.i("MobclickAgent", "onEvent " + eventId);
    }

    public static void onResume(Context context) {
        Log.i("MobclickAgent", "onResume " + context.getPackageName());
    }

    public static void onPause(Context context) {
        Log.i("MobclickAgent", "onPause " + context.getPackageName());
    }
}
