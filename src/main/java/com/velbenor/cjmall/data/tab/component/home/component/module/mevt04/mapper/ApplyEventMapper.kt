/*
 * Converts an ApplyEventDto into an ApplyEventEntity by turning its JSONObject back into text and
 * letting Gson bind that text to the entity's fields.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mevt04.mapper

import com.velbenor.cjmall.data.tab.component.home.component.module.mevt04.dto.ApplyEventDto
import com.velbenor.cjmall.domain.tab.component.home.component.mevt04.entity.ApplyEventEntity
import com.google.gson.Gson

import com.velbenor.cjmall.data.hmb.mapper.BaseMapper

class ApplyEventMapper : BaseMapper<ApplyEventDto, ApplyEventEntity> () {

    override fun convert(from: ApplyEventDto): ApplyEventEntity {
        // A new Gson instance is made on every conversion, and fields are matched by Gson's naming
        // rules against ApplyEventEntity.
        return Gson().fromJson(from.resultApplyEvent.toString(), ApplyEventEntity::class.java)
    }

}
