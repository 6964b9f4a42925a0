/*
 * Sends Google Analytics events for brand screens, one method per user action. Each call builds a
 * fresh GAModuleModel and loads it with module tag data from the module tuple, tab id and depth
 * sequence numbers. Some methods add link and item info or a front 9-depth dimension. The event is
 * then sent with fixed name and action labels. The product detail click also sends an ecommerce
 * hit. LogBrand keeps no state, so calls are independent.
 */
package com.velbenor.cjmall.brand.common.log

import com.velbenor.cjmall.brand.common.data.BrandEntities
import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.module.model.BaseContApiTupleModel
import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel
import com.velbenor.cjmall.module.model.ItemInfo

class LogBrand {

    /**
     * 링크 타입과 대표 브랜드 정보를 포함한 브랜드 상세 클릭 이벤트
     */
    fun sendBrandDetailItem(
        moduleApiTuple: BaseModuleApiTupleModel?,
        linkType: String?,
        repBrandInfo: BrandEntities.RepBrandInfo?,
        homeTabId: String?,
        front7depthSeq: String? = null,
        admin7depthSeq: String? = null,
        front9depthSeq: String? = null,
        admin9depthSeq: String? = null,
        name7depth: String?,
        name9depth: String?
        ) {
        // apply runs the steps on one model in order: tag data, then link type with representative
        // brand code and name, then the optional dimension, and sending last.
        GAModuleModel()
            .apply {
                // Only admin9depthSeq goes to the tag data. front9depthSeq is sent separately as
                // dimension 106.
                setModuleEventTagData(moduleApiTuple, homeTabId, front7depthSeq, admin7depthSeq, admin9depthSeq)
                setGALinkTpNItemInfo(linkType, repBrandInfo?.repBrandCd, repBrandInfo?.repBrandNm)
                // Dimension 106 is added only when a front 9-depth sequence is given, after
                // formatting it with convertSeqFormat.
                front9depthSeq?.let {
                    addDimensions(GAKey.EVENT_PRODUCT_9DEPTH_FRONTSEQ_106, convertSeqFormat(it))
                }
                sendModuleEventTag(
                    name7depth,
                    name9depth,
                    "페이지이동",
                    null,
                    null
                )
            }
    }

    /**
     * 찜하기 브랜드 클릭 이벤트
     */
    fun sendClickBrandZzimButton(
        moduleApiTuple: BaseModuleApiTupleModel?,
        homeTabId: String?,
        front7depthSeq: String? = null,
        admin7depthSeq: String? = null,
        name7depth: String?,
        name9depth: String?
    ) {
        // The chain depends on setModuleEventTagData returning the model. No 9-depth sequence or
        // link info is set for this click.
        GAModuleModel()
            .setModuleEventTagData(moduleApiTuple, homeTabId, front7depthSeq, admin7depthSeq, null)
            .sendModuleEventTag(name7depth, name9depth, "클릭", null, null)
    }

    /**
     * 카테고리 탭 클릭 이벤트
     */
    fun sendCategoryTab(
        moduleApiTuple: BaseModuleApiTupleModel?,
        homeTabId: String?,
        front7depthSeq: String? = null,
        admin7depthSeq: String? = null,
        name7depth: String?,
        name9depth: String?
    ) {
        // Same arguments and labels as sendClickBrandZzimButton. The two differ only in name.
        GAModuleModel()
            .setModuleEventTagData(moduleApiTuple, homeTabId, front7depthSeq, admin7depthSeq, null)
            .sendModuleEventTag(name7depth, name9depth, "클릭", null, null)
    }

