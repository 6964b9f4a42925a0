package com.velbenor.cjmall.main.component.module.uimodel.module.mrec

/**
 * MREC06 대표 Flag 모델
 */
data class MREC06RepFlagInfo(
    /**
     * 대표 플래그를 숨겨야 하는 시간을 기록함(밀리초단위)
     */
    var repFlagHideTime: Long = 0,

    /**
     * 대표 플래그가 뜨고 숨겨야 하는 남은 시간을 기록함(밀리초단위, 기본값 : 500)
     */
    var repFlagRemainingHideTime: Long = 500L,

    /**
     * 대표 플래그를 보여주고 있는지 여부(스크롤이 발생할때 이 플래그값을 보고 보여줄지 결정)
     */
    var isRepFlagVisible: Boolean = false,

    /**
     * 현재 대표 플래그
     */
    var repFlagValue: String? = null
)
