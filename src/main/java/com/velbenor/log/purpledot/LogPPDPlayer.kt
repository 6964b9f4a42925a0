/*
 * Builds analytics event models for the purple-dot player screen and sends them, one event per
 * public method. Each public method creates a fresh GACommonModel through one of the private
 * generateModuleModel overloads, sets an event action and label, and calls sendCommonEventTag. The
 * overloads build on each other: the base sets the DOMAIN category, the depth4Seq variant adds a
 * three-digit one-based position, the link variant adds link info on top of that, and the product
 * variant adds content, source and item dimensions. The two product-click methods also send an
 * ecommerce record from the same model after the event tag. No state is kept between calls.
 */
package com.velbenor.log.purpledot

import com.velbenor.cjmall.common.analytics.ga.model.GACommonModel
import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.purpledot.entity.PPDContentDetailEntity
import com.velbenor.cjmall.purpledot.constants.PPDConstants
import com.velbenor.cjmall.purpledot.view.PPDPlayerContentButton

/**
 * 퍼플닷 플레이어 로그
 */
object LogPPDPlayer {

    /**
     * Category value that every model built in this object starts with, passed as the first
     * argument of setEventCategory.
     */
    const val DOMAIN = "퍼플닷플레이어"

    /**
     * Public variant with no position dimension, used by events not tied to one content slot, such
     * as next content, up-down swipe, the refresh without a player prefix, mute, unmute, back and
     * home.
     */
    fun generateModuleModel(): GACommonModel {
        val commonModel = GACommonModel()
        commonModel.setEventCategory(DOMAIN, null, null)

        return commonModel
    }

    /**
     * Adds the content position as a one-based, zero-padded string. For example, depth4Seq 0 gives
     * "001" and 11 gives "012". A value of 999 or more gives four or more digits, because 3 is
     * only a minimum width. When depth4Seq is null, plus(1) is skipped and Java's formatter writes
     * "null" instead of a number.
     */
    private fun generateModuleModel(depth4Seq: Int?): GACommonModel {
        val commonModel = GACommonModel()
        commonModel.setEventCategory(DOMAIN, null, null)
        val seq = String.format("%03d", depth4Seq?.plus(1))
        commonModel.addDimensions(GAKey.EVENT_FRONT_4DEPTH_SEQ_101, seq)

        return commonModel
    }

    /**
     * Link events reuse the position overload, so they carry the 4-depth sequence as well as the
     * link type, code and description.
     */
    private fun generateModuleModel(
        depth4Seq: Int?,
        linkType: String?,
        linkTypeCode: String?,
        linkDescription: String?
    ): GACommonModel {
        val commonModel = generateModuleModel(depth4Seq)
        commonModel.convertLinkTypeWithRole(linkType, linkTypeCode, linkDescription)

        return commonModel
    }

    /**
     * Model for a product tapped from a content item. It always has the position dimension, and a
     * null content entity leaves the content dimensions empty rather than failing. itemInfoEntity
     * must be non-null.
     */
    private fun generateModuleModel(
        ppdContentDetailEntity: PPDContentDetailEntity?,
        depth4Seq: Int?,
        dataSource: String?,
        recommendModel: String?,
        itemInfoEntity: ItemInfoEntity
    ): GACommonModel {
        val commonModel = generateModuleModel(depth4Seq)

        // The video id and name dimensions are set only for content whose platformType is exactly
        // "shorts".
        if (ppdContentDetailEntity != null && ppdContentDetailEntity.platformType == "shorts") {
            commonModel.addDimensions(GAKey.VOD_ID, ppdContentDetailEntity.contsId)
            commonModel.addDimensions(GAKey.VOD_NAME, ppdContentDetailEntity.shortsNm)
        }

        // Platform types in the PLATFORM_TYPE_SNS set are all reported as "purpledot". Any other
        // type is reported as is, which is null when the entity is null.
        if (PPDConstants.PLATFORM_TYPE_SNS.contains(ppdContentDetailEntity?.platformType)) {
            commonModel.addDimensions(GAKey.CONTENTS_PLATFORM_TYPE_CD148, "purpledot")
        } else {
            commonModel.addDimensions(GAKey.CONTENTS_PLATFORM_TYPE_CD148, ppdContentDetailEntity?.platformType)
        }
        commonModel.addDimensions(GAKey.CONTENTS_PLATFORM_ID_CD149, ppdContentDetailEntity?.contsId)
        commonModel.addDimensions(GAKey.API_FROM_LOCATION_99, dataSource)
        commonModel.addDimensions(GAKey.API_RECO_MODEL_ID_139, recommendModel)
        // The product list name is fixed for every product event built here.
        commonModel.addDimensions(GAKey.ECOMMERCE_PRODUCT_LIST, "퍼플닷")

        // Bundle items are tagged "B" and use the mo code and its name. Single items are tagged
        // "I" and use the item code and name. Either value is null when the matching info block is
        // missing.
        val linkType = if (itemInfoEntity.isBundleItem) "B" else "I"
        val gaItemId = if (itemInfoEntity.isBundleItem) {
            itemInfoEntity.moCodeInfo?.moCd
        } else {
            itemInfoEntity.itemBaseInfo?.itemCd
        }
        val gaItemName = if (itemInfoEntity.isBundleItem) {
            itemInfoEntity.moCodeInfo?.moCdNm
        } else {
            itemInfoEntity.itemBaseInfo?.itemNm
        }
        commonModel.setGALinkTpNItemInfo(linkType, gaItemId, gaItemName)

        return commonModel
    }

