/*
 * Builds and sends analytics events for the purple-dot screens. Each public send method writes
 * labels into the depth, module and front-sequence fields inherited from GACommonModel, adds
 * custom dimensions, optionally sets a link type through convertLinkTypeWithRole, and then calls
 * sendCommonEventTag with an action label for a click, a page move or a swipe. The constructor
 * entity is read only in clone, which derives the module code, the module description and the
 * depth 4/7/9 front sequences from the entity's component type and sequence info. Item moves also
 * send an ecommerce hit after the event, and the addDimensions override rewrites some platform
 * values before they reach the base class.
 */
package com.velbenor.log.purpledot.model

import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.common.analytics.ga.model.GABaseModel
import com.velbenor.cjmall.common.analytics.ga.model.GACommonModel
import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.domain.constants.PPDComponentType
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.purpledot.entity.PPDBaseEntity
import com.velbenor.cjmall.domain.purpledot.entity.PPDFlagInfoEntity
import com.velbenor.cjmall.login.LoginSharedPreference

/**
 * The entity may be null; in that case clone sets the copy's module code to null and sets no
 * sequence fields or description.
 */
class GAModelPPDComponent constructor(
    private val entity: PPDBaseEntity?
) : GACommonModel() {
    /**
     * Maps a component type to a module code. The recommended-account component depends on login
     * state, the profile component and the two following-list components get fixed codes, and
     * every other type falls back to "contents"; a null type yields null. For example,
     * RECOMMEND_ACCOUNT_FOLLOWING while logged out gives "nofollowing".
     */
    private fun getAreaCode(componentType: PPDComponentType?): String? {
        if (componentType == null) return null
        return when (componentType) {
            PPDComponentType.RECOMMEND_ACCOUNT_FOLLOWING -> {
                // Login state is read each time this runs, so the same component yields a
                // different code before and after login.
                if (!LoginSharedPreference.isLogin(CJmallApplication.instance)) "nofollowing" else "following"
            }
            PPDComponentType.PROFILE_INFO -> {
                "profile"
            }
            PPDComponentType.ACCOUNT_CONTENT_FOLLOWING,
            PPDComponentType.SAVED_CONTENT_FOLLOWING -> {
                "following"
            }
            else -> {
                "contents"
            }
        }
    }

    /**
     * Maps a component type to the module description label. Because this when is an expression
     * over the enum with no else branch, it must list every PPDComponentType constant, so adding a
     * constant breaks compilation until it gets a label here. A null type returns null, which
     * clone treats as leaving the description unchanged.
     */
    private fun getAreaName(componentType: PPDComponentType?): String? {
        if (componentType == null) return null
        return when (componentType) {
            PPDComponentType.TODAY_PICK -> "오늘의트렌드"
            PPDComponentType.RECOMMEND_ITEM -> "최근본상품과비슷한콘텐츠"
            PPDComponentType.MAIN_CONTENTS -> "메인콘텐츠"
            PPDComponentType.QUICK_MENU_SHOW_HOST -> "퍼플닷퀵메뉴"
            PPDComponentType.CURATION_RECOMMEND -> "최근본콘텐츠와비슷한콘텐츠"
            PPDComponentType.CURATION_EVENT -> "기념일큐레이션"
            PPDComponentType.CURATION_SEASON -> "계절큐레이션"
            PPDComponentType.CURATION_KEYWORD -> "키워드큐레이션"
            PPDComponentType.CURATION_MANUAL -> "수동큐레이션"
            // These three component types share one list label.
            PPDComponentType.ACCOUNT_CONTENT_PROFILE,
            PPDComponentType.RELATED_TAG_CONTENT,
            PPDComponentType.RELATED_TODAY_PICK_CONTENT -> "2단형리스트"
            PPDComponentType.ACCOUNT_CONTENT_FOLLOWING -> "팔로잉콘텐츠리스트"
            PPDComponentType.SAVED_CONTENT_FOLLOWING -> "저장한콘텐츠리스트"
            PPDComponentType.RECOMMEND_ACCOUNT_FOLLOWING -> "추천계정리스트"
            PPDComponentType.PROFILE_INFO -> "프로필정보"

            PPDComponentType.RELATED_RECOM_IP_SHORTS_LIST -> "추천영상리스트"
        }
    }

    /**
     * 모듈 이커머스 전송
     * @param itemInfo 상품 정보
     */
    private fun sendModuleEcommerce(itemInfo: ItemInfoEntity?) {
        // A null item sends no ecommerce hit at all.
        if (itemInfo == null) return
        addDimensions(GAKey.ECOMMERCE_PRODUCT_LIST, "퍼플닷")
        // For a bundle item, moCodeInfo must be non-null: the !! operator throws a
        // NullPointerException otherwise. A plain item reads itemBaseInfo with safe calls, so a
        // missing itemBaseInfo leaves each field null.
        mItemCd = if (itemInfo.isBundleItem) {
            itemInfo.moCodeInfo!!.moCd
        } else {
            itemInfo.itemBaseInfo?.itemCd
        }
        mItemNm = if (itemInfo.isBundleItem) {
            itemInfo.moCodeInfo!!.moCdNm
        } else {
            itemInfo.itemBaseInfo?.itemNm
        }
        // Channel and type code are set to null for bundles, so a bundle never keeps values
        // assigned for an earlier plain item on this instance.
        mItemChnCd = if (itemInfo.isBundleItem) {
            null
        } else {
            itemInfo.itemBaseInfo?.chnCd
        }
        mItemTypeCode = if (itemInfo.isBundleItem) {
            null
        } else {
            itemInfo.itemBaseInfo?.itemTypeCode
        }

        sendEcommerce()
    }

    /**
     * Unlike the plain click senders, the error senders set module code and description explicitly
     * instead of keeping the values derived in clone.
     */
    fun sendAsyncApiError() {
        mDepthName7 = "새로고침버튼"
        mModuleCode = "contents"
        mModuleDesc = "비동기에러"
        sendCommonEventTag(null, null, "클릭")
    }

    /**
     * Same as sendAsyncApiError except for the depth-7 label, which adds the recent-item prefix.
     */
    fun sendAsyncApiErrorSimilarRecentItem() {
        mDepthName7 = "최근본상품|새로고침버튼"
        mModuleCode = "contents"
        mModuleDesc = "비동기에러"
        sendCommonEventTag(null, null, "클릭")
    }

    /**
     * Differs from sendAsyncApiError only in the module description label.
     */
    fun sendAsyncNextPageError() {
        mDepthName7 = "새로고침버튼"
        mModuleCode = "contents"
        mModuleDesc = "로딩에러"
        sendCommonEventTag(null, null, "클릭")
    }

    /**
     * This and the other simple click senders below set only the depth-7 label and send a click,
     * leaving the module and sequence fields as they are.
     */
    fun sendClickFollow() {
        mDepthName7 = "팔로우신청버튼"
        sendCommonEventTag(null, null, "클릭")
    }

    fun sendClickItemListLayer() {
        mDepthName7 = "상품리스트보기"
        sendCommonEventTag(null, null, "클릭")
    }

    fun sendClickSaveContent() {
        mDepthName7 = "찜"
        sendCommonEventTag(null, null, "클릭")
    }

    fun sendClickSaveGroupBuyAlarm() {
        mDepthName7 = "공구알림받기"
        sendCommonEventTag(null, null, "클릭")
    }

    fun sendClickSavePgmAlarm() {
        mDepthName7 = "방송알림받기"
        sendCommonEventTag(null, null, "클릭")
    }

    fun sendClickSortingTag(
        tabName: String?,
        front7DepthSequence: Int,
        areaCode: String? = null,
        areaName: String? = null,
    ) {
        // The label is the sorting-tab prefix joined to the tab name by "|". A null tab name
        // leaves the label ending in a bare "|".
        mDepthName7 = "소팅탭|%s".format(tabName ?: "")
        mFrontSeq7 = convertSeqFormat(front7DepthSequence.toString())
        // Area code and name override module code and description only when passed non-null;
        // omitting them keeps the current values.
        areaCode?.let {
            mModuleCode = it
        }
        areaName?.let {
            mModuleDesc = it
        }
        sendCommonEventTag(null, null, "클릭")
    }

    /**
     * The caller's tab name becomes the depth-7 label verbatim.
     */
    fun sendClickTabFromItemLayer(tabName: String) {
        mDepthName7 = tabName
        sendCommonEventTag(null, null, "클릭")
    }

    fun sendClickUnFollow() {
        mDepthName7 = "팔로우취소버튼"
        sendCommonEventTag(null, null, "클릭")
    }

    fun sendClickUnSaveContent() {
        mDepthName7 = "찜취소"
        sendCommonEventTag(null, null, "클릭")
    }

    fun sendClickUnSaveGroupBuyAlarm() {
        mDepthName7 = "공구알림취소"
        sendCommonEventTag(null, null, "클릭")
    }

    fun sendClickUnSavePgmAlarm() {
        mDepthName7 = "방송알림취소"
        sendCommonEventTag(null, null, "클릭")
    }

    fun sendCloseItemListLayer() {
        mDepthName7 = "닫기"
        sendCommonEventTag(null, null, "클릭")
    }

    /**
     * Uses the same close label as sendCloseItemListLayer but also sets the module fields, so the
     * two close events differ in module code and description.
     */
    fun sendCloseTagLayer() {
        mDepthName7 = "닫기"
        mModuleCode = "contents"
        mModuleDesc = "태그레이어"
        sendCommonEventTag(null, null, "클릭")
    }

    fun sendFeedExpandText() {
        mDepthName7 = "본문글|더보기"
        sendCommonEventTag(null, null, "클릭")
    }

    fun sendGALogin() {
        mDepthName7 = "로그인하기버튼"
        // This is the same logged-out code that getAreaCode produces for the recommended-account
        // component.
        mModuleCode = "nofollowing"
        mModuleDesc = "안내문구"
        sendCommonEventTag(null, null, "클릭")
    }

    fun sendGAMoveEmptyContentProfile() {
        // 팔로잉콘텐츠가 없을 때 프로필 이동
        mDepthName7 = "프로필이동"
        mModuleCode = "following"
        mModuleDesc = "콘텐츠없음"
        // Sent as a page move rather than a click.
        sendCommonEventTag(null, null, "페이지이동")
    }

    fun sendMoveHashTagRelatedContent(
        tag: String?,
        platformType: String?,
        contentId: String?,
    ) {
        mDepthName7 = "원본태그|상세이동"
        // Goes through the addDimensions override, so youtube or instagram is recorded as
        // purpledot.
        addDimensions(GAKey.PURPLE_DOT_PLATFORM_TYPE, platformType)
        addDimensions(GAKey.PURPLE_DOT_PLATFORM_CONTENT_ID, contentId)
        // Related-content moves use link type PURPLEDOT_RELATED with no link value and the tag as
        // the name, yet are sent with the click action.
        convertLinkTypeWithRole("PURPLEDOT_RELATED", null, tag)
        sendCommonEventTag(null, null, "클릭")
    }

    fun sendMoveInstagramOutLink(
        platformType: String?,
        contentId: String?,
    ) {
        mDepthName7 = "인스타그램|상세이동"
        addDimensions(GAKey.PURPLE_DOT_PLATFORM_TYPE, platformType)
        addDimensions(GAKey.PURPLE_DOT_PLATFORM_CONTENT_ID, contentId)
        sendCommonEventTag(null, null, "페이지이동")
    }

    /**
     * With a tab name, the tab becomes depth 7 and depth 9 gets the product label; without one,
     * depth 7 gets the product-move label. Dimensions are added first, then the link type, then
     * the position. The page-move event follows, and the ecommerce hit is sent last.
     */
    fun sendMoveItem(
        itemInfo: ItemInfoEntity?,
        platformType: String?,
        contentId: String?,
        vodCd: String?,
        vodNm: String?,
        dataSource: String?,
        tabName: String? = null,
        itemPosition: Int? = null,
    ) {
        if (tabName != null) {
            mDepthName7 = tabName
            mDepthName9 = "상품"
        } else {
            mDepthName7 = "상품상세이동"
        }
        addDimensions(GAKey.PURPLE_DOT_PLATFORM_TYPE, platformType)
        addDimensions(GAKey.PURPLE_DOT_PLATFORM_CONTENT_ID, contentId)
        addDimensions(GAKey.VOD_ID, vodCd)
        addDimensions(GAKey.VOD_NAME, vodNm)
        addDimensions(GAKey.API_FROM_LOCATION_99, dataSource)
        // Bundle items are linked as type "B" with the moCodeInfo code and name, other items as
        // "I" with the itemBaseInfo code and name. The safe calls here pass null for a missing
        // part instead of throwing.
        if (itemInfo != null) {
            convertLinkTypeWithRole(
                if (itemInfo.isBundleItem) {
                    "B"
                } else {
                    "I"
                },
                if (itemInfo.isBundleItem) {
                    itemInfo.moCodeInfo?.moCd
                } else {
                    itemInfo.itemBaseInfo?.itemCd
                },
                if (itemInfo.isBundleItem) {
                    itemInfo.moCodeInfo?.moCdNm
                } else {
                    itemInfo.itemBaseInfo?.itemNm
                }
            )
        }
        // The position fills the first still-empty slot among front sequences 4, 7 and 9, and is
        // dropped when all three are already set. Example: with mFrontSeq4 set and mFrontSeq7
        // null, position 2 is formatted into mFrontSeq7.
        itemPosition?.let {
            when {
                mFrontSeq4 == null -> mFrontSeq4 =
                    convertSeqFormat(it.toString())

                mFrontSeq7 == null -> mFrontSeq7 =
                    convertSeqFormat(it.toString())

                mFrontSeq9 == null -> mFrontSeq9 =
                    convertSeqFormat(it.toString())

                else -> null
            }
        }
        sendCommonEventTag(null, null, "페이지이동")
        // Runs after the event with the same item; a null item skips it.
        sendModuleEcommerce(itemInfo)
    }

    /**
     * Uses the same item link and ecommerce handling as sendMoveItem, but adds the recommendation
     * model id and sends no platform, video or position data.
     */
    fun sendMoveItemFromRecommend(
        itemInfo: ItemInfoEntity?,
        dataSource: String?,
        recommendId: String?,
    ) {
        mDepthName7 = "상품상세이동"
        addDimensions(GAKey.API_FROM_LOCATION_99, dataSource)
        addDimensions(GAKey.API_RECO_MODEL_ID_139, recommendId)
        if (itemInfo != null) {
            convertLinkTypeWithRole(
                if (itemInfo.isBundleItem) {
                    "B"
                } else {
                    "I"
                },
                if (itemInfo.isBundleItem) {
                    itemInfo.moCodeInfo?.moCd
                } else {
                    itemInfo.itemBaseInfo?.itemCd
                },
                if (itemInfo.isBundleItem) {
                    itemInfo.moCodeInfo?.moCdNm
                } else {
                    itemInfo.itemBaseInfo?.itemNm
                }
            )
        }
        sendCommonEventTag(null, null, "페이지이동")
        sendModuleEcommerce(itemInfo)
    }

    fun sendMoveLinkBrand(
        linkTpCd: String?,
        linkValue: String?,
        linkNm: String?,
        platformType: String?,
        contentId: String?,
    ) {
        // The brand, live-show and program link senders differ only in this depth-7 label; link
        // type, value and name pass straight to convertLinkTypeWithRole.
        mDepthName7 = "브랜드관|상세이동"
        convertLinkTypeWithRole(linkTpCd, linkValue, linkNm)
        addDimensions(GAKey.PURPLE_DOT_PLATFORM_TYPE, platformType)
        addDimensions(GAKey.PURPLE_DOT_PLATFORM_CONTENT_ID, contentId)
        sendCommonEventTag(null, null, "페이지이동")
    }

    fun sendMoveLinkMlcPreview(
        linkTpCd: String?,
        linkValue: String?,
        linkNm: String?,
        platformType: String?,
        contentId: String?,
    ) {
        mDepthName7 = "라이브쇼|상세이동"
        convertLinkTypeWithRole(linkTpCd, linkValue, linkNm)
        addDimensions(GAKey.PURPLE_DOT_PLATFORM_TYPE, platformType)
        addDimensions(GAKey.PURPLE_DOT_PLATFORM_CONTENT_ID, contentId)
        sendCommonEventTag(null, null, "페이지이동")
    }

    fun sendMoveLinkProgram(
        linkTpCd: String?,
        linkValue: String?,
        linkNm: String?,
        platformType: String?,
        contentId: String?,
    ) {
        mDepthName7 = "프로그램관|상세이동"
        convertLinkTypeWithRole(linkTpCd, linkValue, linkNm)
        addDimensions(GAKey.PURPLE_DOT_PLATFORM_TYPE, platformType)
        addDimensions(GAKey.PURPLE_DOT_PLATFORM_CONTENT_ID, contentId)
        sendCommonEventTag(null, null, "페이지이동")
    }

    /**
     * Generic page move. Platform and content id default to null and are still passed to
     * addDimensions.
     */
    fun sendMovePage(
        front7depthName: String?,
        platformType: String? = null,
        contentId: String? = null,
    ) {
        mDepthName7 = front7depthName
        addDimensions(GAKey.PURPLE_DOT_PLATFORM_TYPE, platformType)
        addDimensions(GAKey.PURPLE_DOT_PLATFORM_CONTENT_ID, contentId)
        sendCommonEventTag(null, null, "페이지이동")
    }

    fun sendMovePlanShop(
        linkTpCd: String?,
        linkVal: String?,
        linkMatrNm: String?,
    ) {
        // Sends only the link fields and no platform dimensions.
        mDepthName7 = "기획전 상세이동"
        convertLinkTypeWithRole(linkTpCd, linkVal, linkMatrNm)
        sendCommonEventTag(null, null, "페이지이동")
    }

    /**
     * Shared by the two public player senders, which set the depth-7 label before calling it.
     */
    private fun sendMovePlayer(
        platformType: String?,
        contentId: String?,
        vodCd: String?,
        vodNm: String?,
        contentIndex: Int? = null,
        dataSource: String? = null,
        recommendId: String? = null,
    ) {
        addDimensions(GAKey.PURPLE_DOT_PLATFORM_TYPE, platformType)
        addDimensions(GAKey.PURPLE_DOT_PLATFORM_CONTENT_ID, contentId)
        addDimensions(GAKey.VOD_ID, vodCd)
        addDimensions(GAKey.VOD_NAME, vodNm)
        addDimensions(GAKey.API_FROM_LOCATION_99, dataSource)
        addDimensions(GAKey.API_RECO_MODEL_ID_139, recommendId)
        // The content index goes into front sequence 7 when that slot is empty, and otherwise
        // overwrites front sequence 9. A null index changes neither. Example: index 5 with
        // mFrontSeq7 already set writes mFrontSeq9.
        contentIndex?.let {
            if (mFrontSeq7 == null) {
                mFrontSeq7 = convertSeqFormat(it.toString())
            } else {
                mFrontSeq9 = convertSeqFormat(it.toString())
            }
        }
        // Player moves use link type PURPLEDOT_PLAYER with no value or name.
        convertLinkTypeWithRole("PURPLEDOT_PLAYER", null, null)
        sendCommonEventTag(null, null, "페이지이동")
    }

    fun sendMovePlayerFromFeed(
        platformType: String?,
        contentId: String?,
        vodCd: String?,
        vodNm: String?,
        contentIndex: Int? = null,
        dataSource: String? = null,
        recommendId: String? = null,
    ) {
        mDepthName7 = "상세이동"
        sendMovePlayer(platformType, contentId, vodCd, vodNm, contentIndex, dataSource, recommendId)
    }

    fun sendMovePlayerFromRecomIpShort(
        platformType: String?,
        contentId: String?,
        vodCd: String?,
        vodNm: String?,
        contentIndex: Int? = null,
        dataSource: String? = null,
        recommendId: String? = null,
    ) {
        // Differs from sendMovePlayerFromFeed only in this depth-7 label.
        mDepthName7 = "추천영상상세이동"
        sendMovePlayer(platformType, contentId, vodCd, vodNm, contentIndex, dataSource, recommendId)
    }

    fun sendMoveProfile(platformType: String?, contentId: String?) {
        mDepthName7 = "프로필이동"
        addDimensions(GAKey.PURPLE_DOT_PLATFORM_TYPE, platformType)
        addDimensions(GAKey.PURPLE_DOT_PLATFORM_CONTENT_ID, contentId)
        sendCommonEventTag(null, null, "페이지이동")
    }

    fun sendMovePromotionPage(
        linkTpCd: String?,
        linkValue: String?,
        linkNm: String?,
    ) {
        mDepthName7 = "상세이동"
        convertLinkTypeWithRole(linkTpCd, linkValue, linkNm)
        sendCommonEventTag(null, null, "페이지이동")
    }

    fun sendMoveQuickMenuPage(
        front7DepthSequence: Int,
        linkTpCd: String?,
        linkValue: String?,
        linkNm: String?,
    ) {
        mDepthName7 = "상세이동"
        // Always overwrites front sequence 7, unlike the item and player senders, which fill only
        // empty slots.
        mFrontSeq7 = convertSeqFormat(front7DepthSequence.toString())
        convertLinkTypeWithRole(linkTpCd, linkValue, linkNm)
        sendCommonEventTag(null, null, "페이지이동")
    }

    fun sendMoveSNSOutLink() {
        mDepthName7 = "SNS이동"
        sendCommonEventTag(null, null, "페이지이동")
    }

    fun sendMoveThemeTagRelatedContent(
        tag: String?,
        front7DepthSequence: Int?,
        platformType: String?,
        contentId: String?,
    ) {
        mDepthName7 = "테마태그|상세이동"
        // A non-null sequence overwrites front sequence 7. The event is sent with the click
        // action, like the hashtag variant.
        front7DepthSequence?.let {
            mFrontSeq7 = convertSeqFormat(it.toString())
        }
        addDimensions(GAKey.PURPLE_DOT_PLATFORM_TYPE, platformType)
        addDimensions(GAKey.PURPLE_DOT_PLATFORM_CONTENT_ID, contentId)
        convertLinkTypeWithRole("PURPLEDOT_RELATED", null, tag)
        sendCommonEventTag(null, null, "클릭")
    }

    fun sendMoveYoutubeOutLink(
        platformType: String?,
        contentId: String?,
    ) {
        mDepthName7 = "유튜브|상세이동"
        addDimensions(GAKey.PURPLE_DOT_PLATFORM_TYPE, platformType)
        addDimensions(GAKey.PURPLE_DOT_PLATFORM_CONTENT_ID, contentId)
        sendCommonEventTag(null, null, "페이지이동")
    }

    fun sendPageError() {
        mDepthName7 = "새로고침버튼"
        // Sets the module description but not the module code, so the code keeps its current
        // value.
        mModuleDesc = "페이지에러"
        sendCommonEventTag(null, null, "클릭")
    }

    fun sendProfileExpandText() {
        mDepthName7 = "더보기"
        sendCommonEventTag(null, null, "클릭")
    }

    fun sendPromotionLandingButtonClick(flagInfo : PPDFlagInfoEntity) {
    }

    fun sendShareProfile() {
        mDepthName7 = "프로필공유하기"
        sendCommonEventTag(null, null, "클릭")
    }

    fun sendSwipe() {
        mDepthName7 = "콘텐츠스와이프"
        // The only sender in this class that uses the swipe action.
        sendCommonEventTag(null, null, "스와이프")
    }

    fun sendVideoMute() {
        mDepthName7 = "동영상|소리끄기"
        sendCommonEventTag(null, null, "클릭")
    }

    fun sendVideoUnMute() {
        mDepthName7 = "동영상|소리켜기"
        sendCommonEventTag(null, null, "클릭")
    }

    /**
     * Replaces the platform-type values youtube and instagram with purpledot before delegating to
     * the base class. The match is exact and case-sensitive. Every other key or value, including
     * null, passes through unchanged. Example: PURPLE_DOT_PLATFORM_TYPE with "instagram" is stored
     * as "purpledot".
     */
    override fun addDimensions(key: GAKey?, value: String?): GACommonModel {
        if (key == GAKey.PURPLE_DOT_PLATFORM_TYPE) {
            if (value == "youtube" ||
                value == "instagram"
            ) {
                return super.addDimensions(key, "purpledot")
            }
        }
        return super.addDimensions(key, value)
    }

    /**
     * Copies through the base clone, then sets the copy's module code from the entity's component
     * type.
     */
    override fun clone(source: GABaseModel<GACommonModel>?): GACommonModel {
        val dupeModel = super.clone(source)

        dupeModel.mModuleCode = getAreaCode(entity?.componentType)
        // The sequence-info entries keyed 4, 7 and 9 are formatted into the matching
        // front-sequence fields when non-null. With a null entity or null sequence info this step
        // is skipped.
        entity?.sequenceInfo?.let { sequenceInfo ->
            sequenceInfo[4]?.let { front4DepthSequence ->
                mFrontSeq4 = convertSeqFormat(front4DepthSequence.toString())
            }
            sequenceInfo[7]?.let { front7DepthSequence ->
                mFrontSeq7 = convertSeqFormat(front7DepthSequence.toString())
            }
            sequenceInfo[9]?.let { front9DepthSequence ->
                mFrontSeq9 = convertSeqFormat(front9DepthSequence.toString())
            }
        }
        // A non-null area name becomes the module description; a null component type leaves the
        // description untouched.
        getAreaName(entity?.componentType)?.let { areaName ->
            mModuleDesc = areaName
        }

        return dupeModel
    }
}
