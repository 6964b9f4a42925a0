package com.velbenor.cjmall.mlc.model

/**
 * Private setters mean code outside this class can only read these fields.
 */
class AnsCntsInfo {
    /** 객관식 답변 제목 */
    var objectiveText: String? = null
        private set
    /** 답변 순번 */
    var seq: String? = null
        private set
}
