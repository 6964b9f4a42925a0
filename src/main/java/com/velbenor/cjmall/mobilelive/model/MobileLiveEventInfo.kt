/*
 * Pairs the now and next event models; both are publicly settable and start null.
 */
package com.velbenor.cjmall.mobilelive.model

class MobileLiveEventInfo {
    var nowEventInfo: MobileLiveEventModel? = null

    var nextEventInfo: MobileLiveEventModel? = null


}
