/*
 * Appends an rccode query parameter, chosen from a ranking code, to a URL string. A null or empty
 * URL returns "", and an unknown code returns the URL unchanged.
 */
@file:JvmName("RankingDataKt")

package com.velbenor.cjmall.module.model.ranking

import com.velbenor.common.util.OShoppingLog

/**
 * URL에 랭킹 코드에 해당하는 rccode 파라미터를 붙인다
 *  @param rankCode 랭킹 코드
 */
fun String?.appendRcCodeWebURL(rankCode: String? = ""): String {
    OShoppingLog.DEBUG_LOG(RankingData::class.java.simpleName, "rankTpCd = $this")

    if (this.isNullOrEmpty()) {
        return ""
    }

    // Uses & when the URL already has a query, otherwise ?, so the result stays a well-formed
    // query string.
    val charURL = if (this.contains("?")) "&" else "?"

    val rc = when(rankCode) {
        "re01" -> "mo_personal1"
        "re02" -> "mo_personal2"
        "re03" -> "mo_personal7"
        "re04" -> "mo_personal7"
        "synRank01" -> "mo_main_orderbest"
        "synRank02" -> "rts_mo_main_clickbest"
        "synRank03" -> "mo_main_cartwishbest"
        "synRank04" -> "mo_main_brandbest"
        "synRank05" -> "mo_main_searchbest"
        "cateClickRank" -> "mo_rank_click"
        "cateRank01" -> "mo_category_best"
        "cateRank02" -> "mo_flag_catbest"
        "cateCartRank" -> "mo_rank_cart"
        "catePriceRank" -> "mo_rank_price"
        "cateBrandRank" -> "mo_rank_brand"
        "catePrdRank" -> "mo_rank_all"
        else -> ""
    }

    // For example, "list?x=1" with "cateRank01" gives "list?x=1&rccode=mo_category_best".
    return if (rc.isNotEmpty()) "${this}${charURL}rccode=${rc}" else this
}
