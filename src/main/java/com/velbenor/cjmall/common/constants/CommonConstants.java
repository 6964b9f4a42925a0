package com.velbenor.cjmall.common.constants;

/**
 * Application 전체에서 사용할 공통 상수를 모아놓은 클래스
 */
public class CommonConstants {

    /**
     * Every field here is a static final compile-time constant, so javac copies its value into
     * each class that reads it. After changing a value, rebuild every module that uses it. A
     * module compiled earlier keeps the old literal.
     */
    public static final String SERVER_STATUS_LIVE = "live";
    /**
     * Server status values are lower case, and String.equals is case-sensitive, so "Live" does not
     * match "live".
     */
    public static final String SERVER_STATUS_STAGE = "stage";
    public static final String SERVER_STATUS_QA = "qa";
    public static final String SERVER_STATUS_DEV = "dev";
    public static final String SERVER_STATUS_HOTFIX = "hotfix";

    /**
     * These debug values are lower-case strings. Compare them with equals, like the server status
     * values.
     */
    public static final String DEBUG_MODE_ON = "on";
    public static final String DEBUG_MODE_OFF = "off";
    public static final String CJMALL_SENDER_ID = "YOUR_SENDER_ID";
    /**
     * The primary sender id comes first, then a comma, then the secondary id. Code that splits on
     * ',' gets two ids, and the first always equals CJMALL_SENDER_ID.
     */
    public static final String SENDER_ID = CJMALL_SENDER_ID + "," + "YOUR_SECONDARY_SENDER_ID";
    public static final String FDS_TRACKER_APPLICATION_KEY = "YOUR_FDS_TRACKER_APPLICATION_KEY";

    /**
     * Three spellings of true exist: "true" (TRUE_FULL), "T" (TRUE) and "1" (TRUE_NUM). "Y" (YES)
     * also serves as a yes flag. A field uses one spelling, and a check written for another
     * spelling never matches.
     */
    public static final String TRUE_FULL = "true";
    public static final String FALSE_FULL = "false";

    // 성인인증 여부 상태
    public static final String CJOS_ADULT_STATUS = "true";

    /**
     * 화면 상태(앱 상태)
     */
    public static final String APPLICATOIN_STATUS_FOREGROUND = "application_status_foreground";        // foreground
    public static final String APPLICATION_STATUS_BACKGROUND = "application_status_background";        // background

    /**
     * -1 lies outside the valid states 0 and 1. A check such as state >= 0 therefore treats
     * TASK_NONE as unset.
     */
    public static final int TASK_FOREGROUND = 0;                        // Foreground
    public static final int TASK_BACKGROUND = 1;                        // Background
    public static final int TASK_NONE = -1;                             // None

    /**
     * -1 marks a message with no type. The real types run from 1 to 8, so a switch over them sends
     * TYPE_DEFAULT to its default branch.
     */
    public static final int TYPE_DEFAULT = -1;                              // 기본  채팅 상태
    public static final int TYPE_JOIN = 1;                                  // 참여자 상태
    public static final int TYPE_TEXT = 2;                                  // 텍스트 상태
    public static final int TYPE_IMOTICON = 3;                              // 이모티콘 상태
    public static final int TYPE_PD_REPLY = 4;                              // PD답글 상태
    public static final int TYPE_PD_TEXT = 5;                               // PD의 텍스트 상태
    public static final int TYPE_FIRST_NOTICE = 6;                          //최초 공지
    public static final int TYPE_PREV_MSG = 7;                              // 이전 대화 보기
    public static final int TYPE_TALK_EVENT = 8;                            // 텍스트 + 버튼 타입(기획전)

    // 채팅 Row View 타입
    public static final String ROWVIEW_TYPE_EMOTICON = "type_emoticon";
    public static final String ROWVIEW_TYPE_EVENT_TEXT = "type_event_text";
    public static final String ROWVIEW_TYPE_FIRST_NOTICE_TEXT = "type_first_notice_text";
    public static final String ROWVIEW_TYPE_GET_PREV_MSG = "type_get_prev_msg";
    public static final String ROWVIEW_TYPE_MY_TEXT = "type_my_text";
    public static final String ROWVIEW_TYPE_OTHER_TEXT = "type_other_text";
    public static final String ROWVIEW_TYPE_PD_REPLY = "type_pd_reply";
    public static final String ROWVIEW_TYPE_PD_TEXT = "type_pd_text";

    /**
     * 리시버 ACTION
     */
    public static final String ACTION_UPDATE_TV_LIVE_BROADCASTING = "action_update_tv_live";            // TV LIVE ON AIR 업데이트
    public static final String ACTION_CHANGE_TV_PLUS = "action_change_tv_plus";                         // TV Plus 채널 변경 처리
    public static final String ACTION_CHANGE_TV_LIVE = "action_change_tv_live";                         // TV LIVE 채널 변경 처리
    public static final String ACTION_UPDATE_TV_PLUS_BROADCASTING = "action_update_tv_plus";            // TV PLUS ON AIR 업데이트
    public static final String ACTION_UPDATE_SHOCK_LIVE_BROADCASTING = "action_update_shock_live";      // 미디어 LIVE ON AIR 업데이트
    public static final String ACTION_UPDATE_LIVE_CHANNEL_SUM_BROADCASTING = "action_update_live_channel_sum";      // LIVE 채널 통합 ON AIR 업데이트
    public static final String ACTION_CHANGE_TV_BROADCAST_SCHEDULE = "action_change_broadcast_schedule";                         // TV 방송편성 삭제 OR 알림 등록/해제 처리

