package ocs;

import android.content.DialogInterface;
import android.net.Uri;

import com.pririra.launcher.view.LauncherWebView;

/** Saves the image the user long-pressed. */
public class PositiveClickListener implements DialogInterface.OnClickListener {
	private final LauncherWebView activity;

	public PositiveClickListener(LauncherWebView activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		String url = LauncherWebView.getClickedUrl(activity);
		if (!StringUtil.isEmpty(url))
			new DownloadTask(activity).execute(url, Uri.parse(url).getLastPathSegment());
		LauncherWebView.setClickedUrl(activity, null);
	}
}
