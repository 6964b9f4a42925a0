/*
 * Cache settings carried by RemoteApiCache.options; only targetCache is nullable.
 */
package com.velbenor.cjmall.remoteconfig.model

data class ApiCacheOption(
    val targetCache: String?,
    val expireTimeInterval: String,
    val ignoreAutoClear: Boolean
)
