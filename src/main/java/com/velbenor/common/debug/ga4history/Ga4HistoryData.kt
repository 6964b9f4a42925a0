/*
 * Holds one recorded GA4 event. Callers construct it with the name, then chain setData to fill the
 * type, hybrid flag, params and user properties.
 */
package com.velbenor.common.debug.ga4history

data class Ga4HistoryData(val eventName: String) {

    var type: String? = null
    var isHybrid = false
    var params: MutableMap<String, Any?> = mutableMapOf()
    var userProperty: MutableMap<String, String> = mutableMapOf()

    fun setData(type: String, isHybrid: Boolean, params: MutableMap<String, Any?>, userProperty: MutableMap<String, String>): Ga4HistoryData {
        this.type = type
        this.isHybrid = isHybrid
        // The maps are stored by reference, not copied.
        this.params = params
        this.userProperty = userProperty

        return this
    }

    /**
     * Equality and hashing use only eventName, so two events with the same name but different
     * params count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Ga4HistoryData) return false

        if (this.eventName != other.eventName) return false

        return true
    }

    override fun hashCode(): Int {
        return this.eventName.hashCode()
    }
}
