package com.velbenor.cjmall.domain.tab.component.home.entity.msrt05

/**
 * MSRT05A 비디오 정보 클래스
 */
data class MSRT05AVideoInfo(
    val videoId :String?,
    val videoPlaybackUrl :String?,
    val wdhPixRt :String?,
    val hgtPixRt :String?,
    val videoTit :String?,
    val videoImg :String?,
    val linkUrl :String?,
    val videoBdDtm :String?,
    var videoPosition: Int,
    var sceneGa: String?,
    var sceneFlagImgUrl: String?,
    var scrnTpCd: String?

)
