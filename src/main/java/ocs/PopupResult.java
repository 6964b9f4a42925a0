package ocs;

import android.content.Context;

/**
 * How the user left a popup, for the service that showed it.
 */
public class PopupResult {

	private String resultCode;
	private String serviceId;

	public PopupResult(Context context) {
	}

	public void setResultCode(String resultCode) {
		this.resultCode = resultCode;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public String getResultCode() {
		return resultCode;
	}

	public String getServiceId() {
		return serviceId;
	}
}
