/*
 * Contract for sorting-tab data: five nullable string properties and one non-null isAllSorting
 * flag, implemented by MSRT04ASortingInfo.
 */
package com.velbenor.cjmall.main.component.module.uimodel.module.msrt

/**
 * 정렬 탭 인터페이스
 */
interface MSRT04ASortingTab {
    val srttbId: String?
    val srttbNm: String?
    val srttbImgUrlAddr: String?
    val srttbClickImgUrlAddr: String?
    val dpSeq: String?
    val isAllSorting: Boolean
}
