package ocs;

import android.content.Context;

import com.pririra.launcher.LauncherPririRa;

/**
 * The popup's link to the launcher SDK, made ready for its context.
 */
public class ServiceConnector {

	public ServiceConnector(Context context) {
		LauncherPririRa.getInstance().init(context);
	}
}
