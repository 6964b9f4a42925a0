package com.velbenor.cjmall.mlc.common.model

/**
 * 실시간채팅 > 퀴즈이벤트의 answerInfoList 항목의 정답 내용
 */
class AnsCntsInfo {
    // 실시간채팅 > 퀴즈이벤트  - 정답순번
    val seq: String? = null

    // 실시간채팅 > 퀴즈이벤트  - 정답내용
    val objectiveText: String? = null
}
