/*
 * Gson-mapped data for a video display module: a module-level tuple and a list of per-content
 * tuples, carried through the generic base model, which supplies the module id and type. Content
 * tuples hold the video's copy, thumbnails, playback URLs, tracking click codes, and the linked
 * product's prices, flags and lists, mostly as raw strings straight from the response.
 * enableCopywriting decides whether the two thumbnail lines replace the default copy.
 */
package com.velbenor.cjmall.module.model;

import androidx.annotation.Nullable;

import com.velbenor.cjmall.domain.module.ModuleModel;
import com.velbenor.cjmall.module.model.video.product.ProductInfo;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * 비디오 모듈 객체
 */
public class VideoModel extends BaseModuleModel<VideoModel.ModuleApiTuple, VideoModel.ContentsApiTuple> implements ModuleModel {

    /**
     * 모듈 API 클래스
     */
    public static class ModuleApiTuple extends BaseModuleApiTupleModel {
        public String dpModuleCd;
    }

    /**
     * 컨텐츠 API 클래스
     */
    public static class ContentsApiTuple extends BaseContApiTupleModel {

        /**
         * 컨텐츠 제목/ 설명
         */
        public String vodTitle;

        /**
         * 동영상 이미지 url
         */
        public String thumbImgUrl;

        /**
         * 동영상 설명
         */
        @SerializedName("contTextCont1")
        public String contentsMainCopy;

        /**
         * Filled from the JSON key contTextCont2. The four contTextCont keys are mapped to named
         * fields, so callers never use the numbered wire names.
         */
        @SerializedName("contTextCont2")
        public String contentsSubCopy;

        /**
         * 변경 문구 - 썸네일 첫번째 줄
         */
        @SerializedName("contTextCont3")
        public String contentsThumbnailFirstText;

        /**
         * 변경 문구 - 썸네일 두번째 줄
         */
        @SerializedName("contTextCont4")
        public String contentsThumbnailSecondText;

        /**
         * 동영상 연령구분코드
         */
        public String arvlCd;

        /**
         * 동영상 길이
         */
        public String vodMvDur;

        /**
         * 플래시 동영상 url
         */
        public String vodUrlFlash;

        /**
         * Platform-specific playback URLs are kept side by side as delivered, and nothing in this
         * class picks one.
         */
        public String vodUrlIphone;

        public String vodUrlAndroid;

        /**
         * There is one click code per player control, each stored as the received string. None of
         * them is derived or checked here.
         */
        public String vodClickCd;

        public String stopClickCd;

        public String soundOnClickCd;

        public String soundOffClickCd;

        public String playClickCd;

        public String replayClickCd;

        public String vodBigClickCd;

        public String vodItemClickCd;

        public String homeTabClickCd;

        public String clickCd;

        /**
         * 조회수
         */
        public String hitCount;

        /**
         * vm 비율
         */
        public String vmRatio;

        public String tmarvlYn;

        public String avgScore;

        public String vmViewCnt;

        public String harmGrade;

        /**
         * 연령 코드
         * 0 : 전체
         * 1 : 19세 이상
         */
        public String saleCls;

        /**
         * 상품정보
         */
        public String itemChnCd;

        /**
         * 할인율
         */
        public String discountRate;

        public String fastDelivFlagYn;

        public String samenssPrcYn;

        /**
         * 정가
         */
        public String marketPrice;

        public String displayItemName;

        public String oriWebDisplayItemName;

        public String itemName;

        /**
         * 고객가, 할인가
         */
        public String customerPrice;

        /**
         * 쿠폰적용가, 판매가
         */
        public String hpSalePrice;

        public String salePrice;

        public String launchPrice;


        public String overseasDelivYn;

        public String nanumDelivYn;

        public String dawnDelivYn;

        /**
         * 리뷰 갯수
         */
        public String reviewCnt;

        /**
         * 상품 이미지
         */
        public String itemImgUrl;

        /**
         * 상품 구매수
         */
        @SerializedName("accumulateOrderQty")
        public String orderQty;

        public String repBrandNm;

        public String brandName;

        /**
         * 컨텐츠 링크 url
         */
        public String contLinkUrl;

        /**
         * 컨텐츠 상품
         */
        public ArrayList<ProductInfo> itemInfoList;

        /**
         * Gson leaves object and list fields null when their key is absent, so this list may be
         * null rather than empty.
         */
        public ArrayList<TimeLineInfo> timelineInfoList;

        public TagFlagInfo tagFlagInfo;

        /**
         * Boolean flags default to false when the response omits them, while the String Yn flags
         * stay null.
         */
        public boolean onlyUnitYn;

        public boolean isCounselItem;

        /**
         * Read from the nested JSON object vlgimgPlayTpCd, with its value in AutoPlayTypeCd.code.
         * Callers must null-check this object before reading the code.
         */
        @SerializedName("vlgimgPlayTpCd")
        public AutoPlayTypeCd autoPlayTypeCd;

        @SerializedName("vlgimgBtmTextDpYn")
        public String imgBottomTextDpYn;

        public String contact2ndTxtDispYn;

        public boolean contact2ndYn;

        public String itemTypeCode;

        /**
         * 썸네일 문구가 둘 다 있으면 true
         *
         * 하나라도 없을 경우 기존 문구 사용
         *
         * @return boolean
         */
        public boolean enableCopywriting() {
            // Only null fails the test, so an empty string still counts as present. With first =
            // "" and second = "Sale" the result is true; with first = "New" and second = null it
            // is false.
            return contentsThumbnailFirstText != null && contentsThumbnailSecondText != null;
        }
    }

    public static class AutoPlayTypeCd {
        public String code;
    }

    /**
     * A timeline entry pairs a time string with an image URL, both kept unparsed.
     */
    public static class TimeLineInfo {
        public String time;
        public String timeImgUrl;
    }

    @Nullable
    @Override
    public String getDpModuleId() {
        // Returns null instead of throwing while the module tuple is unset, so a partly filled
        // model can still be queried.
        return moduleApiTuple == null ? null : moduleApiTuple.dpCateModuleId;
    }

    @Override
    public String getModuleType() {
        // Reads the module tuple without a null check, so call this only once moduleApiTuple has
        // been populated.
        return moduleApiTuple.dpModuleTpCd;
    }
}
