/*
 * Builds the row list for the sorting-tab module from a UniversalEntity: a title row, a
 * sorting-tab bar, and then the rows for the selected tab. The content is parsed with a Gson
 * instance that has MSRT09AAdapterFactory registered, so tabs without items are dropped and tabs
 * without an id get sequential ones. Only the first converted content object is used, and its
 * first tab starts selected. getContentModelList takes any tabId, so it can rebuild the banner,
 * item list, more button and blank rows for another tab. One MSRT09AController is shared by the
 * sorting bar and the item list.
 */
package com.velbenor.cjmall.uimapper.module.msrt

import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.UniversalEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBottomButtonEntity
import com.velbenor.cjmall.main.component.module.uimodel.ModuleBaseInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.CommonBlankUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.msrt.MSRT09ABannerContentModel
import com.velbenor.cjmall.main.component.module.uimodel.module.msrt.MSRT09ABannerInfo
import com.velbenor.cjmall.main.component.module.uimodel.module.msrt.MSRT09ABannerUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.msrt.MSRT09AContentUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.msrt.MSRT09AItemListContentModel
import com.velbenor.cjmall.main.component.module.uimodel.module.msrt.MSRT09AItemListUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.msrt.MSRT09ASortingContentModel
import com.velbenor.cjmall.main.component.module.uimodel.module.msrt.MSRT09ASortingFullInfo
import com.velbenor.cjmall.main.component.module.uimodel.module.msrt.MSRT09ASortingUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.title.CommonTitleUiModel
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt09a.controller.MSRT09AController
import com.velbenor.cjmall.main.component.module.uimodel.toUiModel
import com.velbenor.cjmall.uimapper.module.UiModelGsonBuilder
import com.velbenor.cjmall.uimapper.module.UniversalModuleUiMapper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class MSRT09AUiMapper : UniversalModuleUiMapper() {

    override fun convertModuleList(model: UniversalEntity?): ArrayList<ModuleModel> {
        // The list stays empty when the model is null, when there is no content, or when the first
        // content has no tabs left after filtering.
        val moduleList = arrayListOf<ModuleModel>()

        model?.let { entity ->
            val baseInfo = entity.moduleBaseInfo?.toUiModel()
            // A new factory is built on each call, so generated tab ids start again at "0" for
            // every conversion.
            val factory = MSRT09AAdapterFactory()
            val gson = UiModelGsonBuilder().registerTypeAdapterFactory(factory).build()
            val convertedList = convertContentList(
                gson,
                entity.contentList ?: listOf(),
                MSRT09AContentUiModel::class.java
            )

            // If this check fails, nothing is emitted, not even the title.
            if(convertedList.isNotEmpty()
                && convertedList.first().srttbList.isNotEmpty()) {
                moduleList.add(
                    CommonTitleUiModel().apply {
                        this.moduleBaseInfo = baseInfo
                    }
                )

                val content = convertedList.first()
                // The same controller goes to both the sorting bar and the item list, so they
                // share its state.
                val controller = MSRT09AController(entity.moduleBaseInfo, content)

                moduleList.add(
                    getSortingUiModel(baseInfo, content, controller)
                )

                moduleList.addAll(
                    getContentModelList(
                        entity.moduleBaseInfo,
                        content.srttbList,
                        tabId = content.srttbList.firstOrNull()?.srttbId,
                        controller
                    )
                )
            }
        }

        return moduleList
    }

    private fun getSortingUiModel(
        moduleBaseInfo: ModuleBaseInfoUiModel?,
        content: MSRT09AContentUiModel?,
        manager: MSRT09AController
    ) = MSRT09ASortingUiModel(manager).apply {
        this.moduleBaseInfo = moduleBaseInfo
        // Copies the tab list by a JSON round trip with a plain Gson. Fields carry over only where
        // JSON names match, and properties the sorting model lacks are dropped.
        this.contentList = Gson()
            .fromJson<List<MSRT09ASortingContentModel>>(
                Gson().toJson(content?.srttbList),
                object : TypeToken<List<MSRT09ASortingContentModel>>(){}.type
            )
    }

    /**
     * Emits, in order: an optional banner, the item list, an optional more button, and a blank
     * row.
     */
    fun getContentModelList(
        moduleBaseInfo: ModuleBaseInfoEntity?,
        tabList: List<MSRT09ASortingFullInfo>,
        tabId: String?,
        manager: MSRT09AController
    ) : List<ModuleModel> {
        val moduleList = arrayListOf<ModuleModel>()
        val baseInfo = moduleBaseInfo?.toUiModel()
        // If no tab has this id, content is null and indexOf gives -1. The result is then no
        // banner, an empty item list, no button, and still the blank row.
        val content = tabList.firstOrNull { e -> e.srttbId == tabId }
        val index = tabList.indexOf(content)
        val mediaInfo = content?.bnrInfo

        // A banner is added only when the tab exists and its banner info carries media info.
        if(content != null && mediaInfo?.mediaInfo != null) {
            moduleList.add(
                MSRT09ABannerUiModel().apply {
                    this.moduleBaseInfo = baseInfo
                    this.contentList = listOf(
                        convertContentModel(
                            info = mediaInfo,
                            content.dpSeq,
                            content.srttbNm,
                            content.srttbId,
                            index
                        )
                    )
                }
            )
        }

        moduleList.add(
            MSRT09AItemListUiModel(manager).apply {
                this.moduleBaseInfo = baseInfo
                // Each item is wrapped together with its tab's display seq, name, id and position.
                this.contentList = (content?.itemInfoList?.toList() ?: listOf())
                    .map {
                        MSRT09AItemListContentModel(
                            content?.dpSeq,
                            content?.srttbNm,
                            content?.srttbId,
                            index,
                            it
                        )
                    }
            }
        )

        // The button needs both a non-empty URL and non-empty link text. A null content fails this
        // check because null == false is false.
        if (content?.linkUrl?.isNullOrEmpty() == false) {
            if (content.linkTextCnts.isNullOrEmpty() == false) {
                moduleList.add(
                    CommonBottomButtonEntity(
                        content.linkTextCnts,
                        content.linkUrl
                    ).apply {
                        this.topMargin = 24
                        this.moduleBaseInfo = moduleBaseInfo
                        this.name7Depth = "더보기버튼"
                        // The seq value is the 1-based tab position, so index 0 gives "1".
                        this.seq7Depth = (index + 1).toString()

                        this.linkType = content.linkTpCd
                        this.contentsCd = content.linkVal
                        this.contentsLabel = content.linkMatrNm
                    }
                )
            }
        }

        // The blank row is always the last row.
        moduleList.add(
            CommonBlankUiModel().apply {
                this.moduleBaseInfo = baseInfo
            }
        )

        return moduleList
    }

    /**
     * Serializes the banner info to a JSON tree, adds the tab name, index, id and display seq
     * under the names the banner content model reads, and binds the tree into that model. Only
     * fields whose JSON names match are carried over.
     */
    private fun convertContentModel(
        info: MSRT09ABannerInfo,
        adminDpSeq: String?,
        sortingTabName: String?,
        sortingTabId: String?,
        index: Int
    ) : MSRT09ABannerContentModel {
        val gson = Gson()
        val jsonObject = gson.toJsonTree(info).asJsonObject

        jsonObject.addProperty("tabName", sortingTabName)
        jsonObject.addProperty("tabIndex", index)
        jsonObject.addProperty("tabId", sortingTabId)
        jsonObject.addProperty("adminSeq", adminDpSeq)

        return gson.fromJson(jsonObject, MSRT09ABannerContentModel::class.java)
    }
}
