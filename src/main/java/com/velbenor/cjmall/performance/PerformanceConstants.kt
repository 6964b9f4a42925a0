package com.velbenor.cjmall.performance

class PerformanceConstants {

    companion object {

        const val TAG = "[PERF_TEST]"

        /**
         * Compared as a string with the navigation type parsed from the WebView JSON. Only an
         * exact match records the WebView metrics.
         */
        const val WEBVIEW_NAVIGATION_TYPE_TRUE = "0"

        const val LOG : String = "Log"

        /**
         * [ TRACE NAMES]
         * - 1. 스플래시
         * - 2. 상품 상세 (일반상품)
         * - 3. 상품 상세 (번들상품)
         * - 4. 검색 결과
         * - 5. 상품 상세 셀렙샵
         */
        const val INIT_TRACE_NAME                : String      = "스플래시"
        /**
         * Trace names are the Korean labels listed above, in the same order.
         */
        const val PRODUCT_ITEM_TRACE_NAME        : String      = "상품상세_일반"
        const val PRODUCT_ITEM_BUNDLE_TRACE_NAME : String      = "상품상세_묶음"
        const val SEARCH_RESULT_TRACE_NAME       : String      = "검색결과"
        const val CELAB_STOP_TRACE_NAME          : String      = "상품상세_셀렙샵"



        /**
         * [ WEBVIEW : ATTRIBUTES ]
         */
        const val ATTRIBUTE_CUSTOM_NUMBER : String = "custNo"
        const val ATTRIBUTE_TYPE          : String = "type"

        /**
         * [WEBVIEW : METRIC] - [2.상품상세]
         */
        const val METRIC_CONNECT                        : String = "1_connect"
        const val METRIC_DOM_DOWNLOAD                   : String = "2_dom_download"
        const val METRIC_DOM_LOADING                    : String = "3_dom_loading"
        const val METRIC_DOM_INTERACTIVE                : String = "4_dom_interactive"
        const val METRIC_DOM_CONTENT_LOADED_EVENT_END   : String = "6_dom_content_loaded_event_end"
        const val METRIC_DOM_COMPLETE                   : String = "8_dom_complete"
        const val METRIC_LOAD_EVENT_END                 : String = "9_load_event_end"
        /**
         * The paint metrics take prefixes 5 and 7 so that, sorted by name, they fall between the
         * DOM metrics.
         */
        const val METRIC_FIRST_PAINT                    : String = "5_first_paint"
        const val METRIC_FIRST_CONTENTFUL_PAINT         : String = "7_first_contentful_paint"


        /**
         * [ 스플래시 ]
         */
        const val METRIC_INIT_REQUEST_INTRO                     : String = "1_api_intro_request"                    // intro sc 인트로 화면 요청
        /**
         * A request metric and its response metric share one numeric prefix and differ only in the
         * suffix.
         */
        const val METRIC_INIT_RESPONSE_INTRO                    : String = "1_api_intro_response"                   // intro sc 인트로 화면 응답
        const val METRIC_INIT_DOWNLOAD_START_IMAGE              : String = "2_resource_splash_request"              // intro sc - 서버 다운로드 -  로딩 이미지 request
        const val METRIC_INIT_DOWNLOAD_END_IMAGE                : String = "2_resource_splash_response"             // intro sc - 서버 다운로드 -  로딩 이미지 response
        const val METRIC_INIT_MAIN_TAB_POPUP_REQUEST_ITEM       : String = "3_api_main_tab_popup_item_request"      // intro sc 메인탭/팝업 상품리스트 화면 요청
        const val METRIC_INIT_MAIN_TAB_POPUP_RESPONSE_ITEM      : String = "3_api_main_tab_popup_item_response"     // intro sc 메인탭/팝업 상품리스트 화면 응답
        const val METRIC_INIT_BASE_COMPOSITE_REQUEST_ITEM       : String = "4_api_base_composite_item_request"      // intro sc 기반 조합 상품 요청
        const val METRIC_INIT_BASE_COMPOSITE_RESPONSE_ITEM      : String = "4_api_base_composite_item_response"     // intro sc 기반 조합 상품 응답
        const val METRIC_INIT_MAIN_POPUP_REQUEST_IMAGE          : String = "5_api_main_popup_request"               // 메인팝업 리스트 요청
        const val METRIC_INIT_MAIN_POPUP_RESPONSE_IMAGE         : String = "5_api_main_popup_response"              // 메인팝업 리스트 응답



        /**
         * [ HOME TAB METRIC ]
         */
        const val ATTRIBUTE_LOG_INTERVAL                 : String = "interval"
        const val ATTRIBUTE_LOG_TYPE                     : String = "log_type"
        const val ATTRIBUTE_LOG_FIREBASE_REMOTE_CONFIG_FETCH : String = "firebase_remoteconfig_fetch"
        const val ATTRIBUTE_HOME_TAB : String = "hmtab"

        const val METRIC_LOG_FIREBASE_ABTEST_NO_FETCH_YET : String = "noFetchYet"                 // No call to FirebaseRemoteConfig. fetch yet
        const val METRIC_LOG_FIREBASE_ABTEST_THROTTLED : String = "throttled"                     // Fetch operation throttled
        const val METRIC_LOG_FIREBASE_ABTEST_FAILURE : String = "failure"                         // Fetch failure

        // 홈탭 API 요청/응답
        const val METRIC_TAB_API_REQUEST : String = "1_api_newcontlist_request"
        /**
         * This uses the same 1_ prefix as the request metric, following the pairing used for the
         * splash metrics.
         */
        const val METRIC_TAB_API_RESPONSE : String = "1_api_newcontlist_response"
        const val HOME_TAB : String = "홈탭"

        /**
         * [ INIT DOWNLOAD METRIC ]
         */
        const val ATTRIBUTE_INIT_DOWNLOAD_TYPE                   : String = "download_type"

        /**
         * These are the allowed values of the download_type attribute.
         */
        const val ATTRIBUTE_INIT_DOWNLOAD_TYPE_GIF              : String = "gif"
        const val ATTRIBUTE_INIT_DOWNLOAD_TYPE_VIDEO            : String = "video"
        const val ATTRIBUTE_INIT_DOWNLOAD_TYPE_image            : String = "image"
    }
}
