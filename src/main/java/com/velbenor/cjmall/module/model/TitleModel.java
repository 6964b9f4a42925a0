/*
 * Builds the title data shown with a display module from the module tuple of many module types,
 * along with the tuple's GA model. Most constructors follow one sequence. They stop with every
 * field at its default when the input or its module tuple is null. Then they copy the title fields
 * through convertTitleModel, take homeTabClickCd from the first content entry when there is one,
 * and build the GA model through createGAModuleModel. The single-argument BannerProductModel
 * constructor copies a subset of fields by hand and builds no GA model. Each instance reports
 * itself as a TITLE module keyed by dpCateModuleId.
 */
package com.velbenor.cjmall.module.model;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.domain.module.ModuleModel;
import com.velbenor.cjmall.module.model.banner.BannerProductModel;
import com.velbenor.cjmall.module.model.button.ButtonImageBannerModel;
import com.velbenor.cjmall.module.model.button.ButtonImageTextBannerModel;
import com.velbenor.cjmall.module.model.button.ButtonTextModel;
import com.velbenor.cjmall.module.model.pgmnotification.PGMNotificationModel;
import com.velbenor.cjmall.module.model.product.ProductBackgroundModel;
import com.velbenor.cjmall.module.model.product.ProductListModelB;
import com.velbenor.cjmall.module.model.product.ProductListModelC;
import com.velbenor.cjmall.module.model.product.ProductListModelE;
import com.velbenor.cjmall.module.model.product.ProductLogicModel;
import com.velbenor.cjmall.module.model.product.ProductLogicRecommendationModel;
import com.velbenor.cjmall.module.model.swipe.SwipeImageBannerModel;
import com.velbenor.cjmall.module.model.swipe.SwipeProductSortingModelB;
import com.velbenor.cjmall.module.model.swipe.SwipeSquareImageBannerModel;
import com.velbenor.cjmall.module.model.swipe.SwipeStyleModel;
import com.velbenor.cjmall.module.model.swipe.SwipeStylingProductCategoryModel;
import com.velbenor.cjmall.module.model.swipe.SwipeThemeImageBannerModel;
import com.velbenor.cjmall.module.model.swipe.SwipeThemeProductModel;
import com.velbenor.cjmall.module.model.tv.TvBuyModel;

import java.io.Serializable;

/**
 * 타이틀을 가지는 모듈일 경우 넘겨받는 데이터를 세팅
 */
public class TitleModel implements ModuleModel {
    public int mainTitLinkMatrNm;   // 메인 타이틀 링크 매트릭스 이름(TN)
    public String moduleTpCd;       // 모듈 템플릿지정코드(TN)    DP_TMPL_NO_XXXX
    public String dpSeq;
    /**
     * Assigned by reference from the tuple, both in convertTitleModel and in the single-argument
     * banner constructor, so this object and the tuple share the same code instance;
     * mainTitIconTpCd is handled the same way.
     */
    public MainTitleTypeCode mainTitTpCd;    // Main Title 구분 코드(TN/GA)
    public String mainTitCnts;      // Main Title 컨텐츠 내용(TN)
    public String subTitCnts;       // Sub Title 컨텐츠 내용(TN)
    public String mainTitImgUrl;    // Main Title 이미지 URL(TN)
    public MainTitIconTpCd mainTitIconTpCd; // Main Title 아이콘 구분 코드(TN)
    public String dpTmplNo;    // 모듈 템플릿지정번호(TN)
    public String mainTitLinkUrl;   // Main Title 링크 주소(TN)
    /**
     * Width and height stay 0 after an early return or after the single-argument
     * BannerProductModel constructor, since only convertTitleModel copies them.
     */
    public int mainTitImgWdhVal;    // Main Title 이미지 너비 값(TN)
    public int mainTitImgHgtVal;    // Main Title 이미지 높이 값(TN)

    /**
     * Returned by getDpModuleId. Only convertTitleModel fills it, so it stays null after an early
     * return or after the single-argument BannerProductModel constructor.
     */
    public String dpCateModuleId;   // 전시모듈 아이디


    // 영역 Ga Model
    public GAModuleModel gaModuleModel;
    /**
     * The source differs by constructor: an explicit argument, the first content entry, the first
     * deal item of the first category entry, or the banner module tuple itself. It stays null when
     * none of these supplies a value.
     */
    public String homeTabClickCd;       // 홈탭 클릭코드(GA)
    /**
     * Copied from the module tuple's mainTitClickCd, not from any content entry.
     */
    public String clickCd;              // 모듈 클릭 코드

