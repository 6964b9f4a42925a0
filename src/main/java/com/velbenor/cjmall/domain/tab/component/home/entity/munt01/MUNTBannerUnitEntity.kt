package com.velbenor.cjmall.domain.tab.component.home.entity.munt01

import android.os.Parcelable

import com.velbenor.cjmall.domain.tab.component.home.entity.ModuleEntity

/**
 * Subclasses add only getModuleType. All the shared state lives here.
 */
abstract class MUNTBannerUnitEntity: ModuleEntity<MUNTBannerUnitContentEntity>() {

    // 컨텐츠 시퀀스
    var contentSeq: Int? = null

    // Resume 될 경우 재세팅하기 위한 인스턴스
    var savedInstance: Parcelable? = null

    var unitSeq: Int? = null

    var isContentLast: Boolean = false

    /**
     * The display sizes default to 0 rather than null.
     */
    var displayBnrHgt = 0 // 배너 높이

    var displayBnrWidth = 0 // 배너 너비

    var displayBnrContentHgt = 0 // 배너 컨텐츠 영역 높이

    var position: Int = 0

    companion object
}
