package com.velbenor.cjmall.search.main.constants;

/**
 * 검색 관련 상수
 */
public class SearchConstants {

    // 데이터 키값들
    public static final String SEARCH_PARAM_KEYWORD = "k"; // 검색 키워드
    /**
     * Same value as SEARCH_PARAM_KEYWORD; both name the k parameter.
     */
    public static final String SEARCH_PARAM_K = "k"; // 검색어
    public static final String SEARCH_PARAM_SHOP_ID = "shop_id"; // 전문관 id
    public static final String SEARCH_PARAM_SEARCH_TYPE = "searchType"; // 검색 타입
    public static final String SEARCH_PARAM_SELECT_TAB = "selectTab"; // 처음에 선택할 탭

    public static final String SEARCH_VALUE_TYPE_SPE = "SPE"; // 전문관
    public static final String SEARCH_VALUE_TYPE_ALL = "ALL"; // 통합검색

    // 결과 값 타입들
    public static final String RESULT_SPECIAL = "result_special"; // 전문관 결과
    /**
     * These are the cases that SearchManager.getSearchResultUrl handles; any other type gives an
     * empty URL.
     */
    public static final String RESULT_CATEGORY = "result_category"; // 카테고리 결과
    public static final String RESULT_PRODUCT = "result_product"; // 상품 결과
}
