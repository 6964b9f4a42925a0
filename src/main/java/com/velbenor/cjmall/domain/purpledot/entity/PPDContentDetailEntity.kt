/*
 * Holds one content item's details as an immutable value: account, text, media, tags, linked
 * items, link fields, flags, counters, program and plan-shop info.
 */
package com.velbenor.cjmall.domain.purpledot.entity

import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity

/**
 * Every property is nullable with no default, so callers pass all of them and must null-check
 * each; saveCnt, likeCnt and sharCnt are strings, unlike the Int itemCnt.
 */
data class PPDContentDetailEntity(
    val account: PPDAccountEntity?,
    val contsId: String?,
    val platformType: String?,
    val contsCnts: String?,
    val isAd: Boolean?,
    val mediaList: List<PPDMediaEntity>?,
    val tagList: List<String>?,
    val themeTagList: List<String>?,
    val itemCnt: Int?,
    val itemInfo: ItemInfoEntity?,
    val itemInfoList: List<ItemInfoEntity>?,
    val itemImgList: List<String>?,
    val linkUrl: String?,
    val linkTextCnts: String?,
    val linkTpCd: String?,
    val linkVal: String?,
    val linkMatrNm: String?,
    val groupPurchaseType: String?,
    val pushSendDtm: String?,
    val countDtm: String?,
    val outLinkUrl: String?,
    val key: String?,
    val shortsNm: String?,
    val flagInfo: PPDFlagInfoEntity?,
    val saveCnt: String?,
    val likeCnt: String?,
    val sharCnt: String?,

    val pgmInfo: PPDPgmInfoEntity?,
    val planShopInfo: PPDPlanShopInfoEntity?
)
