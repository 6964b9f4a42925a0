package com.velbenor.cjmall.main.component.module.uimodel

import java.io.Serializable
import java.util.ArrayList

/**
 * 모바일 코드 정보 UI 모델
 */
data class MoCodeInfoUiModel(
    val moCd: String? = null,
    val moCdNm: String? = null,
    var moCodeLink: String? = null,
    val moCodeImgUrlList: ArrayList<String>? = null,
    val orderQty: String? = null,
    val itemCount: String? = null
) : Serializable
