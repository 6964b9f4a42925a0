package com.velbenor.cjmall.appInfo.model

/**
 * Holds one popup's image, button labels and version as nullable strings, read-only outside the
 * class.
 */
class PopupInfo {
    var imageUrl: String? = null
        private set
    var positiveButtonText: String? = null
        private set
    var negativeButtonText: String? = null
        private set
    var version: String? = null
        private set
}
