package com.velbenor.cjmall.module.model;

import java.io.Serializable;

/**
 * These are the module fields shared by all display modules. Because the class is Serializable,
 * every field type must also be Serializable.
 */
public class BaseModuleApiTupleModel implements Serializable {
    public String dpSeq;
    public String moduleDpSeq;

    // 플랜전시 - 모듈명
    public String dpDesc;       // module description name

    /**
     * 전시 모듈 종류를 구분 지을 수 있는 코드
     */
    public String dpModuleTpCd;

    /**
     * 전시 모듈 템플릿 번호
     */
    public String dpTmplNo;


    public String clickCd;

    /**
     * 모듈 빈여백 타입 코드
     */
    public String dpModuleBlankTpCd;

    // 모듈 순번 아이디값
    public String dpCateModuleId;

    // 부모 모듈 아이템
    public BaseModuleApiTupleModel parentModuleApiTupleModel;

    // ---- 메인 제목 영역 START ----
    /** 서브 제목 영역 */
    public String subTitCnts; // sub title contents

    // ---- 노출 데이터 START ----
    /** 공통 */
    public TitleModel.MainTitleTypeCode mainTitTpCd;

    /** 텍스트 인 경우 사용되는 노출 데이터 */
    public String mainTitCnts;                                  // main title contents

    /** 이미지 인 경우 사용되는 노출 데이터 */
    public String mainTitImgUrl;                                // main title image url
    /**
     * Width and height stay 0 when the response omits them.
     */
    public int mainTitImgWdhVal;                                // main title image px ( width )
    public int mainTitImgHgtVal;                                // main title image px ( height )
    public TitleModel.MainTitIconTpCd mainTitIconTpCd; // 아이콘 타입
    // ---- 노출 데이터 END ----

    // ---- 메인 제목 링크 영역 START ----
    public MainTitleLinkTypeCode mainTitLinkTpCd;  // main title link type
    public String mainTitLinkMatrNm;                            // main title link name
    public String mainTitLinkVal;                               // main title link value
    public String mainTitLinkUrl;                               // main title link url
    public String mainTitClickCd;                               // main title click-code
    public String homeTabClickCd;                               // home tab click code

    /**
     * topbar 의 background color 값
     */
    public String bgColorCd;

    /**
     * 메인 제목 빈영역 타입 코드
     */
    public String mainTitBlankTpCd;
    // ---- 메인 제목 링크 영역 END ----
    // ---- 메인 제목 영역 END ----

    public String getMainTitLinkTpCd() {
        // Returns null when missing, unlike getLinkTpCd, which returns an empty string.
        return mainTitLinkTpCd == null ? null : mainTitLinkTpCd.code;
    }

    /**
     * This nested class must stay Serializable because the enclosing tuple is Serializable.
     */
    public static class MainTitleLinkTypeCode implements Serializable {
        public String enumValue;
        public String code;
        public String parentCode;
    }
}
