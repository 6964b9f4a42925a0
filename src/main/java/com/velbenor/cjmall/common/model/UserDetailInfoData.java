/*
 * Holds the extra user information response: a code string and a Result with customer number,
 * phone number, member name, and login and employee flags, all kept as strings. Result is an inner
 * class, so it serializes together with its enclosing instance.
 */
package com.velbenor.cjmall.common.model;

import java.io.Serializable;

/**
 * 유저 추가정보 데이터
 */
public class UserDetailInfoData implements Serializable {

    private static final long serialVersionUID = 9079412306743331349L;

    /**
     * 데이터 구분자
     */
    public String code;

    public Result result;

    public class Result implements Serializable {

        private static final long serialVersionUID = 7352992285101977520L;

        /**
         * 고객 번호
         */
        public String custNo;

        /**
         * 전화번호
         */
        public String phoneNumber;

        /**
         * 사용자 회원명
         */
        public String custNm;

        /**
         * 로그인 여부
         */
        public String isLogin;

        /**
         * 직원 여부
         */
        public String isEmployee;

    }

}
