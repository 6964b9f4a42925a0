/*
 * Builds an MBRD06A module list that always holds a title and a blank spacer, with one content
 * entity per parsed JSON item between them. The return type is non-null, and no type code is
 * checked.
 */
package com.velbenor.cjmall.data.tab.component.home.mapper

import com.velbenor.cjmall.data.module.mapper.ModuleMapper
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBlankEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbr06.MBRD06AContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbr06.MBRD06AItem
import com.velbenor.cjmall.domain.tab.component.home.entity.title.CommonTitleEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class MBRD06AMapper :
    ModuleMapper<String, ArrayList<MBRD06AContentEntity>, ArrayList<ModuleModel>>() {
    override fun convertModule(
        from: ModuleBaseInfoEntity,
        json: String?
    ): ArrayList<ModuleModel> {
        return arrayListOf<ModuleModel>().apply {
            // 제목
            add(CommonTitleEntity().apply {
                moduleBaseInfo = from
            })

            // 이미지
            Gson().fromJson<ArrayList<MBRD06AItem>>(
                json,
                object : TypeToken<ArrayList<MBRD06AItem>>() {}.type
            )?.let { jsonArray ->
                jsonArray.mapIndexed { index: Int, item: MBRD06AItem ->
                    item.isLastItem = (index == jsonArray.lastIndex)
                    // Each entity gets its index and a one-item list. Only the final item has
                    // isLastItem set to true, so indexes 0, 1, 2 give false, false, true.
                    add(MBRD06AContentEntity(index).apply {
                        moduleBaseInfo = from
                        contentList = listOf(item)
                    })
                }
            }

            // 하단 여백 추가
            add(CommonBlankEntity().apply {
                moduleBaseInfo = from
            })
        }
    }
}
