/*
 * Supplies fixed string values for analytics tagging. Most are Korean labels; the rest are short
 * Latin-letter codes and a few format templates. All are compile-time constants spread over three
 * namespaces: the PurpleDot object, the class's companion object and the PIP object. Nothing here
 * holds state or runs logic, so no call order applies: a value is read by its qualified name and
 * copied by the compiler into the code that reads it. Several constants are built from earlier
 * ones with string templates or "+", and those results are also fixed at compile time. Entries
 * holding %s or %d are templates to be filled through String.format, and many different names
 * resolve to identical strings.
 */
package com.velbenor.cjmall.common.analytics.ga.model

/**
 * GAValue declares no properties or functions of its own, so an instance carries nothing. Every
 * value is reached through the class name: GAValue.NAME for companion members, and
 * GAValue.PurpleDot.NAME or GAValue.PIP.NAME for the nested objects.
 */
class GAValue {

    /**
     * PurpleDot is a separate namespace, and its member names can repeat companion names with
     * other values. PurpleDot.VIDEO_REPLAY is "동영상|다시보기버튼", while the companion's VIDEO_REPLAY is
     * "동영상|리플레이", so code that sees both must qualify the name to get the intended string. Java
     * code reads these as static fields on GAValue.PurpleDot.
     */
    object PurpleDot {
        /**
         * The "|" splits a value into segments. This pair shares its first segment and differs
         * only in the second. It also differs from the companion's COLLAPSE_CONTENTS and
         * EXPAND_CONTENTS, whose first segment is "영상설명".
         */
        const val COLLAPSE_CONTENT_TEXT = "본문글|접기"
        const val EXPAND_CONTENT_TEXT = "본문글|더보기"
        const val MOVE_LINK_BRAND = "브랜드관|상세이동"
        const val MOVE_LINK_PROGRAM = "프로그램관|상세이동"
        const val MOVE_LINK_MLC_PREVIEW = "라이브쇼|상세이동"
        const val MOVE_THEME_TAG_RELATED_CONTENT = "테마태그|상세이동"
        const val MOVE_HASH_TAG_RELATED_CONTENT = "원본태그|상세이동"
        /**
         * MOVE_PAGE has no leading segment and holds the same text as the companion's
         * GO_TO_PRODUCT_DETAIL, so a receiver that reads only the value cannot tell which of the
         * two names produced it.
         */
        const val MOVE_PAGE = "상세이동"
        const val MOVE_INSTAGRAM_OUT_LINK = "인스타그램|상세이동"
        const val MOVE_YOUTUBE_OUT_LINK= "유튜브|상세이동"
        /**
         * Unlike the Instagram and YouTube entries just above, MOVE_SNS_OUT_LINK has no "|"
         * segment and no "상세이동" ending, so a check on that ending will not match it.
         */
        const val MOVE_SNS_OUT_LINK = "SNS이동"
        const val REFRESH_VIDEO_BUTTON = "동영상|새로고침버튼"
        /**
         * AREA_CODE_* values are Latin-letter codes, unlike the Korean AREA_NM_* names below.
         * String == in Kotlin is case-sensitive. AREA_CODE_LIST_LAYER, written "List" with a
         * capital, therefore equals LIVE_EA_EVENT_LIST_CODE and LIVE_EA_PRODUCT_LIST_CODE but not
         * a lower-case "list".
         */
        const val AREA_CODE_FOLLOWING = "following"
        const val AREA_CODE_NOT_FOLLOWING = "nofollowing"
        const val AREA_CODE_PROFILE = "profile"
        const val AREA_CODE_PRODUCT = "product"
        const val AREA_CODE_LIST_LAYER = "List"
        /**
         * VOD_PAUSE ends in "일시정지버튼" and so does not equal the companion's VIDEO_PAUSE.
         * VOD_MANUAL_PLAY, by contrast, is the same text as the companion's VIDEO_PLAY_BTN.
         */
        const val VOD_PAUSE = "동영상|일시정지버튼"
        const val VOD_MANUAL_PLAY = "동영상|플레이버튼"
        const val CLICK_LOGIN_BUTTON = "로그인하기버튼"
        const val BUTTON_FOLLOWING = "팔로잉버튼"
        /**
         * AREA_CODE_CONTENTS equals the companion's LIVE_EA_CONTENTS_CODE. AREA_CODE_COMMON equals
         * COMMON_CODE, SHOCK_VERT_COMMON_CD and POPUP_AREA_CODE, so all four "common" names
         * produce one string.
         */
        const val AREA_CODE_CONTENTS = "contents"
        const val AREA_CODE_COMMON = "common"
        const val NEXT_CONTENTS = "다음콘텐츠보기버튼"
        const val FOLLOW_BUTTON = "팔로우신청버튼"
        const val UNFOLLOW_BUTTON = "팔로우취소버튼"
        const val SHARE_PROFILE = "프로필공유하기"
        const val SHOW_ITEM_LIST_LAYER = "상품리스트보기"
        /**
         * "찜" here is the same string as the companion's DOMAIN_TYPE_ZZIM and BRAND_LIKE.
         * UN_SAVE_CONTENT_BUTTON's "찜취소" equals DELETE_ZZIM, while BRAND_UNLIKE uses "찜해제"
         * instead.
         */
        const val SAVE_CONTENT_BUTTON = "찜"
        const val UN_SAVE_CONTENT_BUTTON = "찜취소"
        /**
         * VIDEO_UN_MUTE and VIDEO_MUTE hold the same text as the companion's VIDEO_VOLUME_ON and
         * VIDEO_VOLUME_OFF, so either name yields an identical value.
         */
        const val VIDEO_UN_MUTE = "동영상|소리켜기"
        const val VIDEO_MUTE = "동영상|소리끄기"
        const val VIDEO_REPLAY = "동영상|다시보기버튼"
        const val VERTICAL_SWIPE = "상하스와이프"
        const val HORIZONTAL_SWIPE = "좌우스와이프"
        const val MOVE_BACK = "뒤로가기"
        /**
         * SAVE_PGM_ALARM uses "방송알림받기", which differs from the companion's BROADCAST_ALARM and
         * PGM_BR_ON ("방송알림신청"). UN_SAVE_PGM_ALARM, however, equals PGM_BR_OFF, so only the "off"
         * half of this pair coincides with the companion pair.
         */
        const val SAVE_PGM_ALARM = "방송알림받기"
        const val UN_SAVE_PGM_ALARM = "방송알림취소"
        const val SAVE_GROUP_BUY_ALARM = "공구알림받기"
        const val UN_SAVE_GROUP_BUY_ALARM = "공구알림취소"
        const val MOVE_HOME = "홈버튼"
        const val MOVE_PLAN_SHOP = "기획전 상세이동"
        /**
         * REFRESH_BUTTON "새로고침버튼" differs from the companion's RANKING_REFRESH "새로고침".
         * REFRESH_VIDEO_BUTTON and REFRESH_SIMILAR_RECENT_ITEM put the same text behind a first
         * segment.
         */
        const val REFRESH_BUTTON = "새로고침버튼"
        const val MOVE_PAGE_FROM_RECOM_IP_SHORTS = "추천영상상세이동"
        const val MOVE_PROFILE = "프로필이동"
        const val MOVE_ITEM = "상품상세이동"
        const val SWIPE_CONTENT = "콘텐츠스와이프"
        /**
         * This is a template: String.format(CLICK_SORTING_TAB, "신상품") returns "소팅탭|신상품". It holds
         * the same text as the companion's SORTING_TAB_NAME, so either name gives identical
         * output. Used without formatting, it carries the literal "%s".
         */
        const val CLICK_SORTING_TAB = "소팅탭|%s"
        /**
         * AREA_NM_CONTENTS is spelled "컨텐츠". That matches the companion's LIVE_EA_CONTENTS_DESC
         * but not its CONTENTS "콘텐츠", and any comparison treats the two spellings as different
         * strings. AREA_NM_PRODUCT "상품" equals the companion's PRODUCT, ITEM, LIVE_EA_PRODUCT_DESC
         * and several other "상품" entries.
         */
        const val AREA_NM_CONTENTS = "컨텐츠"
        const val AREA_NM_SHARE_LIST_LAYER_NAME = "공유하기레이어"
        const val AREA_NM_TOP_MENU = "최상단메뉴"
        const val AREA_NM_PRODUCT = "상품"
        const val AREA_NM_CONTENT_PROFILE_INFO = "프로필정보"
        const val AREA_NM_RECOM_IP_SHORTS_LIST_NAME = "추천영상리스트"
        const val AREA_NM_CONTENT_MULTI_LISTING = "2단형리스트"
        const val AREA_NM_ITEM_LIST_LAYER_NAME = "상품레이어"
        const val AREA_NM_TAG_LAYER_NAME = "태그레이어"
        const val AREA_NM_LOGIN_DESCRIPTION = "안내문구"

        /**
         * None of these values is built from AREA_NM_CONTENTS, so editing it leaves them
         * unchanged. Those that contain the word spell it "콘텐츠"; AREA_NM_CONTENTS_INVALID alone
         * uses "컨텐츠".
         */
        const val AREA_NM_CONTENTS_MAIN = "메인콘텐츠"
        const val AREA_NM_CONTENTS_SAVED_CONTENT = "저장한콘텐츠리스트"
        const val AREA_NM_CONTENTS_FOLLOWING_CONTENT = "팔로잉콘텐츠리스트"
        const val AREA_NM_CONTENTS_RECOMMEND_ACCOUNT = "추천계정리스트"
        const val AREA_NM_CONTENTS_PAGE_ERROR_NAME = "페이지에러"
        const val AREA_NM_CONTENTS_API_ERROR_NAME = "비동기에러"
        const val AREA_NM_CONTENTS_NEXT_PAGE_ERROR_NAME = "로딩에러"
        const val AREA_NM_CONTENTS_MANUAL_CURATION = "수동큐레이션"
        const val AREA_NM_CONTENTS_ANNIVERSARY_CURATION = "기념일큐레이션"
        const val AREA_NM_CONTENTS_SEASON_CURATION = "계절큐레이션"
        const val AREA_NM_CONTENTS_INVALID = "미전시컨텐츠"
        const val AREA_NM_CONTENTS_TODAY_TREND = "오늘의트렌드"
        const val AREA_NM_CONTENTS_QUICK_MENU = "퍼플닷퀵메뉴"
        const val AREA_NM_CONTENTS_KEYWORD_CURATION = "키워드큐레이션"
        const val AREA_NM_CONTENTS_SIMILAR_RECENT_CONTENT = "최근본콘텐츠와비슷한콘텐츠"
        const val AREA_NM_CONTENTS_SIMILAR_RECENT_ITEM = "최근본상품과비슷한콘텐츠"
        const val AREA_NM_CONTENT_EMPTY = "콘텐츠없음"

        const val TODAY_TREND_MORE_TITLE = "추천타이틀더보기"
        const val REFRESH_SIMILAR_RECENT_ITEM = "최근본상품|새로고침버튼"
    }

