/*
 * Collects click-tracking values in mutable string fields and two extra-dimension maps, then turns
 * them into one of two sends through GASender. Callers set fields and add dimensions first, and
 * only then call sendEcommerce or sendEventTag, which read the fields at the moment they are
 * called. Every builder-style method returns this same instance, typed as the subclass T, so calls
 * can be chained.
 */
package com.velbenor.cjmall.common.analytics.ga.model

import android.text.TextUtils
import com.velbenor.cjmall.common.analytics.ga.manager.GASender
import com.velbenor.cjmall.common.analytics.ga.util.GAUtil
import com.velbenor.cjmall.common.util.HashMapBuilder
import inappmessage.InAppMessageManager
import java.io.Serializable
import java.util.HashMap

/**
 * Subclasses must pass themselves as T (class X : GABaseModel<X>), because self() casts this to T
 * without a check. A wrong T only fails at the place where the returned value is used.
 */
open class GABaseModel<T : GABaseModel<T>> : Serializable {

    /**
     * In sendEventTag, mHomeTabId feeds the event category and mAdminSeq7 through mContentsLabel
     * feed the event label. mHomeTabId also supplies the fallback product list in sendEcommerce,
     * and mLinkType decides whether category fields are added there.
     */
    var mHomeTabId: String? = null
    var mAdminSeq7: String? = null
    var mDepthName9: String? = null
    var mAdminSeq9: String? = null
    var mLinkType: String? = null
    var mContentsCd: String? = null
    var mContentsLabel: String? = null

    var mDomain: String? = null
    var mTemplateNo: String? = null
    var mAdminSeq: String? = null
    var mModuleCode: String? = null
    var mModuleDesc: String? = null
    var mActionType: String? = null
    var mActCode: String? = null
    var mFrontSeq4: String? = null
    var mFrontSeq7: String? = null
    var mDepthName7: String? = null
    var mPgmCd: String? = null
    var mPgmNm: String? = null
    var mPgmType: String? = null
    var mFrontSeq9: String? = null

    /**
     * mItemCd gates sendEcommerce: while it is null or empty, that method sends nothing.
     */
    var mItemCd: String? = null
    var mItemNm: String? = null

    var mItemChnCd: String? = null
    var mItemTypeCode: String? = null

    var mClickCode: String? = null

    // Setter calls from Kotlin; the JVM names keep clear of the property setters.
    @JvmName("setMHomeTabIdFn") fun setMHomeTabId(value: String?) { mHomeTabId = value }
    @JvmName("setMAdminSeq7Fn") fun setMAdminSeq7(value: String?) { mAdminSeq7 = value }
    @JvmName("setMDepthName9Fn") fun setMDepthName9(value: String?) { mDepthName9 = value }
    @JvmName("setMAdminSeq9Fn") fun setMAdminSeq9(value: String?) { mAdminSeq9 = value }
    @JvmName("setMLinkTypeFn") fun setMLinkType(value: String?) { mLinkType = value }
    @JvmName("setMContentsCdFn") fun setMContentsCd(value: String?) { mContentsCd = value }
    @JvmName("setMContentsLabelFn") fun setMContentsLabel(value: String?) { mContentsLabel = value }
    @JvmName("setMDomainFn") fun setMDomain(value: String?) { mDomain = value }
    @JvmName("setMTemplateNoFn") fun setMTemplateNo(value: String?) { mTemplateNo = value }
    @JvmName("setMAdminSeqFn") fun setMAdminSeq(value: String?) { mAdminSeq = value }
    @JvmName("setMModuleCodeFn") fun setMModuleCode(value: String?) { mModuleCode = value }
    @JvmName("setMModuleDescFn") fun setMModuleDesc(value: String?) { mModuleDesc = value }
    @JvmName("setMActionTypeFn") fun setMActionType(value: String?) { mActionType = value }
    @JvmName("setMActCodeFn") fun setMActCode(value: String?) { mActCode = value }
    @JvmName("setMFrontSeq4Fn") fun setMFrontSeq4(value: String?) { mFrontSeq4 = value }
    @JvmName("setMFrontSeq7Fn") fun setMFrontSeq7(value: String?) { mFrontSeq7 = value }
    @JvmName("setMDepthName7Fn") fun setMDepthName7(value: String?) { mDepthName7 = value }
    @JvmName("setMPgmCdFn") fun setMPgmCd(value: String?) { mPgmCd = value }
    @JvmName("setMPgmNmFn") fun setMPgmNm(value: String?) { mPgmNm = value }
    @JvmName("setMPgmTypeFn") fun setMPgmType(value: String?) { mPgmType = value }
    @JvmName("setMFrontSeq9Fn") fun setMFrontSeq9(value: String?) { mFrontSeq9 = value }
    @JvmName("setMItemCdFn") fun setMItemCd(value: String?) { mItemCd = value }
    @JvmName("setMItemNmFn") fun setMItemNm(value: String?) { mItemNm = value }
    @JvmName("setMItemChnCdFn") fun setMItemChnCd(value: String?) { mItemChnCd = value }
    @JvmName("setMItemTypeCodeFn") fun setMItemTypeCode(value: String?) { mItemTypeCode = value }
    @JvmName("setMClickCodeFn") fun setMClickCode(value: String?) { mClickCode = value }

