/*
 * Nests program data under pgmInfo, alongside the penalty users, ad text and event lists. Most
 * nested lists and info objects have private setters, so outside code can read them but not assign
 * them. Only pgmInfo, custPnltyList and the two thumbnail URLs can be written from outside.
 */
package com.velbenor.cjmall.mobilelive.legacy.model

import java.util.ArrayList

/**
 * 목적 : Program Info Model
 */
class ProgramInfo {

    class PgmInfo {
        var thumbImgLogoUrl: String? = null
        var thumbImgBackGroundUrl: String? = null
        var bdClsCd: String? = null
            private set
        var vodInfo: VodInfo? = null
            private set
        var exhbInfo: ExhbInfo? = null
            private set
        var pgmDetailInfo: MobileLivePgmDetailInfo? = null
            private set
        var itemList: ArrayList<MobileLiveItemListInfo>? = null
            private set
        var aboutToSellOutItemList: ArrayList<AboutToSellOutItemListModel>? = null
            private set
    }

    var custPnltyList: ArrayList<PenaltyUser>? = null
    var pgmInfo: PgmInfo? = null
    var adTextList: ArrayList<AdTextList>? = null
        private set
    var eventInfo: ArrayList<EventInfo>? = null
        private set
}