    /**
     * Main Title 구분 코드
     */
    public static class MainTitleTypeCode implements Serializable {
        public String code;
    }

    /**
     * Main Title 아이콘 구분 코드
     */
    public static class MainTitIconTpCd implements Serializable {
        public String code;
    }

    /**
     * @param moduleData 전시 모듈의 기본적인 객체 구조
     * @param gaEventTag 이벤트
     * @param homeTabClickCd 홈탭 클릭코드
     */
    public TitleModel(BaseModuleApiTupleModel moduleData, String gaEventTag, String homeTabClickCd) {
        // A null tuple leaves every field at its default and gaModuleModel null, so the caller
        // gets a TITLE model with null text.
        if (moduleData == null) {
            return;
        }

        convertTitleModel(moduleData);

        // TextUtils.isEmpty treats null and "" alike, so only a non-empty code is stored;
        // otherwise the field keeps null.
        if (!TextUtils.isEmpty(homeTabClickCd)) {
            this.homeTabClickCd = homeTabClickCd;
        }

        //영역 ga 객체 생성
        if (!TextUtils.isEmpty(gaEventTag)) {
            // The GA model is built only for a non-empty tag: a null or "" tag leaves
            // gaModuleModel null.
            createGAModuleModel(moduleData, gaEventTag);
        }
    }

    /**
     * Same as the three-argument form but without a home tab code, and with a looser GA check
     * below.
     */
    public TitleModel(BaseModuleApiTupleModel moduleData, String gaEventTag) {
        if (moduleData == null)
            return;

        convertTitleModel(moduleData);

        // Only null is excluded here, so an empty tag "" still creates a GA model, unlike the
        // three-argument constructor.
        if (gaEventTag != null) {
            createGAModuleModel(moduleData, gaEventTag);
        }
    }

    /**
     * Sets the pattern repeated by most wrapper constructors below. The guard covers both the
     * wrapper and its module tuple because convertTitleModel dereferences the tuple without
     * checking it.
     */
    public TitleModel(ButtonTextModel buttonTextModel, String gaEventTag) {
        // NPE 방어
        if(buttonTextModel == null || buttonTextModel.moduleApiTuple == null) {
            return;
        }

        convertTitleModel(buttonTextModel.moduleApiTuple);

        // Only the first content entry supplies the home tab code. A list of three entries uses
        // index 0, and a null or empty list leaves the field null.
        if (!CommonUtil.isNullOrZeroSizeForList(buttonTextModel.contApiTupleList))
            this.homeTabClickCd = buttonTextModel.contApiTupleList.get(0).homeTabClickCd;

        // Called without checking gaEventTag, so a GA model is built even when the tag is null or
        // empty.
        createGAModuleModel(buttonTextModel.moduleApiTuple, gaEventTag);
    }

    public TitleModel(ButtonImageBannerModel buttonImageBannerModel, String gaEventTag) {
        // NPE 방어
        if(buttonImageBannerModel == null || buttonImageBannerModel.moduleApiTuple == null) {
            return;
        }

        convertTitleModel(buttonImageBannerModel.moduleApiTuple);

        if (!CommonUtil.isNullOrZeroSizeForList(buttonImageBannerModel.contApiTupleList))
            this.homeTabClickCd = buttonImageBannerModel.contApiTupleList.get(0).homeTabClickCd;

        createGAModuleModel(buttonImageBannerModel.moduleApiTuple, gaEventTag);
    }

    public TitleModel(ButtonImageTextBannerModel buttonImageTextBannerModel, String gaEventTag) {
        // NPE 방어
        if(buttonImageTextBannerModel == null || buttonImageTextBannerModel.moduleApiTuple == null) {
            return;
        }

        convertTitleModel(buttonImageTextBannerModel.moduleApiTuple);

        if (!CommonUtil.isNullOrZeroSizeForList(buttonImageTextBannerModel.contApiTupleList))
            this.homeTabClickCd = buttonImageTextBannerModel.contApiTupleList.get(0).homeTabClickCd;

        createGAModuleModel(buttonImageTextBannerModel.moduleApiTuple, gaEventTag);
    }

