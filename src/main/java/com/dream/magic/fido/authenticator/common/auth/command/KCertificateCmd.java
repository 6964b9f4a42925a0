/*
 * Converts a certificate delivery command to and from a nested tag-length-value byte layout. The
 * delivery type selects one of two forms: type 1 carries a certificate path, and type 2 carries a
 * signing certificate and private key, plus an optional KM certificate and key pair.
 * setKCertificate fills the fields from a KCertificate, and encode() then asks computeLength() for
 * the exact buffer size before writing each element in order. decode() goes the other way: it
 * walks a byte array, checks every expected tag, and returns a new instance whose fields the
 * getters expose. Any size mismatch or out-of-range read ends in an AuthException.
 */
package com.dream.magic.fido.authenticator.common.auth.command;

import com.dream.magic.fido.authenticator.common.auth.utility.FidoLogger;
import com.dream.magic.fido.uaf.auth.common.AuthException;
import com.dream.magic.fido.uaf.protocol.kfido.KCertificate;
import com.dream.magic.fido.uaf.util.Base64URLHelper;
import com.dream.magic.fido.uaf.util.TLVHelper;

import java.util.Arrays;

public class KCertificateCmd {

    private final static String LOG_TAG = "KCertificateCmd";

    /**
     * Selects the layout: 1 means certPath is used, 2 means the signCert/signPri fields (and
     * optionally kmCert/kmPri) are used. computeLength() rejects any other value, so encode()
     * refuses it too.
     */
    private short certDeliveryType;
    private byte[] certPath;
    /**
     * Binary fields are raw bytes: setKCertificate fills them by Base64URL-decoding strings, and
     * decode() fills them from TLV values.
     */
    private byte[] signCert;
    private byte[] signPri;
    private byte[] kmCert;
    private byte[] kmPri;

    /**
     * Returns the total encoded size, including the outer 4-byte tag and length header. It also
     * checks the fields first, so encode() fails early with an AuthException instead of a
     * NullPointerException. Example, path form with a 10-byte certPath: 4 + (4 + 2) + (4 + 10) =
     * 24.
     */
    private short computeLength() throws AuthException {

        short length = 0;

        // 1: path, 2: binary
        if(certDeliveryType == 1 ||
           certDeliveryType == 2) {} 
        else {
            FidoLogger.error(LOG_TAG, "알 수 없는 전송(" + certDeliveryType + ")타입 임");

            throw new AuthException("알 수 없는 전송(" + certDeliveryType + ")타입 임");
        }

        if(certDeliveryType == 1) {
            if(this.certPath == null) {

                FidoLogger.error(LOG_TAG, "certPath가 null 임");

                throw new AuthException("certPath가 null 임");
            }
        } else {
            if(signCert == null) {

                FidoLogger.error(LOG_TAG, "signCert가 null 임");

                throw new AuthException("signCert가 null 임");
            } else if(signPri == null) {

                FidoLogger.error(LOG_TAG, "signPri가 null 임");

                throw new AuthException("signPri가 null 임");
            }
        }

        // Each element costs 4 header bytes (2 for the tag, 2 for the length) plus its value. The
        // delivery type value is always counted as 2 bytes, to match what encode() writes.
        if(certDeliveryType == 1) {
            length = (short) (
                    4 +             // TAG_REG_KCERTIFICATE + LENGTH
                            (4 + 2)         // TAG_CERT_DELIVERY_TYPE + LENGTH + VALUE
                                    + (4 + certPath.length)     // TAG_CERT_TYPE_PATH + LENGTH + VALUE
            );
        } else {
            // Binary example with signCert of 100 bytes, signPri of 50 bytes and no KM pair: 4 + 6
            // + (4 + 4 + 100 + 4 + 50) = 172. The sum is narrowed to short, so the total must stay
            // below 32768 for the value to keep its meaning.
            length = (short) (
                    4 +
                            (4 + 2) +
                            (4 + 4 +      // TAG_CERT_TYPE_BINARY + LENGTH + (TAG_CERT_BINARY_SIGNCERT + LENGTH)
                                    signCert.length +   // SIGNCERT 길이
                                    (4 + signPri.length))   // TAG_CERT_BINARY_SIGNPRI + LENGTH + 서명 개인키 길이
            );
            // The KM pair is counted only when kmCert is non-null, and then kmPri is counted with
            // it. This matches the test in encode(), so the computed size and the bytes written
            // stay equal.
            if(kmCert == null) {

            } else {
                length += (4 + kmCert.length);      // TAG_CERT_BINARY_KMCERT + LENGTH + KM 인증서 길이
                length += (4 + kmPri.length);       // TAG_CERT_BINARY_KMPRI + LENGTH + KM 개인키 길이
            }
        }

        return length;
    }

