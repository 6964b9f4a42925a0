/*
 * Builds analytics hits by filling inherited base-model fields through setters that return this,
 * then calling a send method at the end of the chain. Each send method writes its own fields first
 * and only then calls sendEventTag or sendEcommerce. Fields set earlier on the same instance
 * therefore stay in place until something overwrites or clears them. Schedule data is the
 * exception: it goes in as dimensions through addDimensions rather than as fields.
 */
package com.velbenor.cjmall.common.analytics.ga.model

import com.velbenor.cjmall.common.analytics.ga.util.GAUtil
import com.velbenor.cjmall.common.util.HashMapBuilder
import com.velbenor.cjmall.domain.schedule.ScheduleInfoEntity
import java.io.Serializable

/**
 * GA 공통 이벤트 / Ecommerce 태그 모델
 */
open class GACommonModel : GABaseModel<GACommonModel>(), Serializable {

    /**
     * 공통 이벤트 정보를 설정합니다.
     */
    fun setEventCategory(domain: String?, id: String?, no: String?): GACommonModel {
        mDomain = domain
        mHomeTabId = id
        mTemplateNo = no
        return this
    }

    /**
     * The two-argument form leaves mAdminSeq7 and mAdminSeq9 as they were; use the three- or
     * four-argument overload to set them.
     */
    fun setEventLabel(depthName7: String?, depthName9: String?): GACommonModel {
        mDepthName7 = depthName7
        mDepthName9 = depthName9
        return this
    }

    /**
     * mAdminSeq is a separate field from the mAdminSeq7 and mAdminSeq9 that setEventLabel fills.
     */
    fun setEventAction(adminSeq: String?, moduleCode: String?, moduleDesc: String?): GACommonModel {
        mAdminSeq = adminSeq
        mModuleCode = moduleCode
        mModuleDesc = moduleDesc
        return this
    }

    /**
     * Sets the 7depth sequence too, but keeps any mAdminSeq9 left by an earlier call.
     */
    fun setEventLabel(
        depthAdminSeq7: String?,
        depthName7: String?,
        depthName9: String?
    ): GACommonModel {
        mAdminSeq7 = depthAdminSeq7
        mDepthName7 = depthName7
        mDepthName9 = depthName9
        return this
    }

    /**
     * 7depth / 9depth 순번과 명칭을 설정
     */
    fun setEventLabel(
        depthAdminSeq7: String?,
        depthName7: String?,
        depthAdminSeq9: String?,
        depthName9: String?
    ): GACommonModel {
        mAdminSeq7 = depthAdminSeq7
        mDepthName7 = depthName7
        mAdminSeq9 = depthAdminSeq9
        mDepthName9 = depthName9
        return this
    }

    /**
     * Writes the same three fields as convertLinkTypeWithRole, but copies them unchanged, with no
     * special case for an empty or K type.
     */
    fun setGALinkTpNItemInfo(linkTpCd: String?, itemCd: String?, itemNm: String?): GACommonModel {
        mLinkType = linkTpCd
        mContentsCd = itemCd
        mContentsLabel = itemNm
        return this
    }

    /**
     * moduleID lands in mHomeTabId, the same field setEventCategory fills from id, so whichever
     * call runs last wins.
     */
    fun setModuleEcommerceProductData(
        moduleID: String?,
        productCode: String?,
        productName: String?,
        productChannelCode: String?,
        productTypeCode: String?
    ): GACommonModel {
        mHomeTabId = moduleID
        mItemCd = productCode
        mItemNm = productName
        mItemChnCd = productChannelCode
        mItemTypeCode = productTypeCode
        return this
    }

    /**
     * 편성 정보 (cd154, cd155, cd156)
     */
    fun setScheduleInfo(scheDuleInfo: ScheduleInfoEntity?) : GACommonModel {
        // A null entity or null parts give empty strings, never missing keys: for null input,
        // cd154, cd155 and cd156 are all added as "". The slot sequence is turned into a string
        // before convertSeqFormat, and a null result from it also becomes "".
        addDimensions(
            HashMapBuilder<GAKey, String>()
                .add(GAKey.SCHEDULE_SLOT_CD, scheDuleInfo?.scheBlkId ?: "")
                .add(GAKey.SCHEDULE_SLOT_SEQ, convertSeqFormat(scheDuleInfo?.scheBlkSseq?.toString())?: "")
                .add(GAKey.SCHEDULE_ID, scheDuleInfo?.scheId?.toString()?: "")
        )
        return this
    }

