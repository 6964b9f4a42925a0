package com.velbenor.cjmall.login.model;

/**
 * Shorter status shape than LoginDetailStatusItemData, without contact, address or employee
 * discount fields.
 */
public class LoginStatusItemData {

    public String message;
    public int status;
    public Result result;

    public static class Result {
        public String memberId; //회원 고유번호
        public String custNo; //회원번호
        public String age; //회원나이
        public String birthDate; //회원생년월일
        /**
         * Unset primitive flags read as false, so an absent value and a false value look the same.
         */
        public boolean isBadCust; //불량회원여부
        public boolean isCert; //본인인증여부
        public boolean isAutoLogin; //자동로그인 여부
        public boolean isForeigner; //내외국인 여부 ( true: 외국인 )
        public boolean isLogin; //로그인 여부
        public boolean isEmployee; //임직원 여부
        public String loginType; //로그인 타입
        public boolean isAdult; //성인여부
        public boolean isSimpleAccount;
        public boolean isThirdPartyLogin; //간편로그인 여부(sns+네이버+애플)
        public String gender; //성별
        public String accountCreationDate; //계정생성일시
        public boolean isCJOneMember; // One회원 유무
        public String segCd; // 회원등급
        public String cookieVersion; // 쿠키 버전
    }
}
