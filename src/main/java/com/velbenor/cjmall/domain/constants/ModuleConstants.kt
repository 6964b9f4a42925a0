/*
 * Defines the string identifiers of screen modules and the integer codes they resolve to, then
 * joins them in the mutable map MODULE_TYPE. Code that receives a module type string looks it up
 * in MODULE_TYPE to get its Int code, while the constants themselves only name those literals. The
 * map is filled once, when ModuleConstants is first initialized, by an init block that calls put
 * for each pair and then adds every tpCd/code pair from ModuleTypeConstants.values(). Because that
 * loop runs last, a tpCd equal to one of the strings above replaces the code put here. A string
 * with neither a put call nor a matching tpCd gets null from MODULE_TYPE.get.
 */
package com.velbenor.cjmall.domain.constants

/**
 * Holds its members as a singleton. The const vals are compile-time constants, so Kotlin callers
 * get the literal inlined and must be recompiled when a value here changes, while MODULE_TYPE is a
 * real field read at run time.
 */
object ModuleConstants {

    // 모듈 타입
    const val MODULE_TYPE_DM0001A = "DM0001A"
    /**
     * MODULE_TYPE uses each string value as a key, not the constant name, and String keys in a
     * HashMap match only on exact, case-sensitive equality. For example "DM0001B" resolves to 2,
     * while "dm0001b" or "DM0001B " resolves to nothing unless ModuleTypeConstants supplies that
     * text.
     */
    const val MODULE_TYPE_DM0001B = "DM0001B"
    const val MODULE_TYPE_DM0001C = "DM0001C"
    const val MODULE_TYPE_DM0001D = "DM0001D"
    const val MODULE_TYPE_DM0001E = "DM0001E"
    const val MODULE_TYPE_DM0002A = "DM0002A"
    const val MODULE_TYPE_DM0002B = "DM0002B"
    const val MODULE_TYPE_DM0002C = "DM0002C"
    const val MODULE_TYPE_DM0003A = "DM0003A"
    const val MODULE_TYPE_DM0003B = "DM0003B"
    const val MODULE_TYPE_DM0003C = "DM0003C"
    const val MODULE_TYPE_DM0004A = "DM0004A"
    const val MODULE_TYPE_DM0004B = "DM0004B"
    const val MODULE_TYPE_DM0004C = "DM0004C"
    const val MODULE_TYPE_DM0004D = "DM0004D"
    const val MODULE_TYPE_DM0004E = "DM0004E"
    const val MODULE_TYPE_DM0004F = "DM0004F"
    const val MODULE_TYPE_DM0005A = "DM0005A"
    const val MODULE_TYPE_DM0005B = "DM0005B"
    const val MODULE_TYPE_DM0005C = "DM0005C"
    const val MODULE_TYPE_DM0006A = "DM0006A"
    const val MODULE_TYPE_DM0006D = "DM0006D"
    const val MODULE_TYPE_DM0008A = "DM0008A"
    const val MODULE_TYPE_DM0008C = "DM0008C"
    const val MODULE_TYPE_DM0009A = "DM0009A"
    const val MODULE_TYPE_DM0010A = "DM0010A"
    const val MODULE_TYPE_DM0010B = "DM0010B"
    const val MODULE_TYPE_DM0011B = "DM0011B"
    /**
     * Suffixed variants are separate keys with their own codes, not aliases of the base type:
     * "DM0011B_TAB" maps to 57 while "DM0011B" maps to 28. A new suffixed variant resolves to a
     * code only once it has its own put call here or a tpCd in ModuleTypeConstants.
     */
    const val MODULE_TYPE_DM0011B_TAB = "DM0011B_TAB"
    const val MODULE_TYPE_DM0014A = "DM0014A"
    const val MODULE_TYPE_DM0014A_PRODUCT = "DM0014A_PRODUCT"
    const val MODULE_TYPE_DM0015A = "DM0015A"
    const val MODULE_TYPE_DM0017A = "DM0017A"
    const val MODULE_TYPE_DM0017B = "DM0017B"
    const val MODULE_TYPE_DM0017C = "DM0017C"
    const val MODULE_TYPE_DM0017D = "DM0017D"
    const val MODULE_TYPE_DM0019B = "DM0019B"
    const val MODULE_TYPE_DM0021A = "DM0021A"
    const val MODULE_TYPE_DM0022A = "DM0022A"
    const val MODULE_TYPE_DM0024B = "DM0024B"
    const val MODULE_TYPE_DM0024C = "DM0024C"
    const val MODULE_TYPE_DM0024E = "DM0024E"
    /**
     * The init block puts only the base DM0024E. A lookup of "DM0024E_550" in MODULE_TYPE, and
     * likewise of "DM0032C_550", therefore finds a code only through ModuleTypeConstants.
     */
    const val MODULE_TYPE_DM0024E_550 = "DM0024E_550"
    const val MODULE_TYPE_DM0030A = "DM0030A"
    const val MODULE_TYPE_DM0030_HEADER = "DM0030_HEADER"
    const val MODULE_TYPE_DM0032C = "DM0032C"
    const val MODULE_TYPE_DM0032C_550 = "DM0032C_550"
    const val MODULE_TYPE_DM0032D = "DM0032D"
    const val MODULE_TYPE_DM0032E = "DM0032E"
    const val MODULE_TYPE_DM0032F = "DM0032F"
    const val MODULE_TYPE_DMDL01_DMDL02_IMAGE_PRODUCT = "DMDL01_DMDL02_IMAGE_PRODUCT"
    const val MODULE_TYPE_DM0041A = "DM0041A"
    const val MODULE_TYPE_DM0041B = "DM0041B"
    const val MODULE_TYPE_DM0042A = "DM0042A"
    const val MODULE_TYPE_DM0042B = "DM0042B"
    const val MODULE_TYPE_DM0042C = "DM0042C"
    const val MODULE_TYPE_DM0042D = "DM0042D"
    const val MODULE_TYPE_DM0042E = "DM0042E"
    const val MODULE_TYPE_DM0042F = "DM0042F"
    const val MODULE_TYPE_DM0043A = "DM0043A"
    const val MODULE_TYPE_DM0033A = "DM0033A"
    const val MODULE_TYPE_DM0033B = "DM0033B"
    const val MODULE_TYPE_DM0033C = "DM0033C"
    const val MODULE_TYPE_DM0033D = "DM0033D"
    const val MODULE_TYPE_DM0035A_TAB = "DM0035A_TAB"
    const val MODULE_TYPE_DM0035A = "DM0035A"
    const val MODULE_TYPE_DM0046A = "DM0046A"
    const val MODULE_TYPE_DM0044A_TIMELINE = "DM0044A_TIMELINE"
    const val MODULE_TYPE_DM0044A_GALLERY = "DM0044A_GALLERY"
    const val MODULE_TYPE_DM0044A = "DM0044A"
    const val MODULE_TYPE_DM0044B_TIMELINE = "DM0044B_TIMELINE"
    const val MODULE_TYPE_DM0044B_GALLERY  ="DM0044B_GALLERY"
    const val MODULE_TYPE_DM0044B ="DM0044B"
    const val MODULE_TYPE_DM0048A = "DM0048A"      // Second Title
    const val MODULE_TYPE_DM0049B = "DM0049B"      // 라면형 버튼
    const val MODULE_TYPE_DM0052A = "DM0052A"      // 이색상품
    const val MODULE_TYPE_DM0054A = "DM0054A"      // 실시간 매진임박
    const val MODULE_TYPE_DM0055A = "DM0055A"
    const val MODULE_TYPE_DM0056A = "DM0056A"      // OnlyOneProduct
    const val MODULE_TYPE_DM0056B = "DM0056B"      // MdPick
    const val MODULE_TYPE_DM0057A = "DM0057A"      // 알럿 태그
    const val MODULE_TYPE_TITLE = "TITLE"           // 모듈 제목
    /**
     * The value repeats the constant name, so the key the map matches is the full text
     * "MODULE_TYPE_BOTTOM_MORE_BUTTON". Its code is the differently named
     * MODULE_TYPE_CODE_PRODUCT_BOTTOM_MORE_BUTTON, 148.
     */
    const val MODULE_TYPE_BOTTOM_MORE_BUTTON = "MODULE_TYPE_BOTTOM_MORE_BUTTON"    // Bottom the more button
    const val MODULE_TYPE_RANKING_PRODUCT = "RANKING_PRODUCT"       // 실시간 랭킹 상품
    const val MODULE_TYPE_RANKING_FILTER = "RANKING_FILTER"         // 실시간 랭킹 필터

