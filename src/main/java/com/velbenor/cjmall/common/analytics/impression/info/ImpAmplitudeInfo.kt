package com.velbenor.cjmall.common.analytics.impression.info

data class ImpAmplitudeInfo(
    private val itemListName: String, // 1. item_list_name : 추천상품 여부
    val listId: String, // 3. list_id : 노출기준 메타셋트
    val listName: String?, // 4. list_name : 앰플리튜드 list 이름
    private val listSeq: String, // 5. list_seq : 노출기준 메타셋트
    val listFrontSeq: String,
    private val homeTabCode: String?, // 7. home_tab_code: 홈 탭 코드
    private val pageUrl: String?, // 8. page_url : 권역
    private val pageParameter: String?, // 9. page_parameter: tvShopCode or planexhibitionNo
    private val adRecommendModelId: String?, // 10. ad_recommend_model_id : 추천상품의 모델 아이디
    private var onlyModuleInfo: Boolean = false,
    val items: MutableSet<ImpAmplitudeItemInfo> = mutableSetOf()
) {

    /**
     * 상품 정보 추가하기
     * 중복된 상품정보는 추가되지 않음
     */
    fun addItemInfo(itemInfo: ImpAmplitudeItemInfo?): Boolean {
        if (itemInfo != null) {
            // Duplicates are judged by the item's own equality, so re-adding an equal item leaves
            // the set unchanged.
            var contains = items.contains(itemInfo)
            if (!contains) {
                items.add(itemInfo)
            }
            // Returns true only when the item was newly added. A null item or a duplicate gives
            // false.
            return !contains
        }
        return false
    }

    // placeholder item filled with "DUMMY_INFO" values
    fun getDummyItem() : ImpAmplitudeItemInfo {
        // Only listId and listName come from this info. Every other text field is "DUMMY_INFO",
        // the flags are false and the list is empty.
        val dummy = "DUMMY_INFO"
        return ImpAmplitudeItemInfo(
            listId,
            listName,
            dummy,
            false,
            false,
            dummy,
            dummy,
            dummy,
            emptyList(),
            dummy,
            dummy,
            dummy,
            dummy,
            dummy,
            dummy,
            false,
            dummy,
            dummy,
            dummy,
            dummy,
            dummy,
            dummy
        )
    }

    /**
     * The key leaves out items and onlyModuleInfo, so infos that differ only in collected items
     * give equal keys.
     */
    fun toKey() = ImpAmplitudeInfoKey(
        itemListName = itemListName,
        listId = listId,
        listName = listName,
        listSeq = listSeq,
        listFrontSeq = listFrontSeq,
        homeTabCode = homeTabCode,
        pageUrl = pageUrl,
        pageParameter = pageParameter,
        adRecommendModelId = adRecommendModelId
    )
}