    /**
     * Kotlin code reads companion members as GAValue.NAME, and Java code sees them as static
     * fields on GAValue itself. A const val is inlined where it is read, so changing a value here
     * reaches only code that is recompiled against the new class.
     */
    companion object {

        /**
         * PURCHASE holds the same "구매하기" as LIVE_PRODUCT_LIST_ITEM_PURCHASE further down.
         */
        const val PURCHASE = "구매하기"

        /**
         * Most DOMAIN_TYPE_* values are Korean words. DOMAIN_TYPE_HOME_ENG and
         * DOMAIN_TYPE_PURPLE_DOT_TV_VOD_PLAYER are upper-case Latin, and the two *_AREA_CD entries
         * hold lower-case codes. DOMAIN_TYPE_HOMETAB equals HOME_TAB and GNB_HOME_TAB_AREA_NAME;
         * DOMAIN_TYPE_CART equals LIVE_CART and GNB_CART_7_DEPTH_NAME.
         */
        const val DOMAIN_TYPE_HOMETAB = "홈탭"
        const val DOMAIN_TYPE_HOME = "홈"
        const val DOMAIN_TYPE_HOME_ENG = "HOME"
        /**
         * DOMAIN_TYPE_SHOCK holds the same text as SHOCKLIVE, CHANNEL_MLC, PAGE_MOBILELIVE and
         * PAGE_SHOCKLIVE. The two MOBILELIVE entries below append "LIVE" and "VOD" to that text
         * without a separator.
         */
        const val DOMAIN_TYPE_SHOCK = "쇼크라이브"
        const val DOMAIN_TYPE_MOBILELIVE = "쇼크라이브LIVE"
        const val DOMAIN_TYPE_MOBILELIVE_VOD = "쇼크라이브VOD"
        const val DOMAIN_TYPE_TV_LIVE_TALK = "라이브"
        const val DOMAIN_TYPE_LIVE = "인터넷생방송"
        const val DOMAIN_TYPE_SHOP = "기획전"
        const val DOMAIN_TYPE_VOD_DETAIL = "동영상상세"
        const val DOMAIN_TYPE_BRAND = "브랜드"
        const val DOMAIN_TYPE_CART = "장바구니"
        const val DOMAIN_TYPE_ORDER = "주문"
        const val DOMAIN_TYPE_CUSTOM_CENTER = "고객센터"
        const val DOMAIN_TYPE_SETTING = "설정"
        const val DOMAIN_TYPE_MYZONE = "마이존"
        const val DOMAIN_TYPE_BR_SCHEDULE = "편성표"
        const val DOMAIN_TYPE_ITEM_DETAIL = "일반상세"
        const val DOMAIN_TYPE_SEARCH_ALL_LIST = "검색"
        const val DOMAIN_TYPE_SEARCH_SPECIAL_LIST = "전문샵내검색"
        const val DOMAIN_TYPE_NOTI = "알림"
        const val DOMAIN_TYPE_REGISTER_PUSH_LIST = "신청알림"
        const val DOMAIN_TYPE_MY_PUSH_LIST = "받은알림"
        /**
         * Both push area codes are "my", so the code value alone does not tell the two lists
         * apart; only the two list names above them differ.
         */
        const val DOMAIN_TYPE_REGISTER_PUSH_AREA_CD = "my"
        const val DOMAIN_TYPE_MY_PUSH_AREA_CD = "my"
        const val DOMAIN_TYPE_CATEGORY = "카테고리"
        const val DOMAIN_TYPE_ZZIM = "찜"
        const val DOMAIN_TYPE_STORE = "스토어"
        const val DOMAIN_TYPE_BUNDLE_ITEM_CODE = "묶음코드"
        const val DOMAIN_TYPE_DEFAULT = "공통GNB"
        /**
         * Each PAGE_PURPLE_DOT_* value declared later equals one of these domain values. The
         * exception is the TV VOD pair: DOMAIN_TYPE_PURPLE_DOT_TV_VOD_PLAYER is "TVVOD", while
         * PAGE_PURPLE_DOT_TV_VOD_PLAYER is "TVVOD플레이어".
         */
        const val DOMAIN_TYPE_PURPLE_DOT = "퍼플닷"
        const val DOMAIN_TYPE_PURPLE_DOT_MAIN = "퍼플닷메인"
        const val DOMAIN_TYPE_PURPLE_DOT_PLAYER = "퍼플닷플레이어"
        const val DOMAIN_TYPE_PURPLE_DOT_PROFILE = "퍼플닷프로필"
        const val DOMAIN_TYPE_PURPLE_DOT_FOLLOWING = "퍼플닷팔로잉"
        const val DOMAIN_TYPE_DEAL = "딜매장"
        const val DOMAIN_TYPE_SPECIAL_SHOP = "전문샵"
        const val DOMAIN_TYPE_BRAZE = "브레이즈"
        const val DOMAIN_TYPE_PURPLE_DOT_RELATED_CONTENTS = "퍼플닷연관콘텐츠"

        const val DOMAIN_TYPE_PURPLE_DOT_TV_VOD_PLAYER = "TVVOD"
        const val DOMAIN_TYPE_SHAKE_LANDING = "쉐이크랜딩"
        const val DOMAIN_TYPE_INSURANCE = "보험몰"
        const val DOMAIN_TYPE_FEED_PURPLE_DOT = "퍼플닷피드"
        const val DOMAIN_TYPE_FEED_SHORTS = "숏츠피드"

        /**
         * COMMON_CODE and COMMON_NAME form a code/name pair. The same pattern recurs throughout
         * the object: a Latin-letter code declared next to a Korean display name, such as
         * SHOCK_VERT_HEADER_CD "header" beside SHOCK_VERT_HEADER "헤더".
         */
        const val COMMON_CODE = "common"
        const val COMMON_NAME = "공통"

        const val TITLE = "타이틀"
        const val MAIN_TITLE = "메인타이틀"

        const val MAIN = "대표"
        const val MAIN_ITEM = "주력"
        const val SUB_ITEM = "비주력"
        const val SUB_PRDUCT = "구성상품"
        const val SUB_PRDUCT_MORE = "구성상품더보기"
        const val REVIEW = "리뷰"
        const val STANDARD_PRODUCT = "기준상품"
        const val SUB_PRODUCT = "함께방송하는상품"
        const val SUB_PRODUCT_MORE = "함께방송더보기"
        const val LIVE_CART = "장바구니"
        const val CLOSE = "닫기"
        const val BENEFIT = "혜택"
        const val DOWNLOAD_BENEFIT = "이달의혜택받기"
        const val CATEGORY = "카테고리"
        const val OSHOPPING_LIVE = "오쇼핑라이브"
        const val OSHOPPING_PLUS = "오쇼핑플러스"
        const val LIVE_EVENT_LABEL_CLOSE_PROMOTION_BANNER = "프로모션배너닫기"
        /**
         * Both entries are templates with one %s. In DETAIL_FILTER_LIST_NAME the slot sits inside
         * the second segment, so String.format(DETAIL_FILTER_LIST_NAME, "브랜드") gives "상세필터|브랜드리스트"
         * rather than adding a third segment.
         */
        const val DETAIL_FILTER_NAME = "상세필터|%s"
        const val DETAIL_FILTER_LIST_NAME = "상세필터|%s리스트"
        /**
         * Here the slot comes first: formatting with "뷰티" yields "뷰티|상품". String.format does no
         * escaping, so an argument that itself contains "|" adds segments to the result.
         */
        const val RANKING_VALUE_PRODUCT = "%s|상품"

        // 상세필터
        const val DETAIL_FILTER_APPLY = "상세필터|필터적용"
        /**
         * These fixed actions share their first segment with the DETAIL_FILTER_NAME template.
         * String.format(DETAIL_FILTER_NAME, "초기화") therefore produces exactly DETAIL_FILTER_INIT's
         * text, and the two cannot be told apart by value.
         */
        const val DETAIL_FILTER_CANCEL = "상세필터|필터해제"
        const val DETAIL_FILTER_INIT = "상세필터|초기화"
        const val DETAIL_FILTER_CLOSED = "상세필터|닫기"
        const val DETAIL_FILTER_DIM = "상세필터|딤드"

        const val COLLAPSE_CONTENTS = "영상설명|접기"
        const val EXPAND_CONTENTS = "영상설명|펼치기"

        const val BANN_MOVE = "배너이동"
        const val BANNER_BOTTOM_INFO = "배너|하단정보"
        const val PURPLE_DOT_PLAYER = "퍼플닷플레이어"
        const val PURPLE_DOT_RELATED = "연관컨텐츠"
        const val PURPLE_DOT_TV_PLAYER = "TV플레이어"
        const val INFO_OPEN = "정보열기"
        const val INFO_CLOSE = "정보닫기"
        const val LIVE_SAVING_POINTS = "적립신청"
        const val DEAL_MOVE_TO_TIME_DEAL = "타임특가바로가기"
        const val HIGHLIGHT_SHOW = "명장면보기"
        const val TLINK = "전체보기링크"
        const val CONTENTS = "콘텐츠"
        const val LAYER = "설명레이어"
        const val PAUSE = "일시정지"
        const val PLAY = "재생"
        const val REPLAY_VOD = "방송다시보기"
        const val GO_LIVE_CONTENTS = "라이브보기"
        /**
         * PRODUCT_LINK and RELATED hold the same text, as do PRODUCT and ITEM a few lines down.
         * Choosing one name over its twin changes nothing in the output.
         */
        const val PRODUCT_LINK = "관련상품|링크"
        const val RELATED = "관련상품|링크"
        const val NOTICE = "유의사항"
        const val SHARE = "공유하기"
        /**
         * Each share entry puts SHARE's text "공유하기" before the channel name. SHARE, SHOCK_SHARE,
         * LIVE_SHARE and VOD_DETAIL_SHARE_AREA_NAME all equal that bare first segment, while
         * VIDEO_SHARE uses the shorter "공유".
         */
        const val KAKAO = "공유하기|카카오톡"
        const val FACEBOOK = "공유하기|페이스북"
        const val URL = "공유하기|URL복사"
        const val ETC = "공유하기|기타"
        const val PRODUCT = "상품"
        const val ITEM = "상품"
        const val RELATED_ITEM = "관련상품"
        const val ITEM_PLAY = "재생버튼"
        const val ITEM_MORE = "연관상품더보기"
        const val ITEM_OTHER = "지금방송중인다른상품"
        const val ITEM_STOP = "자동종료"
        const val ITEM_SHOW = "상품보기"
        const val ITEM_BUY = "라이브바로구매"
        const val ITEM_COMPARE = "생방송대표상품비교상품"
        const val ITEM_CONSULT = "생방송대표상품상담신청"
        const val ITEM_EASY_BUY = "생방송대표상품간편구매"
        const val ITEM_UNIT = "상품유닛"
        const val KEYWORD_CLOSE_MORE = "접기"
        const val KEYWORD_OPEN_MORE = "펼치기"
        /**
         * Both entries are one-slot templates: String.format(KEYWORD_ITEM_MORE, "원피스") gives
         * "1단검색어|원피스". KEYWORD_CLOSE_MORE above equals CLOSE_ITEM.
         */
        const val KEYWORD_OPEN_ITEM_MORE = "펼친검색어|%s"
        const val KEYWORD_ITEM_MORE = "1단검색어|%s"

        const val VIDEO = "동영상"

        /**
         * Several VIDEO_* names are twins. VIDEO_CONTI_PLAY equals VIDEO_CONTINUOUS_NEXT,
         * VIDEO_CONTI_PLAY_CANCEL equals VIDEO_CONTINUOUS_CANCEL, VIDEO_AUTOSTOP equals AUTO_STOP,
         * and VIDEO_PLAYBAR equals PLAYBAR. VIDEO_SHARE and VIDEO_BACK carry no "동영상|" prefix at
         * all.
         */
        const val VIDEO_PLAY_BTN = "동영상|플레이버튼"
        const val VIDEO_AUTOPLAY ="동영상|자동플레이"
        const val VIDEO_AUTOSTOP = "동영상|자동종료"
        const val VIDEO_LIVEPLAY = "동영상|생방송재생"
        const val VIDEO_CONTI_PLAY = "동영상|이어재생"
        const val VIDEO_CONTI_PLAY_CANCEL = "동영상|이어재생취소"
        const val VIDEO_REPLAY = "동영상|리플레이"
        const val VIDEO_SHARE = "공유"
        const val VIDEO_ENDHOME = "동영상|종료홈가기"
        const val VIDEO_EXIT = "동영상|종료"
        const val VIDEO_BACK = "뒤로가기"
        const val VIDEO_PREV = "동영상|이전동영상"
        const val VIDEO_NEXT = "동영상|다음동영상"
        const val VIDEO_NEXT_CONTINUE = "동영상|연속방송보기"
        const val VIDEO_NEXT_CONTINUE_HOME = "동영상|연속방송채널홈가기"
        const val VIDEO_MORE = "동영상|동영상더보기"
        const val VIDEO_PIP = "동영상|PIP만들기"
        const val VIDEO_PLAYBAR = "동영상|재생상태바"
        const val VIDEO_PAUSE = "동영상|일시정지"
        const val VIDEO_FULLSCREEN_ON = "동영상|확대보기"
        const val VIDEO_FULLSCREEN_OFF = "동영상|작게보기"
        const val VIDEO_CONTINUOUS_NEXT = "동영상|이어재생"
        const val VIDEO_CONTINUOUS_CANCEL = "동영상|이어재생취소"
        const val VIDEO_VOLUME_ON = "동영상|소리켜기"
        const val VIDEO_VOLUME_OFF = "동영상|소리끄기"
        const val VIDEO_LTE_CONFIRM = "동영상|LTE허용"
        const val VIDEO_LTE_CANCEL = "동영상|LTE취소"
        /**
         * The gallery entries insert a middle segment, giving three parts, as in "동영상|갤러리뷰|일시정지"
         * against VIDEO_PAUSE's two. Code that splits on "|" and expects exactly two parts handles
         * these differently.
         */
        const val GALLERY_VIDEO_PLAYBAR = "동영상|갤러리뷰|재생상태바"
        const val GALLERY_VIDEO_PLAY_BTN = "동영상|갤러리뷰|플레이버튼"
        const val GALLERY_VIDEO_AUTOPLAY="동영상|갤러리뷰|자동플레이"
        const val GALLERY_VIDEO_AUTOSTOP = "동영상|갤러리뷰|자동종료"
        const val GALLERY_VIDEO_REPLAY = "동영상|갤러리뷰|리플레이"
        const val GALLERY_VIDEO_VOLUME_ON = "동영상|갤러리뷰|소리켜기"
        const val GALLERY_VIDEO_VOLUME_OFF = "동영상|갤러리뷰|소리끄기"
        const val GALLERY_VIDEO_PAUSE = "동영상|갤러리뷰|일시정지"
        const val GALLERY_VIDEO_FULLSCREEN_ON = "동영상|갤러리뷰|확대보기"
        const val GALLERY_VIDEO_FULLSCREEN_OFF = "동영상|갤러리뷰|작게보기"
        const val GALLERY_VIDEO_LTE_CANCEL = "동영상|갤러리뷰|LTE취소"
        const val GALLERY_VIDEO_LTE_CONFIRM = "동영상|갤러리뷰|LTE허용"
        const val GALLERY_VIDEO_PRODUCT_BTN = "동영상|갤러리뷰|상품보기버튼"

        const val TV_VOD = "TV영상"

        // 동영상 상세
        const val VOD_NAME = "동영상명"
        const val PRODUCT_WITH_VIDEO = "영상상품"

        const val PUSH = "푸시"
        /**
         * PUSH_OPEN and PUSH_CLOSE contain a space inside the value. The space is part of the
         * string and is compared like any other character.
         */
        const val PUSH_OPEN = "리스트 열기"
        const val PUSH_CLOSE = "리스트 닫기"

        const val COMING_SOON_ITEM = "예고상품"
        const val DEALING_ITEM = "진행중상품"
        const val ENDED_ITEM = "종료상품"
        const val RECOMMENDED = "추천"
        const val RANK = "랭킹"
        const val POPULAR_RECOMMEND = "인기기획PGM예고추천"
        const val PROMOTION_DETAIL = "프로모션상세"
        const val IMAGE = "이미지"
        const val AUTO_PLAY = "자동재생"
        const val PAGE_PURPLE_DOT_RELATED_CONTENT = "퍼플닷연관콘텐츠"
        const val PAGE_PURPLE_DOT_MAIN = "퍼플닷메인"
        const val PAGE_PURPLE_DOT_FOLLOWING = "퍼플닷팔로잉"
        const val PAGE_PURPLE_DOT_PROFILE = "퍼플닷프로필"
        const val PAGE_PURPLE_DOT_PLAYER = "퍼플닷플레이어"
        const val PAGE_PURPLE_DOT_TV_VOD_PLAYER = "TVVOD플레이어"

        const val BANNER_STOP = "배너정지"
        const val BANNER_START = "배너시작"
        const val BANNER_SWIPE = "배너스와이프"
        const val MARKER = "좌표점"
        const val MARKER_ITEM = "좌표상품이동"

        /**
         * The LY* values come in three shapes: "레이어|..." with a separator, LYBANNER "레이어 하단배너"
         * with a space, and LYMARKER "레이어좌표점" with nothing between the parts. As a result, LYCLOSE
         * "레이어|닫기" and LAYER_CLOSE "레이어닫기" are different strings.
         */
        const val LYREATED = "레이어|상품"
        const val LYMORE = "레이어|상세더보기"
        const val SHARE_LYCLOSE = "공유하기|레이어닫기"
        const val LYCLOSE = "레이어|닫기"
        const val LYCONST_SWIPE = "레이어|콘텐츠스와이프"
        const val LYBANNER = "레이어 하단배너"
        const val LYNAVI_BTN = "레이어|네비버튼"
        const val LYMARKER = "레이어좌표점"
        const val LYMARKER_ITEM = "레이어좌표상품이동"
        const val LYSWIPE_ICON = "레이어스와이프아이콘"
        const val TBTEXT = "탭텍스트"
        const val TBIMG = "탭이미지"
        const val BANN = "배너"
        const val TV = "TV"
        const val AUTO_STOP = "동영상|자동종료"
        const val THUMB = "썸네일"
        const val TVTB = "편성표보기"
        const val LIKE = "좋아요"
        const val LIKEC = "좋아요취소"
        const val MORE = "더보기"
        const val STYIMAGE = "스타일링이미지"
        const val STYLE_TAG = "스타일태그"
        const val RECOITEM = "추천상품"
        const val RECOITEM_SWIPE = "추천상품스와이프"
        const val BANN_ITEM_UNIT = "배너상품유닛"
        const val BANN_IN_ITEM = "배너내상품"
        const val BANN_SWIPE_STOP = "배너스와이프|정지"
        const val BANN_SWIPE_PLAY = "배너스와이프|시작"
        const val PRODUCT_LIST = "상품리스트"
        /**
         * OSHOPPING_LIVE_CODE holds the same one-letter text as BROAD_TYPE_LIVE, so a comparison
         * against either constant also accepts the other's value.
         */
        const val OSHOPPING_LIVE_CODE = "L"
        const val OSHOPPING_PLUS_CODE = "P"
        const val SHOCKLIVE_CODE = "S"
        const val YOUTUBE_CODE = "Y"
        const val SHOCKLIVE = "쇼크라이브"
        const val SHOCK_CUR_ITEM = "설명중상품"
        const val SHOCK_OTHER_PRD = "다른상품"
        const val SHOCK_SHARE = "공유하기"
        const val SHOCK_CHAT = "입력영역"
        const val SHOCK_LIKE = "좋아요"
        const val SHOCK_QUICK_MSG = "퀵메세지"
        const val SHOCK_EMO = "이모티콘"
        const val SHOCK_BUY_COUNSEL = "구매|상담신청"
        const val SHOCK_BUY_BTN = "구매|바로구매"
        const val SHOCK_BACK = "뒤로가기"
        const val SHOCK_PADCLOSE = "키패드닫기"
        const val SHOCK_CHATOPEN = "메시지열기"
        const val SHOCK_PINCLOSE = "핀메시지닫기"
        const val SHOCK_EMO_SELECT = "이모티콘선택"
        const val SHOCK_EMO_CLOSE = "이모티콘닫기"
        const val SHOCK_CHAT_SEND = "메시지보내기"
        const val SHOCK_NEW = "새글보기"
        const val SHOCK_CLOSE_ITEMINFO = "상품정보닫기"
        const val LINK_BRAND = "브랜드"

        /**
         * PAGE_MOBILELIVE and PAGE_SHOCKLIVE are equal; only their names differ.
         */
        const val PAGE_MOBILELIVE = "쇼크라이브"
        const val PAGE_SHOCKLIVE = "쇼크라이브"
        const val SHOCK_TOP_SCH_BTN = "편성표버튼"
        const val SHOCK_TOP_PGMNM = "프로그램명"
        const val SHOCK_TOP_IMAGE = "상품이미지"
        const val SHOCK_PD_ON = "pd답변보기"
        const val SHOCK_PD_OFF = "pd답변닫기"

        const val SHOCK_NOTI_OPEN = "공지사항보기"
        const val SHOCK_NOTI_CLOSE = "공지사항닫기"
        const val SHOCK_NOTI_FOLD = "공지사항접기"
        const val SHOCK_NOTI_UNFOLD = "공지사항펴기"
        const val SHOCK_NOTI_MOVE = "공지사항이동"
        /**
         * The code partners for these horizontal names are declared further down with the other
         * horizontal codes: SHOCK_HORI_VIDEO_CD and SHOCK_HORI_SHARE_CD. SHOCK_VERT_SHARE's
         * partner, SHOCK_VERT_SHARE_CD, sits among the vertical codes.
         */
        const val SHOCK_HORI_VIDEO = "플레이어(가로)"
        const val SHOCK_HORI_SHARE = "공유하기(가로)"
        const val SHOCK_VERT_SHARE = "공유하기(세로)"
        const val SHOCK_TOP_MODULE = "최상단생방송 영역"
        const val SHOCK_TOP_AREA = "쇼크라이브 영역"
        const val SHOCK_TOP_AREA_CODE = "onair"
        const val SHOCK_LIVETALK_BTN = "라이브톡버튼"
        const val SHOCK_LIVETALK_ZOOMOUT = "축소"
        const val SHOCK_LIVETALK_ZOOM = "확대"
        /**
         * The two page types share "쇼크라이브상세-" and differ only in the text after the hyphen.
         */
        const val SHOCK_PGMTYPE_HORI = "쇼크라이브상세-가로"
        const val SHOCK_PGNTYPE_VERT = "쇼크라이브상세-세로"

        /**
         * In the vertical and horizontal pairs, every horizontal code adds "(horizon)" and every
         * horizontal name adds "(가로)", e.g. "header(horizon)" with "헤더(가로)". On the vertical side,
         * only the video and share entries carry "(vertical)"/"(세로)". The header, common,
         * item-info and talk entries carry no orientation mark.
         */
        const val SHOCK_VERT_HEADER = "헤더"
        const val SHOCK_VERT_HEADER_CD = "header"
        const val SHOCK_VERT_COMMON = "공통영역"
        const val SHOCK_VERT_COMMON_CD = "common"
        const val SHOCK_VERT_VIDEO = "플레이어(세로)"
        const val SHOCK_VERT_VIDEO_CD = "video(vertical)"
        const val SHOCK_VERT_ITEMINFO = "상품1개이상"
        const val SHOCK_VERT_ITEMINFO_CD = "iteminfo1"
        const val SHOCK_VERT_TALK = "라이브톡"
        const val SHOCK_VERT_TALK_CD = "livetalk"
        const val SHOCK_VERT_SHARE_CD = "share(vertical)"
        const val SHOCK_HORI_HEADER = "헤더(가로)"
        const val SHOCK_HORI_HEADER_CD = "header(horizon)"
        const val SHOCK_HORI_COMMON = "공통영역(가로)"
        const val SHOCK_HORI_COMMON_CD = "common(horizon)"
        const val SHOCK_HORI_VIDEO_CD = "video(horizon)"
        const val SHOCK_HORI_ITEMINFO = "상품1개이상(가로)"
        const val SHOCK_HORI_ITEMINFO_CD = "iteminfo1(horizon)"
        const val SHOCK_HORI_SHARE_CD = "share(horizon)"
        const val SHOCK_HORI_TALK = "라이브톡(가로)"
        const val SHOCK_HORI_TALK_CD = "livetalk(horizon)"
        /**
         * The replay pairs use the same suffix scheme, with "(다시보기)" on the name and "(replay)" on
         * the code.
         */
        const val SHOCK_VOD = "다른방송(다시보기)"
        const val SHOCK_VOD_CD = "vod(replay)"
        const val SHOCK_VOD_SHARE = "공유하기(다시보기)"
        const val SHOCK_VOD_SHARE_CD = "share(replay)"

        const val SCROLL_AFTER_DATE = "미래일자"
        const val SCROLL_BEFORE_DATE = "과거일자"
        const val TOAST_LAYER_PUSH = "푸시동의레이어"

        /**
         * SEARCH_AREA_CODE and SEARCH_AREA_NAME form a code/name pair. The *_7_DEPTH_NAME entries
         * below are plain labels, except the flagship entry, which is a template.
         */
        const val SEARCH_AREA_CODE = "box"
        const val SEARCH_AREA_NAME = "검색레이어"
        const val SEARCH_RECENT_ITEM_7_DEPTH_NAME = "최근검색어 리스트영역"
        /**
         * The split literals are joined by "+" at compile time. The space sits at the start of the
         * second piece, so this value is "최근검색어 X버튼영역"; dropping that leading space while editing
         * would change the text.
         */
        const val SEARCH_DELETE_RECENT_ITEM_7_DEPTH_NAME = "최근검색어" +
                " X버튼영역"
        const val SEARCH_ALL_DELETE_RECENT_7_DEPTH_NAME = "최근검색어" +
                " 전체삭제"
        /**
         * Here the second piece has no leading space, so the result is "자동완성검색어" with no gap, as
         * with the recommend-category and auto-pick entries. Only pieces that begin with a space
         * produce spaced values.
         */
        const val SEARCH_AUTO_COMPLETE_7_DEPTH_NAME = "자동완성" +
                "검색어"
        const val SEARCH_POPULAR_ITEM_7_DEPTH_NAME = "인기검색어" +
                " 리스트영역"
        const val SEARCH_RECOMMEND_CATEGORY_7_DEPTH_NAME = "추천" +
                "카테고리바로가기"
        const val SEARCH_AUTO_WORD_PICK_7_DEPTH_NAME = "자동등록" +
                "버튼"
        const val SEARCH_START_VOICE_7_DEPTH_NAME = "음성검색" +
                " 시작"
        const val SEARCH_RETRY_VOICE_7_DEPTH_NAME = "음성검색" +
                " 재시도"
        const val SEARCH_RESULT_VOICE_7_DEPTH_NAME = "음성검색" +
                " 키워드"
        const val SEARCH_DELETE_INPUT_7_DEPTH_NAME = "검색창" +
                " X버튼"
        const val SEARCH_BTN_SEARCH_7_DEPTH_NAME = "검색버튼"
        const val SEARCH_BTN_CLOSE_7_DEPTH_NAME = "닫기버튼(모바일)"
        const val SEARCH_BTN_VOICE_7_DEPTH_NAME = "음성검색" +
                " 버튼"
        /**
         * Joined first, this becomes the template "플래그십인기검색어|%s"; formatting it with "니트" gives
         * "플래그십인기검색어|니트".
         */
        const val SEARCH_FLAGSHIP_POPULAR_ITEM_7_DEPTH_NAME = "플래그십" +
                "인기검색어|%s"

        const val MLC_PREVIEW = "모바일라이브예고"
        const val MODULE_DESC = "모듈설명문구"
        /**
         * PIP_CODE and PIP_NAME both hold "pip", so this code/name pair has the same text on both
         * sides. Neither is connected to the nested PIP object at the end of the class.
         */
        const val PIP_CODE = "pip"
        const val PIP_NAME = "pip"
        const val EXIT_APP_AREA_NAME = "앱종료알림"
        const val EXIT_APP_POPUP_NAME = "앱종료팝업"
        const val EXIT_APP_DIALOG_7_DEPTH_BANNER = "배너"
        const val EXIT_APP_DIALOG_7_DEPTH_NAME_BUTTON_EXIT = "종료버튼"
        const val EXIT_APP_DIALOG_7_DEPTH_NAME_DIMMED = "딤드영역"
        const val EXIT_APP_DIALOG_7_DEPTH_NAME_BACK_KEY = "뒤로가기물리버튼"
        const val EXIT_APP_DIALOG_7_DEPTH_DETAIL_BUTTON = "자세히보러가기버튼"
        const val EXIT_APP_7_DEPTH_NAME = "앱종료"
        const val FLOATING_POPUP_AREA_NAME = "둥둥이팝업"
        /**
         * GNB_DEFAULT_DOMAIN_CODE is upper-case, unlike the lower-case area codes around it:
         * "header", "mainhometab", "hometab", "bottom", "float" and "splash".
         */
        const val GNB_DEFAULT_DOMAIN_CODE = "GNBA"
        const val GNB_HEADER_AREA_CODE = "header"
        const val GNB_HEADER_AREA_NAME = "헤더"
        const val GNB_BI_7_DEPTH_NAME = "BI"
        const val GNB_MAIN_HOME_TAB_AREA_CODE = "mainhometab"
        const val GNB_MAIN_HOME_TAB_AREA_NAME = "메인홈탭"
        const val GNB_HOME_TAB_AREA_CODE = "hometab"
        const val GNB_HOME_TAB_AREA_NAME = "홈탭"
        /**
         * These two hold single lower-case letters, and nothing in this class joins them to
         * another value.
         */
        const val GNB_HOME_TAB_S_PREFIX = "s"
        const val GNB_HOME_TAB_M_PREFIX = "m"
        const val GNB_MYZONE_7_DEPTH_NAME = "마이존"
        const val GNB_CART_7_DEPTH_NAME = "장바구니"
        const val GNB_CLOSE_7_DEPTH_NAME = "닫기"
        const val GNB_BACK_7_DEPTH_NAME = "이전"
        const val GNB_INPUT_SEARCH_7_DEPTH_NAME = "검색접근"
        const val GNB_SEARCH_7_DEPTH_NAME = "검색"
        const val GNB_MARKETING_SEARCH_7_DEPTH_NAME = "마케팅검색"
        const val GNB_PURPLEDOT_7_DEPTH_NAME = "퍼플닷메뉴"
        const val GNB_HOME_7_DEPTH_NAME = "홈"
        const val GNB_SPLASH_7_DEPTH_NAME = "스킵버튼"
        const val GNB_FLOAT_TOP_7_DEPTH_NAME = "맨위로"
        const val GNB_CATEGORY_7_DEPTH_NAME = "좌측메뉴"
        const val GNB_SCHEDULE_7_DEPTH_NAME = "편성표"
        const val GNB_RECENT_7_DEPTH_NAME = "최근본상품"
        /**
         * The two navi area names contain a space before the lower-case Latin "navi", and that
         * space is part of the stored text.
         */
        const val GNB_SUB_AREA_NAME = "상단 navi"
        const val GNB_BOTTOM_AREA_CODE = "bottom"
        const val GNB_BOTTOM_AREA_NAME = "하단 navi"
        const val GNB_BOTTOM_FEED_NOTICE = "개인화알림"
        const val GNB_FLOATING_AREA_CODE = "float"
        const val GNB_FLOATING_AREA_NAME = "플로팅"
        const val GNB_SPLASH_AREA_CODE = "splash"
        const val GNB_SPLASH_AREA_NAME = "스플래시"

        /**
         * GNB_A_TYPE_PROMOTION_ACTION repeats GNB_A_TYPE_PROMOTION_AREA_NAME's text as a literal
         * rather than referencing it, so editing one does not update the other. In this group,
         * CLOSE's "닫기" equals CLOSE and GNB_CLOSE_7_DEPTH_NAME, and COLLAPSED's "축소" equals
         * SHOCK_LIVETALK_ZOOMOUT.
         */
        const val GNB_A_TYPE_PROMOTION_AREA_NAME = "전사프로모션"
        const val GNB_A_TYPE_PROMOTION_EXPANDED = "확장"
        const val GNB_A_TYPE_PROMOTION_COLLAPSED = "축소"
        const val GNB_A_TYPE_PROMOTION_CLOSE = "닫기"
        const val GNB_A_TYPE_PROMOTION_BANNER = "전사프로모션배너|%s"
        const val GNB_A_TYPE_PROMOTION_ACTION = "전사프로모션|%s"
        const val GNB_A_TYPE_PROMOTION_OPEN = "열기"

        /**
         * Each SUB_/MAIN_ pair from here on holds identical text, so the value does not show which
         * name a caller used. The LITEM_* and PITEM_* entries further down append "(라이브)" or
         * "(플러스)" to the same phrases, e.g. "구매|바로구매(라이브)".
         */
        const val SUB_LINK = "구매|비교상품"
        const val MAIN_LINK = "구매|비교상품"

        const val SUB_APPLY = "구매|상담신청"
        const val MAIN_APPLY = "구매|상담신청"

        const val SUB_BUY = "구매|바로구매"
        const val MAIN_BUY = "구매|바로구매"

        const val SUB_BUY2 = "구매|간편구매"
        const val MAIN_BUY2 = "구매|간편구매"

        /**
         * SUB_INFO and MAIN_INFO write "상품정보" with no space, but LITEM_INFO and PITEM_INFO write
         * "상품 정보" with one. Removing the parenthesised suffix from those therefore does not give
         * back MAIN_INFO.
         */
        const val SUB_INFO = "상품정보"
        const val MAIN_INFO = "상품정보"

        const val SUB_LIVE = "구매|생방송중구매가능"
        const val MAIN_LIVE = "구매|생방송중구매가능"

        const val SUB_IMAGE = "상품 이미지"
        const val MAIN_IMAGE = "상품 이미지"

        const val MAIN_OTHER = "대표 외"
        const val ALARM_SETTING = "알림설정"

        const val LEFT_ITEM = "이전상품보기"
        const val RIGHT_ITEM = "다음상품보기"

        const val GO_TO_RIGHT_NOW = "바로가기"

        const val PAGE_MAIN_POPUP ="바텀시트팝업"
        const val POP_CLOSE ="관련상품팝업닫기"
        const val BRAZE_IN_APP_MESSAGE_MOVE_LINK = "페이지이동"
        const val BRAZE_IN_APP_MESSAGE_SKIP = "스킵"
        const val BRAZE_IN_APP_MESSAGE_CLOSE = "팝업닫기"
        const val IN_APP_MESSAGE_CODE = "inappmessage"
        const val MAIN_POPUP_TODAY_CLOSE_7_DEPTH_NAME = "오늘하루보지않기"

        /* GA Constant */
        const val GA_KEY_CATEGORY = "gacategory"
        /**
         * The GA_KEY_* entries are lower-case Latin strings with no "|", unlike the Korean labels
         * around them, and no other constant in this class shares their values.
         */
        const val GA_KEY_ACTION = "gaaction"
        const val GA_KEY_FRONT_SEQ_4_DEPTH = "ga4depth"
        const val GA_KEY_FRONT_SEQ_7_DEPTH = "ga7depth"

        /**
         * CHANNEL_TV, CHANNEL_PLUS and CHANNEL_MLC repeat OSHOPPING_LIVE, OSHOPPING_PLUS and
         * SHOCKLIVE. LIVE_CONTENTS equals DOMAIN_TYPE_TV_LIVE_TALK ("라이브"), and NLIVE_TALK equals
         * SHOCK_VERT_TALK.
         */
        const val LIVE_CONTENTS = "라이브"
        const val CHANNEL_TV = "오쇼핑라이브"
        const val CHANNEL_PLUS = "오쇼핑플러스"
        const val CHANNEL_MLC = "쇼크라이브"
        const val NLIVE_TALK = "라이브톡"

        const val EVENT = "이벤트"
        const val MLC_VIEWER_BUTTON = "가로모드"
        const val MLC_LIVE = "모바일라이브상세"
        const val MLC_EA_VIEWER_DESC = "가로모드"
        const val MLC_EA_POPUP_CODE = "popup"
        const val MLC_EA_POPUP_OTHER_BD_DESC = "다른방송시청"
        const val MLC_EA_POPUP_ALARM_DESC = "알림신청유도"

        const val HOME_TAB = "홈탭"
        /**
         * Built from HOME_TAB plus a trailing "_", this resolves to "홈탭_". It ends in the
         * underscore and has no placeholder; PAGE_HOME_TAB further down ends in ">" instead.
         */
        const val HOME_PRODUCT_LIST = "${HOME_TAB}_"

        const val ALL = "전체보기"
        const val BRDBUY = "바로구매"
        const val LTEPERMIT = "LTE허용"
        const val LTECANCEL = "LTE취소"
        const val MOVE_BRAND = "브랜드가기"

        const val DEFAULT_GA_DIM93 = "G0001"
        const val DEFAULT_GA_DIM94 = "없음"

        const val LOGIN = "로그인"
        const val RANKING_BRAND = "브랜드"
        const val RANKING_KEYWORD = "검색어"
        /**
         * The slot comes first here: formatting with "X" gives "X|바로가기", whose second segment
         * equals GO_TO_RIGHT_NOW.
         */
        const val GO_TO_BRAND_DETAIL = "%s|바로가기"
        const val GO_TO_PRODUCT_DETAIL = "상세이동"
        const val AUTO_SWIPE = "자동스와이프"
        const val AUTO_ROLLING_START = "자동롤링시작"
        const val AUTO_ROLLING_STOP = "자동롤링정지"
        const val ALARM_ON = "알림신청"
        const val ALARM_OFF = "알림신청취소"
        const val APPLY_EVENT = "신청하기"
        const val APPLY = "신청"
        const val BANNER = "하단 배너"
        const val LEFT_SWIPE = "이전상품보기스와이프"
        const val RIGHT_SWIPE = "다음상품보기스와이프"
        const val LIVE_VOD = "라이브VOD"

        /**
         * HIGHLIGHT_TAB_NAME, HIGHLIGHT_NAME and SELECT_TAB each take one %s after their first
         * segment. SELECT_TAB holds the same template as RANKING_TAB_7_DEPTH_NAME.
         */
        const val HIGHLIGHT_TAB_NAME = "명장면탭|%s"
        const val PGM_BANNER_LABEL = "중간배너"
        const val PGM_BANNER_ALARM = "배너|기획PGM"
        const val HIGHLIGHT_NAME = "명장면|%s"
        const val SELECT_TAB = "탭|%s"
        /**
         * These channel values differ from the SCHEDULE_CHANNEL_* values declared under the
         * schedule comment: "채널|라이브" against "채널|TV라이브", "채널|쇼크라이브" against "채널|라이브쇼", and
         * "채널|플러스" against "채널|TV플러스". Both sets begin with "채널|", so only the second segment
         * tells them apart.
         */
        const val LCHANEL_SCHEDULE = "채널|라이브"
        const val SCHANEL_SCHEDULE = "채널|쇼크라이브"
        const val PCHANEL_SCHEDULE = "채널|플러스"

        const val CHANEL_SCHEDULE_BRAND_ON = "브랜드|브랜드보기ON"
        const val CHANEL_SCHEDULE_BRAND_OFF = "브랜드|브랜드보기OFF"

        const val MUTED_OFF = "음소거OFF"
        const val MUTED_ON = "음소거ON"

        const val POPUP_AREA_CODE = "common"
        const val SWIPE = "스와이프"

        const val RANKING_TAB_7_DEPTH_NAME = "탭|%s"
        const val RANKING_ALL_9_DEPTH_NAME = "전체보기|%s"
        const val LEFT_MENU_THEMESHOP = "테마샵"
        const val LEFT_MENU_THEMESHOP_SWIPE = "테마샵스와이프"
        const val LEFT_MENU_BRAND_TAB = "브랜드탭"
        const val LEFT_MENU_CODE = "left"
        const val LEFT_MENU_HEADER = "헤더"
        const val LEFT_MENU_CATEGORY_TAB = "카테고리탭"
        const val LEFT_MENU_BRAND_SEARCH_LAYER = "브랜드검색레이어"
        const val LEFT_MENU_BRAND_SEARCH_BUTTON = "브랜드검색버튼"
        const val LEFT_MENU_BRAND_SEARCH_RESULT_ITME = "브랜드검색결과"
        const val LEFT_MENU_BRAND_SHOW_POPULARITY = "인기브랜드보러가기"
        const val LEFT_MENU_RECOMMEND_BRAND = "추천브랜드"
        /**
         * LEFT_MENU_CATEGORY_MAIN ends with "|" and holds no placeholder, unlike the %s templates
         * around it. Text appended to it becomes the second segment: "대대분류|" + "패션" gives
         * "대대분류|패션".
         */
        const val LEFT_MENU_CATEGORY_MAIN = "대대분류|"
        /**
         * Formatting this template gives MOVE_TO_BRAND's text, "브랜드관이동", then "|" and the
         * argument. The prefix is written out as a literal rather than taken from MOVE_TO_BRAND.
         */
        const val LEFT_MENU_MOVE_TO_BRAND = "브랜드관이동|%s"
        const val LEFT_MENU_MOVE_TO_STORE = "스토어이동|%s"
        const val LEFT_MENU_CLOSE_BRAND_SEARCH_POPUP = "브랜드검색닫기"
        const val LEFT_MENU_SELECT_BRAND_SORTING = "브랜드정렬소팅|%s"
        const val LEFT_MENU_SELECT_BRAND_CONDITION = "브랜드정렬조건|%s"
        const val LEFT_MENU_ZZIM_BRAND_SORTING = "찜한브랜드소팅"
        const val LEFT_NEW_BRAND_LIST = "신상브랜드배너"


        const val MAIN_ALARM = "방송알림"
        /**
         * BROADCAST_ALARM and PGM_BR_ON are equal. BROADCAST_ALARM_ON and BROADCAST_ALARM_OFF use
         * upper-case "ON"/"OFF" endings, a third wording beside LIVE_ALARM_ON "알림ON" and ALARM_ON
         * "알림신청".
         */
        const val BROADCAST_ALARM = "방송알림신청"
        const val PGM_BR_ON = "방송알림신청"
        const val PGM_BR_OFF = "방송알림취소"
        const val BROADCAST_ALARM_LAYER = "방송알림신청레이어"
        const val BROADCAST_ALARM_ON = "방송알림ON"
        const val BROADCAST_ALARM_OFF = "방송알림OFF"
        const val BROADCAST_OTHER_ITEM = "방송중다른상품"
        const val BROADCAST_NAME = "방송중구매가능"
        const val BROADCAST_PRODUCT = "함께방송상품"
        const val BROADCAST_REV_EMAIL = "편성표메일로받기"
        /**
         * These entries start with "시간대|". TIMELINE_BEFORE and TIMELINE_AFTER reuse the same
         * before/after second segments under "타임라인|".
         */
        const val BROADCAST_SCHEDULE_TIME_BEFORE = "시간대|이전시간"
        const val BROADCAST_SCHEDULE_TIME_NOW = "시간대|지금"
        const val BROADCAST_SCHEDULE_TIME_AFTER = "시간대|이후시간"
        const val TV_PREVIEW_MORE_NEXT_PGM = "다음방송더보기"

        const val PRE_ITEM = "예정방송"
        const val LIVE_ITEM = "라이브상품"
        const val NOITEM = "생방송없음"
        const val PAST_ITEM = "이전방송"

        const val MAIN_PRODUCT = "대표상품"
        const val TV_REP_PGM_BANNER = "중간배너"
        const val TV_REP_PGM_MORE_BUTTON = "더보기버튼"
        const val SWIPE_PRODUCT = "상품스와이프"

        /**
         * PNOITEM, and LNOITEM further down, put a space after "생방송" and end with a parenthesised
         * channel. NOITEM has neither, so "생방송없음" is not a prefix of them.
         */
        const val PNOITEM = "생방송 없음(플러스)"
        /**
         * TV_PLUS_ITEM builds on TV_PLUS through a template and resolves to "TV+2상품". TV_IPTV,
         * declared with the live-module entries, feeds TV_IPTV_ITEM the same way.
         * SPECIAL_ITEM_PLUS "TV+" is a separate literal.
         */
        const val TV_PLUS = "TV+2"


        //공통
        const val TAB_7_DEPTH_TAB_ALL = "탭|전체"

        // title Link 값 관련
        const val TITLE_LINK = "타이틀링크"

        /**
         * MEDIA_* values start with "영상|", while the VIDEO_* family starts with "동영상|". A
         * startsWith test on "영상|" does not match the VIDEO values, but a contains test on "영상|"
         * matches both families.
         */
        const val MEDIA_PLAY_BUTTON = "영상|재생버튼"
        const val MEDIA_PAUSE_BUTTON = "영상|일시정지버튼"


        // 필터
        const val FILTER_NAME = "상세필터"

        const val BANNER_LABEL = "배너"

        /**
         * This is a one-slot template: formatting with "A" yields "아코디언|A".
         */
        const val BRAND_CLICK = "아코디언|%s"

        const val LIVE_EVENT_ICON = "아이콘"

        const val LIVE_EVENT_WINNER = "당첨자발표"
        const val LIVE_EVENT_APPLY = "참여하기"

        // 동영상|...
        const val LIVE_VOD_PLAY = "${VIDEO}|플레이버튼"
        /**
         * LIVE_VOD_PAUSE equals VIDEO_PAUSE. LIVE_VOD_PLAY above resolves through VIDEO to
         * "동영상|플레이버튼", the same text as VIDEO_PLAY_BTN and PurpleDot.VOD_MANUAL_PLAY.
         */
        const val LIVE_VOD_PAUSE = "${VIDEO}|일시정지"

        const val LIVE_PRODUCT_LIST_ITEM_DETAIL = "상품자세히보기"
        const val LIVE_PRODUCT_LIST_ITEM_COUNSEL = "상담신청"
        const val LIVE_PRODUCT_LIST_ITEM_PURCHASE = "구매하기"
        /**
         * The two single-product entries start with "상품1개|", while the list entries above have no
         * prefix. LIVE_PRODUCT_LIST_ITEM_COUNSEL equals COUNSEL, and
         * LIVE_PRODUCT_LIST_ITEM_PURCHASE equals PURCHASE.
         */
        const val LIVE_PRODUCT_VIEW_DETAIL = "상품1개|상세이동"
        const val LIVE_PRODUCT_VIEW_PURCHASE = "상품1개|구매하기"

        const val ACCESS_REV = "수신동의"
        const val ACCESS_REV_CANCEL = "수신동의취소"

        const val LIVE_IMAGE = "생방송이미지"
        const val LIVE_INFO = "생방송정보"
        const val LIVE_GOTO = "생방송바로가기"
        const val RANKING_BRAND_MORE = "브랜드상품더보기"
        const val RANKING_KEYWORD_MORE = "검색어상품더보기"
        const val REVIEW_POPUP = "앱평점팝업"
        const val REVIEW_POPUP_OPEN = "앱평점팝업진행"
        const val REVIEW_POPUP_CLOSE = "앱평점팝업닫기"
        const val FILTER = "가격대필터"
        const val SORT = "소트"
        const val SHOCK_CHATCLOSE = "메시지닫기"
        const val SOUND_ON = "사운드ON"
        const val SOUND_OFF = "사운드OFF"
        const val RPLAY = "리플레이"
        const val PLAYBAR = "동영상|재생상태바"
        const val COUNSEL = "상담신청"
        const val MORE_CLOSE = "전체보기|닫기"
        const val LIVE_PLAY = "생방송 플레이"
        const val EASY_BUY = "간편구매"
        const val MEDIA = "영상"
        const val ALL_CLOSE = "전체보기|닫기"
        const val TVBUY_ITEM_INFO = "상품"
        /**
         * SETTING_PAGE_NAME "앱설정화면" has no spaces, while SETTING_AREA further down is "앱 설정 화면".
         * Their codes, SETTING_PAGE_CODE and SETTING_AREA_CODE, are both "setting", so only the
         * names differ.
         */
        const val SETTING_LOGIN = "로그인 버튼"
        const val SETTING_LOGOUT = "로그아웃 버튼"
        const val SETTING_PAGE_NAME = "앱설정화면"
        const val SETTING_PAGE_CODE = "setting"
        const val SETTING_WIFI_PERMIT = "와이파이 허용"
        const val SETTING_PUSH_AGREE = "푸시동의"
        const val SETTING_PUSH_DISAGREE = "푸시미동의"
        /**
         * The shake setting is spelled three ways in this class: "쉐이크랜딩설정_on" here, "shake_on" in
         * SHAKE_ON, and "shake_alert_on" in SHAKE_ALERT_ON. A comparison only matches when it uses
         * the same constant that produced the value.
         */
        const val SETTING_SHAKE_ON ="쉐이크랜딩설정_on"
        const val SETTING_SHAKE_OFF ="쉐이크랜딩설정_off"
        const val SETTING_FIDO_LOGIN = "생체로그인설정"
        const val SETTING_FIDO_LOGOUT = "생체로그인미설정"
        const val SETTING_NOT_PERMIT = "허용안함"
        const val SETTING_ALWAYS_PERMIT = "항상 허용"
        const val SETTING_UPDATE = "업데이트 버튼"
        const val SETTING_NIGHT_PUSH_AGREE = "심야 푸시 동의"
        const val SETTING_NIGHT_PUSH_DISAGREE = "심야 푸시 미동의"
        const val TVBUY_SCHEDULE = "편성표이동"
        const val BRAND_UNLIKE = "찜해제"
        const val BRAND_LIKE = "찜"
        /**
         * SVAE_ZZIM "찜등록" differs from BRAND_LIKE and DOMAIN_TYPE_ZZIM, which hold the bare "찜".
         */
        const val SVAE_ZZIM = "찜등록"
        const val VOD = "VOD"
        /**
         * This joins two constants with no separator: MLC_VIEWER_BUTTON "가로모드" plus CLOSE "닫기"
         * gives "가로모드닫기". Changing either source constant changes this value once callers are
         * recompiled.
         */
        const val MLC_VIEWER_CLOSE_BUTTON = MLC_VIEWER_BUTTON + CLOSE

        /**
         * CONTS_SWIPE resolves to "콘텐츠스와이프", the same text as PurpleDot.SWIPE_CONTENT; CATE_ID
         * below resolves to "카테고리명".
         */
        const val CONTS_SWIPE = "콘텐츠" + SWIPE
        const val LIVE_LIVETALK_OPEN = "라이브톡열기"
        const val VOD_MORE = "연관동영상더보기"

        const val OPEN_PREP = "오픈예정"
        const val LIVE_PIP_MODE = "PIP"
        const val LIVE_WINNER = "당첨자발표"
        const val LIVE_NICK_SETUP = "닉네임설정"
        const val LIVE_NICK_EDIT = "닉네임수정"
        const val LIVE_PRODUCT_LIST = "상품리스트보기"
        const val LIVE_VOTING = "투표이벤트"

        const val GCATE = "대대분류명"
        const val LCATE = "대분류명"
        const val CATE = "분류"
        const val CATE_SWIPE = "분류스와이프"
        const val CATE_ID = CATEGORY + "명"
        const val TAB = "탭"
        const val SORTING_TAB = "소팅탭"
        /**
         * SORTING_TAB_NAME resolves to "소팅탭|%s". SORTING_TAB_DEPTH_NAME takes an integer and then
         * a string: String.format(SORTING_TAB_DEPTH_NAME, 2, "가격순") gives "소팅탭2|가격순". Passing a
         * String where %d expects a number throws IllegalFormatConversionException, and passing
         * fewer than two arguments throws MissingFormatArgumentException.
         */
        const val SORTING_TAB_NAME = "$SORTING_TAB|%s"
        const val SORTING_TAB_DEPTH_NAME = "$SORTING_TAB%d|%s"
        const val SORTING_SWIPE = "소팅탭스와이프"

        //공유하기
        const val LIVE_SHARE = "공유하기"
        /**
         * These share entries follow the code/name pattern, and the name's text equals SHARE.
         */
        const val VOD_DETAIL_SHARE_AREA_CODE = "share"
        const val VOD_DETAIL_SHARE_AREA_NAME = "공유하기"

        //동영상
        const val MOVIE_ITEM = "동영상|상품보기버튼"
        /**
         * VOD_IMAGE equals VOD_DETAIL_NEXT_VOD_ITEM_THUMB. The VOD_DETAIL_VINFO_CODE/NAME pair
         * below holds the same "vinfo" and "동영상정보" as VOD_DETAIL_INFO_AREA_CODE/NAME declared
         * later.
         */
        const val VOD_IMAGE = "동영상썸네일"
        const val VOD_HIGHLIGHT = "VOD명장면"
        const val VOD_DETAIL_PLAYER_NAME = "플레이어"
        const val VOD_DETAIL_PLAYER_CODE = "player"
        const val VOD_DETAIL_VINFO_NAME = "동영상정보"
        const val VOD_DETAIL_VINFO_CODE = "vinfo"
        /**
         * VOD_DETAIL_ITEM equals RELATED_ITEM, and VOD_DETAIL_ITEM_SWIPE equals RELATED_SWIPE.
         */
        const val VOD_DETAIL_ITEM = "관련상품"
        const val VOD_DETAIL_ITEM_SWIPE = "관련상품스와이프"

        //구매인증
        const val LIVE_PURCHASE_VERIFICATION = "구매인증"
        const val LIVE_PURCHASE_BENEFIT = "구매혜택"

        /**
         * The benefit templates write the number into the first segment as a literal ("회원혜택1",
         * "회원혜택2") and place the slot after "|".
         */
        const val USER_FIRST_BENEFIT = "회원혜택1|%s"
        const val USER_SECOND_BENEFIT = "회원혜택2|%s"
        const val FAVOIRTE = "찜하기"

        //카테고리
        const val CATE_OPEN = "${CATEGORY}열기"
        /**
         * CATE_OPEN resolves to "카테고리열기". CATE_CLOSE, built from CATEGORY and CLOSE, resolves to
         * "카테고리닫기". CATE_ALL is written out as a literal.
         */
        const val CATE_CLOSE = "$CATEGORY${CLOSE}"
        const val CATE_ALL = "카테고리전체"
        const val DIRECT_INPUT_URL = "직접입력URL"

        /**
         * ALL_ITEM_MORE resolves to "전체보기|상품더보기", with ALL as its first segment.
         */
        const val ALL_ITEM_MORE = "$ALL|상품더보기"

        //브랜드
        const val BRAND_LIST = "브랜드리스트"
        const val BRAND_MORE = "브랜드더보기"
        const val BRAND_ZZIM_ON = "브랜드찜ON"
        const val BRAND_ZZIM_OFF = "브랜드찜OFF"
        const val BRAND_ZZIM_SAVE = "브랜드찜|등록"
        const val BRAND_ZZIM_DELETE = "브랜드찜|취소"
        /**
         * With ALL as the first segment, these resolve to "전체보기|키워드" and "전체보기|버튼". ALL_BANN
         * further down is "배너전체보기|버튼", which is not equal to ALL_BUTTON.
         */
        const val ALL_KEYWORD = "$ALL|키워드"
        const val ALL_BUTTON = "$ALL|버튼"
        const val BANN_MORE_BTN = "배너|더보기버튼"

        const val SORTING = "소팅"

        //배너
        const val BANN_LEFT = "좌측배너"
        const val BANN_RIGHT = "우측배너"

        const val MORE_DETAIL = "상세더보기"
        const val CONTINOUS_PLAY_ON = "연속재생켜기"
        const val CONTINOUS_PLAY_OFF = "연속재생끄기"
        const val ALL_ITEM = "전체보기상품"
        /**
         * ALL_BANNER resolves to "전체보기|배너". ALL_CLOSED resolves to "전체보기|닫기", the same text as the
         * literals MORE_CLOSE and ALL_CLOSE.
         */
        const val ALL_BANNER = "${ALL}|배너"
        const val ALL_CLOSED = "$ALL|닫기"
        const val BRAND = "대표브랜드"

        //오늘날짜 -1 +1
        const val DATE_TODAY = "날짜|오늘"
        const val DATE_BEFORE = "날짜|지난날짜"
        const val DATE_AFTER = "날짜|미래날짜"
        const val DATE_SWIPE = "날짜|스와이프"
        const val TIME_AREA_SCROLL = "시간대스크롤"
        const val DATE_AREA_SCROLL = "날짜스크롤"

        const val NOTICE_PAGE = "예고페이지"

        /**
         * Here ALL is attached after "배너" inside the first segment, so ALL_BANN_ITEM is
         * "배너전체보기|배너", not ALL_BANNER's "전체보기|배너".
         */
        const val ALL_BANN_ITEM = "배너$ALL|배너"
        const val ALL_BANN_CLOSE = "배너$ALL|닫기"

        //필터
        const val FILTER_CLICKED = "필터|%s"
        /**
         * This is a one-slot template: String.format(FILTER_CANCEL_CLICKED, "무료배송") gives
         * "필터해제|무료배송". FILTER_CLICKED above has the same form under "필터|".
         */
        const val FILTER_CANCEL_CLICKED = "필터해제|%s"
        const val FILTER_APPLY = "필터적용"
        const val FILTER_CLOSED = "적용닫기"

        //편성표
        const val SCHEDULE_BTN = "편성표버튼"
        /**
         * The schedule list entries all begin with "편성표|". Three of them end in the channel words
         * held by OSHOPPING_LIVE, SHOCKLIVE and OSHOPPING_PLUS.
         */
        const val SCHEDULE_ALL_PRODUCT_LIST = "편성표|전체"
        const val SCHEDULE_LIVE_PRODUCT_LIST = "편성표|오쇼핑라이브"
        const val SCHEDULE_MLC_PRODUCT_LIST = "편성표|쇼크라이브"
        const val SCHEDULE_PLUS_PRODUCT_LIST = "편성표|오쇼핑플러스"
        const val SCHEDULE_CHANNEL_ALL = "채널|전체"
        const val SCHEDULE_CHANNEL_TV = "채널|TV라이브"
        const val SCHEDULE_CHANNEL_PLUS = "채널|TV플러스"
        const val SCHEDULE_CHANNEL_MLC = "채널|라이브쇼"

        //전문샾
        const val STORE = "스토어"
        const val MOVE_STORE = "스토어가기"

        //푸쉬
        const val PUSH_BANNER = "배너타입"
        /**
         * Several push entries contain spaces, such as "알림설정 바로가기" and "띠배너 클릭". Others, including
         * PUSH_BANNER, PUSH_REGISTER_PUSH_LIST and PUSH_AGREE, have none.
         */
        const val PUSH_SHOW = "알림설정 바로가기"
        const val PUSH_TYPE_TEXT = "텍스트 타입"
        const val PUSH_BANNER_CLICK = "띠배너 클릭"
        const val PUSH_BANNER_SWIPE = "띠배너 스와이프"
        const val PUSH_BANNER_ROLLING_START = "띠배너 롤링 재생"
        const val PUSH_BANNER_ROLLING_STOP = "띠배너 롤링 중지"
        const val PUSH_REGISTER_PUSH_LIST = "신청한알림함"
        const val PUSH_MY_PUSH_LIST = "받은알림함"
        const val PUSH_NIGHT_CONFIRM = "심야푸시 적립금확인"
        const val PUSH_NIGHT_LATER = "심야푸시 적립금나중에"
        const val PUSH_DISAGREE = "알림팝업닫기"
        const val PUSH_NIGHT_DISAGREE = "야간알림팝업닫기"
        const val PUSH_AGREE = "알림팝업알림받기"
        const val PUSH_NIGHT_AGREE = "야간알림팝업알림받기"

        // PUSH 알림
        const val PUSH_AREA_CD = "push"
        /**
         * PUSH_AREA_CD "push" is the only code in this block. PUSH_AREA_PUSH_LIST equals
         * DOMAIN_TYPE_MY_PUSH_LIST and PAGE_NOTIFICATIONS.
         */
        const val PUSH_AREA_INITPUSH = "푸시최초설정"
        const val PUSH_AREA_PUSH_INDUCE = "알림유도팝업"
        const val PUSH_AREA_NIGHT_PUSH_INDUCE = "야간알림유도팝업"
        const val PUSH_AREA_PUSH_LIST = "받은알림"

        // 검색
        const val KEYWORD = "키워드"
        /**
         * These templates on KEYWORD resolve to "키워드|텍스트" and "키워드|이미지". RESULT_CODE and
         * RESULT_NAME form another code/name pair.
         */
        const val KEYWORD_TEXT = "${KEYWORD}|텍스트"
        const val KEYWORD_IMAGE = "${KEYWORD}|이미지"
        const val RESULT_CODE = "result"
        const val RESULT_NAME = "결과없음"

        const val BRAND_ITEM_SWIPE = "브랜드상품스와이프"
        const val RELATED_SWIPE = "관련상품스와이프"
        const val LIVE_BENEFIT = "방송동일혜택"
        const val LAYER_ITEM_VIEW = "레이어상품보러가기"
        const val NAVI_LEFT = "네비버튼|좌"
        const val NAVI_RIGHT = "네비버튼|우"
        const val NAVI_PREV = "네비버튼|이전"
        const val NAVI_NEXT = "네비버튼|이후"
        /**
         * Built by concatenation, SWIPE_STOP is "배너스와이프|정지" and SWIPE_PLAY is "배너스와이프|시작". These
         * are the same text as the literals BANN_SWIPE_STOP and BANN_SWIPE_PLAY.
         */
        const val SWIPE_STOP = "배너" + SWIPE + "|정지"
        const val SWIPE_PLAY = "배너" + SWIPE + "|시작"

        const val LIVE_INTERGRATION_MODULE = "라이브통합모듈"
        const val LIVE_NAME = "생방송"
        const val TV_LIVE_PREV = "이전"
        const val TV_LIVE_CURRENT = "현재"
        const val TV_LIVE_NEXT = "다음"
        const val TV_IPTV = "TV+1"
        /**
         * TV_ITEM resolves to "TV상품" and TV_IPTV_ITEM to "TV+1상품". Each attaches ITEM "상품" with no
         * separator.
         */
        const val TV_ITEM = "TV${ITEM}"
        const val TV_IPTV_ITEM = "${TV_IPTV}${ITEM}"
        const val TV_PLUS_ITEM = "${TV_PLUS}${ITEM}"
        /**
         * MOVE_MLC_CALENDAR equals TVBUY_SCHEDULE "편성표이동".
         */
        const val MOVE_MLC_CALENDAR = "편성표이동"

        // 주문
        const val ORDER_PRODUCT_MORE = "어제주문많은상품$MORE"

        /**
         * LIVE_EN and PLUS_EN are lower-case Latin words, not the single upper-case letters held
         * by OSHOPPING_LIVE_CODE and OSHOPPING_PLUS_CODE.
         */
        const val LIVE_EN = "live"
        const val PLUS_EN = "plus"

        /**
         * LIVE_EA_* entries come in CODE/DESC pairs. Two of these pairs share the code "List" but
         * have different descriptions. Several codes also repeat values found elsewhere: "header"
         * as GNB_HEADER_AREA_CODE, "option" as OPTION_CODE, and "product" and "contents" as
         * PurpleDot area codes.
         */
        const val LIVE_EA_END_CODE = "end"
        const val LIVE_EA_END_DESC = "종료"
        const val LIVE_EA_EVENT_CODE = "event"
        const val LIVE_EA_EVENT_DESC = "이벤트"
        const val LIVE_EA_EVENT_LIST_CODE = "List"
        const val LIVE_EA_EVENT_LIST_DESC = "이벤트리스트"
        const val LIVE_EA_PRODUCT_CODE = "product"
        const val LIVE_EA_PRODUCT_DESC = "상품"
        const val LIVE_EA_PRODUCT_LIST_CODE = "List"
        const val LIVE_EA_PRODUCT_LIST_DESC = "상품리스트"
        const val LIVE_EA_CHAT_CODE = "chat"
        const val LIVE_EA_CHAT_DESC = "채팅"
        const val LIVE_EA_OPTION_CODE = "option"
        const val LIVE_EA_OPTION_DESC = "옵션창"
        const val LIVE_EA_PAGE_SWIPE_CODE = "swipe"
        const val LIVE_EA_PAGE_SWIPE_DESC = "채널전환"
        const val LIVE_EA_HEADER_CODE = "header"
        const val LIVE_EA_HEADER_DESC = "헤더"
        const val LIVE_EA_CONTENTS_CODE = "contents"
        const val LIVE_EA_CONTENTS_DESC = "컨텐츠"
        /**
         * "playpause" and "playtime" both start with "play", so a prefix test on "play" matches
         * both codes.
         */
        const val LIVE_EA_PLAYER_CODE = "playpause"
        const val LIVE_EA_PLAYER_DESC = "플레이영역"
        const val LIVE_EA_DURATION_TIME_CODE = "playtime"
        const val LIVE_EA_DURATION_TIME_DESC = "재생시간측정"

        // 구매 pip
        const val PIP_PLAY_BUTTON = "플레이버튼"
        /**
         * PIP_CLOSE_BUTTON equals CLOSE. These PIP labels are companion members and are not
         * connected to the nested PIP object.
         */
        const val PIP_CLOSE_BUTTON = "닫기"
        const val PIP_AUTO_PLAY = "자동플레이"

        // 영상 연관 상품
        const val RELATED_VOD = "연관동영상"
        const val RELATED_VIDEO_ITEM = "영상연관상품"
        const val RELATED_VIDEO_ITEM_MORE = "영상연관상품더보기"

        const val SHOW_RELATED_ITEM = "관련상품보기"
        const val MORE_BUTTON = "더보기버튼"

        const val MOVE_TO_BRAND = "브랜드관이동"

        /**
         * ACTION_TYPE_CLICK "클릭" and ACTION_TYPE_CLICK_EN "click" never compare equal.
         * ACTION_TYPE_SWIPE equals SWIPE, ACTION_TYPE_AUTO_SWIPTE equals AUTO_SWIPE, and
         * ACTION_TYPE_PAGE_MOVE equals BRAZE_IN_APP_MESSAGE_MOVE_LINK.
         */
        const val ACTION_TYPE_AUTO = "자동액션"
        const val ACTION_TYPE_AUTO_PLAY_AND_END = "자동재생 및 종료"
        const val ACTION_TYPE_AUTO_SWIPTE = "자동스와이프"
        const val ACTION_TYPE_CLICK = "클릭"
        const val ACTION_TYPE_CLICK_EN = "click"
        const val ACTION_TYPE_CLICK_SWIPE = "클릭|스와이프"
        const val ACTION_TYPE_EXPOSE = "노출"
        const val ACTION_TYPE_PAGE_MOVE = "페이지이동"
        const val ACTION_TYPE_SWIPE = "스와이프"
        const val ADLAYER_CLOSE = "광고레이어닫기"
        const val ADLAYER_OPEN = "광고레이어열기"
        const val ALARM_REGISTER = "알림신청"
        const val ALL_BANN = "배너전체보기|버튼"
        const val BANN1 = "배너(1)"
        const val BANN2 = "배너(2)"
        const val BANNER_PRODUCT_LABEL = "배너|상품"
        /**
         * BANN_INFO equals BANNER_BOTTOM_INFO, while BINFO adds "영역" to the second segment and so
         * differs from both.
         */
        const val BANN_INFO = "배너|하단정보"
        const val BANN_ITEM_UNIT_SWIPE = "배너상품스와이프"
        const val BANN_UNIT = "배너유닛"
        const val BENEFIT_BANNER = "필수혜택배너"
        const val BIG = "확대보기"
        const val BINFO = "배너|하단정보영역"
        const val BRAND_CODE = "brand"
        const val BRAND_NAME = "브랜드"
        const val BROADCAST_SCHEDULE_PGM_BANNER = "기획 PGM 배너"
        const val BROAD_TYPE_LIVE = "L"
        const val BROAD_TYPE_VOD = "V"
        /**
         * BTN and BUTTON hold the same "버튼".
         */
        const val BTN = "버튼"
        const val BUNDLE_ITEM = "묶음상품"
        const val BUTTON = "버튼"
        const val BUTTON_UNIT = "버튼유닛"
        const val CANCEL = "취소"
        const val CARD_BANNER = "카드혜택배너"
        const val CLOSE_ITEM = "접기"
        const val CLOSE_POPUP_SALE_AFTER = "판매종료팝업닫기"
        const val CLOSE_POPUP_SALE_BEFORE = "오픈예정팝업닫기"
        const val CLOSE_POPUP_SOLD_OUT = "매진팝업닫기"
        const val COMMON_BOTTOM_BUTTON = "더보기버튼"
        const val COMMON_TITLE = "공통타이틀"
        const val CONTENTS_TITLE = "콘텐츠타이틀"
        const val COUPON_DOWNLOAD = "추천쿠폰다운"
        const val COUPON_DOWNLOAD_MEVT10 = "쿠폰받기"
        const val DELETE_ZZIM = "찜취소"
        /**
         * DOMAIN_TYPE_ACCOUNT sits in a block whose names run in sorted order, away from the other
         * DOMAIN_TYPE_* entries. Its position has no effect on how it is accessed.
         */
        const val DOMAIN_TYPE_ACCOUNT = "회원"
        const val DURATION_TIME_EXIT = "자발적종료"
        const val DURATION_TIME_ORDER = "탐색주문"
        const val DURATION_TIME_SEARCH = "탐색"
        const val EVENT_ALL = "이벤트전체보기"
        const val EVENT_MORE = "이벤트더보기"
        const val EVENT_PAGE = "이벤트페이지"
        const val EXHIBITION = "기획전"
        const val EXHIBITION_PRODUCT = "기획전상품"
        const val FILTER_ALARM = "오픈필터|알림받는방송"
        const val FILTER_BRAND = "브랜드필터"
        const val FILTER_BUY_ON_AIR = "오픈필터|방송중구매가능"
        const val FILTER_CATEGORY = "카테고리필터"
        const val FILTER_CODE = "filter"
        const val FILTER_DETAIL = "상세필터"
        const val FILTER_INIT = "초기화"
        /**
         * FILTER_LIST is a one-slot template under "필터항목|". FILTER_DETAIL holds the same "상세필터" as
         * FILTER_NAME and as the first segment of DETAIL_FILTER_NAME.
         */
        const val FILTER_LIST = "필터항목|%s"
        const val FILTER_PROGRAM = "방송프로그램필터"
        const val FIRST_ROW_BANNER = "첫번째행배너"
        const val GALLERY_FILTER = "갤러리뷰필터"
        const val GALLERY_FILTER_ALL = "갤러리뷰필터ALL"
        const val GENERAL_ITEM = "일반상품"
        /**
         * The eight numbered NOTICE constants (0 to 7) are separate fields, not an array, so
         * nothing here maps an index to a value. The unnumbered GNB_BOTTOM_FEED_NOTICE declared
         * earlier holds a different value.
         */
        const val GNB_BOTTOM_FEED_NOTICE0 = "첫구매혜택"
        const val GNB_BOTTOM_FEED_NOTICE1 = "맴버쉽혜택"
        const val GNB_BOTTOM_FEED_NOTICE2 = "적립금지급"
        const val GNB_BOTTOM_FEED_NOTICE3 = "적립금만료"
        const val GNB_BOTTOM_FEED_NOTICE4 = "배송완료&리뷰작성"
        const val GNB_BOTTOM_FEED_NOTICE5 = "문의답변완료"
        const val GNB_BOTTOM_FEED_NOTICE6 = "TV쇼핑지원금지급"
        const val GNB_BOTTOM_FEED_NOTICE7 = "TV쇼핑지원금만료"
        const val IN_APP_MESSAGE = "인앱메시지"
        const val LANDING_PROMOTION = "행사페이지이동"
        const val LAYER_CLOSE = "레이어닫기"
        const val LINK_TYPE_BRAND = "브랜드관"
        const val LINK_VIDEO = "동영상"
        const val LIST_AUTO_PLAY = "동영상|자동재생"
        const val LITEM_BUY = "구매|바로구매(라이브)"
        const val LITEM_COMPARE = "구매|비교상품(라이브)"
        const val LITEM_CONSULT = "구매|상담신청(라이브)"
        const val LITEM_EASY_BUY = "구매|간편구매(라이브)"
        const val LITEM_IMAGE = "상품 이미지(라이브)"
        const val LITEM_INFO = "상품 정보(라이브)"
        const val LIVE_ALARM_OFF = "알림OFF"
        const val LIVE_ALARM_ON = "알림ON"
        const val LIVE_C_CALENDAR = "캘린더전체보기"
        const val LIVE_C_LIVE_SHOW = "라이브쇼"
        const val LIVE_END = "종료|라이브쇼탭이동"
        const val LIVE_END_REPLAY = "종료|다시보기"
        const val LIVE_FAQ = "질문모아보기"
        const val LIVE_ITEM_IMAGE = "생방송대표상품이미지"
        const val LIVE_LIKE = "좋아요"
        const val LIVE_PAGE_SWIPE_LEFT = "좌스와이프"
        const val LIVE_PAGE_SWIPE_RIGHT = "우스와이프"
        const val LIVE_SHOW_ALARM_OFF = "알림받기취소"
        const val LIVE_SHOW_ALARM_ON = "알림받기"
        const val LIVE_SHOW_BANNER = "배너"
        const val LIVE_SHOW_BANNER_BROADCAST_BANNER = "방송예고배너"
        /**
         * The LIVE_SHOW_*_CODE values share one prefix and differ only in a final letter, A
         * through G, one per constant, with no two alike. They are declared in name order, not
         * letter order.
         */
        const val LIVE_SHOW_BANNER_CODE = "DM3908A"
        const val LIVE_SHOW_BANNER_GENERAL_BANNER = "일반배너"
        const val LIVE_SHOW_CALENDAR = "라이브쇼캘린더"
        const val LIVE_SHOW_CALENDAR_ALL = "라이브쇼전체보기"
        const val LIVE_SHOW_CALENDAR_ALL_DEPTH_7_NAME = "전체보기"
        const val LIVE_SHOW_CALENDAR_DATE = "날짜"
        const val LIVE_SHOW_CALENDAR_EVENT_ACTION_CODE = "DM3908C"
        const val LIVE_SHOW_CALENDAR_LIVE = "라이브쇼"
        const val LIVE_SHOW_CALENDAR_PRODUCT = "상품"
        const val LIVE_SHOW_CALENDAR_SELLER = "셀러"
        const val LIVE_SHOW_LABEL = "라이브쇼"
        const val LIVE_SHOW_LIVE_CHANCE = "지금라이브찬스"
        const val LIVE_SHOW_LIVE_CHANCE_ALL = "라이브쇼전체보기"
        const val LIVE_SHOW_LIVE_CHANCE_EVENT_ACTION_CODE = "DM3908B"
        const val LIVE_SHOW_LIVE_CHANCE_LIVE_SHOW = "라이브쇼"
        const val LIVE_SHOW_POPULAR_SELLER = "라이브쇼인기셀러"
        const val LIVE_SHOW_POPULAR_SELLER_CODE = "DM3908F"
        const val LIVE_SHOW_RANKING = "라이브쇼시청랭킹"
        const val LIVE_SHOW_RANKING_CODE = "DM3908G"
        const val LIVE_SHOW_RANKING_LIVE = "라이브쇼"
        const val LIVE_SHOW_SELLER = "셀러"
        const val LIVE_SHOW_THEME = "테마"
        const val LIVE_SHOW_THEME_BROADCAST = "테마영상"
        const val LIVE_SHOW_THEME_LIVE = "테마라이브"
        const val LIVE_SHOW_THEME_LIVE_CODE = "DM3908D"
        const val LIVE_SHOW_TODAY_SPECIAL = "오늘만특가"
        const val LIVE_SHOW_TODAY_SPECIAL_CODE = "DM3908E"
        const val LIVE_SHOW_TODAY_SPECIAL_PRODUCT = "상품"
        const val LIVE_TALK = "라이브톡(라이브)"
        const val LIVE_TOAST_MESSAGE = "라이브메시지팝업"
        const val LIVE_TOAST_MESSAGE_DISPLAY = "라이브메시지팝업노출"
        const val LIVE_VIEW = "라이브영역"
        const val LIVE_VOD_FULL = "풀영상보기"
        const val LIVE_VOD_HIGHLIGHT = "하이라이트보기"
        const val LIVE_VOD_REFRESH = "동영상|새로고침"
        const val LIVE_WAKE_ME = "구매하기|상세이동"
        const val LNOITEM = "생방송 없음(라이브)"
        const val MLC_BENEFIT_BANNER = "라이브대표혜택배너"
        /**
         * MLC_BENEFIT_BANNER_CLOSE joins its parts with "_" rather than "|", so splitting on "|"
         * leaves it whole.
         */
        const val MLC_BENEFIT_BANNER_CLOSE = "라이브대표혜택배너_닫기"
        const val MLC_EXIT_DIALOG_MOVE_OTHER_BD = "라이브상세가기"
        const val MLC_EXIT_DIALOG_MOVE_PREVIEW_BD = "라이브예고가기"
        const val MLC_RELATED_CONTENT = "라이브연관콘텐츠"
        const val MLC_SHOW_HOST_COMMENT = "쇼호스트추천포인트"
        const val MLC_SHOW_HOST_COMMENT_CLICK = "쇼호스트추천포인트|클립"
        const val MLC_SHOW_HOST_COMMENT_SWIPE = "쇼호스트추천포인트|클립스와이프"
        const val MY_PURCHASE_INFO = "나의구매현황"
        const val NAVI_BUTTON = "네비버튼"
        const val NITEM_IMAGE = "상품 이미지"
        const val OPTION_CODE = "option"
        const val OPTION_NAME = "옵션선택"
        /**
         * PAGE_HOME_TAB ends in ">". It differs from HOME_PRODUCT_LIST "홈탭_" only in that last
         * character, and from HOME_TAB by that one extra character.
         */
        const val PAGE_HOME_TAB = "홈탭>"
        const val PAGE_LEFT_MENU = "좌측메뉴"
        const val PAGE_NOTIFICATIONS = "받은알림"
        const val PAGE_OLIVEMARKET_LAYER = "올리브마켓"
        const val PAGE_RECENTVIEW = "최근본상품"
        const val PAGE_SCHEDULE = "편성표"
        const val PAGE_SEARCH_LAYER = "검색창"
        const val PAGE_SETTINGS = "앱설정"
        const val PAGE_SPLASH = "스플레쉬"
        const val PAGE_VOD_DETAIL = "동영상"
        const val PGM = "프로그램명"
        const val PGM_BANNER = "프로그램배너"
        const val PGM_GATE = "PGM전문관"
        const val PGM_GATE_NAME = "기획PGM게이트"
        const val PGM_LANDING = "PGM게이트"
        const val PGM_LANDING_DESC = "PGM게이트안내문구"
        const val PIP_NAME_LIVE_SHOW_FRONT = "전면pip"
        const val PITEM_BUY = "구매|바로구매(플러스)"
        const val PITEM_COMPARE = "구매|비교상품(플러스)"
        const val PITEM_CONSULT = "구매|상담신청(플러스)"
        const val PITEM_EASY_BUY = "구매|간편구매(플러스)"
        const val PITEM_IMAGE = "상품 이미지(플러스)"
        const val PITEM_INFO = "상품 정보(플러스)"
        const val POPULAR_KEYWORD = "인기검색어"
        /**
         * PREVIEW_CODE and PREVIOUS_CODE both start with "previ", so a prefix test on those
         * letters matches both.
         */
        const val PREVIEW_CODE = "preview"
        const val PREVIEW_NAME = "미래방송"
        const val PREVIOUS_CODE = "previous"
        const val PREVIOUS_NAME = "지난방송"
        const val PRODUCT_TYPE_RELATED = "연관상품탭"
        const val PRODUCT_TYPE_SHORTS = "숏츠탭"
        const val RANKING_AGE_FILTER = "연령필터"
        const val RANKING_ALL_BANNER_IMAGE = "전체수동이미지"
        const val RANKING_ALL_INFO_CLOSE = "전체인포아이콘|닫기"
        const val RANKING_ALL_INFO_OPEN = "전체인포아이콘|열기"
        const val RANKING_BANNER_IMAGE = "수동이미지"
        const val RANKING_BRAND_ALL = "브랜드별상품전체보기"
        /**
         * The numbered ranking constants also carry the number in the value, e.g. "브랜드상품2". They
         * are separate fields with no lookup by number.
         */
        const val RANKING_BRAND_PRODUCT_1 = "브랜드상품1"
        const val RANKING_BRAND_PRODUCT_2 = "브랜드상품2"
        const val RANKING_BRAND_PRODUCT_3 = "브랜드상품3"
        const val RANKING_INFO_CLOSE = "인포아이콘|닫기"
        const val RANKING_INFO_OPEN = "인포아이콘|열기"
        const val RANKING_KEYWORD_ALL = "검색어별상품전체보기"
        const val RANKING_KEYWORD_PRODUCT_1 = "검색어상품1"
        const val RANKING_KEYWORD_PRODUCT_2 = "검색어상품2"
        const val RANKING_KEYWORD_PRODUCT_3 = "검색어상품3"
        const val RANKING_REFRESH = "새로고침"
        const val RECENTVIEW_PRODUCT_LIST = "쇼핑히스토리"
        const val REGISTER_PUSH_AREA_PUSH_LIST = "신청알림"
        const val RELATED_RECOMMEND = "알림연관PGM상품추천"
        const val RIGHT_BUTTON = "우측버튼"
        /**
         * SAVINGg holds the same text as LIVE_SAVING_POINTS.
         */
        const val SAVINGg = "적립신청"
        const val SCHEDULE_ALARM_OFF = "알림취소"
        const val SCHEDULE_ALARM_ON = "알림신청"
        const val SECOND_ROW_BANNER = "두번째행배너"
        const val SEE_MORE_BUTTON_7_DEPTH_NAME = "목록가기"
        const val SETTING = "설정"
        const val SETTING_AREA = "앱 설정 화면"
        const val SETTING_AREA_CODE = "setting"
        const val SETTING_PLAY_ONCE = "1회만 재생"
        const val SETTING_REPLAY = "반복 재생"
        const val SHAKE_ALERT_OFF = "shake_alert_off"
        const val SHAKE_ALERT_ON = "shake_alert_on"
        const val SHAKE_LANDING = "쉐이크랜딩"
        const val SHAKE_LANDING_CODE = "shake"
        const val SHAKE_LANDING_NAME = "쉐이크"
        const val SHAKE_OFF = "shake_off"
        const val SHAKE_ON = "shake_on"
        const val SHOCK_EMO_VIEW = "이모티콘미리보기"
        const val SHOCK_EMO_VIEW_CLOSE = "이모티콘미리보기닫기"
        const val SHORTS_VIDEO = "숏츠영상"
        const val SHOW_EXPECTED_SAVING = "예상적립액확인"
        const val SHOW_HOST_INFO = "쇼호스트정보"
        /**
         * This template formats to "더보기|" followed by its argument; its first segment is the bare
         * MORE value.
         */
        const val SHOW_MORE_7_DEPTH_NAME = "더보기|%s"
        const val SHOW_MORE_LAYER = "더보기레이어"
        const val SHOW_MY_PURCHASE_INFO = "나의 구매현황 보기"
        const val SHOW_PURCHASE_INFO = "구매현황확인"
        const val SMALL = "작게보기"
        const val SOFF = "소리끄기"
        const val SOLD_OUT_ITEM = "재고소진상품"
        const val SON = "소리켜기"
        /**
         * SPECIAL_ITEM_COMMERCIAL equals MEDIA "영상", SPECIAL_ITEM_MLC equals LIVE_SHOW_LABEL, and
         * SPECIAL_ITEM_TV equals TV. SPECIAL_ITEM_PLUS "TV+" is shorter than TV_PLUS.
         */
        const val SPECIAL_ITEM_COMMERCIAL = "영상"
        const val SPECIAL_ITEM_MLC = "라이브쇼"
        const val SPECIAL_ITEM_PLUS = "TV+"
        const val SPECIAL_ITEM_TV = "TV"
        const val SPECIAL_SHOP = "전문샵"
        const val STYLE_ITEM = "스타일추천상품"
        const val STYSWIPE = "스타일링스와이프"
        const val SUB_PRODUCT_MORE_LAYER = "함께방송더보기레이어"
        const val TAB_IMAGE = "탭 이미지"
        const val TAB_TEXT = "탭 텍스트"
        const val TAG_GROUP = "태그그룹"
        const val TESTER_DETAIL_7_DEPTH_NAME = "테스터상세"
        const val TIMELINE_AFTER = "타임라인|이후시간"
        const val TIMELINE_BEFORE = "타임라인|이전시간"
        /**
         * TIMELINE_CODE and TIMELINE_NAME form a code/name pair. TIMELINE_FILTER_ALL appends
         * upper-case "ALL" with no separator, as GALLERY_FILTER_ALL does.
         */
        const val TIMELINE_CODE = "timeline"
        const val TIMELINE_FILTER = "타임라인필터"
        const val TIMELINE_FILTER_ALL = "타임라인필터ALL"
        const val TIMELINE_LIVE = "타임라인|라이브"
        const val TIMELINE_NAME = "타임라인"
        const val TOOLTIP = "툴팁"
        const val VIDEO_PLAY = "동영상|재생"
        const val VIDEO_PRODUCT = "동영상|상품"
        const val VIDEO_PRODUCT_BTN = "동영상|상품보기버튼"
        const val VOD_CONTENT = "VOD"
        const val VOD_DETAIL = "동영상상세"
        /**
         * VOD_DETAIL_AUTO_PLAY_ON equals CONTINOUS_PLAY_ON. VOD_DETAIL_AUTO_PLAY_OFF ends in "취소"
         * while CONTINOUS_PLAY_OFF ends in "끄기", so only the "on" values match.
         */
        const val VOD_DETAIL_AUTO_PLAY_OFF = "연속재생취소"
        const val VOD_DETAIL_AUTO_PLAY_ON = "연속재생켜기"
        const val VOD_DETAIL_BANNER = "동영상배너"
        /**
         * AFTER and BEFORE put "|" after VOD_DETAIL_BANNER's text. The auto-swipe, rolling, stop
         * and swipe entries append to it with no separator.
         */
        const val VOD_DETAIL_BANNER_AFTER = "동영상배너|이후"
        const val VOD_DETAIL_BANNER_AUTO_SWIPE = "동영상배너자동스와이프"
        const val VOD_DETAIL_BANNER_BEFORE = "동영상배너|이전"
        const val VOD_DETAIL_BANNER_ROLLING = "동영상배너롤링"
        const val VOD_DETAIL_BANNER_STOP = "동영상배너정지"
        const val VOD_DETAIL_BANNER_SWIPE = "동영상배너스와이프"
        /**
         * VOD_DETAIL_DOMAIN_CODE is upper-case, like GNB_DEFAULT_DOMAIN_CODE. The area codes below
         * it, "vinfo", "vlist" and "related", are lower-case.
         */
        const val VOD_DETAIL_DOMAIN_CODE = "VIPP"
        const val VOD_DETAIL_INFO_AREA_CODE = "vinfo"
        const val VOD_DETAIL_INFO_AREA_NAME = "동영상정보"
        const val VOD_DETAIL_LIST_AREA_CODE = "vlist"
        const val VOD_DETAIL_LIST_AREA_NAME = "동영상리스트"
        const val VOD_DETAIL_NEXT_VOD_ITEM_MORE = "관련상품보기"
        const val VOD_DETAIL_NEXT_VOD_ITEM_NAME = "동영상명"
        const val VOD_DETAIL_NEXT_VOD_ITEM_PROGRAM_NAME = "프로그램명"
        const val VOD_DETAIL_NEXT_VOD_ITEM_THUMB = "동영상썸네일"
        const val VOD_DETAIL_PAGE = "동영상 상세페이지"
        const val VOD_DETAIL_RELATED_AREA_CODE = "related"
        const val VOD_DETAIL_RELATED_AREA_NAME = "관련상품팝업"
        const val VOD_DETAIL_SORTING_LATEST = "최신순정렬"
        const val VOD_DETAIL_SORTING_POPULAR = "인기순정렬"
        const val VOD_KEYROD = "동영상키워드"
        const val YOUTUBE = "유튜브"
    }

    /**
     * PIP is a third namespace, read as GAValue.PIP.EXPOSE and so on. The compiler does not link
     * it to the companion's PIP_CODE, PIP_NAME or PIP_*_BUTTON labels, and none of those are
     * reachable through this object.
     */
    object PIP {
        const val EXPOSE = "구좌노출"
        const val MANUAL_SHRINK = "축소버튼"
        const val AUTO_SHRINK = "자동축소"
    }
}
