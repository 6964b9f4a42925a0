package com.velbenor.cjmall.module.model;

import java.io.Serializable;

/**
 * 상품 모듈 전역에서 사용되는 content api 데이터 모델
 */
public class BaseContApiTupleModel implements Serializable {
    // 프로모션 링크 타입 코드
    public ContentsLinkTypeCode contLinkTpCd;

    // 프로모션 이미지명
    public String contVal;

    public String dpSeq;
    public String contDpSeq;

    // 프로모션 링크 일때 링크명
    public String contLinkMatrNm;

    // 프로모션 링크값
    public String contLinkVal;

    /**
     * Returns an empty string, not null, when the link type is missing. getMainTitLinkTpCd returns
     * null instead.
     */
    public String getLinkTpCd() {
        return contLinkTpCd == null ? "" : contLinkTpCd.code;
    }

    /**
     * 프로모션 링크 타입
     */
    public static class ContentsLinkTypeCode implements Serializable {
        public String enumValue;
        public String code;
        public String parentCode;
    }
}
