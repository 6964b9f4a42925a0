package com.velbenor.log.module.ranking

/**
 *   홈 > ranking 최근 본 상품
 */
class LogRankingRecentProduct
