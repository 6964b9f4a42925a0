package com.velbenor.cjmall.mobilelive.model

import java.util.ArrayList

/**
 * Only pgmInfo and custPnltyList can be assigned from outside; the other lists have private
 * setters.
 */
class ProgramInfo {
    var pgmInfo: PgmInfo? = null

    var eventInfo: ArrayList<EventInfo>? = null
        private set

    var adTextList: ArrayList<AdTextList>? = null
        private set

    /**
     * A null list and an empty list are different values here, so check both.
     */
    var custPnltyList: ArrayList<PenaltyUser>? = null


    /**
     * 프로그램 정보
     */
    class PgmInfo {
        // 프로그램 상세 정보
        var pgmDetailInfo: MobileLivePgmDetailInfo? = null
            private set

        // Video 재생 정보
        var vodInfo: VodInfo? = null
            private set

        // 기획전 정보
        var exhbInfo: ExhbInfo? = null
            private set

        // kv bg 이미지
        var thumbImgBackGroundUrl: String? = null


        // 썸네일 오버레이 이미지
        var thumbImgLogoUrl: String? = null


        // 프로그램 분류 정보
        var bdClsCd: String? = null
            private set

        // 현재 프로그램 item list idx 0 위치가 현재 아이템 위치
        var itemList: ArrayList<MobileLiveItemListInfo>? = null
            private set


        // 매진 임박 상품 list
        var aboutToSellOutItemList: ArrayList<AboutToSellOutItemListModel>? = null
            private set
    }
}
