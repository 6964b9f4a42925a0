/*
 * Shared nullable tab fields, implemented by MSRT09ASortingFullInfo.
 */
package com.velbenor.cjmall.main.component.module.uimodel.module.msrt

/**
 * 정렬순 탭 interface
 */
interface SortingTab {
    val srttbId: String?
    val srttbNm: String?
    val srttbImgUrl: String?
    val dpSeq: String?
}