    /**
     * Parses one complete TAG_REG_KCERTIFICATE element that must fill the whole array, with no
     * leading or trailing bytes. Elements must appear in a fixed order, and each tag is checked
     * before its length and value are consumed. Reads past the end of the array are caught below
     * and reported as an AuthException.
     */
    public static KCertificateCmd decode(byte[] tlv) throws AuthException {
        int tlvIndex = 0;
        KCertificateCmd command = new KCertificateCmd();

        try {
            if(tlv == null) {

                FidoLogger.error(LOG_TAG, "디코딩할 TLV가 null임");

                throw new AuthException();
            }

            short tlvTag = TLVHelper.getTag(tlv, tlvIndex);

            // The outer length field must equal the array length minus the 4 header bytes. For
            // example, a 24-byte array must carry 20.
            if(tlvTag != 16641) {     // TAG_REG_KCERTIFICATE

                FidoLogger.error(LOG_TAG, "태그가 TAG_REG_KCERTIFICATE이 아님");

                throw new AuthException("태그가 TAG_REG_KCERTIFICATE이 아님");
            } else if(tlv.length != TLVHelper.getLength(tlv, (tlvIndex + 2)) + 4) {

                FidoLogger.error(LOG_TAG, "TLV의 길이 필드 값이 잘 못됨");

                throw new AuthException("TLV의 길이 필드 값이 잘 못됨");
            }

            tlvIndex += 2;      // TAG_REG_KCERTIFICATE 넘어감
            tlvIndex += 2;      // LENGTH 넘어감


            // TAG 검사
            tlvTag = TLVHelper.getTag(tlv, tlvIndex);

            if (tlvTag == 16657) {    // TAG_CERT_DELIVERY_TYPE

            } else {
                FidoLogger.error(LOG_TAG, "태그가 TAG_CERT_DELIVERY_TYPE이 아님");

                throw new AuthException("태그가 TAG_CERT_DELIVERY_TYPE이 아님");
            }
            tlvIndex += 2;          // TAG_CERT_DELIVERY_TYPE 넘어감
            // The declared length is used only to skip past the value, so a value of any width is
            // accepted even though only one byte of it is read.
            short deliveryTypeLength = TLVHelper.getShortValue(tlv, tlvIndex);
            tlvIndex += 2;          // LENGTH 넘어감

            // 전송 타입은 VALUE의 첫 바이트만 읽고, LENGTH 만큼 넘어감
            command.certDeliveryType = (short) tlv[tlvIndex];
            // Advancing by the declared length rather than a fixed 2 keeps the index aligned with
            // the next tag, whatever width the sender used.
            tlvIndex += deliveryTypeLength;

            // Any delivery type other than 1 is parsed as the binary form here. The value is not
            // checked against 2.
            if(command.certDeliveryType == 1) {
                // TAG 검사
                tlvTag = TLVHelper.getTag(tlv, tlvIndex);

                if(tlvTag == 16658) {     // TAG_CERT_TYPE_PATH

                } else {
                    FidoLogger.error(LOG_TAG, "태그가 TAG_CERT_TYPE_PATH가 아님");

                    throw new AuthException("태그가 TAG_CERT_TYPE_PATH가 아님");
                }
                tlvIndex += 2;      // TAG_CERT_TYPE_PATH 넘어감

                short certPathLength = TLVHelper.getShortValue(tlv, tlvIndex);
                tlvIndex += 2;      // LENGTH 넘어감

                command.certPath = TLVHelper.getValue(tlv, tlvIndex, certPathLength);
                tlvIndex += certPathLength;
            } else {
                // TAG 검사
                tlvTag = TLVHelper.getTag(tlv, tlvIndex);

                if(tlvTag == 16659) {     // TAG_CERT_TYPE_BINARY

                } else {
                    FidoLogger.error(LOG_TAG, "태그가 TAG_CERT_TYPE_BINARY가 아님");

                    throw new AuthException("태그가 TAG_CERT_TYPE_BINARY가 아님");
                }

                tlvIndex += 2;      // TAG_CERT_TYPE_BINARY 넘어감
                // The binary container's length is read but not kept. The nested element lengths,
                // together with the final index check, decide where parsing stops.
                TLVHelper.getShortValue(tlv, tlvIndex);
                tlvIndex += 2;      // LENGTH 넘어감

                // TAG 검사
                tlvTag = TLVHelper.getTag(tlv, tlvIndex);

                if(tlvTag == 18945) {     // TAG_CERT_BINARY_SIGNCERT

                } else {
                    FidoLogger.error(LOG_TAG, "태그가 TAG_CERT_BINARY_SIGNCERT가 아님");

                    throw new AuthException("태그가 TAG_CERT_BINARY_SIGNCERT가 아님");
                }

                tlvIndex += 2;      // TAG_CERT_BINARY_SIGNCERT 넘어감
                short signCertLen = TLVHelper.getShortValue(tlv, tlvIndex);
                tlvIndex += 2;      // LENGTH 넘어감

                command.signCert = TLVHelper.getValue(tlv, tlvIndex, signCertLen);
                tlvIndex += signCertLen;

                // TAG 검사
                tlvTag = TLVHelper.getTag(tlv, tlvIndex);

                if(tlvTag == 18946) {     // TAG_CERT_BINARY_SIGNPRI

                } else {
                    FidoLogger.error(LOG_TAG, "태그가 TAG_CERT_BINARY_SIGNPRI가 아님");

                    throw new AuthException("태그가 TAG_CERT_BINARY_SIGNPRI가 아님");
                }

                tlvIndex += 2;      // TAG_CERT_BINARY_SIGNPRI 넘어감
                short signPriLen = TLVHelper.getShortValue(tlv, tlvIndex);
                tlvIndex += 2;      // LENGTH 넘어감
                command.signPri = TLVHelper.getValue(tlv, tlvIndex, signPriLen);
                tlvIndex += signPriLen;

                // The KM pair is optional and is read only if bytes remain after signPri. Once a
                // KMCERT element is present, a KMPRI element must follow it.
                if(tlvIndex < tlv.length) {
                    // TAG 검사
                    tlvTag = TLVHelper.getTag(tlv, tlvIndex);

                    if(tlvTag == 18947) {     // TAG_CERT_BINARY_KMCERT

                    } else {
                        FidoLogger.error(LOG_TAG, "태그가 TAG_CERT_BINARY_KMCERT가 아님");

                        throw new AuthException("태그가 TAG_CERT_BINARY_KMCERT가 아님");
                    }

                    tlvIndex += 2;          // TAG_CERT_BINARY_KMCERT 넘어감
                    short kmCertLen = TLVHelper.getShortValue(tlv, tlvIndex);
                    tlvIndex += 2;          // LENGTH 넘어감

                    command.kmCert = TLVHelper.getValue(tlv, tlvIndex, kmCertLen);
                    tlvIndex += kmCertLen;

                    // TAG 검사
                    tlvTag = TLVHelper.getTag(tlv, tlvIndex);

                    if(tlvTag == 18948) {     // TAG_CERT_BINARY_KMPRI

                    } else {
                        FidoLogger.error(LOG_TAG, "태그가 TAG_CERT_BINARY_KMPRI 가 아님");

                        throw new AuthException("태그가 TAG_CERT_BINARY_KMPRI 가 아님");
                    }

                    tlvIndex += 2;          // TAG_CERT_BINARY_KMPRI 넘어감
                    short kmPriLen = TLVHelper.getShortValue(tlv, tlvIndex);
                    tlvIndex += 2;          // LENGTH 넘어감

                    command.kmPri = TLVHelper.getValue(tlv, tlvIndex, kmPriLen);
                    tlvIndex += kmPriLen;
                }
            }

            // Rejects input where the element lengths do not add up to the buffer size, for
            // example when extra bytes follow the last element.
            if(tlvIndex != tlv.length) {

                FidoLogger.error(LOG_TAG, "디코딩 버퍼의 크기와 디코딩된 요소의 크기 합이 서로 틀림");

                throw new AuthException("디코딩 버퍼의 크기와 디코딩된 요소의 크기 합이 서로 틀림");
            }

            return command;
        } catch(IndexOutOfBoundsException e) {

            // This also covers the direct tlv[tlvIndex] read of the delivery type, so a truncated
            // buffer is reported as an AuthException rather than escaping as a runtime exception.
            FidoLogger.error(LOG_TAG, "디코딩 TLV 영역 밖의 데이타에 접근함");

            throw new AuthException("디코딩 TLV 영역 밖의 데이타에 접근함");
        }
    }

