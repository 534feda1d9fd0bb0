/*
 * Tests ShareManager under Robolectric. init must pass the client id, the token, region 0 and
 * logging on to TapTapSdk. share must turn a file name into a content URI from the
 * com.lh.share.provider FileProvider and send it to the TapTap client with the caller's text and a
 * fixed title. setUp writes a three-byte shot.png to the activity's external files dir before each
 * test. The share tests register a TapTap activity, or leave it out, so that both the success and
 * the failure return codes are checked.
 */
package com.lh.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.taptap.sdk.core.TapTapSdk;
import com.taptap.sdk.core.TapTapSdkOptions;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ShareManagerTest {
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        // FileProvider caches each authority's roots; Robolectric gives every test a new files dir.
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        // setup() drives the activity through create, start and resume, so it can start the share
        // activity.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The tests pass only the name "shot.png" to share, so the file must exist in this dir.
        // Its bytes are never checked.
        try (FileOutputStream out = new FileOutputStream(new File(activity.getExternalFilesDir(null), "shot.png"))) {
            out.write(new byte[] {1, 2, 3});
        }
    }

    @Test
    public void initHandsClientIdTokenRegionAndLoggingToTapTap() {
        ShareManager.init(activity, "client-id", "client-token");

        TapTapSdkOptions options = TapTapSdk.getOptions();
        assertEquals("client-id", options.clientId);
        assertEquals("client-token", options.clientToken);
        assertEquals(0, options.region);
        assertTrue(options.enableLog);
    }

    @Test
    public void shareSendsScreenshotUriContentsAndTitleToTapTap() throws Exception {
        // This registers an activity in package com.taptap that accepts ACTION_SEND_MULTIPLE with
        // an image type, so an intent aimed at that package resolves.
        ComponentName tapTap = new ComponentName("com.taptap", "com.taptap.ShareActivity");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(tapTap);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND_MULTIPLE);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("image/*");
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(tapTap, filter);

        // Zero is the success code. The file is shared as a single image and the caller's text
        // becomes EXTRA_TEXT.
        assertEquals(0, ShareManager.share(activity, "shot.png", "my score"));

        Intent sent = shadowOf(activity).getNextStartedActivity();
        List<Uri> images = sent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(1, images.size());
        assertEquals("content", images.get(0).getScheme());
        // The authority must match the FileProvider that ShareManager asks for the URI.
        assertEquals("com.lh.share.provider", images.get(0).getAuthority());
        assertTrue(images.get(0).getPath().endsWith("/shot.png"));
        assertEquals("my score", sent.getStringExtra(Intent.EXTRA_TEXT));
        // The title is fixed inside ShareManager. Nothing the caller passes sets it.
        assertEquals("游戏截图分享", sent.getStringExtra(Intent.EXTRA_TITLE));
    }

    @Test
    public void shareWithoutTapTapClientFailsAndStartsNothing() {
        // With no com.taptap activity registered, the intent does not resolve, so share returns a
        // non-zero code and starts nothing.
        assertNotEquals(0, ShareManager.share(activity, "shot.png", "my score"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void shareOfFileOutsideProviderPathsThrows() {
        // "../x.png" lies outside the provider's configured roots, so FileProvider will not build
        // a URI for it, and share lets the IllegalArgumentException reach the caller.
        assertThrows(IllegalArgumentException.class, () -> ShareManager.share(activity, "../x.png", "my score"));
    }
}