    /**
     * 컨텐츠 상단탭-리스트 탭 시 GA전송
     */
    fun sendClickTabActionFromList(depth4Seq: Int?, tabName: String) {
        val commonModel = generateModuleModel(depth4Seq)

        commonModel.setEventLabel(tabName, null)
        commonModel.setEventAction(null, "List", "상품레이어")
        commonModel.sendCommonEventTag(
            null,
            null,
            "클릭"
        )
    }

    /**
     * 상품레이어 > 닫기 클릭 시 GA전송
     */
    fun sendClickExitProductListAction(depth4Seq: Int?) {
        val commonModel = generateModuleModel(depth4Seq)

        commonModel.setEventAction(null, "List", "상품레이어")
        commonModel.setEventLabel("닫기", null)
        commonModel.sendCommonEventTag(
            null,
            null,
            "클릭"
        )
    }

    /**
     * 팔로우신청버튼 클릭 시 GA전송(플레이어)
     */
    fun sendClickFollowActionFromPlayer(depth4Seq: Int?) {
        val commonModel = generateModuleModel(depth4Seq)

        commonModel.setEventAction(null, "contents", "컨텐츠")
        commonModel.setEventLabel("팔로우신청버튼", null)
        commonModel.sendCommonEventTag(
            null,
            null,
            "클릭"
        )
    }

    /**
     * 팔로우취소버튼 클릭 시 GA전송(플레이어)
     */
    fun sendClickUnFollowActionFromPlayer(depth4Seq: Int?) {
        val commonModel = generateModuleModel(depth4Seq)

        commonModel.setEventAction(null, "contents", "컨텐츠")
        commonModel.setEventLabel("팔로우취소버튼", null)
        commonModel.sendCommonEventTag(
            null,
            null,
            "클릭"
        )
    }

    /**
     * 개시된 컨텐츠 클릭 GA전송
     */
    fun sendClickPromotionAction(ppdContentDetailEntity: PPDContentDetailEntity?, depth4Seq: Int?) {
        // The event is sent only when both the entity and its flagInfo are non-null. Otherwise the
        // method returns without building a model.
        val flagInfo = ppdContentDetailEntity?.flagInfo ?: return

        // The flag's link code, value and material name fill the linkType, linkTypeCode and
        // linkDescription slots of the link overload, in that order.
        val commonModel =
            generateModuleModel(depth4Seq, flagInfo.linkTpCd, flagInfo.linkVal, flagInfo.linkMatrNm)

        commonModel.setEventAction(null, "contents", "컨텐츠")
        commonModel.setEventLabel("상세이동", null)
        commonModel.sendCommonEventTag(
            null,
            null,
            "페이지이동"
        )
    }

