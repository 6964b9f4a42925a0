/*
 * Maps a module of type MVOD02A into three display models in fixed order: a CommonTitleEntity, an
 * MVOD02AModuleEntity built from the parsed content, and a CommonBlankEntity, all sharing the same
 * base info. The content array is turned into a map from position to item before it reaches the
 * module entity. A mismatched type code, or null or empty data, returns null.
 */
package com.velbenor.cjmall.data.tab.component.home.mapper

import com.velbenor.cjmall.data.module.mapper.ModuleMapper
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBlankEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mvod02.MVOD02AContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mvod02.MVOD02AModuleEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.title.CommonTitleEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class MVOD02Mapper: ModuleMapper<String, ArrayList<MVOD02AContentEntity>, ArrayList<ModuleModel>?>() {
    override fun convertModule(from: ModuleBaseInfoEntity, data: String?): ArrayList<ModuleModel>? {

        if (from.modulTpCd != ModuleTypeConstants.MODULE_TYPE_MVOD02A.getTpCd() || data.isNullOrEmpty()) {
            return null
        }

        val returnList = arrayListOf<ModuleModel>()

        val titleModule = CommonTitleEntity().apply {
            this.moduleBaseInfo = from
        }
        returnList.add(titleModule)

        val contentDataList = getContentList(data)

        val moduleData = MVOD02AModuleEntity(from, contentDataList)
        returnList.add(moduleData)

        val emptyModule = CommonBlankEntity().apply {
            this.moduleBaseInfo = from
        }
        returnList.add(emptyModule)

        return returnList

    }

    private fun getContentList(json: String):HashMap<Int,MVOD02AContentEntity>{
        val type = object : TypeToken<ArrayList<MVOD02AContentEntity>>() {}.type
        val obj = Gson().fromJson<ArrayList<MVOD02AContentEntity>>(json, type)
        // Each item first becomes a one-entry map keyed by its index, and those entries are then
        // merged, so [a, b] gives {0=a, 1=b}. Indices are unique, so no entry overwrites another
        // and the map size equals the list size.
        val block = obj.mapIndexed { idx, e -> hashMapOf<Int,MVOD02AContentEntity>().apply {
            put(idx,e)
        } }
        val returnBlock = hashMapOf<Int, MVOD02AContentEntity>()
        block.forEach {
            returnBlock.put(it.keys.first(), it.values.first())
        }
        return returnBlock
    }
}
