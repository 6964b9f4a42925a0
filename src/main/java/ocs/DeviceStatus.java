package ocs;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.PowerManager;

/**
 * Whether the device can show a message now: screen on and not locked.
 */
public class DeviceStatus {

	private final boolean screenOn;
	private final boolean locked;

	public DeviceStatus(Context context) {
		screenOn = context.getSystemService(PowerManager.class).isInteractive();
		locked = context.getSystemService(KeyguardManager.class).isKeyguardLocked();
	}

	public boolean isReady() {
		return screenOn && !locked;
	}

	@Override
	public String toString() {
		return "screenOn=" + screenOn + " locked=" + locked;
	}
}