    public static final String ACTION_COMPLETE_GET_INSTANCE_ID = "com.velbenor.gcm.ACION_COMPLETE_GET_INSTANCE_ID";
    public static final String ACTION_CHANGE_USER_GRADE = "action_change_user_grade";                   // 회원 등급 변경
    public static final String ACTION_CLOSE_AFFILIATE_WEBVIEW_ACTIVITY = "action_close_affiliate_webview_activity";            // 회원가입 성공시 WebViewPopupActivity 강제 종료를 위함
    public static final String ACTION_PURPLE_DOT_CONTENT_UPDATE = "action_purple_dot_content_update";      // Purple dot content update
    public static final String ACTION_LOGOUT = "action_user_logout";                    // 로그아웃
    public static final String ACTION_LOGIN = "action_user_login";                      // 로그인
    public static final String ACTION_LOGIN_RESULT = "action_user_state";               // 로그인 실패 및 성공한 후 페이지 로딩까지 완료된 후의 결과
    /**
     * "success" and "failed" hold the outcome reported with ACTION_LOGIN_RESULT, as its comment
     * describes.
     */
    public static final String ACTION_LOGIN_SUCCESS = "success";                        // 로그인 성공
    public static final String ACTION_LOGIN_FAILED = "failed";                          // 로그인 실패

    public static final String ACTION_INAPP_MESSAGE = "action_inapp_message";
    public static final String EVENT_BUS_EXTRA_INAPP_DATA = "eventBusInappData";
    public static final String ACTION_SYSTEM_MAINTENANCE = "action_system_maintenance";
    public static final String ACTION_ADULT_LOGIN = "action_adult_login";
    public static final String ACTION_ADULT_LOGOUT = "action_adult_logout";
    public static final String ACTION_ADULT_AUTHENTICATION = "action_adult_authentication";

    public static final String AREA_TYPE_25C_MODULE = "25clive";        // 25세 모듈 영역 구분 코드
    public static final String AREA_TYPE_GNB_LIVE = "gnblive";        // GNB LIVE 영역 구분 코드

    public static final String CONST_APP_RESTART = "app_restart";

    /**
     * Cookie Key Values
     */
    public static final String COOKIE_JSESSIONID_LIVELOG = "JSESSIONID_LIVELOG";
    public static final String COOKIE_KEY_MCERTDATA = "M_CERT_DATA";
    public static final String COOKIE_INFLOW_INFO = "INFLOW_INFO";
    /**
     * Cookie names are case-sensitive. These strings must match the cookie names exactly,
     * including the mixed case of "UI_NHPrd".
     */
    public static final String COOKIE_KEY_CJOS_ADULT_STATUS = "ENC_CJOS_ADULT_STATUS";
    public static final String COOKIE_KEY_RECENTVIEW = "UI_NHPrd";
    public static final String COOKIE_KEY_USER_AGE = "CJOS_AGE";
    public static final String COOKIE_KEY_UCOOKIE = "U_COOKIE";
    public static final String COOKIE_SOT_SID = "SOT_SID";
    public static final String COOKIE_SOT_UID = "SOT_UID";


    /**
     * APP CONSTANT
     */
    public static final String APP_NAME = "CJ ONSTYLE";
    public static final String OS = "android";
    public static final String APP_FIRST_RUNNING_TRUE = "1";
    public static final String APP_FIRST_RUNNING_FALSE = "0";

    /**
     * VALID_ITEM is a two-character "00", like the market and exposure codes. Compare it as a
     * string, not as the number 0.
     */
    public static final String VALID_ITEM = "00";

    /**
     * Debug & Server
     */
    public static final String META_DATA_SERVER_STATUS = "serverStatus";
    public static final String META_DATA_DEBUG_MODE = "debugMode";

    /**
     * JAVASCRIPT INTERFACES
     */
    public static final String AMPLITUDE_JAVASCRIPT_INTERFACE_KEY= "onstyleAmplitude";
    public static final String GA_JAVASCRIPT_INTERFACE_KEY= "GAScriptAndroid";
    public static final String JAVASCRIPT_INTERFACE_KEY= "cjosapi";


    /**
     * 요청 Code
     */
    public static final int REQUEST_CODE_CUSTOM_DIALOG = 2000;                              // Custom Dialog Request Code
    /**
     * Derived from the base: 2000 + 1 = 2001 here and 2000 + 2 = 2002 below. Changing
     * REQUEST_CODE_CUSTOM_DIALOG moves all three together.
     */
    public static final int REQUEST_CODE_CUSTOM_DIALOG_AND_RETRY = REQUEST_CODE_CUSTOM_DIALOG + 1;              // Custom Dialog and retry API Request Code
    public static final int REQUEST_CODE_CUSTOM_DIALOG_AND_FINISH = REQUEST_CODE_CUSTOM_DIALOG + 2;             // Custom Dialog and finish Activity Request Code
    public static final int REQUEST_CODE_BROADCAST_SCHEDULE_LOGIN = 5007;             // 방송편성표 로그인 Code

