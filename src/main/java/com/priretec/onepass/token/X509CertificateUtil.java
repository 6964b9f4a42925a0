/*
 * Parses raw certificate bytes into an X509Certificate through a CertificateFactory whose type
 * name comes from a decode call. One method returns the parsed object and the other returns only
 * its serial number. Both log any failure and rethrow it as an OPException with code 206039, so
 * callers handle a single checked type.
 */
package com.priretec.onepass.token;

import com.priretec.onepass.common.error.OPException;
import com.priretec.onepass.common.logger.OnePassLogger;
import com.priretec.onepass.fido.uaf.metadata.MetadataStatement;
import com.priretec.onepass.fido.uaf.metadata.StatusReport;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

/**
 * X.509 인증서 유틸리티 클래스
 */
public class X509CertificateUtil {
	private static final String EMPTY = "";
	
	/**
	 * 항상 null 반환
	 */
	public static String emptyValue() {
		return null;
	}
	
	/**
	 * 인증서 일련번호 반환 메소드
	 * 
	 * @param certificate 인증서
	 * @return 일련번호
	 * @throws OPException
	 */
    public static String getSerialNumber2(byte[] certificate) throws OPException {
         try {
             // A cast failure, when the factory yields some other Certificate subclass, is also
             // caught below.
             X509Certificate x509Certificate = (X509Certificate) CertificateFactory.getInstance(
            		 						StatusReport.decode(""))
                     .generateCertificate(new ByteArrayInputStream(certificate));
             // BigInteger.toString renders the serial in base ten, so serial 0x1F becomes "31".
             return x509Certificate.getSerialNumber().toString();
         } catch (Exception e) {
             // Catching Exception also covers a null array, because the ByteArrayInputStream
             // constructor throws NullPointerException on it.
             OnePassLogger.e(EMPTY, MetadataStatement.decode(""), new StringBuilder().insert(0, StatusReport.decode(""))
                     .append(e.getMessage()).toString());
        	 throw new OPException(206039, e.getMessage());
         }
    }

	/**
	 * 인증서 구조 분석 반환 메소드
	 *
	 * @param certificate 인증서
	 * @return 인증서
	 * @throws OPException
	 */
    public static X509Certificate parseCertificate(byte[] certificate) throws OPException {
        try {
            X509Certificate x509Certificate = (X509Certificate) CertificateFactory.getInstance(
            		MetadataStatement.decode(""))
                .generateCertificate(new ByteArrayInputStream(certificate));
            return x509Certificate;
        } catch (Exception e) {
            OnePassLogger.e(EMPTY, StatusReport.decode(""), new StringBuilder().insert(0,
            		MetadataStatement.decode("")).append(e.getMessage()).toString());
            throw new OPException(206039, e.getMessage());
        }
    }

}
