/*
 * Sends GA events for a broadcast display module, using the program and module info given to the
 * constructor. Item events depend on state set beforehand through the chained setters:
 * setSeqDepth7 and setItemInfo store the sequences and the item, and sendOtherItem or sendReqItem
 * then read them. Each send that fires calls clear, which resets the stored fields so that a later
 * event does not reuse them. A send that is skipped, because the module info is null or the item
 * is a bundle item, leaves the stored state in place.
 */
package com.velbenor.log.module.hometab.mbrd01

import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ShortsInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.component.mbrd01.entity.DisplayBroadcastEntity

/**
 * A null homeTabId is sent as an empty string in every event.
 */
class LogMBRD01A(val broadcastEntity: DisplayBroadcastEntity?, val homeTabId: String?) {
    /**
     * This field is set by setSeqDepth7 and sent as the depth-7 front sequence by the two item
     * events.
     */
    private var seqDepth7: String? = null
    private var shortsInfoEntity: ShortsInfoEntity? = null
    private var linkValue: String? = null
    private var linkName: String? = null
    private var linkTpCd: String? = null
    private var adminSeqDepth7: String? = null
    private var adminSeqDepth9: String? = null
    private var seqDepth9: String? = null
    private var seqDepth9Nm: String? = null
    /**
     * Set by setItemInfo. While this is null, sendOtherItem and sendReqItem send nothing.
     */
    private var itemInfoEntity: ItemInfoEntity? = null

    // 공통타이틀 클릭이벤트
    fun sendClickTitle() {

        broadcastEntity?.moduleBaseInfo?.let {
            GAModuleModel().generateGAModuleModel(
                it,
                homeTabId = homeTabId ?: "",
                depthName7 = "공통타이틀",
                actionType = "페이지이동"
            ).sendModuleEventTag()

            // The title event uses no stored fields, but it still clears them, so any pending
            // sequence or item set earlier is dropped.
            clear()
        }
    }

    // 방송중 다른상품 클릭이벤트
    fun sendOtherItem() {

        broadcastEntity?.moduleBaseInfo?.let {

            // 묶음상품인 경우에는 tracking 을 요청하지 않는다.
            itemInfoEntity?.let { entity ->
                if (!entity.isBundleItem) {
                    // The model is kept in a variable so that its convertSeqFormat can format
                    // seqDepth9 for the depth-9 dimension inside the same call.
                    val model = GAModuleModel()
                    // A broadType of exactly "TV" selects the first program-type label; any other
                    // value, including null, selects the second. Once generated, the model gets
                    // link type "I" with the item code and name. The tag event is sent first, then
                    // the ecommerce event for the stored item.
                    model.generateGAModuleModel(
                        it,
                        homeTabId = homeTabId ?: "",
                        depthName7 = "상품",
                        frontSeq7 = seqDepth7.toString(),
                        adminSeq7 = adminSeqDepth7,
                        depthName9 = "방송중다른상품",
                        actionType = "페이지이동",
                        dimensionMap = mapOf(
                            GAKey.EVENT_PRODUCT_PGMCD_103 to broadcastEntity.pgmCd,
                            GAKey.EVENT_PRODUCT_PGMNM_104 to broadcastEntity.pgmNm,
                            GAKey.EVENT_PRODUCT_PGM_TYPE_105 to (if (broadcastEntity.broadType=="TV") "오쇼핑라이브" else "오쇼핑플러스"),
                            GAKey.EVENT_PRODUCT_9DEPTH_FRONTSEQ_106 to model.convertSeqFormat(seqDepth9),
                            GAKey.EVENT_MOCODE_ITEMCD_107 to entity.itemBaseInfo?.itemCd
                        )
                    ).setGALinkTpNItemInfo("I", entity.itemBaseInfo?.itemCd, entity.itemBaseInfo?.itemNm)
                        .sendModuleEventTag()
                        .sendModuleEcommerce(itemInfoEntity)

                    // clear runs only inside the bundle check, so a bundle item keeps the stored
                    // sequences and item.
                    clear()
                }
            }
        }
    }

