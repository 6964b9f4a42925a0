/*
 * Provides encryption helpers built on the platform JCA and Android Base64. The RSA path turns the
 * logged-in user's ID, customer number, phone and an expiry in seconds into JSON. It encrypts that
 * JSON with a public key read from a PEM file whose name depends on the server status from
 * DebugUtil. Cookie values are decrypted with a private key taken from a string resource chosen by
 * the same status. AES-256 in CBC mode takes its key and IV from string resources and writes hex
 * or Base64; SHA-256 hashing and Base64-to-UTF-8 decoding are also offered. Most methods catch
 * their exceptions and return an empty string, so "" is the usual failure signal.
 */
package com.velbenor.cjmall.common.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.velbenor.AppResources;
import com.velbenor.cjmall.CJmallApplication;
import com.velbenor.cjmall.login.LoginSharedPreference;
import com.velbenor.common.util.OShoppingLog;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

public class EncryptUtil {
    private static final String TAG = EncryptUtil.class.getSimpleName();

    /**
     * 로그인 사용자 정보를 RSA 공개키로 암호화한 페이로드를 반환
     * @return Base64 인코딩된 암호화 페이로드
     */
    public static String encryptRSAPayload(Context context) {
        try {

            // JSON 페이로드 생성
            JSONObject payload = new JSONObject();
            payload.put("article", LoginSharedPreference.getUserID(context));
            payload.put("article_id", LoginSharedPreference.getUserCustNO(context));
            payload.put("article_phone", LoginSharedPreference.getUserLastPhoneNumber(context));
            // Expiry is whole seconds since the epoch, from integer division of currentTimeMillis
            // by 1000.
            payload.put("exp", System.currentTimeMillis() / 1000);  // 현재 시간 (초 단위)
            String payloadStr = payload.toString();

            // The file name comes from getRSAPublicKeyFileName, so each call may read a different
            // one of three key files.
            String publicKeyStr = CommonUtil.readText(context, getRSAPublicKeyFileName());

            // 공개 키 파일 내용을 읽을 수 있도록 처리
            //PEM 형식일 경우 필요한 작업
            publicKeyStr = publicKeyStr.replace("-----BEGIN PUBLIC KEY-----", "")
                                       .replace("-----END PUBLIC KEY-----", "")
                                       .trim();
            // Removing every whitespace character after the PEM markers leaves only the Base64
            // body, which decodes to the X.509 key bytes.
            publicKeyStr = publicKeyStr.replaceAll("\\s", "");

            byte[] publicKeyBytes = Base64.decode(publicKeyStr, Base64.DEFAULT);
            X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(publicKeyBytes);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            PublicKey publicKey = keyFactory.generatePublic(x509KeySpec);

            // payload 암호화
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            // With PKCS#1 v1.5 padding the plaintext can be at most the key size in bytes minus
            // 11, for example 245 bytes for a 2048-bit key. A longer payload throws, and the
            // method then returns "".
            byte[] encryptedData = cipher.doFinal(payloadStr.getBytes("UTF-8"));

            // 암호화된 payload를 Base64 인코딩
            String encodedPayload = Base64.encodeToString(encryptedData, Base64.DEFAULT);

            return encodedPayload;
        } catch (Exception e) {
            OShoppingLog.e(TAG, "encrytRSAPayload()", e);
        }

        return "";
    }

    private static String getRSAPublicKeyFileName() {
        // Builds a name of the form prefix, index 1 to 3, ".pem"; live and stage use the prod
        // prefix, while dev, qa and hotfix use the dev prefix.
        String fileNmae = "";
        String fileFormat = ".pem";
        List<String> nameArray = new ArrayList<>();

        String serverStatus = DebugUtil.getServerStatus(CJmallApplication.getInstance());
        switch (serverStatus) {
            case "live":
            case "stage":
                nameArray.add("prod-public");
                nameArray.add("prod-public");
                nameArray.add("prod-public");
                break;
            case "dev":
            case "qa":
            case "hotfix":
                nameArray.add("dev-public");
                nameArray.add("dev-public");
                nameArray.add("dev-public");
                break;
        }

        // 1~3번 키 파일 중 하나를 무작위로 선택
        Integer index = Integer.valueOf((int)(Math.random()*10%3));
        // Adds one to the index for the file suffix, so index 1 yields a name such as
        // "dev-public2.pem".
        fileNmae = nameArray.get(index) + (index+1) + fileFormat;

        return fileNmae;
    }

