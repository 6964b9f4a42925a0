/*
 * Turns the schedule response's program array into two display lists. One is a timeline of a date
 * header, one brand row per program and a closing row. The other is a program feed of title,
 * banner, video, info, other-goods and spacer rows for each item. convert runs parseTimeLine and
 * then parseProgram over the same JSONArray, and each parser decodes every element into a
 * SchedulePgm through Gson followed by a Gson round-trip copy. setCommonFields stamps each row
 * with shared times, codes and the brand of the program's current scheduleItem, so that field must
 * be set before it runs.
 */
package com.velbenor.cjmall.data.tab.component.schedule.pgm.mapper

import android.text.TextUtils
import com.velbenor.cjmall.data.tab.component.schedule.pgm.dto.SchedulePgmListDto
import com.velbenor.cjmall.domain.tab.component.schedule.pgm.entity.BaseSchedulePgmEntity
import com.velbenor.cjmall.domain.tab.component.schedule.pgm.entity.SchedulePgm
import com.velbenor.cjmall.domain.tab.component.schedule.pgm.entity.SchedulePgmBannerEntity
import com.velbenor.cjmall.domain.tab.component.schedule.pgm.entity.SchedulePgmBlankEntity
import com.velbenor.cjmall.domain.tab.component.schedule.pgm.entity.SchedulePgmImageEntity
import com.velbenor.cjmall.domain.tab.component.schedule.pgm.entity.SchedulePgmInfoEntity
import com.velbenor.cjmall.domain.tab.component.schedule.pgm.entity.SchedulePgmListResponseEntity
import com.velbenor.cjmall.domain.tab.component.schedule.pgm.entity.SchedulePgmOtherEntity
import com.velbenor.cjmall.domain.tab.component.schedule.pgm.entity.SchedulePgmTitleEntity
import com.velbenor.cjmall.domain.tab.component.schedule.pgm.entity.ScheduleTimeLineBottomEntity
import com.velbenor.cjmall.domain.tab.component.schedule.pgm.entity.ScheduleTimeLineBrandEntity
import com.velbenor.cjmall.domain.tab.component.schedule.pgm.entity.ScheduleTimeLineDateEntity
import com.velbenor.cjmall.domain.tab.component.schedule.pgm.model.SchedulePgmListParam
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONArray
import com.velbenor.cjmall.data.hmb.mapper.BaseMapper
import app.date.TextFormatter

/**
 * 방송 매퍼
 *
 */
