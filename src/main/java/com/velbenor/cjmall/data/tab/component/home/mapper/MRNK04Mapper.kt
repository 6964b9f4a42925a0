/*
 * Parses the JSON payload of an MRNK04A sorting-ranking module into groups of display items, one
 * group per parsed entry. Each group holds the entry itself, a category list built from all its
 * sort tabs, a content entity for the first tab's ranking and a blank spacer, in that order. Null
 * is returned for a wrong module type, empty data, an empty or null list, or as soon as any entry
 * lacks sort tabs.
 */
package com.velbenor.cjmall.data.tab.component.home.mapper

import com.velbenor.cjmall.data.module.mapper.ModuleMapper
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBlankEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr04.MBNR04AContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk04.MRNK04CategoryListEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk04.MRNK04ContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk04.MRNK04ContentItem
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk04.MRNK04Entity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * MRNK04-소팅랭킹
 *
 * 항목마다 MRNK04Entity, MRNK04CategoryListEntity, MRNK04ContentEntity, CommonBlankEntity 순으로 구성
 */
class MRNK04Mapper :
    ModuleMapper<String, ArrayList<MBNR04AContentEntity>, ArrayList<ModuleModel>>() {

    override fun convertModule(
        from: ModuleBaseInfoEntity,
        data: String?
    ): ArrayList<ModuleModel>? {
        // 모듈 타입 체크 (MRNK04A)
        if (from.modulTpCd == ModuleTypeConstants.MODULE_TYPE_MRNK04A.tpCd) {
            // 데이터가 비어 있지 않은지 체크
            if (data?.isNotEmpty() == true) {
                val mainList = ArrayList<ModuleModel>()

                val stickyList = Gson().fromJson<ArrayList<MRNK04ContentItem>>(
                    data,
                    object : TypeToken<ArrayList<MRNK04ContentItem>>() {}.type
                )

                if (stickyList == null || stickyList.isEmpty()) {
                    return null
                }

                stickyList.forEach { item ->
                    val srttbList = item.srttbList
                    if (srttbList == null || srttbList.isEmpty()) {
                        // forEach is inline, so this return leaves convertModule itself and
                        // discards groups already built for earlier entries: with three entries
                        // where the third has no sort tabs, the result is null, not two groups.
                        return null
                    }

                    MRNK04Entity().apply {
                        this.moduleBaseInfo = from
                        this.contentItem = item
                    }.let { mainList.add(it) }

                    MRNK04CategoryListEntity().apply {
                        this.moduleBaseInfo = from
                        this.categoryRankList = item.srttbList
                        this.contsId = item.contsId

                        // 첫 번째 탭의 rankList가 없다면 실패 상태로 둔다.
                        val rankList = item.srttbList?.firstOrNull()?.rankList
                        // Only the failure case sets a status here; it is set to FAIL and then
                        // fetchRequestApiStatus runs, while otherwise the entity keeps its initial
                        // status.
                        if (rankList == null || rankList.isEmpty()) {
                            this.setRequestApiStatus(MRNK04CategoryListEntity.RequestApiStatus.FAIL)
                            this.fetchRequestApiStatus()
                        }
                    }.let { mainList.add(it) }

                    // Entries without sort tabs have already ended the method, so this content
                    // entity is added for every entry, even when its rankList is empty and the
                    // category list was marked FAIL.
                    item.srttbList?.firstOrNull()?.let {
                        MRNK04ContentEntity().apply {
                            this.moduleBaseInfo = from
                            this.rankList = it.rankList
                            this.srttbId = it.srttbId
                            this.srttbNm = it.srttbNm
                            this.dpSeq = it.dpSeq
                        }.let { mainList.add(it) }
                    }

                    CommonBlankEntity().apply {
                        this.moduleBaseInfo = from
                    }.let {
                        mainList.add(it)
                    }
                }

                // Each entry contributes four items, so three entries give a list of twelve.
                return mainList
            }
        }

        return null
    }
}
