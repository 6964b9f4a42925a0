package com.velbenor.cjmall.common.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.velbenor.cjmall.appInfo.sharedpreference.AppInfoSharedPreference;

import java.util.Collections;
import java.util.List;

public class PermissionUtil {

    public static List<String> getMediaPermission() {
        return Collections.singletonList(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static boolean isGrantedPermissionForMedia(Context context) {
        for (String permission : getMediaPermission()) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void requestMediaPermission(Activity activity, int requestCode) {
        ActivityCompat.requestPermissions(activity, getMediaPermission().toArray(new String[0]), requestCode);
    }

    public static boolean verifyPermissions(int[] grantResults) {
        if (grantResults == null || grantResults.length < 1) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean verifyPermissions(int[] grantResults, String[] permissions, String permission) {
        for (int i = 0; grantResults != null && permissions != null && i < permissions.length && i < grantResults.length; i++) {
            if (TextUtils.equals(permissions[i], permission)) {
                return grantResults[i] == PackageManager.PERMISSION_GRANTED;
            }
        }
        return false;
    }

    /**
     * The url's host must be a domain of the server's white list (AppInfo validDomainList) or one of its sub domains.
     */
    public static boolean verifyDomainPermissions(Context context, String url) {
        return isWhiteListDomain(AppInfoSharedPreference.getDomainWhiteList(context), url);
    }

    /**
     * Same check, skipped while no white list has been received yet (e.g. a scheme launch before AppInfo).
     */
    public static boolean verifyDomainSkipPermissions(Context context, String url) {
        List<String> whiteList = AppInfoSharedPreference.getDomainWhiteList(context);
        return whiteList == null || whiteList.isEmpty() || isWhiteListDomain(whiteList, url);
    }

    private static boolean isWhiteListDomain(List<String> whiteList, String url) {
        String host = TextUtils.isEmpty(url) ? null : Uri.parse(url.trim()).getHost();
        if (whiteList == null || TextUtils.isEmpty(host)) {
            return false;
        }
        host = host.toLowerCase();
        for (String domain : whiteList) {
            if (TextUtils.isEmpty(domain)) {
                continue;
            }
            domain = domain.trim().toLowerCase().replaceFirst("^[a-z]+://", "").replaceFirst("^[.*]+", "");
            if (!domain.isEmpty() && (host.equals(domain) || host.endsWith("." + domain))) {
                return true;
            }
        }
        return false;
    }
}
