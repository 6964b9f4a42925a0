package com.velbenor.cjmall.domain.module.entity

import java.io.Serializable
import java.util.ArrayList

/**
 * Implements Serializable, so any added field must be serializable too; ArrayList is.
 */
data class MoCodeInfoEntity(
    val moCd: String? = null, // 모코드
    val moCdNm: String? = null, // 모코드명
    var moCodeLink: String? = null, // 링크(MO_CODE)
    val moCodeImgUrlList: ArrayList<String>? = null, // 이미지(트리플 테마에서 필요)
    val orderQty: String? = null, // 쌓기 수량
    val itemCount: String? = null // 상품 수량
) : Serializable
