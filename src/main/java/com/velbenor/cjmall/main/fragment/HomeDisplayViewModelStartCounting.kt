/*
 * Publishes a clock starting from the server-adjusted time to _countingTime, moving it forward one
 * second per tick.
 */
package com.velbenor.cjmall.main.fragment

import android.content.Context
import com.velbenor.cjmall.common.utils.CommonUtil
import kotlinx.coroutines.delay

internal suspend fun HomeDisplayViewModel.startCounting(
    context: Context
) {
    var startTime = CommonUtil.getFixedTimeMillisWithServer(context)
    // 1초마다 값을 갱신하며, 값이 음수가 되면 종료
    do {
        _countingTime.value = startTime
        delay(1000)
        startTime += 1000
    } while (startTime >= 0)
}