    /**
     * 원본태그 클릭 시 GA전송
     */
    fun sendOriginalTagClickActionFromPlayer(depth4Seq: Int?, tag: String?) {
        // A fixed link type is used with no link code, and the tapped tag goes in as the link
        // description. The theme-tag method below does the same and differs only in its label.
        val commonModel = generateModuleModel(depth4Seq, "PURPLEDOT_RELATED", null, tag)
        commonModel.setEventAction(null, "contents", "컨텐츠")
        commonModel.setEventLabel("원본태그|상세이동", null)
        commonModel.sendCommonEventTag(null, null, "클릭")
    }

    /**
     * 테마 태그 클릭 시 GA전송
     */
    fun sendThemeTagClickActionFromPlayer(depth4Seq: Int?, tag: String?) {
        val commonModel = generateModuleModel(depth4Seq, "PURPLEDOT_RELATED", null, tag)
        commonModel.setEventAction(null, "contents", "컨텐츠")
        commonModel.setEventLabel("테마태그|상세이동", null)
        commonModel.sendCommonEventTag(null, null, "클릭")
    }

    /**
     * 좋아요 클릭 시 GA전송
     */
    fun sendClickLikeContent(depth4Seq: Int?) {
        val commonModel = generateModuleModel(depth4Seq)

        commonModel.setEventAction(null, "contents", "컨텐츠")
        commonModel.setEventLabel("좋아요", null)
        commonModel.sendCommonEventTag(
            null,
            null,
            "클릭"
        )
    }

    /**
     * 공구알림받기 클릭 시 GA전송(플레이어)
     */
    fun sendClickRegisterGroupPurchaseActionFromPlayer(depth4Seq: Int?) {
        val commonModel = generateModuleModel(depth4Seq)

        commonModel.setEventAction(null, "contents", "컨텐츠")
        commonModel.setEventLabel("공구알림받기", null)
        commonModel.sendCommonEventTag(
            null,
            null,
            "클릭"
        )
    }

    /**
     * 공구알림취소 클릭 시 GA전송(플레이어)
     */
    fun sendClickUnRegisterGroupPurchaseActionFromPlayer(depth4Seq: Int?) {
        val commonModel = generateModuleModel(depth4Seq)

        commonModel.setEventAction(null, "contents", "컨텐츠")
        commonModel.setEventLabel("공구알림취소", null)
        commonModel.sendCommonEventTag(
            null,
            null,
            "클릭"
        )
    }

    /**
     * 다음컨텐츠 보기 클릭 시 GA전송
     */
    fun sendClickNextContentButtonAction() {
        // Built without a position, so this event has no 4-depth sequence dimension.
        val commonModel = generateModuleModel()

        commonModel.setEventAction(null, "contents", "미전시컨텐츠")
        commonModel.setEventLabel("다음컨텐츠보기버튼", null)
        commonModel.sendCommonEventTag(
            null,
            null,
            "클릭"
        )
    }

    /**
     * 상품리스트보기 클릭 시 GA전송(플레이어)
     */
    fun sendClickOpenProductDetailMoreAction(depth4Seq: Int?) {
        val commonModel = generateModuleModel(depth4Seq)

        commonModel.setEventAction(null, "product", "상품")
        commonModel.setEventLabel("상품리스트보기", null)
        commonModel.sendCommonEventTag(
            null,
            null,
            "클릭"
        )
    }