    const val MODULE_TYPE_DM0058A = "DM0058A"              // 브랜드관 인기키워드
    const val MODULE_TYPE_DM0058A_TAB = "DM0058A_TAB"
    const val MODULE_TYPE_DM0058A_ROLLING_KEYWORD = "DM0058A_ROLLING_KEYWORD"
    /**
     * Name and value differ here: the key stored in MODULE_TYPE is "DM0058A_ROLLING_BRAND_KEYWORD"
     * (code 131), so an incoming "DM0058A_ROLLING_BRAND" does not match it. The next constant
     * likewise stores "DM0058A_BRAND_KEYWORD" (155).
     */
    const val MODULE_TYPE_DM0058A_ROLLING_BRAND = "DM0058A_ROLLING_BRAND_KEYWORD"
    const val MODULE_TYPE_DM0058A_BRAND = "DM0058A_BRAND_KEYWORD"
    const val MODULE_TYPE_DM0058A_KEYWORD = "DM0058A_KEYWORD"

    const val MODULE_TYPE_DM0059A = "DM0059A"              // 브랜드관 인트로 텍스트
    const val MODULE_TYPE_DM0059B = "DM0059B"              // 브랜드관 프로모션 (1Depth Tab)
    const val MODULE_TYPE_DM0059C = "DM0059C"              // 브랜드관 프로모션 (1Depth Carousel)
    const val MODULE_TYPE_DM0059D = "DM0059D"              // 모델별 상품 리스트 (비쥬얼)
    const val MODULE_TYPE_DM0060A = "DM0060A"              // 브랜드관 프로모션 (2Depth Tab)
    const val MODULE_TYPE_DM0060A_EVENT = "DM0060A_EVENT"  // 이벤트
    const val MODULE_TYPE_DM0059B_TAB = "DM0059B_TAB"
    const val MODULE_TYPE_DM0061A = "DM0061A"              // 브랜드관 인트로 텍스트
    const val MODULE_TYPE_DM0061B = "DM0061B"              // 브랜드관 인트로 텍스트
    const val MODULE_TYPE_DM0061C = "DM0061C"              // 브랜드관 인트로 텍스트
    const val MODULE_TYPE_DM0062A = "DM0062A"              // 브랜드관 카테고리 BI
    const val MODULE_TYPE_DM0062B = "DM0062B"              // 브랜드관 프로모션(카테고리형)
    const val MODULE_TYPE_DM0063A = "DM0063A"              // 브랜드관 추천 상품
    const val MODULE_TYPE_DM0064A = "DM0064A"              // 모델형 셋트상품
    const val MODULE_TYPE_DM0006E = "DM0006E"              // 브랜드관 추천키워드
    const val MODULE_TYPE_DM0065A_CONTENT = "DM0065A_CONTENT"
    const val MODULE_TYPE_DM0065A_TAB = "DM0065A_TAB"
    const val MODULE_TYPE_DM0065A = "DM0065A"              // 브랜드관 메인 > 추천기획전/브랜드
    const val MODULE_TYPE_DM0068A = "DM0068A"              // 솔루션 스페셜 모듈
    const val MODULE_TYPE_DM0071A = "DM0071A"
    const val MODULE_TYPE_DM0071A_TAB = "DM0071A_TAB"
    const val MODULE_TYPE_DM0073A = "DM0073A"

    // 히트 상품 업로드 + 비디오 리스트
    const val MODULE_TYPE_DM0077A = "DM0077A"
    const val MODULE_TYPE_DM0078A = "DM0078A"
    const val MODULE_TYPE_DM0078A_VIDEO = "DM0078A_VIDEO"
    const val MODULE_TYPE_DM0078A_PRODUCT = "DM0078A_PRODUCT"
    const val MODULE_TYPE_DM0079A = "DM0079A"

