package com.velbenor.cjmall.domain.tab.component.home.entity.mbrd02

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.entity.BaseContentListItem
import com.velbenor.cjmall.domain.tab.component.home.entity.ModuleEntity

class MBRD02AEntity: ModuleEntity<BaseContentListItem>() {

    // 선택된 페이지
    var currentPage: Int = 0

    override fun getModuleType(): String {
        return moduleBaseInfo?.modulTpCd ?: ModuleTypeConstants.MODULE_TYPE_MBRD02A.tpCd
    }
}
