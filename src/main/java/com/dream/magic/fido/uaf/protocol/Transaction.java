/*
 * Holds transaction content for display: a content type, the content kept as Base64URL text, and
 * optional PNG display characteristics. setTextContent and setImageContent encode their input into
 * content, and getTextContent and getImageContent decode it again. Two hashes are offered:
 * getContentHash digests the encoded text and getDecodedContentHash digests the decoded bytes, so
 * the two give different values for the same content.
 */
package com.dream.magic.fido.uaf.protocol;

import com.dream.magic.fido.uaf.application.GJson;
import com.dream.magic.fido.uaf.auth.common.AuthException;
import com.dream.magic.fido.uaf.auth.crypto.CryptoHelper;
import com.dream.magic.fido.uaf.exception.InvalidException;
import com.dream.magic.fido.uaf.metadata.DisplayPNGCharacteristicsDescriptor;
import com.dream.magic.fido.uaf.util.Base64URLHelper;
import com.dream.magic.fido.uaf.util.TraceUaf;

public class Transaction implements UAFObject {

	private static final String					TAG			= Transaction.class.getSimpleName();

	/**
	 * Intended values for contentType. The content setters do not set the type, so setContentType
	 * must be called separately.
	 */
	public static final String					text		= "text/plain";
	public static final String					image		= "image/png";

	private String								contentType;
	private String								content;
	private DisplayPNGCharacteristicsDescriptor	tcDisplayPNGCharacteristics;

	public Transaction() {

	}

	@Override
	public void fromJSON(String json) throws InvalidException {
		Transaction tmp = GJson.gson.fromJson(json, Transaction.class);
		this.contentType = tmp.getContentType();
		this.content = tmp.getContent();
		this.tcDisplayPNGCharacteristics = tmp.getTcDisplayPNGCharacteristics();
	}

	public String getContent() {
		return this.content;
	}

	public byte[] getContentHash() {
		byte[] hash = null;

		try {
			// Digests the Base64URL string's own bytes, not the payload it encodes.
			hash = CryptoHelper.hashWithSHA256(this.content.getBytes());
		} catch (AuthException e) {
			TraceUaf.e(TAG, e.getMessage());
		}
		return hash;
	}

	public String getContentType() {
		return this.contentType;
	}

	public byte[] getDecodedContentHash() {
		byte[] hash = null;
		try {
			// Digests the decoded payload, which differs from getContentHash for the same content.
			hash = CryptoHelper.hashWithSHA256(Base64URLHelper.decode(this.content));
		} catch (AuthException e) {
			TraceUaf.e(TAG, e.getMessage());
		}
		return hash;
	}

	public byte[] getImageContent() {
		return Base64URLHelper.decode(this.content);
	}

	public DisplayPNGCharacteristicsDescriptor getTcDisplayPNGCharacteristics() {
		return this.tcDisplayPNGCharacteristics;
	}

	/**
	 * Decodes using the platform default charset, the same charset setTextContent uses to encode.
	 */
	public String getTextContent() {
		byte[] decodedBytes = Base64URLHelper.decode(this.content);
		return new String(decodedBytes);
	}

	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

	/**
	 * Stores the PNG bytes as Base64URL text; contentType is left unchanged.
	 */
	public void setImageContent(byte[] image) {
		String base64encoded = Base64URLHelper.encodeToString(image);
		this.content = base64encoded;
	}

	public void setTcDisplayPNGCharacteristics(DisplayPNGCharacteristicsDescriptor tcDisplayPNGCharacteristics) {
		this.tcDisplayPNGCharacteristics = tcDisplayPNGCharacteristics;
	}

	public void setTextContent(String text) {
		String base64encoded = Base64URLHelper.encodeToString(text.getBytes());
		this.content = base64encoded;
	}

	@Override
	public String toJSON() {
		return GJson.gson.toJson(this);
	}

	@Override
	public void validate() throws InvalidException {

	}
}
