/*
 * Carries the isNewDot and lastUpdateDtm values returned by getNewDot; either may be null.
 */
package com.velbenor.cjmall.domain.purpledot.async.newdot.entity

data class PPDNewDotEntity(
    val isNewDot: String?,
    val lastUpdateDtm: String?
)
