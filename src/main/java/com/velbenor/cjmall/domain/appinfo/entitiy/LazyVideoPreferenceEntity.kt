/*
 * Holds one nullable speed threshold, which is 1000 unless given.
 */
package com.velbenor.cjmall.domain.appinfo.entitiy

data class LazyVideoPreferenceEntity(
    var speedThreshold: Int? = 1000
)
