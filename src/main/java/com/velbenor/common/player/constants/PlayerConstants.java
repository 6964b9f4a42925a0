package com.velbenor.common.player.constants;

/**
 * Player 상수 관리
 */
public class PlayerConstants {

	/**** 플레이어 공통 ****/
	public static final String LIVE = "L";   // 라이브
	/**
	 * "L" and "V" are compared as exact one-letter strings, so they must stay distinct.
	 */
	public static final String VOD = "V";   // VOD

	/**
	 * This is a long, kept apart from the int PLAYER_NONE below even though both are -1.
	 */
	public static final long PLAYER_POSITION_CURRENT = -1;
	/**
	 * Player states are not in numeric order: 4 is error, 5 is next video and 6 is the LTE popup.
	 * Each value must stay unique within this group.
	 */
	public static final int PLAYER_NONE = -1;   // 초기값
	public static final int PLAYER_RELEASE = 0; 	// 재생안함
	public static final int PLAYER_PLAYING = 1; 	// 재생 중
	public static final int PLAYER_PAUSED = 2; 	// 일시 정지
	public static final int PLAYER_REPLAY = 3; 	// 다시 보기
	public static final int PLAYER_NEXT_VIDEO = 5;  // 다음 동영상
	public static final int PLAYER_ERROR = 4;   // 에러
	public static final int PLAYER_SINGLE_LABEL = 7; 	// 단일
	public static final int PLAYER_PROGRESS = 8;   // 진행 상태
    public static final int PLAYER_NO_VIDEO_URL = 9;   // URL 빈값 상태 일 경우
	public static final int PLAYER_NETWORK_POPUP = 6; 	// LTE 알림창

	/**** TopView 상태 ****/
	public static final int TOP_NULL = 0;  // 빈 탑뷰 보여주기
	/**
	 * TOP, BOTTOM and MID values each start at 0 and overlap across groups, so a value only has
	 * meaning with its own factory method. The factory returns null for any negative value.
	 */
	public static final int TOP_EXIT = 1;  // X 버튼 탑뷰
	public static final int TOP_BACK = 2;  // 뒤로가기 버튼 탑뷰

	/**** BottomView 상태 ****/
	public static final int BOTTOM_NULL = 0; // 빈 바텀뷰 보여주기
	/**
	 * 0 has no case in the bottom-view factory and, like any unlisted value, gets an empty bottom
	 * view.
	 */
	public static final int BOTTOM_DEFAULT_VOD = 1;
	public static final int BOTTOM_DEFAULT_VOD_PIP = 2;
	public static final int BOTTOM_MOBILE_LIVE_CONTROLLER = 3;
	public static final int BOTTOM_FEED_CONTROLLER = 4;
	public static final int BOTTOM_REMAINING_TIME = 5;
	public static final int BOTTOM_PLAYER_TYPE_A_MUTE_BUTTON = 6;

	/**** MiddleView 상태 ****/
	public static final int MID_NULL = 0;  // 기본값
	/**
	 * MID values skip numbers. 15 and 16 are already case labels in the middle-view factory,
	 * through VIEWTYPE_PLAYER_TYPE_02 and VIEWTYPE_MLC_LIVE_VIEWER. A MID constant with either
	 * value cannot be added there without a duplicate label.
	 */
	public static final int MID_MLC_PROGRESS = 1;  // MLC 로딩화면
	public static final int MID_PROGRESS = 2;  // 프로그레스 표시
	public static final int MID_DEFAULT_PAUSE = 3;  // 재생바디 일반 일시정지
	public static final int MID_DEFAULT_PAUSE_PRODUCT = 4; // 재생바디 일반 일시정지(상품)
	public static final int MID_DETAIL_PAUSE = 5; 	// 재생바디 일반 상세 일시정지
	public static final int MID_DEFAULT_PLAY = 6; 	// 재생버튼 상태 일반 재생버튼
	public static final int MID_DEFAULT_PLAY_PRODUCT = 7; // 재생버튼 상태 일반 재생버튼(상품)
	public static final int MID_DETAIL_PLAY = 8; 	  // 재생버튼 상태 일반 상세 재생버튼
	public static final int MID_DEFAULT_REPLAY = 9;  // 재생버튼 상태 일반 다시보기
	public static final int MID_DEFAULT_REPLAY_PRODUCT = 10;  // 재생버튼 상태 일반 다시보기(상품)
	public static final int MID_DETAIL_REPLAY = 11;  // 재생버튼 상태 일반 상세 다시보기
	public static final int MID_NEXT_VIDEO = 12; 		// 다음 동영상 표시
	public static final int MID_NETWORK = 13;	// 5GLTE 상태 - 셀룰라 표시
	public static final int MID_ERROR = 14;	// 에러 화면
	public static final int MID_SMALL_ERROR = 23;	// 작은 에러 화면
	public static final int MID_VOD_INIT_PLAY = 24;
	public static final int MID_SCHEDULE_DEFAULT_INIT_PLAY = 33;
	public static final int MID_PLAYER_TYPE_INIT_VIEW = 32;

