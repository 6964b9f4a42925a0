package ocs;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pririra.launcher.fcc.FCCServicePopUp;

/**
 * The screen went off: the popup is dismissed.
 */
public class ScreenReceiver extends BroadcastReceiver {

	public final FCCServicePopUp popup;

	public ScreenReceiver(FCCServicePopUp popup) {
		this.popup = popup;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		PopupListener listener = FCCServicePopUp.getListener(popup);
		if (listener != null) {
			listener.onPopupDismissed();
		}
	}
}
