package app.tv;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.pririra.service.visualars.textview.TVPayloadData;

import app.bridge3.StringDecoder;
import app.bridge3.TVCallStateReceiver;
import app.bridge3.TelephonyCallStateHandler;
import app.bridge3.TvPhoneStateListener;
import app.env.util.DebugLog2;
import app.env.util.TokenStore;

/**
 * Follows the call the text view belongs to: on hang-up it removes the overlay and ends the service.
 */
public class TVSocketInterface {

	private final Context context;
	private final Handler handler;
	private final AlertListener callback;
	private TelephonyManager telephonyManager;
	private boolean active = false;
	private TelephonyCallStateHandler telephonyCallback = null;
	private final PhoneStateListener phoneListener = new TvPhoneStateListener(this);
	private BroadcastReceiver receiver = null;

	public TVSocketInterface(Context context, TVPayloadData payload, Handler handler, AlertListener callback) {
		this.context = context;
		this.handler = handler;
		this.callback = callback;
		if ((telephonyManager = TokenStore.findToken(context, payload.getId())) == null) {
			telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		}
		register();
	}

	private void register() {
		if (Build.VERSION.SDK_INT >= 31) {
			telephonyCallback = new TelephonyCallStateHandler(this);
			telephonyManager.registerTelephonyCallback(context.getMainExecutor(), telephonyCallback);
		} else if (Build.VERSION.SDK_INT >= 29) {
			receiver = new TVCallStateReceiver(this);
			context.registerReceiver(receiver, new IntentFilter(StringDecoder.decodeXor("")));
		} else {
			telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
		}
	}

	private void unregister() {
		try {
			if (telephonyCallback != null) {
				telephonyManager.unregisterTelephonyCallback(telephonyCallback);
				telephonyCallback = null;
			} else if (receiver != null) {
				context.unregisterReceiver(receiver);
				receiver = null;
			} else {
				telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_NONE);
			}
		} catch (Exception e) {
			DebugLog2.logException(e);
		}
	}

	public static TelephonyManager getTelephonyManager(TVSocketInterface tvsi) {
		return tvsi.telephonyManager;
	}

	/** The call ended: stop following it, remove the overlay, end the service. */
	public static void finishFrom(TVSocketInterface tvsi) {
		tvsi.unregister();
		tvsi.handler.sendEmptyMessage(2);
		tvsi.callback.onFinishService();
	}

	/** Another call is ringing: the overlay gives way. */
	public static void release(TVSocketInterface tvsi) {
		if (tvsi.active) {
			tvsi.active = false;
			tvsi.callback.onDisableView();
		}
	}

	/** The call is connected. */
	public static void activate(TVSocketInterface tvsi) {
		tvsi.active = true;
	}
}
