/*
 * Holds one link button's title, image URL and type code, all nullable and immutable.
 */
package com.velbenor.cjmall.mlc.common.model

data class LinkUrlInfo(
    val btnTit: String?,
    val btnImgUrl: String?,
    val btnTpCd: String?   // VOD, CHAT, PIP
)
