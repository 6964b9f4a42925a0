/*
 * Holds the client side of a registration request. A caller first calls parseMessage, then
 * setAuthenticatorInfos, then process. setAuthenticatorInfos records the available authenticators
 * and sets aside those the policy disallows that have a keyID. process matches authenticators
 * against the policy, checks the caller's facet, and stores the final challenge parameters JSON.
 * Both setAuthenticatorInfos and process read the parsed policy, so parseMessage must succeed
 * before either is called.
 */
package com.dream.magic.fido.uaf.processor;

import com.dream.magic.fido.uaf.exception.InvalidException;
import com.dream.magic.fido.uaf.exception.UAFException;
import com.dream.magic.fido.uaf.protocol.AuthenticatorInfo;
import com.dream.magic.fido.uaf.protocol.ChannelBinding;
import com.dream.magic.fido.uaf.protocol.FinalChallengeParams;
import com.dream.magic.fido.uaf.protocol.Policy;
import com.dream.magic.fido.uaf.protocol.RegistrationRequest;
import com.dream.magic.fido.uaf.protocol.TrustedFacets;
import com.dream.magic.fido.uaf.util.TraceUaf;

import java.util.ArrayList;

public class RegReq {
	private static final String TAG = RegReq.class.getSimpleName();
	private RegistrationRequest regReq = null;
	private AuthenticatorInfo[] authInfos = null;
	private TrustedFacets trustedFacets = null;
	/**
	 * Disallowed authenticators that got a non-null keyID; null until at least one exists.
	 */
	private ArrayList<AuthenticatorInfo> noAcceptedList = null;
	private String fcp;
	public RegReq() {
		this.regReq = new RegistrationRequest();
		this.authInfos = null;
	}

	public String getAppID() {
		return regReq.getHeader().getAppID();
	}

	public String getChallenge() {
		return regReq.getChallenge();
	}

	public String getFinalChallengeParams() {
		return fcp;
	}

	public ArrayList<AuthenticatorInfo> getNoAcceptedList() {
		return noAcceptedList;
	}

	public String getOperation()
	{
		return regReq.getHeader().getOp();
	}

	public Policy getPolicy() {
		return regReq.getPolicy();
	}

	public RegistrationRequest getRegisterRequest() {
		return regReq;
	}

	/**
	 * Like the authentication path, any parse or validation failure becomes UAFException code
	 * 1400.
	 */
	public void parseMessage(String message) throws UAFException {

		try {
			regReq.fromJSON(message);
		} catch (Exception e) {
			throw new UAFException(1400, e.getMessage());
		}

		try {
			regReq.validate();
		} catch (Exception e) {
			throw new UAFException(1400, e.getMessage());
		}
	}

	public AuthenticatorInfo[][] process(String facetID, String clientChannel)
			throws UAFException, InvalidException {
		Policy policy = regReq.getPolicy();
		// Matching runs before the facet check, so a rejected facet still throws after the work is
		// done. It also runs without checking for an accepted list.
		AuthenticatorInfo[][] result = policy.findMatches(authInfos);
		String appID = regReq.getHeader().getAppID();
		if (trustedFacets != null) {
			if (!trustedFacets.verifyFacetID(facetID)) {
				throw new UAFException(-14);
			}
		} else if ((appID != null) && (!appID.isEmpty())
				&& (!appID.equals(facetID))) {
			throw new UAFException(-14);
		}

		ChannelBinding cb = new ChannelBinding();
		if (clientChannel != null) {
			cb.fromJSON(clientChannel);
		}
		FinalChallengeParams fcp = new FinalChallengeParams();
		// Falls back to the facet when appID is null or empty, so the final challenge parameters
		// always carry an appID value.
		if ((appID != null) && (!appID.isEmpty()))
			fcp.setAppID(appID);
		else {
			fcp.setAppID(facetID);
		}
		fcp.setChallenge(regReq.getChallenge());
		fcp.setFacetID(facetID);
		fcp.setChannelBinding(cb);
		this.fcp = fcp.toJSON();

		return result;
	}

	/**
	 * authInfos must be non-null, since its length is read first. The array is kept by reference,
	 * and its elements are changed in place.
	 */
	public void setAuthenticatorInfos(AuthenticatorInfo[] authInfos) {
		AuthenticatorInfo[] temp = new AuthenticatorInfo[authInfos.length];
		this.authInfos = authInfos;
		Policy policy = regReq.getPolicy();
		ArrayList<AuthenticatorInfo> disallowed = null;
		for (AuthenticatorInfo info : this.authInfos) {
			// Each disallowed authenticator gets the keyID the policy links to its AAID, and that
			// overwrites any keyID it had.
			if (policy.isDisallowed(info)) {
				if (disallowed == null)
					disallowed = new ArrayList<AuthenticatorInfo>();
				String keyID = policy.getKeyIDForAAID(info.getAAID());
				info.setKeyID(keyID);
				disallowed.add(info);
			}
		}
		if (disallowed != null) {
			for (int i = 0; i < disallowed.size(); i++) {
				AuthenticatorInfo a = disallowed.get(i);
				// Disallowed entries with no keyID for their AAID are left out of noAcceptedList.
				if (a.getKeyID() == null)
					continue;
				// The list is created once and only appended to, so repeated calls add to what
				// earlier calls collected.
				if (noAcceptedList == null) {
					noAcceptedList = new ArrayList<AuthenticatorInfo>();
				}
				noAcceptedList.add(a);
			}
		}
	}

	/**
	 * On a parse error the exception is logged and swallowed, and trustedFacets is left as it was.
	 */
	public void setTrustedFacets(String facets) {
		try {
			this.trustedFacets = TrustedFacets.fromJSON(facets);
		} catch (UAFException e) {
			TraceUaf.e(TAG, e.getMessage());
		}
	}
}
