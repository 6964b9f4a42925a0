package com.velbenor.cjmall.mobilelive.model

class MobileLivePgmInfo {
    var nowProgramInfo: MobileLivePgmModel? = null    // 현재 프로그램
    var nextProgramInfo: MobileLivePgmModel? = null   // 다음 프로그램
    /**
     * Starts false; both program fields start null until assigned.
     */
    var isRefresh: Boolean = false // refresh flag
}
