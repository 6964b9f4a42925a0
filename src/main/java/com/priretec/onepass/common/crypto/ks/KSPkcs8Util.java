/*
 * Builds on KSPkcs8 to decrypt a stored encrypted private key, check a password against it and
 * change its password. changePassword tests the new password with validatePasswordPolicy, reads
 * the key file, decrypts it with the old password and writes it back encrypted under the new one.
 * checkPassword only tries the decryption. Callers get 0 on success, -102 when decryption yields
 * null, or -401 to -405 for a policy failure. Only getDecryptedPrivateKey caches the decoded key
 * for getPrivateKeyInfo.
 */
package com.priretec.onepass.common.crypto.ks;

import com.priretec.onepass.common.util.OPByteUtils;

import java.io.IOException;

public class KSPkcs8Util extends KSPkcs8 {
	KSPrivateKeyInfo privateKeyInfo = null;
	KSPrivateKeyInfo pendingKeyInfo; 

	final static String emptyText = "";
	final static String emptyKeyText = "";
	
	final static String systemPropertyValue = System.getProperty(OPByteUtils.unmask(""));

    public byte[] getDecryptedPrivateKey(byte[] encryptedPrivateKey, String password) throws KSException {
        return getDecryptedPrivateKey(encryptedPrivateKey, password.getBytes());
    }
		

	/**
	 * checkPassword and changePassword never set the cached value, so this throws until a call to
	 * getDecryptedPrivateKey has succeeded.
	 */
	public KSPrivateKeyInfo getPrivateKeyInfo() throws KSException {
    	if (this.privateKeyInfo == null) {
			throw new KSException(KSCms.unmask(""));
		}
		return this.privateKeyInfo;
    }


	// return : 0 -> success, else fail
	public int changePassword(String path, byte[] oldPassword, byte[] newPassword) throws KSException, IOException {
	    // The policy is checked before the file is read, so a rejected new password leaves the
	    // file untouched.
	    int pwdPolicyCheckReturnValue  = validatePasswordPolicy( newPassword, newPassword.length);
	    if (pwdPolicyCheckReturnValue  < 0)
            return pwdPolicyCheckReturnValue ;

        String keyFilePath = path + OPByteUtils.unmask("");
        byte[] encryptedKeyFileFromStorage = KSUtil.readFile(keyFilePath);
        KSLogger.printHex(KSCms.unmask(""), encryptedKeyFileFromStorage);

        // A null here means the old password did not decrypt the file, and nothing is written.
        byte[] newEncryptedKeyFile = reencryptPrivateKey(encryptedKeyFileFromStorage, oldPassword, newPassword);
        if (newEncryptedKeyFile != null) {
            KSLogger.trace(OPByteUtils.unmask("") + keyFilePath + KSCms.unmask(""));

            // append is false, so the key file is overwritten by the new structure.
            boolean append = false;
            KSUtil.saveFileAppend(keyFilePath, newEncryptedKeyFile, append);
            return 0;
        } else {
            KSLogger.trace(OPByteUtils.unmask(""));
            return -102;
        }
    }

    /**
     * The same key and random value are re-encoded under the new password. A fresh salt is drawn,
     * while mIteration carries over from the decoded file.
     */
    private byte[] reencryptPrivateKey(byte[] keyFile, byte[] oldPassword, byte[] newPassword) throws KSException, IOException {
        KSPrivateKeyInfo privateKeyInfo = dEncryptedPrivateKeyInfo(keyFile, oldPassword);
        if (privateKeyInfo == null) {
            return null;
        }

        return EncryptedPrivateKeyInfo(privateKeyInfo.getDerPrivateKey(), newPassword, privateKeyInfo.getRandom());
    }

    public byte[] getDecryptedPrivateKey(byte[] encryptedPrivateKey, byte[] password) throws KSException {

        // 개인키 복호화하여 privateKeyInfo에 설정
        KSPrivateKeyInfo privateKeyInfo = dEncryptedPrivateKeyInfo(encryptedPrivateKey, password);
        if (privateKeyInfo == null) {
            return null;
        }
        // The cache is replaced only on success, so a failed decrypt keeps the previous key.
        this.privateKeyInfo = privateKeyInfo;
        return privateKeyInfo.getDerPrivateKey();
    }

	
	public int checkPassword(String filepath, byte[] password) throws KSException, IOException {  
		String keyFilePath = filepath + OPByteUtils.unmask("");
		
		byte[] data = KSUtil.readFile(keyFilePath);
		// 키 파일을 복호화하여 비밀번호 일치 여부 확인
		KSPrivateKeyInfo privateKeyInfo = this.dEncryptedPrivateKeyInfo(data, password);
		if (privateKeyInfo == null) {
			return -102;
		} 
		return 0;
	}