    /**
     * Writes the fields in the same order that decode() expects. Fields must be set first,
     * normally through setKCertificate.
     */
    public byte[] encode() throws AuthException {
        int tlvIndex = 0;

        try {
            // computeLength() also validates the fields, so an unknown delivery type or a missing
            // required array throws here, before anything is written.
            short length = computeLength();
            byte[] tlv = new byte[length];

            // add TAG_REG_KCERTIFICATE
            TLVHelper.setTag((short) 16641, tlv, tlvIndex);
            // The outer LENGTH written next excludes its own 4-byte header. For the 24-byte path
            // example it is 20.
            tlvIndex += 2;

            // add LENGTH
            TLVHelper.setLength((short) (length - 4), tlv, tlvIndex);   // tag와 length 필드 4바이트 만큼 뺀 값 저장함.
            tlvIndex += 2;

            // add TAG_CERT_DELIVERY_TYPE
            TLVHelper.setTag((short) 16657, tlv, tlvIndex);
            tlvIndex += 2;

            // add LENGTH
            TLVHelper.setLength((short) 2, tlv, tlvIndex);
            tlvIndex += 2;

            // add VALUE
            TLVHelper.setShortValue(certDeliveryType, tlv, tlvIndex);
            // The delivery type is always written as a 2-byte value with a length of 2, and
            // computeLength() reserves exactly those bytes.
            tlvIndex += 2;

            if (certDeliveryType == 1) {
                // add TAG_CERT_TYPE_PATH
                TLVHelper.setTag((short) 16658, tlv, tlvIndex);
                tlvIndex += 2;

                // add LENGTH
                TLVHelper.setLength((short) certPath.length, tlv, tlvIndex);
                tlvIndex += 2;

                // add VALUE
                TLVHelper.setValue(certPath, tlv, tlvIndex);
                tlvIndex += certPath.length;
            } else {
                // add TAG_CERT_TYPE_BINARY
                TLVHelper.setTag((short) 16659, tlv, tlvIndex);
                tlvIndex += 2;

                // valueLength includes the container's own 4 header bytes, which are subtracted
                // when it is written. With signCert of 100 bytes and signPri of 50 bytes,
                // valueLength is 162 and the stored LENGTH is 158.
                short valueLength;

                if (certDeliveryType == 2) {
                    valueLength = (short) (
                            4                               // TAG_CERT_TYPE_BINARY + LENGTH
                                    + (4 + signCert.length)         // TAG_CERT_BINARY_SIGNCERT + LENGTH + VALUE(SIGNCERT)
                                    + (4 + signPri.length)      // TAG_CERT_BINARY_SIGNPRI + LENGTH + VALUE(SIGNPRI)
                    );
                    if(kmCert != null) {
                        valueLength += (4 + kmCert.length);         // TAG_CERT_BINARY_KMCERT + LENGTH + VALUE(KMCERT)
                        valueLength += (4 + kmPri.length);          // TAG_CERT_BINARY_KMPRI + LENGTH + VALUE(KMPRI)
                    }
                } else {
                        valueLength = 0;
                }
                // add LENGTH
                TLVHelper.setLength((short) (valueLength - 4), tlv, tlvIndex);
                // Once the container's tag and length are written, the nested elements follow
                // directly. The container holds no other value.
                tlvIndex += 2;

                // add TAG_CERT_BINARY_SIGNCERT
                TLVHelper.setTag((short) 18945, tlv, tlvIndex);
                tlvIndex += 2;

                // add LENGTH
                TLVHelper.setLength((short) signCert.length, tlv, tlvIndex);
                tlvIndex += 2;

                // add VALUE
                TLVHelper.setValue(signCert, tlv, tlvIndex);
                tlvIndex += signCert.length;

                // add TAG_CERT_BINARY_SIGNPRI
                TLVHelper.setTag((short) 18946, tlv, tlvIndex);
                tlvIndex += 2;

                // add LENGTH
                TLVHelper.setLength((short) signPri.length, tlv, tlvIndex);
                tlvIndex += 2;

                // add VALUE
                TLVHelper.setValue(signPri, tlv, tlvIndex);
                tlvIndex += signPri.length;

                // Uses the same kmCert null test as computeLength(), so the extra 8 header bytes
                // and both KM values are written only when they were counted.
                if(kmCert != null) {
                    // add TAG_CERT_BINARY_KMCERT
                    TLVHelper.setTag((short) 18947, tlv, tlvIndex);
                    tlvIndex += 2;

                    // add LENGTH
                    TLVHelper.setLength((short) kmCert.length, tlv, tlvIndex);
                    tlvIndex += 2;

                    // add VALUE
                    TLVHelper.setValue(kmCert, tlv, tlvIndex);
                    tlvIndex += kmCert.length;

                    // add TAG_CERT_BINARY_KMPRI
                    TLVHelper.setTag((short) 18948, tlv, tlvIndex);
                    tlvIndex += 2;

                    // add LENGTH
                    TLVHelper.setLength((short) kmPri.length, tlv, tlvIndex);
                    tlvIndex += 2;

                    // add VALUE
                    TLVHelper.setValue(kmPri, tlv, tlvIndex);
                    tlvIndex += kmPri.length;
                }
            }

            // A final check that the bytes written match the size from computeLength(), so any
            // drift between the two methods is reported instead of returning a partly filled
            // buffer.
            if(tlvIndex != length) {

                FidoLogger.error(LOG_TAG, "인코딩된 TLV 크기와 인코딩된 요소들의 크기 합이 서로 틀림");

                throw new AuthException("인코딩된 TLV 크기와 인코딩된 요소들의 크기 합이 서로 틀림");
            }
            return tlv;
        } catch(IndexOutOfBoundsException e) {

            // Any write beyond the preallocated buffer is turned into an AuthException, with the
            // same message style as decode().
            FidoLogger.error(LOG_TAG, "인코딩 버퍼 밖의 영역에 값을 설정하려함");

            throw new AuthException("인코딩 버퍼 밖의 영역에 값을 설정하려함");
        }
    }

