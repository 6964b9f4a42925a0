/*
 * Maps a sorting-tab content module's JSON into rows: a title, a selector holding every remaining
 * content, one row per content, and a closing blank. convertModule drops contents that have no
 * tabs and renumbers the rest. It then strips invalid items through copies and builds all rows
 * from that one filtered list, so the selector and the content rows share one numbering. It
 * returns null for a wrong type code, null or empty JSON, or nothing left after filtering.
 */
package com.velbenor.cjmall.data.tab.component.home.mapper

import com.velbenor.cjmall.data.module.mapper.ModuleMapper
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.BaseContentListItem
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.ModuleEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBlankEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.msrt08.MSRT08AContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.msrt08.MSRT08AContentModuleEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.msrt08.MSRT08AEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.title.CommonTitleEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class MSRT08AMapper() :
    ModuleMapper<String, ArrayList<MSRT08AContentEntity>, ArrayList<ModuleModel>>() {

    /**
     * Example: contents A with two tabs, B with none and C with one become A and C, with
     * frontDpSeq 1 and 2. The result is title, selector, A row, C row and blank.
     */
    override fun convertModule(from: ModuleBaseInfoEntity, json: String?): ArrayList<ModuleModel>? {
        val moduleList = ArrayList<ModuleModel>()

        // 검증
        if (from.modulTpCd == ModuleTypeConstants.MODULE_TYPE_MSRT08A.tpCd && !json.isNullOrEmpty()) {
            // 1. content를 순회
            // 2. 아이템 리스트 (srttbContentList) 가 null / empty 이면 content 에서 제거

            // 원본 콘텐츠
            val contentList =
                Gson().fromJson<ArrayList<MSRT08AContentEntity>>(
                    json,
                    object : TypeToken<ArrayList<MSRT08AContentEntity>>() {}.type
                )
            // 필터를 처리한 콘텐츠
            val filterContentList = contentList?.filter {
                ((it.srttbContentList?.size ?: 0) >= 1)
            }?.mapIndexed { index, msrt08AContentEntity ->
                msrt08AContentEntity.frontDpSeq = index + 1
                // frontDpSeq is set on the parsed entities themselves. Only the tab count is
                // checked here, so a content whose items all fail isValid later is still kept.
                msrt08AContentEntity
            }

            // 상품이 있는 아이템을 표시하는 계산
            val resultModuleList = filterContentList?.map {

                val tabList = it.srttbContentList?.map { tabCont ->
                    val filterTabCont = tabCont.banerAndItemList?.map { banner ->
                        banner.copy(itemInfoList = banner.itemInfoList?.filter {
                            it.isValid()
                        })
                    }

                    // Each level is rebuilt with copy, keeping every tab and banner and replacing
                    // only the item lists with their valid entries.
                    tabCont.copy(banerAndItemList = filterTabCont)
                }

                it.copy(srttbContentList = tabList)
            }


            // 전체 콘텐츠가 필터링 된경우에 대응처리
            if (resultModuleList.isNullOrEmpty()) {
                // Returning null rather than an empty list means no module at all. This happens
                // when every content lacks tabs or Gson produced no list.
                return null
            }

            // 타이틀 타입 모듈
            val titleModule: ModuleEntity<BaseContentListItem?> = CommonTitleEntity()
            titleModule.moduleBaseInfo = from
            moduleList.add(titleModule)

            // 셀렉터 모듈
            val selectorModule: ModuleEntity<MSRT08AContentEntity> = MSRT08AEntity()
            selectorModule.moduleBaseInfo = from
            selectorModule.contentList = resultModuleList
            moduleList.add(selectorModule)

            // 모듈 리스트 생성
            resultModuleList.forEachIndexed { index, mSRT08AContentEntity ->
                // 새로운 모듈 생성
                val contentEntity = MSRT08AContentModuleEntity()
                // 모듈베이스 정보 주입
                contentEntity.moduleBaseInfo = from
                contentEntity.content = mSRT08AContentEntity
                // 비디오 인지 체크
                contentEntity.isVideo =
                    mSRT08AContentEntity.srttbContentList?.getOrNull(0)?.contsTpCd == "V"
                // This matches the 1-based frontDpSeq set during filtering, while categoryIndex
                // stays 0-based. isVideo checks only the first tab's contsTpCd.
                contentEntity.frontDpSeq = index + 1
                contentEntity.categoryIndex = index

                moduleList.add(contentEntity)
            }

            if (from.bgColorCd.isNullOrEmpty()) {
                // With no background colour, the blank's height is marginBottom minus 24, with a
                // default of 80, giving 56; a marginBottom of 40 gives 16. This blank gets no base
                // info.
                val marginBottom = from.marginBottom?.toInt() ?: 80
                // 고정 blank
                val bottomModule = CommonBlankEntity()
                // 높이 마진
                bottomModule.defaultValue = marginBottom - 24
                moduleList.add(bottomModule)
            } else {
                val bottomModule: ModuleEntity<BaseContentListItem> = CommonBlankEntity()
                // 배경색 있는 경우는 마지막 블록에 데이터 주입
                bottomModule.moduleBaseInfo = from
                // With a background colour, the blank carries the base info instead of a fixed
                // height.
                moduleList.add(bottomModule)
            }
        } else {
            return null
        }

        return moduleList
    }


}
