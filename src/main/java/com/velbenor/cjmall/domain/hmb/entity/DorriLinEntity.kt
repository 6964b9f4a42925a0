package com.velbenor.cjmall.domain.hmb.entity

/**
 * 햄버거 배너
 */
data class DorriLinEntity (
        val imgUrl: String? = null,
        val linkUrl: String? = null,
        val linkVal: String? = null,
        val linkTpCd: String? = null,
        val linkMatrNm: String? = null)
