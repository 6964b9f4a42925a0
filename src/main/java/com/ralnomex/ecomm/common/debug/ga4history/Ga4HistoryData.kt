/*
 * Holds one recorded event. The name is fixed at construction. setData fills in the type, hybrid
 * flag, params and user properties, and returns the same instance so calls can be chained.
 */
package com.ralnomex.ecomm.common.debug.ga4history

internal data class Ga4HistoryData(val eventName: String) {
    var type: String? = null
    var isHybrid: Boolean = false
    var params: Map<String, Any> = mutableMapOf()
    var userProperty: Map<String, String> = mutableMapOf()

    fun setData(
        type: String,
        isHybrid: Boolean,
        params: Map<String, Any>,
        userProperty: Map<String, String>
    ): Ga4HistoryData {
        this.type = type
        this.isHybrid = isHybrid
        this.params = params
        this.userProperty = userProperty
        return this
    }
}
