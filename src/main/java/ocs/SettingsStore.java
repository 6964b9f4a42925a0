package ocs;

import android.content.Context;

import com.pririra.launcher.data.LauncherServiceConfigData;

/**
 * The popup's settings from the launcher's service configuration.
 */
public class SettingsStore {

	private final LauncherServiceConfigData config = LauncherServiceConfigData.getInstance();

	public SettingsStore(Context context) {
		config.init(context);
	}

	/** The message template, when the configuration has one. */
	public String getTemplate() {
		return config.getNotificationMessage();
	}
}
