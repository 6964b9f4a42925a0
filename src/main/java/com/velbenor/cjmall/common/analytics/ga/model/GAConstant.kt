/*
 * Holds string constants for analytics parameter, property and event names, read through the
 * companion object. EventType groups the four hit kinds.
 */
package com.velbenor.cjmall.common.analytics.ga.model

class GAConstant {

    companion object {
        const val VALUE = "value"
        const val TYPE = "type"
        const val PRICE = "price"
        const val INDEX = "index"
        const val QUANTITY = "quantity"
        const val ITEMS = "items"
        const val TRANSACTION = "transaction"
        const val SHIPPING = "shipping"
        const val DISCOUNT = "discount"
        const val TAX = "tax"
        const val DEBUG_MODE = "debug_mode"
        const val LIVE = "live"
        const val REVENUE = "revenue"
        const val EVENT_NAME = "event_name"
        const val CONVERT_TYPE = "convert_type"
        const val VALUE_TYPE = "value_type"
        const val TABLE_NAME = "table_name"
        const val PAGE_URL = "page_url"
        const val PAGE_PARAMETER = "page_parameter"
        /**
         * This is capitalised, unlike EventType.ECOMMERCE below, so the two don't match in a
         * case-sensitive string comparison.
         */
        const val ECOMMERCE = "Ecommerce"
        const val SCREEN_VIEW = "screen_view"
        const val AB_TEST_BUCKET = "app_abtesttype"
        const val AB_TEST_ADMIN_BUCKET = "abtest_admingrp"
        const val USER_SESSION_ID = "user_session_id"
        const val USER_PROPERTY = "user_property"
        const val CLICK_EVENT = "click_event"
        const val INTEGER = "integer"
        const val GA_EVENT_CLICK = "GA_event_click"

        object EventType {
            const val PAGE_VIEW = "pageview"
            const val EVENT = "event"
            const val ECOMMERCE = "ecommerce"
            const val AFFILIATE = "affiliate"
        }
    }
}
