package com.velbenor.cjmall.liveshowtab.common.model

/**
 * 쇼호스트 목록 모델
 */

data class ShowHostResultModel (

    val showHosts: List<ShowHostModel>
)
