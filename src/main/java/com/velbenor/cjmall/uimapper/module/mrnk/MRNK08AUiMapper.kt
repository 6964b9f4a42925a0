/*
 * Builds the MRNK08A module rows from a UniversalEntity. Content is parsed with the filtering
 * adapter factory. Then a tooltip title row, an optional sorting tab row, the item list row and a
 * trailing blank row are added, all sharing one baseInfo and one contentList. A null entity or
 * missing base info gives an empty list.
 */
package com.velbenor.cjmall.uimapper.module.mrnk

import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.tab.component.home.entity.UniversalEntity
import com.velbenor.cjmall.main.component.module.uimodel.module.CommonBlankUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mrnk.MRNK08AItemListUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mrnk.MRNK08ASortingTabUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mrnk.MRNK08AToolTipTitleUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mrnk.MRNK08ContentUiModel
import com.velbenor.cjmall.main.component.module.uimodel.toUiModel
import com.velbenor.cjmall.uimapper.module.UiModelGsonBuilder
import com.velbenor.cjmall.uimapper.module.UniversalModuleUiMapper

/**
 * 구매 패턴 기반 고객님이 좋아할 상품 + 고객리뷰 담은 순
 */
class MRNK08AUiMapper : UniversalModuleUiMapper() {
    override fun convertModuleList(model: UniversalEntity?): ArrayList<ModuleModel> {
        val moduleList = arrayListOf<ModuleModel>()
        val entity = model ?: return moduleList
        val baseInfo = entity.moduleBaseInfo?.toUiModel() ?: return moduleList

        val gson = UiModelGsonBuilder()
            .registerTypeAdapterFactory(MRNK08AAdapterFactory())
            .build()

        val contentList = convertContentList(gson, entity.contentList ?: listOf(), MRNK08ContentUiModel::class.java)
        
        //모듈타이틀 - 탭 - 아이템개수~
        moduleList.add(MRNK08AToolTipTitleUiModel().apply {
            moduleBaseInfo = baseInfo
            this.contentList = contentList
        })
        
        // The sorting tab is added only when the first content has more than one category rank:
        // two ranks give a tab, one rank does not.
        if ((contentList.getOrNull(0)?.categoryRankList?.size ?: 0) > 1) {
            moduleList.add(MRNK08ASortingTabUiModel().apply {
                moduleBaseInfo = baseInfo
                this.contentList = contentList
            })
        }
        //탭 리스트 체크
        val tabCount = contentList.getOrNull(0)?.categoryRankList?.size ?: 0

        // With no category ranks in the first content, a new empty list is returned, so the title
        // and tab rows already added are dropped as well.
        if (tabCount == 0) return arrayListOf()

        moduleList.add(MRNK08AItemListUiModel().apply {
            moduleBaseInfo = baseInfo
            this.contentList = contentList
            // The item list row starts in the COMPLETE state, since its content is already parsed
            // here.
            state = MRNK08AItemListUiModel.State.COMPLETE
        })

        moduleList.add(CommonBlankUiModel().apply {
            moduleBaseInfo = baseInfo
        })
        
        return moduleList
    }

}
