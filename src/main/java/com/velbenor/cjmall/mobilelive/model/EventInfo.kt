/*
 * Holds eventSeq, eventTpCd, eventQestnCnts, four AnsCntsInfo slots and prizeDispYn, all with
 * private setters; MobileLiveEventModel keeps a list of these.
 */
package com.velbenor.cjmall.mobilelive.model

class EventInfo {
   var eventSeq : String? = null
       private set

    var eventTpCd : String? = null
        private set

    var eventQestnCnts :String? = null
        private set

    /**
     * The four slots are separate fields rather than a list, so any one of them can be null on its
     * own.
     */
    var n01AnsCntsInfo :AnsCntsInfo? = null
        private set

    var n02AnsCntsInfo : AnsCntsInfo? = null
        private set

    var n03AnsCntsInfo : AnsCntsInfo? = null
        private set

    var n04AnsCntsInfo : AnsCntsInfo? = null
        private set

    var prizeDispYn :String? = null
        private set
}