    /**
     * Some TV constants have no letter in their names but carry one in their values:
     * MODULE_TYPE_DMTV01 is "DMTV01A" and MODULE_TYPE_DMTV04 is "DMTV04A". The DMTV01 and DMTV04
     * entries put in MODULE_TYPE use the longer _TV_REP_ and _TV_RANKING_ strings instead, so
     * looking up "DMTV01A" or "DMTV04A" depends on ModuleTypeConstants.
     */
    const val MODULE_TYPE_DMTV01 = "DMTV01A"
    const val MODULE_TYPE_DMTV02A = "DMTV02A"
    const val MODULE_TYPE_DMTV03A = "DMTV03A"
    const val MODULE_TYPE_DMTV03A_BANNER = "DMTV03A_BANNER"
    const val MODULE_TYPE_DMTV03A_PRODUCT = "DMTV03A_PRODUCT"
    const val MODULE_TYPE_DMTV04 = "DMTV04A"
    const val MODULE_TYPE_DMTV04_TV_RANKING_TAB = "DMTV04_TV_RANKING_TAB"
    const val MODULE_TYPE_DMTV04_TV_RANKING_PRODUCT = "DMTV04_TV_RANKING_PRODUCT"
    /**
     * The value has no module prefix, so the key is just "LANDING_BUTTON", and it resolves to 166.
     */
    const val MODULE_TYPE_COMMON_LANDING_BUTTON = "LANDING_BUTTON"
    
    // TV방송
    const val MODULE_TYPE_DMTV01_TV_REP_PRODUCT_MODULE = "DMTV01_TV_REP_PRODUCT_MODULE"
    const val MODULE_TYPE_DMTV01_TV_REP_LIVE_MODULE = "DMTV01_TV_REP_LIVE_MODULE"
    const val MODULE_TYPE_DMTV01_TV_REP_LIVE_RELATED_MODULE = "DMTV01_TV_REP_LIVE_RELATED_MODULE"

    // broadcast(seg)
    const val MODULE_TYPE_BROADCAST_SCHEDULE_MAIN = "BROADCAST_SCHEDULE_MAIN"        // 방송 일정 상품 Feed
    const val MODULE_TYPE_BROADCAST_SCHEDULE_SUB = "BROADCAST_SCHEDULE_SUB"          // 방송 일정 상품 Feed
    const val MODULE_TYPE_BROADCAST_SCHEDULE_RECOMMEND = "BROADCAST_SCHEDULE_RECOMMEND"  // 방송 일정 상품 추천 Feed

    // 업무용채널
    const val MODULE_TYPE_DMBR01 = "DMBR01A" // batti
    /**
     * As in the TV group, these values end in A although the names do not. MODULE_TYPE_DMBR02 is
     * "DMBR02A", which the map resolves to 170.
     */
    const val MODULE_TYPE_DMBR02 = "DMBR02A" // special price for batti users
    const val MODULE_TYPE_DMBR03 = "DMBR03A" // exclusive product for batti users
    const val MODULE_TYPE_DMBR04 = "DMBR04A" // ranking guide list for special events
    const val MODULE_TYPE_DMBR05 = "DMBR05A" // ranking banner post / recommended category product
    const val MODULE_TYPE_DMBR05_RECOMMENDED = "DMBR05A_RECOMMENDED" // recommended category product list
    const val MODULE_TYPE_DMBR05_LOADING = "DMBR05A_LOADING" // loading
    const val MODULE_TYPE_DMBR05_RANKING = "DMBR05A_RANKING" // ranking list

    // 딜라이브용
    const val MODULE_TYPE_DMDL01 = "DMDL01A" // 딜라이브 알뜰구매
    /**
     * Name and value differ here too: MODULE_TYPE_DMDL01_IMAGE_PRODUCT holds "DMDL01_PRODUCT", and
     * that shorter text is the key resolving to 177. For this group the put calls use the product,
     * content and category strings, plus "DMDL04A". A lookup of letter types such as "DMDL01A",
     * "DMDL03A" or "DMDL05A" therefore depends on ModuleTypeConstants.
     */
    const val MODULE_TYPE_DMDL01_IMAGE_PRODUCT = "DMDL01_PRODUCT" // 단일 상품
    const val MODULE_TYPE_DMDL02 = "DMDL02A" // 딜라이브 받는곳
    const val MODULE_TYPE_DMDL02_IMAGE_PRODUCT = "DMDL02_PRODUCT" // 단일 상품
    const val MODULE_TYPE_DMDL03A = "DMDL03A" // 딜라이브 프라임관
    const val MODULE_TYPE_DMDL03B = "DMDL03B" // 딜라이브 프라임관
    const val MODULE_TYPE_DMDL03_VIDEO_PRODUCT_A = "DMDL03A_PRODUCT"
    const val MODULE_TYPE_DMDL03_VIDEO_PRODUCT_B = "DMDL03B_PRODUCT"
    const val MODULE_TYPE_DMDL04 = "DMDL04A" // 딜라이브 구해줘
    const val MODULE_TYPE_DMDL05A = "DMDL05A" // 딜라이브 추천관 - 신상품
    const val MODULE_TYPE_DMDL05B = "DMDL05B" // 딜라이브 추천관 - 추천기획전
    /**
     * The A suffix appears only in this value, "DMDL05A_CONTENT" (181), while the matching product
     * value is "DMDL05_PRODUCT" (182) without it.
     */
    const val MODULE_TYPE_DMDL05_CONTENT = "DMDL05A_CONTENT" // 딜라이브 추천관 - 신상품
    const val MODULE_TYPE_DMDL05_PRODUCT = "DMDL05_PRODUCT" // 딜라이브 추천관 - 신상품
    const val MODULE_TYPE_DMDL06A = "DMDL06A" // 딜라이브 제철상품
    const val MODULE_TYPE_DMDL06_DMDL07_CATEGORY = "DMDL06_DMDL07_CATEGORY" // category
    const val MODULE_TYPE_DMDL06_PRODUCT = "DMDL06_PRODUCT" // product - horizontal slide - 제철상품
    const val MODULE_TYPE_DMDL07A = "DMDL07A" // 딜라이브 추천관 - 추천기획전
    const val MODULE_TYPE_DMDL07_PRODUCT = "DMDL07_PRODUCT" // product - horizontal slide - 추천기획전
    /**
     * The value "DMDL06_DMDL07_IMAGE_PRODUCT" differs both from the constant name and from the
     * DMDL01_DMDL02 image product string declared earlier.
     */
    const val MODULE_TYPE_DMDL06_DMDL07_PRODUCT = "DMDL06_DMDL07_IMAGE_PRODUCT" // Luxury & Fashion

    // 1000번대 공통모듈
    const val MODULE_TYPE_TOP_BLANK = "TOP_BLANK" // 모듈변환형
    const val MODULE_TYPE_BOTTOM_BLANK = "BOTTOM_BLANK"

