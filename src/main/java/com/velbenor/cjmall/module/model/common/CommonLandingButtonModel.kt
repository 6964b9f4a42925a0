/*
 * Describes a landing button in a module list. Its label, target URL, analytics depth names and
 * optional custom dimensions are fixed at construction, while style, margins, content fields and
 * groupId can change afterwards.
 */
package com.velbenor.cjmall.module.model.common

import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel

class CommonLandingButtonModel(
    val buttonText: String,
    val landingUrl: String,
    val seq7Depth: String?,
    val name7Depth: String?,
    val name9Depth: String?,
    val customDimensionMap: Map<GAKey, String>? = null,
    val moduleApiTupleModel: BaseModuleApiTupleModel?
): ModuleModel {

    /**
     * Private and starts as LIGHT. Only setButtonType changes it, and getButtonType reads it.
     */
    private var buttonType: ButtonType = ButtonType.LIGHT

    var contentsCd: String? = null
    var contentsLabel: String? = null
    var linkType: String? = null

    var groupId: Int = -1

    var topMargin: Int = 0
    var bottomMargin: Int = 0

    override fun getModuleType() = "LANDING_BUTTON"

    override fun getDpModuleId() = moduleApiTupleModel?.dpCateModuleId

    fun getButtonType() = buttonType

    fun setButtonType(buttonType: ButtonType) {
        this.buttonType = buttonType
    }


    enum class ButtonType {
        LIGHT,
        DARK
    }
}
