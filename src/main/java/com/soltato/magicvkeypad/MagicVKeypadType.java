package com.soltato.magicvkeypad;

public final class MagicVKeypadType {
	
	public static final MagicVKeypadType INSTANCE = new MagicVKeypadType();
	private MagicVKeypadType()
	{
		;
	}
    /* 보안 함수별 리턴값
     * 리턴값은 타입별 그룹에 따라서 설정
     */
    /**
     * 라이센스 타입 Group 1
     * 라이센스 검증 성공
     */
    public static final int MAGICVKEYPAD_TYPE_VERIFY_LICENSE_SUCCESS = 0;

    /**
     * 라이센스 타입 Group 1
     * 라이센스 검증 실패 - 입력정보값오류
     */
    public static final int MAGICVKEYPAD_TYPE_VERIFY_LICENSE_INPUT_ERROR = 1;

    /**
     * 라이센스 타입 Group 1
     * 라이센스 검증 실패 - 라이센스정보오류
     */
    public static final int MAGICVKEYPAD_TYPE_VERIFY_LICENSE_INFO_ERROR = 2;

    /**
     * 라이센스 타입 Group 1
     * 라이센스 검증 실패 - 패키지명오류
     */
    public static final int MAGICVKEYPAD_TYPE_VERIFY_LICENSE_PACKAGE_NAME_ERROR = 3;

    /**
     * 라이센스 타입 Group 1
     * 라이센스 검증 실패
     */
    public static final int MAGICVKEYPAD_TYPE_VERIFY_LICENSE_FAIL = 4;

    /**
     * 라이센스 타입 Group 1
     * 라이센스가 검증되지 않은 경우
     */
    public static final int MAGICVKEYPAD_TYPE_NOT_VERIFIED = -1;

    /**
     * 이닛 타입 Group 2
     * context 의 값이 null인 경우
     */
    public static final int MAGICVKEYPAD_TYPE_CONTEXT_NULL = 2000;

    /**
     * 이닛 타입 Group 2
     * 초기화되지 않은 경우
     */
    public static final int MAGICVKEYPAD_TYPE_UNINITIALIZED = 2001;

    /**
     * 이닛 타입 Group 2
     * E2E 암호화를 위한 공개키의 입력값이 잘못된 경우
     */
    public static final int MAGICVKEYPAD_TYPE_E2E_PUBLICKEY_INPUT_ERROR = 2002;

    /**
     * 이닛 타입 Group 2
     * E2E 암호화를 위한 공개키가 null일 경우
     */
    public static final int MAGICVKEYPAD_TYPE_E2E_PUBLICKEY_NULL = 2003;

    /**
     * 이닛 타입 Group 2
     * 숫자 키패드 타입 값이 유효하지 않는 경우
     */
    public static final int MAGICVKEYPAD_TYPE_INVALID_NUMKEYPAD_TYPE = 2004;


    /**
     * 키패드 타입 키 이름
     */
    public static final String KEYPAD_TYPE = "keypadType";

    /**
     * 모델명 키 이름
     */
    public static final String MAGICVKEYPAD_MODEL = "MagicVKeypadModel";

    /**
     * 컨트롤 타입 그룹 4 - 버튼 타입
     *			상수
     */
    public static final int MAGICVKEYPAD_TYPE_OK_BUTTON = 10;
    public static final int MAGICVKEYPAD_TYPE_CANCEL_BUTTON = 11;
    public static final int MAGICVKEYPAD_TYPE_CHAR_NUM_BUTTON = 12;
    public static final int MAGICVKEYPAD_TYPE_OVER_CLICK = 13;
    public static final int MAGICVKEYPAD_TYPE_REMOVE_BUTTON = 14;
    public static final int MAGICVKEYPAD_TYPE_ALL_REMOVE_BUTTON = 15;

    /**
     * 컨트롤 타입 그룹 5 - 키패드 타입
     */
    public static final int MAGICVKEYPAD_TYPE_NUM_PAD = 100;
    public static final int MAGICVKEYPAD_TYPE_HALF_NUM_DEFAULT = 101;
    public static final int MAGICVKEYPAD_TYPE_HALF_NUM_2LINE_RANDOM = 102;
    public static final int MAGICVKEYPAD_TYPE_HALF_NUM_2LINE_TRANSLUCENT = 103;
    public static final int MAGICVKEYPAD_TYPE_HALF_NUM_FOUR_LINES = 104;
    public static final int MAGICVKEYPAD_TYPE_CHAR_PAD = 200;
    public static final int MAGICVKEYPAD_TYPE_CHAR_NUM = 201;
    public static final int MAGICVKEYPAD_TYPE_CHAR_SMALL = 202;
    public static final int MAGICVKEYPAD_TYPE_CHAR_BIG = 203;
    public static final int MAGICVKEYPAD_TYPE_CHAR_SPECIAL = 204;

    /**
     * 암호 마스킹 그룹 설정
     */
    public static final int MAGICVKEYPAD_TYPE_NOMASKING = 1000;
    public static final int MAGICVKEYPAD_TYPE_ALLMASKING = 1001;
    public static final int MAGICVKEYPAD_TYPE_DEFAULTMASKING = 1002;
    public static final int MAGICVKEYPAD_TYPE_TIMEMASKING = 1003;
}