	/**
	 * Only this middle type passes the factory's message argument on to its view.
	 */
	public static final int MID_CANT_PLAY = 17;

	/* Player A type MiddleView */
	public static final int MID_PLAYER_TYPE_A_INIT = 25;        // 플레이어 타입 A - Init Popup 화면
	public static final int MID_PLAYER_TYPE_A_PLAY_BUTTON = 26; // 플레이어 타입 A - Play 버튼 화면
	public static final int MID_PLAYER_TYPE_A_PAUSE_BUTTON = 27; // 플레이어 타입 A - Pause 버튼 화면
	public static final int MID_PLAYER_TYPE_A_LOADING = 28;     // 플레이어 타입 A - Loading 화면
	public static final int MID_PLAYER_TYPE_A_ERROR = 29;       // 플레이어 타입 A - ERROR 화면

	/* Player Deal Type */
	public static final int MID_PLAYER_DEAL_PLAY_BUTTON = 40;   // 딜상품 재생 버튼
	public static final int MID_PLAYER_DEAL_PAUSE_BUTTON = 41;  // 딜상품 일시 버튼
	public static final int MID_MLC_ERROR = 34; // MLC 에러 화면
	public static final int MID_MLC_REPLAY = 35; // MLC 재방송 화면
	public static final int MID_MLC_FINISHED = 36; // MLC 방송종료 화면
	public static final int MID_MLC_RELEASE = 37; // MLC 빈화면

	/* Player Media 로딩화면 */
	public static final int MID_FEED_LOADING = 42; // 피드 로딩화면
	public static final int MID_MLC_ERROR_VIEWER = 43; // MLC 에러 화면 (Viewer)

	/* VOD 딜 프로그레스 */
	public static final int MID_VOD_DEAL_PROGRESS = 38;

	/**** VIEW TYPE ****/
	public static final int VIEWTYPE_VOD_MODULE = 0; // 모듈 vod 타입
	/**
	 * View types 5 and 6 are unused, and 16 to 18 are declared out of order. Values must stay
	 * unique.
	 */
	public static final int VIEWTYPE_VOD_DETAIL = 1; // 모듈 vod 상세 타입
	public static final int VIEWTYPE_VOD_DETAIL_FULL = 2; // 모듈 vod 상세 Full Screen 타입
	public static final int VIEWTYPE_SPLASH = 3;  // 스플래쉬 플레이어 타입
	public static final int VIEWTYPE_VOD_INFINITE = 4; // VOD 이어보기 타입
	public static final int VIEWTYPE_SCHEDULE = 7; // 스케쥴 타입
	public static final int VIEWTYPE_SCHEDULE_FULL = 8; // 스케쥴 Full Screen 타입
	public static final int VIEWTYPE_MLC_LIVE = 9; // MLC 타입
	public static final int VIEWTYPE_MLC_VOD = 10; // MLC VOD 타입
	public static final int VIEWTYPE_DEAL = 11; // 딜상품 타입
	public static final int VIEWTYPE_PLAYER_TYPE_A = 12; // Player A타입

	public static final int VIEWTYPE_FEED = 13; // 피드타입
	public static final int VIEWTYPE_PLAYER_TYPE_01 = 14;
	public static final int VIEWTYPE_PLAYER_TYPE_02 = 15;

	// MLC viewer용
	public static final int VIEWTYPE_MLC_LIVE_VIEWER = 16;
	public static final int VIEWTYPE_MLC_SHOW_HOST = 18;
	public static final int VIEWTYPE_PLAYER_TYPE_03 = 17;

	/**** EXTRA ****/
	public static final String EXTRA_PARENT_FRAGMENT_HASHCODE = "extra_parent_fragment_hashcode";
	/**
	 * Extra and action strings are matched by exact value between sender and receiver. Renaming a
	 * constant is harmless; changing its string is not.
	 */
	public static final String VIDEO_VIEW_TYPE = "video_view_type";
    public static final String EXCEPT_PLAYER_ID = "release_except_player_id";

