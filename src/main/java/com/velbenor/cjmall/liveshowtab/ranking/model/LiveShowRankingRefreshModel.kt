package com.velbenor.cjmall.liveshowtab.ranking.model

import com.velbenor.cjmall.liveshowtab.common.model.LiveShowRefreshModel
import com.velbenor.cjmall.liveshowtab.interfaces.LiveShowRefreshInterface

/**
 * 라이브쇼 랭킹 전용 데이터 refresh Model
 * @param refreshInterface 라이브쇼 탭 리프레쉬 인터페이스
 * @param adapterPosition 해당 item position
 * @param categoryId 카테고리 아이디
 */
class LiveShowRankingRefreshModel(refreshInterface: LiveShowRefreshInterface, adapterPosition: Int, categoryId: String): LiveShowRefreshModel(
        refreshInterface,
        adapterPosition,
        listOf(categoryId)
)