    public TitleModel(SwipeStyleModel swipeStyleModel, String gaEventTag) {
        // NPE 방어
        if(swipeStyleModel == null || swipeStyleModel.moduleApiTuple == null) {
            return;
        }

        convertTitleModel(swipeStyleModel.moduleApiTuple);

        if (!CommonUtil.isNullOrZeroSizeForList(swipeStyleModel.contApiTupleList))
            this.homeTabClickCd = swipeStyleModel.contApiTupleList.get(0).homeTabClickCd;

        createGAModuleModel(swipeStyleModel.moduleApiTuple, gaEventTag);
    }

    public TitleModel(SwipeImageBannerModel swipeImageBannerModel, String gaEventTag) {
        // NPE 방어
        if(swipeImageBannerModel == null || swipeImageBannerModel.moduleApiTuple == null) {
            return;
        }

        convertTitleModel(swipeImageBannerModel.moduleApiTuple);

        if (!CommonUtil.isNullOrZeroSizeForList(swipeImageBannerModel.contApiTupleList))
            this.homeTabClickCd = swipeImageBannerModel.contApiTupleList.get(0).homeTabClickCd;

        createGAModuleModel(swipeImageBannerModel.moduleApiTuple, gaEventTag);
    }

    public TitleModel(SwipeThemeImageBannerModel swipeThemeImageBannerModel, String gaEventTag) {
        // NPE 방어
        if(swipeThemeImageBannerModel == null || swipeThemeImageBannerModel.moduleApiTuple == null) {
            return;
        }

        convertTitleModel(swipeThemeImageBannerModel.moduleApiTuple);

        if (!CommonUtil.isNullOrZeroSizeForList(swipeThemeImageBannerModel.contApiTupleList))
            this.homeTabClickCd = swipeThemeImageBannerModel.contApiTupleList.get(0).homeTabClickCd;

        createGAModuleModel(swipeThemeImageBannerModel.moduleApiTuple, gaEventTag);
    }

    public TitleModel(SwipeThemeProductModel swipeThemeProductModel, String gaEventTag) {
        // NPE 방어
        if(swipeThemeProductModel == null || swipeThemeProductModel.moduleApiTuple == null) {
            return;
        }

        convertTitleModel(swipeThemeProductModel.moduleApiTuple);

        if (!CommonUtil.isNullOrZeroSizeForList(swipeThemeProductModel.contApiTupleList))
            this.homeTabClickCd = swipeThemeProductModel.contApiTupleList.get(0).homeTabClickCd;

        createGAModuleModel(swipeThemeProductModel.moduleApiTuple, gaEventTag);
    }

    public TitleModel(SwipeSquareImageBannerModel swipeSquareImageBannerModel, String gaEventTag) {
        // NPE 방어
        if(swipeSquareImageBannerModel == null || swipeSquareImageBannerModel.moduleApiTuple == null) {
            return;
        }

        convertTitleModel(swipeSquareImageBannerModel.moduleApiTuple);

        if (!CommonUtil.isNullOrZeroSizeForList(swipeSquareImageBannerModel.contApiTupleList))
            this.homeTabClickCd = swipeSquareImageBannerModel.contApiTupleList.get(0).homeTabClickCd;

        createGAModuleModel(swipeSquareImageBannerModel.moduleApiTuple, gaEventTag);
    }
    /**
     * Same sequence as the other wrapper constructors, applied to the exhibition banner's module
     * tuple and first content entry.
     */
    public TitleModel(ExhibitionBannerProductModel exhibitionBanner, String gaEventTag) {
        // NPE 방어
        if (exhibitionBanner == null || exhibitionBanner.moduleApiTuple == null) {
            return;
        }

        convertTitleModel(exhibitionBanner.moduleApiTuple);

        if (!CommonUtil.isNullOrZeroSizeForList(exhibitionBanner.contApiTupleList))
            this.homeTabClickCd = exhibitionBanner.contApiTupleList.get(0).homeTabClickCd;

        createGAModuleModel(exhibitionBanner.moduleApiTuple, gaEventTag);
    }

