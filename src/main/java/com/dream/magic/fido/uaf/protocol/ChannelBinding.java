/*
 * Carries the TLS channel binding values sent in final challenge parameters. It reads and writes
 * JSON as a single object, not an array. verify compares this binding with another one:
 * serverEndPoint and tlsServerCertificate must match whenever they are set here, while tlsUnique
 * and cid_pubkey are compared only when both sides have a value. validate checks nothing.
 */
package com.dream.magic.fido.uaf.protocol;

import com.dream.magic.fido.uaf.application.GJson;
import com.dream.magic.fido.uaf.auth.common.AuthException;
import com.dream.magic.fido.uaf.auth.crypto.CryptoHelper;
import com.dream.magic.fido.uaf.exception.InvalidException;
import com.dream.magic.fido.uaf.util.Base64URLHelper;
import com.dream.magic.fido.uaf.util.TraceUaf;

public class ChannelBinding implements UAFObject {
	private static final String TAG = ChannelBinding.class.getSimpleName();
	String cid_pubkey;
	String serverEndPoint;
	String tlsServerCertificate;
	String tlsUnique;

	public ChannelBinding() {

	}

	@Override
	public void fromJSON(String source) throws InvalidException {
		ChannelBinding temp = GJson.gson.fromJson(source, this.getClass());
		this.serverEndPoint = temp.getServerEndPoint();
		this.tlsServerCertificate = temp.getTlsServerCertificate();
		this.tlsUnique = temp.getTlsUnique();
		this.cid_pubkey = temp.getCidPubkey();
	}

	public String getCidPubkey() {
		return this.cid_pubkey;
	}

	public String getServerEndPoint() {
		return this.serverEndPoint;
	}

	public String getTlsServerCertificate() {
		return this.tlsServerCertificate;
	}

	public String getTlsUnique() {
		return this.tlsUnique;
	}

	public void setCidPubkey(String cid_pubkey) {
		this.cid_pubkey = cid_pubkey;
	}

	public void setServerEndPoint(String endPoint) {
		this.serverEndPoint = endPoint;
	}

	/**
	 * Stores the Base64URL of the raw certificate. The SHA-256 result is written only when hashing
	 * succeeds, and on failure the earlier serverEndPoint stays.
	 */
	public void setTLSServerCertificate(byte[] serverCert) {
		byte[] certHash = null;
		try {
			certHash = CryptoHelper.hashWithSHA256(serverCert);
		} catch (AuthException e) {
			TraceUaf.e(TAG, e.getMessage());
		}

		if (certHash != null) {
			this.serverEndPoint = Base64URLHelper.encodeToString(certHash);
		}

		this.tlsServerCertificate = Base64URLHelper.encodeToString(serverCert);
	}

	public void setTlsUnique(String unique) {
		this.tlsUnique = unique;
	}

	@Override
	public String toJSON() {
		return GJson.gson.toJson(this);
	}

	/**
	 * cb must be non-null. A field left null on this side is never compared.
	 */
	public boolean verify(ChannelBinding cb) {
		
		if ((this.serverEndPoint != null) 
				&& (!this.serverEndPoint.equals(cb.getServerEndPoint()))) {
			return false;
		}

		if ((this.tlsServerCertificate != null)
				&& (!this.tlsServerCertificate.equals(cb.getTlsServerCertificate()))) {
			return false;
		}

		// Only compared when both sides are set. For example, this "a" against cb null passes, but
		// "a" against "b" fails.
		if ((this.tlsUnique != null) && (cb.getTlsUnique() != null)
				&& (!this.tlsUnique.equals(cb.getTlsUnique()))) {
			return false;
		}

		if ((this.cid_pubkey != null) && (cb.getCidPubkey() != null)) {
			if (!this.cid_pubkey.equals(cb.getCidPubkey())) {
				return false;
			}
		}

		return true;
	}
	
	@Override
	public void validate() throws InvalidException {

	}
}