	public int checkPassword(byte[] encryptedPrivateKey, String password) throws KSException {
		// The String is turned into bytes with the platform default charset before decoding.
		KSPrivateKeyInfo privateKeyInfo = this.dEncryptedPrivateKeyInfo(encryptedPrivateKey, password.getBytes());
		if (privateKeyInfo == null) {
			return -102;
		} 
		return 0;
	}

    /**
     * Checks run in a fixed order and the first failure decides the code. With newPassword "aaaa",
     * for example, checkAllSame fails first and -401 is returned even though later checks would
     * also fail.
     */
    private int validatePasswordPolicy(byte[] password, int passwordLength) {
        // 같은숫자 검사 (0000)
        if (checkAllSame(password, passwordLength) < 0)
            return -401;

        // 연속된 숫자 검사 (1234)
        if (checkNoSequence(password, passwordLength) < 0)
            return -402;

        // 쌍숫자 검사
        if (checkRepeatedPairs(password, passwordLength) < 0)
            return -403;

        // 대/소/숫자 조합 검사 
        if (checkCharClasses(password, passwordLength) < 0)
            return -404;

        // 중복숫자 검사
        if (checkRepeatedDigits(password, passwordLength) < 0)
            return -405;

        return 1;
    }

    // 같은숫자 검사, 모두 같은 숫자 (0 0 0 0) 또는 (1 1 1 1)
    // 모두 같으면 -1, 아니면 1 리턴
    private int checkAllSame(byte[] password, int passwordLength) {
        // An empty password makes password[0] throw ArrayIndexOutOfBoundsException. A one-byte
        // password returns -1, because the loop never runs.
        byte tmp = password[0];
        for (int i = 1; i<passwordLength; i++) {
            if (password[i] != tmp) {
                return 1;
            }
        }
        return -1;
    }

    // 연속된 숫자 검사, 오름차순 또는 내림차순으로 연속된 숫자 (1 2 3 4) 또는 (9 8 7 6)
    // 연속이면 -1, 아니면 1 리턴
    private int checkNoSequence(byte[] password, int passwordLength) {
        // Compares raw byte values, so letters count too. "abcd" and "7890" are both ascending,
        // and "1098" is descending.
        if (checkAscending(password, passwordLength) < 0)
            return -1;
        if (checkDescending(password, passwordLength) < 0)
            return -1;

        return 1;
    }

    // 쌍숫자 검사, 각각 연속된 두자리가 같은 숫자(1 1 2 2) 또는 (3 3 3 3).
    // 모든 쌍이 같으면 -1, 아니면 1 리턴
    private int checkRepeatedPairs(byte[] password, int passwordLength) {
        // Odd lengths always pass, which also keeps password[i + 1] inside the array. "1122"
        // returns -1, while "1123" and "11223" return 1.
        if ((passwordLength % 2) != 0) {
            return 1;
        }
        for (int i = 0; i < passwordLength; i += 2) {
            if (password[i] != password[i + 1]) {
                return 1;
            }
        }
        return -1;
    }

    // 대/소/숫자 조합 검사, 숫자와 영문자가 모두 있어야 함. (111111) : Err, (11aa) : OK
    // 숫자가 없으면 -1, 영문자가 없으면 -2 리턴
    private int checkCharClasses(byte[] password, int passwordLength) {
        int digitCount = 0;
        int uppercaseCount = 0;
        int lowercaseCount = 0;

        digitCount = countDigits(password, passwordLength);
        uppercaseCount = countUppercase(password, passwordLength);
        lowercaseCount = countLowercase(password, passwordLength);

        // Both failures become -404. "abc1" passes, while "1a" without uppercase also passes
        // because one letter class is enough.
        if (digitCount == 0)
            return -1;
        if (uppercaseCount == 0 && lowercaseCount == 0)
            return -2;

        return 1;
    }

