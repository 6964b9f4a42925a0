package com.priretec.onepass.common.crypto.ks;

import org.spongycastle.crypto.BufferedBlockCipher;
import org.spongycastle.crypto.engines.SEEDEngine;
import org.spongycastle.crypto.modes.CBCBlockCipher;
import org.spongycastle.crypto.params.KeyParameter;
import org.spongycastle.crypto.params.ParametersWithIV;

// SEED in CBC mode without padding; callers pad and unpad themselves.
public class KSSeed {
	public byte[] CBCEncrypt(byte[] input, byte[] iv, byte[] key) throws KSException {
		return cbc(true, input, iv, key);
	}

	public byte[] CBCDecrypt(byte[] input, byte[] iv, byte[] key) throws KSException {
		return cbc(false, input, iv, key);
	}

	private byte[] cbc(boolean encrypt, byte[] input, byte[] iv, byte[] key) throws KSException {
		try {
			BufferedBlockCipher cipher = new BufferedBlockCipher(new CBCBlockCipher(new SEEDEngine()));
			cipher.init(encrypt, new ParametersWithIV(new KeyParameter(key), iv));
			byte[] out = new byte[cipher.getOutputSize(input.length)];
			int n = cipher.processBytes(input, 0, input.length, out, 0);
			cipher.doFinal(out, n);
			return out;
		} catch (Exception e) {
			throw new KSException(e.getMessage());
		}
	}
}
