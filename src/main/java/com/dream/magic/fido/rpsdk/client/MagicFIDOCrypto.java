/*
 * Passed to FidoHttpClient through Registration.setCryptoInterface to encrypt and decrypt strings.
 */
package com.dream.magic.fido.rpsdk.client;

/**
 * @brief Crypto 인터페이스
 * 
 */
public interface MagicFIDOCrypto {

	String encrypt(String clearText);
	String decrypt(String cipherText);
}
