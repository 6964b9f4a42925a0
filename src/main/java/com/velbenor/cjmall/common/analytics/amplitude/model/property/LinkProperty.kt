/*
 * Data class holding a nullable link type code, link value and line name as an Amplitude link
 * property.
 */
package com.velbenor.cjmall.common.analytics.amplitude.model.property

data class LinkProperty(
    override val linkTpCd: String?,
    override val linkValue: String?,
    override val lineName: String?,
) : AmplitudeLinkProperty
