/*
 * Builds the two rows of an async MRNK11A recommendation. The first is a title row carrying the
 * raw titles, a combined display title and dpSeq. The second is a content row with one review item
 * whose products are grouped in pairs. The constructor parameter supplies moduleContentSeq to both
 * rows. The whole result is null when items is null or fewer than two items are valid.
 */
package com.velbenor.cjmall.uimapper.module.mrnk

import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk11.entity.MRNK11AsyncSearchEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk11.param.MRNK11Parameter
import com.velbenor.cjmall.main.component.module.uimodel.module.mrnk.MRNK11AContentUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mrnk.MRNK11AItemReviewUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mrnk.MRNK11ATitleContentUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mrnk.MRNK11TitleUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mrnk.toUiModel

class MRNK11AAsyncUiMapper(
    val param: MRNK11Parameter
) {
    fun convert(content: MRNK11AsyncSearchEntity): ArrayList<ModuleModel>? {
        val moduleList = arrayListOf<ModuleModel>()

        // Both titles join with a newline only when both are non-empty. The fallback checks for
        // null or empty, so a filled recomTitle2 is chosen over an empty recomTitle1.
        val recommendTitle = if (
            !content.recomTitle1.isNullOrEmpty() &&
            !content.recomTitle2.isNullOrEmpty()
        ) {
            "${content.recomTitle1}\n${content.recomTitle2}"
        } else {
            content.recomTitle1?.takeIf { it.isNotEmpty() } ?: content.recomTitle2
        }

        // 추천 타이틀
        moduleList.add(
            MRNK11TitleUiModel().apply {
                contentList = listOf(
                    MRNK11ATitleContentUiModel(
                        recomTitle1 = content.recomTitle1,
                        recomTitle2 = content.recomTitle2,
                        displayTit = recommendTitle,
                        moduleContentSeq = param.moduleContentSeq
                    ).apply {
                        // dpSeq is set only on the title content; the review item below does not
                        // receive it.
                        this.dpSeq = content.dpSeq
                    }
                )
            }
        )

        moduleList.add(
            MRNK11AContentUiModel().apply {
                contentList = listOf(
                    MRNK11AItemReviewUiModel().apply {
                        this.moduleContentSeq = param.moduleContentSeq
                        this.recomId = content.recomId
                        this.dataSource = content.dataSource

                        this.recomTitle1 = content.recomTitle1
                        this.recomTitle2 = content.recomTitle2
                        this.recomType = content.recomType

                        this.tooltipUseYn = content.tooltipUseYn
                        this.tooltipContents = content.tooltipContents

                        // Only items whose itemInfo reports valid are kept. Numbering happens
                        // after filtering, so displayItemIndex is a 1-based position among the
                        // kept items.
                        this.chunkedItem = content.items?.filter {
                            it.itemInfo?.isValid() == true
                        }?.mapIndexed { index, recommendSearchItemEntity ->
                            recommendSearchItemEntity
                                .toUiModel()
                                .apply {
                                    displayItemIndex = index + 1
                                }
                        }?.run {
                            // Because run is inline, this return exits convert itself and discards
                            // both rows. A null items list reaches the same null through the elvis
                            // below.
                            if (size < 2) return null

                            // Groups consecutive items in pairs; for example, five valid items
                            // give [[1,2],[3,4],[5]], leaving one item in the last chunk.
                            chunked(2)
                        } ?: return null
                    }
                )
            }
        )

        return moduleList
    }
}
