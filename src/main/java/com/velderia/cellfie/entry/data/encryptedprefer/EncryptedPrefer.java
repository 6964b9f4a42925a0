/*
 * Stores app settings in an encrypted SharedPreferences file whose entries are protected by a
 * master key held in the Android Keystore. Callers obtain the shared object through getInstance,
 * then read and write strings, ints, booleans and string sets. The typed getters and setters
 * reject empty key names and log failures instead of throwing, returning false, 0 or null as
 * defaults. A separate probe reports whether the Keystore places keys in secure hardware.
 */
package com.velderia.cellfie.entry.data.encryptedprefer;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyInfo;
import android.security.keystore.KeyProperties;
import android.util.Log;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.spec.InvalidKeySpecException;
import java.util.HashSet;
import java.util.Set;

import app.env.util.StringUtils;

/**
 * 설정 값 저장을 위한 Shared Preference를 암호화 하는 유틸리티 클래스
 */
public class EncryptedPrefer {

    /**
     * Created lazily by getInstance and kept for the life of the process; the Context passed on
     * the first call is the one retained.
     */
    public static EncryptedPrefer instance = null;
    public final SharedPreferences prefs;
	public final Context context;

	public EncryptedPrefer(Context context) throws IOException, GeneralSecurityException {
	    this.context = context;
	    // Key names are encrypted with AES256-SIV, which is deterministic, so the same name always
	    // maps to the same stored entry and lookups work; values use AES256-GCM.
	    prefs = EncryptedSharedPreferences.create(
				context,
                "CellfieEntryPreference",
                buildMasterKey(),
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
				EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        );
	}

	public static EncryptedPrefer getInstance(Context context) throws IOException, GeneralSecurityException {
		// If construction throws, the exception reaches the caller and instance stays null, so a
		// later call tries again.
		if (instance == null) {
			instance = new EncryptedPrefer(context);
		}
		return instance;
	}

	public final MasterKey buildMasterKey() throws IOException, GeneralSecurityException {
		// The alias names the Keystore entry for the master key; a different alias would mean a
		// different key, and entries already stored could not be decrypted with it.
		return new MasterKey.Builder(context, "_androidx_security_master_key_velderia")
				.setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
				.build();
	}

	public boolean booleanGet(String key) {
		if (StringUtils.isEmpty(key)) {
			Log.e("EncryptedPrefer", "키 이름은 빈 값이 올 수 없습니다.");
			return false;
		}

		try {
			// If the stored value under this key is not a boolean, getBoolean throws
			// ClassCastException, which is caught so the method falls back to false.
			return prefs.getBoolean(key, false);
		} catch (Exception e) {
			Log.e("EncryptedPrefer", e.getMessage(), e);
		}

		return false;
	}

	public void booleanSave(String key, boolean value) {
		if (StringUtils.isEmpty(key)) {
			Log.e("EncryptedPrefer", "키 또는 값은 빈 값이 올 수 없습니다.");
			return;
		}

		try {
			prefs.edit()
					.putBoolean(key, value)
					.apply();
		}

		catch (Exception e) {
			Log.e("EncryptedPrefer", e.getMessage(), e);
		}
	}

	/**
	 * 프리퍼런스에 있는 모든 값을 삭제한다.
	 */
	public void clear() {
		try {
			prefs.edit()
					.clear()
					.apply();
		}

		catch (Exception e) {
			Log.e("EncryptedPrefer", e.getMessage(), e);
		}
	}

	/**
	 * key로 저장된 값을 읽어온다.
	 *
	 * @param key 이름
	 * @return 값
	 */
	public String get(String key) {
		if (StringUtils.isEmpty(key)) {
			Log.e("EncryptedPrefer", "키 이름은 빈 값이 올 수 없습니다.");
			return null;
		}

		try {
			return prefs.getString(key, null);
		} catch (Exception e) {
			Log.e("EncryptedPrefer", e.getMessage(), e);
		}

		return null;
	}

	/**
	 * 리스트 저장된 값을 읽어온다.
	 *
	 * @param key 이름
	 * @return 값
	 */
	public Set<String> getList(String key) {
		// Unlike the other getters, this applies no empty-key check and no exception handling; a
		// missing key yields a new empty set.
		return prefs.getStringSet(key, new HashSet<>());
	}


