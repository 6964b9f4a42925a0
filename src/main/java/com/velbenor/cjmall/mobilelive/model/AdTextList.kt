/*
 * Holds one ad text entry as four nullable strings; the setters are private, so callers can only
 * read the values.
 */
package com.velbenor.cjmall.mobilelive.model

class AdTextList {
    var bnfGbCd: String? =null
        private set

    var textSeq : String? =null
        private set

    var subTit : String? =null
        private set

    var textCont : String? =null
        private set

}
