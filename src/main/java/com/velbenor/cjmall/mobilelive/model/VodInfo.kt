package com.velbenor.cjmall.mobilelive.model

/**
 * 라이브 중 비디오 재생 정보
 */
class VodInfo {
    var vodUrl: String? = null   //vod play URL (playlist.m3u8 호출됨.)
    var vmId: String? = null  // vod id
        private set;
    var vmTitle: String? = null   //영상명
        private set;
    var vmDesc: String? = null
        private set;
    var vmChnCd: String? = null
        private set;
    var vmNarYn: String? = null
        private set;
    var vmBgmYn: String? = null
        private set;
    var vmViewCnt: String? = null
        private set;
    var dynamicImgUrl: String? = null   //동적  차 시간화면 ④ 차시간 화면 배경 이미지
        private set;
    /**
     * The ratio is a text code, "0" or "1", not a number to compute with.
     */
    var vmRatio: String? = null   // 0 = 4:3 (정상영상) / 1= 16:9 * 영상 playlist 해상도 정보.
    /**
     * The total duration is stored as a String and must be parsed before use.
     */
    var vmTotalMs: String? = null
}
