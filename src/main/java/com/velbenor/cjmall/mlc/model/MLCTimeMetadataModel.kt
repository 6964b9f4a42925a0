/*
 * Pairs an event name with an optional BaseParams payload. The companion holds the known event
 * names and true/false string values.
 */
package com.velbenor.cjmall.mlc.model

class MLCTimeMetadataModel {

    var event: String? = null
    var param: BaseParams? = null

    companion object {
        const val EVENT_RUN_AWAY = "runaway"

        const val EVENT_REFRESH = "refresh"

        // 상품 품절
        const val EVENT_SOLD_OUT = "soldout"


        /**
         * valuetype and default return Value
         */
        const val VALUE_TRUE = "true"
        const val VALUE_FALSE = "false"
    }
}
