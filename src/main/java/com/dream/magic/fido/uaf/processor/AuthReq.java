/*
 * Holds the client side of an authentication request and prepares it for authenticator matching. A
 * caller first calls parseMessage to load and validate the JSON request. It can then call
 * setTrustedFacets and setAuthenticatorInfos, then process. process checks the caller's facet,
 * builds and stores the final challenge parameters JSON, and returns the authenticators that match
 * the request policy. getFinalChallengeParams returns null until process has succeeded.
 */
package com.dream.magic.fido.uaf.processor;

import com.dream.magic.fido.uaf.exception.InvalidException;
import com.dream.magic.fido.uaf.exception.UAFException;
import com.dream.magic.fido.uaf.protocol.AuthenticationRequest;
import com.dream.magic.fido.uaf.protocol.AuthenticatorInfo;
import com.dream.magic.fido.uaf.protocol.ChannelBinding;
import com.dream.magic.fido.uaf.protocol.FinalChallengeParams;
import com.dream.magic.fido.uaf.protocol.Policy;
import com.dream.magic.fido.uaf.protocol.TrustedFacets;
import com.dream.magic.fido.uaf.util.TraceUaf;

public class AuthReq {
	private static final String TAG = AuthReq.class.getSimpleName();
	/**
	 * Replaced wholesale by parseMessage; the getters below read through it, so they need a
	 * successful parseMessage first or its header and policy are null.
	 */
	private AuthenticationRequest authReq = null;
	private AuthenticatorInfo[] authInfos = null;
	private TrustedFacets trustedFacets = null;
	/**
	 * Final challenge parameters JSON written by process; stays null until process passes the
	 * facet check.
	 */
	private String fcp;

	public AuthReq() {
		this.authReq = new AuthenticationRequest();
		this.authInfos = null;
	}

	public String getAppID() {
		return authReq.getHeader().getAppID();
	}

	public AuthenticationRequest getAuthReq() {
		return authReq;
	}

	public String getChallenge() {
		return authReq.getChallenge();
	}

	public String getFinalChallengeParams() {
		return fcp;
	}

	public String getOperation() {
		return authReq.getHeader().getOp();
	}

	public Policy getPolicy() {
		return authReq.getPolicy();
	}

	public boolean isPolicyEmpty() {
		return (authReq.getPolicy().isEmpty() ? true : false);
	}

	/**
	 * Both parse and validation failures become UAFException code 1400 carrying the underlying
	 * message.
	 */
	public void parseMessage(String message) throws UAFException,
			InvalidException {
		try {
			authReq.fromJSON(message);
		} catch (Exception e) {
			throw new UAFException(1400, e.getMessage());
		}

		try {
			authReq.validate();
		} catch (Exception e) {
			throw new UAFException(1400, e.getMessage());
		}

	}

	public AuthenticatorInfo[][] process(String facetID, String clientChannel)
			throws UAFException, InvalidException {
		// The facet check comes first, so a rejected facet leaves fcp unchanged and no matching is
		// done.
		String appID = authReq.getHeader().getAppID();
		if (trustedFacets != null) {
			if (!trustedFacets.verifyFacetID(facetID)) {
				throw new UAFException(-14);
			}
		} else if ((appID != null) && (!appID.isEmpty())
				&& (!appID.equals(facetID))) {
			throw new UAFException(-14);
		}

		ChannelBinding cb = new ChannelBinding();
		// A null clientChannel still yields an empty ChannelBinding inside the final challenge
		// parameters.
		if (clientChannel != null) {
			cb.fromJSON(clientChannel);
		}
		FinalChallengeParams fcp = new FinalChallengeParams();
		// An empty or missing appID falls back to the facet, so appID "" with facetID "X" stores
		// appID "X".
		if ((appID != null) && (!appID.isEmpty()))
			fcp.setAppID(appID);
		else {
			fcp.setAppID(facetID);
		}
		fcp.setChallenge(authReq.getChallenge());
		fcp.setFacetID(facetID);
		fcp.setChannelBinding(cb);
		this.fcp = fcp.toJSON();

		Policy policy = authReq.getPolicy();
		AuthenticatorInfo[][] result = null;

		// When the policy has no accepted list the result stays null, and callers get null rather
		// than an empty array.
		if (policy.getAccepted() != null) {
			result = policy.findMatches(authInfos);
		}

		return result;
	}

	public void setAuthenticatorInfos(AuthenticatorInfo[] authInfos) {
		this.authInfos = authInfos;
	}

	/**
	 * If parsing fails the error is only logged and trustedFacets keeps its previous value, null
	 * by default, so process falls back to comparing appID with the facet.
	 */
	public void setTrustedFacets(String facets) {
		try {
			this.trustedFacets = TrustedFacets.fromJSON(facets);
		} catch (UAFException e) {
			TraceUaf.e(TAG, e.getMessage());
		}
	}
}
