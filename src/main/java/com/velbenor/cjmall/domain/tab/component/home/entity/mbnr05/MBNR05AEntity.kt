/*
 * Image and video banner module whose type depends on its first content item, not on base info.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mbnr05

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.ModuleEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.common.BannerContentListItem

/**
 * 이미지배너 & 비디오배너 모델
 */
class MBNR05AEntity : ModuleEntity<MBNR05AContentEntity>() {

    override fun getModuleType(): String {
        val bannerItem: BannerContentListItem? = contentList?.firstOrNull()

        // Null or empty content, or a non-video first item, yields the plain MBNR05A code.
        return if (bannerItem?.isVideoBannerItem == true) {
            ModuleTypeConstants.MODULE_TYPE_MBNR05A_VIDEO.tpCd
        } else {
            ModuleTypeConstants.MODULE_TYPE_MBNR05A.tpCd
        }
    }
}
