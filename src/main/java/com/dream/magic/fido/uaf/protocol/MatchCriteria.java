package com.dream.magic.fido.uaf.protocol;

import java.util.Arrays;

/**
 * One UAF policy criterion. Absent fields match anything; set flag fields match when they share a
 * bit with the authenticator's value.
 */
public class MatchCriteria {
	private String[] aaid;
	private String[] vendorID;
	private String[] keyIDs;
	private Long userVerification;
	private Short keyProtection;
	private Short matcherProtection;
	private Long attachmentHint;
	private Short tcDisplay;
	private Short[] authenticationAlgorithms;
	private String[] assertionSchemes;

	public String[] getAaid() {
		return aaid;
	}

	public String[] getKeyIDs() {
		return keyIDs;
	}

	public boolean matches(AuthenticatorInfo info) {
		if (aaid != null) {
			return Arrays.asList(aaid).contains(info.getAAID());
		}
		if (vendorID != null) {
			String a = info.getAAID();
			if (a == null || !Arrays.asList(vendorID).contains(a.split("#")[0])) {
				return false;
			}
		}
		if (!flagsMatch(userVerification, info.getUserVerification())
				|| !flagsMatch(keyProtection, info.getKeyProtection())
				|| !flagsMatch(matcherProtection, info.getMatcherProtection())
				|| !flagsMatch(attachmentHint, info.getAttachmentHint())
				|| !flagsMatch(tcDisplay, info.getTcDisplay())) {
			return false;
		}
		if (assertionSchemes != null && !Arrays.asList(assertionSchemes).contains(info.getAssertionScheme())) {
			return false;
		}
		if (authenticationAlgorithms != null && !Arrays.asList(authenticationAlgorithms).contains(info.getAuthenticationAlgorithm())) {
			return false;
		}
		return true;
	}

	private static boolean flagsMatch(Number wanted, Number actual) {
		return wanted == null || (actual != null && (wanted.longValue() & actual.longValue()) != 0);
	}
}
