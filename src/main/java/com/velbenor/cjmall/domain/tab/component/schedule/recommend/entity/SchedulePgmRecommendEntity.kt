package com.velbenor.cjmall.domain.tab.component.schedule.recommend.entity

import android.os.Parcelable

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.schedule.pgm.entity.BaseSchedulePgmEntity
import com.velbenor.cjmall.domain.tab.component.schedule.recommend.model.ScheduleRecommendParam

/**
 * 방송 프로그램 모듈 추천
 */
class SchedulePgmRecommendEntity: BaseSchedulePgmEntity(ModuleTypeConstants.SCHEDULE_TYPE_RECOMMEND.getTpCd()) {
    /**
     * Every field is mutable and starts null, false or a fixed default, so one instance is filled
     * in after construction.
     */
    var recomId: String? = null
    var recomTitle1 : String? = null
    var recomTitle2 : String? = null
    /**
     * Null and an empty list are both possible. Readers must handle each before using items.
     */
    var items: List<ScheduleRecommendItemEntity>? = null
    var dataSource: String? = null
    var recomType: String? = null

    var state: Parcelable? = null

    // 리마인드 버튼 관련 데이터
    var showAlarm = false

    // 툴팁
    var tooltipUseYn: String? = null
    var tooltipContents: String? = null

    // 연관 api 사용 여부
    var apiType: ScheduleRecommendParam.ApiType = ScheduleRecommendParam.ApiType.RELATED

    // api result 여부
    // 요청을 해야하는데 아직 한번도 안한건지, 요청을 했고 성공인지 실패인지
    var apiStatus: RequestApiStatus = RequestApiStatus.REQUEST
}
