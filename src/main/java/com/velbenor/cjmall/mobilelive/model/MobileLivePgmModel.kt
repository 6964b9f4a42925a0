/*
 * Groups one program's VOD, detail and thumbnail data; MobileLivePgmInfo keeps one each for the
 * current and next program.
 */
package com.velbenor.cjmall.mobilelive.model

class MobileLivePgmModel {
    var vodInfo: VodInfo? = null                      // vod 정보
    var pgmDetailInfo: MobileLivePgmDetailInfo? = null    // 프로그램 상세정보
    var bdClsCd : String? = null
    var thumbImgBackGroundUrl : String? = null
    var thumbImgLogoUrl : String? = null
}
