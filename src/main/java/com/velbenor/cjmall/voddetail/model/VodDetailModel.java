/*
 * Carries the data of one VOD detail together with its related keywords, banners, items and
 * images. getModuleModel turns a module-type string into a VodDetailModelInterface: the model
 * itself for "MODULE_VOD_INFO", or a KeywordModel, BannerModel or RelatedItemModel newly built
 * from the lists. Any unknown type returns null. Each inner model returns from getModuleType the
 * same string that selects it in the switch. The inner classes are not static, so every instance
 * belongs to a VodDetailModel instance.
 */
package com.velbenor.cjmall.voddetail.model;

import java.util.ArrayList;

/**
 * VOD 데이터 정보
 */
public class VodDetailModel implements VodDetailModelInterface {
    // ====== Member Fields ======
    public String vmViewCntTxt;
    public String pgmBdDtm;
    public String thumbImgUrl;
    public String vmTitle;
    public String encVodUrlLow;
    public String encVodUrlHigh;
    public String useYn;
    public String vmChnCd;
    public String vmNarYn;
    public String vmViewCnt;
    public String vmGrdCd;
    public String vmTotalMs;
    public String hitCount;
    public String vmRatio;
    public String pgmCd;
    public String vmCtgCd;
    public String vmDesc;
    public String screenSizeXLow;
    public String screenSizeXHigh;
    public String screenSizeYLow;
    public String screenSizeYHigh;
    public String searchYn;
    public String lastTime;
    public String pgmNm;
    public String isNew;
    public String useTermSDtm;
    public String useTermEDtm;
    public String insDtm;
    public String vmId;


    // Related Item
    public ArrayList<com.velbenor.cjmall.module.model.vod.RelatedItemModel> relationItemList;

    // Related Keyword
    public ArrayList<Keyword> keywordList;

    // Related Banner
    public ArrayList<Banner> bannerList;

    public ArrayList<Image> imageList;



    /**
     * With a null vmId every field stays null.
     */
    public VodDetailModel(String vmId) {
        if (vmId == null) {
            return;
        }
        this.vmId = vmId;
    }

    /**
     * Each call builds a fresh wrapper. For example, "MODULE_IMAGE_BANNER" returns a new
     * BannerModel whose list holds the same Banner objects as bannerList.
     */
    public VodDetailModelInterface getModuleModel(String moduleType) {

        switch (moduleType) {
            case "MODULE_KEYWORD":
                return makeKeyword();
            case "MODULE_IMAGE_BANNER":
                return makeBanner();
            case "MODULE_RELATED_ITEM":
                return makeRelatedItem();
            case "MODULE_VOD_INFO":
                return this;
        }

        return null;
    }

    @Override
    public String getModuleType() {
        return "MODULE_VOD_INFO";
    }

    // Related Keyword Model을 만들자
    private KeywordModel makeKeyword() {
        KeywordModel keywordModel = new KeywordModel();

        // A null keywordList returns null. An empty list returns a KeywordModel whose pgmCd and
        // pgmNm are null and isDetail is false, because the loop never runs.
        if (keywordList == null) {
            return null;
        }

        // The program fields are reassigned with the same values on every pass. Keyword strings
        // are added in list order and duplicates are kept.
        for (Keyword keyword : keywordList) {
            keywordModel.pgmCd = this.pgmCd;
            keywordModel.pgmNm = this.pgmNm;
            keywordModel.isDetail = true;
            keywordModel.keywordList.add(keyword.keyword);
        }

        return keywordModel;
    }

    // 이벤트 및 배너 
    private BannerModel makeBanner() {
        BannerModel bannerModel = new BannerModel();

        // addAll copies references into the new list, so changing a Banner is visible from both
        // lists.
        bannerModel.banners.addAll(bannerList);

        return bannerModel;
    }

    // Related Item
    private RelatedItemModel makeRelatedItem() {
        RelatedItemModel relatedItemModel = new RelatedItemModel();

        // Works like makeBanner: the related items are shared by reference, not copied.
        relatedItemModel.itemLists.addAll(relationItemList);

        return relatedItemModel;
    }



    // 키워드 모델 만들때 Keyword 정보 수집할 때 사용함
    public class Keyword {
        public String keyword;
    }

    // Related Keyword 기존에 담겨진 정보를 Convint하게 관리하기 위한 Model
    public class KeywordModel implements VodDetailModelInterface {
        public boolean isDetail;
        public String pgmCd;
        public String pgmNm;

        public ArrayList<String> keywordList = new ArrayList<>();

        @Override
        public String getModuleType() {
            return "MODULE_KEYWORD";
        }
    }


    public class RelatedItemModel implements VodDetailModelInterface {
        /**
         * The fully qualified name is needed because this inner class is also called
         * RelatedItemModel.
         */
        public ArrayList<com.velbenor.cjmall.module.model.vod.RelatedItemModel> itemLists = new ArrayList<>();

        @Override
        public String getModuleType() {
            return "MODULE_RELATED_ITEM";
        }
    }

    /**
     * A single banner reports the same module type as BannerModel.
     */
    public class Banner implements VodDetailModelInterface {

        public LinkTpCd linkTpCd;
        public String dispStartDtm;
        public String dispEndDtm;
        public String itemChnCd;
        public String bannNm;
        public String dispYn;
        public String linkVal;

        public String pcLinkUrl;
        public String pcImgUrl;

        public String mobileLinkUrl;
        public String mobileImgUrl;


        /**
         * The link type arrives as a code object with its parent code and enum value rather than
         * as a single string.
         */
        public class LinkTpCd {
            public String code;
            public String parentCode;
            public String enumValue;
        }

        @Override
        public String getModuleType() {
            return "MODULE_IMAGE_BANNER";
        }
    }

    public class BannerModel implements VodDetailModelInterface {
        public ArrayList<Banner> banners = new ArrayList<>();

        @Override
        public String getModuleType() {
            return "MODULE_IMAGE_BANNER";
        }
    }

    public class Image {
        public String position;
        public String captureImageUrl;
    }
}
