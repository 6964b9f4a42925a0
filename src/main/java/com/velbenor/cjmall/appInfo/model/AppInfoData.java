package com.velbenor.cjmall.appInfo.model;

import com.velbenor.cjmall.abtest.FirebaseABTestAppInfo;
import com.velbenor.cjmall.domain.appinfo.entitiy.AppInfoInAppMessageEntity;
import com.velbenor.cjmall.domain.appinfo.entitiy.DataDogPreferenceEntity;
import com.velbenor.cjmall.domain.appinfo.entitiy.LazyVideoPreferenceEntity;
import com.velbenor.cjmall.domain.appinfo.entitiy.MainPopupPreferenceEntity;

import java.util.List;

/**
 * App 환경정보 API 결과값
 *
 */
public class AppInfoData {

    public String releaseVersion;
    /**
     * Yes/no flags in this class are strings as received, not booleans, so an absent value is null
     * rather than false.
     */
    public String disableApp;               // 앱 사용 중지 여부
    public String disableAppAlertTitle;     // 앱 사용 중지시 제목
    public String disableAppAlertMessage;   // 앱 사용 중지시 메시지
    public String disableAppDestinationUrl; // 앱 사용 중지시 클릭 될 URL
    public String enableGA4AWSRealTimeLog;  // AWS RealtimeLog 사용 여부
    public String enableMolocoEvent;        // 머로코 이벤트 사용
    public String detectDeviceRooting;      // 루팅 상태 체크
    public String systemCheckPageEnable;    // 시스템 정상 체크 페이지 사용 여부
    public String disableSaveBypassAPICookie;   // 파라미터 cookie 저장 API 중단
    public String refererHeaderKey;             // referer Header 사용하는 API 중지
    public String remoteConfigListLastUpdated;      // Firebase 정보 API 갱신 여부
    public BroadcastLive broadcastLive;
    public DataDogPreferenceEntity datadog;
    public FirebaseABTestAppInfo firebaseABTestV4;  // Firebase ABTest
    public LazyVideoPreferenceEntity lazyVideo;     // 동영상 자동 플레이 여부에 따라 제어하기 위함.
    public AppInfoInAppMessageEntity inAppMessage;  // 이벤트, 공지 팝업 (IAM)
    /**
     * Cookies to delete; null when the response has no list, so treat null like an empty list.
     */
    public List<String> cookieList;         // 쿠키 삭제 처리
    public ShakeLandingInfo shakeLanding;   // 쉐이킹 랜딩 여부
    public MainPopupPreferenceEntity mainPopup; // 메인 팝업 처리
    public MainPopupPip mainPopupPip;
    public UpdatePopup updatePopup;         // 업데이트 팝업 처리
    public MaintenanceNotice maintenanceNotice; // 제휴 포탈 공지 팝업
    public ApiCache apiCache;                   // 메인 API 캐시 적용여부
    public VodPlayerCache vodPlayerCache;       // vod 캐시 적용여부
    /**
     * The two Solar retry values are longs in milliseconds by their names; an absent value leaves
     * 0.
     */
    public long shockBroadRefreshDurationSecMillis; // Solar API 재시도 timeout 타임
    public long shockBroadRefreshIntervalMillis;    // Solar API 재시도 interval 타임
    /**
     * These polling and refresh intervals are plain ints with no unit in the name, unlike the
     * millisecond longs above.
     */
    public int broadcastPollingTimeInterval;    // TV광고 상품 상세페이지 새로고침 Polling 시간
    public long autoRefreshHomeMenuListTimeInterval;    // 홈 탭 영역 자동 새로고침 시간
    public int broadcastRefreshTimeInterval;    // 상품없는 TV광고 상품 상세페이지 새로고침 시간
    public String enableBraze;          // Braze 사용 여부
    public String enableStackWebView;   // 웹뷰 백스텍 구현
    /**
     * Max counts arrive as strings and must be parsed to a number before use.
     */
    public String stackWebViewMaxCount;     // 웹뷰 백스텍 MAX 카운트 수
    public String stackWebViewMaxCountLowMemory;    // 웹뷰 백스텍 메모리가 적을때 MAX 카운트 수
    public String enableFirebasePerformance;        // firebase performance
    public String isStopRemoveSessionCookie;        // 세션쿠키 삭제 중단
    public String useWebViewDataDirectorySuffix;    // 웹뷰 다이렉토리 경로 사용
    public String enableVisibleTvPlusAlarm;         // TvPlus 알림 아이콘
    public String disablePreloadModuleAPI;          // 모듈 프리로드 API 미사용 여부
    public String enableSendGA4;                    // GA4 관련 이벤트 API 전송 여부
    public String enableRealtimeSendImpressionToAWS;    // 스태틱 모듈(imp) 실시간(real-time) AWS 전송 여부
    public String enableSendImpressionToAWS;            // imp AWS 전송 여부
    public String enableSendImpressionToGA4;            // imp GA4 전송 허용 여부
    public String enableAmplitudeEvent;                 // Amplitude 사용 여부
    public String enableM2;                             // 재구매 요인 분석API 사용 여부
    public String enableThumbor;                        // thumbor 사용 여부
    /**
     * Also a string; parse it before using it as an interval.
     */
    public String firebaseRemoteConfigInterval;         // remote config 기본 강제 업데이트 간격
    public String osModelNoticeTitle;                   // Android TV OS 특정 모델에서 웹뷰 실행 종료 시 팝업 타이틀
    public String osModelNoticeMsg;                     // Android TV OS 특정 모델에서 웹뷰 실행 종료 시 팝업 메세지
    public String osModelNoticeVersion;                 // Android TV OS 특정 모델 종료 시 팝업 버전
    /**
     * Start and end dates are raw strings, not parsed dates.
     */
    public String osModelStartDate;                     // Android TV OS 특정 모델 종료 시 시작일
    public String osModelEndDate;                       // Android TV OS 특정 모델 종료 시 종료일
    public String enableReview;                         // 리뷰 사용 여부

    /**
     * Allow-lists sent by the server; null when omitted, so callers must treat null like an empty
     * list.
     */
    public List<String> validDomainList;     // 안심클릭 - 서버에서 허용한 Domain
    public List<String> validIntentUrl;      // 안심클릭 - 서버에서 허용한 Intent URL
    public String exitPopupRatio;
    public String contListCacheEnable;
    public MLCControl mlcControl;
    public String schedulePollingIntervalSeconds;
}