    // 코드번호
    const val MODULE_TYPE_CODE_DM0001A = 1
    /**
     * These Int values are what MODULE_TYPE returns, and they follow declaration order only at the
     * start. From DM0001A = 1 through DM0006A = 19 they rise by one, then skip to 22 for DM0008A.
     * Later values such as DM0010B = 139 sit far from their neighbours, so the next free code
     * cannot be inferred from position.
     */
    const val MODULE_TYPE_CODE_DM0001B = 2
    const val MODULE_TYPE_CODE_DM0001C = 3
    const val MODULE_TYPE_CODE_DM0001D = 4
    const val MODULE_TYPE_CODE_DM0001E = 5
    const val MODULE_TYPE_CODE_DM0002A = 6
    const val MODULE_TYPE_CODE_DM0002B = 7
    const val MODULE_TYPE_CODE_DM0002C = 8
    const val MODULE_TYPE_CODE_DM0003A = 9
    const val MODULE_TYPE_CODE_DM0003B = 10
    const val MODULE_TYPE_CODE_DM0003C = 11
    const val MODULE_TYPE_CODE_DM0004A = 12
    const val MODULE_TYPE_CODE_DM0004B = 13
    const val MODULE_TYPE_CODE_DM0004C = 14
    const val MODULE_TYPE_CODE_DM0004D = 15
    const val MODULE_TYPE_CODE_DM0005A = 16
    const val MODULE_TYPE_CODE_DM0005B = 17
    const val MODULE_TYPE_CODE_DM0005C = 18
    const val MODULE_TYPE_CODE_DM0006A = 19
    const val MODULE_TYPE_CODE_DM0008A = 22
    const val MODULE_TYPE_CODE_DM0008C = 24
    const val MODULE_TYPE_CODE_DM0009A = 25
    const val MODULE_TYPE_CODE_DM0010A = 26
    const val MODULE_TYPE_CODE_DM0010B = 139
    const val MODULE_TYPE_CODE_DM0011B = 28
    const val MODULE_TYPE_CODE_DM0014A = 31
    /**
     * The code name drops the A that its paired string constant MODULE_TYPE_DM0014A_PRODUCT has.
     * The put call near the end of the map links "DM0014A_PRODUCT" to 159.
     */
    const val MODULE_TYPE_CODE_DM0014_PRODUCT = 159
    const val MODULE_TYPE_CODE_DM0015A = 35
    const val MODULE_TYPE_CODE_DM0017A = 42
    const val MODULE_TYPE_CODE_DM0017B = 43
    const val MODULE_TYPE_CODE_DM0017C = 44
    const val MODULE_TYPE_CODE_DM0017D = 45
    const val MODULE_TYPE_CODE_DM0019B = 48
    const val MODULE_TYPE_CODE_DM0021A = 50
    const val MODULE_TYPE_CODE_DM0022A = 51
    const val MODULE_TYPE_CODE_DM0024B = 53
    const val MODULE_TYPE_CODE_DM0024C = 54
    const val MODULE_TYPE_CODE_DM0024E = 109
    const val MODULE_TYPE_CODE_DM0011B_TAB = 57
    const val MODULE_TYPE_CODE_DM0030A = 68
    const val MODULE_TYPE_CODE_DM0030_HEADER = 72
    const val MODULE_TYPE_CODE_DM0006D = 76
    const val MODULE_TYPE_CODE_DM0032C = 77
    const val MODULE_TYPE_CODE_DM0032D = 140
    const val MODULE_TYPE_CODE_DM0032E = 197
    const val MODULE_TYPE_CODE_DM0032F = 198
    const val MODULE_TYPE_CODE_DM0004E = 81
    const val MODULE_TYPE_CODE_DM0042A = 89
    const val MODULE_TYPE_CODE_DM0042B = 90
    const val MODULE_TYPE_CODE_DM0042C = 91
    const val MODULE_TYPE_CODE_DM0042D = 92
    const val MODULE_TYPE_CODE_DM0042E = 93
    const val MODULE_TYPE_CODE_DM0042F = 94
    const val MODULE_TYPE_CODE_DM0041A = 95
    const val MODULE_TYPE_CODE_DM0041B = 96
    const val MODULE_TYPE_CODE_DM0033A = 73
    const val MODULE_TYPE_CODE_DM0033B = 74
    const val MODULE_TYPE_CODE_DM0033C = 75
    const val MODULE_TYPE_CODE_DM0033D = 149
    const val MODULE_TYPE_CODE_DM0035A_TAB = 101
    const val MODULE_TYPE_CODE_DM0035A = 102
    const val MODULE_TYPE_CODE_DM0038A = 103
    const val MODULE_TYPE_CODE_DM0043A = 115
    const val MODULE_TYPE_CODE_DM0046A = 107
    /**
     * The timeline, gallery and base variants of DM0044A get 104, 105 and 108, while DM0044B uses
     * the same three suffixes with 122, 123 and 124. The code is picked by the full string, suffix
     * included.
     */
    const val MODULE_TYPE_CODE_DM0044A_TIMELINE = 104
    const val MODULE_TYPE_CODE_DM0044A_GALLERY = 105
    const val MODULE_TYPE_CODE_DM0044A = 108
    const val MODULE_TYPE_CODE_DM0044B_TIMELINE = 122
    const val MODULE_TYPE_CODE_DM0044B_GALLERY  = 123
    const val MODULE_TYPE_CODE_DM0044B = 124
    const val MODULE_TYPE_CODE_TITLE = 110           // 모듈 제목
    const val MODULE_TYPE_CODE_DM0048A = 111         // Second Title
    const val MODULE_TYPE_CODE_DM0049B = 113         // 라면형 버튼 tag
    const val MODULE_TYPE_CODE_DM0052A = 116         // 이색상품
    const val MODULE_TYPE_CODE_DM0054A = 118         // 실시간 매진임박
    const val MODULE_TYPE_CODE_DM0055A = 119
    const val MODULE_TYPE_CODE_DM0056A = 120         // OnlyOneProduct
    const val MODULE_TYPE_CODE_DM0056B = 121         // MdPick
    const val MODULE_TYPE_CODE_DM0057A = 125         // 알럿 태그
    const val MODULE_TYPE_CODE_DM0058A = 126         // 브랜드관 인기키워드
    /**
     * DM0058A and its tab and keyword variants spread over 126, 129, 131, 132, 155 and 156.
     * Rolling keyword is 132 and rolling brand is 131, the reverse of their declaration order.
     */
    const val MODULE_TYPE_CODE_DM0058A_TAB = 129
    const val MODULE_TYPE_CODE_DM0058A_ROLLING_KEYWORD = 132
    const val MODULE_TYPE_CODE_DM0058A_ROLLING_BRAND = 131
    const val MODULE_TYPE_CODE_DM0058A_BRAND = 155
    const val MODULE_TYPE_CODE_DM0058A_KEYWORD = 156

