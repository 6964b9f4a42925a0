package com.velbenor.cjmall.liveshowtab.todayspecial.model

import com.velbenor.cjmall.liveshowtab.common.model.LiveShowRefreshModel
import com.velbenor.cjmall.liveshowtab.interfaces.LiveShowRefreshInterface

/**
 * Data 모델 클래스
 */
class LiveShowTodaySpecialRefreshModel(refreshInterface: LiveShowRefreshInterface, adapterPosition: Int):
    LiveShowRefreshModel(refreshInterface, adapterPosition, null)
