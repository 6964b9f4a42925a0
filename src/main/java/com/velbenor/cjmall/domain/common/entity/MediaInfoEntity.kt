package com.velbenor.cjmall.domain.common.entity

import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ShortsInfoEntity
import com.velbenor.cjmall.domain.schedule.ScheduleInfoEntity

/**
 * 숏츠 모듈을 위한 미디어 정보집합 Entity
 */
class MediaInfoEntity {
    var platformType : String? = null  // 플랫폼 타입 숏츠, 드라마 구분
    var contsId : String? = null  // 컨텐츠ID or PODcast ID
    var mediaUrl : String? = null  // 미디어 url, 유튜브 url, 휴먼어시웹인 경우 podcast url
    var mediaType : String? = null
    var playerUrl : String? = null // 숏츠인 경우 유투브 id, 휴먼어시 인경우 podcast Title Uri
    var playerTm : String? = null  // 숏츠인경우 플레이 시작시간, 휴먼어시인경우 UMPlayer Platform동일조건
    var mediaRt : String? = null   // 숏츠 시간 HH:mm:ss or 휴먼어시 - Podcast Time mm:ss
    var thumbnailUrl : String? = null
    var shortsNm : String? = null
    var contsCnts : String? = null
    var itemInfoList : List<ItemInfoEntity>? = null
    /**
     * The setter also copies the schedule into each item's shortsInfo. Assign itemInfoList first:
     * items set later keep their old schedule.
     */
    var scheduleInfo : ScheduleInfoEntity? = null
        set(value) {
            field = value
            // Items whose shortsInfo is null are skipped.
            itemInfoList?.forEach { entity ->
                entity.shortsInfo?.scheduleInfo = value
            }
        }
}
