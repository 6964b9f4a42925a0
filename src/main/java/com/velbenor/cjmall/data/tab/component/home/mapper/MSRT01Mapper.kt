/*
 * Converts the MSRT01A sorting-tab JSON into a title, an optional tab bar, a banner and
 * related-products pair for the first tab, and a spacer. The parsed tabs are held on the tab-bar
 * entity. Their item lists are cut down to valid items. Tabs left with no items are dropped, and
 * the remaining tabs are numbered from 1. Any other type code, empty JSON or no remaining tabs
 * returns null.
 */
package com.velbenor.cjmall.data.tab.component.home.mapper

import com.velbenor.cjmall.data.module.mapper.ModuleMapper
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBlankEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.msrt01.MSRT01ABannerEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.msrt01.MSRT01ARelatedProductsEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.msrt01.MSRT01ContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.msrt01.MSRT01SortingTabEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.title.CommonTitleEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * 정렬 탭(Module Mapper)
 */
class MSRT01Mapper : ModuleMapper<String, ArrayList<MSRT01ContentEntity>, ArrayList<ModuleModel>>() {
    override fun convertModule(from: ModuleBaseInfoEntity, json: String?): ArrayList<ModuleModel>? {

        if (from.modulTpCd == ModuleTypeConstants.MODULE_TYPE_MSRT01A.tpCd) {
            if (json.isNullOrEmpty()) return null

            val moduleEntity = MSRT01SortingTabEntity().apply {
                moduleBaseInfo = from
                contentList = Gson().fromJson(
                    json, object : TypeToken<ArrayList<MSRT01ContentEntity>>() {}.type
                )
            }

            moduleEntity.contentList?.forEach {
                // Filtering first means an invalid item never counts toward a tab's size in the
                // later steps.
                it.itemInfoList = it.itemInfoList?.filter { it.isValid() }
            }

            // 상품이 있는 탭만 남기고 순번 부여
            val filteredContentList = moduleEntity.contentList?.let { tabContentList ->
                var frontSeq = 1
                // Tabs are numbered in their original order. With valid item counts [0, 3, 1], the
                // first tab is dropped, and the other two get frontSeq7 values of 1 and 2.
                tabContentList.filter { tabContent ->
                    if (tabContent.itemInfoList?.size ?: 0 >= 1) {
                        tabContent.frontSeq7 = frontSeq++
                        true
                    } else {
                        false
                    }
                }
            }

            // This runs after the filtering, on the same tab objects. A tab with exactly one valid
            // item therefore keeps its place and number, but its item list becomes null.
            moduleEntity.contentList?.forEach {
                if (it.itemInfoList?.size ?: 0 < 2) {
                    it.itemInfoList = null
                }
            }

            moduleEntity.contentList = filteredContentList

            val contentList = moduleEntity.contentList
            if (contentList.isNullOrEmpty()) return null
            // The tab count decides whether the tab bar is shown. It is counted after filtering,
            // so one remaining tab hides the bar.
            val tabCount = contentList.size

            return moduleEntity.contentList?.let {
                when (it[0]) {
                    null -> null
                    else -> {
                        ArrayList<ModuleModel>().apply {
                            add(CommonTitleEntity().apply {
                                moduleBaseInfo = from
                            })
                            if (tabCount > 1) {
                                add(moduleEntity)
                            }
                            // The banner and related products are built only from the first
                            // remaining tab.
                            add(MSRT01ABannerEntity(from, it[0]))
                            add(MSRT01ARelatedProductsEntity(from, it[0]))
                            add(CommonBlankEntity().apply {
                                moduleBaseInfo = from
                            })
                        }
                    }
                }
            }
        }
        return null
    }
}
