/*
 * Converts MBNR05F JSON content into a title, then either one scroll entity or a run of fit
 * entities, then a blank. The choice between them depends on the base info's contsDispTpCd and on
 * the item count. In fit mode the items are cut into rows of three. Each row knows whether it is
 * first or last and holds the list's first item. A wrong type code, an empty string, or fewer than
 * two items returns null.
 */
package com.velbenor.cjmall.data.tab.component.home.mapper

import com.velbenor.cjmall.data.module.mapper.ModuleMapper
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBlankEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr05.MBNR05ContentsEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr05.MBNR05FFitEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr05.MBNR05FScrollEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.title.CommonTitleEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class MBNR05FMapper : ModuleMapper<String, ArrayList<MBNR05ContentsEntity>?, ArrayList<ModuleModel>?>() {

    override fun convertModule(
        from: ModuleBaseInfoEntity,
        contentInfoJson: String?
    ): ArrayList<ModuleModel>? {
        // A type code other than MBNR05F's yields null.
        if (from.modulTpCd != ModuleTypeConstants.MODULE_TYPE_MBNR05F.tpCd) return null

        // Because of size > MIN_SIZE, at least two items are needed; one item, an empty array or a
        // JSON null returns null.
        return contentInfoJson?.takeIf { it.isNotEmpty() }?.let { json ->
            Gson().fromJson<ArrayList<MBNR05ContentsEntity>>(
                json,
                object : TypeToken<ArrayList<MBNR05ContentsEntity>>() {}.type
            )?.takeIf { it.size > MIN_SIZE }?.let { list ->
                val contentList = ArrayList(list.subList(0, list.size).toList())
                // contentList is a new ArrayList over the whole parsed list, but it holds the same
                // item objects. Numbering starts at 1, and scheduleInfo is copied into any
                // non-null shortsInfo.
                contentList.forEachIndexed { index, content ->
                    content.frontDpSeq = index + 1
                    content.shortsInfo?.scheduleInfo = content.scheduleInfo

                }
                arrayListOf<ModuleModel>().apply {
                    add(CommonTitleEntity().apply {
                        moduleBaseInfo = from
                    })
                    // This is taken from the full list, so every fit row, not only the first,
                    // references item one.
                    val firstContent = contentList.getOrNull(0)
                    // Scroll is chosen only when contsDispTpCd is not "01" and there are at least
                    // three items. For example, two items with any code, or ten items with "01",
                    // take the fit path.
                    if (from.contsDispTpCd != "01" && contentList.size >= SPLIT_FIT_SIZE) {
                        add(MBNR05FScrollEntity().apply {
                            moduleBaseInfo = from
                            this.contentList = contentList
                            // This is true only when every item's bnrMainTit is null or empty.
                            isRowViewEmptyTitle = contentList.all {
                                it.bnrMainTit.isNullOrEmpty()
                            }
                        })
                    } else {
                        // Seven items split into rows of 3, 3 and 1, and the last row may be
                        // short.
                        val splitContentList = contentList.chunked(SPLIT_FIT_SIZE)
                        splitContentList.forEachIndexed { index, list ->
                            add(MBNR05FFitEntity().apply {
                                // With one row, for example two or three items, isFirst and isLast
                                // are both true.
                                this.isFirst = index == 0
                                this.isLast = splitContentList.lastIndex == index
                                moduleBaseInfo = from
                                this.contentList = list
                                isRowViewEmptyTitle = list.all {
                                    it.bnrMainTit.isNullOrEmpty()
                                }
                                this.firstContent = firstContent
                            })
                        }
                    }
                    add(CommonBlankEntity().apply {
                        moduleBaseInfo = from
                    })
                }
            }
        }
    }

    companion object {
        /**
         * Used as a strict lower bound, so the list needs MIN_SIZE + 1 items.
         */
        const val MIN_SIZE = 1
        /**
         * This is both the row size in fit mode and the minimum count for scroll mode.
         */
        const val SPLIT_FIT_SIZE = 3
        const val SPLIT_FIT_HALF = 2
    }
}