    public TitleModel(SwipeProductSortingModelB swipeProductSortingModelB, String gaEventTag) {
        // NPE 방어
        if(swipeProductSortingModelB == null || swipeProductSortingModelB.moduleApiTuple == null) {
            return;
        }

        convertTitleModel(swipeProductSortingModelB.moduleApiTuple);

        if (!CommonUtil.isNullOrZeroSizeForList(swipeProductSortingModelB.contApiTupleList))
            this.homeTabClickCd = swipeProductSortingModelB.contApiTupleList.get(0).homeTabClickCd;

        createGAModuleModel(swipeProductSortingModelB.moduleApiTuple, gaEventTag);
    }

    public TitleModel(VideoModel videoModel, String gaEventTag) {
        // NPE 방어
        if(videoModel == null || videoModel.moduleApiTuple == null) {
            return;
        }

        convertTitleModel(videoModel.moduleApiTuple);

        if (!CommonUtil.isNullOrZeroSizeForList(videoModel.contApiTupleList))
            this.homeTabClickCd = videoModel.contApiTupleList.get(0).homeTabClickCd;

        createGAModuleModel(videoModel.moduleApiTuple, gaEventTag);
    }

    public TitleModel(TrendKeywordModel trendKeywordModel, String gaEventTag) {
        // NPE 방어
        if(trendKeywordModel == null || trendKeywordModel.moduleApiTuple == null) {
            return;
        }

        convertTitleModel(trendKeywordModel.moduleApiTuple);

        if (!CommonUtil.isNullOrZeroSizeForList(trendKeywordModel.contApiTupleList))
            this.homeTabClickCd = trendKeywordModel.contApiTupleList.get(0).homeTabClickCd;

        createGAModuleModel(trendKeywordModel.moduleApiTuple, gaEventTag);
    }

    public TitleModel(ProductListModelB productListModelB, String gaEventTag) {
        // NPE 방어
        if(productListModelB == null || productListModelB.moduleApiTuple == null) {
            return;
        }

        convertTitleModel(productListModelB.moduleApiTuple);

        if (!CommonUtil.isNullOrZeroSizeForList(productListModelB.contApiTupleList))
            this.homeTabClickCd = productListModelB.contApiTupleList.get(0).homeTabClickCd;

        createGAModuleModel(productListModelB.moduleApiTuple, gaEventTag);
    }



    public TitleModel(ProductListModelC productListModelC, String gaEventTag) {
        // NPE 방어
        if(productListModelC == null || productListModelC.moduleApiTuple == null) {
            return;
        }

        convertTitleModel(productListModelC.moduleApiTuple);

        if (!CommonUtil.isNullOrZeroSizeForList(productListModelC.contApiTupleList))
            this.homeTabClickCd = productListModelC.contApiTupleList.get(0).homeTabClickCd;

        createGAModuleModel(productListModelC.moduleApiTuple, gaEventTag);
    }

    public TitleModel(ProductListModelE productListModelE, String gaEventTag) {
        // NPE 방어
        if(productListModelE == null || productListModelE.moduleApiTuple == null) {
            return;
        }

        convertTitleModel(productListModelE.moduleApiTuple);

        if (!CommonUtil.isNullOrZeroSizeForList(productListModelE.contApiTupleList))
            this.homeTabClickCd = productListModelE.contApiTupleList.get(0).homeTabClickCd;

        createGAModuleModel(productListModelE.moduleApiTuple, gaEventTag);
    }

    public TitleModel(ProductBackgroundModel productBackgroundModel, String gaEventTag) {
        // NPE 방어
        if(productBackgroundModel == null || productBackgroundModel.moduleApiTuple == null) {
            return;
        }

        convertTitleModel(productBackgroundModel.moduleApiTuple);

        if (!CommonUtil.isNullOrZeroSizeForList(productBackgroundModel.contApiTupleList))
            this.homeTabClickCd = productBackgroundModel.contApiTupleList.get(0).homeTabClickCd;

        createGAModuleModel(productBackgroundModel.moduleApiTuple, gaEventTag);
    }

    public TitleModel(ImageTextModelB imageTextModelB, String gaEventTag) {
        // NPE 방어
        if(imageTextModelB == null || imageTextModelB.moduleApiTuple == null) {
            return;
        }

        convertTitleModel(imageTextModelB.moduleApiTuple);

        if (!CommonUtil.isNullOrZeroSizeForList(imageTextModelB.contApiTupleList))
            this.homeTabClickCd = imageTextModelB.contApiTupleList.get(0).homeTabClickCd;

        createGAModuleModel(imageTextModelB.moduleApiTuple, gaEventTag);
    }