    /**
     * Both maps start null and are created or adopted on the first add. Entries in
     * additionalDimensions reach only sendEventTag, except ECOMMERCE_PRODUCT_LIST, which
     * sendEcommerce reads.
     */
    var additionalDimensions: HashMap<GAKey, String>? = null
    var additionalInAppMessageDimensions: HashMap<String, String>? = null

    private fun self(): T {
        return this as T
    }

    fun addInAppMessageDimensions(params: HashMap<String, String>?): T {
        if (params == null) {
            return self()
        }
        if (additionalInAppMessageDimensions != null) {
            additionalInAppMessageDimensions?.putAll(params)
        } else {
            // When no map exists yet, the caller's map itself is kept rather than a copy. Later
            // adds therefore also write into the caller's map, and later changes the caller makes
            // show up here.
            additionalInAppMessageDimensions = params
        }
        return self()
    }

    fun addDimensions(params: HashMap<GAKey, String>?): T {
        if (params == null) {
            return self()
        }
        // Follows the same adopt-or-merge rule as the in-app message map. On a duplicate key,
        // putAll replaces the stored value with the incoming one.
        if (additionalDimensions != null) {
            additionalDimensions?.putAll(params)
        } else {
            additionalDimensions = params
        }
        return self()
    }

    /**
     * A null key or null value is ignored. Otherwise the single pair is wrapped in a
     * HashMapBuilder, which must be a HashMap<GAKey, String> because it is stored directly, and it
     * is then merged like the map overload.
     */
    open fun addDimensions(key: GAKey?, value: String?): T {

        if (key == null || value == null) {
            return self()
        }

        val params = HashMapBuilder<GAKey, String>().add(key, value)
        if (additionalDimensions != null) {
            additionalDimensions?.putAll(params)
        } else {
            additionalDimensions = params
        }
        return self()
    }

    /**
     * Copies p's state into this instance and returns this; a null p changes nothing. Maps are
     * copied into new HashMaps, so later edits on either model stay separate. A null map in p
     * leaves this model's own map as it is, while every string field is overwritten, including
     * with null.
     */
    open fun clone(p: GABaseModel<T>?): T {

        if (p == null) {
            return self()
        }

        p.additionalDimensions?.let {
            this.additionalDimensions = HashMap(it)
        }

        p.additionalInAppMessageDimensions?.let {
            this.additionalInAppMessageDimensions = HashMap(it)
        }

        this.mHomeTabId = p.mHomeTabId
        this.mAdminSeq7 = p.mAdminSeq7
        this.mDepthName9 = p.mDepthName9
        this.mAdminSeq9 = p.mAdminSeq9
        this.mLinkType = p.mLinkType
        this.mContentsCd = p.mContentsCd
        this.mContentsLabel = p.mContentsLabel

        this.mDomain = p.mDomain
        this.mTemplateNo = p.mTemplateNo
        this.mAdminSeq = p.mAdminSeq
        this.mModuleCode = p.mModuleCode
        this.mModuleDesc = p.mModuleDesc
        this.mActionType = p.mActionType
        this.mActCode = p.mActCode
        this.mFrontSeq4 = p.mFrontSeq4
        this.mFrontSeq7 = p.mFrontSeq7
        this.mDepthName7 = p.mDepthName7
        this.mPgmCd = p.mPgmCd
        this.mPgmNm = p.mPgmNm
        this.mPgmType = p.mPgmType
        this.mFrontSeq9 = p.mFrontSeq9

        this.mItemCd = p.mItemCd
        this.mItemNm = p.mItemNm

        this.mItemChnCd = p.mItemChnCd
        this.mItemTypeCode = p.mItemTypeCode

        this.mClickCode = p.mClickCode

        return self()
    }

