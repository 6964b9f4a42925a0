/*
 * Builds and sends analytics events for a TV VOD player screen. Each sending method starts from a
 * fresh model from getGAModel, sets the event action and label, then sends it as a common event
 * tag. The two item-detail navigation methods also add the list position, link info, and the VOD
 * id and name from an optional provider. They then send an e-commerce hit on that same model.
 * Calls share only the provider set through setExtraDataProvider; if none is set, the VOD
 * dimensions are passed as null.
 */
package com.velbenor.log.purpledot

import com.velbenor.cjmall.common.analytics.ga.model.GACommonModel
import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.log.purpledot.component.LogPPDItemScrollableView

class LogPPDTvPlayer : LogPPDItemScrollableView {

    // VOD ID, VOD NAME 가져오기 위한 provider
    interface LogPPDTvPlayerExtraDataProvider {
        fun provideVodId() : String?
        fun provideVodName() : String?
    }

    /**
     * Read only when an item-detail event is sent, so the VOD id and name reflect the provider's
     * state at that moment, not when it was set.
     */
    private var extraDataProvider : LogPPDTvPlayerExtraDataProvider? = null

    /**
     * Returns a new model on each call, so dimensions added for one event never carry over into
     * the next.
     */
    private fun getGAModel() : GACommonModel {
        return GACommonModel().apply {
            setEventCategory("TVVOD플레이어", null, null)
        }
    }

    fun setExtraDataProvider(provider: LogPPDTvPlayerExtraDataProvider) {
        this.extraDataProvider = provider
    }

    /**
     * 선택된 상품 정보로 이커머스 로그 전송
     */
    private fun sendEcommerce(gaModel : GACommonModel, itemInfo: ItemInfoEntity?) {

        // With a null item no e-commerce hit is sent; the event tag the caller already sent stands
        // alone.
        itemInfo ?: return

        gaModel.addDimensions(GAKey.ECOMMERCE_PRODUCT_LIST, "TVVOD")
        // Bundle items report the bundle code and name from moCodeInfo, which must be non-null
        // here because it is read with !!. Single items report itemBaseInfo values, which may be
        // null.
        gaModel.setMItemCd(if (itemInfo.isBundleItem) itemInfo.moCodeInfo!!.moCd else itemInfo.itemBaseInfo?.itemCd)
        gaModel.setMItemNm(if (itemInfo.isBundleItem) itemInfo.moCodeInfo!!.moCdNm else itemInfo.itemBaseInfo?.itemNm)
        // Channel code and item type code are sent only for single items; bundles send null for
        // both.
        gaModel.setMItemChnCd(if (!itemInfo.isBundleItem) itemInfo.itemBaseInfo?.chnCd else null)

        // 아이템타입코드
        val itemTypeCode =
            if (!itemInfo.isBundleItem) itemInfo.itemBaseInfo?.itemTypeCode else null
        gaModel.setMItemTypeCode(itemTypeCode)

        // Runs after the caller's sendCommonEventTag, so this hit also carries the dimensions
        // added for that event.
        gaModel.sendCommonEcommerce()
    }

    /**
     * 리스트 레이어 닫기 이벤트
     */
    override fun sendCloseItemLayerAction() {
        getGAModel().apply {
            setEventAction(null, "List", "상품레이어")
            setEventLabel("닫기", null)
            sendCommonEventTag(null, null, "클릭")
        }
    }

    /**
     * 상단메뉴 닫기 이벤트
     */
    fun sendClosePageButtonAction() {
        getGAModel().apply {
            setEventAction(null, "common", "최상단메뉴")
            setEventLabel("닫기", null)
            sendCommonEventTag(null, null, "클릭")
        }
    }

    /**
     * 상품 상세페이지로 이동된 경우
     * @param itemInfo 선택된 Item 정보
     * @param index 상품 리스트 위치
     */
    override fun sendMoveItemDetailPageAction(itemInfo: ItemInfoEntity, index: Int) {
        // Bundle items link as "B" with their bundle code and name; other items link as "I" with
        // their item code and name. Missing info yields null rather than throwing.
        val linkType = if (itemInfo.isBundleItem){ "B" } else { "I" }
        val linkVal = if (itemInfo.isBundleItem){ itemInfo.moCodeInfo?.moCd } else { itemInfo.itemBaseInfo?.itemCd }
        val linkMatrNm = if (itemInfo.isBundleItem){ itemInfo.moCodeInfo?.moCdNm } else { itemInfo.itemBaseInfo?.itemNm }

        getGAModel().apply {
            setEventAction(null, "product", "상품")
            setEventLabel("상품상세이동", null)
            // The index is reported unchanged here, so position 2 is sent as "2" before
            // formatting.
            addDimensions(GAKey.EVENT_FRONT_7DEPTH_SEQ_102, convertSeqFormat(index.toString()))
            convertLinkTypeWithRole(linkType, linkVal, linkMatrNm)
            // With no provider set, both VOD dimensions are added with null values.
            addDimensions(GAKey.VOD_ID, extraDataProvider?.provideVodId())
            addDimensions(GAKey.VOD_NAME, extraDataProvider?.provideVodName())
            sendCommonEventTag(null, null, "페이지이동")
            // Must follow sendCommonEventTag, since it appends product fields to the same model
            // and sends again.
            sendEcommerce(this, itemInfo)
        }

    }

