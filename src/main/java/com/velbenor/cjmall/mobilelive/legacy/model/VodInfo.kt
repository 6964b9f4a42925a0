/*
 * Video details where only vodUrl, vmTotalMs and vmRatio can be set from outside. The other fields
 * have private setters but stay readable. Every value is a nullable string, including vmViewCnt
 * and vmTotalMs.
 */
package com.velbenor.cjmall.mobilelive.legacy.model

class VodInfo {
    var vodUrl: String? = null
    var vmChnCd: String? = null
        private set
    var vmId: String? = null
        private set
    var vmTitle: String? = null
        private set
    var vmDesc: String? = null
        private set
    var vmViewCnt: String? = null
        private set
    var vmTotalMs: String? = null
    var dynamicImgUrl: String? = null
        private set
    var vmNarYn: String? = null
        private set
    var vmBgmYn: String? = null
        private set
    var vmRatio: String? = null
}
