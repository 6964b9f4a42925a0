/*
 * Declares the read-only link, media and banner width and height values that an implementing
 * banner model must expose, all nullable.
 */
package com.velbenor.cjmall.main.component.module.uimodel.module.msrt

import com.velbenor.cjmall.main.component.module.uimodel.common.MediaInfoUiModel

interface BannerInfo {
    val linkTpCd: String?
    val linkVal: String?
    val linkUrl: String?
    val linkMatrNm: String?
    val mediaInfo: MediaInfoUiModel?
    val bnrWdhVal: String?
    val bnrHgtVal: String?
}
