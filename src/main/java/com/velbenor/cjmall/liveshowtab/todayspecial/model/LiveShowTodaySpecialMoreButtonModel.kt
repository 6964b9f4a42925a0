package com.velbenor.cjmall.liveshowtab.todayspecial.model

import com.velbenor.cjmall.liveshowtab.common.model.LiveShowMoreButtonModel
import com.velbenor.log.liveshow.LogLiveShowTodaySpecial

/**
 * Data 모델 클래스
 */
class LiveShowTodaySpecialMoreButtonModel(item: List<LiveShowTodaySpecialModel.Item>, logGA: LogLiveShowTodaySpecial)
    : LiveShowMoreButtonModel(item, logGA)
