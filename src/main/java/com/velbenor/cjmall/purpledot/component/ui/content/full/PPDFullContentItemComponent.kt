/*
 * Feeds a horizontally scrolling product list with the items of one full-content entry and turns
 * that view's user events into analytics calls. setUiModel reads the entity, sets the start
 * padding, and builds a logging bundle. It then hands the items, the plan-shop info and a
 * LogPPDItemScrollableView adapter to the base view's setData, and keeps the entity. Each private
 * sender later looks up a PPDLogProvider through the hosting fragment and logs against the kept
 * entity, so nothing is sent when no such fragment is found.
 */
package com.velbenor.cjmall.purpledot.component.ui.content.full

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.purpledot.async.content.entity.PPDFullContentItemEntity
import com.velbenor.cjmall.extention.findFragmentOrNull
import com.velbenor.cjmall.extention.toPx
import com.velbenor.cjmall.purpledot.component.ui.PPDUiModel
import com.velbenor.cjmall.purpledot.component.ui.base.view.PPDComponentView
import com.velbenor.cjmall.purpledot.constants.PPDConstants
import com.velbenor.cjmall.purpledot.view.PPDItemScrollableView
import com.velbenor.log.purpledot.PPDLogProvider
import com.velbenor.log.purpledot.component.LogPPDItemScrollableView
import util.setStartPadding

class PPDFullContentItemComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = -1
) : PPDItemScrollableView(context, attrs, defStyle), PPDComponentView {

    /**
     * Last entity passed to setUiModel; every analytics sender reads it, so events raised before
     * the first setUiModel log against null.
     */
    private var entity: PPDFullContentItemEntity? = null

    override fun setUiModel(uiModel: PPDUiModel?) {
        // A missing model or a model of another entity type falls back to an empty entity, so the
        // view is still filled and padded.
        val entity =
            uiModel?.entity as? PPDFullContentItemEntity ?: PPDFullContentItemEntity()
        // Values are in dp and converted to pixels below, e.g. the first extra entry gets 20dp and
        // every later one gets 16dp.
        val startPadding = if (entity.isFirstExtraEntity) 20 else 16
        setStartPadding(startPadding.toPx().toInt())
        val additionalLoggingData = Bundle()
        additionalLoggingData.putString("contsId", entity.contentId)
        additionalLoggingData.putString("accountChannelTypeCode", entity.accountChannelTypeCode)
        additionalLoggingData.putString("platformType", entity.platformType)
        // Only the first item's code is recorded; an empty or null list yields a null value under
        // this key.
        additionalLoggingData.putString("itemCd", entity.itemInfoList?.firstOrNull()?.itemBaseInfo?.itemCd)
        additionalLoggingData.putString("pgmCode", entity.pgmInfo?.pgmCd)
        additionalLoggingData.putString("pgmBdStrDtm", entity.pgmInfo?.bdStrDtm)
        // Bridges each scrollable-view callback to a private GA sender; the swipe event is
        // deliberately not logged.
        val logEvents = object : LogPPDItemScrollableView {
            override fun sendCloseItemLayerAction() {
                sendGAItemLayerClose()
            }

            override fun sendMoveClickTabAction(tabName: String?) {
                sendGAItemLayerClickTab(tabName)
            }

            override fun sendSwipeItemListAction() {
                // NOP
            }

            override fun sendMoveItemDetailPageAction(itemInfo: ItemInfoEntity, index: Int) {
                sendGAMoveItem(itemInfo)
            }

            override fun sendMoveItemDetailPageFromLayerAction(itemInfo: ItemInfoEntity, index: Int, tabName: String?) {
                sendGAItemLayerMoveItem(index, itemInfo, tabName)
            }

            override fun sendMovePlanShopLinkAction(linkTpCd: String?, linkVal: String?, linkMatrNm: String?) {
                snedGAMovePlanShop(linkTpCd, linkVal, linkMatrNm)
            }

            override fun sendShowItemLayerAction() {
                sendGAOpenItemListLayer()
            }
        }
        // Count of items beyond the three that are shown, e.g. itemCount 5 gives 2; a null
        // itemCount gives -3.
        val itemMoreCount = (entity.itemCount ?: 0) - 3
        setData(
            entity.itemInfoList ?: listOf(),
            itemMoreCount,
            entity.planShopInfo,
            PPDConstants.ItemLayerType.TYPE_FETCH_DATA,
            additionalLoggingData,
            logEvents
        )
        this.entity = entity
    }

    /**
     * Tags the component model as the item layer through the two module fields before sending the
     * close event.
     */
    private fun sendGAItemLayerClose() {
        (findFragmentOrNull() as? PPDLogProvider)
            ?.getComponentModel(entity)
            ?.apply {
                mModuleCode = "List"
                mModuleDesc = "상품레이어"
                sendCloseItemListLayer()
            }
    }

    private fun sendGAItemLayerClickTab(tabName: String?) {
        // Tab clicks without a name are dropped; otherwise the tab name is sent with the suffix
        // "탭" appended.
        if (tabName == null) return
        (findFragmentOrNull() as? PPDLogProvider)
            ?.getComponentModel(entity)
            ?.apply {
                mModuleCode = "List"
                mModuleDesc = "상품레이어"
                sendClickTabFromItemLayer("${tabName}탭")
            }
    }

    private fun sendGAMoveItem(itemInfo: ItemInfoEntity) {
        val platformType = entity?.platformType
        val contentId = entity?.contentId
        var shortsId: String? = null
        var shortsNm: String? = null

        // Shorts fields are filled only for the "shorts" platform, with the content id doubling as
        // the shorts id; other platforms send them as null.
        if (platformType == "shorts") {
            shortsId = entity?.contentId
            shortsNm = entity?.shortsNm
        }
        (findFragmentOrNull() as? PPDLogProvider)
            ?.getComponentModel(entity)
            ?.sendMoveItem(
                itemInfo,
                platformType,
                contentId,
                shortsId,
                shortsNm,
                null
            )
    }

    /**
     * Like sendGAMoveItem, but tagged as the item layer and also carrying the tab label and a
     * 1-based position.
     */
    private fun sendGAItemLayerMoveItem(
        position: Int,
        itemInfoEntity: ItemInfoEntity,
        tabName: String?
    ) {
        val platformType = entity?.platformType
        val contentId = entity?.contentId
        var shortsId: String? = null
        var shortsNm: String? = null

        if (platformType == "shorts") {
            shortsId = entity?.contentId
            shortsNm = entity?.shortsNm
        }
        (findFragmentOrNull() as? PPDLogProvider)
            ?.getComponentModel(entity)
            ?.apply {
                mModuleCode = "List"
                mModuleDesc = "상품레이어"
                sendMoveItem(
                    itemInfoEntity,
                    platformType,
                    contentId,
                    shortsId,
                    shortsNm,
                    null,
                    tabName?.let { "${tabName}탭" },
                    position + 1
                )
            }
    }

    /**
     * Logs that the item list layer was opened, without the layer module tags.
     */
    private fun sendGAOpenItemListLayer() {
        (findFragmentOrNull() as? PPDLogProvider)
            ?.getComponentModel(entity)
            ?.sendClickItemListLayer()
    }

    /**
     * Forwards the link type, value and name of the plan-shop link unchanged.
     */
    private fun snedGAMovePlanShop(linkType: String?, linkUrl: String?, linkName: String?) {
        (findFragmentOrNull() as? PPDLogProvider)
            ?.getComponentModel(entity)
            ?.sendMovePlanShop(linkType, linkUrl, linkName)
    }
}
