// Stand-in for the TapTap SDK's entry point (the TapTap SDK is not served here): keeps the options.
package com.taptap.sdk.core;

import android.content.Context;

public class TapTapSdk {
    private static TapTapSdkOptions options;

    /**
     * This only stores the options and ignores the context, unlike the TapTap SDK.
     */
    public static void init(Context context, TapTapSdkOptions options) {
        TapTapSdk.options = options;
    }

    public static TapTapSdkOptions getOptions() {
        return options;
    }
}
