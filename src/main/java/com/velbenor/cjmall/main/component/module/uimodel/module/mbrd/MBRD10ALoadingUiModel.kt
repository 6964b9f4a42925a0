/*
 * Loading variant of the MBRD10A base model that reports its own module type code and holds
 * optional display-sequence entries.
 */
package com.velbenor.cjmall.main.component.module.uimodel.module.mbrd

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants

class MBRD10ALoadingUiModel : MBRD10ABaseUiModel() {
    var broadcastDisSeq: ArrayList<BroadcastDispSeqUiModel>? = null

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MBRD10A_LOADING.tpCd
    }
}
