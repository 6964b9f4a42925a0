/*
 * Builds the card list for a card-promotion home module. getCardList sorts content items into
 * today and tomorrow groups by favrDay and orders each group by favrDispRank. It puts a date
 * caption on the first card of each group and returns today's cards ahead of tomorrow's.
 * getModuleType falls back to the MBNR03A constant when base info or its type code is missing.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mbnr03

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.ModuleEntity
import java.util.Calendar
import app.date.TextFormatter

/**
 * 카드 기획전 모듈 엔티티
 */
class MBNR03AEntity : ModuleEntity<MBNR03AContentEntity>() {

    companion object {
        private const val DATE_FORMAT = "M.d(E)"
    }

    /**
     * 모듈타입 반환
     */
    override fun getModuleType(): String {
        return moduleBaseInfo?.modulTpCd ?: ModuleTypeConstants.MODULE_TYPE_MBNR03A.tpCd
    }

    /**
     * 오늘/내일 카드 목록을 각각 노출 순위로 정렬해 이어 붙인 리스트 반환
     * 각 목록의 첫 항목에 날짜 문구를 설정
     */
    fun getCardList(): List<CardInfoEntity> {
        val cardInfoEntityListToday: MutableList<CardInfoEntity> = mutableListOf()
        val cardInfoEntityListTomorrow: MutableList<CardInfoEntity> = mutableListOf()

        contentList?.forEach {
            // Items whose favrDay is null or anything other than 1 or 2 are dropped.
            when (it.favrDay) {
                1 -> cardInfoEntityListToday.add(CardInfoEntity(it, isToday = true))
                2 -> cardInfoEntityListTomorrow.add(CardInfoEntity(it, isToday = false))
            }
        }

        if (cardInfoEntityListToday.size > 1) {
            // sortBy is stable, and a null rank sorts before any number.
            cardInfoEntityListToday.sortBy { it.contentEntity.favrDispRank }
        }
        cardInfoEntityListToday.getOrNull(0)?.dateText = "오늘"

        val calendar = Calendar.getInstance()
        // Tomorrow is taken from the device clock at call time. Calendar rolls over month and
        // year, so Dec 31 becomes Jan 1.
        calendar.add(Calendar.DATE, 1)
        val tomorrowDateText = TextFormatter.formatDate(calendar.time, DATE_FORMAT)

        if (cardInfoEntityListTomorrow.size > 1) {
            cardInfoEntityListTomorrow.sortBy { it.contentEntity.favrDispRank }
        }
        // If the formatter returns null, the first tomorrow card gets no caption.
        tomorrowDateText?.let {
            cardInfoEntityListTomorrow.getOrNull(0)?.dateText = it
        }

        return cardInfoEntityListToday + cardInfoEntityListTomorrow
    }

}
