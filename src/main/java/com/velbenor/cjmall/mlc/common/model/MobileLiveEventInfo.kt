/*
 * Wrapper holding one nullable MobileLiveEventModel, null until a caller assigns it.
 */
package com.velbenor.cjmall.mlc.common.model

class MobileLiveEventInfo {
    var nowEventInfo : MobileLiveEventModel? = null
}
