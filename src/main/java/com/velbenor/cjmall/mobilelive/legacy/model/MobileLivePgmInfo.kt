/*
 * Pairs a refresh flag with the current and next program, both initially null.
 */
package com.velbenor.cjmall.mobilelive.legacy.model

/**
 *  라이브 관련 모델
 */
class MobileLivePgmInfo {
    var isRefresh: Boolean = false
    var nowProgramInfo: MobileLivePgmModel? = null
    var nextProgramInfo: MobileLivePgmModel? = null
}