    /**
     * 상품레이어 리스트 > 상품 클릭 시 GA 전송
     */
    fun sendClickProductActionFromList(
        ppdContentDetailEntity: PPDContentDetailEntity?,
        tabName: String?,
        depth4Seq: Int?,
        depth7Seq: Int?,
        dataSource: String?,
        recommendModel: String?,
        itemInfoEntity: ItemInfoEntity
    ) {
        // The product overload adds the content, data source, recommendation model and item
        // dimensions before the list-specific values are added.
        val commonModel = generateModuleModel(
            ppdContentDetailEntity,
            depth4Seq,
            dataSource,
            recommendModel,
            itemInfoEntity
        )

        // The product's position in the list is formatted the same way as depth4Seq. For example,
        // depth7Seq 4 gives "005", and null gives "null".
        val product7DepthSeq = String.format("%03d", depth7Seq?.plus(1))
        commonModel.addDimensions(GAKey.EVENT_FRONT_7DEPTH_SEQ_102, product7DepthSeq)

        commonModel.setEventAction(null, "List", "상품레이어")
        // Without a tab name, the label is "상품상세이동" with no second part. With a tab name, for
        // example "추천", the label becomes the tab name with "상품" as its second part.
        commonModel.setEventLabel(tabName ?: "상품상세이동", tabName?.let { "상품" })
        commonModel.sendCommonEventTag(
            null,
            null,
            "페이지이동"
        )

        // The ecommerce id and name follow the same bundle/single split used for the link info in
        // the product overload.
        val ecId = if (itemInfoEntity.isBundleItem) {
            itemInfoEntity.moCodeInfo?.moCd
        } else {
            itemInfoEntity.itemBaseInfo?.itemCd
        }
        val ecNm = if (itemInfoEntity.isBundleItem) {
            itemInfoEntity.moCodeInfo?.moCdNm
        } else {
            itemInfoEntity.itemBaseInfo?.itemNm
        }
        // Bundle items send no category or number. Single items send the channel code and the item
        // type code in those slots.
        val ecCateNm = if (itemInfoEntity.isBundleItem) {
            null
        } else {
            itemInfoEntity.itemBaseInfo?.chnCd
        }
        val ecNum = if (itemInfoEntity.isBundleItem) {
            null
        } else {
            itemInfoEntity.itemBaseInfo?.itemTypeCode
        }
        // Sent after the event tag and on the same model instance. The product-from-player method
        // repeats this sequence of calls.
        commonModel.sendCommonEcommerce(
            null,
            ecId,
            ecNm,
            ecCateNm,
            ecNum
        )
    }

    /**
     * 플레이어 > 상품 클릭 GA 전송
     */
    fun sendClickProductActionFromPlayer(
        ppdContentDetailEntity: PPDContentDetailEntity?,
        depth4Seq: Int?,
        dataSource: String?,
        recommendModel: String?,
        itemInfoEntity: ItemInfoEntity
    ) {
        // Same product model as the list click, but with no 7-depth sequence and a fixed label
        // instead of a tab-based one.
        val commonModel = generateModuleModel(
            ppdContentDetailEntity,
            depth4Seq,
            dataSource,
            recommendModel,
            itemInfoEntity
        )

        commonModel.setEventAction(null, "product", "상품")
        commonModel.setEventLabel("상품상세이동", null)
        commonModel.sendCommonEventTag(
            null,
            null,
            "페이지이동"
        )
        // This ecommerce field derivation is copied from the list method, so a change to one
        // should be made in both.
        val ecId = if (itemInfoEntity.isBundleItem) {
            itemInfoEntity.moCodeInfo?.moCd
        } else {
            itemInfoEntity.itemBaseInfo?.itemCd
        }
        val ecNm = if (itemInfoEntity.isBundleItem) {
            itemInfoEntity.moCodeInfo?.moCdNm
        } else {
            itemInfoEntity.itemBaseInfo?.itemNm
        }
        val ecCateNm = if (itemInfoEntity.isBundleItem) {
            null
        } else {
            itemInfoEntity.itemBaseInfo?.chnCd
        }
        val ecNum = if (itemInfoEntity.isBundleItem) {
            null
        } else {
            itemInfoEntity.itemBaseInfo?.itemTypeCode
        }
        commonModel.sendCommonEcommerce(
            null,
            ecId,
            ecNm,
            ecCateNm,
            ecNum
        )
    }

    /**
     * 프로필 이동 클릭 시 GA전송(플레이어)
     */
    fun sendClickProfileButtonActionFromPlayer(depth4Seq: Int?) {
        val commonModel = generateModuleModel(depth4Seq)

        commonModel.setEventAction(null, "contents", "컨텐츠")
        commonModel.setEventLabel("프로필이동", null)
        commonModel.sendCommonEventTag(
            null,
            null,
            "클릭"
        )
    }

    /**
     * 상하스와이프 GA전송
     */
    fun sendSwipeContentsActionFromPlayer() {
        // Up-down swipe is logged without a position and with the swipe action type. The
        // left-right media swipe below carries depth4Seq.
        val commonModel = generateModuleModel()

        commonModel.setEventAction(null, "contents", "컨텐츠")
        commonModel.setEventLabel("상하스와이프", null)
        commonModel.sendCommonEventTag(
            null,
            null,
            "스와이프"
        )
    }

