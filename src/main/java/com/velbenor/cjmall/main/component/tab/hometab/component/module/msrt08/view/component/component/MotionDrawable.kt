package com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt08.view.component.component

import android.graphics.drawable.Drawable

/**
 * File : MotionDrawable.kt
 * Desc : 각각의 모션 컨텐츠를 구분할 데이터 객체
 *
 * @param drawable 이미지 Drawable Object
 * @param isReady 이미지 다운로드 완료여부
 */
data class MotionDrawable(var drawable: Drawable? = null, var isReady: Boolean = false)
