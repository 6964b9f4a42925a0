package com.velbenor.cjmall.login.model;

/**
 * Fuller member profile than LoginStatusItemData. status and message describe the call, and result
 * carries the member fields.
 */
public class LoginDetailStatusItemData {

    public String message;
    public int status;
    public Result result;

    public static class Result {
        public String memberId; //회원 고유번호
        public String cjomNo; //온라인 통합회원식별자
        public String custNo; //회원번호
        public String custNm; //회원명
        public String age; //회원나이
        public String birthDate; //회원생년월일
        public String postCode; //우편번호
        public String address; //회원주소
        public String addressDetail; //회원상세주소
        public String email; //회원이메일
        public String cellphone; //휴대전화번호
        /**
         * Unset primitive flags default to false and numbers to 0, so a false or 0 here can also
         * mean the value was absent.
         */
        public boolean isBadCust; //불량회원여부
        public boolean isCert; //본인인증여부
        public boolean isAutoLogin; //자동로그인 여부
        public boolean isForeigner; //내외국인 여부 ( true: 외국인 )
        public boolean isLogin; //로그인 여부
        public boolean isEmployee; //임직원 여부
        public int employeeDiscountRate; //임직원 할인율
        /**
         * This is a boxed Boolean, unlike the other flags, so null means unknown rather than
         * false.
         */
        public Boolean isOrderedIn6Month; //최근 6개월내 주문 여부
        public String loginType; //로그인 타입
        public boolean isAdult; //성인여부
        public boolean isThirdPartyLogin; //간편로그인 여부(sns+네이버+애플)
        public String gender; //성별
        public String accountCreationDate; //계정생성일시
        public boolean isRegisterToday; //금일 신규가입 여부
        public boolean isRestoreToday; //금일 회원복원 여부
        public boolean isSimpleAccount; // 간편 계정으로 회원가입 했는지 여부
        public boolean isCJOneMember; // One회원 유무
        public String segCd; // 회원등급
        public String inflCd; // 인플루언서 코드
        public String cookieVersion; // 쿠키 버전
        public String mergeStatCd; // 통합회원 상태코드
    }
}
