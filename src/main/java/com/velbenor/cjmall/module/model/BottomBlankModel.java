/*
 * Builds a blank spacer module row from the blank-type codes of another module; its module type is
 * always BOTTOM_BLANK.
 */
package com.velbenor.cjmall.module.model;

import androidx.annotation.Nullable;

import com.velbenor.cjmall.domain.module.ModuleModel;
import com.velbenor.cjmall.module.model.banner.BannerProductModel;
import com.velbenor.cjmall.module.model.tv.TvBuyModel;

public class BottomBlankModel implements ModuleModel {

    public String moduleId;
    /**
     * 모듈 빈여백 타입 코드
     */
    public String dpModuleBlankTpCd;

    public String mainTitBlankTpCd;

    /**
     * A null model or null tuple leaves both codes null, and moduleId is never set by this
     * constructor.
     */
    public BottomBlankModel(TvBuyModel tvBuyModel) {
        if (tvBuyModel != null && tvBuyModel.moduleApiTuple != null) {
            mainTitBlankTpCd = tvBuyModel.moduleApiTuple.mainTitBlankTpCd;
            dpModuleBlankTpCd = tvBuyModel.moduleApiTuple.dpModuleBlankTpCd;
        }

    }

    /**
     * Only this constructor copies dpCateModuleId, so getDpModuleId returns null for spacers built
     * from TvBuyModel or BannerProductModel.
     */
    public BottomBlankModel(BaseModuleApiTupleModel baseModuleApiTupleModel) {
        if (baseModuleApiTupleModel == null) {
            return;
        }
        this.mainTitBlankTpCd = baseModuleApiTupleModel.mainTitBlankTpCd;
        this.dpModuleBlankTpCd = baseModuleApiTupleModel.dpModuleBlankTpCd;
        this.moduleId = baseModuleApiTupleModel.dpCateModuleId;
    }

    public BottomBlankModel(BannerProductModel bannerProductModel) {
        if (bannerProductModel != null && bannerProductModel.moduleApiTuple != null) {
            mainTitBlankTpCd = bannerProductModel.moduleApiTuple.mainTitBlankTpCd;
            dpModuleBlankTpCd = bannerProductModel.moduleApiTuple.dpModuleBlankTpCd;
        }
    }

    @Override
    public String getModuleType() {
        return "BOTTOM_BLANK";
    }

    @Nullable
    @Override
    public String getDpModuleId() {
        return this.moduleId;
    }
}
