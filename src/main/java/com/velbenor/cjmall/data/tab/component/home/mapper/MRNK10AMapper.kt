/*
 * Maps the MRNK10A module's JSON into display models, using only the first parsed element. Gson
 * yields a list of MRNK10ModuleEntity. From element 0 the mapper emits a title, a sorting-tab row
 * only when there are at least two tabs, a contents entity seeded from the first tab, and a blank
 * spacer. Unlike the other ranking mappers, an empty JSON array returns an empty list, not null.
 */
package com.velbenor.cjmall.data.tab.component.home.mapper

import com.velbenor.cjmall.data.module.mapper.ModuleMapper
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk10.entity.MRNK10ModuleEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBlankEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk10.MRNK10AContentsEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk10.MRNK10ASortingTabEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.title.CommonTitleEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class MRNK10AMapper : ModuleMapper<String, ArrayList<MRNK10ModuleEntity>, ArrayList<ModuleModel>>() {
    override fun convertModule(from: ModuleBaseInfoEntity, json: String?): ArrayList<ModuleModel>? {
        // Any other type code, or a null json, reaches the final return null.
        if (from.modulTpCd == ModuleTypeConstants.MODULE_TYPE_MRNK10A.tpCd) {
            json?.let { cateJson ->
                if (cateJson.isEmpty()) {
                    return null
                }

                //API Data JsonString -> Entity
                val contentItems: ArrayList<MRNK10ModuleEntity> =
                    Gson().fromJson(cateJson, object : TypeToken<ArrayList<MRNK10ModuleEntity>>(){}.type)

                // An empty array returns an empty list rather than null; elements after index 0
                // are never read.
                if (contentItems.isEmpty()) {
                    return arrayListOf()
                }
                val entity = contentItems[0]
                // item is null when srttbList is null or empty, and then the tab id, name, dpSeq
                // and category ids below all become null.
                val item = entity.srttbList?.firstOrNull()

                val moduleList = arrayListOf<ModuleModel>()
                //타이틀 entity
                val titleEntity = CommonTitleEntity().apply { moduleBaseInfo = from }
                moduleList.add(titleEntity)

                //내부 탭이 있을 경우에만 tabEntity 넣어주기
                if ((entity.srttbList?.size ?: 0) > 1) {
                    moduleList.add(MRNK10ASortingTabEntity().apply {
                        moduleBaseInfo = from
                        content = entity
                    })
                }

                moduleList.add(MRNK10AContentsEntity().apply {
                    moduleBaseInfo = from
                    content = entity
                    // front7depth always starts at "1", while admin7depth takes the first tab's
                    // dpSeq.
                    this.front7depth = "1"//기본값 1
                    this.admin7depth = item?.dpSeq
                    this.sortingTabId = item?.srttbId
                    this.sortingTabName = item?.srttbNm
                    // toMutableList gives the entity its own mutable copy of the first tab's
                    // category ids; a missing item or list leaves the field null.
                    this.mgrpCtgIdList =
                        (item?.mgrpCtgIdList?.toMutableList() ?: null)
                })

                //blank entity
                val blankModuleEntity = CommonBlankEntity().apply {
                    moduleBaseInfo = from
                }
                moduleList.add(blankModuleEntity)
                return moduleList
            }
        }
        return null
    }

}
