/*
 * Runs the parent activity's setup, then closes at once.
 */
package com.qq.e.ads;

import android.os.Bundle;

public class DialogActivity extends ADActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Android requires this super call; omitting it throws at runtime.
    super.onCreate(savedInstanceState);
    finish();
  }

}
