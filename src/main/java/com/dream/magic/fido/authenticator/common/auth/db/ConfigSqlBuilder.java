/*
 * Builds one SQL INSERT that seeds configtble with userverify 1, tokenlifetime 0 and the SHA-256
 * digest of a fixed passcode, written as a hex blob literal.
 */
package com.dream.magic.fido.authenticator.common.auth.db;

import com.dream.magic.fido.uaf.auth.common.AuthException;
import com.dream.magic.fido.uaf.auth.crypto.CryptoHelper;
import com.dream.magic.fido.uaf.util.ByteHelper;

public final class ConfigSqlBuilder {

	public static String buildInsertSql() {
		
		final String passcode = "1234";
		byte[] digestedPasscode = null;
		
		try {
			
			digestedPasscode = CryptoHelper.hashWithSHA256(passcode.getBytes());
			
		} catch(AuthException ae) {
			// A hashing failure returns null instead of throwing, so callers must check for null
			// before running the statement.
			return null;
		} 
		
		String ret = "INSERT INTO configtble (userverify, tokenlifetime, passcode) " +
					 "VALUES (1, 0, x'" + ByteHelper.byteArrayToHexString(digestedPasscode) + "');";
		
		
		return ret;
	}
}
