package com.velbenor.cjmall.module.model.swipe;

import androidx.annotation.Nullable;

import com.velbenor.cjmall.domain.module.ModuleModel;
import com.velbenor.cjmall.module.ScrollTabData;
import com.velbenor.cjmall.module.model.BaseContApiTupleModel;
import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel;
import com.velbenor.cjmall.module.model.BaseModuleModel;
import com.velbenor.cjmall.module.model.TagFlagModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/*
    DM0011A 스와이프 상품 탭 모듈
*/
public class SwipeProductSortingModelA extends BaseModuleModel<SwipeProductSortingModelA.ModuleApiTuple, SwipeProductSortingModelA.ContentsApiTuple> implements ModuleModel {

    /**
     * delegate 에서 item 세팅을 위하여 설정 하는 group id
     */
    public int groupId;

    @Override
    public String getModuleType() {
        // The _TAB suffix marks the tab container. Its items report DM0011A from
        // SubContentsApiTuple.
        return "DM0011A_TAB";
    }

    @Nullable
    @Override
    public String getDpModuleId() {
        // Null when the module tuple was not parsed, matching @Nullable.
        String moduleId = null;
        if (moduleApiTuple != null) {
            moduleId = moduleApiTuple.dpCateModuleId;
        }

        return moduleId;
    }

    /**
     * DM0011A 전체 헤더에 대한 데이터
     */
    public static class ModuleApiTuple extends BaseModuleApiTupleModel {

        /**
         * 해당 모듈 전시 코드
         */
        public String dpModuleCd;

        /**
         * "swipe 적용 여부"
         */
        public String swipeSetApplyYn;

        /**
         * 키워드 노출 유형 코드
         */
        @SerializedName(value = "kwdExpsTpCd")
        public KeywordExpressTypeCd keywordExpressTypeCd;

        /**
         * 키워드 전체보기 적용 여부
         */
        @SerializedName(value = "kwdAllvwApplyYn")
        public String keywordAllViewApplyYn;
    }

    /*
        탭 컨텐츠 데이터
     */
    public static class ContentsApiTuple extends BaseContApiTupleModel {

        /**
         * homeTabClickCd
         * - 클릭 코드
         */
        public String homeTabClickCd;

        /**
         * tbimgClickCd, tbtexClickCd
         * - 이미지, 텍스트 클릭 코드
         */
        public String tbimgClickCd;
        public String tbtexClickCd;

        /**
         * 컨텐츠에 대한 이미지 정보
         */
        @SerializedName(value = "contImgFileUrl1")
        public String contOnImgFileUrl;

        /**
         * The JSON keys contImgFileUrl1 and contImgFileUrl2 become the on and off images.
         */
        @SerializedName(value = "contImgFileUrl2")
        public String contOffImgFileUrl;

        /**
         * 컨텐츠 링크 url
         */
        public String contLinkUrl;

        /**
         * delegate group id 정보 (내부 처리정보)
         */
        public int groupId;

        /****************************************
         ****************************************
         * backend 스펙에서 누락된 데이터
         * - 내부에 별도 생성
         ****************************************
         ****************************************/

        /**
         * 해당 데이터가 hidden 된 데이터인지를 체크 하기 위한 구분자
         * - network 에러등이 발생되면 내부 데이터의 head data 에 해당 데이터가 내려 오지 않는다.
         * - 해당 상태를 기준으로 body 데이터의 hidden 처리를 수행한다.
         */
        public boolean isRequestFailed = false;

        /**
         * 컨텐츠 아이디
         */
        public String dpCateContId;

        /**
         * 키워드 일련번호
         */
        public String keywordDpSeq;

        /**
         * 배너 일련번호
         */
        public String bannDpSeq;

        /**
         * 2Depth 데이터 (from backend)
         */
        @SerializedName("subCateContApiTupleList")
        public ArrayList<SubContentsApiTuple> subContentsApiTuple;
    }

    /**
     * SubContentsApiTuple
     *
     * 탭 하위 아이템 데이터
     */
    public static class SubContentsApiTuple implements ModuleModel {

        /**
         * Static nested, so Gson and SwipeProductSortingPagingModelA.Result can create items
         * without an enclosing SwipeProductSortingModelA.
         */
        @Override
        public String getModuleType() {
            return "DM0011A";
        }

        @Nullable
        @Override
        public String getDpModuleId() {
            // Reads moduleTuple, not this class's own dpCateModuleId field. The id stays null
            // until moduleTuple is assigned, even when the payload carries dpCateModuleId.
            String moduleId = null;
            if (moduleTuple != null) {
                moduleId = moduleTuple.dpCateModuleId;
            }

            return moduleId;
        }

        /**
         * 이미지 url (From backend)
         */
        public String contOnImgFileUrl;

