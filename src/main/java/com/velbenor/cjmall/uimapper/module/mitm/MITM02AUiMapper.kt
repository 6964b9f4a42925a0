/*
 * Turns a module model that is an MITM02Entity into a flat list of module models for display. Only
 * the first content entry is read. Its items are kept only if they are valid and their deal end
 * time, parsed from dealEndDtm, is still later than the server-adjusted current time. When no
 * items are kept, the list comes back empty. For content type "01" or "02", the list holds a title
 * model, then the content models, then a blank spacer; any other content type yields an empty
 * list.
 */
package com.velbenor.cjmall.uimapper.module.mitm

import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBlankEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mitm02.MITM02Entity
import com.velbenor.cjmall.domain.tab.component.home.entity.title.CommonTitleEntity
import com.velbenor.cjmall.main.component.module.uimodel.toUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mitm.MITM02AContentUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mitm.MITM02AListUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mitm.MITM02ASwipeUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.title.toUiModel

/**
 * MITM-02A 모듈 UI 매퍼
 */
class MITM02AUiMapper {
    fun convert(model: ModuleModel): ArrayList<ModuleModel> {
        val viewModelList = ArrayList<ModuleModel>()

        // Input of any other model type gives an empty list instead of a cast failure.
        val entity: MITM02Entity = model as? MITM02Entity ?: return viewModelList

        val dataList = entity.contentList
        if (dataList.isNullOrEmpty() || entity.moduleBaseInfo == null) {
            return viewModelList
        }

        // 서버 타임
        val serverTimeMillis =
            CommonUtil.getFixedTimeMillisWithServer(
                CJmallApplication.instance.applicationContext
            )

        // 컨텐츠 홀더
        val contentEntity = dataList.getOrNull(0) ?: return viewModelList
        // Any content entries after the first are ignored, and a null item list yields an empty
        // result.
        val originalList = contentEntity.itemInfoList ?: return viewModelList
        val fixedItemInfoList = ArrayList<ItemInfoEntity>()

        originalList.forEach {
            // 서버 타임으로 처리
            val endTime = ConvertUtil.getStringDateWithTimeZoneToLongTime(
                it.dealEndDtm,
                "yyyy-MM-dd'T'HH:mm:ss"
            )

            // The comparison is strict, so an item whose end time equals the server time is
            // dropped as already finished.
            if (it.isValid() && serverTimeMillis < endTime) {
                fixedItemInfoList.add(it)
            }
        }

        // 진행중 상품이 없는 경우 빈 리스트 반환
        if (fixedItemInfoList.isEmpty()) {
            return viewModelList
        }

        // 아이템 개수
        val itemCount = fixedItemInfoList.size
        // The item filtering above has already run, but for any value other than "01" or "02"
        // nothing is added and the empty list is returned.
        val viewType = entity.getContentType()
        if (viewType == "01" || viewType == "02") {
            // 타이틀 영역 처리
            CommonTitleEntity().apply {
                moduleBaseInfo = entity.moduleBaseInfo
            }.let {
                val uiModel = it.toUiModel()
                // A null title model only omits the title; the content and blank rows are still
                // added.
                if (uiModel != null) {
                    viewModelList.add(uiModel)
                }
            }

            // 콘텐츠 영역 처리
            if (viewType == "02" && itemCount >= 2) {
                contentEntity.run {
                    val uiModel = MITM02ASwipeUiModel().apply {
                        moduleBaseInfo = entity.moduleBaseInfo?.toUiModel()
                        contentList = listOf(
                            MITM02AContentUiModel(fixedItemInfoList.map { it.toUiModel() }, "02")
                                .apply {
                                    // Content identifiers and display dates come from the first
                                    // content entry via this@run, not from the item objects.
                                    contsId = this@run.contsId
                                    contsNm = this@run.contsNm
                                    dpStrDtm = this@run.dpStrDtm
                                    dpEndDtm = this@run.dpEndDtm
                                    dpSeq = this@run.dpSeq
                                }
                        )
                    }

                    viewModelList.add(uiModel)
                }
            } else {
                // Each remaining item gets its own list model carrying its index and a last-row
                // flag. For example, three items give indices 0, 1 and 2, and only index 2 is
                // flagged because itemCount - 1 is 2.
                fixedItemInfoList.forEachIndexed { index, itemInfo ->
                    contentEntity.run {
                        val uiModel = MITM02AListUiModel().apply {
                            moduleBaseInfo = entity.moduleBaseInfo?.toUiModel()
                            contentList = listOf(
                                MITM02AContentUiModel(
                                    listOf(itemInfo.toUiModel()),
                                    "01",
                                    index,
                                    index == itemCount - 1
                                )
                                    .apply {
                                        contsId = this@run.contsId
                                        contsNm = this@run.contsNm
                                        dpStrDtm = this@run.dpStrDtm
                                        dpEndDtm = this@run.dpEndDtm
                                        dpSeq = this@run.dpSeq
                                    }
                            )
                        }
                        viewModelList.add(uiModel)
                    }
                }
            }

            // 블랭크 영역 처리
            viewModelList.add(
                CommonBlankEntity().apply {
                    // The spacer is added after the content in both layouts and shares the
                    // module's base info.
                    moduleBaseInfo = entity.moduleBaseInfo
                }
            )
        }

        return viewModelList
    }
}