    /**
     * The getters return the stored arrays themselves, so changes a caller makes to them also
     * change this command.
     */
    public short getDeliveryType() {
        return certDeliveryType;
    }

    public byte[] getCertPath() {
        return certPath;
    }

    public byte[] getKmCert() {
        return kmCert;
    }

    public byte[] getKmPri() {
        return kmPri;
    }

    public byte[] getSignCert() {
        return signCert;
    }

    public byte[] getSignPri() {
        return signPri;
    }

    /**
     * Copies a KCertificate into the fields. The path string becomes its bytes, and the
     * certificate and key strings are Base64URL-decoded into raw bytes.
     */
    public void setKCertificate(KCertificate certificate) {

        certDeliveryType = certificate.getDeliveryType();

        if (certDeliveryType == 1) {
            // The path is converted with String.getBytes(), which uses the platform default
            // charset.
            certPath = certificate.getCertPath().getBytes();
        } else
        {
            signCert = Base64URLHelper.decode(certificate.getSignCert());
            signPri = Base64URLHelper.decode(certificate.getSignPri());

            // The KM pair is taken only when both strings are non-empty. Otherwise kmCert and
            // kmPri keep their current values, which are null on a new instance, and encode() then
            // leaves the KM elements out.
            if(certificate.getKmCert().length() > 0 &&
                    certificate.getKmPri().length() > 0) {
                kmCert = Base64URLHelper.decode(certificate.getKmCert());
                kmPri = Base64URLHelper.decode(certificate.getKmPri());
            }
        }
    }

    @Override
    public String toString() {
        // Prints every field in full, including both private key arrays, as decimal byte lists.
        return "KCertificateCmd [certDeliveryType=" + certDeliveryType + ", certPath=" + Arrays.toString(certPath)
                + ", signCert=" + Arrays.toString(signCert) + ", signPri=" + Arrays.toString(signPri) + ", kmCert="
                + Arrays.toString(kmCert) + ", kmPri=" + Arrays.toString(kmPri) + "]";
    }
}
