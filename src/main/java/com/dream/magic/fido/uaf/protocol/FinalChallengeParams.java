/*
 * Holds the final challenge parameters (appID, challenge, facetID and channel binding) and carries
 * them as Base64URL-encoded JSON. toJSON serializes with the shared Gson and then
 * Base64URL-encodes the UTF-8 bytes, and fromJSON reverses both steps. validate checks that each
 * field is present and within its size bounds. verify compares the received instance against a
 * reference instance whose trustedFacets must be set beforehand, and it throws UAFException on the
 * first mismatch.
 */
package com.dream.magic.fido.uaf.protocol;

import com.dream.magic.fido.uaf.application.GJson;
import com.dream.magic.fido.uaf.exception.InvalidException;
import com.dream.magic.fido.uaf.exception.UAFException;
import com.dream.magic.fido.uaf.util.Base64URLHelper;
import com.dream.magic.fido.uaf.util.ObjectCheck;
import com.dream.magic.fido.uaf.util.TraceUaf;

import java.io.UnsupportedEncodingException;

public class FinalChallengeParams implements UAFObject {

	private static final String	TAG					= FinalChallengeParams.class.getSimpleName();

	/**
	 * Size limits that validate passes to ObjectCheck; the challenge must fall between
	 * challengeMinSize and challengeMaxSize.
	 */
	private final int			appIDMaxSize		= 512;
	private final int			challengeMaxSize	= 64;
	private final int			challengeMinSize	= 8;
	private final int			facetIDMaxSize		= 512;

	private String				appID;
	private String				challenge;
	private ChannelBinding      channelBinding;
	private String				facetID;
	/**
	 * Gson skips transient fields, so the trust list never appears in toJSON output and fromJSON
	 * never fills it; it is supplied only through setTrustedFacets.
	 */
	private transient TrustedFacets	trustedFacets;

	public FinalChallengeParams() {

	}

	@Override
	public void fromJSON(String json) throws InvalidException {
		// The input is Base64URL text that wraps the JSON, not the JSON itself.
		byte[] base64decoded = Base64URLHelper.decode(json);
		String jsonStr;
		try {
			jsonStr = new String(base64decoded, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new InvalidException(-12, this.getClass().getName());
		}
		// Gson parses into a temporary instance and the values are copied over, so this object
		// keeps its identity and its trustedFacets.
		FinalChallengeParams tmp = GJson.gson.fromJson(jsonStr, this.getClass());
		this.appID = tmp.getAppID();
		this.challenge = tmp.getChallenge();
		this.facetID = tmp.getFacetID();
		this.channelBinding = tmp.getChannelBinding();
	}

	public String getAppID() {
		return this.appID;
	}

	public String getChallenge() {
		return this.challenge;
	}

	public ChannelBinding getChannelBinding() {
		return this.channelBinding;
	}

	public String getFacetID() {
		return this.facetID;
	}

	public TrustedFacets getTrustedFacets() {
		return this.trustedFacets;
	}

	public void setAppID(String appID) {
		this.appID = appID;
	}

	public void setChallenge(String challenge) {
		this.challenge = challenge;
	}

	public void setChannelBinding(ChannelBinding channelBinding) {
		this.channelBinding = channelBinding;
	}

	public void setFacetID(String facetID) {
		this.facetID = facetID;
	}

	public void setTrustedFacets(TrustedFacets trustedFacets) {
		this.trustedFacets = trustedFacets;
	}

	@Override
	public String toJSON() {
		String retStr = null;
		String json = GJson.gson.toJson(this);
		try {
			retStr = Base64URLHelper.encodeToString(json.getBytes("UTF-8"));
		} catch (UnsupportedEncodingException e) {
			// If UTF-8 is unavailable, the error is logged and the method returns null.
			TraceUaf.e(TAG, e.getMessage());
		}
		return retStr;
	}

	@Override
	public void validate() throws InvalidException {
		// One checker is reused: each setObject call retargets the checks that follow it, so every
		// check applies to the most recently set field.
		ObjectCheck objCheck = new ObjectCheck(this.getClass().getName());
		objCheck.setObject(this.appID);
		objCheck.nullCheck();
		objCheck.emptyCheck();
		objCheck.bufferMaxCheck(this.appIDMaxSize);
		objCheck.setObject(this.challenge);
		objCheck.nullCheck();
		objCheck.emptyCheck();
		objCheck.bufferMaxCheck(this.challengeMaxSize);
		objCheck.bufferMinCheck(this.challengeMinSize);
		objCheck.setObject(this.facetID);
		objCheck.nullCheck();
		objCheck.emptyCheck();
		objCheck.bufferMaxCheck(this.facetIDMaxSize);
		// channelBinding gets only presence checks and no size bound.
		objCheck.setObject(this.channelBinding);
		objCheck.nullCheck();
		objCheck.emptyCheck();
	}

	/**
	 * this holds the received values and pConfFcParam holds the expected ones. The method returns
	 * true or throws; it never returns false.
	 */
	public boolean verify(FinalChallengeParams pConfFcParam, boolean pIsChnlBindingCheck) throws UAFException {

		// With an empty configured appID, the received appID must itself be a trusted facet. For
		// example, a configured "" with a received appID that is not listed in TrustedFacets
		// throws 1498.
		if (pConfFcParam.getAppID().isEmpty()) {
			// If AppID is empty then appID = the FacetID of the current Client, MUST be in
			// TrustedFacets
			if (!(pConfFcParam.getTrustedFacets().verifyFacetID(this.appID))) {
				throw new UAFException(1498, "AppID is not found in TrustedFacets");
			}
		} else {
			if (!(this.appID.equals(pConfFcParam.getAppID()))) {
				throw new UAFException(1498, "AppID mismatched");
			}
		}
		if (!(this.challenge.equals(pConfFcParam.getChallenge()))) {
			// If the challenge value does not refer to a pending operation issued to this
			// UAF client
			throw new UAFException(1498, "Challenge value mismatched");
		}

		// The facetID check runs in both appID branches, so both branches need the reference's
		// TrustedFacets set.
		if (!(pConfFcParam.getTrustedFacets().verifyFacetID(this.facetID))) {
			throw new UAFException(1498, "FacetID is not found in TrustedFacets");
		}
		// Channel binding is compared only when the caller asks for it, and a mismatch reports
		// 1490 rather than 1498.
		if (pIsChnlBindingCheck)
		{
			if (!(this.channelBinding.verify(pConfFcParam.getChannelBinding()))) {
				throw new UAFException(1490);
			}
		}
		return true;
	}
}