    public TitleModel(ProductLogicModel productLogicModel, String gaEventTag) {
        // NPE 방어
        if (productLogicModel == null || productLogicModel.moduleApiTuple == null) {
            return;
        }

        convertTitleModel(productLogicModel.moduleApiTuple);

        if (!CommonUtil.isNullOrZeroSizeForList(productLogicModel.contApiTupleList)) {
            this.homeTabClickCd = productLogicModel.contApiTupleList.get(0).homeTabClickCd;
        }

        createGAModuleModel(productLogicModel.moduleApiTuple, gaEventTag);
    }

    /**
     * @param productLogicRecommendationModel 로직 추천 모듈 데이터
     * @param gaEventTag 이벤트
     */
    public TitleModel(ProductLogicRecommendationModel productLogicRecommendationModel, String gaEventTag) {
        // This model keeps its data in cateModuleApiTuple rather than moduleApiTuple, so that
        // tuple is both the null guard and the source of the title and GA data.
        if (productLogicRecommendationModel == null || productLogicRecommendationModel.cateModuleApiTuple == null) {
            return;
        }

        convertTitleModel(productLogicRecommendationModel.cateModuleApiTuple);

        // Both the category content list and the first category's deal item list must be non-empty
        // before indexing, because the code reaches two levels down with get(0).
        if (!CommonUtil.isNullOrZeroSizeForList(productLogicRecommendationModel.cateContApiTupleList) && !CommonUtil.isNullOrZeroSizeForList(productLogicRecommendationModel.cateContApiTupleList.get(0).dealItemTupleList)) {
            // Take two categories where the first holds five deal items: the code comes from deal
            // item 0 of category 0. An empty deal list in category 0 leaves the field null even if
            // later categories have items.
            this.homeTabClickCd = productLogicRecommendationModel.cateContApiTupleList.get(0).dealItemTupleList.get(0).homeTabClickCd;
        }

        createGAModuleModel(productLogicRecommendationModel.cateModuleApiTuple, gaEventTag);
    }

    public TitleModel(PGMNotificationModel pgmNotificationModel, String gaEventTag) {
        // NPE 방어
        if (pgmNotificationModel == null || pgmNotificationModel.moduleApiTuple == null) {
            return;
        }

        convertTitleModel(pgmNotificationModel.moduleApiTuple);

        if (!CommonUtil.isNullOrZeroSizeForList(pgmNotificationModel.contApiTupleList))
            this.homeTabClickCd = pgmNotificationModel.contApiTupleList.get(0).homeTabClickCd;

        createGAModuleModel(pgmNotificationModel.moduleApiTuple, gaEventTag);
    }

    public TitleModel(TvBuyModel tvBuyModel, String gaEventTag) {
        // NPE 방어
        if(tvBuyModel == null || tvBuyModel.moduleApiTuple == null) {
            return;
        }

        convertTitleModel(tvBuyModel.moduleApiTuple);

        if (!CommonUtil.isNullOrZeroSizeForList(tvBuyModel.contApiTupleList))
            this.homeTabClickCd = tvBuyModel.contApiTupleList.get(0).homeTabClickCd;

        createGAModuleModel(tvBuyModel.moduleApiTuple, gaEventTag);
    }

    /**
     * @param swipeStylingProductCategoryModel 스타일링 상품 카테고리 모듈 데이터
     * @param gaEventTag 이벤트
     */
    public TitleModel(SwipeStylingProductCategoryModel swipeStylingProductCategoryModel, String gaEventTag) {
        // Read through getters rather than fields. The guard still covers the wrapper and its
        // tuple before convertTitleModel dereferences it.
        if (swipeStylingProductCategoryModel == null || swipeStylingProductCategoryModel.getModuleApiTuple() == null) {
            return;
        }

        convertTitleModel(swipeStylingProductCategoryModel.getModuleApiTuple());
        // Reads index 0 only when the list is non-null and has at least one entry, checked
        // directly instead of through CommonUtil.
        if (swipeStylingProductCategoryModel.getContApiTupleList() != null && !swipeStylingProductCategoryModel.getContApiTupleList().isEmpty()) {
            this.homeTabClickCd = swipeStylingProductCategoryModel.getContApiTupleList().get(0).getHomeTabClickCd();
        }

        createGAModuleModel(swipeStylingProductCategoryModel.getModuleApiTuple(), gaEventTag);
    }

