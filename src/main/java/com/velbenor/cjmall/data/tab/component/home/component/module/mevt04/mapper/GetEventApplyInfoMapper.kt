/*
 * Converts a GetEventApplyInfoDto into a GetEventApplyInfoEntity by turning the event info
 * JSONObject into text for Gson, and it returns null when the event info is absent.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mevt04.mapper

import com.velbenor.cjmall.data.tab.component.home.component.module.mevt04.dto.GetEventApplyInfoDto
import com.velbenor.cjmall.domain.tab.component.home.component.mevt04.entity.GetEventApplyInfoEntity
import com.google.gson.Gson

import com.velbenor.cjmall.data.hmb.mapper.BaseMapper

class GetEventApplyInfoMapper : BaseMapper<GetEventApplyInfoDto, GetEventApplyInfoEntity?> () {

    override fun convert(from: GetEventApplyInfoDto): GetEventApplyInfoEntity? {
        // A null here reaches GetEventApplyInfoRepositoryImpl, which reports it as a
        // RESPONSE_EMPTY failure.
        if ( from.eventInfo == null ) return null
        return Gson().fromJson(from.eventInfo.toString(), GetEventApplyInfoEntity::class.java)
    }

}
