/*
 * Turns a home-tab module entity into display rows for a ranked item list with sorting tabs, and
 * turns later paged JSON responses into item rows. convertModuleList parses the content with a
 * Gson that includes the nested adapter factory. That factory flags the sorting tab whose id
 * matches the content's contsId and drops tabs that have no id. One controller is built from the
 * tab list and is handed to the sorting, loading and item models. parseAsyncResponse gets that
 * same controller through the loading model it is given, adds item rows and, when another page
 * exists, registers a new loading model on the controller.
 */
package com.velbenor.cjmall.uimapper.module.msrt

import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.tab.component.home.entity.UniversalEntity
import com.velbenor.cjmall.main.component.module.uimodel.ItemInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.ModuleBaseInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.toUiModel
import com.velbenor.cjmall.main.component.module.uimodel.common.CommonEmptyContentUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.CommonBlankUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.msrt.MSRT04AContentUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.msrt.MSRT04AItemUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.msrt.MSRT04ALoadingUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.msrt.MSRT04ASortingContentModel
import com.velbenor.cjmall.main.component.module.uimodel.module.msrt.MSRT04ASortingUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.msrt.MSRT05AItemContentModel
import com.velbenor.cjmall.main.component.module.uimodel.module.title.CommonTitleUiModel
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt04a.controller.MSRT04AController
import com.velbenor.cjmall.uimapper.module.UiModelGsonBuilder
import com.velbenor.cjmall.uimapper.module.UniversalModuleUiMapper
import com.velbenor.cjmall.uimapper.module.parser.UiModelFieldAdapterFactory
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import org.json.JSONObject

class MSRT04AUiMapper : UniversalModuleUiMapper() {
    /**
     * A null entity, missing tabs or an empty tab list all give an empty list, with no title or
     * blank. Otherwise the order is: title, sorting bar, first loading row, bottom blank.
     */
    override fun convertModuleList(entity: UniversalEntity?): ArrayList<ModuleModel> {
        val modelList = arrayListOf<ModuleModel>()

        if (entity == null) return modelList

        val moduleBaseInfo = entity.moduleBaseInfo?.toUiModel()

        val gson = UiModelGsonBuilder()
            .registerTypeAdapterFactory(ModuleContentTypeAdapterFactory())
            .build()

        val contentModelList = convertContentList(
            gson = gson,
            contentList = entity.contentList.orEmpty(),
            clazz = MSRT04AContentUiModel::class.java
        )

        // Only the first content entry is used; any later entries are ignored.
        val contentModel = contentModelList.firstOrNull()
        // The controller gets the parsed tab list itself, not the sorting content models built
        // from it below.
        val controller = MSRT04AController(moduleBaseInfo, contentModel?.srttbList.orEmpty())

        // 정렬 UiModel을 가져온다
        val sortingUiModel = getSortingTabUiModel(controller, moduleBaseInfo, contentModel)
            ?: return modelList

        val sortingContentList = sortingUiModel.contentList
        if (sortingContentList.isNullOrEmpty()) {
            return modelList
        }

        val firstSortingContentModel = sortingContentList.firstOrNull() as? MSRT04ASortingContentModel
        // The first tab is selected by default, and the same id is passed to
        // newFirstLoadingUiModel below, so the first page loaded always belongs to the first tab.
        sortingUiModel.selectedSortingId = firstSortingContentModel?.srttbId

        // 타이틀을 추가한다
        modelList.add(CommonTitleUiModel().apply {
            this.moduleBaseInfo = moduleBaseInfo
        })

        // 정렬 UI를 추가한다, 한개만 있는 경우는 추가하지 않는다.
        if (sortingUiModel.contentList?.size ?: 0 > 1) {
            // With exactly one tab the bar is left out, but that tab is still selected and still
            // drives the first loading row.
            modelList.add(sortingUiModel)
        }

        // 로딩 UI를 추가한다.
        controller.newFirstLoadingUiModel(firstSortingContentModel?.srttbId)?.let {
            // newFirstLoadingUiModel may return null, in which case the module shows no loading
            // row.
            modelList.add(it)
        }

        // 하단 BLANK
        modelList.add(CommonBlankUiModel().apply {
            this.moduleBaseInfo = moduleBaseInfo
        })

        return modelList
    }

