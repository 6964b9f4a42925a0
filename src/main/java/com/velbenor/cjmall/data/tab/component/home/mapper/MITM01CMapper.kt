/*
 * Maps one MITM01C module's JSON into exactly three display models: a title, a single
 * MITM01CEntity built from the first parsed content, and a closing blank. A wrong type code or
 * empty JSON gives null. Missing content or no valid items gives an empty list instead.
 */
package com.velbenor.cjmall.data.tab.component.home.mapper

import com.velbenor.cjmall.data.module.mapper.ModuleMapper
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBlankEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mitm01.MITM01CEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mitm01.MITM01ContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mitm01.MITM01Entity
import com.velbenor.cjmall.domain.tab.component.home.entity.title.CommonTitleEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 *
 * MITM01C - 1개 표시
 *
 * [ModuleMapper] 클래스 구현
 */
class MITM01CMapper: ModuleMapper<String?, ArrayList<MITM01ContentEntity>?, ArrayList<ModuleModel>>() {

    override fun convertModule(from: ModuleBaseInfoEntity, moduleContentJson: String?): ArrayList<ModuleModel>? {
        if(from.modulTpCd != ModuleTypeConstants.MODULE_TYPE_MITM01C.tpCd
            || moduleContentJson.isNullOrEmpty())
            return null

        // 결과 데이터 - 전체 모듈
        val result = ArrayList<ModuleModel>()

        // The entity only gathers the base info and the parsed contents, so the validity check
        // below can read them together.
        val entity = MITM01Entity()
        // 모듈 추가
        entity?.moduleBaseInfo = from
        // 컨텐츠 추가 - 모듈 ( entity )
        entity?.contentList = Gson().fromJson(
            moduleContentJson,
            object : TypeToken<ArrayList<MITM01ContentEntity>?>() {}.type
        )

        // 유효한 경우에만 추가
        if (entity?.contentList.isNullOrEmpty()
            || entity.moduleBaseInfo == null) {
            // From here on, missing data returns the empty list rather than null, so callers of
            // this mapper must handle both outcomes.
            return result
        }

        // 첫 번째 컨텐츠
        var content = entity.contentList!!.get(0)

        // The filtered list only decides whether the module is shown; the entity below receives
        // the whole first content, not just its valid items.
        val itemList = content.itemInfoList?.filter { it.isValid() }

        // 유효한 경우에만 추가
        if (itemList.isNullOrEmpty()) {
            return result
        }


        // 상단 타이틀
        result?.add(CommonTitleEntity().apply { moduleBaseInfo = from })

        // 컨텐츠 1개
        result?.add(MITM01CEntity(entity.moduleBaseInfo!!, content))

        // 하단 여백 1
        result?.add(CommonBlankEntity().apply { moduleBaseInfo = from })

        return result
    }
}
