/*
 * Builds a page-view event for an MLC screen. The MLCType and bdCd choose the PageViewType, which
 * supplies the URL, page name and event name. There are two property delegates: the common page
 * property, and an item-list property fed with main items picked from itemList plus the optional
 * programme and board fields. The item list is computed once, during construction.
 */
package com.velbenor.cjmall.common.analytics.amplitude.model.page

import com.ralnomex.ecomm.common.constants.AmplitudeConstants.PageViewEvent.PageViewType
import com.velbenor.cjmall.common.analytics.amplitude.model.AmplitudeEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.property.AmplitudeBaseProperty
import com.velbenor.cjmall.common.analytics.amplitude.model.property.CommonPageProperty
import com.velbenor.cjmall.common.analytics.amplitude.model.property.ItemInfoListProperty
import com.velbenor.cjmall.common.analytics.amplitude.util.AmplitudeUtil
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.main.component.module.uimodel.ItemInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.toUiModel
import com.velbenor.cjmall.mlc.common.model.MLCItemEntity

class AmplitudeMLCPageModel(
    type: MLCType,
    bdCd: String,
    // ###상품###
    val itemList: List<MLCItemEntity?>,

    itemPgmType: String? = null,
    itemPgmCode: String? = null,
    itemPgmName: String? = null,
    itemPgmTimeLine: String? = null,
    itemPgmStartTime: String? = null,
    itemPgmEndTime: String? = null,
    timeFormat: String? = null,

    itemMlcBdName: String? = null,
    itemMlcBdCd: String? = null,

    override val properties: Map<String, Any?>? = null
) : AmplitudeEventModel, AmplitudePageModel {
    /**
     * Each value maps one-to-one to MlcLive, MlcVod or MlcClose, all keyed by the same bdCd.
     */
    enum class MLCType{
        LIVE,
        VOD,
        CLOSE
    }

    private val pageViewType: PageViewType = when(type) {
        MLCType.LIVE -> PageViewType.MlcLive(bdCd)
        MLCType.VOD -> PageViewType.MlcVod(bdCd)
        MLCType.CLOSE -> PageViewType.MlcClose(bdCd)
    }

    override val pageUrl: String = pageViewType.let {AmplitudeUtil.getFullUrl(it)}

    override val pageName: String = pageViewType.pageName

    override val eventType: String
        get() = pageViewType.let { AmplitudeUtil.getPageViewEventName(pageViewType)  }

    /**
     * pageViewType is declared above, so it is initialised before this list. Null entries that
     * getMlcItemList returns are dropped here before reaching ItemInfoListProperty.
     */
    override val propertyDelegates: List<AmplitudeBaseProperty> =
        listOf(
            CommonPageProperty(pageViewType),
            ItemInfoListProperty(getMlcItemList().filterNotNull(),
                itemPgmType,
                itemPgmCode,
                itemPgmName,
                itemPgmTimeLine,
                itemMlcBdName,
                itemMlcBdCd,
                itemPgmStartTime,
                itemPgmEndTime,
                timeFormat)
        )

    /**
     * Keeps only items whose itemMlcInfo.mainYn is exactly "Y", converted to UI models, capped at
     * ten. For example, 12 main items send the first 10, and 0 main items fall back to the first
     * item in itemList.
     */
    private fun getMlcItemList() : List<ItemInfoUiModel?> {
        if (itemList.isEmpty()) return emptyList()

        return itemList.filter {
            it?.itemMlcInfo?.mainYn == "Y"
        }.map { it?.toUiModel() }
            .let { mainItemList ->
                // 메인상품이 없다면 첫번째 상품을 메인상품으로 전송
                if (mainItemList.isEmpty()) {
                    // 형변환 시도
                    val mlcFirstItem = itemList[0] as? ItemInfoEntity
                    // If itemList[0] is null or not an ItemInfoEntity, this yields a single null,
                    // which filterNotNull later removes, so no item is sent.
                    listOf(mlcFirstItem?.toUiModel())

                } else if(mainItemList.size > 10){ // 10개 초과시 10개 유지로 전송
                    // subList returns a view of elements 0 through 9 rather than a new list.
                    mainItemList.subList(0,10)
                }

                else{
                    mainItemList
                }
            }
    }
}
