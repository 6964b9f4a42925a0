/*
 * Turns one module's JSON content array into three home-feed models: a title, the main module and
 * a trailing blank spacer. All three share the same base info. It returns null unless the type
 * code matches MBNR07A and the JSON is non-null and non-empty. Before the models are built, the
 * last parsed content item copies its play time and schedule info onto every entry of its own
 * srttbList.
 */
package com.velbenor.cjmall.data.tab.component.home.mapper

import com.velbenor.cjmall.data.module.mapper.ModuleMapper
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBlankEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr07.MBNR07AEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr07.MBNR07ContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.title.CommonTitleEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

// 쇼츠
class MBNR07AMapper: ModuleMapper<String, ArrayList<MBNR07ContentEntity>, ArrayList<ModuleModel>>() {
    override fun convertModule(from: ModuleBaseInfoEntity, json: String?): ArrayList<ModuleModel>? {
        // A mismatched type code yields null before the JSON is read.
        return if (from.modulTpCd == ModuleTypeConstants.MODULE_TYPE_MBNR07A.tpCd) {
            json?.let {
                if (json.isNotEmpty()) {
                    val contentList = Gson().fromJson<ArrayList<MBNR07ContentEntity>>(
                        json,
                        object : TypeToken<ArrayList<MBNR07ContentEntity>>() {}.type
                    )

                    val moduleTitleEntity = CommonTitleEntity().apply {
                        this.moduleBaseInfo = from
                        this.contentList = contentList
                    }

                    // Only the last content item is read and changed. With three items, each entry
                    // in the third item's srttbList gets its intervalTime from the third item's
                    // vmPlayngTm, and the first two items' lists stay as parsed.
                    contentList.lastOrNull()?.srttbList?.forEach { item ->
                        item?.intervalTime = contentList.lastOrNull()?.vmPlayngTm
                        item?.shortsInfo?.scheduleInfo = contentList.lastOrNull()?.scheduleInfo
                    }

                    val moduleEntity = MBNR07AEntity().apply {
                        this.moduleBaseInfo = from
                        this.contentList = contentList
                    }

                    val moduleBlankEntity = CommonBlankEntity().apply {
                        this.moduleBaseInfo = from
                    }

                    // Fixed order: title, then module, then a blank that carries only base info.
                    arrayListOf<ModuleModel>(moduleTitleEntity, moduleEntity, moduleBlankEntity)
                } else {
                    null
                }
            }
        } else {
            null
        }
    }
}
