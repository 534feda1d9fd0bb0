/*
 * Checks that DialogActivity finishes itself in onCreate, so it is already finishing after
 * create() alone.
 */
package com.qq.e.ads;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DialogActivityTest {
    @Test
    public void finishesOnceCreated() {
        DialogActivity activity = Robolectric.buildActivity(DialogActivity.class).create().get();
        assertTrue(activity.isFinishing());
    }
}
