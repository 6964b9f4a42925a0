package com.velbenor.cjmall.voddetail.model;

import com.velbenor.cjmall.module.model.vod.RelatedItemModel;

import java.util.ArrayList;

/**
 * 연관 VOD 모델
 */
public class RelatedVodModel {

    /**
     * Never initialized here, so it stays null until assigned.
     */
    public ArrayList<RelationVodList> relationVodList;

    /**
     * 헤더
     */
    public class VodHeaderModel implements VodDetailModelInterface {

        public String orderType;    // 현재 재생하고 있는 VOD 정렬 순서

        public boolean isContinousPlay; // 연속 플레이 버튼

        /**
         * Fixed at "Header"; the constructor never changes it.
         */
        public String title = "Header";

        /**
         * This is a non-static inner class, so it can only be built through an enclosing instance,
         * e.g. outer.new VodHeaderModel("...", true).
         */
        public VodHeaderModel(String orderType, boolean isContinousPlay) {
            this.orderType = orderType;
            this.isContinousPlay = isContinousPlay;
        }

        @Override
        public String getModuleType() {
            // Tells the header row apart from RelationVodList rows, which return
            // MODULE_RELATED_VOD.
            return "MODULE_RELATED_VOD_HEADER";
        }
    }


    /**
     * 연관 방송 리스트
     */
    public class RelationVodList implements VodDetailModelInterface {

        // VOD 정보
        public String vmId; // 동영상ID
        public String vmBgmYn; // bgm동영상여부
        public String vmChnCd; // 방송채널정보
        public String vmCtgCd; // 카테고리정보
        public String vmGrdCd; // 회원등급코드
        public String vmTitle; // 제목
        public String vmDesc; // 설명
        public String vmTotalMs; // 동영상재생시간
        public String vmFlSize; // 동영상 파일사이즈

        public String encVodUrlHigh; // (하이브리드툰용)고해상도 vod url
        public String encVodUrlLow; // (하이브리드툰용)저해상도 vod url
        public String pgmBdDt; // 방송기획일자정보
        public String pgmBdDtm; // 방송일시
        public String vmNarYn; // 내레이션 유무
        public String vmViewCnt; // 조회수
        public String vmViewCntTxt; // 조회수  String
        public String vmRatio; // 화면비율

        // 기타
        public ArrayList<RelatedItemModel> relationItemList;
        public String pgmCd; // 프로그램코드
        public String pgmNm; // 프로그램 명
        public String lastTime; // 마지막 시간
        public String isNew;    // New 여부
        /**
         * Stays 0 when not set.
         */
        public int seq; // 리스트 순서
        public String thumbImgUrl; // 썸네일 URL
        public String hitCount; // 조인한 방송기획VOD정보테이블의 hitCount 정보
        public String insDtm; // 동영상 방송정보 등록일시
        public String screenSizeXHigh; // (하이브리드툰용)고해상도 화면 가로 길이
        public String screenSizeYHigh; // (하이브리드툰용)고해상도 화면 세로 길이
        public String screenSizeXLow; // (하이브리드툰용)저해상도 화면 가로 길이
        public String screenSizeYLow; // (하이브리드툰용)저해상도 화면 세로 길이
        public String searchYn; // 검색 가능 여부
        public String useTermSDtm; // 사용 기간 시작 일시
        public String useTermEDtm; // 사용 기간 종료 일시
        public String useYn; // 사용 여부



        @Override
        public String getModuleType() {
            return "MODULE_RELATED_VOD";
        }
    }
}
