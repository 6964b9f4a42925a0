package com.velbenor.cjmall.data.tab.component.home.component.module.curation.common

import com.velbenor.cjmall.domain.tab.component.home.component.module.curation.common.entity.CurationTitleEntity

object CurationConstants {
    // 큐레이션 타이틀 키워드 표시
    private const val KEYWORD_START = "<b>"
    private const val KEYWORD_END = "</b>"

    /**
     * Removes the keyword marks from the title and records each keyword's place; last is the end
     * index, exclusive, as CurationTitleView reads it.
     */
    fun arrangeCurationTitle(title: String?): CurationTitleEntity? {
        title ?: return null
        val text = StringBuilder()
        val keywordRangeList = ArrayList<IntRange>()
        var index = 0
        while (index < title.length) {
            val start = title.indexOf(KEYWORD_START, index)
            val end = if (start < 0) -1 else title.indexOf(KEYWORD_END, start + KEYWORD_START.length)
            if (end < 0) {
                text.append(title, index, title.length)
                break
            }
            text.append(title, index, start)
            val from = text.length
            text.append(title, start + KEYWORD_START.length, end)
            keywordRangeList.add(IntRange(from, text.length))
            index = end + KEYWORD_END.length
        }
        return CurationTitleEntity(text.toString(), keywordRangeList)
    }
}
