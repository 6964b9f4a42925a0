/*
 * Gathers display-position, content and product fields for a click and sends them as tracking hits
 * through GASender. Subclasses pass themselves as T, so every setter-style method returns the
 * concrete subclass for chaining. Fields are set directly or copied from another model with clone,
 * and extra dimensions are merged in with the add methods. A subclass then calls sendEcommerce
 * and/or sendEventTag, which read the fields and the merged maps at the moment of sending. The two
 * format helpers turn sequence numbers into three-digit strings.
 */
package com.velbenor.cjmall.common.ga.model

import android.text.TextUtils
import com.velbenor.cjmall.common.analytics.ga.manager.GASender
import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.analytics.ga.model.GAKeySet
import com.velbenor.cjmall.common.analytics.ga.util.GAUtil
import com.velbenor.cjmall.common.util.HashMapBuilder
import java.io.Serializable
import java.util.HashMap
import inappmessage.InAppMessageManager

/**
 * 이벤트 트래킹 분석을 위한 키값 베이스모델
 */
open class GABaseModel<T : GABaseModel<T>> : Serializable {

    // ec:product 에 대한 데이터 공통 키 값 - 일부만 필요한 곳도 있으므로 필요한 필드만 사용하면 됨.
    var mDomain : String? = null    // 도메인 명
    var mHomeTabId : String? = null // 홈탭 ID
    var mTemplateNo : String? = null    // 템플릿 번호
    var mAdminSeq : String? = null  // 등록 일련번호
    var mContentsCd : String? = null    // 콘텐츠 코드
    var mContentsLabel : String? = null // 콘텐츠명
    var mModuleCode : String? = null    // 모듈 구분 코드
    var mModuleDesc : String? = null    // 모듈 설명
    var mActCode : String? = null   // 액션 코드
    var mActionType : String? = null    // 행동 패턴
    var mPgmCd : String? = null // 상품코드(마스터 코드)
    var mPgmNm : String? = null // 상품명
    var mPgmType : String? = null   // 상품구분
    var mItemCd : String? = null    // 상품코드(단품코드)
    var mItemNm : String? = null    // 상품명
    var mItemChnCd : String? = null // 상품 채널코드
    var mItemTypeCode : String? = null  // 상품 카테고리 코드
    var mLinkType : String? = null  // 링크Type(상품번호:I, 일반상품:일반상품)
    var mFrontSeq4 : String? = null // 4depth 전시 위치 순번
    var mFrontSeq7 : String? = null // 7depth 전시 위치 순번
    var mDepthName7 : String? = null    // 7depth 전시명
    var mFrontSeq9 : String? = null // 9Depth 전시위치 순번
    var mAdminSeq7 : String? = null // 7depth 등록일련번호
    var mDepthName9 : String? = null    // 9Depth 전시명
    var mAdminSeq9 : String? = null // 9Depth 등록일련번호
    var mClickCode : String? = null // 클릭코드
    /**
     * Filled by addDimensions. sendEventTag sends every entry, while sendEcommerce reads only
     * ECOMMERCE_PRODUCT_LIST from it.
     */
    var additionalDimensions: HashMap<GAKey, String>? = null // 추가 파라미터
    var additionalInAppMessageDimensions: HashMap<String, String>? = null // 추가 기타 InApp전송 파라미터

    /**
     * The unchecked cast holds only when the subclass declares itself as T, for example class X :
     * GABaseModel<X>.
     */
    @Suppress("UNCHECKED_CAST")
    private fun self(): T = this as T

