package com.velbenor.cjmall.domain.module.entity

import com.velbenor.cjmall.domain.schedule.ScheduleInfoEntity

/**
 * 콘텐츠 목록 아이템의 공통 Wrapper
 * 공통 편성 정보 필드만 정의
 */
open class BaseContentListItem {
	// Content ID
    var contsId: String? = null

	// Content Name
	var contsNm: String? = null

	// 전시 시작 일시
    var dpStrDtm: String?= null

	// 전시 종료 일시
	var dpEndDtm: String? = null

	// 편성 순번
	var dpSeq: String? = null

	// 스케줄 방송 정보
	var scheduleInfo: ScheduleInfoEntity? = null

	/**
	 * Any BaseContentListItem, subclasses included, is equal when these six shared fields match.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is BaseContentListItem) return false

		return (
				contsId == other.contsId
				&& contsNm == other.contsNm
				&& dpStrDtm == other.dpStrDtm
				&& dpEndDtm == other.dpEndDtm
				&& dpSeq == other.dpSeq
				&& scheduleInfo == other.scheduleInfo)
	}

	// scheduleInfo는 해시 계산에 포함하지 않음
	override fun hashCode(): Int {
		// Omitting scheduleInfo still gives equal items equal hashes. With all five fields null
		// the result is 31^6 = 887503681.
		var result = 31
		for (field in listOf(contsId, contsNm, dpStrDtm, dpEndDtm, dpSeq))
			result = 31 * result + if (field != null) field.hashCode() else 0
		return result
	}

}
