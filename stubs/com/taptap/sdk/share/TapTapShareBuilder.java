// Stand-in for the TapTap SDK's share builder (the TapTap SDK is not served here): hands the
// share to the TapTap client (package com.taptap) in an ACTION_SEND_MULTIPLE intent.
package com.taptap.sdk.share;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

public class TapTapShareBuilder {
    /** Returned by share when no TapTap client is installed. */
    private static final int ERROR_NO_CLIENT = 1;

    private String title;
    private String contents;
    private ArrayList<Uri> imageUrls;

    public TapTapShareBuilder addTitle(String title) {
        this.title = title;
        return this;
    }

    public TapTapShareBuilder addContents(String contents) {
        this.contents = contents;
        return this;
    }

    public TapTapShareBuilder addFooterImageUrls(ArrayList<Uri> imageUrls) {
        this.imageUrls = imageUrls;
        return this;
    }

    public TapTapShareBuilder build() {
        return this;
    }

    public int share(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE)
                .setPackage("com.taptap")
                .setType("image/*")
                .putExtra(Intent.EXTRA_TITLE, title)
                .putExtra(Intent.EXTRA_TEXT, contents)
                .putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUrls)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            return ERROR_NO_CLIENT;
        }
        activity.startActivity(intent);
        return 0;
    }
}