    /**
     * RSA디코딩용 함수
     */
    public static String rsaDecrypt(String encryptedData, PrivateKey privateKey) {
        try {
            // Any failure, including a null key from getRSAPrivateKey or a bad padding, returns
            // "".
            byte[] encryptedByteData = Base64.decode(encryptedData, Base64.DEFAULT);
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, privateKey);
            byte[] decryptedByteData = cipher.doFinal(encryptedByteData);
            return new String(decryptedByteData, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Base64 문자열로부터 RSA 개인키 생성
     */
    private static PrivateKey getRSAPrivateKey(String base64PrivateKey) {

        // The Base64 decode sits outside the try, so malformed input propagates as an
        // IllegalArgumentException instead of a null key.
        byte[] decodedKey = Base64.decode(base64PrivateKey, Base64.DEFAULT);
        PrivateKey privateKey;
        try {
            PKCS8EncodedKeySpec ks = new PKCS8EncodedKeySpec(decodedKey);
            KeyFactory kf = KeyFactory.getInstance("RSA");
            privateKey = kf.generatePrivate(ks);
        } catch (Exception e) {
            // An invalid PKCS#8 spec gives null, which rsaDecrypt turns into "".
            privateKey = null;
        }
        return privateKey;
    }

    /**
     * Rsa를 이용하여 쿠키를 디코드 하는메서드
     */
    public static String decryptCookieRSA(String cookieValue) {

        String serverStatus = DebugUtil.getServerStatus(CJmallApplication.getInstance());
        String privateKeyStr = null;
        // Live and stage share the production key, and dev and qa each have their own. Any other
        // status, including hotfix, leaves the key null and returns "".
        switch (serverStatus) {
            case "live":
            case "stage":
                privateKeyStr = CJmallApplication.getInstance().getString(AppResources.string.rsa_private_key_prd);
                break;
            case "dev":
                privateKeyStr = CJmallApplication.getInstance().getString(AppResources.string.rsa_private_key_dev);
                break;
            case "qa":
                privateKeyStr = CJmallApplication.getInstance().getString(AppResources.string.rsa_private_key_qa);
                break;
        }

        if (privateKeyStr != null) {
            return rsaDecrypt(cookieValue, getRSAPrivateKey(privateKeyStr));
        } else {
            return "";
        }
    }

    /**
     * SHA256암호화
     */
    public static String encryptSHA256(String password) {

        String encyoptedResult = "";
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            // Hashes the bytes of the platform default charset.
            md.update(password.getBytes());

            byte byteData[] = md.digest();
            StringBuffer hexString = new StringBuffer();

            for (int i = 0; i < byteData.length; i++) {
                // Adding 0x100 and dropping the first digit forces two lowercase hex digits; for
                // example 0x0a becomes 266, which is "10a" and then "0a".
                hexString.append(Integer.toString((byteData[i] & 0xff) + 0x100, 16).substring(1));
            }

            encyoptedResult = hexString.toString();
        } catch(NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return encyoptedResult;
    }

    /**
     * AES 256 암호화 출력 형식 타입
     */
    public enum OutputFormat {HEX, BASE64}

    /**
     * Base64 문자열을 UTF-8 문자열로 디코드 하는 메서드
     */
    public static String decodeBase64(String cryptoData) {
        String decodeData = "";
        // A null input gives "" without decoding; the decode itself is outside the try.
        if (cryptoData == null) {
            return decodeData;
        }
        byte[] decodeBytes = Base64.decode(cryptoData, Base64.DEFAULT);
        try {
            decodeData = new String(decodeBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            // 예외 발생시 빈 문자열 반환
        }
        return decodeData;
    }

    /**
     * AES 256 암호화
     *
     * @return String
     */
    public static String encryptAES256(Context context, String value) {
        // Uses Base64 output by default, which matches the default input format of decryptAES256.
        return encryptAES256(context, value, OutputFormat.BASE64);
    }

    /**
     * AES 256 암호화
     *
     * @param format  출력 타입
     * @return String
     */
    public static String encryptAES256(Context context, String value, OutputFormat format) {

        // Null or empty input returns "" before any resource is read.
        if(TextUtils.isEmpty(value)) {
            return "";
        }

        try {
            String secretKey = context.getString(AppResources.string.aes_256_secret_key);
            String aesInitializationVector = context.getString(AppResources.string.aes_256_initialization_vector);

            // Only a 32-character key and a 16-character IV are used; otherwise the method returns
            // "". The key bytes are copied into a fixed 32-byte array for AES-256.
            if (secretKey.length() == 32 && aesInitializationVector.length() == 16) {
                byte[] keyBytes = new byte[32];
                byte[] b;
                b = secretKey.getBytes("utf-8");
                int len = b.length;
                System.arraycopy(b, 0, keyBytes, 0, len);

                SecretKeySpec key = new SecretKeySpec(keyBytes, "AES");
                Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
                c.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(aesInitializationVector.getBytes("utf-8")));
                byte[] b2 = c.doFinal(value.getBytes("utf-8"));

                if (format == OutputFormat.HEX) {
                    // 16진수 형식
                    final StringBuilder sb = new StringBuilder(b2.length * 2);
                    for (byte bt : b2) {
                        // Prefixing "0" and keeping the last two characters pads each byte to two
                        // hex digits; 0x05 gives "05" and 0xab gives "ab".
                        final String hexVal = "0" + Integer.toHexString(0xFF & bt);
                        sb.append(hexVal.substring(hexVal.length() - 2));
                    }
                    return sb.toString();
                } else {
                    // BASE64 형식
                    return Base64.encodeToString(b2, Base64.DEFAULT);
                }
            } else {
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * AES 256 복호화
     *
     * @return decoded data
     */
    public static String decryptAES256(Context context, String cryptoData) {
        // Assumes Base64 input, matching the default output of encryptAES256.
        return decryptAES256(context, cryptoData, OutputFormat.BASE64);
    }

    /**
     * AES 256 복호화
     *
     * @param format     입력 타입
     * @return decoded data
     */
    public static String decryptAES256(Context context, String cryptoData, OutputFormat format) {

        try {
            String secretKey = context.getString(AppResources.string.aes_256_secret_key);
            String aesInitializationVector = context.getString(AppResources.string.aes_256_initialization_vector);

            // Derives the key and IV the same way as encryptAES256; the two must stay in step, or
            // decryption fails and returns "".
            if (secretKey.length() == 32 && aesInitializationVector.length() == 16) {
                byte[] keyBytes = new byte[32];
                byte[] b;
                b = secretKey.getBytes("utf-8");
                int len = b.length;
                System.arraycopy(b, 0, keyBytes, 0, len);

                SecretKeySpec key = new SecretKeySpec(keyBytes, "AES");
                Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
                c.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(aesInitializationVector.getBytes("utf-8")));
                byte[] cryptoBytes;

                if (format == OutputFormat.HEX) {
                    // 16진수 형식
                    int len2 = cryptoData.length();
                    cryptoBytes = new byte[len2 / 2];
                    for (int i = 0; i < len2; i += 2) {
                        cryptoBytes[i / 2] = (byte) ((Character.digit(cryptoData.charAt(i), 16) << 4)
                                + Character.digit(cryptoData.charAt(i + 1), 16));
                    }
                } else {
                    // BASE64 형식
                    cryptoBytes = Base64.decode(cryptoData.getBytes("utf-8"), Base64.DEFAULT);
                }

                // A wrong key or IV, or corrupt input, makes doFinal throw, so the method returns
                // "".
                b = c.doFinal(cryptoBytes);
                return new String(b, "utf-8");
            } else {
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

}
