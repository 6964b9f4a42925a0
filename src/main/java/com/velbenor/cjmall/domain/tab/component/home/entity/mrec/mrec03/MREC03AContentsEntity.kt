/*
 * Contents-part entity for MREC03A that keeps a saved Parcelable view state and can be built by
 * copying another MREC03AEntity's fields.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mrec.mrec03

import android.os.Parcelable

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants

/**
 * Description : MREC03A 모듈의 컨텐츠 영역 Entity (뷰 상태 보관)
 *
 *
 */
class MREC03AContentsEntity : MREC03AEntity {

    var state: Parcelable? = null

    override fun getModuleType(): String = ModuleTypeConstants.MODULE_TYPE_MREC03A_CONTENTS.tpCd

    constructor() : super()

    /**
     * Copies references, so contentList and items are the source's own lists; state is left null
     * and requestNotification keeps its default true.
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