    /**
     * Unlike the other constructors, this one copies title fields by hand and builds no GA model.
     * Image size, dpCateModuleId and gaModuleModel stay unset, so getDpModuleId returns null for
     * this instance.
     */
    public TitleModel(BannerProductModel bannerProductModel) {
        // NPE 방어
        if(bannerProductModel == null || bannerProductModel.moduleApiTuple == null) {
            return;
        }

        // Done before copying the title fields. The order has no effect because the two steps
        // write different fields.
        if (!CommonUtil.isNullOrZeroSizeForList(bannerProductModel.contApiTupleList)) {
            this.homeTabClickCd = bannerProductModel.contApiTupleList.get(0).getHomeTabClickCd();
        }

        this.mainTitTpCd = bannerProductModel.moduleApiTuple.mainTitTpCd;
        this.mainTitCnts = bannerProductModel.moduleApiTuple.mainTitCnts;
        this.mainTitImgUrl = bannerProductModel.moduleApiTuple.mainTitImgUrl;
        this.mainTitIconTpCd = bannerProductModel.moduleApiTuple.mainTitIconTpCd;
        this.mainTitLinkUrl = bannerProductModel.moduleApiTuple.mainTitLinkUrl;
        this.subTitCnts = bannerProductModel.moduleApiTuple.subTitCnts;
        this.clickCd = bannerProductModel.moduleApiTuple.mainTitClickCd;

    }

    /**
     * With a GA tag, the banner gets the full convertTitleModel copy plus a GA model, unlike the
     * single-argument form.
     */
    public TitleModel(BannerProductModel bannerProductModel, String gaEventTag) {
        // NPE 방어
        if(bannerProductModel == null || bannerProductModel.moduleApiTuple == null) {
            return;
        }

        convertTitleModel(bannerProductModel.moduleApiTuple);

        // Here the home tab code comes from the module tuple, not the first content entry, and it
        // is assigned even when it is null.
        this.homeTabClickCd = bannerProductModel.moduleApiTuple.homeTabClickCd;

        createGAModuleModel(bannerProductModel.moduleApiTuple, gaEventTag);
    }

    /**
     * 모듈별 객체 복사
     * @param moduleApiTuple 전시 모듈의 기본적인 객체 구조
     */
    private void convertTitleModel(BaseModuleApiTupleModel moduleApiTuple) {
        // Requires a non-null tuple, which every caller checks first. homeTabClickCd and
        // gaModuleModel are not touched here, so each constructor sets them separately afterwards.
        this.mainTitTpCd = moduleApiTuple.mainTitTpCd;
        this.mainTitCnts = moduleApiTuple.mainTitCnts;
        this.subTitCnts = moduleApiTuple.subTitCnts;
        this.mainTitImgUrl = moduleApiTuple.mainTitImgUrl;
        this.mainTitIconTpCd = moduleApiTuple.mainTitIconTpCd;
        this.mainTitLinkUrl = moduleApiTuple.mainTitLinkUrl;
        this.mainTitImgWdhVal = moduleApiTuple.mainTitImgWdhVal;
        this.mainTitImgHgtVal = moduleApiTuple.mainTitImgHgtVal;
        this.dpCateModuleId = moduleApiTuple.dpCateModuleId;
        this.clickCd = moduleApiTuple.mainTitClickCd;
    }

    /**
     * GA 객체 생성
     * @param moduleApiTuple 전시 모듈의 기본적인 객체 구조
     * @param gaEventTag 이벤트
     */
    private void createGAModuleModel(BaseModuleApiTupleModel moduleApiTuple, String gaEventTag) {
        // The builder chain's final return value, from setGALinkTpNItemInfo, is what gets stored.
        // Only the tuple and the tag are supplied; the other two arguments are passed as null.
        this.gaModuleModel = new GAModuleModel()
                .setModuleEventTagData(moduleApiTuple, null, gaEventTag, null)
                .setGALinkTpNItemInfo(moduleApiTuple);
    }

    @Override
    public String getModuleType() {
        // Fixed type string for every instance, whatever module the title was built from.
        return "TITLE";
    }

    @Nullable
    @Override
    public String getDpModuleId() {
        // Null whenever dpCateModuleId was not copied; see that field.
        return dpCateModuleId;
    }
}
