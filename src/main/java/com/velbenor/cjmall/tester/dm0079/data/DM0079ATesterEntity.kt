/*
 * Wraps a DM0079A module's content list, module tuple and home tab ID, with mutable paging and
 * auto-swipe state that starts on page 0 with auto-swipe on. Module ID and type are resolved as in
 * the DTO.
 */
package com.velbenor.cjmall.tester.dm0079.data

import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel
import java.util.ArrayList

/**
 * DM0079A 테스터 모듈 Entity.
 */
class DM0079ATesterEntity(
    val contentsList: ArrayList<DM0079ATesterDTO.ContentsApiTuple>?,
    val moduleApiTuple: DM0079ATesterDTO.ModuleApiTuple?,
    val homeTabId: String?
) : ModuleModel {
    // 현재 페이지 인덱스
    var paginationCurrentIndex = 0

    // 자동 회전 여부
    var isAutoSwiping = true

    override fun getDpModuleId(): String? {
        val tuple: BaseModuleApiTupleModel? = moduleApiTuple
        return tuple?.dpCateModuleId
    }

    override fun getModuleType(): String? {
        return "DM0079A"
    }
}
