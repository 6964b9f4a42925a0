package com.velbenor.cjmall.common.ga.manager.impression

/**
 * When ignoreImpCase is true, read() skips this view and its children.
 */
interface ImpTargetIgnore {
    /**
     * 임프레션 전송 조건 무시케이스
     */
    val ignoreImpCase: Boolean
}
