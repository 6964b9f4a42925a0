/*
 * Holds three nullable media strings, each null unless passed in.
 */
package com.velbenor.cjmall.domain.purpledot.entity

data class PPDMediaEntity(
    val mediaType: String? = null,
    val mediaUrl: String? = null,
    val thumbnailUrl: String? = null
)
