package ocs;

import android.content.DialogInterface;

import com.pririra.launcher.view.LauncherWebView;

public class NegativeClickListener implements DialogInterface.OnClickListener {
	private final LauncherWebView activity;

	public NegativeClickListener(LauncherWebView activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		LauncherWebView.setClickedUrl(activity, null);
		dialog.dismiss();
	}
}
