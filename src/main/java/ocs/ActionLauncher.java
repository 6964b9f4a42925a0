package ocs;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import util.LogUtil;

/**
 * Runs a popup's action: opens an app's screen (package/class) with its data, or a link.
 */
public class ActionLauncher {

	private final Context context;
	private final String serviceId;

	public ActionLauncher(Context context, Intent originalIntent, String serviceId) {
		this.context = context;
		this.serviceId = serviceId;
	}

	private void start(Intent intent, boolean privacyMode) {
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		if (privacyMode) {
			intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_NO_HISTORY);
		}
		try {
			context.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			LogUtil.error(e);
		}
	}

	/** TARGET is "package/class"; DATA, when given, the screen's data uri. */
	public void launchAction(String target, String label, String data, String extra, boolean privacyMode, String option) {
		if (TextUtil.isEmpty(target)) {
			return;
		}
		Intent intent = TextUtil.isEmpty(data) ? new Intent(Intent.ACTION_MAIN) : new Intent(Intent.ACTION_VIEW, Uri.parse(data));
		String[] component = target.split("/");
		intent.setClassName(component[0], component.length > 1 ? component[1] : component[0]);
		start(intent.putExtra(Intent.EXTRA_TITLE, label).putExtra(Intent.EXTRA_REFERRER_NAME, serviceId), privacyMode);
	}

	public void launchLink(String url, boolean privacyMode, String extra, String option) {
		if (!TextUtil.isEmpty(url)) {
			start(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), privacyMode);
		}
	}

	/** The link with DATA appended as its query. */
	public void launchLinkWithData(String url, String data, boolean privacyMode, String extra, String option) {
		launchLink(TextUtil.isEmpty(data) ? url : url + (url.contains("?") ? "&" : "?") + data, privacyMode, extra, option);
	}
}
