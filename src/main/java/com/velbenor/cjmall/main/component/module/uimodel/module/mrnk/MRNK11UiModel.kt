/*
 * Turns an MRNK11A entity into flat lists of module UI models, one group per content entry. Every
 * module in a group is tagged with the entry's 1-based sequence string and its tag code.
 * toLoadingAndEmptyContentUiModel builds full placeholder groups, toLoadingUiModel builds only
 * loading modules, and the search-item mapper builds a review display item.
 */
package com.velbenor.cjmall.main.component.module.uimodel.module.mrnk

import app.date.TextFormatter
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk11.entity.MRNK11AsyncSearchItemEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk.mrnk11.MRNK11AEntity
import com.velbenor.cjmall.main.component.module.uimodel.module.CommonBlankUiModel
import com.velbenor.cjmall.main.component.module.uimodel.toUiModel

/**
 * MRNK11A 엔티티 → UI 모델 변환
 */
fun MRNK11AEntity.toLoadingAndEmptyContentUiModel(): List<ModuleModel> {
    // Each group adds a loading, title, content and async blank module, so two entries yield eight
    // modules in order: the first four with seq "1", then the next four with seq "2".
    val moduleList = mutableListOf<ModuleModel>()

    // Converted once here, so every module in the result gets this same base info.
    val baseInfoUiModel = moduleBaseInfo?.toUiModel()

    // A null contentList skips the loop and returns an empty list; index 0 becomes seq "1".
    contentList?.forEachIndexed { index, info ->
        val seqNo = index + 1

        MRNK11LoadingUiModel().apply {
            this.moduleBaseInfo = baseInfoUiModel
            this.contentList = listOf(
                    MRNK11ALoadingContentUiModel(
                            adMarkYn = info.adMarkYn,
                            tagCd = info.tagCd,
                            moduleContentSeq = (seqNo).toString()
                    )
            )
            moduleList.add(this)
        }

        MRNK11TitleUiModel().apply {
            this.moduleBaseInfo = baseInfoUiModel
            this.contentList = listOf(
                    MRNK11ATitleContentUiModel(
                            adMarkYn = info.adMarkYn,
                            tagCd = info.tagCd,
                            moduleContentSeq = (seqNo).toString()
                    )
            )
            moduleList.add(this)
        }

        // The content module's review item gets only its sequence and tag code from the entry
        // here.
        MRNK11AContentUiModel().apply {
            this.moduleBaseInfo = baseInfoUiModel
            this.contentList = listOf(MRNK11AItemReviewUiModel().apply {
                this.moduleContentSeq = (seqNo).toString()
                this.tagCd = info.tagCd
            })
            moduleList.add(this)
        }

        if (moduleList.size > 0) {
            CommonBlankUiModel().apply {
                this.moduleBaseInfo = baseInfoUiModel
                // The blank module is flagged async, unlike the three modules before it in the
                // group.
                this.isAsync = true
                moduleList.add(this)
            }
        }
    }

    return moduleList
}

fun MRNK11AEntity.toLoadingUiModel(): List<MRNK11LoadingUiModel> {
    val moduleList = mutableListOf<MRNK11LoadingUiModel>()

    contentList?.forEachIndexed { index, info ->

        val seqNo = index + 1

        MRNK11LoadingUiModel().apply {
            // The base info is converted again for each loading module rather than once for the
            // whole list.
            this.moduleBaseInfo = this@toLoadingUiModel.moduleBaseInfo?.toUiModel()
            this.contentList = listOf(
                    MRNK11ALoadingContentUiModel(
                            adMarkYn = info.adMarkYn,
                            tagCd = info.tagCd,
                            moduleContentSeq = (seqNo).toString()
                    )
            )
            moduleList.add(this)
        }
    }

    return moduleList
}

/**
 * displayReviewCnts is reviewSumryCnts passed through insertWordBreaks; displayType comes from
 * ItemReviewType.from(reviewKindCd), or from GR's string form when reviewKindCd is null.
 */
fun MRNK11AsyncSearchItemEntity.toUiModel() = RecommendSearchItemUiModel(
        rank = rank,
        itemCd = itemCd,
        itemInfo = itemInfo?.toUiModel(),
        reviewNo = reviewNo,
        reviewKindCd = reviewKindCd,
        reviewSumryCnts = reviewSumryCnts,
        displayReviewCnts = TextFormatter.insertWordBreaks(reviewSumryCnts),
        displayType = reviewKindCd?.let { ItemReviewType.from(it) } ?: ItemReviewType.GR.toString()
)
