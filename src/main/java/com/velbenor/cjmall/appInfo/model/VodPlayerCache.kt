/*
 * Carries nullable VOD player cache settings: a string use flag, a duration limit and two byte
 * limits.
 */
package com.velbenor.cjmall.appInfo.model

data class VodPlayerCache(
    val useYn: String?,
    val maxDurationInSeconds: Long?,
    val maxSubDirectoryBytes: Long?,
    val maxDiskBytes: Long?
)
