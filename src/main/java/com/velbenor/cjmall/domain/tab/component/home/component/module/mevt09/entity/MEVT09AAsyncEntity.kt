/*
 * Holds the asynchronously loaded content: title, data source, groups and recommendation fields.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mevt09.entity

/**
 * Every property starts as null and has a private setter, so outside code can only read them.
 */
class MEVT09AAsyncEntity {
    var commonTit: String? = null
        private set
    var dataSource: String? = null
        private set
    var groups: List<GroupInfo>? = null
        private set
    var recomApplyTit: String? = null
        private set
    var recomModelId: String? = null
        private set
    var supplementLogicType: Int? = null
        private set
}
