package com.soltato.magicvkeypad;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

/**
 * Watches the wired headset while a keypad is up. With speakerEnabled (setUseSpeaker), audio goes
 * to the speaker while a headset is plugged in only when forceSpeaker is set, and back once it is
 * out. alwaysCheck makes register apply the current headset state at once, not only on the next
 * plug event.
 */
public class EarPhoneReceiver extends BroadcastReceiver {
	public static boolean speakerEnabled = false;
	public static boolean forceSpeaker = false;
	public static boolean alwaysCheck = false;

	private Context registeredContext = null;

	@Override
	public void onReceive(Context context, Intent intent) {
		if (Intent.ACTION_HEADSET_PLUG.equals(intent.getAction())) {
			// "state" is 1 when plugged in, 0 when pulled out.
			apply(context, intent.getIntExtra("state", 0) == 1);
		}
	}

	private void apply(Context context, boolean headsetOn) {
		if (!speakerEnabled) {
			return;
		}
		AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		audioManager.setSpeakerphoneOn(headsetOn && forceSpeaker);
	}

	public void register(Context context) {
		if (registeredContext != null) {
			return;
		}
		registeredContext = context;
		context.registerReceiver(this, new IntentFilter(Intent.ACTION_HEADSET_PLUG));
		if (alwaysCheck) {
			AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
			apply(context, audioManager.isWiredHeadsetOn());
		}
	}

	public void unregister() {
		if (registeredContext == null) {
			return;
		}
		registeredContext.unregisterReceiver(this);
		registeredContext = null;
	}
}
