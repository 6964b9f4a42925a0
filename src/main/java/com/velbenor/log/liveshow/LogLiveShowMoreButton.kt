package com.velbenor.log.liveshow

/**
 * 라이브쇼 - 오늘만특가, 시청랭킹, 라이브쇼홈 - 더보기 버튼 클릭
 */
interface LogLiveShowMoreButton {
    /**
     * Implemented by the ranking and today-special logs, each with its own action code.
     */
    fun sendClickMoreButton()
}