    /**
     * 좌우스와이프 GA전송 (미디어)
     */
    fun sendSwipeMediaContentsActionFromPlayer(depth4Seq: Int?) {
        val commonModel = generateModuleModel(depth4Seq)

        commonModel.setEventAction(null, "contents", "컨텐츠")
        commonModel.setEventLabel("좌우스와이프", null)
        commonModel.sendCommonEventTag(
            null,
            null,
            "스와이프"
        )
    }

    /**
     * 플레이어 > 일시정지 클릭 시 GA전송
     */
    fun sendPauseActionFromPlayer(depth4Seq: Int?) {
        val commonModel = generateModuleModel(depth4Seq)

        commonModel.setEventAction(null, "contents", "컨텐츠")
        commonModel.setEventLabel("동영상|일시정지", null)
        commonModel.sendCommonEventTag(
            null,
            null,
            "클릭"
        )
    }

    /**
     * 플레이어 > 플레이 클릭 시 GA전송
     */
    fun sendPlayActionFromPlayer(depth4Seq: Int?) {
        val commonModel = generateModuleModel(depth4Seq)

        commonModel.setEventAction(null, "contents", "컨텐츠")
        commonModel.setEventLabel("동영상|플레이버튼", null)
        commonModel.sendCommonEventTag(
            null,
            null,
            "클릭"
        )
    }

    /**
     * 플레이어 > 새로고침 버튼 클릭 시 GA전송
     */
    fun sendClickRefreshContentButtonActionFromPlayer(depth4Seq: Int?) {
        // Player variant with a position and a "동영상|" label prefix. The method after it sends the
        // same click with no position and no prefix.
        val commonModel = generateModuleModel(depth4Seq)

        commonModel.setEventAction(null, "contents", "컨텐츠")
        commonModel.setEventLabel("동영상|새로고침버튼", null)
        commonModel.sendCommonEventTag(
            null,
            null,
            "클릭"
        )
    }

    /**
     * 새로고침 버튼 클릭 시 GA 전송
     */
    fun sendClickRefreshContentButtonAction() {
        val commonModel = generateModuleModel()

        commonModel.setEventAction(null, "contents", "컨텐츠")
        commonModel.setEventLabel("새로고침버튼", null)
        commonModel.sendCommonEventTag(
            null,
            null,
            "클릭"
        )
    }

    /**
     * 브랜드, 프로그램, 라이브쇼 상세이동 클릭 GA 전송
     */
    fun sendClickContentsButtonActionFromPlayer(
        ppdContentDetailEntity: PPDContentDetailEntity,
        depth4Seq: Int?,
        uiType: PPDPlayerContentButton.UIType
    ) {
        // The entity must be non-null here. Its own link code, value and text fill the link slots,
        // so the event carries them along with the position.
        val commonModel = generateModuleModel(depth4Seq, ppdContentDetailEntity.linkTpCd,
            ppdContentDetailEntity.linkVal, ppdContentDetailEntity.linkTextCnts)

        commonModel.setEventAction(null, "contents", "컨텐츠")
        // Only the program, brand and live-show preview button types get a label. Any other UIType
        // passes a null label to setEventLabel, and the event is still sent.
        val label = when (uiType) {
            PPDPlayerContentButton.UIType.PLAYER_PGM -> "프로그램관|상세이동"
            PPDPlayerContentButton.UIType.PLAYER_BRAND -> "브랜드관|상세이동"
            PPDPlayerContentButton.UIType.PLAYER_MLC_PREVIEW -> "라이브쇼|상세이동"
            else -> null
        }
        commonModel.setEventLabel(label, null)
        commonModel.sendCommonEventTag(null, null, "페이지이동")
    }

    /**
     * 기획전 상세이동 클릭 GA 전송
     */
    fun sendClickMovePlanShopAction(depth4Seq: Int?, linkTpCd: String?, linkVal: String?, linkMatrNm: String?) {

        // The caller supplies the link code, value and material name directly, and they reach the
        // link overload in the same order.
        val commonModel = generateModuleModel(depth4Seq, linkTpCd, linkVal, linkMatrNm)

        commonModel.setEventLabel("기획전 상세이동", null)
        commonModel.sendCommonEventTag(null, null, "페이지이동")
    }