    /**
     * 퍼미션 Code
     */
    public static final int PERMISSION_REQUEST_CODE_INIT_SETTING = 0;                         // 초기 세팅
    /**
     * Permission codes arrive in onRequestPermissionsResult, not onActivityResult. A number reused
     * from the activity request codes (3 is also REQUEST_CODE_GALLERY_FOR_CHATTING) therefore
     * reaches a different callback. Within this group each number is used once.
     */
    public static final int PERMISSION_REQUEST_CODE_READ_PHONE_STATE = 1;                         // 단말 정보 및 phonenumber를 위함
    public static final int PERMISSION_REQUEST_CODE_SAVE_IMAGE = 2;                         // 이미지들 저장을 위한 Access External
    public static final int PERMISSION_REQUEST_CODE_COMMENT = 3;                         // 동영상 댓글 카메라/앨범 접근
    public static final int PERMISSION_REQUEST_CODE_RETURN = 4;                         // 반품교환 카메라/앨범 접근
    public static final int PERMISSION_REQUEST_CODE_DISPLAY = 5;                         // 전시댓글 카메라/앨범 접근
    public static final int PERMISSION_REQUEST_CODE_CAMERA_FOR_COMMENT = 6;                         // 동영상 댓글 카메라 접근
    public static final int PERMISSION_REQUEST_CODE_CAMERA_FOR_RETURN = 7;                         // 반품교환 카메라 접근
    public static final int PERMISSION_REQUEST_CODE_CAMERA_FOR_DISPLAY = 8;                         // 전시 카메라 접근
    public static final int PERMISSION_REQUEST_CODE_ACCESS_FILE_FOR_COMMENT = 9;                         // 동영상 댓글 파일 접근
    public static final int PERMISSION_REQUEST_CODE_ACCESS_FILE_FOR_RETURN = 10;                         // 반품교환 파일 접근
    public static final int PERMISSION_REQUEST_CODE_ACCESS_FILE_FOR_DISPLAY = 11;                         // 전시댓글 파일 접근
    public static final int PERMISSION_REQUEST_CODE_READ_EXTERNAL_STORAGE = 12;                         // 외부 저장소 읽기 접근
    public static final int PERMISSION_REQUEST_CODE_FINE_LOCATION = 14;                         // 위치 정보 접근
    public static final int PERMISSION_REQUEST_CODE_READ_CONTACT = 15;                         // 문의하기 주소록 접근
    public static final int PERMISSION_REQUEST_CAMERA = 16;                        // 카메라 권한 재요청 Code
    public static final int PERMISSION_REQUEST_ONLY_CAMERA = 17;                        // 카메라 권한 재요청 Code(단, 카메라만 가능하도록)
    public static final int PERMISSION_REQUEST_VIDEO = 18;                        // 비디오 권한 재요청 Code
    public static final int PERMISSION_REQUEST_CAMERA_WITH_CROP = 19;                        // 카메라 권한 재요청 Code(with crop)
    public static final int PERMISSION_REQUEST_IMAGE_PICK_WITH_CROP = 20;                        // 이미지 권한 재요청 Code(with crop)
    public static final int PERMISSION_REQUEST_IMAGE_CHOOSER_WITH_CROP = 21;                        // 이미지 선택창 권한 재요청 Code(with crop)

    /**
     * startActivityForResult RequestCode
     */
    /* REQUEST CODE */
    public static final int REQUEST_CODE_NO = -1;
    // 응답코드 (에러가 나지 않은 경우)
    public static final int FCC_CODE_SUCCESS_INT = 0;
    // Launcher key
    public static final String FCC_LAUNCHER_ID = "cjonstyle";

    /**
     * Activity request codes must be zero or more. A negative code such as REQUEST_CODE_NO (-1)
     * makes startActivityForResult behave like startActivity, and no result comes back.
     */
    public static final int REQUEST_CODE_LOGIN = 1000;                                  // 로그인 Activity Request Code
    public static final int REQUEST_CODE_LOGIN_FOR_MODULE = 1001;                                  // 로그인 Activity Request Code
    public static final int REQUEST_CODE_ADULT_LOGIN = 2000;                            // 성인인증 로그인 Code
    public static final int REQUEST_CODE_ADULT_AUTHENTICATION = 3000;                   // 성인인증 Code
    public static final int REQUEST_CODE_GALLERY_FOR_CHATTING = 3;                      // 채팅 메시지 이미지첨부 Request Code
    public static final int REQUEST_CODE_GALLERY_FOR_COMMENT = 5000;                    // 영상 댓글 이미지첨부 Code
    public static final int REQUEST_CODE_CAMERA_FOR_COMMENT = 5001;                     // 영상 댓글 카메라 Code
    public static final int REQUEST_CODE_GALLERY_FOR_RETURN = 5002;                     // 반품교환 이미지첨부 Code
    public static final int REQUEST_CODE_CAMERA_FOR_RETURN = 5003;                      // 반품교환 카메라 Code
    public static final int REQUEST_CODE_GALLERY_FOR_DISPLAY = 5004;                     // 전시 이미지첨부 Code
    public static final int REQUEST_CODE_CAMERA_FOR_DISPLAY = 5005;                      // 전시 카메라 Code
    public static final int REQUEST_CODE_PGM_LOGIN = 5006;                      // 프로그램 로그인 Code
    public static final int REQUEST_CODE_IMAGE_SELECTOR_REQ = 5006;                     // 현재 Activity 에서 Image Selector를 열기 위함
    /**
     * On a FragmentActivity or AppCompatActivity, request codes may use only the lower 16 bits
     * (0..65535). Anything larger throws. At 50066 this is the code closest to that limit, so keep
     * new codes below 65536.
     */
    public static final int REQUEST_CODE_VIDEO_SELECTOR_REQ = 50066;                    // 현재 Activity 에서 Video Selector를 열기 위함
    public static final int REQUEST_CODE_TV_FULLSCREEN_AFTER_PLAY = 6001;               // 수신한 ACTION값이 재생대기 상태일 때 재생하기 위함
    public static final int REQUEST_CODE_INTERNETLIVE_CURRENT_VOD_DATA = 6000;          // 인터넷라이브 선택방송 VOD 데이터 Code
    public static final int REQUEST_CODE_MOBILELIVE = 6002;                             // MobileLiveActivity Code
    public static final int REQUEST_CODE_FULLSCREEN_AFTER_PLAY = 6003;                  // 재생대기 시 풀스크린
    public static final int REQUEST_CODE_VIDEO_DETAIL_FULLSCREEN_AFTER_PLAY = 6004;     // 재생대기 시 상세 풀스크린
    public static final int REQUEST_CODE_VIDEO_MODULE_FULLSCREEN_AFTER_PLAY = 6005;     // 재생대기 시 모듈 풀스크린
    public static final int REQUEST_CODE_VIDEO_DETAIL = 6006;                           // 재생대기 동영상 상세 Activity Code
    public static final int REQUEST_CODE_DM0042 = 6007;                                 // 팝업 비디오 Code
    public static final int REQUEST_CODE_VIDEO_DETAIL_PIP_PERMISSION = 6008;            // 비디오 상세 PIP 퍼미션 Code
    public static final int REQUEST_CODE_VIDEO_DETAIL_LIKE_ON_LOGIN = 6009;             // 로그인 이후, 동영상 댓글 좋아요 요청 Code
    public static final int REQUEST_CODE_LOAD_POPUP_WEBVIEW = 6010;                     // WebViewPopupActivity를 호출 요청
    public static final int REQUEST_CODE_SHOCKLIVE_MAIN = 6011;                     // Show MediaLive 수신 Code
    public static final int REQUEST_CODE_SETTING_FIDO = 6012;                     // Show FIDO 등록/해제 Code
    public static final int REQUEST_CODE_IMAGE_SELECTOR_WITH_CROP_REQ = 5008;           // 현재 Activity 에서 Image Selector를 열기 위함(이미지 자르기)

