package com.velbenor.cjmall.liveshowtab.ranking.model

import com.velbenor.cjmall.liveshowtab.common.model.LiveShowMoreButtonModel
import com.velbenor.log.liveshow.LogLiveShowMoreButton

/**
 * 랭킹 더 보기 버튼 데이터
 */
class LiveShowRankingMoreButtonModel(list: List<LiveShowRankingVODModel>, logGA: LogLiveShowMoreButton? = null): LiveShowMoreButtonModel(list, logGA)
