package com.velbenor.cjmall.domain.mlc.refresh.entity

import com.velbenor.cjmall.domain.mlc.entity.MLCItemEntity
import java.util.ArrayList

/**
 * copy() shares these mutable lists, so a change through one copy shows in the other.
 */
data class MLCRefreshEntity(
    var liveDetailInfo: MLCDetailInfo? = null,              // 라이브 플레이어정보
    var vodInfo: VodInfo? = null,                               // VOD 정보
    var itemInfoList : ArrayList<MLCItemEntity>? = null,    // 상품 정보
    var eventInfoList: ArrayList<MLCEventInfo>? = null,     // 이벤트 정보
    var actionInfoList: ArrayList<MLCUserActionInfo>? = null, // 좋아요 상태 정보
    var alertInfoList: ArrayList<MLCAlertInfo>? = null,      // 알림 팝업 정보
    var isRefresh : Boolean = false
)