    // mlc 관련(포인트)
    public static final int REQUEST_CODE_MLC_VIEWER = 8005;
    public static final int REQUEST_CODE_FEED_DETAIL = 8004;        //피드 상세 리턴 처리를 위해

    public static final int REQUEST_CODE_CONTACT = 7000;                               // 주소록 읽기

    /**
     * PIP & NotPIP
     */
    public static final int REQUEST_CODE_MOBILE_LIVE_PIP_PERMISSION = 8000;             // 기본 Permission
    /**
     * Offsets from the PIP base 8000: exhibitions 8001, item 8002 and cart 8003. Moving the base
     * shifts the whole block, which must stay clear of REQUEST_CODE_FEED_DETAIL 8004 and
     * REQUEST_CODE_MLC_VIEWER 8005.
     */
    public static final int REQUEST_CODE_MOBILE_LIVE_PIP_PERMISSION_FOR_EXHIBITIONS = REQUEST_CODE_MOBILE_LIVE_PIP_PERMISSION + 1;            // 전시Home 에서의 Permission
    public static final int REQUEST_CODE_MOBILE_LIVE_PIP_PERMISSION_FOR_ITEM = REQUEST_CODE_MOBILE_LIVE_PIP_PERMISSION + 2;                  // 상품상세 에서의 Permission
    public static final int REQUEST_CODE_MOBILE_LIVE_PIP_PERMISSION_FOR_CART = REQUEST_CODE_MOBILE_LIVE_PIP_PERMISSION + 3;                  // 장바구니 상세 에서의 Permission


    public static final String LANDING_VALUE_SEARCH = "search";

    public static final String LANDING_VALUE_HOMETAB = "hometab";

    /**
     * VIDEO TYPE
     */
    public static final String VIDEO_TYPE_VOD = "VOD";
    public static final String VIDEO_TYPE_LIVE = "LIVE";

    /**
     * System info
     */
    public static final String SALE_STATUS_NORMAL = "A";            // 상품 판매 정지 여부 - 정상
    /**
     * These sale states use the same four letters as PRODUCT_STATS_* (A, I, S, D). When adding or
     * changing a state, change both groups together so a value means the same in each.
     */
    public static final String SALE_STATUS_SUSPENSTION = "I";                 // 상품 판매 정지 여부 - 판매 정지
    public static final String SALE_STATUS_SOLD_OUT = "S";                // 상품 판매 정지 여부 - Sold-Out
    public static final String SALE_STATUS_PERMANENT_SUSPENSTION = "D";        // 상품 판매 정지 여부 - 영구 판매 중지

    // 배송유형
    public static final String DELIVERY_TYPE_NANUM = "01";// 나눔배송

    /**
     * 영상재생 타입
     */
    public static final String VIDEO_PLAY_ONCE = "video_play_once";                         // 한번 재생
    public static final String VIDEO_PLAY_LOOP = "video_play_loop";                         // 반복 재생

    /**
     * 앱에서 쓰이는 공통 SCHEME
     */
    public static final String SCHEME_SHOPPING_HISTORY = "history";
    public static final String SCHEME_CART_LIST = "cart";
    public static final String SCHEME_ORDER_LIST = "orderlist";
    public static final String SCHEME_PUSH_ALLOW = "pushallow";
    /**
     * SCHEME_WEB_ENCODING is SCHEME_WEB after URL encoding, because '|' percent-encodes to %7C. A
     * link can arrive in either form: "web|..." or "web%7C...". Matching on only one form misses
     * the other.
     */
    public static final String SCHEME_WEB = "web|";
    public static final String SCHEME_WEB_ENCODING = "web%7C";
    public static final String SCHEME_SEARCH = "search";
    public static final String SCHEME_SETTING = "setting";
    public static final String SCHEME_RESUME_APPLICATION = "resume";

    public static final String SCHEME_ALL_PUSH_ALLOW = "allpushallow";      //전체 알림
    public static final String SCHEME_NIGHT_PUSH_ALLOW = "nightpushallow";  // 야간 알림
    public static final String SCHEME_EVENT_HOME_TAB = "eventhometab";          //이벤트 홈탭

    /**
     * 앱에서 쓰이는 Scheme Landing의 type string
     */
    public static final String SCHEME_LANDING_TYPE_KEY_NAME = "schemeLandingType";
    /**
     * "web" is a prefix of SCHEME_WEB ("web|"). A startsWith("web") test therefore also accepts
     * "web|..." and "web%7C...". Test the longer forms first when both must be told apart.
     */
    public static final String SCHEME_LANDING_TYPE_WEB = "web";

