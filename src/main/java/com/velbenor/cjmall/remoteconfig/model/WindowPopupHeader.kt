/*
 * Immutable pair of a nullable path and host, compared by value.
 */
package com.velbenor.cjmall.remoteconfig.model

data class WindowPopupHeader(
    val path: String?,
    val host: String?
)
