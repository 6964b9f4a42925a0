package com.velbenor.cjmall.common.analytics.impression.info

/**
 * All fields are private, so the key serves only for data-class equality and hashing over these
 * nine list-level values.
 */
data class ImpAmplitudeInfoKey(
    private val itemListName: String, // 1. item_list_name : 추천상품 여부, home:in-house, hb:..
    private val listId: String, // 3. list_id : 선택모듈일경우 모듈명이 들어가고 일반 모듈인경우 list_id
    private val listName: String?, // 4. home:게시매장(해당값이 없을 경우 home 으로 고정), BDA:브랜드명, PG:매장명
    private val listSeq: String, // 5. list_seq : 랭킹모듈일 경우는 발송 api에서 받은 displayMSeq 고 일반 모듈 일경우 0
    private val listFrontSeq: String,
    private val homeTabCode: String?,
    private val pageUrl: String?,
    private val pageParameter: String?,
    private val adRecommendModelId: String?
)
