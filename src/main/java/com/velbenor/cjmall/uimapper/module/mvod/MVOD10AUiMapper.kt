/*
 * Turns one MVOD10AEntity into a flat list of display models. Each contentList entry that has at
 * least one shorts adds a title model. The title is followed by one content model per shorts,
 * holding the video and then its valid items. All of these models share the entity's
 * moduleBaseInfo. A blank model is appended at the end when more than one model was built;
 * otherwise the result is null.
 */
package com.velbenor.cjmall.uimapper.module.mvod

import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.tab.component.home.entity.mvod.MVOD10AContentsEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mvod.MVOD10AEntity
import com.velbenor.cjmall.main.component.module.uimodel.module.BaseContentListItemUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.CommonBlankUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mvod.MVOD10AItemContentUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mvod.MVOD10ATitleContentUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mvod.MVOD10AVideoContentUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mvod.MVOD10ContentUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mvod.MVOD10TitleUiModel
import com.velbenor.cjmall.main.component.module.uimodel.toUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.toUiModel

class MVOD10AUiMapper {

    /**
     * Returns an empty list when the input is not an MVOD10AEntity, and null when it is one but
     * yields at most one model.
     */
    fun convert(model: ModuleModel): ArrayList<ModuleModel>? {
        val modelList = arrayListOf<ModuleModel>()

        if (model is MVOD10AEntity) {
            // isFinalV01 comes from the entry's position in contentList, so if the last entry is
            // skipped for lack of shorts, no content model is marked last.
            model.contentList?.forEachIndexed { v01Index, v01Entity: MVOD10AContentsEntity ->
                val isFinalV01 = model.contentList!!.lastIndex == v01Index

                // An entry whose shortsInfoList is null or empty contributes nothing, not even its
                // title.
                val shortsInfoList = v01Entity.shortsInfoList ?: return@forEachIndexed
                if (shortsInfoList.isEmpty()) return@forEachIndexed

                val titImgUrl = v01Entity.titImgUrl
                val mainTit = v01Entity.mainTit
                val subTit = v01Entity.subTit
                var imgAlt = ""
                if (!subTit.isNullOrEmpty()) {
                    imgAlt = subTit.toString()
                }

                // Examples of displayTit: mainTit "A" with subTit "B" gives "A\nB", mainTit "A"
                // with subTit null gives "A\n", and mainTit null with subTit "B" gives "B".
                if (!mainTit.isNullOrEmpty()) {
                    imgAlt = mainTit + "\n" + imgAlt
                } else {
                    imgAlt = mainTit.orEmpty() + imgAlt
                }

                // moduleContentSeq is the 1-based index in contentList and counts skipped entries,
                // so the sequence values can have gaps.
                MVOD10ATitleContentUiModel(
                    adMarkYn = v01Entity.adMarkYn,
                    mainTit = v01Entity.mainTit,
                    subTit = v01Entity.subTit,
                    displayTit = imgAlt,
                    titImgUrl = titImgUrl,
                    moduleContentSeq = (v01Index+1).toString()
                ).apply {
                    dpSeq = v01Entity.dpSeq
                }.let {
                    // Each title is wrapped alone in its own MVOD10TitleUiModel and added before
                    // that entry's shorts models.
                    MVOD10TitleUiModel().apply {
                        contentList = listOf(it)
                        moduleBaseInfo = model.moduleBaseInfo?.toUiModel()
                    }.let(modelList::add)
                }

                shortsInfoList.forEachIndexed { shortsIndex, shortsEntity ->
                    val isLastShorts = shortsInfoList.lastIndex == shortsIndex
                    val shortsContentSeq = (shortsIndex + 1).toString()
                    val itemList = arrayListOf<BaseContentListItemUiModel>()

                    // isLastContent is true only for the last shorts of the last contentList
                    // entry.
                    MVOD10ContentUiModel(isLastContent = isFinalV01 && isLastShorts).apply {
                        frontDpSeq = (shortsIndex + 1).toString()
                        moduleBaseInfo = model.moduleBaseInfo?.toUiModel()

                        // The video is always the first child, so frontDpSeq is fixed at "1" and
                        // items start at 2.
                        MVOD10AVideoContentUiModel().apply {
                            shortsInfo = shortsEntity.toUiModel()
                            this.shortsContentSeq = shortsContentSeq
                            moduleContentSeq = (v01Index + 1).toString()
                            this.frontDpSeq = "1" + "" // hard coding
                            dpSeq = v01Entity.dpSeq
                        }.run (itemList::add)

                        shortsEntity.itemInfoList?.forEachIndexed { itemIndex, itemInfoEntity ->
                            MVOD10AItemContentUiModel().apply {
                                itemInfo = itemInfoEntity.toUiModel()
                                this.shortsContentSeq = shortsContentSeq
                                // position 1 is taken by the video
                                this.frontDpSeq = (itemIndex + 2).toString()
                                // itemSeq and frontDpSeq count every item, including ones dropped
                                // below. For example, the third item gets itemSeq "3" and
                                // frontDpSeq "4" even if the second item was invalid.
                                this.itemSeq = (itemIndex + 1).toString()
                                this.moduleContentSeq = (v01Index + 1).toString()
                                dpSeq = v01Entity.dpSeq
                            }.apply {
                                // Only items whose converted itemInfo reports isValid() are kept.
                                if (this.itemInfo?.isValid()==true) {
                                    itemList.add(this)
                                }
                            }
                        }
                    }.apply {
                        // A shorts is emitted only with the video plus at least one valid item;
                        // otherwise it is dropped.
                        if (itemList.size>=2) {
                            contentList = itemList
                            modelList.add(this)
                        }
                    }
                }
            }

            // A lone title with no content gives a count of 1, which makes the whole result null.
            if (modelList.count()>1) {
                CommonBlankUiModel().apply {
                    moduleBaseInfo = model.moduleBaseInfo?.toUiModel()
                }.run(modelList::add)
            } else {
                return null
            }
        }
        return modelList
    }
}