    /**
     * 모델 복제
     */
    open fun clone(source : GABaseModel<T>?) : T {
        // Copies into this instance and returns it. A null source leaves every field unchanged.
        source?.let {

            // The map is copied into a new HashMap, so later merges here do not change the
            // source's map. If the source map is null, this model keeps its own map.
            it.additionalDimensions?.let {
                additionalDimensions = HashMap(it)
            }

            it.additionalInAppMessageDimensions?.let {
                additionalInAppMessageDimensions = HashMap(it)
            }

            mHomeTabId = it.mHomeTabId
            mAdminSeq7 = it.mAdminSeq7
            mDepthName9 = it.mDepthName9
            mAdminSeq9 = it.mAdminSeq9
            mLinkType = it.mLinkType
            mContentsCd = it.mContentsCd
            mContentsLabel = it.mContentsLabel
            mDomain = it.mDomain
            mTemplateNo = it.mTemplateNo
            mAdminSeq = it.mAdminSeq
            mModuleCode = it.mModuleCode
            mModuleDesc = it.mModuleDesc
            mActionType = it.mActionType
            mActCode = it.mActCode
            mFrontSeq4 = it.mFrontSeq4
            mFrontSeq7 = it.mFrontSeq7
            mDepthName7 = it.mDepthName7
            mPgmCd = it.mPgmCd
            mPgmNm = it.mPgmNm
            mPgmType = it.mPgmType
            mFrontSeq9 = it.mFrontSeq9
            mItemCd = it.mItemCd
            mItemNm = it.mItemNm
            mItemChnCd = it.mItemChnCd
            mItemTypeCode = it.mItemTypeCode
            mClickCode = it.mClickCode
        }
        return self()
    }

    /**
     * A null map is ignored. When this model has no map yet, it stores the caller's map itself, so
     * later merges also write into that caller-owned map. On a duplicate key, the new value
     * replaces the old one.
     */
    fun addDimensions(params: HashMap<GAKey, String>?): T {

        if(params == null) {
            return self()
        }

        additionalDimensions?.also { additionalDimensions ->
            additionalDimensions.putAll(params)
        } ?: run {
            additionalDimensions = params
        }

        return self()
    }

    /**
     * Drops the pair if either part is null. Otherwise it wraps the pair in a one-entry map and
     * merges it through the map overload.
     */
    open fun addDimensions(key : GAKey?, value: String?): T {

        // key or value 가 null 이면 패스
        if(key == null || value == null) {
            return self()
        }

        addDimensions(HashMapBuilder<GAKey, String>().add(key, value))

        return self()
    }

    /**
     * Follows the same merge rules as addDimensions, but with string keys. sendEventTag sends this
     * map through addAllForInAppMessage.
     */
    fun addInAppMessageDimensions(params: HashMap<String, String>?): T {

        if(params == null) {
            return self()
        }

        additionalInAppMessageDimensions?.also { additionalInAppMessageDimensions ->
            additionalInAppMessageDimensions.putAll(params)
        } ?: run {
            additionalInAppMessageDimensions = params
        }

        return self()
    }

    /**
     * EC 전송
     */
    protected fun sendEcommerce() :T {

        // Without an item code, no ecommerce hit is sent and the model is returned as is.
        if(TextUtils.isEmpty(mItemCd)) {
            return self()
        }

        val gaUtil = GAUtil()
        val sender = GASender()
            // ec_list 가 없으면 홈탭 ID 로 구성
            val ec_list = additionalDimensions?.get(GAKey.ECOMMERCE_PRODUCT_LIST) ?: mHomeTabId?.let { "홈탭_$it" }
            // ec_list prefers an ECOMMERCE_PRODUCT_LIST dimension. Without one, mHomeTabId "5"
            // yields "홈탭_5", and if both are absent the list value is null. Step, currency, action
            // and category are fixed values.
            sender.add(GAKey.ECOMMERCE_PRODUCT_ID, mItemCd)                                                         // ec:product:id 상품번호
                .add(GAKey.ECOMMERCE_PRODUCT_NAME, mItemNm)                                                 // ec:product:name 상품명
                .add(GAKey.ECOMMERCE_PRODUCT_PGM_CD_22, mPgmCd)                                             // 상품코드(마스터 코드)
                .add(GAKey.ECOMMERCE_PRODUCT_PGM_NM_23, mPgmNm)                                             // 상품명(마스터 명)
                .add(
                    GAKey.ECOMMERCE_PRODUCT_PGM_TYPE_24,
                    mPgmType                                            // 상품구분
                )
                .add(GAKey.ECOMMERCE_PRODUCT_LIST, ec_list)                                                 // ec:list

            .add(GAKey.ECOMMERCE_STEP, "click")    // ecommerce:step 값을 "click" 설정
            .add(GAKey.ECOMMERCE_CU, "KRW")   // ecommerce:cu 값을 "KRW" 설정
            .add(GAKey.EVENT_ACTION, "Click")
            .add(GAKey.EVENT_CATEGORY, "Ecommerce")

        // Category and channel fields are added only for link type "I" or "일반상품", compared without
        // case. A null mLinkType matches neither, so those fields are skipped.
        if("I".equals(mLinkType, ignoreCase = true) || "일반상품".equals(mLinkType, ignoreCase = true)) {
            sender.add(GAKey.ECOMMERCE_PRODUCT_ALL_CATEGORY_25, mItemTypeCode)
                .add(GAKey.ECOMMERCE_PRODUCT_LARGE_CATEGORY_26, gaUtil.getCategoryCode(mItemTypeCode, "large"))
                .add(GAKey.ECOMMERCE_PRODUCT_MIDDLE_CATEGORY_27, gaUtil.getCategoryCode(mItemTypeCode, "middle"))
                .add(GAKey.ECOMMERCE_PRODUCT_SMALL_CATEGORY_28, gaUtil.getCategoryCode(mItemTypeCode, "small"))
                .add(GAKey.ECOMMERCE_PRODUCT_CHANNEL_CODE_21, mItemChnCd)
        }

        // Sent under the product module. Apart from the list value, additional dimensions are not
        // included in this hit.
        sender.sendClickEvent(GAKeySet.Product.MODULE)

        return self()
    }

