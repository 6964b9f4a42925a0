package com.velbenor.cjmall.main.component.module.uimodel.module.mrec

class MRECFlagInfo {
    /**
     * Plain String, so values other than GRADATION are not rejected here.
     */
    var flagType: String? = null // 레이어 타입 ( "GRADATION" 즉 대표 최대혜택만 받는다. )
    var flagValue: String? = null // 플래그

    companion object {
        const val GRADATION = "GRADATION"
    }

}