    /**
     * 찜 GA전송
     */
    fun sendSaveContentActionFromPlayer(depth4Seq: Int?) {
        // Save and unsave, and the text expand and collapse methods after them, share the same
        // content action and differ only in their labels.
        val commonModel = generateModuleModel(depth4Seq)
        commonModel.setEventAction(null, "contents", "컨텐츠")
        commonModel.setEventLabel("찜", null)
        commonModel.sendCommonEventTag(null, null, "클릭")
    }

    /**
     * 찜취소 GA전송
     */
    fun sendUnSaveContentActionFromPlayer(depth4Seq: Int?) {
        val commonModel = generateModuleModel(depth4Seq)
        commonModel.setEventAction(null, "contents", "컨텐츠")
        commonModel.setEventLabel("찜취소", null)
        commonModel.sendCommonEventTag(null, null, "클릭")
    }

    /**
     * 본문글 더보기 GA전송
     */
    fun sendExpendTextActionFromPlayer(depth4Seq: Int?) {
        val commonModel = generateModuleModel(depth4Seq)
        commonModel.setEventAction(null, "contents", "컨텐츠")
        commonModel.setEventLabel("본문글|더보기", null)
        commonModel.sendCommonEventTag(null, null, "클릭")
    }

    /**
     * 본문글 접기 GA전송
     */
    fun sendCollapseTextActionFromPlayer(depth4Seq: Int?) {
        val commonModel = generateModuleModel(depth4Seq)
        commonModel.setEventAction(null, "contents", "컨텐츠")
        commonModel.setEventLabel("본문글|접기", null)
        commonModel.sendCommonEventTag(null, null, "클릭")
    }

    /**
     * 소리끄기 클릭 시 GA전송
     */
    fun sendSetMuteAction() {
        val commonModel = generateModuleModel()
        // Top-menu events use the common category pair instead of the contents pair and carry no
        // position.
        commonModel.setEventAction(null, "common", "최상단메뉴")
        commonModel.setEventLabel("동영상|소리끄기", null)
        commonModel.sendCommonEventTag(
            null,
            null,
            "클릭"
        )
    }

    /**
     * 소리켜기 클릭 시 GA전송
     */
    fun sendSetUnMuteAction() {
        val commonModel = generateModuleModel()
        commonModel.setEventAction(null, "common", "최상단메뉴")
        commonModel.setEventLabel("동영상|소리켜기", null)
        commonModel.sendCommonEventTag(
            null,
            null,
            "클릭"
        )
    }

    /**
     * 상단 > 닫기 클릭 시 GA전송
     */
    fun sendBackButtonAction() {
        // Back and home are logged as page moves rather than clicks.
        val commonModel = generateModuleModel()
        commonModel.setEventAction(null, "common", "최상단메뉴")
        commonModel.setEventLabel("닫기", null)
        commonModel.sendCommonEventTag(
            null,
            null,
            "페이지이동"
        )
    }

    /**
     * 상단 > 홈버튼 클릭 시 GA전송
     */
    fun sendHomeButtonAction() {
        val commonModel = generateModuleModel()
        commonModel.setEventAction(null, "common", "최상단메뉴")
        commonModel.setEventLabel("홈버튼", null)
        commonModel.sendCommonEventTag(
            null,
            null,
            "페이지이동"
        )
    }

    /**
     * 공유하기 클릭 시 GA전송
     */
    fun sendClickShareContent(depth4Seq: Int?, platformType: String?, contentId: String?) {
        val commonModel = generateModuleModel(depth4Seq)
        commonModel.setEventAction(null, "contents", "컨텐츠")
        commonModel.setEventLabel("공유하기", null)
        // The share event uses the same SNS-to-"purpledot" mapping as the product overload, but
        // writes it to the purple-dot platform key rather than the content platform key.
        if (PPDConstants.PLATFORM_TYPE_SNS.contains(platformType)) {
            commonModel.addDimensions(GAKey.PURPLE_DOT_PLATFORM_TYPE, "purpledot")
        } else {
            commonModel.addDimensions(GAKey.PURPLE_DOT_PLATFORM_TYPE, platformType)
        }
        // The content id comes from the caller, not from an entity, and is added even when it is
        // null.
        commonModel.addDimensions(GAKey.PURPLE_DOT_PLATFORM_CONTENT_ID, contentId)
        commonModel.sendCommonEventTag(null, null, "클릭")
    }

}