    /**
     * 이벤트 태그 전송
     */
    protected fun sendEventTag(onNext: InAppMessageManager.InAppCallback? = null): T {
        // GAUtil builds category, action and label from grouped fields. Any field left null is
        // passed to GAUtil or to add as null.
        val gaUtil = GAUtil()
        val sender = GASender()
            .add(GAKey.EVENT_CATEGORY, gaUtil.eventCategory(mDomain, mHomeTabId, mTemplateNo))            // event:category
            .add(GAKey.EVENT_ACTION, gaUtil.eventAction(mAdminSeq, mModuleCode, mModuleDesc) )         // event:action
            .add(GAKey.EVENT_LABEL, gaUtil.eventLabel(mActionType, mAdminSeq7, mDepthName7, mDepthName9, mAdminSeq9, mLinkType, mContentsCd, mContentsLabel))         // event:label

            .add(GAKey.EVENT_CLICKCODE_91, mClickCode)

        sender.add(GAKey.EVENT_ACTION_TYPE_92, mActionType)
            .add(GAKey.EVENT_FRONT_4DEPTH_SEQ_101, mFrontSeq4)
            .add(GAKey.EVENT_FRONT_7DEPTH_SEQ_102, mFrontSeq7)
            .add(GAKey.EVENT_PRODUCT_PGMCD_103, mPgmCd)
            .add(GAKey.EVENT_PRODUCT_PGMNM_104, mPgmNm)
            .add(GAKey.EVENT_PRODUCT_PGM_TYPE_105, mPgmType)
            .add(GAKey.EVENT_PRODUCT_9DEPTH_FRONTSEQ_106, mFrontSeq9)

        // 추가 파라미터 전송
        sender.addAll(additionalDimensions)
        // The in-app map travels with the same hit, and onNext is handed to sendClickEvent for the
        // event module.
        sender.addAllForInAppMessage(additionalInAppMessageDimensions)
        sender.sendClickEvent(GAKeySet.Event.MODULE, onNext)

        return self()
    }

    /**
     * convert front seq format (3자리의 숫자 포매팅, 1012 -> 1013 | 0 -> 001 | 2 -> 003)
     */
    fun convertFrontSeqFormat(seq : Int?) :String?{
        // The zero-based position is shifted by one before formatting. For example, 0 becomes "1"
        // and then "001", 2 becomes "003", and 1012 becomes "1013", since %03d only pads. A null
        // seq becomes "" and then null.
        val seqValue = seq?.plus(1)?.toString() ?: ""
        // seqValue is never null here, so this check only catches the empty string produced by a
        // null seq.
        if(seqValue.isNullOrEmpty()) {
            return null
        }
        return String.format("%03d", seqValue.toInt())
    }

    /**
     * convert seq format (3자리의 숫자 포매팅, 1012 -> 1012 | 0 -> 000 | 2 -> 002)
     */
    fun convertSeqFormat(seq : String?) : String? {
        // No shift is applied: "2" becomes "002" and "1012" stays "1012". A non-numeric seq makes
        // toInt throw NumberFormatException.
        if(seq.isNullOrEmpty()) {
            return null
        }
        return String.format("%03d", seq.toInt())
    }
}
