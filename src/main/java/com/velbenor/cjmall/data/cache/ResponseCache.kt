package com.velbenor.cjmall.data.cache

/**
 * Last raw home module list response of each tab menu id, held in memory.
 */
object ResponseCache {
    private val responses = HashMap<String, String>()

    fun save(menuId: String, json: String) {
        responses[menuId] = json
    }

    fun load(menuId: String): String? = responses[menuId]
}
