/*
 * Turns one module's JSON content string into the list of home-screen models that show it. The
 * list holds a title entity, an MBNR03A entity with the parsed content items, and a blank entity,
 * in that order, and all three share the same module base info.
 */
package com.velbenor.cjmall.data.tab.component.home.mapper

import com.velbenor.cjmall.data.module.mapper.ModuleMapper
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBlankEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr03.MBNR03AContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr03.MBNR03AEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.title.CommonTitleEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * 2단 텍스트(MBNR03A) - Text List 2
 */
class MBNR03Mapper :
    ModuleMapper<String, ArrayList<MBNR03AContentEntity>, ArrayList<ModuleModel>>() {

    /**
     * 모듈 타입이 MBNR03A 이고 컨텐츠가 있으면 타이틀, 컨텐츠, 여백 모듈 목록을 리턴
     */
    override fun convertModule(
        from: ModuleBaseInfoEntity,
        json: String?
    ): ArrayList<ModuleModel>? {

        // Any other module type code falls through to the null return.
        if (from.modulTpCd == ModuleTypeConstants.MODULE_TYPE_MBNR03A.tpCd) {

            if (!json.isNullOrEmpty()) {
                // Gson returns null for the JSON literal "null", so the fallback to an empty list
                // still gives all three entities, with no content items.
                val contentList: ArrayList<MBNR03AContentEntity> = Gson().fromJson<ArrayList<MBNR03AContentEntity>?>(
                    json,
                    object : TypeToken<ArrayList<MBNR03AContentEntity>>() {}.type
                ) ?: ArrayList()

                contentList.forEachIndexed { index, contentItem ->
                    contentItem.apply {
                        // The display order starts at 1 and follows the JSON order: the third item
                        // gets 3.
                        frontDpSeq = index + 1
                    }
                }

                // 모듈, 컨텐츠 바인딩
                val moduleList = ArrayList<ModuleModel>()

                // Title
                val commonTitleEntity = CommonTitleEntity().apply {
                    moduleBaseInfo = from
                }
                // The order in which entities are added here is the order of the returned list.
                moduleList.add(commonTitleEntity)

                // 2단 텍스트 - Text List 2
                val mbnr03Entity = MBNR03AEntity().apply {
                    moduleBaseInfo = from
                    this.contentList = contentList
                }
                moduleList.add(mbnr03Entity)

                // Blank
                val commonBlankModuleEntity = CommonBlankEntity().apply {
                    moduleBaseInfo = from
                }
                moduleList.add(commonBlankModuleEntity)

                return moduleList
            }

        }
        // Null when the type code does not match or the JSON is null or empty.
        return null
    }

}
