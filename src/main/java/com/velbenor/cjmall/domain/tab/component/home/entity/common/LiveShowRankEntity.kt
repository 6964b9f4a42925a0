package com.velbenor.cjmall.domain.tab.component.home.entity.common

import com.velbenor.cjmall.domain.module.entity.BaseFlagInfoEntity
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity

import app.date.TextFormatter

/**
 * Every property except bdTitWithNoWordWrapped has a private setter, so only code in the class can
 * change it.
 */
class LiveShowRankEntity {
    // 방송 스케줄 CD
    var bdCd: String? = null
        private set

    // 방송 대표이미지
    var bdRepImgUrl: String? = null
        private set

    // 방송 상태
    var bdStat: String? = null
        private set

    // 방송 타이틀
    var bdTit: String? = null
        private set

    // 'bdTit'를 변환한 값을 처음 조회할 때 만들어 둔다
    var bdTitWithNoWordWrapped: String? = null
        get() {
            // The result is cached after the first read. A null result is formatted again on every
            // read. Setting the field to null forces it to be rebuilt from bdTit.
            if (field == null) {
                field = TextFormatter.insertWordBreaks(bdTit)
            }
            return field
        }

    // 아이템 코드
    var itemCd: String? = null
        private set

    // 상품정보
    var itemInfo: ItemInfoEntity? = null
        private set

    // 컨텐츠 대표 플래그 정보
    var kbfList: List<BaseFlagInfoEntity>? = null
        private set

    // 이동 url 정보
    var linkUrl: String? = null
        private set

    // 프로그램 코드
    var pgmCd: String? = null
        private set

    // 프로그램명
    var pgmNm: String? = null
        private set

    // 라이브 방송 URL
    var playbackUrl: String? = null
        private set

    // 방송 종료 일시
    var playingEndTm: String? = null
        private set

    // 방송 시작 일시
    var playingStrTm: String? = null
        private set

    // 순위
    var rank: Int? = null
        private set

    // 화면유형
    var scrnTpCd: String? = null
        private set
}
