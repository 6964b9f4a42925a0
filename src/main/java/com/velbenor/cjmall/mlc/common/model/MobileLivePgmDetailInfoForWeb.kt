/*
 * Builds a second form of MobileLivePgmDetailInfo whose yes/no flags are Boolean and whose pvCnt
 * is an Int. Its only constructor takes a source object and copies fields across one by one, so
 * nothing can be built without a source. Fields the constructor does not touch stay null until
 * assigned afterward.
 */
package com.velbenor.cjmall.mlc.common.model

import java.util.ArrayList

class MobileLivePgmDetailInfoForWeb {

    constructor(liveDetailInfo : MobileLivePgmDetailInfo) {
        this.bdCd = liveDetailInfo.bdCd
        this.bdStat = liveDetailInfo.bdStat
        this.redirectUrl = liveDetailInfo.redirectUrl
        // Here ?.equals(TRUE) gives null for a null source flag and true only for exactly "true".
        // Any other text, such as "Y" or "TRUE", gives false, because the match is case-sensitive.
        this.isClsdrBd = liveDetailInfo.isClsdrBd?.equals(TRUE)
        this.bdTit = liveDetailInfo.bdTit
        this.img = liveDetailInfo.img
        this.recvUrl = liveDetailInfo.recvUrl
        this.pgmCd = liveDetailInfo.pgmCd
        this.pgmNm = liveDetailInfo.pgmNm
        this.isLateNight = liveDetailInfo.isLateNight?.equals(TRUE)
        this.isFaq = liveDetailInfo.isFaq?.equals(TRUE)
        this.isBenefit = liveDetailInfo.isBenefit?.equals(TRUE)
        this.isPurchaseAuth = liveDetailInfo.isPurchaseAuth?.equals(TRUE)
        this.notice = liveDetailInfo.notice
        this.isCountdown = liveDetailInfo.isCountdown?.equals(TRUE)
        this.rsoltnTpCd = liveDetailInfo.rsoltnTpCd
        this.scheStrDtm = liveDetailInfo.scheStrDtm
        this.scheEndDtm = liveDetailInfo.scheEndDtm
        this.isNextBdPrevwUse = liveDetailInfo.isNextBdPrevwUse
        // toIntOrNull turns "1200" into 1200. It gives null for a missing, blank or non-numeric
        // value such as "1,200", or for one beyond Int range.
        this.pvCnt = liveDetailInfo.pvCnt?.toIntOrNull()
        this.pvCntMsgView = liveDetailInfo.pvCntMsgView
        // The list reference is assigned, not copied, so changes to it show through both objects.
        this.otherBdList = liveDetailInfo.otherBdList
        this.channelName = liveDetailInfo.channelName
        this.pgmBannerImg = liveDetailInfo.pgmBannerImg
        // isChttUse is already Boolean in the source, so it passes through unchanged.
        this.isChttUse = liveDetailInfo.isChttUse
        this.scrnTpCd = liveDetailInfo.scrnTpCd
        this.linkUrlInfo = liveDetailInfo.linkUrlInfo
    }

    var bdCd: Int? = null
    var bdStat: String? = null
    var redirectUrl: String? = null
    var isClsdrBd: Boolean? = null
    var bdTit: String? = null
    var img: String? = null
    var recvUrl: String? = null
    var pgmCd: String? = null
    var pgmNm: String? = null
    var isLateNight: Boolean? = null
    var isFaq: Boolean? = null
    var isBenefit: Boolean? = null
    var isPurchaseAuth: Boolean? = null
    var notice: String? = null
    var isCountdown: Boolean? = null
    var rsoltnTpCd: String? = null
    var scheStrDtm: String? = null
    var scheEndDtm: String? = null
    var isNextBdPrevwUse: String? = null
    var pvCnt: Int? = null
    var pvCntMsgView: String? = null
    var otherBdList: ArrayList<BdInfo>? = null
    var channelName: String? = null
    var pgmBannerImg: String? = null
    var isChttUse: Boolean? = null
    var scrnTpCd: String? = null
    /**
     * The constructor never sets linkUrl, so it stays null unless assigned later.
     */
    var linkUrl: String? = null
    var linkUrlInfo: LinkUrlInfo? = null

    companion object {
        const val TRUE = "true"
    }
}