    public static final String VIDEO_CONTINUOUS = "video_continuous"; // 자동 다음 재생 신호
    public static final String VIDEO_NOT_CONTINUOUS = "video_not_continuous"; // 자동 다음 재생 안함 신호
    public static final String VIDEO_CONTINUOUS_CANCEL = "video_continuous_cancel"; // 자동 다음 재생 취소 신호

    public static final String ACTION_VIDEO_PLAY = "action_video_play";
    public static final String ACTION_VIDEO_PAUSE = "action_video_pause";

    public static final String ACTION_RELEASE_VIDEO = "action_release_video";
    /**
     * The string differs from the constant name, and receivers match on the string.
     */
    public static final String ACTION_PAUSE_VIDEO = "pause_all_video_except_current";
    public static final String ACITON_RELEASE_VIDEO_EXCEPT_PIP = "action_release_video_except_pip";
    public static final String ACTION_PIP_VIDEO_PLAY = "action_pip_video_start";
    public static final String ACTION_MUTE_VIDEO = "action_mute_video";

    /**** 플레이어 비율 ****/
    public static final String VIDEO_RATIO_SIXTEEN_NINE = "16:9"; // 플레이어 비율
    /**
     * Ratios are written width:height, so "9:16" is portrait.
     */
    public static final String VIDEO_RATIO_NINE_SIXTEEN = "9:16"; // 플레이어 비율
    public static final String VIDEO_RATIO_ONE_ONE = "1:1"; // 플레이어 비율

    /**
     * 클릭 코드 전송을 위한 Key
     */
    public static final String CLICKCODE_AUTOPLAY = "video_autoplay";
    /**
     * Click-code keys are case-sensitive map keys, so "video_appPath" and "video_hometabClickCd"
     * must keep their capitals.
     */
    public static final String CLICKCODE_PLAY = "video_play";
    public static final String CLICKCODE_REPLAY = "video_replay";
    public static final String CLICKCODE_STOP = "video_stop";
    public static final String CLICKCODE_AUTOSTOP = "video_autostop";
    public static final String CLICKCODE_CONTIPLAY = "video_contiuousplay";
    public static final String CLICKCODE_CONTICANCEL = "video_continuousplay_cancel";
    public static final String CLICKCODE_SOUNDON = "video_soundon";
    public static final String CLICKCODE_SOUNDOFF = "video_soundoff";
    public static final String CLICKCODE_MORE = "video_more";
    public static final String CLICKCODE_PLAYBAR = "video_playbar";
    public static final String CLICKCODE_PREVOD = "video_prevvod";
    public static final String CLICKCODE_NEXTVOD = "video_nextvod";
    public static final String CLICKCODE_PIP = "video_pip";
    public static final String CLICKCODE_FULL = "video_fullscreen";
    public static final String CLICKCODE_COLLAPSE = "video_smallscreen";
    public static final String CLICKCODE_SHARE = "video_share";
    public static final String CLICKCODE_BROADGB = "video_broadgb"; // 대 / 중 구분
    public static final String CLICKCODE_ITVPGMCD = "video_itvpgmcd";
    public static final String CLICKCODE_BACK = "video_back";        // back 버튼
    public static final String CLICKCODE_EXIT = "video_exit";        // close 버튼
    public static final String CLICKCODE_ITEM = "video_item";
    public static final String CLICKCODE_LTECONFIRM = "video_network_confirm";
    public static final String CLICKCODE_LTECANCEL = "video_network_cancel";

    public static final String CLICKCODE_APPPATH = "video_appPath";

    // MLC용
    public static final String CLICKCODE_HOMETABCLICKCD = "video_hometabClickCd"; //상위탭코드
    public static final String CLICKCODE_HOMETABID = "video_hometabid";
    public static final String CLICKCODE_VODCD = "video_vodcd";
    public static final String CLICKCODE_PGM_GROUPNAME = "video_pgm_groupname";
    public static final String CLICKCODE_PGM_CHANNEL = "video_pgm_channel";

	public static final String CLICKCODE_PLAYER_TYPE_CLASS = "player_type_class";
	public static final String CLICKCODE_CONTENT_CODE = "video_content_code";
	public static final String CLICKCODE_MODULE_TYPE_CODE = "video_module_type_code";

	// ALL Format Control
	public static final String M3U8_FORMAT = "m3u8";
	public static final String ALL_FORMAT = "*";
}
