/*
 * Immutable holder of left-menu flags and a link, all nullable strings.
 */
package com.velbenor.cjmall.appInfo.model

data class AppInfoCustomLeftMenu(
    val gradeIconYN: String?,
    val gradeBgColorYN: String?,
    val vipClubTopGradeYN: String?,
    val vipClubLink: String?
)
