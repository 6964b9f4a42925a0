/*
 * Parses MJSP01A JSON content into one MJSP01ModuleEntity that carries the base info and every
 * parsed content. It is returned as a single-item list, with no title or blank around it.
 */
package com.velbenor.cjmall.data.tab.component.home.mapper

import com.velbenor.cjmall.data.module.mapper.ModuleMapper
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mjsp01.MJSP01ContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mjsp01.MJSP01ModuleEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * 홈 > MJSP01A Mapper
 */
class MJSP01AMapper: ModuleMapper<String?, ArrayList<MJSP01ContentEntity>?, ArrayList<ModuleModel>>() {

    override fun convertModule(
        from: ModuleBaseInfoEntity,
        moduleContentJson: String?
    ): ArrayList<ModuleModel>? {
        // filter 되지 않는 존재 아닐 시 -> 모듈 타입 코트면 잘못 들어오는 경우 차단
        if(from.modulTpCd != ModuleTypeConstants.MODULE_TYPE_MJSP01A.tpCd
            || moduleContentJson.isNullOrEmpty())
            return null

        // json 에서 content 가져오는 부분.
        var result: ArrayList<MJSP01ContentEntity>? = null
        // Each parsed content then gets frontDpSeq set from its array position, starting at 1, so
        // three contents get 1, 2 and 3; a null parse skips this step.
        result = Gson().fromJson(
            moduleContentJson,
            object : TypeToken<ArrayList<MJSP01ContentEntity>?>() {}.type
        )

        // 인덱스 설정하는 부분.
        result?.forEachIndexed { index, item -> item.frontDpSeq = index + 1}

        val list = ArrayList<ModuleModel>()

        val entity: MJSP01ModuleEntity? = MJSP01ModuleEntity()

        // 모듈 추가
        entity?.moduleBaseInfo = from

        // 유효성 체크
        if (result.isNullOrEmpty())
            // A null or empty parse result returns null; the entity has been built by now but is
            // never added.
            return null

        entity?.contentList= result


        entity?.let { list.add(it) }

        return list

    }
}
