package com.velbenor.cjmall.domain.tab.component.home.entity.mbrd03

import com.velbenor.cjmall.domain.module.entity.BaseContentListItem

class MBRD03AContentEntity(
    // 탭 이미지
    val tabImgUrl: String? = null,

    // 배너 이미지
    val bnrImgUrl: String? = null,

    // 우측 로고 이미지
    val bnrLogoImgUrl: String? = null,

    // 배너 텍스트
    val bdCnts: String? = null,

    // 배너 링크 유형 코드
    val bnrLinkTpCd: String? = null,

    // 배너 링크값
    val bnrLinkVal: String? = null,

    // 배너 링크 URL
    val bnrLinkUrl: String? = null,

    // 프로그램 유형 코드
    val pgmTpCd: String? = null,

    val programInfo: ProgramInfo? = null,

    val itemInfoList: List<MBRD03AProductEntity>? = null,

    var isSelected: Boolean = false,

    var frontDpSeq: Int = 1
) : BaseContentListItem() {

    // 프로그램 유형 코드별 알림 유형
    fun getAAlarmType(pgmTpCd: String?) : String {
        // Uses the argument, not this entry's pgmTpCd. Null or an unlisted code gives "etc".
        return when(pgmTpCd) {
            MBRD03_PGMTPCD_MLC ->  "S"
            MBRD03_PGMTPCD_TV -> "L"
            MBRD03_PGMTPCD_TVPLUS -> "P"
            else -> "etc"
        }
    }

    fun isMLCPgm(): Boolean {
        return MBRD03_PGMTPCD_MLC == pgmTpCd
    }

    fun isTVPgm(): Boolean {
        // TVPLUS counts as TV here but has its own alarm type "P". MLC is neither.
        return MBRD03_PGMTPCD_TV == pgmTpCd || MBRD03_PGMTPCD_TVPLUS == pgmTpCd
    }

    companion object {
        const val MBRD03_PGMTPCD_MLC = "MLC"
        const val MBRD03_PGMTPCD_TV = "TV"
        const val MBRD03_PGMTPCD_TVPLUS = "TVPLUS"
    }
}
