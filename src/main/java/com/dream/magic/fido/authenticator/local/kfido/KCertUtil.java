/*
 * Reads whole files into byte arrays and forwards key derivation and key encryption to an AuthCore
 * owned by each instance, passing itself along on every call.
 */
package com.dream.magic.fido.authenticator.local.kfido;

import android.content.Context;

import com.dream.magic.fido.authenticator.auth.AuthCore;
import com.dream.magic.fido.authenticator.common.auth.utility.FidoLogger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.PrivateKey;

public class KCertUtil {
	private static final String 	TAG = KCertUtil.class.getName();

	private Context mContext = null;
	private AuthCore mAuthCore = null;
    
	public KCertUtil(Context context) {
		mContext = context;

		// Each instance builds its own AuthCore; KCertInfo creates a new KCertUtil on each call,
		// so no AuthCore state is shared between those calls.
		mAuthCore = new AuthCore(mContext);
	}
	
	public static byte[] readBytes(String path) throws IOException {
		byte[]					buffer = new byte[4096];
		int						length = 0;
		ByteArrayOutputStream	out = null;
		InputStream				in = null;
		File					file = new File(path);
		
		try {
			buffer = new byte[4096];
			length = 0;
			out = new ByteArrayOutputStream();
			in = new FileInputStream(file);
			
			// Copies 4096-byte chunks until read returns -1; an empty file gives an empty array.
			while ((length = in.read(buffer)) != -1) {
				out.write(buffer, 0, length);
			}
			
		} finally {
			if (null != out) {
				try {
					// Closing a ByteArrayOutputStream has no effect, so toByteArray still works
					// after the finally block.
					out.close();
				} catch (IOException e) {
					FidoLogger.error(TAG, e.getMessage());
				}
			}
			
			if (null != in) {
				try {
					in.close();
				} catch (IOException e) {
					FidoLogger.error(TAG, e.getMessage());
				}
			}
		}
		
		// If opening or reading the file throws, the IOException is passed to the caller and this
		// line is not reached.
		return out.toByteArray();
	}

	public byte[] getBioSecretKey(byte[] encData, byte[] randomBuff) {
		byte[] bioSecretKey = null;

		// Passing this lets AuthCore call back into this helper.
		bioSecretKey = mAuthCore.getBioSecretKey(this, encData, randomBuff);

		return bioSecretKey;
	}

	public byte[] getSecretPriKey(byte[] kPadSecretKey, PrivateKey phone, byte[] secret) throws Exception {
		byte[] secretPhone = null;

		secretPhone = mAuthCore.getSecretPriKey(this, kPadSecretKey, phone, secret);

		return secretPhone;
	}


}
