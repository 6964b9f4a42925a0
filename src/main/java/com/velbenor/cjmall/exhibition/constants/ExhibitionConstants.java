package com.velbenor.cjmall.exhibition.constants;

/**
 * Exhibition Constant Class
 */
public class ExhibitionConstants {
    /** 성인 로그인 */
    public static final int REQUEST_CODE_ADULT_LOGIN = 110;
    /**
     * Each OTHER code is its base code plus one, so all four request codes stay distinct.
     */
    public static final int REQUEST_CODE_ADULT_LOGIN_OTHER = 111;
    /** 성인 인증 */
    public static final int REQUEST_CODE_ADULT_CERTIFICATION = 120;
    public static final int REQUEST_CODE_ADULT_CERTIFICATION_OTHER = 121;

    /** 완료값 API */
    public static final int COMPLETE_SUCCESS = 10;

    /** 뷰 타입 */
    public static final int COLUMN_ONE = 1;
    public static final int COLUMN_TWO = 2;

}
