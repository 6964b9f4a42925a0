/*
 * Holds one detail record as mutable fields that are all nullable and start as null.
 * MobileLivePgmDetailInfoForWeb's constructor reads most of them. It converts the string flags to
 * Boolean and pvCnt to Int.
 */
package com.velbenor.cjmall.mlc.common.model

import java.util.ArrayList

class MobileLivePgmDetailInfo {
    var bdCd: Int? = null
    var bdStat: String? = null
    var redirectUrl: String? = null
    /**
     * Flags like this one are strings here; the web copy counts only the exact text "true" as
     * true.
     */
    var isClsdrBd: String? = null
    var bdTit: String? = null
    var img: String? = null
    var recvUrl: String? = null
    var pgmCd: String? = null
    /**
     * Like scheStrDtm, scheEndDtm and pgmBannerImg, pgmNm has a private setter, so outside code
     * can read it but not assign it.
     */
    var pgmNm: String? = null
        private set
    var isLateNight: String? = null
    var isFaq: String? = null
    var isBenefit: String? = null
    var isPurchaseAuth: String? = null
    var notice: String? = null
    var isCountdown: String? = null
    var rsoltnTpCd: String? = null
    var scheStrDtm: String? = null
        private set
    var scheEndDtm: String? = null
        private set
    /**
     * Unlike the other string flags, isNextBdPrevwUse is copied to the web form as a string.
     */
    var isNextBdPrevwUse: String? = null
    var pvCnt: String? = null
    var pvCntMsgView: String? = null
    var otherBdList: ArrayList<BdInfo>? = null
    var channelName: String? = null
    var pgmBannerImg: String? = null
        private set
    var itemDispTpCd: String? = null
    /**
     * itemDispTpCd, bdTpCd, rebdTpCd, likeCnt, isLikeCntDisp, previewBdList and chttInsCnts are
     * not carried into MobileLivePgmDetailInfoForWeb.
     */
    var bdTpCd: String? = null
    var rebdTpCd: String? = null
    var isChttUse: Boolean? = null
    var scrnTpCd: String? = null
    var likeCnt: String? = null
    var isLikeCntDisp: String? = null
    var previewBdList: ArrayList<BdInfo>? = null
    var chttInsCnts: String? = null
    var linkUrlInfo: LinkUrlInfo? = null
}
