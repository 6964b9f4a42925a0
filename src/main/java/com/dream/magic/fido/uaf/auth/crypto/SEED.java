package com.dream.magic.fido.uaf.auth.crypto;

import com.dream.magic.fido.uaf.auth.crypto.sign.AlgorithmException;

import org.spongycastle.crypto.BlockCipher;
import org.spongycastle.crypto.engines.SEEDEngine;
import org.spongycastle.crypto.modes.CBCBlockCipher;
import org.spongycastle.crypto.params.KeyParameter;
import org.spongycastle.crypto.params.ParametersWithIV;

/**
 * SEED (KISA, 128-bit block) over the served SEED engine. CBC without an IV uses a zero IV.
 */
public class SEED extends Cipher {

	private byte[] iv;

	public SEED() {
		this.blockSize = 16;
		this.algorithmName = "SEED";
	}

	@Override
	public void init(int opmode, byte[] key, byte[] iv) throws AlgorithmException {
		super.init(opmode, key, iv);
		this.iv = iv;
	}

	@Override
	public byte[] doFinal(byte[] input) throws AlgorithmException {
		boolean encrypt = opMode == ENCRYPT_MODE;
		byte[] data = encrypt ? pad(input) : input;
		if (data.length % blockSize != 0) {
			throw new AlgorithmException("Invalid data length");
		}
		BlockCipher engine = new SEEDEngine();
		if (mode == CBCmode) {
			engine = new CBCBlockCipher(engine);
			engine.init(encrypt, new ParametersWithIV(new KeyParameter(key), iv != null ? iv : new byte[blockSize]));
		} else {
			engine.init(encrypt, new KeyParameter(key));
		}
		byte[] out = new byte[data.length];
		for (int i = 0; i < data.length; i += blockSize) {
			engine.processBlock(data, i, out, i);
		}
		return encrypt ? out : unpad(out);
	}
}