    public static final String SCHEME_LANDING_TYPE_HOME = "home";
    public static final String SCHEME_LANDING_TYPE_HOME_HISTORY_BACK = "home_history_back";
    public static final String SCHEME_LANDING_TYPE_SEARCH = "search";
    public static final String SCHEME_LANDING_TYPE_MYZONE = "myzone";
    public static final String SCHEME_LANDING_TYPE_HISTORY = "history";
    public static final String SCHEME_LANDING_TYPE_CART = "cart";
    public static final String SCHEME_LANDING_TYPE_ORDERLIST = "orderlist";
    //Scheme. pushAllow
    public static final String SCHEME_LANDING_TYPE_PUSH_ALLOW = "pushallow";
    public static final String SCHEME_LANDING_TYPE_ALL_PUSH_ALLOW = "allpushallow";        //전체알림 허용 설정 팝업 띄우기
    public static final String SCHEME_LANDING_TYPE_NIGHT_PUSH_ALLOW = "nightpushallow";    //야간 알림 허용 설정 팝업 띄우기
    public static final String SCHEME_LANDING_TYPE_PUSH_LIST = "pushlist";
    public static final String SCHEME_LANDING_TYPE_SETTING = "setting";
    //모바일 라이브 바로가기 (현재방송)
    public static final String SCHEME_LANDING_TYPE_MOBILE_LIVE = "mobileLive";
    //모바일 라이브 바로가기 (방송편성표)
    public static final String SCHEME_LANDING_TYPE_SCHEDULE = "schedule";

    public static final String SCHEME_LANDING_TYPE_VODDETAIL = "voddetail";

    // LIVE SHOW 모듈이 등장하는 홈탭으로 이동하는 딥링크
    public static final String SCHEME_LANDING_TYPE_HOME_TAB_MODULE_ID = "homeTabModuleId";        // 이동할 홈탭ID
    public static final String SCHEME_LANDING_TYPE_HOME_TAB_BROAD_TYPE = "homeTabBroadType";      // 이동할 홈탭 내 LIVESHOW 모듈의 방송 Type
    public static final String SCHEME_LANDING_TYPE_HOME_TAB_ID = "homeTabId";                //방송 LIVE 표에서 이동할 홈탭 번호
    public static final String SCHEME_LANDING_TYPE_HOME_TAB_CTG_ID = "homeTabCtgId";
    public static final String SCHEME_LANDING_TYPE_JSP_MODULE = "jspModule";     //jsp모듈 이동


    //퍼플닷 딥링크(마이존 이동)
    public static final String SCHEME_LANDING_TYPE_PURPLE_DOT = "purpleDot";

    //쇼킹쇼핑 바로가기로 이동(자사/퍼블/셀덤)
    public static final String SCHEME_LANDING_TYPE_SHOCKLIVE = "shocklive";

    //LEFT 메뉴 열기
    public static final String SCHEME_LANDING_TYPE_LEFT_MENU = "leftMenu";

    // 라우팅 작업
    public static final String SCHEME_LANDING_HOME_TAB_ID_KEY_NAME = "schemeLandingHometab"; //스키마에서 handleIntent 내부에서 홈탭번호 추출을 위해서 사용
    public static final String SCHEME_LANDING_VALUE_KEY_NAME = "schemeLandingValue";
    public static final String SCHEME_LANDING_TYPE_FEED_SHORTS = "feedShorts";

    /**
     * 통합테스트 전용 챗인 전용 roomcode
     */
    // LIVE
    public static final String INTEGRATED_DEFAULT_CHANNEL_CODE = "30002002";        // 홈쇼핑 고객용 (TV라이브)
    public static final String INTEGRATED_STAFF_CHANNEL_CODE = "30002001";          // 임직원 고객용 채널

    /**
     * DEBUG 용
     */
    public static final String KCS_TAG = "[KCS_TAG]";


    /**
     * AREA TYPE
     */
    //방송 타입 > L : 라이브 ,P:플러스, D:편성표
    public static final String BROADCAST_LIVE = "L";

    public static final String BROADCASTING_TYPE_LIVE = "live";
    public static final String BROADCASTING_TYPE_PLUS = "plus";
    public static final String BROADCASTING_TYPE_BROADCAST_SCHEDULE = "broadcastSchedule";

    /**
     * 쇼크라이브
     */
    public static final String SHOCKLIVE_API_CODE_SUCCESS = "200";
    /**
     * API codes are kept as strings. Compare them with the string form of the response code.
     * Comparing with an int fails, for example "403".equals(403) is false.
     */
    public static final String SHOCKLIVE_API_CODE_FORBIDDEN = "403";
    public static final String SHOCKLIVE_API_CODE_BLACKLIST = "407";
    public static final String SHOCKLIVE_API_RESPONSE_SUCCESS = "true";
    public static final String SHOCKLIVE_BROADCAST_LIVE = "L";
    public static final String SHOCKLIVE_FIRST_NOTICE = "FN";
    public static final String SHOCKLIVE_GET_PREV_MSG = "GPM";
    public static final String SHOCKLIVE_MESSAGE_ADMIN_MESSAGE = "true";
    public static final String SHOCKLIVE_MESSAGE_EMOTICON = "S";
    public static final String SHOCKLIVE_MESSAGE_FIX = "F";
    public static final String SHOCKLIVE_MESSAGE_JOIN = "J";
    /**
     * The like message type shares "L" with SHOCKLIVE_BROADCAST_LIVE and BROADCAST_LIVE. Compare
     * it only against the message type field, or a live-broadcast "L" reads as a like.
     */
    public static final String SHOCKLIVE_MESSAGE_LIKE = "L";
    public static final String SHOCKLIVE_MESSAGE_NOTICE = "N";
    public static final String SHOCKLIVE_MESSAGE_PDREPLY = "R";
    public static final String SHOCKLIVE_MESSAGE_TEXT = "T";

    /**
     * 디바이스 Volume 컨트롤
     */
    public static final String DEVICE_VOLUME_UP = "device_volume_up";
    public static final String DEVICE_VOLUME_DOWN = "device_volume_down";
    public static final String DEVICE_VOLUME_MUTE = "device_volume_mute";
    public static final String DEVICE_VOLUME_UNMUTE = "device_volume_unmute";
    public static final String DEVICE_VOLUME_VALUE = "device_volume_value";

