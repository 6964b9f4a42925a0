package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd06.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * MBRD06B 공지사항 모듈 뷰
 * MBRD06A 모듈에서 알람 영역을 숨긴 버전
 */
class MBRD06BNoticeModuleParts @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MBRD06ANoticeModuleParts(context, attrs) {

    /**
     * Runs after the parent's initialization, so binding already exists here.
     */
    init {
        // 알람 영역 숨김
        binding.alarm.visibility = View.GONE
    }
}
