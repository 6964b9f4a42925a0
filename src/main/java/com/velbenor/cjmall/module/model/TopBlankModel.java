/*
 * Carries the two blank-spacing codes of a module. They are copied from a module tuple passed
 * directly or from the tuple inside a TV-buy or banner wrapper. Each constructor returns early,
 * leaving fields null, when its input is missing. Only the tuple constructor also records the
 * module id, so getDpModuleId returns null for the other two.
 */
package com.velbenor.cjmall.module.model;

import androidx.annotation.Nullable;

import com.velbenor.cjmall.domain.module.ModuleModel;
import com.velbenor.cjmall.module.model.banner.BannerProductModel;
import com.velbenor.cjmall.module.model.tv.TvBuyModel;

/**
 * 모듈 상위 Blank 모듈일 경우 넘겨받는 데이터를 세팅
 */
public class TopBlankModel implements ModuleModel {
    public String mainTitBlankTpCd;         // 메인 타이틀 빈 여백 구분 코드(TN)
    public String dpModuleBlankTpCd;        // 모듈 빈 여백 구분 코드(TN)
    public String moduleId;					// 전시 모듈의 아이디

    /**
     * Copies only the two blank codes, so moduleId stays null for this form.
     */
    public TopBlankModel(TvBuyModel tvBuyModel) {
        // NPE 방어
        if (tvBuyModel == null || tvBuyModel.moduleApiTuple == null) {
            return;
        }

        this.mainTitBlankTpCd = tvBuyModel.moduleApiTuple.mainTitBlankTpCd;
        this.dpModuleBlankTpCd = tvBuyModel.moduleApiTuple.dpModuleBlankTpCd;
    }

    /**
     * @param buffer 전시 모듈의 기본적인 객체 구조
     */
    public TopBlankModel(BaseModuleApiTupleModel buffer) {
        // A null tuple leaves all three fields null.
        if (buffer == null) {
            return;
        }

        this.mainTitBlankTpCd = buffer.mainTitBlankTpCd;
        this.dpModuleBlankTpCd = buffer.dpModuleBlankTpCd;
        // This is the only place moduleId is set, from the tuple's dpCateModuleId.
        this.moduleId = buffer.dpCateModuleId;
    }

    /**
     * Same as the TvBuyModel form: blank codes only, with no module id.
     */
    public TopBlankModel(BannerProductModel bannerProductModel) {
        if (bannerProductModel == null || bannerProductModel.moduleApiTuple == null) {
            return;
        }

        this.mainTitBlankTpCd = bannerProductModel.moduleApiTuple.mainTitBlankTpCd;
        this.dpModuleBlankTpCd = bannerProductModel.moduleApiTuple.dpModuleBlankTpCd;
    }

    @Override
    public String getModuleType() {
        return "TOP_BLANK";
    }

    @Nullable
    @Override
    public String getDpModuleId() {
        // Non-null only when built from a BaseModuleApiTupleModel whose dpCateModuleId is set.
        return moduleId;
    }
}