    /**
     * 상품 리스트에서 상품 선택에 따른 페이지 이동
     * @param itemInfo 선택된 Item 정보
     * @param index 상품 리스트 위치
     * @param tabName 콘텐츠 분류 (사용 안됨)
     */
    override fun sendMoveItemDetailPageFromLayerAction(itemInfo: ItemInfoEntity, index: Int, tabName: String?) {
        // tabName is not read anywhere in this method.
        val linkType = if (itemInfo.isBundleItem){ "B" } else { "I" }
        val linkVal = if (itemInfo.isBundleItem){ itemInfo.moCodeInfo?.moCd } else { itemInfo.itemBaseInfo?.itemCd }
        val linkMatrNm = if (itemInfo.isBundleItem){ itemInfo.moCodeInfo?.moCdNm } else { itemInfo.itemBaseInfo?.itemNm }

        getGAModel().apply {
            setEventAction(null, "List", "상품레이어")
            setEventLabel("상품상세이동", null)
            // Unlike sendMoveItemDetailPageAction, the position is shifted by one, so index 0 is
            // reported as "1".
            addDimensions(GAKey.EVENT_FRONT_7DEPTH_SEQ_102, convertSeqFormat((index + 1).toString()))
            convertLinkTypeWithRole(linkType, linkVal, linkMatrNm)
            addDimensions(GAKey.VOD_ID, extraDataProvider?.provideVodId())
            addDimensions(GAKey.VOD_NAME, extraDataProvider?.provideVodName())
            sendCommonEventTag(null, null, "페이지이동")
            sendEcommerce(this, itemInfo)
        }
    }

    /**
     * 비동기 에러 후 새로 고침 버튼 클릭 시
     */
    fun sendPageApiRetryAction() {
        getGAModel().apply {
            setEventAction(null, "contents", "비동기에러")
            setEventLabel("새로고침버튼", null)
            sendCommonEventTag(null, null, "클릭")
        }
    }

    /**
     * 재생 화면 다시보기 클릭에 따른 처리
     */
    fun sendReplayButtonAction() {
        getGAModel().apply {
            setEventAction(null, "contents", "컨텐츠")
            setEventLabel("동영상|다시보기버튼", null)
            sendCommonEventTag(null, null, "클릭")
        }
    }

    /**
     * 상품리스트 보기 선택에 따라 레이어가 나온 경우
     */
    override fun sendShowItemLayerAction() {
        getGAModel().apply {
            setEventAction(null, "product", "상품")
            setEventLabel("상품리스트보기", null)
            sendCommonEventTag(null, null, "클릭")
        }
    }

    /**
     * 좌우 스와이프로 상품 리스트 변경이 된 경우
     */
    override fun sendSwipeItemListAction() {
        getGAModel().apply {
            setEventAction(null, "product", "상품")
            setEventLabel("좌우스와이프", null)
            sendCommonEventTag(null, null, "스와이프")
        }
    }

    /**
     * 상단 메뉴 소리 켜기/끄기 선택
     * @param isMute 음소거 여부
     */
    fun sendToggleSoundButtonAction(isMute : Boolean) {
        // isMute true selects the sound-off label, false the sound-on label.
        val label = if (isMute){ "동영상|소리끄기" } else {  "동영상|소리켜기" }
        getGAModel().apply {
            setEventAction(null, "common", "최상단메뉴")
            setEventLabel(label, null)
            sendCommonEventTag(null, null, "클릭")
        }
    }

    /**
     * 일시정지 버튼 선택
     */
    fun sendVideoPauseBottonAction() {
        getGAModel().apply {
            setEventAction(null, "contents", "컨텐츠")
            setEventLabel("동영상|일시정지버튼", null)
            sendCommonEventTag(null, null, "클릭")
        }
    }

    /**
     * 플레이 버튼 선택
     */
    fun sendVideoPlayBottonAction() {
        getGAModel().apply {
            setEventAction(null, "contents", "컨텐츠")
            setEventLabel("동영상|플레이버튼", null)
            sendCommonEventTag(null, null, "클릭")
        }
    }

    /**
     * Left empty, so no event is sent for this action from the TV player.
     */
    override fun sendMovePlanShopLinkAction(linkTpCd: String?, linkVal: String?, linkMatrNm: String?) {
        // TvPlayer 에서 사용되지 않음
    }
}
