/*
 * Carries the MEVT08A response's groups and metadata in null-initialised vals that no constructor
 * sets.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mevt08.entity

/**
 * [동적 모듈타입] MEVT08A API Entity
 */
class MEVT08AAsyncEntity {
    val dataSource: String? = null
    val groups: List<GroupInfo>? = null
    val recomModelId: String? = null
    val supplementLogicType: Int? = null
}
