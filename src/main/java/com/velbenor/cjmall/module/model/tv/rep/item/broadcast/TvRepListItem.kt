package com.velbenor.cjmall.module.model.tv.rep.item.broadcast

/**
 * Each list may be null, which differs from empty; all four hold the same item type.
 */
data class TvRepListItem(
    /**
     * 방송 타입
     */
    val broadType: String?,

    /**
     * 현재 방송 목록
     */
    val current: List<TvRepBroadcastItem>?,

    /**
     * 현재 방송 연관 상품 목록
     */
    val currentRelItem: List<TvRepBroadcastItem>?,

    /**
     * 이전 방송 목록
     */
    val prev: List<TvRepBroadcastItem>?,

    /**
     * 다음 방송 목록
     */
    val next: List<TvRepBroadcastItem>?
)