    /**
     * 푸시 타입
     */
    public static final String PUSH_TYPE_ALL_PUSH = "type_all_push";
    public static final String PUSH_TYPE_NORMAL_PUSH = "type_normal_push";
    public static final String PUSH_TYPE_NIGHT_PUSH = "type_night_push";

    /**
     * ON, TRUE_NUM and USE all hold "1", and OFF, FALSE_NUM and NOTUSE all hold "0". They differ
     * only in meaning. Pick the one matching the field you read. Values from the network or from
     * storage are not interned, so compare with equals, not ==.
     */
    public static final String ON = "1";
    public static final String OFF = "0";
    public static final String YES = "Y";
    public static final String NO = "N";
    public static final String TRUE = "T";
    public static final String FALSE = "F";
    public static final String TRUE_NUM = "1";
    public static final String FALSE_NUM = "0";
    public static final String USE = "1";
    public static final String NOTUSE = "0";

    public static final String LIVE_SHOW_CALENDAR_MODULE_API_TUPLE = "live_show_calendar_module_api_tuple";
    public static final String LIVE_SHOW_CALENDAR_MODULE_BASE_INFO = "live_show_calendar_module_base_info";
    public static final String LIVE_SHOW_CALENDAR_FROM_HOME_TAB_ID = "live_show_calendar_from_home_tab_id";
    public static final String LIVE_SHOW_CALENDAR_SEARCH_DATE = "live_show_calendar_search_date";
    public static final String LIVE_SHOW_CALENDAR_TEMPLATE_CODE = "live_show_calendar_template_code";

    /**
     * The height is stored as a string. Parse it before using it as a number, for example
     * Integer.parseInt("300") → 300.
     */
    public static final String SYSTEM_MAINTENANCE_IMAGE_HEIGHT = "300";

    public static final String FILTER_ALL = "al";                   // 전시 필터링 '전체' 코드 ( M: 맛있어요, R: 예뻐요, ... )
    public static final String ENTER_HTML_CODE = "<br>";                   // html에서 enter 역할을 하는 코드

    // 전시 상세 카테고리 코드
    public static final String MODULE_CONTENTS_TYPE_PRODUCT = "I";
    public static final String MODULE_CONTENTS_TYPE_VOD = "V";
    public static final String MODULE_CONTENTS_TYPE_BUNDLE_PRODUCT = "B";

    public static final String MODULE_BACKGROUND_COLOR = "BC";          // 모듈 배경 코드(배경 컬러)
    public static final String MODULE_BACKGROUND_IMAGE = "BI";          // 모듈 배경 코드(배경 이미지)

    /**
     * These codes are two-digit strings with leading zeros. Compare them as strings.
     * Integer.parseInt("01") yields 1, and 1 no longer equals "01".
     */
    public static final String FRONT_EXPS_TYPE_CODE_ALL = "01";                   // 정상 > 전체 회원용 코드
    public static final String FRONT_EXPS_TYPE_CODE_LOGIN = "02";                   // 정상 > 로그인 회원용 코드
    public static final String FRONT_EXPS_TYPE_CODE_NONLOGIN = "03";                   // 정상 > 비로그인 회원용 코드
    public static final String FRONT_EXPS_TYPE_CODE_NORMAL = "04";                   // 정상 > 일반 로그인 회원용 코드
    public static final String FRONT_EXPS_TYPE_CODE_STAFF = "05";                   // 정상 > 임직원 로그인 회원용 코드

    // Image Type Code
    public static final String IMAGE_TYPE_CODE_VERTICAL = "V";                   // 이미지 Type Code > 세로형


    /**
     * -1 means no header. The shown types are 1 to 6 and 8 to 11, so 7 has no meaning here.
     */
    public static final int GNB_TYPE_NONE = -1;        // GNB Header UI Type ( 없음 )
    public static final int GNB_TYPE_SUB = 1;        // GNB Header UI Type ( Home, MyZone, Search, Shopping, Category, ShoppingWeb )
    public static final int GNB_TYPE_LAYER = 2;        // GNB Header UI Type ( Layer )
    public static final int GNB_TYPE_EXTRA = 3;        // GNB Header UI Type ( WebView, 계산서발행, 회원가입, 파라블처럼 8시간 업데이트를 하지 않는 것 )
    public static final int GNB_TYPE_OVERLAY = 4;        // GNB Header UI Type ( 팝업처럼 overlay model header 가 필요한 것 )
    public static final int GNB_TYPE_LOGIN = 5;        // GNB Header UI Type ( 로그인 )
    public static final int GNB_TYPE_SEARCH = 6;        // GNB Header UI Type ( 검색 )
    public static final int GNB_TYPE_AFFILIATE = 8;        // GNB Header UI Type ( 제휴서비스 카드 전용 )
    public static final int GNB_TYPE_RANKING = 9;
    public static final int GNB_TYPE_CELEB_SHOP_PREV_VIEW = 10; // 셀럽샵 이전 버전 보기(바로 뒤로 이동)
    public static final int GNB_TYPE_NORMAL_OLIVE_PREV_VIEW = 11;

    // 제휴서비스 카드 아이디
    public static final String VIP_LOUNGE_GRADE_VIP = "A0104010";
    public static final String VIP_LOUNGE_GRADE_VVIP = "A0105010";
    public static final String VIP_LOUNGE_GRADE_FAMILY = "A0106010";
    public static final String VIP_LOUNGE_GRADE_FRIEND = "A0106020";

