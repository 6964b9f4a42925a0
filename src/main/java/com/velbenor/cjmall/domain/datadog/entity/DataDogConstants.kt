/*
 * Groups compile-time string constants in the companion object, readable without an instance: a
 * bracketed prefix, view attribute key names and two key values.
 */
package com.velbenor.cjmall.domain.datadog.entity

class DataDogConstants {

    companion object {
        const val CJO_PREFIX = "[CJO]"

        // 뷰 전용 key name
        const val ATTRIBUTE_VIEW_SCREEN_NAME = "view.name"
        const val ATTRIBUTE_VIEW_TAB_ID = "view.homeTabId"

        const val ATTRIBUTE_KEY_VIEW_SHORTS = "shorts"
        const val ATTRIBUTE_KEY_VIEW_MLC = "mlc"

        // AbTest bucket name
        const val ATTRIBUTE_VIEW_AB_TEST_BUCKET = "view.abtestBucket"
    }
}
