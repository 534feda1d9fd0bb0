/*
 * Sets up the TapTap SDK and shares a single file from the app's external files directory as the
 * footer image of a TapTap share with a fixed title. The file is exposed through a FileProvider
 * content URI rather than a raw path.
 */
package com.lh.share;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.taptap.sdk.core.TapTapSdk;
import com.taptap.sdk.core.TapTapSdkOptions;
import com.taptap.sdk.share.TapTapShareBuilder;

import java.io.File;
import java.util.ArrayList;

public class ShareManager {

    public static void init(Context context, String clientId, String clientToken){
        TapTapSdkOptions tapOptions = new TapTapSdkOptions(clientId, clientToken, 0);
        tapOptions.setEnableLog(true);
        TapTapSdk.init(context, tapOptions);
    }
    public static int share(Activity activity, String fileName, String contents){
        // Only a bare name is expected; the file is resolved inside the app-specific external
        // files directory.
        File file = new File(activity.getExternalFilesDir(null), fileName);
        ArrayList<Uri> images = new ArrayList<>();
        // The authority must match a FileProvider declared as package name plus .provider, and
        // getUriForFile throws IllegalArgumentException if the file lies outside its configured
        // paths.
        images.add(FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file));
        return new TapTapShareBuilder()
                .addTitle("游戏截图分享")
                .addContents(contents)
                .addFooterImageUrls(images)
                .build()
                .share(activity);
    }
}
