/*
 * Describes a maintenance notice through its texts, image, target, version and date window, all
 * nullable and assignable only inside the class.
 */
package com.velbenor.cjmall.appInfo.model

class MaintenanceNotice {
    /**
     * Refers to the Date class in this package.
     */
    var date: Date? = null
        private set
    var detailMessage: String? = null
        private set
    var imageHeight: String? = null
        private set
    var imageUrl: String? = null
        private set
    var message: String? = null
        private set
    var target: String? = null
        private set
    var title: String? = null
        private set
    var version: String? = null
        private set
}
