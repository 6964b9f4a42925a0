package com.velbenor.cjmall.domain.module.entity

import java.io.Serializable

/**
 * Description : 방송정보
 */
data class ItemBroadCastInfoEntity (
    /**
     * Description : 방송일 및 시간(한줄 텍스트용)
     */
    var displayDdDtmDesc : String? = null,
    /**
     *  Description : 방송대기(화면표시여부)
     */
    var displayOnAir: Boolean = false,
    /**
     * Description : 방송타입
     */
    val pgmType : String? = null,
    /**
     * Description : 방송명
     */
    val pgmNm : String? = null,
    /**
     * Description : 방송시작일시
     */
    val bdStrDtm : String? = null,
    /**
     * Description : 방송종료일시
     */
    val bdEndDtm : String? = null,
    /**
     * Description : 방송주문제한여부
     */
    val bdOrderLimitYn : String? = null
): Serializable
