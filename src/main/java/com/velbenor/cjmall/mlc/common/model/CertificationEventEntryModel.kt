/*
 * Carries an event entry outcome as one nullable EventInfo on top of BaseModel.
 */
package com.velbenor.cjmall.mlc.common.model

import com.velbenor.common.model.BaseModel

data class CertificationEventEntryModel(
    // 이벤트 응모결과 정보
    var result: EventInfo? = null
) : BaseModel()