    /**
     * Sends a product click only when mItemCd is non-empty. Only the fields added below and the
     * ECOMMERCE_PRODUCT_LIST entry go out; other additionalDimensions entries are not added here.
     */
    protected fun sendEcommerce(): T {

        if (TextUtils.isEmpty(this.mItemCd)) {
            return self()
        }

        val gaUtil = GAUtil()
        val sender = GASender()

        // An explicit ECOMMERCE_PRODUCT_LIST dimension takes priority. Otherwise the list is the
        // fixed home-tab prefix string with mHomeTabId appended (tab 12 gives the prefix followed
        // by 12), and with no tab id it stays null.
        var productList = additionalDimensions?.get(GAKey.ECOMMERCE_PRODUCT_LIST)
        if (productList == null) {
            productList = if (mHomeTabId != null) "홈탭_${mHomeTabId}" else null
        }

        sender.add(GAKey.ECOMMERCE_PRODUCT_ID, this.mItemCd)
                .add(GAKey.ECOMMERCE_PRODUCT_NAME, this.mItemNm)
                .add(GAKey.ECOMMERCE_PRODUCT_PGM_CD_22, this.mPgmCd)
                .add(GAKey.ECOMMERCE_PRODUCT_PGM_NM_23, this.mPgmNm)
                .add(GAKey.ECOMMERCE_PRODUCT_PGM_TYPE_24, this.mPgmType)
                .add(GAKey.ECOMMERCE_PRODUCT_LIST, productList)
                .add(GAKey.ECOMMERCE_STEP, "click")
                .add(GAKey.ECOMMERCE_CU, "KRW")
                .add(GAKey.EVENT_ACTION, "Click")
                .add(GAKey.EVENT_CATEGORY, "Ecommerce")

        // Category and channel fields are added only when the link type is "I" or the literal
        // label below, both compared ignoring case. mItemTypeCode is sent whole and is also passed
        // to GAUtil with "large", "middle" and "small".
        if ("I".equals(this.mLinkType, true) || "일반상품".equals(this.mLinkType, true)) {
            sender.add(GAKey.ECOMMERCE_PRODUCT_ALL_CATEGORY_25, this.mItemTypeCode)
                    .add(GAKey.ECOMMERCE_PRODUCT_LARGE_CATEGORY_26, gaUtil.getCategoryCode(this.mItemTypeCode, "large"))
                    .add(GAKey.ECOMMERCE_PRODUCT_MIDDLE_CATEGORY_27, gaUtil.getCategoryCode(this.mItemTypeCode, "middle"))
                    .add(GAKey.ECOMMERCE_PRODUCT_SMALL_CATEGORY_28, gaUtil.getCategoryCode(this.mItemTypeCode, "small"))
                    .add(GAKey.ECOMMERCE_PRODUCT_CHANNEL_CODE_21, this.mItemChnCd)
        }

        sender.sendClickEvent(GAKeySet.Product.MODULE)

        return self()
    }

    /**
     * Builds the category, action and label through GAUtil from the field groups and adds the
     * per-field dimensions, then adds both extra maps after them and sends. onNext is passed on to
     * sendClickEvent and defaults to null.
     */
    protected fun sendEventTag(onNext: InAppMessageManager.InAppCallback? = null): T {
        val gaUtil = GAUtil()
        val sender = GASender()
                .add(GAKey.EVENT_CATEGORY, gaUtil.eventCategory(this.mDomain, this.mHomeTabId, this.mTemplateNo))
                .add(GAKey.EVENT_ACTION, gaUtil.eventAction(this.mAdminSeq, this.mModuleCode, this.mModuleDesc))
                .add(GAKey.EVENT_LABEL, gaUtil.eventLabel(this.mActionType, this.mAdminSeq7, this.mDepthName7, this.mDepthName9, this.mAdminSeq9, this.mLinkType, this.mContentsCd, this.mContentsLabel))
                .add(GAKey.EVENT_CLICKCODE_91, this.mClickCode)
                .add(GAKey.EVENT_ACTION_TYPE_92, this.mActionType)
                .add(GAKey.EVENT_FRONT_4DEPTH_SEQ_101, this.mFrontSeq4)
                .add(GAKey.EVENT_FRONT_7DEPTH_SEQ_102, this.mFrontSeq7)
                .add(GAKey.EVENT_PRODUCT_PGMCD_103, this.mPgmCd)
                .add(GAKey.EVENT_PRODUCT_PGMNM_104, this.mPgmNm)
                .add(GAKey.EVENT_PRODUCT_PGM_TYPE_105, this.mPgmType)
                .add(GAKey.EVENT_PRODUCT_9DEPTH_FRONTSEQ_106, this.mFrontSeq9)

        sender.addAll(this.additionalDimensions)
        sender.addAllForInAppMessage(this.additionalInAppMessageDimensions)
        sender.sendClickEvent(GAKeySet.Event.MODULE, onNext)

        return self()
    }

    /**
     * Turns a zero-based position into a one-based string of at least three digits: 0 gives "001",
     * 11 gives "012", 999 gives "1000", and null gives null. A null seq becomes an empty string
     * here, which is what the isEmpty check tests for.
     */
    fun convertFrontSeqFormat(seq: Int?): String? {
        var seqTemp = seq?.plus(1)?.toString().orEmpty()
        if (seqTemp.isEmpty()) {
            return null
        } else {
            return String.format("%03d", seqTemp.toInt())
        }
    }

    /**
     * Pads an already numeric string to three digits without adding one: "7" gives "007". Null or
     * empty gives null, and text that is not an integer makes toInt throw NumberFormatException.
     */
    fun convertSeqFormat(seq: String?): String? {
        if (seq.isNullOrEmpty()) {
            return null
        } else {
            return String.format("%03d", seq.toInt())
        }
    }

}
