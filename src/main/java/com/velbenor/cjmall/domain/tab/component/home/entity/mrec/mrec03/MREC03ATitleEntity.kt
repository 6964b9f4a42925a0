/*
 * Title-part entity for MREC03A that reports the title module type and can be built by copying
 * another MREC03AEntity's fields.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mrec.mrec03

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants

/**
 * Description : MREC03A 모듈 타이틀 Entity
 *
 *
 */
class MREC03ATitleEntity : MREC03AEntity {

    override fun getModuleType(): String = ModuleTypeConstants.MODULE_TYPE_MREC03A_TITLE.tpCd

    constructor() : super()

    /**
     * Copies references, so contentList and items are shared with the source; requestNotification
     * keeps its default true.
     */
    constructor(entity: MREC03AEntity) : super() {
        moduleBaseInfo = entity.moduleBaseInfo
        contentList = entity.contentList
        recomTitle1 = entity.recomTitle1
        recomTitle2 = entity.recomTitle2
        dataSource = entity.dataSource
        recomId = entity.recomId
        recomType = entity.recomType
        tooltipUseYn = entity.tooltipUseYn
        tooltipContents = entity.tooltipContents
        items = entity.items
        recomTpCd = entity.recomTpCd
    }
}
