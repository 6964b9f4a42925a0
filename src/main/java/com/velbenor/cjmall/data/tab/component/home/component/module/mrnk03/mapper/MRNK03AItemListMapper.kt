/*
 * Converts one raw MRNK03A response into the ordered list of display models for a ranking module.
 * convert first parses widgetList into item entities and keeps the valid ones. It then builds an
 * optional widget title and widget content from them. Next it parses rankList either as flat items
 * or as brand groups, depending on apiParams.apiType, and stamps index, row, widget and category
 * fields onto each entry. The widget models are appended only after a non-empty rank list. An
 * empty result deletes disk-cache entries matching the request URL.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk03.mapper

import com.velbenor.cjmall.data.cache.ApiDiskCache
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk03.dto.MRNK03AItemDto
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk03.entity.MRNK03ABrandInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk03.entity.MRNK03AItemInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk03.entity.MRNK03AResponseEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk03.model.MRNK03AParam
import com.velbenor.cjmall.domain.tab.component.home.entity.widget.WidgetContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.widget.WidgetItemContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.widget.WidgetTitleEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velbenor.cjmall.data.hmb.mapper.BaseMapper

/**
 * apiParams is fixed for the mapper instance, and its module info and category fields are copied
 * onto every model it produces.
 */
class MRNK03AItemListMapper(
    private val apiParams: MRNK03AParam
) : BaseMapper<MRNK03AItemDto, MRNK03AResponseEntity>() {

    /**
     * 아이템 정보 맵 리스트를 화면에 보여줄 정보로 변경한다
     */
    private fun adjustBrandItemList(
        itemList: ArrayList<MRNK03ABrandInfoEntity>,
        moduleBaseInfoEntity: ModuleBaseInfoEntity?,
        apiParams: MRNK03AParam,
        dataSource: String?,
        existWidget: Boolean
    ): ArrayList<MRNK03ABrandInfoEntity> {
        // Mutates the parsed entities in place and returns the same list; firstRow is true only
        // for index 0 and lastRow only for the final brand, so a single brand gets both.
        itemList.forEachIndexed { index, item ->

            item.run {
                this.index = index
                this.dataSource = dataSource
                // Items with a null or invalid itemInfo are dropped before numbering, so [valid,
                // invalid, valid] yields inner indexes 0 and 1; a null itemInfoList stays null and
                // the inner loop is skipped.
                this.itemInfoList = this.itemInfoList?.filter {
                    it.itemInfo?.isValid() ?: false
                }
                this.itemInfoList?.forEachIndexed { itemInfoIndex, itemInfoEntity ->
                    itemInfoEntity.run {
                        this.dataSource = dataSource
                        this.brandIndex = index
                        this.index = itemInfoIndex
                        this.moduleBaseInfo = moduleBaseInfoEntity
                        this.selectedCategoryName = apiParams.selectedCategoryName
                        this.selectedCategoryPosition = apiParams.selectedCategoryPosition
                        this.categoryDepth = apiParams.categoryDepth
                        this.amplitudeFilterInfo = apiParams.amplitudeFilterInfo
                    }
                }
                this.moduleBaseInfo = moduleBaseInfoEntity
                this.firstRow = index == 0
                this.lastRow = index == itemList.size - 1
                this.existWidget = existWidget
                this.selectedCategoryName = apiParams.selectedCategoryName
                this.selectedCategoryPosition = apiParams.selectedCategoryPosition
                this.categoryDepth = apiParams.categoryDepth
                this.amplitudeFilterInfo = apiParams.amplitudeFilterInfo
            }
        }

        return itemList
    }

    /**
     * 아이템 정보 맵 리스트를 화면에 보여줄 정보로 변경한다
     */
    private fun adjustItemList(
        itemList: ArrayList<MRNK03AItemInfoEntity>,
        apiParams: MRNK03AParam,
        dataSource: String?,
        existWidget: Boolean
    ): List<MRNK03AItemInfoEntity> {

        // Valid items are copied into a new list, so the padding below never touches the caller's
        // list.
        val adjustItemList = ArrayList<MRNK03AItemInfoEntity>()

        // 유효한 아이템만 남긴다
        adjustItemList.addAll(itemList.filter { it.itemInfo?.isValid() ?: false })

        // The row flags below treat items in pairs, so an odd count gets one empty entity; for
        // example 5 valid items become 6, and indexes 4 and 5 form the last row.
        if (adjustItemList.size % 2 == 1) {
            // 홀수 개면 빈 아이템 추가
            adjustItemList.add(MRNK03AItemInfoEntity(isEmpty = true))
        }

        adjustItemList.forEachIndexed { index, item ->
            item.run {
                this.dataSource = dataSource
                // Position is 1-based here, and the padding entity also receives one (6 in the
                // example above).
                this.position = index + 1
                this.rankTpCd = apiParams.rankTpCd
                this.moduleBaseInfo = apiParams.moduleBaseInfoEntity
                // With exactly two items, both are marked as the first and the last row.
                this.firstRow = (index == 0 || index == 1)
                this.lastRow = (index == adjustItemList.size - 2 || index == adjustItemList.size - 1)
                this.existWidget = existWidget
                this.selectedCategoryName = apiParams.selectedCategoryName
                this.selectedCategoryPosition = apiParams.selectedCategoryPosition
                this.amplitudeFilterInfo = apiParams.amplitudeFilterInfo
                this.categoryDepth = apiParams.categoryDepth
            }
        }

        return adjustItemList
    }

    // 데이터가 없을때 disck cache 삭제
    private fun deleteDiskCache(requestUrl: String) {
        // getInstance may return null, in which case nothing is deleted.
        val keyPattern = ApiDiskCache.KeyFilterPattern(requestUrl)
        ApiDiskCache.getInstance()?.deleteWithFilter(keyPattern)
    }

    override fun convert(from: MRNK03AItemDto): MRNK03AResponseEntity {

        val dataSource = from.dataSource
        val renewalDate = from.renewalDate
        val requestUrl = from.requestUrl
        val widgetTitle = from.widgetTitle
        val widgetVwmoreLinkUrl = from.widgetVwmoreLinkUrl
        val shopGbCd = from.shopGbCd
        val shopNm = from.shopNm

        var widgetTitleEntity: WidgetTitleEntity? = null
        if (widgetTitle != null) {
            widgetTitleEntity = WidgetTitleEntity(
                dataSource = dataSource,
                titleStr = widgetTitle,
                moreLink = widgetVwmoreLinkUrl,
                shopGbCd = shopGbCd,
                shopNm = shopNm
            ).apply {
                this.moduleBaseInfo = apiParams.moduleBaseInfoEntity
            }
        }

        // 위젯
        var itemDtoList: List<MRNK03AItemInfoEntity> = try {
            // A null widgetList becomes the text "null", which Gson reads as null, giving an empty
            // list; malformed JSON is caught and also yields an empty list.
            Gson().fromJson<ArrayList<MRNK03AItemInfoEntity>>(
                from.widgetList.toString(),
                object : TypeToken<ArrayList<MRNK03AItemInfoEntity>>() {}.type
            ) ?: listOf()
        } catch (e: Exception) {
            e.printStackTrace()
            listOf()
        }

        // Widget positions are 0-based and count only valid items, unlike the 1-based positions
        // used for flat rank items.
        itemDtoList = itemDtoList.filter { it.itemInfo?.isValid() ?: false }
        itemDtoList.forEachIndexed { index, item ->
            item.position = index
        }

        var widgetContentEntity: WidgetContentEntity? = null

        // Widget content is built only when at least one valid widget item remains; the title can
        // exist without it.
        if (itemDtoList.isNotEmpty()) {
            val wdgetItemInfoList = ArrayList<WidgetItemContentEntity>()

            itemDtoList.forEachIndexed { index, it ->
                wdgetItemInfoList.add(
                    WidgetItemContentEntity(
                        dataSource = dataSource,
                        rank = it.rank,
                        rankChange = it.rankChange,
                        index = index,
                        itemKbf = it.rankKbf,
                        itemInfoEntity = it.itemInfo,
                        selectedCategoryName = apiParams.selectedCategoryName,
                        selectedCategoryPosition = apiParams.selectedCategoryPosition,
                        categoryDepth = apiParams.categoryDepth,
                        amplitudeFilterInfo = apiParams.amplitudeFilterInfo
                    )
                )
            }

            widgetContentEntity =
                WidgetContentEntity(renewalDate = renewalDate).apply {
                    this.moduleBaseInfo = apiParams.moduleBaseInfoEntity
                    this.contentList = wdgetItemInfoList
                }
        }

        // This flag is passed into both list adjusters, so every rank entry knows a widget follows
        // it.
        val hasWidget = widgetTitleEntity != null || widgetContentEntity != null

        var contentList: List<ModuleModel> = when (apiParams.apiType) {
            MRNK03AParam.ApiType.LIST -> {
                try {
                    // A null or non-array rankList makes Gson return null; !! then throws, and the
                    // catch turns that into an empty list.
                    adjustItemList(
                        Gson().fromJson<ArrayList<MRNK03AItemInfoEntity>>(
                            from.rankList.toString(),
                            object : TypeToken<ArrayList<MRNK03AItemInfoEntity>>() {}.type
                        )!!, apiParams, dataSource, hasWidget)
                } catch (e: Exception) {
                    e.printStackTrace()
                    listOf<MRNK03AItemInfoEntity>()
                }
            }
            MRNK03AParam.ApiType.GROUP_LIST -> {
                try {
                    adjustBrandItemList(
                        Gson().fromJson<ArrayList<MRNK03ABrandInfoEntity>>(
                            from.rankList.toString(),
                            object : TypeToken<ArrayList<MRNK03ABrandInfoEntity>>() {}.type
                        )!!, apiParams.moduleBaseInfoEntity, apiParams, dataSource, hasWidget)
                } catch (e: Exception) {
                    e.printStackTrace()
                    listOf<MRNK03ABrandInfoEntity>()
                }
            }
            else -> listOf<MRNK03ABrandInfoEntity>()
        }

        // The order is rank entries, then the widget title, then the widget content; the widget
        // models are discarded whenever there are no rank entries.
        contentList = if (contentList.isEmpty()) {
            arrayListOf()
        } else {
            ArrayList<ModuleModel>().apply {
                this.addAll(contentList)
                if (widgetTitleEntity != null) {
                    this.add(widgetTitleEntity)
                }
                if (widgetContentEntity != null) {
                    this.add(widgetContentEntity)
                }
            }
        }

        // This covers parse failures and unsupported api types as well as empty data, since each
        // of them leaves contentList empty.
        if (contentList.isEmpty()) {
            deleteDiskCache(requestUrl)
        }

        // renewalDate and requestUrl are passed through unchanged from the DTO.
        return MRNK03AResponseEntity(
            renewalDate = renewalDate,
            rankList = contentList,
            requestUrl = requestUrl
        )
    }
}
