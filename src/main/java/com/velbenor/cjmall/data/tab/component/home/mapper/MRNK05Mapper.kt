/*
 * Turns the MRNK05A module's JSON ranking payload into the flat list of display models the home
 * tab renders for it. Gson parses the string into MRNK05ContentItem objects. Each item with
 * sorting tabs expands, in order, into a title built from the whole item, the tab buttons, the
 * first tab's ranking content and a blank spacer, all sharing one ModuleBaseInfoEntity. A wrong
 * type code, null or empty input, or any item without tabs yields null rather than a partial list.
 */
package com.velbenor.cjmall.data.tab.component.home.mapper

import com.velbenor.cjmall.data.module.mapper.ModuleMapper
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBlankEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk05.MRNK05CategoryListEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk05.MRNK05ContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk05.MRNK05ContentItem
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk05.MRNK05Entity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class MRNK05Mapper : ModuleMapper<String, ArrayList<MRNK05ContentEntity>, ArrayList<ModuleModel>>() {

    override fun convertModule(
        from: ModuleBaseInfoEntity,
        json: String?
    ): ArrayList<ModuleModel>? {
        // Only the MRNK05A type code is mapped here; any other code, or a null json, skips the
        // block and ends at the final return null.
        if (from.modulTpCd == ModuleTypeConstants.MODULE_TYPE_MRNK05A.tpCd) {
            json?.let { rankJson ->
                if (rankJson.isEmpty()) return null

                val moduleList: ArrayList<ModuleModel> = arrayListOf()

                val rank05AList =
                    Gson().fromJson<ArrayList<MRNK05ContentItem>>(
                        rankJson,
                        object : TypeToken<ArrayList<MRNK05ContentItem>>() {}.type
                    )
                if (rank05AList.isNullOrEmpty()) return null

                // let and forEach are inline, so each return null in this loop exits convertModule
                // itself: one item whose srttbList is null or empty throws away the models already
                // added for earlier items.
                rank05AList.forEach { item ->
                    item.srttbList?.let { sortingTabList ->
                        // 탭 목록이 없으면 타이틀 숨김 처리..
                        if (sortingTabList.isNullOrEmpty()) return null

                        // 타이틀 영역
                        val moduleRank05AEntity = MRNK05Entity().apply {
                            moduleBaseInfo = from
                            contentItem = item
                        }
                        moduleList.add(moduleRank05AEntity)

                        // 탭 버튼 영역
                        val moduleCategoryListEntity = MRNK05CategoryListEntity().apply {
                            moduleBaseInfo = from
                            categoryRankList = item.srttbList
                            contsId = item.contsId
                        }
                        moduleList.add(moduleCategoryListEntity)

                        // 첫번째 리스트
                        (item.srttbList?.firstOrNull())?.let { rank05AItem ->
                            val moduleRankContentsListEntity = MRNK05ContentEntity().apply {
                                moduleBaseInfo = from
                                rankList = rank05AItem.rankList
                                srttbId = rank05AItem.srttbId
                                srttbNm = rank05AItem.srttbNm
                                srttbSubTit = rank05AItem.srttbSubTit
                                tooltipCnts = rank05AItem.tooltipCnts
                                dpSeq = rank05AItem.dpSeq
                                // FAIL marks a first tab whose rankList is null or has zero ranks;
                                // a tab with at least one rank is SUCCESS.
                                requestApiStatus =
                                    if (rank05AItem.rankList.isNullOrEmpty()) MRNK05ContentEntity.RequestApiStatus.FAIL
                                    else MRNK05ContentEntity.RequestApiStatus.SUCCESS
                            }
                            moduleList.add(moduleRankContentsListEntity)
                        }

                        // 한 모듈에 대한 blank 처리
                        val blankDataEntity = CommonBlankEntity().apply {
                            moduleBaseInfo = from
                        }
                        moduleList.add(blankDataEntity)
                    } ?: return null
                }

                // For two items that both have tabs, the list holds eight models: title, tabs,
                // content and blank, twice.
                return moduleList
            }
        }

        return null
    }
}
