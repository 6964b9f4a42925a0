/*
 * Gson-mapped text button module whose content tuples carry only a link URL and two click codes.
 * The module id and type both come from the module tuple, with only the id read null-safely.
 */
package com.velbenor.cjmall.module.model.button;

import androidx.annotation.Nullable;

import com.velbenor.cjmall.domain.module.ModuleModel;
import com.velbenor.cjmall.module.model.BaseContApiTupleModel;
import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel;
import com.velbenor.cjmall.module.model.BaseModuleModel;

public class ButtonTextModel extends BaseModuleModel<ButtonTextModel.ModuleApiTuple, ButtonTextModel.ContentsApiTuple> implements ModuleModel {

    public static class ContentsApiTuple extends BaseContApiTupleModel {
        public String homeTabClickCd;
        public String clickCd;
        public String contLinkUrl;
    }

    public static class ModuleApiTuple extends BaseModuleApiTupleModel {
        public String dpModuleCd;
    }

    @Nullable
    @Override
    public String getDpModuleId() {
        return moduleApiTuple == null ? null : moduleApiTuple.dpCateModuleId;
    }

    @Override
    public String getModuleType() {
        // Requires moduleApiTuple to be set before this call.
        return moduleApiTuple.dpModuleTpCd;
    }
}
