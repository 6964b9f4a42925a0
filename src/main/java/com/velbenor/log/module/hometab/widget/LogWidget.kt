/*
 * Sends analytics events for a home-tab widget: a click on its more button and a click on one of
 * its products. Each method builds a new GAModuleModel from the module base info and home tab id
 * held by this class, then sends it, so nothing carries over between calls. Both methods return
 * without sending anything when the module base info is null.
 */
package com.velbenor.log.module.hometab.widget

import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity

/**
 *   홈탭 > 라이브 위젯 로그 전송
 */
class LogWidget(
        val moduleBaseInfoEntity: ModuleBaseInfoEntity?,
        val homeTabId: String?
) {
    /**
     * 위젯 더보기 버튼(BL) 선택 로그
     *
     * @param linkType 링크연결타입
     */
    fun sendWidgetTitleClickEvent(dataSource: String?, linkType: String?, shopCode: String?, showName: String?) {

        moduleBaseInfoEntity ?: return

        GAModuleModel().run {
            val dimensionsMap = mapOf(
                    Pair(GAKey.API_FROM_LOCATION_99, dataSource)
            )

            // A null home tab id is sent as an empty string, and the data source is the only extra
            // dimension for this click.
            generateGAModuleModel(
                    moduleBaseInfoEntity,
                    homeTabId = homeTabId ?: "",
                    depthName7 = "더보기",
                    actionType = "클릭",
                    dimensionMap = dimensionsMap
            )
            // Link type, shop code and show name are set after the base model is generated and
            // before the event is sent.
            setGALinkTpNItemInfo(
                    linkType,
                    shopCode,
                    showName
            )
            sendModuleEventTag()
        }
    }

    /**
     * 위젯 상품 클릭 로그 전송
     *
     * @param categoryName 소팅탭 명
     * @param itemPosition 위젯 아이템의 포지션 값
     * @param itemInfo 상품 정보
     */

    fun sendWidgetItemClickEvent(
            dataSource: String?,
            categoryName: String,
            categoryDepth: Int,
            categoryPosition: Int,
            itemInfo: ItemInfoEntity,
            itemPosition: Int
    ) {
        moduleBaseInfoEntity ?: return
        // Combines the sorting-tab depth and name, e.g. depth 2 and name "Best" give "소팅탭2|Best".
        val depthName7 = String.format("소팅탭%d|%s", categoryDepth, categoryName)
        val repBrandName = itemInfo.itemBaseInfo?.repBrandNm
        GAModuleModel().run {
            // The category position fills the depth-7 sequence and the item position goes into its
            // own dimension, both converted from decimal strings through convertSeqFormat, e.g.
            // position 3 passes "3".
            generateGAModuleModel(
                    moduleBaseInfoEntity,
                    homeTabId = homeTabId ?: "",
                    depthName7 = depthName7,
                    frontSeq7 = convertSeqFormat(categoryPosition.toString()),
                    depthName9 = "상품",
                    actionType = "클릭",
                    itemInfoEntity = itemInfo,
                    dimensionMap = mapOf(
                            Pair(GAKey.EVENT_PRODUCT_9DEPTH_FRONTSEQ_106, convertSeqFormat(itemPosition.toString())),
                            Pair(GAKey.API_FROM_LOCATION_99, dataSource),
                            Pair(GAKey.EVENT_MODULE_CATEGORY_NAME_110, repBrandName)
                    )
            )
            // The event tag is sent before the e-commerce data, which gets the home tab id as is,
            // possibly null, rather than the empty-string fallback used above.
            sendModuleEventTag()
                    .sendModuleEcommerce(homeTabId, itemInfo)
        }
    }
}
