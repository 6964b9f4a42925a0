package ocs;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pririra.launcher.fcc.FCCServicePopUp;

/**
 * The user unlocked the screen after choosing the popup's action: the action runs and the popup closes.
 */
public class KeyguardReceiver extends BroadcastReceiver {

	public final FCCServicePopUp popup;

	public KeyguardReceiver(FCCServicePopUp popup, Object access) {
		this.popup = popup;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		popup.unregisterReceiver(FCCServicePopUp.getKeyguardReceiver(popup));
		FCCServicePopUp.performAction(popup);
		popup.finish();
	}
}
