/*
 * Chooses the MSRT09A banner's module type code from its content list, either video or image.
 */
package com.velbenor.cjmall.main.component.module.uimodel.module.msrt

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.main.component.module.uimodel.ModuleUiModel
import com.velbenor.cjmall.main.component.module.uimodel.common.MediaInfoMediaType

/**
 * MSRT09A_Banner
 *   - 첫 번째 콘텐츠의 미디어 타입에 따라 비디오/이미지 배너 모듈 타입을 결정
 */
class MSRT09ABannerUiModel : ModuleUiModel<MSRT09ABannerContentModel>() {
    override fun getModuleType(): String {
        val item = contentList?.firstOrNull()
        // Only the first item is checked; a null or empty list, or a missing mediaInfo, yields the
        // image code.
        return if (item?.mediaInfo?.mediaType == MediaInfoMediaType.VIDEO.mediaType) {
            ModuleTypeConstants.MODULE_TYPE_MSRT09A_BANNER_VIDEO.tpCd
        } else {
            ModuleTypeConstants.MODULE_TYPE_MSRT09A_BANNER_IMAGE.tpCd
        }
    }
}
