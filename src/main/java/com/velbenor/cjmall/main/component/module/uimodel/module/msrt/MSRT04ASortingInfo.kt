/*
 * Immutable sorting-tab record. Only isAllSorting must be given; every other tab field defaults to
 * null when omitted.
 */
package com.velbenor.cjmall.main.component.module.uimodel.module.msrt

data class MSRT04ASortingInfo(
    override val isAllSorting: Boolean,

    override val srttbId: String? = null,
    override val srttbNm: String? = null,
    override val srttbImgUrlAddr: String? = null,
    override val srttbClickImgUrlAddr: String? = null,
    override val dpSeq: String? = null
) : MSRT04ASortingTab
