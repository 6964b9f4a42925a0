package com.dream.magic.fido.uaf.protocol;

import com.dream.magic.fido.uaf.exception.ErrorCode;
import com.dream.magic.fido.uaf.exception.InvalidException;

import java.util.ArrayList;

/**
 * UAF policy: sets of criteria that are each accepted together, and criteria that are disallowed.
 */
public class Policy {
	private MatchCriteria[][] accepted;
	private MatchCriteria[] disallowed;

	public MatchCriteria[][] getAccepted() {
		return accepted;
	}

	/**
	 * For every accepted set whose criteria each find an authenticator, returns the
	 * authenticators that met them.
	 */
	public AuthenticatorInfo[][] findMatches(AuthenticatorInfo[] infos) {
		ArrayList<AuthenticatorInfo[]> result = new ArrayList<AuthenticatorInfo[]>();
		if (accepted == null || infos == null) {
			return new AuthenticatorInfo[0][];
		}
		for (MatchCriteria[] set : accepted) {
			AuthenticatorInfo[] found = new AuthenticatorInfo[set.length];
			boolean all = true;
			for (int i = 0; i < set.length && all; i++) {
				for (AuthenticatorInfo info : infos) {
					if (set[i].matches(info)) {
						found[i] = info;
						break;
					}
				}
				all = found[i] != null;
			}
			if (all && set.length > 0) {
				result.add(found);
			}
		}
		return result.toArray(new AuthenticatorInfo[result.size()][]);
	}

	public boolean isEmpty() {
		return accepted == null || accepted.length == 0;
	}

	public boolean isDisallowed(AuthenticatorInfo info) {
		if (disallowed != null) {
			for (MatchCriteria mc : disallowed) {
				if (mc.matches(info)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * First key ID of a disallowed criterion naming this AAID, or null.
	 */
	public String getKeyIDForAAID(String aaid) {
		if (disallowed != null) {
			for (MatchCriteria mc : disallowed) {
				String[] aaids = mc.getAaid();
				String[] keyIDs = mc.getKeyIDs();
				if (aaids != null && keyIDs != null && keyIDs.length > 0) {
					for (String a : aaids) {
						if (a.equals(aaid)) {
							return keyIDs[0];
						}
					}
				}
			}
		}
		return null;
	}

	public void validate() throws InvalidException {
		if (accepted == null) {
			throw new InvalidException(ErrorCode.NULL_VALUE, this.getClass().getName());
		}
	}
}
