// Stand-in for the Facebook SDK (com.facebook.android:facebook-common): sharing needs the Facebook app or service.
package com.facebook.share.widget;

import androidx.fragment.app.Fragment;

import com.facebook.share.model.ShareLinkContent;

public final class ShareDialog {
    public static void show(Fragment fragment, ShareLinkContent shareContent) {
        throw new IllegalStateException("Facebook sharing is not available");
    }
}
