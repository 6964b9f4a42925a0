package com.dream.magic.fido.uaf.protocol;

import com.dream.magic.fido.uaf.application.GJson;
import com.dream.magic.fido.uaf.exception.InvalidException;
import com.dream.magic.fido.uaf.util.ObjectCheck;
import com.dream.magic.fido.uaf.util.UAFArray;

public class OperationHeader implements UAFObject {

	private final int	appIDSize		= 512;
	private final int	serverDataSize	= 1536;

	private Version		upv;
	private String		op;
	private Extension[]	exts;

	// Base64URL encoding of a byte string containing the server data, MUST
	// NOT contain
	// any
	// personally identifiable information (PII) data
	private String		serverData;

	// URL used to download appropriate version of the App to process the UAF
	// message.
	// If an App is already installed, then this value is ignored.
	private String		appID;

	public OperationHeader() {

	}

	/**
	 * The first extension creates a one-element array; later ones replace it with the array
	 * returned by UAFArray.addObject.
	 */
	public void addExtension(Extension pExt) {
		if (null == exts) {
			exts = new Extension[1];
			exts[0] = pExt;
		} else {
			exts = (Extension[]) UAFArray.addObject(pExt, exts);
		}
	}

	@Override
	public void fromJSON(String json) throws InvalidException {
		// exts is copied from the JSON, replacing any existing extensions.
		OperationHeader tmp = GJson.gson.fromJson(json, this.getClass());
		this.upv = tmp.getVersion();
		this.exts = tmp.getExtensions();
		this.op = tmp.getOp();
		this.appID = tmp.getAppID();
		this.serverData = tmp.getServerData();
	}

	public String getAppID() {
		return this.appID;
	}

	public Extension[] getExtensions() {
		return this.exts;
	}

	public String getOp() {
		return this.op;
	}

	public String getServerData() {
		return this.serverData;
	}

	public Version getVersion() {
		return this.upv;
	}

	public void setAppID(String appID) {
		this.appID = appID;
	}

	public void setExtensions(Extension[] pExts) {
		this.exts = pExts;
	}

	public void setOp(String op) {
		this.op = op;
	}

	public void setServerData(String serverData) {
		this.serverData = serverData;
	}

	public void setVersion(int major, int minor) {
		this.upv = new Version(major, minor);
	}

	public void setVersion(Version upv) {
		this.upv = upv;
	}

	@Override
	public String toJSON() {
		return GJson.gson.toJson(this);
	}

	@Override
	public void validate() throws InvalidException {
		ObjectCheck objectCheck = new ObjectCheck(this.getClass().getName());
		objectCheck.setObject(this.upv);
		objectCheck.nullCheck();
		// upv.validate() is reached only after the null check on upv.
		this.upv.validate();
		objectCheck.setObject(this.op);
		objectCheck.nullCheck();
		objectCheck.emptyCheck();
		objectCheck.setObject(this.appID);
		objectCheck.nullCheck();
		objectCheck.bufferMaxCheck(this.appIDSize);
		if (this.appID.contains("http://")) {
			throw new InvalidException(-12, this.getClass().getName());
		}
		objectCheck.setObject(this.serverData);
		// serverData is optional; its length is checked only when present.
		if (null != this.serverData) {
			objectCheck.bufferMaxCheck(this.serverDataSize);
		}
	}
}
