/*
 * Formats a renewal date as year-month-day hour:minute:second.
 */
@file:JvmName("RankingProductApiDataKt")

package com.velbenor.cjmall.module.model.ranking

fun RankingProductApiData.RenewalDate.convertDate(): String {
    return "${year}-${month}-${dayOfMonth} ${hour}:${minute}:${second}"
}