    /**
     * Returns null when srttbList is null or empty, and convertModuleList then returns nothing.
     * sortingType falls back to "T" when srttbTpCd is absent.
     */
    private fun getSortingTabUiModel(
        controller: MSRT04AController,
        moduleBaseInfo: ModuleBaseInfoUiModel?,
        contentModel: MSRT04AContentUiModel?,
    ): MSRT04ASortingUiModel? {
        val sortingList = contentModel?.srttbList
        if (sortingList.isNullOrEmpty()) {
            return null
        }

        return MSRT04ASortingUiModel(
            controller = controller,
            sortingType = contentModel?.srttbTpCd ?: "T"
        ).apply {
            this.moduleBaseInfo = moduleBaseInfo
            // Tab order follows srttbList, and dpSeq is copied onto each tab model after it is
            // built.
            this.contentList = sortingList.map {
                MSRT04ASortingContentModel(
                    isAllSorting = it.isAllSorting,
                    srttbId = it.srttbId,
                    srttbNm = it.srttbNm,
                    srttbImgUrlAddr = it.srttbImgUrlAddr,
                    srttbClickImgUrlAddr = it.srttbClickImgUrlAddr,
                ).apply {
                    this.dpSeq = it.dpSeq
                }
            }
        }
    }

    /**
     * 비동기 데이터 조회시 넘어온 데이터를 파싱한다
     */
    fun parseAsyncResponse(loadingUiModel: MSRT04ALoadingUiModel, itemContentSize: Int, entity: JSONObject): List<ModuleModel> {
        // itemContentSize is the number of item rows already shown. It offsets rank numbering and
        // decides whether an empty page shows a placeholder.
        val modelList = arrayListOf<ModuleModel>()

        // This uses a plain GsonBuilder with UiModelFieldAdapterFactory, not UiModelGsonBuilder or
        // the module content factory.
        val gson = GsonBuilder()
            .registerTypeAdapterFactory(UiModelFieldAdapterFactory())
            .create()

        val pageModel = gson.fromJson(entity.toString(), ItemListResponseModel::class.java)

        var nextLoadingModel: MSRT04ALoadingUiModel? = null
        val nextPage = pageModel.nextPage?.toIntOrNull()
        // hasNextPage must be the exact string "true". nextPage must parse as an Int, or no
        // next loading model is made.
        if (pageModel.hasNextPage == "true" && nextPage != null) {
            // The next loading model copies sorting id, name, flag and module info from the
            // current one, so the next request stays on the same tab.
            nextLoadingModel = MSRT04ALoadingUiModel(
                controller = loadingUiModel.controller,
                isAllSorting = loadingUiModel.isAllSorting,
                sortingId = loadingUiModel.sortingId,
                sortingNm = loadingUiModel.sortingNm,
                pageNum = nextPage,
            ).apply {
                this.moduleBaseInfo = loadingUiModel.moduleBaseInfo
            }
            // Registered on the shared controller before the item rows are built.
            nextLoadingModel.controller.setNextLoadingModel(nextLoadingModel)
        }

        // Only the first list entry's itemInfoList becomes rows.
        val itemContent = pageModel.list?.firstOrNull()
        itemContent?.itemInfoList?.forEachIndexed { index, infoModel ->
            val rankIndex = index + itemContentSize

            // Example: with itemContentSize 20, index 0 gives frontIndex 20 and isLeft true, and
            // index 1 gives 21 and false. Even absolute positions go in the left column across
            // pages.
            modelList.add(
                MSRT04AItemUiModel(
                    controller = loadingUiModel.controller,
                    sortingId = loadingUiModel.sortingId,
                    sortingNm = loadingUiModel.sortingNm,
                    frontIndex = rankIndex,
                    isLeft = (rankIndex % 2) == 0,
                ).apply {
                    this.moduleBaseInfo = loadingUiModel.moduleBaseInfo
                    this.contentList = listOf(MSRT05AItemContentModel(infoModel))
                }
            )
        }

        // Added after the items so the loading row sits at the end of the list.
        if (nextLoadingModel != null) {
            modelList.add(nextLoadingModel)
        }

        // The placeholder shows only when the first page (itemContentSize 0) yields no items and
        // no next loading model. An empty later page returns an empty list.
        if (modelList.isEmpty() && itemContentSize == 0) {
            modelList.add(CommonEmptyContentUiModel().apply {
                this.moduleBaseInfo = loadingUiModel.moduleBaseInfo
            })
        }

        return modelList
    }