	public int intGet(String key) {
		if (StringUtils.isEmpty(key)) {
			Log.e("EncryptedPrefer", "키 이름은 빈 값이 올 수 없습니다.");
			return 0;
		}

		try {
			return prefs.getInt(key, 0);
		} catch (Exception e) {
			Log.e("EncryptedPrefer", e.getMessage(), e);
		}

		return 0;
	}

	/**
	 * key 값에 해당하는 값을 저장한다.
	 *
	 * @param key 이름
	 * @param value 값
	 */
	public void intSave(String key, int value) {
		if (StringUtils.isEmpty(key)) {
			Log.e("EncryptedPrefer", "키 또는 값은 빈 값이 올 수 없습니다.");
			return;
		}

		try {
			prefs.edit()
					.putInt(key, value)
					.apply();
		}

		catch (Exception e) {
			Log.e("EncryptedPrefer", e.getMessage(), e);
		}
	}

	public boolean isInSecureHardware() {
		boolean result = false;

		try {
			// Generates an RSA signing key in the Android Keystore under alias key1 only to
			// inspect where the Keystore placed it; each call generates it again under the same
			// alias.
			KeyPairGenerator keyPairGenerator =
					KeyPairGenerator.getInstance(
							KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore");

			keyPairGenerator.initialize(
					new KeyGenParameterSpec.Builder(
							"key1",
							KeyProperties.PURPOSE_SIGN)
							.build());

			KeyPair keyPair = keyPairGenerator.generateKeyPair();

			KeyFactory factory = KeyFactory.getInstance(
					keyPair.getPrivate().getAlgorithm(), "AndroidKeyStore");

			KeyInfo keyInfo = factory.getKeySpec(keyPair.getPrivate(), KeyInfo.class);

			// Below API 31 only the boolean isInsideSecureHardware is available. From API 31 on,
			// the security level counts as hardware only when it is a trusted environment or
			// StrongBox, so a software-level key gives false.
			if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
				result = keyInfo.isInsideSecureHardware();
			} else {
				int securityLevel = keyInfo.getSecurityLevel();
				result = securityLevel == KeyProperties.SECURITY_LEVEL_TRUSTED_ENVIRONMENT ||
						securityLevel == KeyProperties.SECURITY_LEVEL_STRONGBOX;
			}
		} catch (InvalidAlgorithmParameterException | NoSuchAlgorithmException | NoSuchProviderException | InvalidKeySpecException e) {
			// Only these checked exceptions are caught, and result stays false; unchecked
			// exceptions still reach the caller.
			e.printStackTrace();
		}

		Log.i("EncryptedPrefer", "Android Keystore의 H/W TEE 지원여부: " + (result ? "지원 함" : "지원 안함"));

		return result;
	}

	/**
	 * 특정 이름에 대한 preference 삭제
	 *
	 * @param key    이름
	 */
	public void remove(String key) {
		try {
			prefs.edit()
					.remove(key)
					.apply();
		}

		catch (Exception e) {
			Log.e("EncryptedPrefer", e.getMessage(), e);
		}
	}

	/**
	 * key 값에 해당하는 값을 저장한다.
	 *
	 * @param key 이름
	 * @param value 값
	 */
	public void save(String key, String value) {
		// Unlike the int and boolean setters, this also refuses an empty value, so an empty string
		// is never stored through it.
		if (StringUtils.isEmpty(key) || StringUtils.isEmpty(value)) {
			Log.e("EncryptedPrefer", "키 또는 값은 빈 값이 올 수 없습니다.");
			return;
		}

		try {
			prefs.edit()
					.putString(key, value)
					.apply();
		}

		catch (Exception e) {
			Log.e("EncryptedPrefer", e.getMessage(), e);
		}
	}


	public void saveList(String key, Set<String> stringList) {
		// Like the other setters, this writes with apply(); it makes no key check and catches no
		// exceptions.
		prefs.edit()
			 .putStringSet(key, stringList)
			 .apply();
	}

}