    const val MODULE_TYPE_CODE_DM0059A = 127         // 브랜드관 인트로 텍스트
    const val MODULE_TYPE_CODE_DM0059B = 134         // 브랜드관 프로모션 (1Depth Tab)
    const val MODULE_TYPE_CODE_DM0059B_TAB = 135
    const val MODULE_TYPE_CODE_DM0059C = 158         // 브랜드관 프로모션 (1Depth Carousel)
    const val MODULE_TYPE_CODE_DM0059D = 188         // 모델별 상품 리스트 (비쥬얼)
    const val MODULE_TYPE_CODE_DM0060A = 128         // 브랜드관 프로모션 (2Depth Tab)
    const val MODULE_TYPE_CODE_DM0060A_EVENT = 133   // 이벤트
    const val MODULE_TYPE_CODE_DM0061A = 136         // 브랜드관 인트로 텍스트
    const val MODULE_TYPE_CODE_DM0061B = 137         // 브랜드관 인트로 텍스트
    const val MODULE_TYPE_CODE_DM0061C = 189          // 브랜드관 인트로 이미지
    const val MODULE_TYPE_CODE_DM0062A = 138         // 브랜드관 카테고리 BI
    const val MODULE_TYPE_CODE_DM0062B = 190         // 브랜드관 카테고리 BI
    const val MODULE_TYPE_CODE_DM0064A = 141         // 모델형 셋트상품
    const val MODULE_TYPE_CODE_DM0063A = 142         // 브랜드관 추천 상품
    const val MODULE_TYPE_CODE_DM0006E = 143         // 브랜드관 추천키워드
    const val MODULE_TYPE_CODE_DM0065A_CONTENT = 144
    const val MODULE_TYPE_CODE_DM0065A_TAB = 145
    const val MODULE_TYPE_CODE_DM0068A = 151         // 솔루션 스페셜 모듈
    const val MODULE_TYPE_CODE_DM0071A = 153
    const val MODULE_TYPE_CODE_DM0071A_TAB = 152
    const val MODULE_TYPE_CODE_DM0004F = 154

    const val MODULE_TYPE_CODE_DMTV04_TV_RANKING_TAB = 167
    const val MODULE_TYPE_CODE_DMTV04_TV_RANKING_PRODUCT = 168
    const val MODULE_TYPE_CODE_PRODUCT_BOTTOM_MORE_BUTTON = 148
    const val MODULE_TYPE_CODE_RANKING_PRODUCT = 130     // 실시간 랭킹 상품
    const val MODULE_TYPE_CODE_RANKING_FILTER = 157      // 실시간 랭킹 필터

    const val MODULE_TYPE_CODE_DMTV02A = 162
    /**
     * The code names drop the A that the paired strings carry: "DMTV03A_BANNER" resolves to 163
     * and "DMTV03A_PRODUCT" to 164.
     */
    const val MODULE_TYPE_CODE_DMTV03_BANNER = 163
    const val MODULE_TYPE_CODE_DMTV03_PRODUCT = 164
    const val MODULE_TYPE_CODE_COMMON_LANDING_BUTTON = 166
    
    // TV 모듈
    const val MODULE_TYPE_CODE_DMTV01_TV_REP_PRODUCT_MODULE = 161
    /**
     * These codes are not in declaration order. The product module, declared first, is 161, the
     * live module is 160, and the related live module is 187.
     */
    const val MODULE_TYPE_CODE_DMTV01_TV_REP_LIVE_MODULE = 160
    const val MODULE_TYPE_CODE_DMTV01_TV_REP_LIVE_RELATED_MODULE = 187

    // 업무용채널
    const val MODULE_TYPE_CODE_DMBR01 = 169 // batti
    const val MODULE_TYPE_CODE_DMBR02 = 170 // special price for batti users
    const val MODULE_TYPE_CODE_DMBR03 = 171 // exclusive product for batti users
    const val MODULE_TYPE_CODE_DMBR04 = 172 // ranking guide list for special events
    const val MODULE_TYPE_CODE_DMBR05 = 173 // ranking banner post / recommended category product
    const val MODULE_TYPE_CODE_DMBR05_RECOMMENDED = 174 // recommended category product list
    const val MODULE_TYPE_CODE_DMBR05_LOADING = 175 // loading
    const val MODULE_TYPE_CODE_DMBR05_RANKING = 176 // ranking list

    // 딜라이브용
    const val MODULE_TYPE_CODE_DMDL01_IMAGE_PRODUCT = 177 // 딜라이브 알뜰구매
    const val MODULE_TYPE_CODE_DMDL02_IMAGE_PRODUCT = 178 // 딜라이브 받는곳
    /**
     * DMDL03 A and B are keyed by "DMDL03A_PRODUCT" and "DMDL03B_PRODUCT", which resolve to 179
     * and 191.
     */
    const val MODULE_TYPE_CODE_DMDL03_VIDEO_PRODUCT_A = 179 // 딜라이브 프라임관 A(vertical)
    const val MODULE_TYPE_CODE_DMDL03_VIDEO_PRODUCT_B = 191 // 딜라이브 프라임관 B(horizontal)
    const val MODULE_TYPE_CODE_DMDL04 = 180 // 딜라이브 구해줘
    const val MODULE_TYPE_CODE_DMDL05_CONTENT = 181 // 딜라이브 추천관 - 신상품
    const val MODULE_TYPE_CODE_DMDL05_PRODUCT = 182 // 딜라이브 추천관 - 신상품
    const val MODULE_TYPE_CODE_DMDL06_DMDL07_CATEGORY = 183 // category
    const val MODULE_TYPE_CODE_DMDL06_PRODUCT = 184 // product - horizontal slide - 제철상품
    const val MODULE_TYPE_CODE_DMDL07_PRODUCT = 185 // product - horizontal slide - 추천기획전

