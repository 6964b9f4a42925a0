/*
 * Carries the discovery result as a JSON bean: supported versions, client vendor and version, and
 * an array of Authenticator entries. fromJSON parses into a temporary instance and copies all four
 * fields, so absent properties become null; toJSON writes them back through GJson.gson.
 */
package com.priretec.onepass.fido.uaf.application;

import com.priretec.onepass.fido.uaf.protocol.Version;
import com.google.gson.JsonSyntaxException;

public class DiscoveryData {

	private Version[] supportedUAFVersions;
	private String clientVendor;
	private Version clientVersion;
	/**
	 * Gson builds the nested Authenticator objects directly from their fields;
	 * Authenticator.fromJSON is not called for them.
	 */
	private Authenticator[] availableAuthenticators;
	
	public void fromJSON(String jsonStr) throws JsonSyntaxException{
		DiscoveryData discoveryData = GJson.gson.fromJson(jsonStr, getClass());
		this.supportedUAFVersions = discoveryData.getSupportedUAFVersions();
		this.clientVendor = discoveryData.getClientVendor();
		this.clientVersion = discoveryData.getClientVersion();
		this.availableAuthenticators = discoveryData.getAvailableAuthenticators();
	}
	
	public Authenticator[] getAvailableAuthenticators() {
		return availableAuthenticators;
	}
	public String getClientVendor() {
		return clientVendor;
	}
	public Version getClientVersion() {
		return clientVersion;
	}
	public Version[] getSupportedUAFVersions() {
		return supportedUAFVersions;
	}
	public void setAvailableAuthenticators(Authenticator[] _availableAuthenticators) {
		this.availableAuthenticators = _availableAuthenticators;
	}
	public void setClientVendor( String _clientVendor) {
		this.clientVendor = _clientVendor;
	}
	public void setClientVersion( Version _clientVersion) {
		this.clientVersion = _clientVersion;
	}
	public void setSupportedUAFVersions( Version [] _supportedUAFVersions) {
		this.supportedUAFVersions = _supportedUAFVersions;
	}
	
	public String toJSON(){
		return GJson.gson.toJson(this);
	}	

}
