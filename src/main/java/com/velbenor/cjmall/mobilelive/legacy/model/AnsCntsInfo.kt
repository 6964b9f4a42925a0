package com.velbenor.cjmall.mobilelive.legacy.model

/**
 * One multiple-choice answer; EventInfo holds up to four of these.
 */
class AnsCntsInfo {
    val objectiveText: String? = null // 객관식 답변내용
    val seq: String? = null // 객관식 답 순번
}
