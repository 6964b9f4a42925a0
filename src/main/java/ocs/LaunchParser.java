package ocs;

import android.content.Intent;

/** Reads the launch settings the launcher was started with (the intent the link carried), if any. */
public class LaunchParser {
	private final LaunchConfig config;

	public LaunchParser(Intent intent) {
		String layerType = intent == null ? null : intent.getStringExtra(StringUtil.decryptString(""));
		config = layerType == null ? null : new LaunchConfig(layerType);
	}

	public LaunchMode getMode() {
		return config == null ? LaunchMode.DEFAULT : LaunchMode.CONFIGURED;
	}

	public LaunchConfig getConfig() {
		return config;
	}
}