    // bottom menu Type ( menu 하나일 경우 - Home, MyZone 제외된 화면은 GONE 처리 )
    public static final int BOTTOM_MENU_TYPE_NONE = -1;        // Bottom menu Type ( 하나일 경우 )
    /**
     * As with the GNB types, -1 stands for the single-menu case and lies below the positive menu
     * types.
     */
    public static final int BOTTOM_MENU_TYPE_COMMON = 1;        // Bottom menu Type ( 일반적인 경우 )
    public static final int BOTTOM_MENU_TYPE_AFFILIATE = 2;        // Bottom menu Type ( 제휴서비스 카드 전용(ex. VIP클럽 카드 등) )

    public static final String AB_TEST = "AB_TEST";              // AB Test Key
    public static final String AB_TEST_TYPE_KEY = "test_type";       // AB Type
    public static final String AB_TEST_BUCKET_KEY = "bucket";          // 변경 버킷
    public static final String AB_TEST_CONVERT_HOMETAB_ID_KEY = "convert_hometab_id";   // 변경된 HomeTabVO ID
    public static final String AB_TEST_HOME_TAB_ID_KEY = "hometab_id";          // 원래 사용하려는 홈탭 ID

    // Video info
    public static final String VIDEO_AUTO_PLAY_TYPE_ALWAYS = "auto_play_always";     // Wifi와 Lte, 3G 모두
    public static final String VIDEO_AUTO_PLAY_TYPE_WIFI = "auto_play_wifi";         // Wifi만 허용

    // CMS 유형(기획전)
    public static final String CONTENTS_TYPE_EXHIBITION = "P";
    public static final String DEFAULT_SAVE_EXHIBITION_ID = "2013111471";

    // wt.ar 파라미터
    public static final String WEB_URL_PARAMETER_PIC = "pic";
    public static final String WEB_URL_PARAMETER_RPIC = "rPIC";
    public static final String WEB_URL_PARAMETER_AREA_CODE = "areaType";
    public static final String WEB_URL_PARAMETER_RC_CODE = "rccode";

    // 자사몰 고정 탭 상품유형(비상품:N, VOD:V, 상품카드:S, 횡스크롤 영역:H, IMG:IMG, TXT:TXT, 이미지+텍스트:IMGTXT, TOGGLE:TOGGLE, 쏘세지:SSG)
    public static final String HOME_TAB_IN_TAB_TEXT = "TXT";
    public static final String HOME_TAB_IN_TAB_IMG = "IMG";
    public static final String HOME_TAB_IN_TAB_IMGTXT = "IMGTXT";
    public static final String HOME_TAB_IN_TAB_TOGGLE = "TOGGLE";
    public static final String HOME_TAB_IN_TAB_SAUSAGE = "SSG";
    public static final String HOME_TAB_IN_TAB_FIX_SCROLL = "H";

    // 모바일 라이브 홈탭 코드
    public static final String HOME_TAB_CODE_MOBILE_LIVE = "000462";

    // 자사몰 고정 탭 최근 본 상품 상품유형
    public static final String SORTING_TEXT_CODE = "T";
    public static final String SORTING_IMAGE_CODE = "I";
    public static final String TYPE_SORTING_IMAGE = "I";

    // Popup banner type
    public static final String MAIN_POPUP_BANNER_TYPE_IMAGE = "I"; // 이미지
    public static final String MAIN_POPUP_BANNER_TYPE_HTML = "H"; // HTML
    public static final String MAIN_POPUP_BANNER_TYPE_SWIPE = "S"; // 스와이프
    public static final String MAIN_POPUP_BANNER_TYPE_VIDEO = "V"; // 비디오

    // front client 단에서 카테고리코드 checking 유형
    public static final String MARKET_CODE_DEFAULT = "00"; // 기본값(CJ ONSTYLE 인 경우)
    public static final String MARKET_CODE_OLIVE_MARKET = "01"; // (olive 인 경우)
    public static final String MARKET_CODE_CELEB_SHOP = "02"; // (셀럽샵 인 경우)
    public static final String MARKET_CODE_BEAUTY_FLAGSHIP = "03"; // (뷰티 플래그쉽 인 경우)

    // Event Type(쿠폰)
    public static final String EVENT_CERTIFIED = "01"; // 참여
    public static final String EVENT_PURCHASE = "02"; // 구매
    // Event Type Of NTM(쿠폰)
    public static final String EVENT_FIRST_PURCHASE = "first_purchase";
    public static final String EVENT_VALUE_PURCHASE_METHOD_MOBILE_PAYMENT = "MobilePayment";
    public static final String EVENT_VALUE_REGISTRATION_METHOD_ETC = "ETC";
    public static final String EVENT_PARAM_CUSTOMER_USER_ID = "customer_user_id";
    public static final String EVENT_PARAM_ORIGINAL_PRICE = "original_price";
    /**
     * ISO 4217 code for the Korean won. Send it exactly as "KRW", in upper case.
     */
    public static final String EVENT_VALUE_KR_CURRENCY = "KRW";

    public static final String EVENT_ERROR_CODE_400 = "400";
    public static final String EVENT_ERROR_CODE_600 = "600"; // Channel User id Not Found
    public static final String EVENT_ERROR_CODE_700 = "700";

    // 페이지 타입
    public static final String PAGE_TYPE_ADD_TO_CART = "addCart";
    public static final String PAGE_TYPE_ADD_TO_WISHLIST = "addWishlist";
    public static final String PAGE_TYPE_CART_LIST = "cart";
    public static final String PAGE_TYPE_CONTENT_VIEW = "product";
    public static final String PAGE_TYPE_CONTENT_VIEW_MO = "productMo";
    public static final String PAGE_TYPE_PURCHASE = "purchase";
    public static final String PAGE_TYPE_SEARCH_RESULTS = "searchresults";

    // 이미지 리사이즈 값
    public static final int MAX_IMAGE_WIDHT = 1024;
    /**
     * This width cap is smaller than MAX_IMAGE_WIDHT, 480 against 1024. Code choosing between them
     * should take the lower cap where the name's low-version case applies.
     */
    public static final int LOW_VERSION_MAX_IMAGE_WIDHT = 480;

