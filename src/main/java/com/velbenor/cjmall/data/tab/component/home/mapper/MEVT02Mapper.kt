/*
 * Turns an MEVT02A module's JSON array into home-tab rows. Gson parses the content list, each item
 * is numbered by position, and the list is wrapped in one module entity followed by a blank
 * spacer. Any other module type, empty JSON or an empty parsed list gives null instead of rows, so
 * callers must handle null.
 */
package com.velbenor.cjmall.data.tab.component.home.mapper

import com.velbenor.cjmall.data.module.mapper.ModuleMapper
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBlankEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mevt.mevt02.MEVT02ContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mevt.mevt02.MEVT02ModuleEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class MEVT02Mapper: ModuleMapper<String, ArrayList<MEVT02ContentEntity>, ArrayList<ModuleModel>>() {

    override fun convertModule(from: ModuleBaseInfoEntity, json: String?): ArrayList<ModuleModel>? {
        // Both the type code and a non-empty JSON string are required; otherwise nothing is parsed
        // and the method falls through to return null.
        if (from.modulTpCd == ModuleTypeConstants.MODULE_TYPE_MEVT02A.tpCd && !json.isNullOrEmpty()) {
            val mevt02List =
                Gson().fromJson<ArrayList<MEVT02ContentEntity>>(
                    json,
                    object : TypeToken<ArrayList<MEVT02ContentEntity>>() {}.type
                )

            if (mevt02List.isNullOrEmpty().not()) {
                var idx = 0

                // frontDpSeq is 1-based in list order: items A, B, C get 1, 2, 3.
                mevt02List.forEach {
                    idx++
                    it.frontDpSeq = idx
                }

                val itemList = ArrayList<ModuleModel>()
                /** mevt02 */
                MEVT02ModuleEntity().apply {
                    this.moduleBaseInfo = from
                    this.contentList = mevt02List
                    itemList.add(this)
                }



                /** space */
                CommonBlankEntity().apply {
                    this.moduleBaseInfo = from
                    itemList.add(this)
                }

                return itemList
            }
        }
        return null
    }
}