    //중복숫자 검사, (0000 1111)또는 3개 이상의 중복숫자 (11122) : Err, (1222), (1112) : OK....
    private int checkRepeatedDigits(byte[] password, int passwordLength) {

        StringBuilder buffer22 = new StringBuilder();
        buffer22.insert(0, KSCms.unmask(""));
        buffer22.append(password.length);
        buffer22.append(OPByteUtils.unmask(""));
        buffer22.append(passwordLength);
        buffer22.append(KSCms.unmask(""));
        KSLogger.trace(buffer22.toString());

        // Counts adjacent equal digit pairs across the whole string, not run lengths. "11122" and
        // "11a11a11" each give 3 and fail, while "1112" gives 2 and passes.
        int repeats = 0;
        for (int i = 0; i < passwordLength - 1; i++) {
            if ((password[i] >= (byte) '0') && (password[i] <= (byte) '9'))  //비밀번호가 0-9이면
            {
                if ((password[i + 1] >= (byte) '0') && (password[i + 1] <= (byte) '9'))  // 비밀번호i+1이 0-9이면
                {
                    if (password[i] == password[i + 1])  //비밀번호=비밀번호i+1
                    {
                        repeats++;  //반복 횟수 추가
                    }
                }
            }
        }

        if (repeats > 2)   // 3개~ 이상 반복
        {
            return -1;
        } else {
            return 1;
        }
    }

    // 대소문자, 숫자 조합검사,
    // -1이면 대/소문자/숫자외 문자(!,~,$..)가 존재. (11aa@@) 오류
    // 1이면 숫자, 대문자 소문자로 이루어짐(111122aaffBB), 양호
    private int checkCharsetOnly(byte[] password, int passwordLength) {
        int digitCount = 0;
        int uppercaseCount = 0;
        int lowercaseCount = 0;

        digitCount = countDigits(password, passwordLength);
        uppercaseCount = countUppercase(password, passwordLength);
        lowercaseCount = countLowercase(password, passwordLength);

        int sum = 0;
        sum = digitCount + uppercaseCount + lowercaseCount;
        if (sum != passwordLength)
            return -1;

        return 1;
    }

    private int countDigits(byte[] password, int passwordLength) {
        int sum = 0;

        for (int i = 0; i < passwordLength; i++) {
            // Bytes are signed, so non-ASCII UTF-8 bytes are negative and are never counted in any
            // class.
            if (password[i] >= (byte) '0' && password[i] <= (byte) '9') {
                sum += 1;
            }
        }

        return sum;
    }

    private int countUppercase(byte[] password, int passwordLength) {
        int sum = 0;

        for (int i = 0; i < passwordLength; i++) {
            if (password[i] >= (byte) 'A' && password[i] <= (byte) 'Z') {
                sum += 1;
            }
        }

        return sum;
    }

    private int countLowercase(byte[] password, int passwordLength) {
        int sum = 0;

        for (int i = 0; i < passwordLength; i++) {
            if (password[i] >= (byte) 'a' && password[i] <= (byte) 'z') {
                sum += 1;
            }
        }

        return sum;
    }

    // 오름차순 연속(9 다음 0 허용)이면 -1, 아니면 1 리턴
    private int checkAscending(byte[] password, int passwordLength) {
        for (int i = 1; i < passwordLength; i++) {
            // A '0' after a '9' is skipped rather than compared, so "8901" counts as ascending.
            if (!(password[i] == (byte) '0' && password[i - 1] == (byte) '9')) {
                if (password[i] != (password[i - 1] + 1)) {
                    return 1;
                }
            }
        }
        return -1;
    }

    // 내림차순 연속(0 다음 9 허용)이면 -1, 아니면 1 리턴
    private int checkDescending(byte[] password, int passwordLength) {
        for (int i = 1; i < passwordLength; i++) {
            if (!(password[i] == (byte) '9' && password[i - 1] == (byte) '0')) {
                // A '9' after a '0' is skipped, so "2109" counts as descending.
                if (password[i] != (password[i - 1] - 1)) {
                    return 1;
                }
            }
        }
        return -1;
    }

}