        /**
         * Unlike the tab header, these bind the literal keys contOnImgFileUrl and
         * contOffImgFileUrl, not contImgFileUrl1 and contImgFileUrl2.
         */
        public String contOffImgFileUrl;

        /**
         * 컨텐츠 링크 url
         */
        public String contLinkUrl;

        /**
         * 컨텐츠 value 정보값
         */
        public String contVal;

        /**
         * 아이템 유형 코드
         */
        @SerializedName(value = "itemTpCd")
        public ItemTypeCd itemTypeCd;

        /**
         * 클릭 코드
         */
        public String clickCd;

        /**
         * 키워드 표시 여부
         */
        public KeywordExpressTypeCd keywordExpressTypeCd;
        public String keyword;

        /**
         * 클릭 코드
         */
        public String homeTabClickCd;

        /*************************************
         * Item 정보
         *************************************/

        @SerializedName(value = "accumulateOrderQty")
        public String orderQty;

        /**
         * Primitive flags like this one read false when their key is absent.
         */
        public boolean onlyUnitYn;

        public boolean isCounselItem;

        /**
         * 무료배송 여부
         */
        public boolean isFreeDelivery;

        public boolean isFastDelivery;

        /**
         * 고객가
         */
        public String customerPrice;

        /**
         * 쿠폰
         */
        public TagFlagModel.Coupon coupon;

        /**
         * 기준가
         */
        public String marketPrice;

        /**
         * HP 판매가
         */
        public String hpSalePrice;

        /**
         * 판매가
         */
        public String salePrice;

        /**
         * 적립금
         */
        public String etvAddMileage;

        /**
         * 할인율
         */
        public String discountRate;

        /**
         * 아이템 채널 코드
         */
        public String itemChnCd;

        /**
         * 상품명
         */
        public String itemName;

        public String itemImgUrl;

        /**
         * 마일리지 가격
         */
        public String mileagePrice;

        /**
         * cj one point 가격
         */
        public String cjOnePointPrice;

        /**
         * cj one point except
         */
        public boolean cjOnePointException;

        public String harmGrade;

        /**
         * Plain String, separate from the structured itemTypeCd object. Both bind independently.
         */
        public String itemTypeCode;


        /**
         * 추가구현
         */

        /**
         * 다중 스크롤 데이터
         */
        public ArrayList<ScrollTabData> scrollTabDatas;

        /**
         * 해당 데이터가 마지막 아이템인지를 관리 하는 컨텐츠 (layout estimate 기준이 됨)
         */
        public boolean isLastItem = false;

        /**
         * 추가 페이징 데이터가 존재 하는지 여부
         */
        public boolean isExistMoreData = false;

        /**
         * 각 해당 아이템의 page 정보
         */
        public int pageNumber = 0;

        /**
         * 코드 관련 필드
         */

        public String keywordDpSeq;

        /**
         * The coupon and promotion types here come from TagFlagModel, not from the nested types of
         * ThemeProductModelA.
         */
        public TagFlagModel.SpCoupon spCoupon;

        /**
         * 좌측 상단 아이템
         */
        public ArrayList<TagFlagModel.LeftTagFlagTuple> leftTopStatTupleList;

        /**
         * 하단 아이템 (1)
         */
        @SerializedName(value = "rightBottomStat01TupleList")
        public ArrayList<TagFlagModel.RightTagFlagTuple> rightBottomStatFirstTupleList;

        /**
         * 하단 아이템 (2)
         */
        @SerializedName(value = "rightBottomStat02TupleList")
        public ArrayList<TagFlagModel.RightTagFlagTuple> rightBottomStateSecondTupleList;

        /**
         * Sequence and id values are kept as text. dpSeq, contDpSeq, bannDpSeq and keywordDpSeq
         * are separate keys.
         */
        public String bannDpSeq;
        public String contDpSeq;
        public String dpCateModuleId;
        public String dpCateContId;
        public String dpModuleCd;
        public String dpSeq;

        /**
         * delegate group id 정보 (내부 처리정보)
         */
        public int groupId;

        /**
         * Primitive, so it reads false when the key is absent.
         */
        public boolean isNoData;

        public TagFlagModel.LumpsumPromotion lumpsumPromotion;

        public String coprCateUseYn;

        /**
         * 채널 코드
         */
        public String channelCd;


        /*************************************
         *************************************
         * 노출 로직
         *************************************
         *************************************/

        /**
         * 헤더 정보
         */
        public ContentsApiTuple headerTuple;

        /**
         * 모듈 정보
         */
        public ModuleApiTuple moduleTuple;
    }



    /*************************************
     *************************************
     * layer 1depth
     *************************************
     *************************************/

    /**
     * 키워드 표현 유형
     */
    public static class KeywordExpressTypeCd {
        public String code;
        public String parentCode;
        public String enumValue;
    }

    public static class ItemTypeCd {
        public String code;
        public String parentCode;
        public String enumValue;
    }
}
