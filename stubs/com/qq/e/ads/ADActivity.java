// Stand-in for the ads SDK's activity (the ads SDK is not served here): a plain Activity.
package com.qq.e.ads;

import android.app.Activity;

public class ADActivity extends Activity {
}
