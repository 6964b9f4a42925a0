/*
 * Carries a module's name, code and front sequence as an Amplitude module property. It can be
 * built directly or from either a domain entity or a UI model.
 */
package com.velbenor.cjmall.common.analytics.amplitude.model.property

import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.main.component.module.uimodel.ModuleBaseInfoUiModel

data class ModuleProperty(
    override val moduleName: String?,
    override val moduleCode: String?,
    override val frontSequence: String?,
) : AmplitudeModuleProperty {

    /**
     * modulNm maps to moduleName, modulTpCd to moduleCode and dpFrontSeq to frontSequence. A null
     * entity makes all three null.
     */
    constructor(
        moduleBaseInfoEntity: ModuleBaseInfoEntity?,
    ) : this(
        moduleName = moduleBaseInfoEntity?.modulNm,
        moduleCode = moduleBaseInfoEntity?.modulTpCd,
        frontSequence = moduleBaseInfoEntity?.dpFrontSeq
    )

    /**
     * Uses the same field mapping for the UI model, and a null model again gives all-null
     * properties.
     */
    constructor(
        moduleBaseInfoEntity: ModuleBaseInfoUiModel?,
    ) : this(
        moduleName = moduleBaseInfoEntity?.modulNm,
        moduleCode = moduleBaseInfoEntity?.modulTpCd,
        frontSequence = moduleBaseInfoEntity?.dpFrontSeq
    )
}
