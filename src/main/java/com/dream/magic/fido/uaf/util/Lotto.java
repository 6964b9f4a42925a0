package com.dream.magic.fido.uaf.util;

import android.content.Context;

import com.dream.magic.fido.uaf.auth.common.AuthException;

/**
 * Looks up the module's hidden values by name. The values are hidden in the code and are not decoded here, so every
 * lookup fails with {@link AuthException} and the wrap-key cipher that needs one fails as it would without it.
 */
public class Lotto {
	private final String name;

	public Lotto(String name) {
		this.name = name;
	}

	public byte[] getLotto(Context context, String hidden) throws AuthException {
		throw new AuthException(name + ": hidden value not available");
	}
}
