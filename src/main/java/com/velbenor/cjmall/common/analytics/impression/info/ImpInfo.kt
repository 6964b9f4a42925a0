/*
 * Builds the analytics parameter map for one impression of a product list. An ImpInfo holds the
 * list-level fields and collects item wrappers through addItemInfo, which rejects nulls and
 * duplicates. toImpressionMap then assembles one map from them: the list fields, one sub-map per
 * item, and A/B test bucket values that FirebaseABTestManager returns at the moment of the call.
 * toKey gives an item-free copy, so the same list can be matched however many items have been
 * gathered.
 */
package com.velbenor.cjmall.common.analytics.impression.info

import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.abtest.FirebaseABTestManager

/**
 * Parameter names used as keys in the map that toImpressionMap returns, both at list level and
 * inside each item map.
 */
private const val PARAM_ITEM_LIST_NAME = "item_list_name"
private const val PARAM_LIST_ID = "list_id"
private const val PARAM_LIST_SEQ = "list_seq"
private const val PARAM_ITEMS = "items"
private const val PARAM_LISTNM = "list_name" // 상품리스트명
private const val PARAM_PAGE_HOMETABCD = "page_hometabcd" // HOME Tab 코드
private const val PARAM_PAGE_URL = "page_url" // Page URL
private const val PARAM_PAGE_PARAMETER = "page_parameter" // Page 파라미터
private const val PARAM_ITEM_ID = "item_id"
private const val PARAM_ITEM_NAME = "item_name" // 상품명
private const val PARAM_INDEX = "index" // 상품 Index

private const val PARAM_LIST_TAB_ID = "list_tabid"
private const val PARAM_LIST_TAB_NAME = "list_tabnm"
private const val PARAM_LIST_CONTENT_SEQUENCE = "list_contseq"
private const val PARAM_LIST_CONTENT_GROUP_SEQUENCE = "list_contgrpseq"
private const val PARAM_LIST_CONTENT_LINK_VALUE = "list_linkval"
private const val PARAM_LIST_CONTENT_LINK_NAME = "list_linknm"
private const val PARAM_LIST_CONTENT_LINK_TYPE = "list_linktp"
private const val PARAM_PRD_VOD_CODE = "prd_vodcd"
private const val PARAM_PRD_VOD_NAME = "prd_vodnm"
private const val PARAM_PRD_UNI_SLOT_CD = "prd_uni_slotcd"
private const val PARAM_PRD_UNI_SLOT_SEQ = "prd_uni_slotseq"
private const val PARAM_PRD_UNI_SCHEDULE_ID = "prd_uni_scheduleid"
private const val PARAM_PRD_PGM_TYPE = "prd_pgmtp"
private const val PARAM_PRD_PGM_CODE = "prd_pgmcd"
private const val PARAM_PRD_PGM_NAME = "prd_pgmnm"
private const val PARAM_PRD_MLC_CODE = "prd_mlcpgmcd"
private const val PARAM_PRD_MLC_NAME = "prd_mlcpgmnm"
private const val PARAM_PRD_IS_AD = "prd_ad_contentsyn"
private const val PARAM_PRD_WIN_PRICE = "prd_ad_winprice"
private const val PARAM_PRD_CONTENTS_PLATFORM_TP = "prd_contents_platformtp"
private const val PARAM_PRD_CONTENTS_PLATFORM_ID = "prd_contents_platformid"
private const val PARAM_LIST_UNIT_TYPE = "list_unittp"
private const val PARAM_CLIENT_UTTTM = "client_udttm"

private const val PARAM_A_TYPE = "app_abtesttype" // A/B Test 구분코드
private const val PARAM_A_GROUP = "abtest_admingrp" // A/B Test 버킷정보

private const val PARAM_REC_MODEL = "reco_modelid" // 추천모델ID

/**
 * Impression info model
 */
