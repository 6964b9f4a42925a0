package com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd07.entity

/***
 *  class : DateItem
 *  description : 타임테이블 날짜 DateItem
 *
 *  val bdDtm: 날짜 : String?
 *  var day: 요일 : String?
 *  val scheYn : 방송편성여부 : String?
 *  var amplitudeFilterGroup : 앰플리튜 분석용
 */
data class DateItem (
    val bdDtm: String?,
    var day: String?,
    val scheYn : String?,
    var amplitudeFilterGroup : String?,
)
