package com.velbenor.cjmall.domain.tab.component.home.entity.mbni03

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity

/**
 * 홈 > MBNI_03_A (운영)
 */
class MBNI03AEntity : ModuleModel {
    /**
     * moduleType이 null이 될 수 있습니다.
     */
    override fun getModuleType(): String?
        {
            // Null content falls to the plain MBNI03A type. The getter re-evaluates on every read,
            // so replacing content later changes the reported type.
            return if (content?.isVideoBannerItem() == true) {
                ModuleTypeConstants.MODULE_TYPE_MBNI03A_VIDEO.tpCd
            } else ModuleTypeConstants.MODULE_TYPE_MBNI03A.tpCd
        }

    override fun getDpModuleId(): String?
        = try{
            // Gives null when moduleBaseInfo or modulId is null, and also when the conversion
            // throws.
            moduleBaseInfo?.modulId?.toString()
        }catch (e: Exception) {
            null
        }

    /**
     * 모듈정보
     * moduleBaseInfo가 null이 될 수 있습니다.
     */
    var moduleBaseInfo: ModuleBaseInfoEntity? = null

    /**
     * 컨텐츠정보
     * content가 null이 될 수 있습니다.
     */
    var content: MBNI03AContentEntity? = null

    /**
     * 전면전시순서 (작으면 작을수록 위로 올라감)
     */
    var frontDpSeq: Int = 1

}
