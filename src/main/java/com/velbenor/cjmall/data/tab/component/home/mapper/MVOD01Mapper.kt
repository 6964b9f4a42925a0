/*
 * Maps a module of type MVOD01A and its JSON content into two display models: an MVOD01AEntity
 * holding the parsed items, then a CommonBlankEntity with the same base info. Any other type code,
 * or null or empty data, yields null rather than an empty list.
 */
package com.velbenor.cjmall.data.tab.component.home.mapper

import com.velbenor.cjmall.data.module.mapper.ModuleMapper
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBlankEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mvod01.MVOD01AContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mvod01.MVOD01AEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class MVOD01Mapper: ModuleMapper<String, ArrayList<MVOD01AContentEntity>, ArrayList<ModuleModel>?>()  {
    override fun convertModule(
        from: ModuleBaseInfoEntity,
        data: String?
    ): ArrayList<ModuleModel>? {

        if (from.modulTpCd != ModuleTypeConstants.MODULE_TYPE_MVOD01A.getTpCd() || data.isNullOrEmpty()) {
            return null
        }

        val returnList = arrayListOf<ModuleModel>()

        val moduleData = MVOD01AEntity().apply {
            this.moduleBaseInfo = from
            // Each item's scheduleInfo is copied into its shortsInfo when that exists. If parsing
            // yields null, contentList stays null and both models are still returned.
            this.contentList = getContentList(data)?.onEach {
                with(it){
                    this.shortsInfo?.scheduleInfo = it.scheduleInfo
                }
            }
        }

        returnList.add(moduleData)

        val emptyModule = CommonBlankEntity().apply {
            this.moduleBaseInfo = from
        }
        returnList.add(emptyModule)

        return returnList
    }

    private fun getContentList(json: String):ArrayList<MVOD01AContentEntity>?{
        val type = object : TypeToken<ArrayList<MVOD01AContentEntity>>(){}.type
        // The nullable type lets a null Gson result pass straight through to the caller.
        return Gson().fromJson<ArrayList<MVOD01AContentEntity>?>(json, type)
    }

}
