/*
 * A base for live-show data models. It holds the API tuple, template number, title and a display
 * flag, which defaults to true. It takes its module id from the tuple.
 */
package com.velbenor.cjmall.liveshowtab.common.model

import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel

/**
 * LiveShowBaseModel.kt
 *
 * 라이브쇼 데이터 모델 베이스 클래스
 *
 */
open class LiveShowBaseModel: ModuleModel{
    var apiTupleModel: BaseModuleApiTupleModel? = null
    var dpTemplNo: String? = null
    var title: String? = null
    var dispYn: Boolean = true;

    /**
     * Null when no tuple is set.
     */
    override fun getDpModuleId(): String? {
        return this.apiTupleModel?.dpCateModuleId
    }

    /**
     * The base returns an empty type.
     */
    override fun getModuleType(): String {
        return "";
    }


}
