package app.env.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a link in the first app of a sequence (package names, comma separated) that takes it.
 */
public class UrlChecker {

    private static boolean open(Context context, String url, String sequence) {
        if (StringUtils.isEmpty(url) || StringUtils.isEmpty(sequence)) {
            return false;
        }
        for (String pkg : sequence.split(",")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(pkg.trim())
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (context.getPackageManager().resolveActivity(intent, 0) == null) {
                continue;
            }
            try {
                context.startActivity(intent);
                return true;
            } catch (ActivityNotFoundException e) {
                DebugLog2.logException(e);
            }
        }
        return false;
    }

    /** Whether one of the apps the payload's data names opened the link. */
    public static boolean handlesUrl(Context context, String url, String data) {
        return open(context, url, data);
    }

    public static boolean tryOpenInApp(Context context, String url, String sequence) {
        return open(context, url, sequence);
    }

    public static boolean tryOpenInBrowser(Context context, String url, String sequence) {
        return open(context, url, sequence);
    }

    public static boolean opensInWebBrowser(Context context, String url, String sequence) {
        return open(context, url, sequence);
    }

    /** Whether one of the apps the payload's data names opened the link. */
    public static boolean isTrustedUrl(Context context, String url, String data) {
        return open(context, url, data);
    }

    /** Whether one of the apps of the sequence opened the link. */
    public static boolean matchesSequence(Context context, String url, String sequence) {
        return open(context, url, sequence);
    }
}
