/*
 * One program's bdClsCd, logo and background URLs, detail and VOD info, each null by default.
 */
package com.velbenor.cjmall.mobilelive.legacy.model

class MobileLivePgmModel {
    var bdClsCd: String? = null
    var thumbImgLogoUrl: String? = null
    var thumbImgBackGroundUrl: String? = null
    var pgmDetailInfo: MobileLivePgmDetailInfo? = null
    var vodInfo: VodInfo? = null
}
