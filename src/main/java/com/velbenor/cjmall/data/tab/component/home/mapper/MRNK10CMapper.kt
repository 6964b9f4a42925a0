/*
 * Builds the category ranking module from JSON into a run of display models per parsed element.
 * For each element it adds a title, a category-tab list, the first sorting tab's ranking content
 * and a bottom spacer, in that order. Each of these models shares the same base info object. If
 * the first tab has no ranking list, the category-list model is marked to fetch it from the API.
 */
package com.velbenor.cjmall.data.tab.component.home.mapper

import com.velbenor.cjmall.data.module.mapper.ModuleMapper
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk10.entity.MRNK10ContentEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk10.entity.MRNK10ModuleEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBlankEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk10c.MRNK10CCategoryListEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk10c.MRNK10CTitleEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * 카테고리 랭킹 mapper
 */
class MRNK10CMapper : ModuleMapper<String, ArrayList<MRNK10ModuleEntity>, ArrayList<ModuleModel>>() {
    /**
     * Unlike the other mappers, this one does not check the module type code.
     */
    override fun convertModule(from: ModuleBaseInfoEntity, json: String?): ArrayList<ModuleModel>? {
        if (json.isNullOrEmpty()) return null

        val moduleList = ArrayList<ModuleModel>()
        val items = Gson().fromJson<ArrayList<MRNK10ModuleEntity>>(json, object : TypeToken<ArrayList<MRNK10ModuleEntity>>() {}.type)

        // null 체크
        items ?: return null
        // empty 체크
        if (items.isEmpty()) return null

        // Each element adds four models, so two elements give eight. The early return below drops
        // everything already added if any element has no sorting tabs.
        items.forEach {
            // 정렬 탭 정보가 없는 엘리먼트가 있으면 모듈 숨김
            if (it.srttbList.isNullOrEmpty()) return null

            // 타이틀
            moduleList.add(MRNK10CTitleEntity().apply {
                moduleBaseInfo = from
                // These two assignments write to the shared base info object itself, so every
                // model built from it sees the changed link text and link URL.
                moduleBaseInfo?.titLinkTextCnts = "전체보기"
                moduleBaseInfo?.titLinkUrl = "."
                // 카테고리 탭
                categoryRankList = it.srttbList
                dataSource = it.dataSource
                tgtItemTpCd = it.tgtItemTpCd
                contsId = it.contsId
                dispCnt = it.dispCnt
            })

            // 카테고리 탭
            moduleList.add(MRNK10CCategoryListEntity().apply {
                moduleBaseInfo = from
                categoryRankList = it.srttbList
                dataSource = it.dataSource
                tgtItemTpCd = it.tgtItemTpCd
                contsId = it.contsId
                dispCnt = it.dispCnt

                // 첫 번째 정렬 탭의 랭킹 리스트가 없으면 API 요청
                if (it.srttbList?.firstOrNull()?.rankList.isNullOrEmpty()) {
                    requestApiStatus = MRNK10CCategoryListEntity.RequestApiStatus.REQUEST
                    // The status is set to REQUEST before this call, so the fetch sees the request
                    // state.
                    fetchRequestApiStatus()
                }
            })

            // 첫 번째 정렬 탭의 랭킹 콘텐츠
            it.srttbList?.firstOrNull()?.let { content ->
                moduleList.add(MRNK10ContentEntity().apply {
                    moduleBaseInfo = from
                    rankList = content.rankList
                    srttbId = content.srttbId
                    srttbNm = content.srttbNm
                    dpSeq = content.dpSeq
                })
            }

            // bottom_margin
            moduleList.add(CommonBlankEntity().apply {
                moduleBaseInfo = from
            })
        }

        return moduleList
    }
}