    /**
     * 링크 타입에 따라 링크 정보를 설정
     */
    fun convertLinkTypeWithRole(linkType: String?, contentsCd: String?, contentsLabel: String?) {
        // Null and "" both clear all three fields, so no link from an earlier call is kept.
        if (linkType.isNullOrEmpty()) { // 타입이 없을때는 값을 무시
            mLinkType = null
            mContentsCd = null
            mContentsLabel = null
            return
        }
        // The match is case-sensitive: "k" falls to the else branch and keeps its code and label.
        if ("K" == linkType) { // K 타입은 코드/라벨 없이 타입만 담음
            mLinkType = "K"
            mContentsCd = null
            mContentsLabel = null
        } else { // 그 외 케이스는 그대로 전문 내용을 담음
            mLinkType = linkType
            mContentsCd = contentsCd
            mContentsLabel = contentsLabel
        }
    }

    /**
     * 상품 링크 타입 여부
     */
    fun isProductItem(linkTpCd: String?): Boolean {
        if ("I" == linkTpCd || "B" == linkTpCd) {
            return true
        }
        return false
    }


    /**
     * Running this sends a real event tag, because the chain ends in sendCommonEventTag after the
     * setters and addDimensions. The two-string setEventLabel call resolves to the overload that
     * leaves both admin sequences untouched.
     */
    fun sample() {
        val codeParamsTemp1 = HashMapBuilder<GAKey, String>()
            .add(GAKey.EVENT_FRONT_4DEPTH_SEQ_101, "seq101")
            .add(GAKey.EVENT_FRONT_7DEPTH_SEQ_102, "seq102")

        /**
         * 사용법 샘플
         */
        GACommonModel()
            .setEventCategory("알림", null, null)
            .setEventAction(null, "123", "푸시최초설정")
            .setEventLabel("광고레이어열기", "테스트")
            .setGALinkTpNItemInfo("링크타입", "링크코드", "링크라벨(설명)")
            .addDimensions(codeParamsTemp1)
            .sendCommonEventTag("HOME__SETTING__ALARM_", "click", "클릭")
    }

    /********************************
     * common Ecommerce
     ******************************** */
    fun sendCommonEcommerce(
        moduleID: String?,
        productCode: String?,
        productName: String?,
        productChannelCode: String?,
        productTypeCode: String?
    ): GACommonModel {
        // These are the same field writes as setModuleEcommerceProductData, but this method
        // returns whatever sendEcommerce returns rather than this.
        mHomeTabId = moduleID
        mItemCd = productCode
        mItemNm = productName
        mItemChnCd = productChannelCode
        mItemTypeCode = productTypeCode
        return sendEcommerce()
    }

    /****************************
     * common Module Event Tag
     ****************************/
    /**
     * 내부 홈, 공통 이벤트 태그
     *
     * @param clickCd
     * @param livelogActCode
     * @param gaActionType
     * @return
     */
    fun sendCommonEventTag(clickCd: String?, livelogActCode: String?, gaActionType: String?): GACommonModel {
        // All three fields are set before sendEventTag is called.
        mClickCode = clickCd
        mActCode = livelogActCode
        mActionType = gaActionType
        sendEventTag()
        return this
    }

    /**
     * Sends with whatever fields the setters have already filled.
     */
    fun sendCommonEcommerce(): GACommonModel {
        return sendEcommerce()
    }

    /**
     * 모듈 Ecommerce tag보내는 공통 메소드
     *
     * @param moduleID
     * @param productInfo
     * @return
     */
    fun sendModuleEcommerce(moduleID: String?, productInfo: String?): GACommonModel {
        // A new GAUtil is made on each call. Because of the == true check, any result other than
        // true, null included, skips the whole block: no fields change, nothing is sent, and this
        // is still returned.
        val gaUtil = GAUtil()
        if (gaUtil.isProduct(productInfo) == true) {
            mHomeTabId = moduleID
            mItemCd = gaUtil.parseItemCode(productInfo)
            // Name, channel and type are reset to null so they don't carry over from an earlier
            // product on this instance. Only the module id and the parsed item code are set.
            mItemNm = null
            mItemChnCd = null
            mItemTypeCode = null
            sendEcommerce()
        }
        return this
    }

    /**
     * 모듈 Ecommerce 상품 정보를 설정하고 태그 전송
     *
     * @param moduleID
     * @param productCode
     * @param productName
     * @param productChannelCode
     * @param productTypeCode
     * @return
     */
    fun sendModuleEcommerce(
        moduleID: String?,
        productCode: String?,
        productName: String?,
        productChannelCode: String?,
        productTypeCode: String?
    ): GACommonModel {
        // Unlike the five-argument sendCommonEcommerce, this ignores sendEcommerce's result and
        // returns this.
        setModuleEcommerceProductData(moduleID, productCode, productName, productChannelCode, productTypeCode)
        sendEcommerce()
        return this
    }
}