    /**
     * MSRT04A 컨텐츠의 서브컨텐츠를 구분해서 처리하는 TypeAdapter
     */
    internal class ModuleContentTypeAdapterFactory : TypeAdapterFactory {

        /**
         * JSON keys read from or written into the raw content object before normal
         * deserialization.
         */
        companion object {
            private const val SORTING_LIST = "srttbList"
            private const val SORTING_ID = "srttbId"
            private const val SORTING_TYPE_ALL = "isAllSorting"
            private const val CONTENT_ID = "contsId"
        }

        /**
         * Returning null for any type that is not MSRT04AContentUiModel lets Gson pick another
         * adapter for it.
         */
        override fun <T : Any?> create(gson: Gson?, type: TypeToken<T>): TypeAdapter<T>? {
            if (gson == null) return null

            if (!MSRT04AContentUiModel::class.java.isAssignableFrom(type.rawType)) {
                return null
            }

            // The delegate skips this factory, so delegating below does not call back into this
            // adapter.
            val delegateAdapter = gson.getDelegateAdapter(this, type)

            return object : TypeAdapter<T>() {
                override fun read(reader: JsonReader?): T? {
                    if (reader == null) return null

                    // The whole object is read as a tree so srttbList can be edited before the
                    // delegate turns it into the model.
                    val jsonTree = JsonParser.parseReader(reader)
                    if (jsonTree.isJsonNull || !jsonTree.isJsonObject) return null

                    val jsonObject: JsonObject = jsonTree.asJsonObject

                    // first의 콘텐츠id만 있을 수 있으므로 확인해서 없으면 그냥 리턴
                    val firstContentsId = jsonObject.get(CONTENT_ID)
                        ?.takeIf { it.isJsonPrimitive }
                        ?.asString

                    // Without a primitive contsId the tree passes through unchanged: no tab is
                    // flagged and tabs without ids are kept.
                    if (firstContentsId == null) {
                        return delegateAdapter.fromJsonTree(jsonObject)
                    }

                    // first의 콘텐츠id가 있는 경우 전체적으로 정렬 데이터 세팅처리
                    jsonObject.get(SORTING_LIST)
                        ?.takeIf { it.isJsonArray }?.asJsonArray?.iterator()?.let { iterator ->
                            while (iterator.hasNext()) {
                                // Elements that are not objects are skipped but stay in the array.
                                val jsonArray = iterator.next()
                                val sortingJsonObj = jsonArray.takeIf { it.isJsonObject }?.asJsonObject
                                    ?: continue

                                val sortingId = sortingJsonObj.get(SORTING_ID)
                                    ?.takeIf { it.isJsonPrimitive }
                                    ?.asString

                                if (sortingId == null) {
                                    // Removes the tab from the tree's array through the iterator,
                                    // so the delegate never sees tabs without an id.
                                    iterator.remove()
                                    continue
                                }

                                // Example: contsId "A" with tabs "A" and "B" gives isAllSorting
                                // true and false. Values are compared as strings.
                                sortingJsonObj.add(
                                    SORTING_TYPE_ALL,
                                    JsonPrimitive(firstContentsId == sortingId)
                                )
                            }
                        }

                    return delegateAdapter.fromJsonTree(jsonObject)
                }

                // Writing is not customized; the model is serialized as the delegate would.
                override fun write(out: JsonWriter, value: T?) {
                    delegateAdapter.write(out, value)
                }
            }
        }
    }

    /**
     * 스크롤 로딩 처리를 위한 데이터
     */
    private data class ItemListResponseModel(
        val list: List<ItemListResponseContentModel>? = null,
        val pageNum: String? = null,
        val nextPage: String? = null,
        val hasNextPage: String? = null,
    )

    /**
     * 스크롤 로딩 처리를 위한 데이터
     */
    private data class ItemListResponseContentModel(
        val contsId: String? = null,
        val subContsId: String? = null,
        val itemInfoList: List<ItemInfoUiModel>? = null,
    )
}
