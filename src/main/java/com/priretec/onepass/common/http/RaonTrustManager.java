/*
 * Checks X.509 certificate chains against a trust manager built from the single CA certificate
 * whose bytes RaonHttpManager.getCertificationCA() returns, and falls back to the platform default
 * trust manager when that check throws. The constructor builds both managers once and reads the CA
 * bytes only at that point. checkClientTrusted and checkServerTrusted follow the same
 * try-CA-then-default order. getAcceptedIssuers reports the CA manager's issuers when it exists,
 * otherwise the default manager's.
 */
package com.priretec.onepass.common.http;

import com.priretec.onepass.common.context.struct.CertInfo;
import com.priretec.onepass.common.logger.OPLoggerManager;
import com.priretec.onepass.common.logger.OnePassLogger;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * http(s) 통신시 인증서를 검증하는 신뢰관리자입니다. <br/>
 * 설정된 CA 인증서로 먼저 검증하고, 실패하면 기본 신뢰관리자로 검증한다.
 *
 */
public class RaonTrustManager implements X509TrustManager {
	private static final String TAG = "RaonTrustManager";

	/**
	 * Stays null when no CA bytes were present at construction or no X509 manager was found; every
	 * use checks it first, so the default manager then handles all checks.
	 */
	private X509TrustManager caTrustManager = null;
	/**
	 * Never null after the constructor returns, because a null result aborts construction.
	 */
	private X509TrustManager defaultTrustManager;
	private X509Certificate[] issuerCertificates = null;

	/**
	 * The CA bytes are read only here, so a CA set on RaonHttpManager later does not affect an
	 * existing instance.
	 */
	public RaonTrustManager()
			throws KeyStoreException, NoSuchAlgorithmException, CertificateException, IOException {
		OnePassLogger.d(TAG, "RaonTrustManager", CertInfo.decodeString(""));

		caTrustManager = null;
		if (RaonHttpManager.getCertificationCA() != null) {
			caTrustManager = createCaTrustManager();
		}

		defaultTrustManager = createDefaultTrustManager();
		if (null == defaultTrustManager) {
			OnePassLogger.e(TAG, "RaonTrustManager", CertInfo.decodeString(""));
			OnePassLogger.d(TAG, "RaonTrustManager", CertInfo.decodeString(""));
			// Fails construction so that no check can later run against a null default manager.
			throw new IOException(CertInfo.decodeString(""));
		} else {
			OnePassLogger.d(TAG, "RaonTrustManager", CertInfo.decodeString(""));
		}

	}

	/**
	 * 인증서 설정 API에서 가져온 인증서를 신뢰 인증서로
	 * 추가하기 위한 신뢰관리자를 생성합니다.
	 *
	 * @return 신뢰관리자
	 * @throws CertificateException            인증서 생성 실패시 발생합니다.
	 * @throws NoSuchAlgorithmException
	 * @throws KeyStoreException               CA 인증서 등록 실패시 발생합니다.
	 * @throws IOException                     키스토어 로드 실패시 발생합니다.
	 */
	private X509TrustManager createCaTrustManager()
			throws CertificateException, NoSuchAlgorithmException, KeyStoreException, IOException {
		OnePassLogger.d(TAG, CertInfo.decodeString(""), CertInfo.decodeString(""));

		// Repeats the constructor's guard so the method returns null instead of throwing when it
		// is called with no CA bytes.
		if (RaonHttpManager.getCertificationCA() == null) {
			OnePassLogger.e(TAG, CertInfo.decodeString(""), CertInfo.decodeString(""));
			OnePassLogger.d(TAG, CertInfo.decodeString(""), CertInfo.decodeString(""));
			return null;
		}

		InputStream caInput = new ByteArrayInputStream(RaonHttpManager.getCertificationCA());
		// The whole byte array is parsed as one certificate; the cast on the next line throws
		// ClassCastException if it is not X.509.
		Certificate ca = CertificateFactory.getInstance("").generateCertificate(caInput);
		X509Certificate x509 = (X509Certificate) ca;

		// Create a TrustManager that trusts the CAs in our KeyStore
		String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
		TrustManagerFactory tmf = TrustManagerFactory.getInstance(tmfAlgorithm);
		KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
		// load(null) initialises an empty keystore, which is required before setCertificateEntry
		// can add an entry.
		keyStore.load(null);
		keyStore.setCertificateEntry(CertInfo.decodeString(""), x509);
		// Initialising the factory with this keystore makes it trust only the one CA entry, not
		// the system store.
		tmf.init(keyStore);
		OnePassLogger.d(TAG, CertInfo.decodeString(""), CertInfo.decodeString(""));
		return findX509TrustManager(tmf);
	}

	/**
	 * <p>
	 * 인증서 정보를 복사합니다.
	 * </p>
	 *
	 * @param IssuerCertificateList 복사된 인증서 정보를 담을 목록.
	 * @param trustManager          복사할 인증서 정보를 가진다.
	 */
	private void copyAcceptedIssuers(ArrayList<X509Certificate> IssuerCertificateList, X509TrustManager trustManager) {
		OnePassLogger.d(TAG, CertInfo.decodeString(""), CertInfo.decodeString(""));

		// Appends every accepted issuer in order; certificates already in the caller's list are
		// not filtered out.
		X509Certificate[] accList = trustManager.getAcceptedIssuers();
		for (X509Certificate cret : accList) {
			IssuerCertificateList.add(cret);
		}
		OnePassLogger.d(TAG, CertInfo.decodeString(""), CertInfo.decodeString(""));
	}