    public static final String USER_ACTIVITY_BASKET = "B"; // 바스켓
    public static final String USER_ACTIVITY_ORDER = "O"; // 오더
    public static final String USER_ACTIVITY_WALK_IN = "W"; // 템플릿 화면 진입

    // 사용자 외부 반입 위치 저장 경로
    public static final String EXTRA_OUTPUT_DIRECTORY_NAME = "CJ ONSTYLE";
    public static final String EXTRA_LOG_DIRECTORY_NAME = "LOG";
    // 첨부 사진 저장 경로 (외부 저장소의 EXTRA_OUTPUT_DIRECTORY_NAME 폴더, 끝에 '/'를 붙인다)
    public static final String EXTRA_PICTURE_OUTPUT_URI = android.os.Environment.getExternalStorageDirectory().getAbsolutePath()
            + "/" + EXTRA_OUTPUT_DIRECTORY_NAME + "/";

    // 구 카테고리 화면의 intent extra
    public static final String INTENT_EXTRA_CATEGORY_MAIN_TITLE = "categoryMainTitle";
    public static final String INTENT_EXTRA_CATEGORY_MAIN_ID = "categoryMainId";
    public static final String INTENT_EXTRA_CATEGORY_MAIN_PIC_NUM = "categoryMainPicNum";
    public static final String INTENT_EXTRA_CATEGORY_MAIN_SEQ = "categoryMainSeq";
    public static final String INTENT_EXTRA_CATEGORY_TARGET = "categoryTarget";
    /**
     * This is the MediaStore external images content URI, ending in '/'. Appending a row id gives
     * one image, for example ".../media/" + 42 → ".../images/media/42". Do not add another slash.
     */
    public static final String EXTRA_MEDIA_URI = "content://media/external/images/media/";
    /**
     * There is a slash on both sides, so join with no extra separator: base + IMAGE_DIRECTORY +
     * IMAGE_SAVE_FILE_NAME → "<base>/image/TempImage.jpg". The file name is fixed, so each save
     * writes over the previous TempImage.jpg.
     */
    public static final String IMAGE_DIRECTORY = "/image/";
    public static final String IMAGE_SAVE_FILE_NAME = "TempImage.jpg";

    // 최근 본 컨텐츠 유형
    public static final String RECENTVIEW_CONTENT_ID_NONE = "none";
    /**
     * The letter codes overlap with other groups. "S" is an exhibition here but sold out in
     * PRODUCT_STATS_SOLD_OUT, and "I" and "V" also appear in MODULE_CONTENTS_TYPE_*. Read each
     * code only within its own field.
     */
    public static final String RECENTVIEW_CONTENT_TYPE_PRODUCT = "I";
    public static final String RECENTVIEW_CONTENT_TYPE_VIDEO = "V";
    /**
     * Each _TEXT value is the Korean label shown for the letter code above it. PRODUCT and MOCODE
     * have no label.
     */
    public static final String RECENTVIEW_CONTENT_TYPE_VIDEO_TEXT = "동영상";
    public static final String RECENTVIEW_CONTENT_TYPE_CATEGORY = "C";
    public static final String RECENTVIEW_CONTENT_TYPE_CATEGORY_TEXT = "카테고리";
    public static final String RECENTVIEW_CONTENT_TYPE_EVENT = "E";
    public static final String RECENTVIEW_CONTENT_TYPE_EVENT_TEXT = "이벤트";
    public static final String RECENTVIEW_CONTENT_TYPE_SEARCH = "H";
    public static final String RECENTVIEW_CONTENT_TYPE_SEARCH_TEXT = "검색";
    public static final String RECENTVIEW_CONTENT_TYPE_MOCODE = "M";
    public static final String RECENTVIEW_CONTENT_TYPE_EXHIBITION = "S";
    public static final String RECENTVIEW_CONTENT_TYPE_EXHIBITION_TEXT = "기획전";
    public static final String RECENTVIEW_CONTENT_TYPE_EMPLOYEE_MALL = "B";
    public static final String RECENTVIEW_CONTENT_TYPE_EMPLOYEE_MALL_TEXT = "임직원몰";

    // 상품 상태값(영구)
    public static final String PRODUCT_STATS_ON_SALE = "A"; // 정상(판매중)
    public static final String PRODUCT_STATS_SALE_SUSPENSION = "I"; // 판매정지
    public static final String PRODUCT_STATS_SOLD_OUT = "S"; // 품절
    public static final String PRODUCT_STATS_PERMANENT_SUSPENSION = "D"; // 판매중단

    public static final int PRODUCT_DETAIL = 7;

    // 상품 유형 코드
    public static final String ITEM_TYPE_CODE_FINANCE = "8006";
    public static final String ITEM_TYPE_CODE_FUNERAL = "8007";
    public static final String ITEM_TYPE_CODE_RENTAL = "8008";
    public static final String ITEM_TYPE_CODE_INSTALLMENT_FINANCE = "8016";
    public static final String ITEM_TYPE_CODE_PHONE_PREFIX = "370301";
    /**
     * A prefix test with "1104" also matches RENEWAL_FUNERAL, because "110402" begins with "1104".
     * Check the funeral code before the finance prefix when the two must lead to different
     * results. RENEWAL_RENTAL "1105" does not share the prefix.
     */
    public static final String ITEM_TYPE_CODE_RENEWAL_FINANCE_PREFIX = "1104";
    public static final String ITEM_TYPE_CODE_RENEWAL_FUNERAL = "110402";
    /**
     * The leading zero is part of the code. Integer.parseInt("030102") gives 30102, and a string
     * made back from that number no longer starts with "030102".
     */
    public static final String ITEM_TYPE_CODE_RENEWAL_PHONE_PREFIX = "030102";
    public static final String ITEM_TYPE_CODE_RENEWAL_RENTAL = "1105";
}
