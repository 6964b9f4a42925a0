package com.velbenor.cjmall.extention

import android.content.Context

import com.velbenor.R
import com.velbenor.cjmall.common.util.TimeUtil
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.domain.module.entity.ItemBroadCastInfoEntity
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity

/**
 * 방송 정보 display 데이터 셋팅
 * 방송 종료일이 지났으면 안내 display 하지 않음
 *
 * @return boolean
 * true : display 안내,
 * false : display 미 안내
 */
fun ItemInfoEntity.applyCurrentTimeToBroadcastInfoDoc(context: Context): Boolean {
    val info: ItemBroadCastInfoEntity = broadcastInfo ?: return false

    val startTime: Long = TimeUtil.parseToMillis(info.bdStrDtm)
    val endTime: Long = TimeUtil.parseToMillis(info.bdEndDtm)

    // A negative parse result for either time hides the notice.
    if (startTime < 0 || endTime < 0) {
        return false
    }

    // An already ended broadcast is dropped before on-air status is computed.
    if (CommonUtil.isPastDay(endTime, context)) {
        return false
    }

    // 방송 시간 예약 상태
    broadcastInfo?.displayOnAir = CommonUtil.isBroadcasting(startTime, endTime, context)

    // Read back after assignment so the text choice follows the flag just stored.
    val onAir = broadcastInfo?.displayOnAir ?: false

    val prefixTxt = context.getString(R.string.broadcast)

    // 방송 시간 예약 문구 : ~도 중일 경우 다른 문구 적용
    val displayBroadcastTxt = if (onAir) {
        ConvertUtil.convertBroadcastOnAirScheduleTime(startTime, endTime)
    } else {
        // The pattern must match the bdStrDtm string format, otherwise the schedule text is wrong.
        ConvertUtil.convertItemBroadcastScheduleTime(
            context,
            info.bdStrDtm?: "",
            "yyyy-MM-dd'T'HH:mm:ss"
        ) + " " + prefixTxt
    }

    broadcastInfo?.displayDdDtmDesc = displayBroadcastTxt

    return true
}
