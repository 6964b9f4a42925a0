/*
 * Holds an id and a top value, both nullable, with no logic of its own.
 */
package com.velbenor.cjmall.remoteconfig.model

data class TabPadding(
    val id : String?,
    val top : Int?
)
