/*
 * Amplitude page property: pageName and url must be non-null, while vodCd, vodName, platformType
 * and platformId may be null.
 */
package com.velbenor.cjmall.common.analytics.amplitude.model.property

data class PurpleDotPageProperty(
    override val pageName: String,
    override val url: String,
    override val vodCd: String?,
    override val vodName: String?,
    override val platformType: String?,
    override val platformId: String?,
) : AmplitudePPDPageProperty
