/*
 * Immutable data holder for a button's title, image URL and type code.
 */
package com.velbenor.cjmall.mlc.model

data class LinkUrlInfo(
        val btnTit: String?,
        val btnImgUrl: String?,
        val btnTpCd: String?
)
