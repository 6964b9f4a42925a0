package com.velbenor.cjmall.liveshowtab.fragment.model

import com.velbenor.cjmall.liveshowtab.banner.model.LiveShowBannerModel
import com.velbenor.cjmall.liveshowtab.calendar.model.LiveShowCalendarModel
import com.velbenor.cjmall.liveshowtab.livebroadcast.model.LiveShowLiveBroadcastModel
import com.velbenor.cjmall.liveshowtab.ranking.model.LiveShowRankingModel
import com.velbenor.cjmall.liveshowtab.seller.model.LiveShowSellerModel
import com.velbenor.cjmall.liveshowtab.theme.model.LiveShowThemeModel
import com.velbenor.cjmall.liveshowtab.todayspecial.model.LiveShowTodaySpecialModel

/**
 * LiveShowTabMainResult Model
 */
data class LiveShowTabMainResultModel(
        val bnrAreaInfo: LiveShowBannerModel?,
        val liveAreaInfo: LiveShowLiveBroadcastModel?,
        val scheduleAreaInfo: LiveShowCalendarModel?,
        val themeAreaInfo: LiveShowThemeModel?,
        val todaySpecAreaInfo: LiveShowTodaySpecialModel?,
        val sellerAreaInfo: LiveShowSellerModel?,
        val rankingAreaInfo: LiveShowRankingModel?
)
