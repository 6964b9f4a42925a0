/*
 * Groups the registered push response models: a BaseModel wrapper that holds an optional list of
 * per-entry records.
 */
package com.velbenor.cjmall.deal.dm0032f.data

import com.velbenor.common.model.BaseModel

class PushEntities {

    data class RegisteredPushEntity (
        val result : List<RegisteredPushInfo>? = null
    ) : BaseModel()

    data class RegisteredPushInfo (
        val aplcTpCd : String?,
        val pushClsId : String?,
        val actvYn : String?
    )
}
