/*
 * Holds the server's list of registered push applications, on top of BaseModel.
 */
package com.velbenor.cjmall.alarm.entity

import com.velbenor.common.model.BaseModel

class PushAlarmEntity {
    data class PushAlarmListEntity(
        val result: RegisteredPushInfo? = null
    ): BaseModel()

    data class RegisteredPushInfo(
        val pushAplcList: List<String>?,
    )
}