class SchedulePgmListMapper(
    val param: SchedulePgmListParam
): BaseMapper<SchedulePgmListDto, SchedulePgmListResponseEntity>() {

    companion object {
        private val TAG = SchedulePgmListMapper::class.java.simpleName
    }

    /**
     * 날짜 포멧 변환
     * returnFormat : return format 정규 표현식
     */
    private fun convertDateFormat(date: String?, returnFormat: String): String {

        // A null or empty date gives an empty string without reaching the parser. A non-empty date
        // is parsed with the raw pattern below and reformatted, and a null formatting result also
        // falls back to an empty string.
        if(TextUtils.isEmpty(date)) {
            return ""
        }

        val sdfRawDateTime = "yyyy-MM-dd'T'HH:mm:ss"
        // For example, a value in yyyy-MM-dd'T'HH:mm:ss form asked for "HH:mm" returns only hour
        // and minute, and asked for "yyyyMMdd" returns the eight-digit day key stored in bdDate.
        return TextFormatter.formatDate(TextFormatter.parseDate(date, sdfRawDateTime), returnFormat) ?: ""
    }

    /**
     * long 형식으로 변경
     */
    private fun convertLongBdDtm(bdDtm: String?): Long {

        // Null or empty input gives 0L, so a row without a start or end time carries zero in
        // dispBdStrDtm or dispBdEndDtm.
        if (TextUtils.isEmpty(bdDtm)) {
            return 0L
        }

        val sdfRawDateTime = "yyyy-MM-dd'T'HH:mm:ss"
        return TextFormatter.parseMillis(bdDtm, sdfRawDateTime)
    }

    /**
     * 방송 엔티티 깊은 복사
     *
     * @param src: 방송
     */
    private fun deepCopy(src: SchedulePgm): SchedulePgm {
        // Serialises src to JSON and reads it back, so the returned SchedulePgm and its nested
        // lists are new objects, and the per-item scheduleItem assignments below change only this
        // copy.
        return Gson().fromJson(Gson().toJson(src), SchedulePgm::class.java)
    }

    /**
     * 방송 컨텐츠 배열을 분석
     * 방송별 제목, 배너, 영상, 상품 정보, 기타 상품, 공백 요소를 만든다
     *
     * @param moduleArray: 모듈 배열
     */
    private fun parseProgram(moduleArray: JSONArray): ArrayList<BaseSchedulePgmEntity> {
        val dispDataList = ArrayList<BaseSchedulePgmEntity>()

        val arrayLength = moduleArray.length()

        // Any exception, such as a non-object element at getJSONObject or fields Gson cannot
        // decode, stops the loop. The rows built so far are still returned, possibly including a
        // partial set for the failing program.
        try {
            for (i in 0 until arrayLength) {
                val schedulePgmEntity = Gson().fromJson<SchedulePgm>(
                        moduleArray.getJSONObject(i).toString(),
                        object : TypeToken<SchedulePgm>() {}.type
                )

                // 깊은 복사
                val schedulePgm = deepCopy(schedulePgmEntity)

                // A null or empty itemList adds no rows for this program. Trace: with two items
                // where only the second has otherItem, the rows are title, the optional banner,
                // image, info and blank, then image, info, other and blank.
                schedulePgm.itemList?.let {
                    // This is the 1-based position of the item within its program. The value 1
                    // marks the first item, which alone gets the title, banner and replay fields,
                    // and the count is copied onto image and other-goods rows.
                    var front7depth = 0
                    it.forEach { item ->
                        front7depth++
                        schedulePgm.scheduleItem = item
                        // The scheduleItem assignment just above must come before every
                        // setCommonFields call, so that each row carries this item's itemCd and
                        // brand.
                        if(front7depth == 1) {
                            // 방송 명(방송명, 브랜드명)
                            dispDataList.add(SchedulePgmTitleEntity().apply {
                                setCommonFields(this, schedulePgm)
                            })

                            // 방송별 배너
                            if(schedulePgm.pgmImgUrl != null && schedulePgm.pgmLinkUrl != null) {
                                dispDataList.add(SchedulePgmBannerEntity().apply {
                                    setCommonFields(this, schedulePgm)
                                    this.pgmImgUrl = schedulePgm.pgmImgUrl      // 방송 이미지 URL
                                    this.pgmLinkUrl = schedulePgm.pgmLinkUrl    //방송 이미지 링크 주소
                                    this.pgmImgLinkMatrNm = schedulePgm.linkMatrNm  // 방송 이미지 링크
                                })
                            }
                        }

                        // 영상+방송 상품
                        dispDataList.add(SchedulePgmImageEntity().apply {
                            setCommonFields(this, schedulePgm)
                            this.m3u8Url = schedulePgm.m3u8Url // 방송 M3u8
                            this.pgmItem = item.repItem // 방송 대표 상품
                            this.front7depth = front7depth
                        })

                        // 방송 상품 상세 정보 (혜택, 대표 상품, 생방송 톡, 다시보기)
                        dispDataList.add(SchedulePgmInfoEntity().apply {
                            setCommonFields(this, schedulePgm)
                            this.benefitTag = schedulePgm.benefitTag // 방송 혜택
                            this.pgmItem = item.repItem // 방송 대표 상품
                            this.liveTalkYn = schedulePgm.liveTalkYn // 생방송 톡 여부
                            this.liveTalkUrl = schedulePgm.liveTalkUrl

                            // The replay flag and URL are copied only for the first item, so later
                            // info rows leave them unset.
                            if(front7depth == 1) {
                                this.replayYn = schedulePgm.replayYn // 다시보기 여부
                                this.replayUrl = schedulePgm.replayUrl // 다시보기 Url
                            }
                        })

                        // 기타 상품이 있을 경우
                        if(item.otherItem != null) {
                            // 방송 상품 리스트
                            dispDataList.add(SchedulePgmOtherEntity().apply {
                                setCommonFields(this, schedulePgm)
                                this.otherItem = item.otherItem  // 방송 상품 리스트
                                this.otherItemCnt = item.otherItemCnt  // 방송 상품 리스트 개수
                                this.pgmItem = item.repItem // 방송 대표 상품
                                this.front7depth = front7depth
                            })
                        }

                        // 공백
                        dispDataList.add(SchedulePgmBlankEntity().apply {
                            // A blank row closes every item's group, whether or not that item had
                            // other goods.
                            setCommonFields(this, schedulePgm)
                        })
                    }
                }
            }
        } catch (exception: java.lang.Exception) {
            exception.printStackTrace()
            return dispDataList
        }

        return dispDataList
    }

    /**
     * 타임 라인 배열을 분석
     *
     * @param moduleArray: 모듈 배열
     */
    private fun parseTimeLine(moduleArray: JSONArray): ArrayList<BaseSchedulePgmEntity> {
        val dispDataList = ArrayList<BaseSchedulePgmEntity>()
        val arrayLength = moduleArray.length()
        // Holds the start time of the most recent program that had items, which feeds the bottom
        // row's bdDate.
        var lastDate: String? = ""

        try {
            // This tracks only the latest program: a program with items sets it to true and one
            // without resets it to false. As a result, the bottom row depends on the last element
            // alone.
            var isTimeLineAvailable = false
            for (i in 0 until arrayLength) {
                val schedulePgmEntity = Gson().fromJson<SchedulePgm>(
                        moduleArray.getJSONObject(i).toString(),
                        object : TypeToken<SchedulePgm>() {}.type
                )

                // 깊은 복사
                val schedulePgm = deepCopy(schedulePgmEntity)

                val itemList = schedulePgm.itemList

                if(!itemList.isNullOrEmpty()) {
                    isTimeLineAvailable = true
                    lastDate = schedulePgm.bdStrDtm

                    // The date header is added only when element 0 has items. If element 0 is
                    // empty, no date row is produced at all, even when later programs have items.
                    if(i == 0) {
                        // 날짜
                        dispDataList.add(ScheduleTimeLineDateEntity()
                                .apply {
                                    // dispDayOfWeek below reads this.bdDate, which setCommonFields
                                    // fills in yyyyMMdd form, so setCommonFields must run first.
                                    setCommonFields(this, schedulePgm)
                                    this.schedulePgm = schedulePgm
                                    // 화면 표시용 날짜 데이터
                                    this.dispDate = convertDateFormat(schedulePgm.bdStrDtm, "MM/dd")
                                    // 요일
                                    this.dispDayOfWeek = TextFormatter.getKoreanDayName(this.bdDate, "yyyyMMdd")
                                })
                    }

                    dispDataList.add(ScheduleTimeLineBrandEntity().apply {
                        setCommonFields(this, schedulePgm)
                        this.schedulePgm = schedulePgm
                        // 화면 표시용 시간 데이터
                        this.dispTime = convertDateFormat(schedulePgm.bdStrDtm, "HH:mm")
                        // 브랜드명, 이미지 정보
                        schedulePgm.itemList?.let {
                            // Reading it[0] cannot go out of range because itemList was checked to
                            // be non-empty. As in setCommonFields, the item-base brand wins when
                            // its code is non-empty; otherwise the representative item's own brand
                            // name and code are used.
                            if(!it[0].repItem?.itemBaseInfo?.repBrandCd.isNullOrEmpty()) {
                                this.repBrandNm = it[0].repItem?.itemBaseInfo?.repBrandNm
                                this.repBrandCd = it[0].repItem?.itemBaseInfo?.repBrandCd
                            }
                            else {
                                this.repBrandNm = it[0].repItem?.brandNm
                                this.repBrandCd = it[0].repItem?.brandCd
                            }
                            // Only the first image is used; with no image it is left empty, as
                            // the brand view needs a non-null URL.
                            this.dispImage = it[0].repItem?.itemBaseInfo?.imgUrlList?.getOrNull(0).orEmpty()
                        }
                    })
                } else {
                    isTimeLineAvailable = false
                }
            }

            // 마지막 방송에 상품이 있을 때만 하단 항목 추가
            if (isTimeLineAvailable) {
                // The bottom row skips setCommonFields and receives only bdDate, derived from
                // lastDate. A null start time there gives an empty bdDate.
                dispDataList.add(ScheduleTimeLineBottomEntity().apply {
                    this.bdDate = convertDateFormat(lastDate, "yyyyMMdd")
                })
            }
        } catch (e: Exception) {
            // On failure, the rows built so far are returned and the bottom row is never added.
            e.printStackTrace()
            return dispDataList
        }

        return dispDataList
    }

    /**
     * 타임라인 기본 종속 정보 설정
     */
    private fun <T : BaseSchedulePgmEntity> setCommonFields(entity: T, schedulePgm: SchedulePgm) {
        // bdDt and bdStrDtm both receive the start time.
        entity.bdDt = schedulePgm.bdStrDtm // 방송일시
        entity.bdStrDtm = schedulePgm.bdStrDtm // 방송시작일시
        entity.bdEndDtm = schedulePgm.bdEndDtm // 방송종료일시
        // 날짜(화면 조회용) yyyyMMdd
        entity.bdDate = convertDateFormat(schedulePgm.bdStrDtm, "yyyyMMdd")

        entity.dispBdStrDtm = convertLongBdDtm(schedulePgm.bdStrDtm)
        entity.dispBdEndDtm = convertLongBdDtm(schedulePgm.bdEndDtm)

        entity.pgmCd = schedulePgm.pgmCd                   // 방송코드
        entity.pgmNm = schedulePgm.pgmNm                   // 방송명
        entity.pgmGrpCd = schedulePgm.pgmGrpCd             // 방송 그룹 코드
        entity.pgmGrpNm = schedulePgm.pgmGrpNm             // 방송 그룹 명
        entity.linkMatrNm = schedulePgm.linkMatrNm
        entity.linkTpCd = schedulePgm.linkTpCd             // 방송링크구분
        entity.linkVal = schedulePgm.linkVal               // 링크값
        entity.broadType = schedulePgm.broadType           // 방송형태
        // parseProgram sets scheduleItem per item, but parseTimeLine does not assign it, so there
        // it holds whatever was decoded from JSON. When it is null, itemCd is null and the
        // fallback branch gives a null brand name and code.
        entity.itemCd = schedulePgm.scheduleItem?.repItem?.itemBaseInfo?.itemCd // 대표 상품
        // A non-empty repBrandCd under itemBaseInfo selects both repBrandNm and repBrandCd from
        // there; otherwise both come from repItem's brandNm and brandCd. This way, name and code
        // always come from the same source.
        if(!schedulePgm.scheduleItem?.repItem?.itemBaseInfo?.repBrandCd.isNullOrEmpty()) {
            entity.repBrandNm = schedulePgm.scheduleItem?.repItem?.itemBaseInfo?.repBrandNm
            entity.repBrandCd = schedulePgm.scheduleItem?.repItem?.itemBaseInfo?.repBrandCd
        }
        else {
            entity.repBrandNm = schedulePgm.scheduleItem?.repItem?.brandNm
            entity.repBrandCd = schedulePgm.scheduleItem?.repItem?.brandCd
        }
    }

    /**
     * 컨버트
     */
    override fun convert(from: SchedulePgmListDto): SchedulePgmListResponseEntity {
        // Both lists stay empty when programList is null.
        val programList = ArrayList<BaseSchedulePgmEntity>()
        val timeLine = ArrayList<BaseSchedulePgmEntity>()

        from.let {
            it.programList?.apply {
                // Both parsers read the same JSONArray without modifying it and keep separate
                // result lists, so a failure in one leaves the other's output untouched.
                timeLine.addAll(parseTimeLine(this))
                programList.addAll(parseProgram(this))
            }
        }

        return SchedulePgmListResponseEntity(
                programList,
                timeLine
        )
    }
}
