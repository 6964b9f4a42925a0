/*
 * Holds one sorting tab's id, name, normal and clicked image URLs and all-sorting flag, and
 * implements MSRT04ASortingTab through overridden constructor properties.
 */
package com.velbenor.cjmall.main.component.module.uimodel.module.msrt

import com.velbenor.cjmall.main.component.module.uimodel.module.BaseContentListItemUiModel

data class MSRT04ASortingContentModel(
    override val isAllSorting: Boolean,
    override val srttbId: String?,
    override val srttbNm: String?,
    override val srttbImgUrlAddr: String?,
    override val srttbClickImgUrlAddr: String?
) : BaseContentListItemUiModel(), MSRT04ASortingTab
