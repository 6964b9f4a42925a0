/*
 * Holds plnExhbId, plnExhbNm and exhbLinkUrl; MobileLiveEventModel references one of these.
 */
package com.velbenor.cjmall.mobilelive.model

class ExhbInfo {
  var plnExhbId :String? = null
      private set

    var plnExhbNm : String? = null
        private set

    var exhbLinkUrl :String? = null
        private set
}
