/*
 * Maps one-based ranks 1 through 10 to their rank badge drawables, and returns null for any other
 * rank.
 */
package com.velbenor.cjmall.main.component.module.component.curation

import com.velbenor.R

/**
 * 큐레이션 랭킹 상수
 */
object CurationRankingConstants {

    /**
     * Ranking Drawable ID
     */
    private val rankingDrawableHashMap: HashMap<Int, Int> = hashMapOf(
        1 to R.drawable.rank_1,
        2 to R.drawable.rank_2,
        3 to R.drawable.rank_3,
        4 to R.drawable.rank_4,
        5 to R.drawable.rank_5,
        6 to R.drawable.rank_6,
        7 to R.drawable.rank_7,
        8 to R.drawable.rank_8,
        9 to R.drawable.rank_9,
        10 to R.drawable.rank_10
    )

    /**
     * 랭킹 포지션의 인덱스로 drawable 가져오기
     */
    fun getRankingDrawableId(index: Int) : Int? {

        var drawableId: Int? = null

        try {
            // A HashMap lookup with a missing key returns null rather than throwing, e.g. rank 11
            // yields null, which callers treat as no badge.
            drawableId = rankingDrawableHashMap[index]
        } catch (e: Exception) {

        }

        return drawableId
    }
}
