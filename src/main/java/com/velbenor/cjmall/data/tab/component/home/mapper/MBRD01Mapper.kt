/*
 * Maps MBRD01A module JSON into a list of models. The list holds the main entity with every parsed
 * item, a loading entity keyed by the first item's contsId and, only when the last item reports
 * isAllType, a blank spacer. Other type codes, null JSON and an empty string all yield null.
 */
package com.velbenor.cjmall.data.tab.component.home.mapper

import com.velbenor.cjmall.data.module.mapper.ModuleMapper
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbrd01.MBRD01AEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbrd01.MBRD01BlankEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbrd01.MBRD01ContentListItem
import com.velbenor.cjmall.domain.tab.component.home.entity.mbrd01.MBRD01LoadingEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class MBRD01Mapper :
    ModuleMapper<String, ArrayList<MBRD01ContentListItem>, ArrayList<ModuleModel>>() {
    override fun convertModule(
        from: ModuleBaseInfoEntity,
        json: String?
    ): ArrayList<ModuleModel>? {
        return if (from.modulTpCd == ModuleTypeConstants.MODULE_TYPE_MBRD01A.tpCd) {
            json?.let {
                if (json.isNotEmpty()) {
                    val contsList = Gson().fromJson<ArrayList<MBRD01ContentListItem>>(
                        json,
                        object : TypeToken<ArrayList<MBRD01ContentListItem>>() {}.type
                    )
                    // The result has two entries, or three when the blank is added. The main
                    // entity always comes first and the loading entity second.
                    arrayListOf<ModuleModel>().apply {
                        add(MBRD01AEntity().apply {
                            moduleBaseInfo = from
                            contentList = contsList
                        })

                        // 첫 번째 콘텐츠 ID로 로딩 모듈 추가
                        add(MBRD01LoadingEntity().apply {
                            moduleBaseInfo = from
                            // An empty array such as "[]" still produces the loading entity, with
                            // contsId left null.
                            contsId = contsList?.firstOrNull()?.contsId
                        })

                        // 마지막 콘텐츠가 전체 타입이면 하단 여백 추가
                        contsList?.lastOrNull()?.let { lastItem ->
                            if (lastItem.isAllType()) {
                                // With "[]", lastOrNull is null, so no blank is added and the list
                                // ends after the loading entity.
                                add(MBRD01BlankEntity().apply {
                                    moduleBaseInfo = from
                                })
                            }
                        }
                    }
                } else {
                    null
                }
            }
        } else {
            null
        }
    }
}
