package action;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.pririra.service.callquest.CallQuestPayloadData;

import app.env.util.DebugLog2;
import app.env.util.StringUtils;

/**
 * Opens what an info push links to: an app (by package and class, or its launcher) with the link's URI and
 * parameter, or a web page.
 */
public class ComponentBuilderFactory {

    private final Activity activity;

    public ComponentBuilderFactory(Activity activity, CallQuestPayloadData payloadData, String serviceKey) {
        this.activity = activity;
    }

    private void start(Intent intent, String param) {
        if (!StringUtils.isEmpty(param)) intent.putExtra(Intent.EXTRA_TEXT, param);
        try {
            activity.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Exception e) {
            DebugLog2.logException(e);
        }
    }

    private Intent view(String uri, String pkg) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        if (!StringUtils.isEmpty(pkg)) intent.setPackage(pkg);
        return intent;
    }

    /** Android 11+: the app's class when named, else its URI in that app. */
    public void showApi30(String pkg, String cls, String uri, String param, boolean callEnded, String option) {
        if (!StringUtils.isEmpty(cls)) start(new Intent().setClassName(pkg, cls).setData(StringUtils.isEmpty(uri) ? null : Uri.parse(uri)), param);
        else if (!StringUtils.isEmpty(uri)) start(view(uri, pkg), param);
    }

    /** Before Android 11: the URI in that app, else the app's launcher screen. */
    public void showLegacy(String pkg, String uri, String param, boolean callEnded, String option) {
        Intent intent = !StringUtils.isEmpty(uri) ? view(uri, pkg) : activity.getPackageManager().getLaunchIntentForPackage(pkg);
        if (intent != null) start(intent, param);
    }

    /** A web page in the browser. */
    public void showOther(String webLink, boolean callEnded, String option) {
        if (!StringUtils.isEmpty(webLink)) start(view(webLink, null), null);
    }
}
