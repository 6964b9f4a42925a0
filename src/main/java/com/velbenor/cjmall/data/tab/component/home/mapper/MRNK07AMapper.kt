/*
 * Converts the MRNK07A module's JSON ranking payload into the ordered display models for the home
 * tab. Gson reads the string as MRNK07ContentItem objects. Each item with category tabs
 * contributes a title, a tab-button row, the first category's content including its dpSeq, and a
 * blank spacer, all carrying the same ModuleBaseInfoEntity. The tab row is set to FAIL before
 * being added when the first category has no ranks. Null results replace the whole list whenever
 * the type code differs, the input is null or empty, or an item lacks tabs.
 */
package com.velbenor.cjmall.data.tab.component.home.mapper

import com.velbenor.cjmall.data.module.mapper.ModuleMapper
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBlankEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk07.MRNK07CategoryListEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk07.MRNK07ContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk07.MRNK07ContentItem
import com.velbenor.cjmall.domain.tab.component.home.entity.title.CommonTitleEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class MRNK07AMapper : ModuleMapper<String, ArrayList<MRNK07ContentItem>, ArrayList<ModuleModel>>() {

    override fun convertModule(
        from: ModuleBaseInfoEntity,
        json: String?
    ): ArrayList<ModuleModel>? {
        // Any type code other than MRNK07A, or a null json, reaches the final return null.
        if (from.modulTpCd == ModuleTypeConstants.MODULE_TYPE_MRNK07A.tpCd) {
            json?.let { rankJson ->
                if (rankJson.isEmpty()) return null

                val moduleList: ArrayList<ModuleModel> = arrayListOf()

                val rank07AList =
                    Gson().fromJson<ArrayList<MRNK07ContentItem>>(
                        rankJson,
                        object : TypeToken<ArrayList<MRNK07ContentItem>>() {}.type
                    )
                if (rank07AList.isNullOrEmpty()) return null

                // Because let and forEach are inline, each return null below returns from
                // convertModule: a single item with a null or empty categoryRankList empties the
                // whole result, including earlier items.
                rank07AList.forEach { item ->
                    item.categoryRankList?.let { categoryRankList ->
                        // 탭 목록이 없으면 타이틀 숨김 처리..
                        if (categoryRankList.isNullOrEmpty()) return null

                        // 타이틀 영역
                        val moduleRank07ATitleEntity = CommonTitleEntity().apply {
                            moduleBaseInfo = from
                        }
                        moduleList.add(moduleRank07ATitleEntity)

                        // 탭 버튼 영역
                        val moduleCategoryListEntity = MRNK07CategoryListEntity().apply {
                            moduleBaseInfo = from
                            this.categoryRankList = item.categoryRankList
                            contsId = item.contsId
                        }

                        // 탭 목록이 있지만 알맹이가 없는 경우
                        if (item.categoryRankList?.firstOrNull()?.rankList.isNullOrEmpty()) {
                            moduleCategoryListEntity.apply {
                                setRequestApiStatus(
                                    MRNK07CategoryListEntity.RequestApiStatus.FAIL)
                                fetchRequestApiStatus()
                            }
                        }
                        moduleList.add(moduleCategoryListEntity)

                        // 첫번째 리스트 영역
                        (item.categoryRankList?.firstOrNull())?.let { rank07AItem ->
                            val moduleRankContentsListEntity = MRNK07ContentEntity().apply {
                                moduleBaseInfo = from
                                rankList = rank07AItem.rankList
                                ctgId = rank07AItem.ctgId
                                ctgNm = rank07AItem.ctgNm
                                dpSeq = rank07AItem.dpSeq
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

                // Each item with tabs adds four models, so for example three such items return
                // twelve.
                return moduleList
            }
        }

        return null
    }
}
