package com.velbenor.cjmall.domain.tab.component.schedule.pgm.entity

/**
 * viewType is fixed by each subclass at construction and cannot change afterwards.
 */
open class BaseSchedulePgmEntity(
    val viewType: String
) {
    //view type
    interface ApiType

    //TV, PLUS, MLC
    enum class BroadcastType {
        TV,
        PLUS,
        MLC;

        /**
         * Literal strings, so renaming a constant does not change the text this returns.
         */
        override fun toString(): String {
            return when (this) {
                TV -> "TV"
                PLUS -> "PLUS"
                MLC -> "MLC"
            }
        }

    }

    var bdDate: String? = null //방송 날짜
    var bdDt: String? = null //time yyy-mm-dd
    var bdEndDtm: String? = null // MMDDHHmm
    var bdStrDtm: String? = null //MMDDHHmm
    var broadType: String? = null //방송유형코드
    var dispBdEndDtm: Long = 0
    var dispBdStrDtm: Long = 0
    /**
     * Defaults to 1, so an entity counts as exposed unless explicitly set to 0.
     */
    var front7depth = 1 // 마그넷여부 0:미노출, 1:노출
    var itemCd: String? = null //상품코드
    var linkMatrNm: String? = null //링크 콘텐츠명
    var linkTpCd: String? = null // 링크 코드 타입 코드
    var linkVal: String? = null // 링크 값
    var pgmCd: String? = null // 프로그램 고유 코드
    var pgmGrpCd: String? = null //방송런닝T용 프로그램 그룹 코드
    var pgmGrpNm: String? = null
    var pgmNm: String? = null //프로그램 명
    var repBrandCd: String? = null //대표 브랜드 고유 코드
    var repBrandNm: String? = null
    var alarmList: HashSet<String> = HashSet()
}