    /**
     * 상품 상세 클릭 이벤트
     */
    fun sendProductDetailItem(
        moduleApiTuple: BaseModuleApiTupleModel?,
        homeTabId: String?,
        front7depthSeq: String?,
        admin7depthSeq: String?,
        front9depthSeq: String?,
        admin9depthSeq: String?,
        name7depth: String?,
        name9depth: String?,
        itemInfo: ItemInfo?
    ) {
        // Same step order as the brand detail click, except link info comes from itemInfo instead
        // of a link type and brand.
        GAModuleModel()
            .apply {
                setModuleEventTagData(moduleApiTuple, homeTabId, front7depthSeq, admin7depthSeq, admin9depthSeq)
                setGALinkTpNItemInfo(itemInfo)
                front9depthSeq?.let {
                    // front9depthSeq is smart-cast to non-null inside let, so it holds the same
                    // value as it.
                    addDimensions(GAKey.EVENT_PRODUCT_9DEPTH_FRONTSEQ_106, convertSeqFormat(front9depthSeq))
                }
                sendModuleEventTag(
                    name7depth,
                    name9depth,
                    "페이지이동",
                    null,
                    null)
                // Sent after the event tag with the same homeTabId and itemInfo. A null itemInfo
                // is passed on unchanged.
                sendModuleEcommerce(homeTabId, itemInfo)
            }
    }

    /**
     * 컨텐츠 클릭 이벤트
     */
    fun sendContentsItem(
        moduleApiTuple: BaseModuleApiTupleModel?,
        contentsApiTuple: BaseContApiTupleModel?,
        homeTabId: String?,
        name7depth: String?,
        name9depth: String?
    ) {
        GAModuleModel()
            .apply {
                // The content tuple's contDpSeq and dpSeq fill the front and admin 7-depth
                // positions. No 9-depth value is sent.
                setModuleEventTagData(
                   moduleApiTuple,
                   homeTabId,
                   contentsApiTuple?.contDpSeq,
                   contentsApiTuple?.dpSeq,
                   null
                )
                // Link info is taken from both the module tuple and the content tuple.
                setGALinkTpNItemInfo(moduleApiTuple, contentsApiTuple)
                sendModuleEventTag(
                   name7depth,
                   name9depth,
                   "페이지이동",
                   null,
                   null)
            }
    }

    /**
     * 인포 아이콘 열기 클릭 이벤트
     */
    fun sendClickInfoButton(moduleApiTuple: BaseModuleApiTupleModel?, homeTabId: String?) {
        // Only the module tuple and tab id feed the tag data. The name is a fixed label with no
        // 9-depth name.
        GAModuleModel()
            .setModuleEventTagData(moduleApiTuple, homeTabId, null, null, null)
            .sendModuleEventTag(
               "인포아이콘|열기",
               null,
               "클릭",
               null,
               null)
    }

    /**
     * 스와이프 액션 이벤트
     */
    fun sendSwipeBanner(moduleApiTuple: BaseModuleApiTupleModel?, homeTabId: String?) {
        // Fixed swipe labels with no depth sequences or link info. Nothing here depends on which
        // banner was swiped.
        GAModuleModel()
           .apply {
              setModuleEventTagData(moduleApiTuple, homeTabId, null, null, null)
              sendModuleEventTag(
                 "스와이프",
                 null,
                 "스와이프",
                 null,
                 null)
           }
    }

    /**
     * 브랜드 상세 상품 클릭 이벤트
     */
    fun sendBrandDetailItem(
        moduleApiTuple: BaseModuleApiTupleModel?,
        homeTabId: String?,
        front7depthSeq: String? = null,
        admin7depthSeq: String? = null,
        front9depthSeq: String? = null,
        admin9depthSeq: String? = null,
        name7depth: String?,
        name9depth: String?
    ) {
        // Overloads the earlier sendBrandDetailItem without linkType and repBrandInfo, so no link
        // or item info is set. Calls that pass the depth sequences by name pick the overload by
        // its parameter names.
        GAModuleModel()
                .apply {
                    setModuleEventTagData(
                            moduleApiTuple,
                            homeTabId,
                            front7depthSeq,
                            admin7depthSeq,
                            admin9depthSeq
                    )
                    // As in the other detail clicks, dimension 106 is added before sending and
                    // only when front9depthSeq is non-null.
                    front9depthSeq?.let {
                        addDimensions(GAKey.EVENT_PRODUCT_9DEPTH_FRONTSEQ_106, convertSeqFormat(it))
                    }
                    sendModuleEventTag(
                            name7depth,
                            name9depth,
                            "페이지이동",
                            null,
                            null)
                }
    }
}
