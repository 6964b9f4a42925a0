package com.dream.magic.fido.authenticator.finger.local;

/**
 * 에러 메시지 정의
 *
 */

public final class ErrorMessages {
    /**
     * 설정한 가상키패드가 없습니다.
     */
    public static String noVirtualKeypadSet = "No virtual keypad is set.";

    /**
     * 설정한 가상키패드가 없습니다.
     */
    public static String noVirtualKeypadSetKo = "설정한 가상키패드가 없습니다.";

    /**
     * 잘못된 정보입니다. 확인 부탁드립니다.
     */
    public static String incorrectInfoMessage = "This is incorrect information. Please confirm.";

    /**
     * 잘못된 정보입니다. 확인 부탁드립니다.
     */
    public static String incorrectInfoMessageKo = "잘못된 정보입니다. 확인 부탁드립니다.";

    /**
     * 알 수 없는 오류 입니다.
     */
    public static String unknownError = "Unknown Error.";

    /**
     * 가상 키패드 복호화 오류
     */
    public static String keypadDecryptErrorKo = "가상 키패드 복호화 오류";
    
    /**
     * 잘못된 인증서입니다. 확인 후 다시 시도해 주세요.
     */
    public static String invalidCertificate = "Invalid certificate, Please confirm and try again.";
    
    /**
     * 알 수 없는 오류 입니다.
     */
    public static String unknownErrorKo = "알 수 없는 오류 입니다.";

    /**
     * 선택한 인증서가 폴더에 없습니다. 확인해 주시기 바랍니다.
     */
    public static String certificateNotInFolder = "The selected certificate is not in the folder. Please confirm.";
    
    /**
     * 인증서의 값이 이상합니다. 확인 후 진행 해 주세요.
     */
    public static String invalidCertificateKo = "인증서의 값이 이상합니다. 확인 후 진행 해 주세요.";

    /**
     * 폴더에 개인키가 없습니다. 확인 부탁드립니다.
     */
    public static String privateKeyNotInFolder = "No private key in the folder. Please check your folder.";
    
    /**
     * 선택한 인증서의 개인키가 폴더에 없습니다. 확인 부탁드립니다.
     */
    public static String certificatePrivateKeyNotInFolder = "The private key of the selected certificate is not in the folder. Please confirm.";

    /**
     * Korean counterpart of certificateNotInFolder.
     */
    public static String certificateNotInFolderKo = "선택한 인증서가 폴더에 없습니다. 확인해 주시기 바랍니다.";

    /**
     * Korean counterpart of certificatePrivateKeyNotInFolder.
     */
    public static String certificatePrivateKeyNotInFolderKo = "선택한 인증서의 개인키가 폴더에 없습니다. 확인 부탁드립니다.";

    /**
     * Korean text shown when no password was entered. There is no English counterpart.
     */
    public static String passwordNotEnteredKo = "비밀번호를 입력하지 않았습니다. 다시 입력해 주세요.";

    public static String defaultErrorMessage = unknownError;
    public static String decryptError = keypadDecryptErrorKo;
    public static String emptyPasswordKo = passwordNotEnteredKo;
    public static String emptyPasswordEn = "The password was not entered. Please enter it again.";
    public static String certNotInstalledKo = certificateNotInFolderKo;
    public static String certNotInstalledEn = certificateNotInFolder;
    public static String certParseErrorKo = invalidCertificateKo;
    public static String certParseErrorEn = invalidCertificate;
    public static String keypadErrorKo = noVirtualKeypadSetKo;
    public static String keypadErrorEn = noVirtualKeypadSet;
    public static String signKeyErrorKo = certificatePrivateKeyNotInFolderKo;
    public static String signKeyErrorEn = certificatePrivateKeyNotInFolder;
    public static String signCertNotInstalledKo = certificateNotInFolderKo;
    public static String signCertNotInstalledEn = certificateNotInFolder;
    public static String processError = unknownErrorKo;
    public static String internalError = unknownError;
}