    const val MODULE_TYPE_CODE_DM0073 = 186 // 솔루션 앱 버전 확인 모듈 (dynamic module API 아님.)

    // 히트 상품 업로드 + 비디오 리스트
    const val MODULE_TYPE_CODE_DM0077A = 192
    const val MODULE_TYPE_CODE_DM0078A = 193
    /**
     * DM0077A through DM0079A take the consecutive block 192 to 196, including the video and
     * product variants of DM0078A.
     */
    const val MODULE_TYPE_CODE_DM0078A_VIDEO = 194
    const val MODULE_TYPE_CODE_DM0078A_PRODUCT = 195
    const val MODULE_TYPE_CODE_DM0079A = 196

    // 1000번대 공통모듈
    const val MODULE_TYPE_CODE_TOP_BLANK = 1000     // 모듈변환형
    /**
     * The 1000 range keeps the two blank entries apart from the module codes, which all stay below
     * 200, and from the literals 995 to 997 put for the broadcast schedule strings. "TOP_BLANK"
     * resolves to 1000 and "BOTTOM_BLANK" to 1001.
     */
    const val MODULE_TYPE_CODE_BOTTOM_BLANK = 1001

    @JvmField
    var MODULE_TYPE: HashMap<String, Int> = object : HashMap<String, Int>() {
        // The map is an anonymous HashMap subclass whose init block runs while MODULE_TYPE is
        // initialized, on first access to ModuleConstants, so every put below happens before any
        // reader gets the map. HashMap.put replaces the value of an existing key, so when two
        // calls use the same string the later one wins.
        init {
            put(MODULE_TYPE_DM0001A, MODULE_TYPE_CODE_DM0001A)
            put(MODULE_TYPE_DM0001B, MODULE_TYPE_CODE_DM0001B)
            put(MODULE_TYPE_DM0001C, MODULE_TYPE_CODE_DM0001C)
            put(MODULE_TYPE_DM0001D, MODULE_TYPE_CODE_DM0001D)
            put(MODULE_TYPE_DM0001E, MODULE_TYPE_CODE_DM0001E)
            put(MODULE_TYPE_DM0002A, MODULE_TYPE_CODE_DM0002A)
            put(MODULE_TYPE_DM0002B, MODULE_TYPE_CODE_DM0002B)
            put(MODULE_TYPE_DM0002C, MODULE_TYPE_CODE_DM0002C)
            put(MODULE_TYPE_DM0003A, MODULE_TYPE_CODE_DM0003A)
            put(MODULE_TYPE_DM0003B, MODULE_TYPE_CODE_DM0003B)
            put(MODULE_TYPE_DM0003C, MODULE_TYPE_CODE_DM0003C)
            put(MODULE_TYPE_DM0004A, MODULE_TYPE_CODE_DM0004A)
            put(MODULE_TYPE_DM0004B, MODULE_TYPE_CODE_DM0004B)
            put(MODULE_TYPE_DM0004C, MODULE_TYPE_CODE_DM0004C)
            put(MODULE_TYPE_DM0004D, MODULE_TYPE_CODE_DM0004D)
            put(MODULE_TYPE_DM0005A, MODULE_TYPE_CODE_DM0005A)
            put(MODULE_TYPE_DM0005B, MODULE_TYPE_CODE_DM0005B)
            put(MODULE_TYPE_DM0005C, MODULE_TYPE_CODE_DM0005C)
            put(MODULE_TYPE_DM0006A, MODULE_TYPE_CODE_DM0006A)
            put(MODULE_TYPE_DM0008A, MODULE_TYPE_CODE_DM0008A)
            put(MODULE_TYPE_DM0008C, MODULE_TYPE_CODE_DM0008C)
            put(MODULE_TYPE_DM0009A, MODULE_TYPE_CODE_DM0009A)
            put(MODULE_TYPE_DM0010A, MODULE_TYPE_CODE_DM0010A)
            put(MODULE_TYPE_DM0010B, MODULE_TYPE_CODE_DM0010B)
            put(MODULE_TYPE_DM0011B, MODULE_TYPE_CODE_DM0011B)
            put(MODULE_TYPE_DM0014A, MODULE_TYPE_CODE_DM0014A)
            put(MODULE_TYPE_DM0015A, MODULE_TYPE_CODE_DM0015A)
            put(MODULE_TYPE_DM0017A, MODULE_TYPE_CODE_DM0017A)
            put(MODULE_TYPE_DM0017B, MODULE_TYPE_CODE_DM0017B)
            put(MODULE_TYPE_DM0017C, MODULE_TYPE_CODE_DM0017C)
            put(MODULE_TYPE_DM0017D, MODULE_TYPE_CODE_DM0017D)
            put(MODULE_TYPE_DM0019B, MODULE_TYPE_CODE_DM0019B)
            put(MODULE_TYPE_DM0021A, MODULE_TYPE_CODE_DM0021A)
            put(MODULE_TYPE_DM0022A, MODULE_TYPE_CODE_DM0022A)
            put(MODULE_TYPE_DM0024B, MODULE_TYPE_CODE_DM0024B)
            put(MODULE_TYPE_DM0024C, MODULE_TYPE_CODE_DM0024C)
            put(MODULE_TYPE_DM0024E, MODULE_TYPE_CODE_DM0024E)
            put(MODULE_TYPE_DM0011B_TAB, MODULE_TYPE_CODE_DM0011B_TAB)
            put(MODULE_TYPE_DM0030A, MODULE_TYPE_CODE_DM0030A)
            put(MODULE_TYPE_DM0030_HEADER, MODULE_TYPE_CODE_DM0030_HEADER)
            put(MODULE_TYPE_DM0006D, MODULE_TYPE_CODE_DM0006D)
            put(MODULE_TYPE_DM0032C, MODULE_TYPE_CODE_DM0032C)
            put(MODULE_TYPE_DM0032D, MODULE_TYPE_CODE_DM0032D)
            put(MODULE_TYPE_DM0032E, MODULE_TYPE_CODE_DM0032E)
            put(MODULE_TYPE_DM0032F, MODULE_TYPE_CODE_DM0032F)
            put(MODULE_TYPE_DM0004E, MODULE_TYPE_CODE_DM0004E)
            put(MODULE_TYPE_DM0042A, MODULE_TYPE_CODE_DM0042A)
            put(MODULE_TYPE_DM0042B, MODULE_TYPE_CODE_DM0042B)
            put(MODULE_TYPE_DM0042C, MODULE_TYPE_CODE_DM0042C)
            put(MODULE_TYPE_DM0042D, MODULE_TYPE_CODE_DM0042D)
            put(MODULE_TYPE_DM0042E, MODULE_TYPE_CODE_DM0042E)
            put(MODULE_TYPE_DM0042F, MODULE_TYPE_CODE_DM0042F)
            put(MODULE_TYPE_DM0041A, MODULE_TYPE_CODE_DM0041A)
            put(MODULE_TYPE_DM0041B, MODULE_TYPE_CODE_DM0041B)
            // These three broadcast schedule strings get literal codes rather than named code
            // constants, so searching the code constants for 995, 996 or 997 finds nothing. The
            // numbers run in reverse of declaration order, with RECOMMEND at 995 and MAIN at 997.
            put(MODULE_TYPE_BROADCAST_SCHEDULE_RECOMMEND, 995)
            put(MODULE_TYPE_BROADCAST_SCHEDULE_SUB, 996)
            put(MODULE_TYPE_BROADCAST_SCHEDULE_MAIN, 997)
            put(MODULE_TYPE_DM0033A, MODULE_TYPE_CODE_DM0033A)
            put(MODULE_TYPE_DM0033B, MODULE_TYPE_CODE_DM0033B)
            put(MODULE_TYPE_DM0033C, MODULE_TYPE_CODE_DM0033C)
            put(MODULE_TYPE_DM0033D, MODULE_TYPE_CODE_DM0033D)
            put(MODULE_TYPE_DM0035A_TAB, MODULE_TYPE_CODE_DM0035A_TAB)
            put(MODULE_TYPE_DM0035A, MODULE_TYPE_CODE_DM0035A)
            put(MODULE_TYPE_DM0043A, MODULE_TYPE_CODE_DM0043A)
            put(MODULE_TYPE_DM0046A, MODULE_TYPE_CODE_DM0046A)
            put(MODULE_TYPE_DM0044A_TIMELINE, MODULE_TYPE_CODE_DM0044A_TIMELINE)
            put(MODULE_TYPE_DM0044A_GALLERY, MODULE_TYPE_CODE_DM0044A_GALLERY)
            put(MODULE_TYPE_DM0044A, MODULE_TYPE_CODE_DM0044A)
            put(MODULE_TYPE_DM0044B_TIMELINE, MODULE_TYPE_CODE_DM0044B_TIMELINE)
            put(MODULE_TYPE_DM0044B_GALLERY, MODULE_TYPE_CODE_DM0044B_GALLERY)
            put(MODULE_TYPE_DM0044B, MODULE_TYPE_CODE_DM0044B)
            put(MODULE_TYPE_TITLE, MODULE_TYPE_CODE_TITLE)
            put(MODULE_TYPE_DM0048A, MODULE_TYPE_CODE_DM0048A)
            put(MODULE_TYPE_DM0049B, MODULE_TYPE_CODE_DM0049B)
            put(MODULE_TYPE_BOTTOM_MORE_BUTTON, MODULE_TYPE_CODE_PRODUCT_BOTTOM_MORE_BUTTON)
            put(MODULE_TYPE_TOP_BLANK, MODULE_TYPE_CODE_TOP_BLANK)
            put(MODULE_TYPE_BOTTOM_BLANK, MODULE_TYPE_CODE_BOTTOM_BLANK)
            put(MODULE_TYPE_DM0052A, MODULE_TYPE_CODE_DM0052A)
            put(MODULE_TYPE_DM0054A, MODULE_TYPE_CODE_DM0054A)
            put(MODULE_TYPE_DM0055A, MODULE_TYPE_CODE_DM0055A)
            put(MODULE_TYPE_DM0056A, MODULE_TYPE_CODE_DM0056A)
            put(MODULE_TYPE_DM0056B, MODULE_TYPE_CODE_DM0056B)
            put(MODULE_TYPE_DM0057A, MODULE_TYPE_CODE_DM0057A)
            put(MODULE_TYPE_DM0058A, MODULE_TYPE_CODE_DM0058A)
            put(MODULE_TYPE_DM0059A, MODULE_TYPE_CODE_DM0059A)
            put(MODULE_TYPE_DM0059B, MODULE_TYPE_CODE_DM0059B)
            put(MODULE_TYPE_DM0059C, MODULE_TYPE_CODE_DM0059C)
            put(MODULE_TYPE_DM0059D, MODULE_TYPE_CODE_DM0059D)
            put(MODULE_TYPE_DM0060A, MODULE_TYPE_CODE_DM0060A)
            put(MODULE_TYPE_DM0058A_TAB, MODULE_TYPE_CODE_DM0058A_TAB)
            put(MODULE_TYPE_DM0059B_TAB, MODULE_TYPE_CODE_DM0059B_TAB)
            put(MODULE_TYPE_RANKING_PRODUCT, MODULE_TYPE_CODE_RANKING_PRODUCT)
            put(MODULE_TYPE_RANKING_FILTER, MODULE_TYPE_CODE_RANKING_FILTER)
            put(MODULE_TYPE_DM0058A_ROLLING_BRAND, MODULE_TYPE_CODE_DM0058A_ROLLING_BRAND)
            put(MODULE_TYPE_DM0058A_ROLLING_KEYWORD, MODULE_TYPE_CODE_DM0058A_ROLLING_KEYWORD)
            put(MODULE_TYPE_DM0058A_BRAND, MODULE_TYPE_CODE_DM0058A_BRAND)
            put(MODULE_TYPE_DM0058A_KEYWORD, MODULE_TYPE_CODE_DM0058A_KEYWORD)
            put(MODULE_TYPE_DM0060A_EVENT, MODULE_TYPE_CODE_DM0060A_EVENT)
            put(MODULE_TYPE_DM0061A, MODULE_TYPE_CODE_DM0061A)
            put(MODULE_TYPE_DM0061B, MODULE_TYPE_CODE_DM0061B)
            put(MODULE_TYPE_DM0061C, MODULE_TYPE_CODE_DM0061C)
            put(MODULE_TYPE_DM0062A, MODULE_TYPE_CODE_DM0062A)
            put(MODULE_TYPE_DM0062B, MODULE_TYPE_CODE_DM0062B)
            put(MODULE_TYPE_DM0064A, MODULE_TYPE_CODE_DM0064A)
            put(MODULE_TYPE_DM0063A, MODULE_TYPE_CODE_DM0063A)
            put(MODULE_TYPE_DM0006E, MODULE_TYPE_CODE_DM0006E)
            put(MODULE_TYPE_DM0065A_CONTENT, MODULE_TYPE_CODE_DM0065A_CONTENT)
            put(MODULE_TYPE_DM0065A_TAB, MODULE_TYPE_CODE_DM0065A_TAB)
            put(MODULE_TYPE_DM0068A, MODULE_TYPE_CODE_DM0068A)
            put(MODULE_TYPE_DM0071A_TAB, MODULE_TYPE_CODE_DM0071A_TAB)
            put(MODULE_TYPE_DM0071A, MODULE_TYPE_CODE_DM0071A)
            put(MODULE_TYPE_DM0004F, MODULE_TYPE_CODE_DM0004F)

            put(MODULE_TYPE_DMTV04_TV_RANKING_TAB, MODULE_TYPE_CODE_DMTV04_TV_RANKING_TAB)
            put(MODULE_TYPE_DMTV04_TV_RANKING_PRODUCT, MODULE_TYPE_CODE_DMTV04_TV_RANKING_PRODUCT)

            put(MODULE_TYPE_DMTV02A, MODULE_TYPE_CODE_DMTV02A)
            put(MODULE_TYPE_DMTV03A_BANNER, MODULE_TYPE_CODE_DMTV03_BANNER)
            put(MODULE_TYPE_DMTV03A_PRODUCT, MODULE_TYPE_CODE_DMTV03_PRODUCT)
            put(MODULE_TYPE_COMMON_LANDING_BUTTON, MODULE_TYPE_CODE_COMMON_LANDING_BUTTON)
            put(MODULE_TYPE_DM0014A_PRODUCT, MODULE_TYPE_CODE_DM0014_PRODUCT)

            put(MODULE_TYPE_DMTV01_TV_REP_LIVE_MODULE, MODULE_TYPE_CODE_DMTV01_TV_REP_LIVE_MODULE)
            put(MODULE_TYPE_DMTV01_TV_REP_PRODUCT_MODULE, MODULE_TYPE_CODE_DMTV01_TV_REP_PRODUCT_MODULE)

            put(MODULE_TYPE_DMBR01, MODULE_TYPE_CODE_DMBR01)
            put(MODULE_TYPE_DMBR02, MODULE_TYPE_CODE_DMBR02)
            put(MODULE_TYPE_DMBR03, MODULE_TYPE_CODE_DMBR03)
            put(MODULE_TYPE_DMBR04, MODULE_TYPE_CODE_DMBR04)
            put(MODULE_TYPE_DMBR05, MODULE_TYPE_CODE_DMBR05)
            put(MODULE_TYPE_DMBR05_RECOMMENDED, MODULE_TYPE_CODE_DMBR05_RECOMMENDED)
            put(MODULE_TYPE_DMBR05_LOADING, MODULE_TYPE_CODE_DMBR05_LOADING)
            put(MODULE_TYPE_DMBR05_RANKING, MODULE_TYPE_CODE_DMBR05_RANKING)

            put(MODULE_TYPE_DMDL01_IMAGE_PRODUCT, MODULE_TYPE_CODE_DMDL01_IMAGE_PRODUCT)
            put(MODULE_TYPE_DMDL02_IMAGE_PRODUCT, MODULE_TYPE_CODE_DMDL02_IMAGE_PRODUCT)
            put(MODULE_TYPE_DMDL03_VIDEO_PRODUCT_A, MODULE_TYPE_CODE_DMDL03_VIDEO_PRODUCT_A)
            put(MODULE_TYPE_DMDL03_VIDEO_PRODUCT_B, MODULE_TYPE_CODE_DMDL03_VIDEO_PRODUCT_B)
            put(MODULE_TYPE_DMDL04, MODULE_TYPE_CODE_DMDL04)
            put(MODULE_TYPE_DMDL05_CONTENT, MODULE_TYPE_CODE_DMDL05_CONTENT)
            put(MODULE_TYPE_DMDL05_PRODUCT, MODULE_TYPE_CODE_DMDL05_PRODUCT)
            put(MODULE_TYPE_DMDL06_DMDL07_CATEGORY, MODULE_TYPE_CODE_DMDL06_DMDL07_CATEGORY)
            put(MODULE_TYPE_DMDL06_PRODUCT, MODULE_TYPE_CODE_DMDL06_PRODUCT)
            put(MODULE_TYPE_DMDL07_PRODUCT, MODULE_TYPE_CODE_DMDL07_PRODUCT)
            // The string "DM0073A" pairs with the code constant MODULE_TYPE_CODE_DM0073 (186),
            // whose name lacks the A.
            put(MODULE_TYPE_DM0073A, MODULE_TYPE_CODE_DM0073)

            put(MODULE_TYPE_DMTV01_TV_REP_LIVE_RELATED_MODULE, MODULE_TYPE_CODE_DMTV01_TV_REP_LIVE_RELATED_MODULE)

            // 히트 상품 업로드 + 비디오 리스트
            put(MODULE_TYPE_DM0077A, MODULE_TYPE_CODE_DM0077A)
            put(MODULE_TYPE_DM0078A, MODULE_TYPE_CODE_DM0078A)
            put(MODULE_TYPE_DM0078A_VIDEO, MODULE_TYPE_CODE_DM0078A_VIDEO)
            put(MODULE_TYPE_DM0078A_PRODUCT, MODULE_TYPE_CODE_DM0078A_PRODUCT)
            put(MODULE_TYPE_DM0079A, MODULE_TYPE_CODE_DM0079A)
            
            // ModuleTypeConstants의 tpCd도 각 코드로 등록
            for (moduleTypeConstant in ModuleTypeConstants.values()) {
                // This loop runs after every put above, so for any tpCd equal to a string already
                // in the map, the loop's code replaces the one set earlier. When there is no match
                // the entry is simply added. Moving this loop above the put calls would reverse
                // which value wins.
                put(moduleTypeConstant.tpCd, moduleTypeConstant.code)
            }
        }
    }

    /**
     * A bare number with no letter suffix, unlike the module type strings. It is not put in
     * MODULE_TYPE here, so looking it up there yields a code only if ModuleTypeConstants has that
     * tpCd.
     */
    const val MODULE_CODE_DM0059 = "DM0059"

    // DM0035A 관련
    const val DM0035A_TAB_VIEW_PRODUCT_QTY = 50
}
