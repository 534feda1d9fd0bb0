/*
 * Checks that Bugly.init installs a default uncaught-exception handler that drops crashes from a
 * thread named AntiAddictionMonitor-1 and passes other crashes to the handler set before init. The
 * @After method puts back the starting handler, so the one init installs does not reach other
 * tests.
 */
package com.lh.bugly;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BuglyTest {
    private final Thread.UncaughtExceptionHandler original = Thread.getDefaultUncaughtExceptionHandler();

    @After
    public void restoreHandler() {
        Thread.setDefaultUncaughtExceptionHandler(original);
    }

    @Test
    public void initDropsAntiAddictionMonitorCrashesAndForwardsOthers() throws Exception {
        List<String> recorded = new ArrayList<>();
        // Set before init so that init can pick it up as the handler to forward to. It records
        // only thread names.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> recorded.add(t.getName()));

        Bugly.init(RuntimeEnvironment.getApplication());
        crashIn("AntiAddictionMonitor-1");
        crashIn("GameThread");

        assertEquals(List.of("GameThread"), recorded);
    }

    private static void crashIn(String name) throws InterruptedException {
        Thread thread = new Thread(() -> {
            throw new IllegalStateException("crash in " + name);
        }, name);
        thread.start();
        // join returns only after the thread has died, and its uncaught exception is handled
        // before that, so recorded is complete at the assertion.
        thread.join();
    }
}
