package ocs;

import android.content.Context;
import android.content.Intent;

import com.pririra.launcher.LauncherPririRa;

import app.env.util.StringUtils;

/**
 * Hands a popup's result (its code, and the service as the message) to the launcher's listener.
 */
public class ResultSender {

	private final PopupResult result;

	public ResultSender(Context context, PopupResult result, Intent originalIntent) {
		this.result = result;
	}

	public void send() {
		LauncherPririRa.getInstance().sendResult(StringUtils.parseIntOrMinusOne(String.valueOf(result.getResultCode())),
				result.getServiceId());
	}
}
