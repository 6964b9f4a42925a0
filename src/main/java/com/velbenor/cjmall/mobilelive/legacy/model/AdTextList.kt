/*
 * One ad text entry: its order, type code, subtitle and body, all nullable strings.
 */
package com.velbenor.cjmall.mobilelive.legacy.model

class AdTextList {

    val textSeq: String? = null // 광고내용순서
    val bnfGbCd: String? = null // 광고구분코드
    val subTit: String? = null // 광고소제목
    val textCont: String? = null // 광고내용
}
