package com.velbenor.cjmall.domain.module.entity

import com.velbenor.cjmall.domain.schedule.ScheduleInfoEntity
import java.io.Serializable

data class ShortsInfoEntity(
    val shortsId: String? = null, // 숏츠ID 매체master의 ctg_id
    val shortsTit: String? = null, // 숏츠제목
    var wdhPixRt: String? = null, // 이미지너비픽셀수 동영상 가로 넓이
    var hgtPixRt: String? = null, // 이미지높이픽셀수 동영상 세로 넓이
    val shortsRt: String? = null,
    var m3u8Url: String? = null, // m3u8 영상 url
    var shortsUrl: String? = null, // mp4영상url
    var thumbImgUrl: String? = null, // 이미지 url
    val playngTm: String? = null, // 러닝타임
    val cnts: String? = null, // 설명
    val contType1: String? = null, // main_row 11,pip 12,mini_banner 13
    val pvCcnt: String? = null, // 조회수
    val likeCnt: String? = null, // 라이크수
    val linkUrl: String? = null, // 링크url(pip, main_row타입)
    val shortsItemList: ArrayList<ShortsItem>? = null, //pip영역에 표시되는 상품목록
    val itemInfoList: List<ItemInfoEntity>? = null,
) : Serializable{
    /**
     * Only the first non-null value is kept, and later assignments never replace it.
     */
    var scheduleInfo: ScheduleInfoEntity? = null
        set(value) {//최초로 셋팅된 값만 유지하고, 상품목록에 scheduleInfo를 전달한다.
            if (field == null) field = value
            // Runs on every assignment, so each item in itemInfoList gets the kept first schedule
            // even when a later one is set.
            itemInfoList?.forEach { it.scheduleInfo = field }
        }
    fun getPlayerUrl(limitTimeSec: Long? = null): String? {
        return shortsUrl
    }
}