	/**
	 * <p>
	 * 클라이언트가 신뢰 가능한지 체크합니다.
	 * </p>
	 *
	 * @param chain    클라이언트의 인증서 체인
	 * @param authType 클라이언트의 인증정보 체크 타입.
	 */
	@Override
	public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
		OnePassLogger.d(TAG, CertInfo.decodeString(""), CertInfo.decodeString(""));

		// A chain rejected by the CA manager gets a second check by the default manager, so the
		// method returns normally if either accepts; only the default manager's exception reaches
		// the caller.
		if (caTrustManager != null) {
			try {
				caTrustManager.checkClientTrusted(chain, authType);
			} catch (CertificateException e) {
				OnePassLogger.e(TAG, CertInfo.decodeString(""), CertInfo.decodeString("") + e.getMessage());
				OnePassLogger.e(TAG, CertInfo.decodeString(""), CertInfo.decodeString(""));

				defaultTrustManager.checkClientTrusted(chain, authType);
			}
		} else {
			defaultTrustManager.checkClientTrusted(chain, authType);
		}

		OnePassLogger.d(TAG, CertInfo.decodeString(""), CertInfo.decodeString(""));

	}

	/**
	 * <p>
	 * 서버가 신뢰 가능한지 체크합니다.
	 * </p>
	 *
	 * @param chain    서버의 인증서 체인
	 * @param authType 서버의 인증정보 체크 타입.
	 */
	@Override
	public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
		OnePassLogger.d(TAG, CertInfo.decodeString(""), CertInfo.decodeString(""));

		// Runs only when log writing is enabled; the postfix increment numbers entries from 0, so
		// a three-certificate chain logs indexes 0, 1 and 2.
		if (OPLoggerManager.GetIsWritableLog()) {
			int count = 0;
			for (X509Certificate cert : chain) {

				OnePassLogger.i(TAG, CertInfo.decodeString(""), CertInfo.decodeString("") + count++);
				OnePassLogger.i(TAG, CertInfo.decodeString(""),
						CertInfo.decodeString("") + cert.getIssuerDN());

				OnePassLogger.i(TAG, CertInfo.decodeString(""),
						CertInfo.decodeString("") + cert.getSubjectDN());
			}
		}

		// For example, a server chain issued by a public CA but not by the configured CA fails
		// here and then passes the default check.
		if (caTrustManager != null) {
			try {
				caTrustManager.checkServerTrusted(chain, authType);
			} catch (CertificateException e) {
				OnePassLogger.e(TAG, CertInfo.decodeString(""), CertInfo.decodeString("") + e.getMessage());
				OnePassLogger.e(TAG, CertInfo.decodeString(""), CertInfo.decodeString(""));
				defaultTrustManager.checkServerTrusted(chain, authType);
			}
		} else {
			defaultTrustManager.checkServerTrusted(chain, authType);
		}

		OnePassLogger.d(TAG, CertInfo.decodeString(""), CertInfo.decodeString(""));
	}

	/**
	 * <p>
	 * 인식된 TrustManager 의 인가된 인증서를 가져옵니다.
	 * </p>
	 *
	 * @return 인가된 인증서 목록
	 */
	@Override
	public X509Certificate[] getAcceptedIssuers() {
		OnePassLogger.d(TAG, CertInfo.decodeString(""), CertInfo.decodeString(""));

		X509Certificate[] ret;

		// When a CA manager exists, only its issuers are reported, even though the checks also
		// accept chains that the default manager trusts.
		if (caTrustManager != null) {
			OnePassLogger.i(TAG, CertInfo.decodeString(""), CertInfo.decodeString(""));
			ret = caTrustManager.getAcceptedIssuers();
		} else {
			OnePassLogger.i(TAG, CertInfo.decodeString(""), CertInfo.decodeString(""));
			ret = defaultTrustManager.getAcceptedIssuers();
		}

		OnePassLogger.d(TAG, CertInfo.decodeString(""), CertInfo.decodeString(""));

		return ret;

	}

	/**
	 * X509TrustManager 정보를 찾아 반환합니다.
	 *
	 * @param tmf 신뢰관리자를 찾을 팩토리
	 */
	private X509TrustManager findX509TrustManager(TrustManagerFactory tmf) {
		OnePassLogger.d(TAG, CertInfo.decodeString(""), CertInfo.decodeString(""));
		TrustManager tms[] = tmf.getTrustManagers();
		// Returns the first X509TrustManager in the factory's order, or null if the factory offers
		// none.
		for (int i = 0; i < tms.length; i++) {
			if (tms[i] instanceof X509TrustManager) {
				OnePassLogger.d(TAG, CertInfo.decodeString(""), CertInfo.decodeString(""));
				return (X509TrustManager) tms[i];
			}
		}

		OnePassLogger.d(TAG, CertInfo.decodeString(""), CertInfo.decodeString(""));

		return null;
	}

	/**
	 * The result is null only if the default factory offers no X509TrustManager; the constructor
	 * turns that case into an IOException.
	 */
	private X509TrustManager createDefaultTrustManager() throws KeyStoreException, NoSuchAlgorithmException {
		OnePassLogger.d(TAG, CertInfo.decodeString(""), CertInfo.decodeString(""));

		String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
		TrustManagerFactory tmf = TrustManagerFactory.getInstance(tmfAlgorithm);
		// A null KeyStore makes the factory use the platform default trust store, and the cast
		// selects the init(KeyStore) overload.
		tmf.init((KeyStore) null);
		OnePassLogger.d(TAG, CertInfo.decodeString(""), CertInfo.decodeString(""));
		return findX509TrustManager(tmf);
	}
}
