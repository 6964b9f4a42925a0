package com.velbenor.cjmall.media.dm0078.data

import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.media.common.MediaVideoInfo

/**
 * DM0078A VIDEO Entity
 */
class DM0078AVideoEntity(
        // moduleInfo
        val moduleApiTuple: DM0078ADTO.ModuleApiTuple?,
        // 페이지ID(Front)
        val front7depthSeq: String?,
        // 페이지ID(Admin)
        val admin7depthSeq: String?,
        // 홈 탭 아이디
        val homeTabId: String?,
        // 텍스트 컨텐츠1
        val contTextCont1: String?,
        // 텍스트 컨텐츠2
        val contTextCont2: String?,
        // vod 정보
        val vodInfo: MediaVideoInfo?
): ModuleModel {

    /**
     * The suffix keeps the video row apart from the parent module and the product row.
     */
    override fun getModuleType(): String =
            "DM0078A_VIDEO"

    /**
     * Same id as the parent module, and null without a tuple.
     */
    override fun getDpModuleId(): String? =
            moduleApiTuple?.dpCateModuleId
}
