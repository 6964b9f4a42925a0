/*
 * Amplitude sequence property whose list, and each entry in it, may be null.
 */
package com.velbenor.cjmall.common.analytics.amplitude.model.property

data class SequenceProperty(
    override val sequences: List<String?>?
) : AmplitudeSequenceProperty
