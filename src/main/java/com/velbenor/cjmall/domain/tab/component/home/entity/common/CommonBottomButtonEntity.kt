/*
 * Holds the text and landing URL of a button module, along with mutable layout, theme, link,
 * tracking, schedule, contents and VOD fields that start empty or at defaults. Side margins start
 * at 20 and top and bottom margins at 0, with the LIGHT theme and the length limit enabled.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.common

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.entity.BaseContentListItem
import com.velbenor.cjmall.domain.schedule.ScheduleInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.ModuleEntity

/**
 * 공통 버튼 모듈(특정 여백을 가진 버튼을 표시) 엔티티
 */
open class CommonBottomButtonEntity(

    val buttonText: String,
    val landingUrl: String
) : ModuleEntity<BaseContentListItem>() {

    var linkType: String? = null

    var leftMargin = 20

    var rightMargin = 20

    var topMargin = 0

    var bottomMargin = 0

    var adminSeq7Depth: String? = null

    var name7Depth: String? = null

    var seq7Depth: String? = null

    var name9Depth: String? = null

    var amplitudeContentLinkType: String? = null

    var amplitudeContentLinkValue: String? = null

    var amplitudeContentLinkName: String? = null

    /** 스케줄  */
    var scheduleInfo: ScheduleInfoEntity? = null

    var contentsCd: String? = null

    var contentsLabel: String? = null

    /** VOD 정보   */
    var vodCd: String? = null

    var vodName: String? = null

    var buttonTheme = ButtonTheme.LIGHT

    var enableMaxLength : Boolean = true

    /**
     * Identifies this entity as the common button module type.
     */
    override fun getModuleType(): String
        = ModuleTypeConstants.MODULE_TYPE_COMMON_BUTTON.tpCd

    enum class ButtonTheme {
        LIGHT, DARK
    }
}
