/*
 * Pairs forced and recommended PopupInfo entries, either of which may be null.
 */
package com.velbenor.cjmall.appInfo.model

class UpdatePopup {
    var forced: PopupInfo? = null
        private set
    var recommend: PopupInfo? = null
        private set
}
