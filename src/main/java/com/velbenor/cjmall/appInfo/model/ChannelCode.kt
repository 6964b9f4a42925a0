/*
 * Immutable pair of nullable code strings, one default and one employee.
 */
package com.velbenor.cjmall.appInfo.model

data class ChannelCode(
    val default: String?,
    val employee: String?
)