data class ImpInfo(
    private val itemListName: String,
    val listId: String,
    private val listName: String?,
    private val listSeq: String,
    private val homeTabCode: String?,
    private val pageUrl: String?,
    private val pageParameter: String?,
    private val adRecommendModelId: String?,
    val items: MutableSet<ImpItemInfoWrapper> = mutableSetOf()
) {

    /**
     * Returns the admin bucket from FirebaseABTestManager, or "." when that is null or empty, so
     * abtest_admingrp is never blank.
     */
    private fun getABTestAdminBucket(): String {
        return FirebaseABTestManager.getInstance()
            .getActiveAdminBucket(CJmallApplication.getInstance())
            .let {
                if (it.isNullOrEmpty()) {
                    "."
                } else {
                    it
                }
            }
    }

    /**
     * First asks for the bucket used by the home tab API and falls back to the UA bucket only when
     * that is null or empty. Example: API bucket "" and UA bucket "B" give "B". If both are empty,
     * the result is ".".
     */
    private fun getABTestBucket(): String {
        val activeBucket = FirebaseABTestManager.getInstance()
            .getBucketForHomeTabAPI(CJmallApplication.getInstance())

        return if (activeBucket.isNullOrEmpty()) {
            FirebaseABTestManager.getInstance()
                .getUABucketForHomeTab(CJmallApplication.getInstance())
        } else {
            activeBucket
        }.let {
            if (it.isNullOrEmpty()) {
                "."
            } else {
                it
            }
        }
    }

    /**
     * Adds the value only when it is neither null nor empty. Empty strings are therefore dropped
     * here, while the three required fields in toImpressionMap are stored even when empty.
     */
    private fun MutableMap<String, Any>.putImpression(key: String, value: String?) {
        value?.run {
            if (this.isNotEmpty()) {
                // Inside run, this is the string, so the map has to be reached through the
                // labelled receiver.
                this@putImpression[key] = this
            }
        }
    }

    /**
     * Always writes both keys. Each value is at least "." because of the fallbacks above.
     */
    private fun MutableMap<String, Any>.setABTestInfo() {
        this[PARAM_A_TYPE] = getABTestBucket() // A/B Test Bucket 구분
        this[PARAM_A_GROUP] = getABTestAdminBucket() // A/B Test Admin Bucket 정보
    }

    /**
     * Walks the set in its iteration order, which is insertion order for the set made by
     * mutableSetOf. Wrappers whose itemInfo is null are skipped, so the list can be shorter than
     * the set, or empty.
     */
    private fun Set<ImpItemInfoWrapper>.toImpressionList(): List<Map<String, String>> {
        val itemList = mutableListOf<Map<String, String>>()
        for (wrapper in this) {
            val item = wrapper.itemInfo ?: continue
            val itemMap = mutableMapOf<String, String>()

            // Item id and name are always written. Every optional field below is written only when
            // it is non-null, and unlike putImpression, an empty string is kept.
            itemMap[PARAM_ITEM_ID] = item.itemCode
            itemMap[PARAM_ITEM_NAME] = item.itemNm

            item.itemIndex?.let { itemMap[PARAM_INDEX] = it }

            item.listTabId?.let { itemMap[PARAM_LIST_TAB_ID] = it } // 리스트 모듈별 탭 아이디값
            item.listTabName?.let { itemMap[PARAM_LIST_TAB_NAME] = it } // 리스트 모듈별 탭명
            item.contentSequence?.let { itemMap[PARAM_LIST_CONTENT_SEQUENCE] = it } // 상품리스트 컨텐츠 시퀀스
            item.contentGroupSequence?.let { itemMap[PARAM_LIST_CONTENT_GROUP_SEQUENCE] = it } // 상품리스트 컨텐츠그룹 시퀀스
            item.contentLinkValue?.let { itemMap[PARAM_LIST_CONTENT_LINK_VALUE] = it } // 상품리스트 컨텐츠 링크 값
            item.contentLinkName?.let { itemMap[PARAM_LIST_CONTENT_LINK_NAME] = it } // 상품리스트 컨텐츠 링크명
            item.contentLinkType?.let { itemMap[PARAM_LIST_CONTENT_LINK_TYPE] = it } // 상품리스트 컨텐츠 링크유형
            item.vodCode?.let { itemMap[PARAM_PRD_VOD_CODE] = it } // 상품VOD코드
            item.vodName?.let { itemMap[PARAM_PRD_VOD_NAME] = it } // 상품VOD명
            item.scheduleSlotCd?.let { itemMap[PARAM_PRD_UNI_SLOT_CD] = it } // 상품정보 슬롯코드
            item.scheduleSlotSeq?.let { itemMap[PARAM_PRD_UNI_SLOT_SEQ] = it } // 상품정보 슬롯시퀀스
            item.scheduleId?.let { itemMap[PARAM_PRD_UNI_SCHEDULE_ID] = it } // 상품정보 편성ID
            item.pgmType?.let { itemMap[PARAM_PRD_PGM_TYPE] = it } // 상품정보 프로그램 분류코드
            item.pgmCode?.let { itemMap[PARAM_PRD_PGM_CODE] = it } // 상품정보 프로그램코드
            item.pgmName?.let { itemMap[PARAM_PRD_PGM_NAME] = it } // 상품정보 프로그램명
            item.mlcCode?.let { itemMap[PARAM_PRD_MLC_CODE] = it } // 상품정보 MLC 프로그램코드
            item.mlcName?.let { itemMap[PARAM_PRD_MLC_NAME] = it } // 상품정보 MLC 프로그램명
            // The boolean ad flag is sent as "Y" or "N".
            item.isAd?.let { itemMap[PARAM_PRD_IS_AD] = if (it) "Y" else "N" }
            item.decisionValue?.let { itemMap[PARAM_PRD_WIN_PRICE] = it }
            item.contentsPlatformTpCd?.let { itemMap[PARAM_PRD_CONTENTS_PLATFORM_TP] = it } // 컨텐츠 플랫폼 유형 코드
            item.contentsPlatformId?.let { itemMap[PARAM_PRD_CONTENTS_PLATFORM_ID] = it } // 컨텐츠 플랫폼 상품 아이디
            item.unitType?.let { itemMap[PARAM_LIST_UNIT_TYPE] = it }

            // The wrapper's timestamp is written as the decimal text of its toLong() value.
            wrapper.timeStamp?.let { itemMap[PARAM_CLIENT_UTTTM] = it.toLong().toString() }

            itemList.add(itemMap)
        }

        return itemList
    }

    /**
     * 상품 아이템 정보 추가
     *
     * @return 추가 성공 여부
     */
    fun addItemInfo(itemInfo: ImpItemInfoWrapper?): Boolean {
        // A null wrapper is rejected without touching the set.
        if (itemInfo == null) {
            return false
        }

        // Duplicates are detected by the wrapper's equals and hashCode. The same wrapper added
        // twice returns false the second time and leaves the set unchanged.
        return if (items.contains(itemInfo)) {
            false
        } else {
            items.add(itemInfo)
            true
        }
    }

    /**
     * 노출 로그 Params 생성
     *
     * @return Impression Log Params
     */
    fun toImpressionMap(): Map<String, Any> {
        // item_list_name, list_id and list_seq are always present, even when empty. The optional
        // list fields follow through putImpression.
        val params = mutableMapOf<String, Any>(
            PARAM_ITEM_LIST_NAME to itemListName,
            PARAM_LIST_ID to listId,
            PARAM_LIST_SEQ to listSeq
        ).apply {
            putImpression(PARAM_LISTNM, listName)
            putImpression(PARAM_PAGE_HOMETABCD, homeTabCode)
            putImpression(PARAM_PAGE_URL, pageUrl)
            putImpression(PARAM_PAGE_PARAMETER, pageParameter)
            putImpression(PARAM_REC_MODEL, adRecommendModelId)

            // The items key is omitted when the set is empty. If every wrapper lacks itemInfo, it
            // is still written, with an empty list.
            if (items.isNotEmpty()) {
                this[PARAM_ITEMS] = items.toImpressionList()
            }

            // Bucket values are read on every call, so they reflect the A/B state when the map is
            // built, not when this object was created.
            setABTestInfo()
        }

        return params
    }

    /**
     * Copies every list field but leaves items at its default empty set. Because data class equals
     * and hashCode include items, two keys with the same list fields compare equal regardless of
     * which items each original holds.
     */
    fun toKey(): ImpInfo {
        return ImpInfo(itemListName, listId, listName, listSeq, homeTabCode, pageUrl, pageParameter, adRecommendModelId)
    }
}