    // 동영상 소리켜기/끄기 클릭이벤트
    fun sendSoundClick(isSoundOn: Boolean) {

        broadcastEntity?.moduleBaseInfo?.let {
            // The sound state picks the label after the switch, for example isSoundOn true gives
            // the label for turning sound on.
            val dpContNm: String = if (isSoundOn) {
                "동영상|소리켜기"
            } else {
                "동영상|소리끄기"
            }

            GAModuleModel().generateGAModuleModel(
                it,
                homeTabId = homeTabId ?: "",
                depthName7 = dpContNm,
                actionType = "클릭"
            ).sendModuleEventTag()

            clear()
        }
    }

    // 스와이프 이벤트
    fun sendSwipe() {

        broadcastEntity?.moduleBaseInfo?.let {
            GAModuleModel().generateGAModuleModel(
                it,
                homeTabId = homeTabId ?: "",
                depthName7 = "스와이프",
                actionType = "스와이프"
            ).sendModuleEventTag()

            clear()
        }
    }

    // 라이브영역 신청하기 클릭이벤트
    fun sendReqItem() {

        broadcastEntity?.moduleBaseInfo?.let {

            // 묶음상품인 경우에는 tracking 을 요청하지 않는다.
            itemInfoEntity?.let { entity ->
                if (!entity.isBundleItem) {
                    // This matches sendOtherItem except that it has no depth-9 name and no depth-9
                    // sequence dimension.
                    GAModuleModel().generateGAModuleModel(
                        it,
                        homeTabId = homeTabId ?: "",
                        depthName7 = "라이브영역",
                        frontSeq7 = seqDepth7.toString(),
                        adminSeq7 = adminSeqDepth7,
                        actionType = "페이지이동",
                        dimensionMap = mapOf(
                            GAKey.EVENT_PRODUCT_PGMCD_103 to broadcastEntity.pgmCd,
                            GAKey.EVENT_PRODUCT_PGMNM_104 to broadcastEntity.pgmNm,
                            GAKey.EVENT_PRODUCT_PGM_TYPE_105 to (if (broadcastEntity.broadType=="TV") "오쇼핑라이브" else "오쇼핑플러스"),
                            GAKey.EVENT_MOCODE_ITEMCD_107 to entity.itemBaseInfo?.itemCd
                        )
                    ).setGALinkTpNItemInfo("I", entity.itemBaseInfo?.itemCd, entity.itemBaseInfo?.itemNm)
                        .sendModuleEventTag()
                        .sendModuleEcommerce(itemInfoEntity)

                    clear()
                }
            }
        }
    }

    /**
     * Every parameter defaults to null, so leaving one out overwrites any earlier value with null.
     * The method returns this for chaining, as in setSeqDepth7("2",
     * "5").setItemInfo(item).sendOtherItem().
     */
    fun setSeqDepth7(seqDepth7: String? = null,
                     adminSeqDepth7: String? = null,
                     seqDepth9: String? = null
    ): LogMBRD01A {
        this.seqDepth7 = seqDepth7
        this.adminSeqDepth7 = adminSeqDepth7
        this.seqDepth9 = seqDepth9
        return this
    }

    /**
     * Returns this, so a send call can follow directly.
     */
    fun setItemInfo(itemInfo: ItemInfoEntity?) : LogMBRD01A {
        this.itemInfoEntity = itemInfo
        return this
    }

    /**
     * Runs after each event that fires, so that stored values apply to one event only.
     */
    private fun clear() {
        this.seqDepth7 = null
        this.shortsInfoEntity = null
        this.linkValue = null
        this.linkName = null
        this.linkTpCd = null
        this.adminSeqDepth7 = null
        this.seqDepth9 = null
        this.itemInfoEntity = null
    }
}
