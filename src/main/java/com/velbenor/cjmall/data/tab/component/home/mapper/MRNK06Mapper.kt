/*
 * Builds the MRNK06A module's display models from its JSON ranking payload. Gson parses the string
 * into MRNK06AContentItemEntity objects. Each item with category tabs expands, in order, into a
 * plain title, a tab-button row, the first category's ranking content and a blank spacer, all
 * sharing the same ModuleBaseInfoEntity. The tab row is flagged FAIL before it is added when that
 * first category has no ranks. A wrong type code, null or empty input, or an item without tabs
 * gives null.
 */
package com.velbenor.cjmall.data.tab.component.home.mapper

import com.velbenor.cjmall.data.module.mapper.ModuleMapper
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBlankEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk06.MRNK06ACategoryListEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk06.MRNK06AContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk06.MRNK06AContentItemEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.title.CommonTitleEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class MRNK06Mapper : ModuleMapper<String, ArrayList<MRNK06AContentEntity>, ArrayList<ModuleModel>>() {

    override fun convertModule(
        from: ModuleBaseInfoEntity,
        json: String?
    ): ArrayList<ModuleModel>? {
        // Other module type codes and a null json fall through to the final return null.
        if (from.modulTpCd == ModuleTypeConstants.MODULE_TYPE_MRNK06A.tpCd) {
            json?.let { rankJson ->
                if (rankJson.isEmpty()) return null

                val moduleList: ArrayList<ModuleModel> = arrayListOf()

                val rank06AList =
                    Gson().fromJson<ArrayList<MRNK06AContentItemEntity>>(
                        rankJson,
                        object : TypeToken<ArrayList<MRNK06AContentItemEntity>>() {}.type
                    )
                if (rank06AList.isNullOrEmpty()) return null

                // Since let and forEach are inline, return null here leaves convertModule at once,
                // so an item with a null or empty categoryRankList discards everything built for
                // earlier items.
                rank06AList.forEach { item ->
                    item.categoryRankList?.let { categoryRankList ->
                        // 탭 목록이 없으면 타이틀 숨김 처리..
                        if (categoryRankList.isNullOrEmpty()) return null

                        // The title gets only the base info; unlike the tab row, it carries no
                        // item data.
                        val moduleRank06ATitleEntity = CommonTitleEntity().apply {
                            moduleBaseInfo = from
                        }
                        moduleList.add(moduleRank06ATitleEntity)

                        // 탭 버튼 모듈
                        val moduleCategoryListEntity = MRNK06ACategoryListEntity().apply {
                            moduleBaseInfo = from
                            this.categoryRankList = item.categoryRankList
                            contsId = item.contsId
                        }

                        // 탭 목록이 있지만 알맹이가 없는 경우
                        if (item.categoryRankList?.firstOrNull()?.rankList.isNullOrEmpty()) {
                            moduleCategoryListEntity.apply {
                                setRequestApiStatus(
                                    MRNK06ACategoryListEntity.RequestApiStatus.FAIL)
                                fetchRequestApiStatus()
                            }
                        }
                        moduleList.add(moduleCategoryListEntity)

                        // 첫번째 리스트
                        (item.categoryRankList?.firstOrNull())?.let { rank06AItem ->
                            val moduleRank06ADataEntity = MRNK06AContentEntity().apply {
                                moduleBaseInfo = from
                                rankList = rank06AItem.rankList
                                ctgId = rank06AItem.ctgId
                                ctgNm = rank06AItem.ctgNm
                            }
                            moduleList.add(moduleRank06ADataEntity)
                        }

                        // 한 모듈에 대한 blank 처리
                        val blankDataEntity = CommonBlankEntity().apply {
                            moduleBaseInfo = from
                        }
                        moduleList.add(blankDataEntity)
                    } ?: return null
                }

                return moduleList
            }
        }

        return null
    }
}
