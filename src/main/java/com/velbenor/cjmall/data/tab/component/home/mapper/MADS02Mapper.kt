/*
 * Maps an MADS02A module's content JSON to a title row, an ad row for the first
 * MADS02ContentEntity, and a spacer row. Returns null when the type code is not MADS02A or the
 * JSON is null or empty. Returns an empty list when the title is hidden or no content was parsed.
 */
package com.velbenor.cjmall.data.tab.component.home.mapper

import com.velbenor.cjmall.data.module.mapper.ModuleMapper
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBlankEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mads01.MADS01ContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mads02.MADS02AEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mads02.MADS02ContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mads02.MADS02Entity
import com.velbenor.cjmall.domain.tab.component.home.entity.title.CommonTitleEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class MADS02Mapper : ModuleMapper<String, ArrayList<MADS01ContentEntity>, ArrayList<ModuleModel>>() {
    override fun convertModule(
        from: ModuleBaseInfoEntity,
        json: String?
    ): ArrayList<ModuleModel>? {

        if (from.modulTpCd != ModuleTypeConstants.MODULE_TYPE_MADS02A.tpCd || json.isNullOrEmpty()) {
            return null
        }

        val modelList = ArrayList<ModuleModel>()
        val moduleEntity = MADS02Entity()

        moduleEntity.moduleBaseInfo = from

        // Content is parsed as MADS02ContentEntity, and a malformed string throws from Gson before
        // any flag is checked.
        moduleEntity.contentList = Gson().fromJson(
            json,
            object : TypeToken<ArrayList<MADS02ContentEntity>>() {}.type
        )

        // With the title hidden, the ad row is dropped as well.
        if(from.isShowTitle().not()) {
            return modelList
        }

        val contentList = moduleEntity.contentList
        if (contentList.isNullOrEmpty() || moduleEntity.moduleBaseInfo == null) {
            return modelList
        }

        // Items after index 0 are not shown.
        val item = contentList!![0]
        // from is mutated here and shared by all three rows, so each one sees the copied ad mark.
        from.adMarkYn = item.adMarkYn

        modelList.add(CommonTitleEntity().apply { moduleBaseInfo = from })
        modelList.add(MADS02AEntity(false, from, item))
        modelList.add(CommonBlankEntity().apply { moduleBaseInfo = from })

        return modelList
    }
}
