/*
 * Abstract base for MBNR05 variants, sharing a current index (-1 until set) and an auto-swipe
 * flag.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mbnr05

import com.velbenor.cjmall.domain.tab.component.home.entity.ModuleEntity

abstract class MBNR05Entity : ModuleEntity<MBNR05ContentsEntity>() {
    // 현재 인덱스
    var itemIndex = -1

    // 배너 자동재생 상태
    var isAutoSwiping: Boolean = true
}
