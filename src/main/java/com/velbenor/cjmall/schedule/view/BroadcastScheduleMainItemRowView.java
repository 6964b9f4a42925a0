/*
 * Renders one row of the broadcast schedule list: a product image or live video player, caption
 * and time texts, the price block, benefit flags, and the order, counsel and alarm buttons. A host
 * calls setData with the row model; it copies the model into fields and then runs a fixed sequence
 * of setters that read those copies. For a live row, setData measures the phone-to-server clock
 * gap, prepares the player and starts a one-second RxJava timer that redraws the remaining time
 * until the end time passes. Click handlers read item or alarm data from button tags, send GA
 * events built by createGAModuleForSchedule, and open the detail, order, login or live talk pages.
 * A change-broadcast listener is registered after a manual play click and removed on detach; it
 * can replace the live times and reload the video.
 */
package com.velbenor.cjmall.schedule.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.velbenor.R;
import com.velbenor.cjmall.adult.AdultAuthentication;
import com.velbenor.cjmall.alarm.register.BaseAlarmRegister;
import com.velbenor.cjmall.alarm.register.ItemAlarmRegister;
import com.velbenor.cjmall.common.activity.BaseActivity;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.analytics.ga.model.GABaseModel;
import com.velbenor.cjmall.common.analytics.ga.model.GACommonModel;
import com.velbenor.cjmall.common.analytics.ga.model.GAKey;
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.common.analytics.ga.util.GAUtil;
import com.velbenor.cjmall.common.manager.BenefitManager;
import com.velbenor.cjmall.common.manager.BroadcastNotificationManager;
import com.velbenor.cjmall.common.network.UrlHostConstants;
import com.velbenor.cjmall.common.network.WebUrlConstants;
import com.velbenor.cjmall.common.network.WebUrlManager;
import com.velbenor.cjmall.common.utils.AlertDialogUtil;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.common.utils.CookieUtil;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.common.view.dialog.AlertDialogFragment;
import com.velbenor.cjmall.common.view.webview.OrderWebView;
import com.velbenor.cjmall.eventbus.EventBusManager;
import com.velbenor.cjmall.login.LoginSharedPreference;
import com.velbenor.cjmall.login.manager.LoginManager;
import com.velbenor.cjmall.main.MainActivity;
import com.velbenor.cjmall.main.fragment.MainFragment;
import com.velbenor.cjmall.module.view.interfaces.AccessibilityInterface;
import com.velbenor.cjmall.price.PriceManager;
import com.velbenor.cjmall.schedule.acitvity.ScheduleActivity;
import com.velbenor.cjmall.schedule.dialog.BroadcastAlarmApplyCompleteDialog;
import com.velbenor.cjmall.schedule.dialog.BroadcastLoginCheckDialog;
import com.velbenor.cjmall.schedule.manager.BroadcastScheduleManager;
import com.velbenor.cjmall.schedule.model.BroadcastScheduleModel;
import com.velbenor.cjmall.schedule.sharedpreference.BroadcastScheduleSharedPreference;
import com.velbenor.cjmall.voddetail.model.VideoPlayerModel;
import com.velbenor.common.player.playerinterface.PlayerInterface;
import com.velbenor.common.util.CommonToast;
import com.velbenor.common.util.OShoppingLog;
import com.velbenor.common.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.databinding.ViewBroadcastScheduleMainItemRowBinding;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 편성표 메인화면 리스트 데이터
 */
public class BroadcastScheduleMainItemRowView extends LinearLayout implements AccessibilityInterface {

    private static final String TAG = BroadcastScheduleMainItemRowView.class.getSimpleName();

    // 남은 시간 갱신 주기(초)
    private static final int BROADCAST_INTERVAL = 1;
    // 서버 시간 차이가 5분 넘으면 처리못함
    private static final int SERVER_GAP_LIMIT = 300000;
    /**
     * Copied into the buy button's ItemInfo tag; onClickBuy sends code "01" to the product detail
     * page instead of the order popup.
     */
    private String mNanumDelivTpCd;
    private String mItemCntSeq; // 상품순번

    private static final int MAX_ORDER_COUNT = 999999; // 최대 주문 구매 횟수

    private ViewBroadcastScheduleMainItemRowBinding mBinding;
    private Context mContext;
    private BroadcastScheduleModel.ItemList mContentData; // 데이터
    private String mHometabId; // 탭아이디
    private MainFragment mCurrentFragment; // 현재 프래그먼트
    private int mCurrentPosition; // 현재 목록위치
    private String mItemCd; // 상품 코드 (표시가격 가져오기위해 필요)
    private String mChnCd; // 채널 코드 (표시가격 가져오기위해 필요)

    private boolean mLiveChk; // 라이브 여부
    private boolean mLiveChkYn;
    private String mItemTypeCode; // 상품타입 코드
    private String mItemName; // 상품 이름 (ga 때문에 필요)
    private String mItemImageUrl;
    private String mVideoUrl; // 비디오 Url
    private String mServerTime; // 서버시간
    private long mBroadcastStartTime; // 라이브 시작 시간
    private long mBroadcastEndTime; // 라이브 종료 시간
    private String mProductDetailUrl; // 상품상세페이지 Url
    private String mSimpleOrderUrl; // 간편구매 Url
    private String mLiveTalkUrl;
    private String mLiveTalkYn;
    private BroadcastScheduleManager mBroadcastScheduleManager;
    private ItemAlarmRegister mItemAlarmRegister;   // 방송알림 신청
    private VideoPlayerModel mVideoPlayerModel;
    private String mPgmCd;
    private boolean mIsCheckTitle; // 방영시간 체크
    private String mNowState;
    private boolean mPreviousCheck = false;
    private boolean mAfterCheck = false;
    /**
     * Filled by the first live setData only while still 0 (now minus server time, so positive
     * means the phone clock is ahead), and overwritten by change-broadcast events.
     */
    private long mServerTimeCurrTimeGap = 0L; // 서버시간과 폰시간의 차이
    /**
     * Starts false and changes only in the change-broadcast receiver, whose intent default is
     * true; when true, setRemainTime ignores the clock gap and initVideo may zero the schedule
     * times.
     */
    private boolean isUseCache = false; // 폰시간 차이가 큰경우 현재 시간 이벤트를 타지 않게 하위한 변수
    /**
     * Read once when the row is constructed, so the live status background colour and the live
     * title keep the tab state the row was created under; other code rereads the preference on
     * each call.
     */
    private boolean isLiveTab = BroadcastScheduleSharedPreference.getTvShoppingLive();

    /**
     * 요일
     */
    private int mDayOfweek; // 요일 데이터

    /**
     * 방송 구매하기 버튼 클릭용 데이터
     */
    private String mClickCd;
    private String mStatusClickCd; // 방송상태 clickCd
    private String mHomeTabClickCd; // 홈탭클릭 clickCd
    private String mAppPath;

    /**
     * Non-null exactly while a timer subscription exists: start returns early when it is set and
     * stop nulls it, so a row never runs two timers at once.
     */
    private Subscription mBroadcastingInterval;  // 방송시간을 업데이트 해주기 위한 timer interval

    /**
     * Created lazily by the first manual play click and removed in onDetachedFromWindow, so one
     * row holds at most one registered listener.
     */
    private EventBusManager.OnEventBusListener mChangeBroadcastingReceiver;

    /**
     * 생성자
     *
     * @param context
     */
    public BroadcastScheduleMainItemRowView(Context context) {
        super(context);

        this.mContext = context;
        initView();
    }

    /**
     * Runs once from the constructor, so the binding exists before any setData or click call
     * reaches it.
     */
    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(mContext);

        // Attaches the inflated layout to this LinearLayout directly, so the row view is the
        // layout's parent rather than a wrapper around a separate root.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.view_broadcast_schedule_main_item_row, this, true);
        // Gives the layout access to this row through its rowView variable, so layout-declared
        // handlers can reach the public onClick methods.
        mBinding.setRowView(this);

        mBroadcastScheduleManager = new BroadcastScheduleManager(mContext);
    }

    /**
     * 데이터 셋
     *
     * @param contentData
     * @param hometabId
     * @param currFragment
     * @param position
     * @param broadcastTime
     * @param dayOfweek
     * @param itemCheck     아이템 체크
     * @param isCheckTitle 현재방송 체크
     * @param isCheckDivide 구분선 체크
     */
    public void setData(BroadcastScheduleModel.ItemList contentData, String hometabId, MainFragment currFragment, int position,
                        long broadcastTime, int dayOfweek, boolean itemCheck, boolean isCheckTitle, boolean isCheckDivide) {

        // A null model returns before any field is touched, so the row keeps showing whatever it
        // was last bound to.
        if (contentData == null) return;

        this.mContentData = contentData;
        this.mHometabId = hometabId;
        this.mCurrentFragment = currFragment;
        this.mCurrentPosition = position;

        this.mItemCd = contentData.itemCd;
        this.mChnCd = contentData.chnCd;
        this.mLiveChk = contentData.liveChk;
        this.mLiveChkYn = contentData.liveChkYn;  // 날짜 비교 결과 실시간 여부
        // itemPriceInfo is dereferenced here without a check, so the model must always carry a
        // price info object, even for grades whose price block is hidden.
        this.mItemTypeCode = contentData.itemPriceInfo.itemTypeCode;
        this.mItemName = contentData.itemNm;
        this.mItemImageUrl = contentData.itemImgUrl;
        this.mIsPgmAlarmYn = contentData.isPgmAlarmYn;
        this.mSmsYn = contentData.smsYn;
        this.mEmailYn = contentData.emailYn;
        this.mMidNightSmsYn = contentData.midNightSmsYn;
        this.mPgmCd = contentData.pgmCd;
        this.mPgmNm = contentData.pgmNm;
        this.mDayOfweek = dayOfweek;
        this.mServerTime = contentData.serverTime;
        this.mBroadcastStartTime = contentData.bdStartTime;
        this.mBroadcastEndTime = contentData.bdEndTime;
        this.mPgmOpenGrdCd = contentData.pgmOpenGrdCd;
        this.mVideoUrl = contentData.m3u8Url;
        this.mIsCheckTitle = isCheckTitle;

        // An empty or null stream URL is replaced by a fixed fallback playlist URL, so the player
        // is always given some URL.
        if (TextUtils.isEmpty(this.mVideoUrl)) {
            this.mVideoUrl = "http://stream.example/live/stream2/playlist.m3u8";
        }

        this.mProductDetailUrl = contentData.itemDetailUrl;
        this.mSimpleOrderUrl = contentData.simpleUrl;
        this.mLiveTalkUrl = contentData.liveTalkUrl;
        this.mLiveTalkYn = contentData.liveTalkYn;
        this.mClickCd = contentData.clickCd;
        this.mStatusClickCd = contentData.statusClickCd;
        this.mHomeTabClickCd = contentData.homeTabClickCd;
        this.mNanumDelivTpCd = contentData.nanumDelivTpCd;
        this.mItemCntSeq = contentData.itemCntSeq;
        this.mNowState = contentData.nowState;   // 상태 ALL, PAST, LIVE, NEXT

        // Only these two host activities set the app path; under any other context mAppPath keeps
        // its previous value, which is null on the first bind.
        if (mContext instanceof MainActivity) {
            this.mAppPath = String.format(LiveLogConstants.APP_PATH_HOME_TAB, mHometabId);
        } else if (mContext instanceof ScheduleActivity) {
            this.mAppPath = LiveLogConstants.APP_PATH_SCHEDULE_LIVE;
        }

        setProductImage(contentData.itemImgUrl); // 이미지

        setProductTitle(contentData.itemNm); // 상품명

        // The server time arrives as a 14-digit year-to-second string and is turned into epoch
        // milliseconds for the caption window comparisons.
        long serverTime = ConvertUtil.getStringDateToLong(mServerTime, "yyyyMMddHHmmss");

        // Must run after mDayOfweek is assigned above, because the caption rules branch on the day
        // value.
        setCaptionText(mBroadcastStartTime, mBroadcastEndTime, serverTime, mPgmCd, mLiveChk);

        // Reads mLiveChk and mIsCheckTitle through setItemCheckTitle, so the field copies above
        // have to come first.
        setItemSizeView(itemCheck, mIsCheckTitle, isCheckDivide);

        // The alarm tag snapshots the alarm flags copied above; later toggles update that tag
        // object and mContentData, not these fields.
        setPgmAlarmTag();

        setPgmAlarmUI();

        setBuyTag();

        // Grade codes 00, 01 and 04 get full price, benefit flags and order buttons. 03 also hides
        // the title, and 02 hides only price, play overlay and order buttons. Any other code skips
        // price setup and hides nothing.
        if (!"00".equals(mPgmOpenGrdCd) && !"01".equals(mPgmOpenGrdCd) && !"04".equals(mPgmOpenGrdCd)) {
            if ("03".equals(mPgmOpenGrdCd)) {
                mBinding.productTitleText.setVisibility(View.GONE);
                mBinding.priceLayout.setVisibility(View.INVISIBLE);
                mBinding.playOverlayLayout.setVisibility(View.GONE);
                mBinding.buyBtn.setVisibility(View.GONE);
                mBinding.simpleOrderBtn.setVisibility(View.GONE);
                mBinding.liveCounselBtn.setVisibility(View.GONE);
                mBinding.limitBuyBtn.setVisibility(View.GONE);
            }

            if ("02".equals(mPgmOpenGrdCd)) {
                mBinding.priceLayout.setVisibility(View.INVISIBLE);
                mBinding.playOverlayLayout.setVisibility(View.GONE);
                mBinding.buyBtn.setVisibility(View.GONE);
                mBinding.simpleOrderBtn.setVisibility(View.GONE);
                mBinding.liveCounselBtn.setVisibility(View.GONE);
                mBinding.limitBuyBtn.setVisibility(View.GONE);
            }
        } else {
            setPriceInfo(contentData.itemPriceInfo); // 가격정보

            setFlag(contentData.itemPriceInfo);

            // Only the exact string "0" makes the limit flag true; a null or any other limitYn
            // value selects the regular buy, simple order or counsel buttons.
            setOrderButton(TextUtils.equals(contentData.limitYn, "0") ? true : false, contentData.itemPriceInfo.isCounselItem);

        }

        // Live rows replace the product image with the player, register with their host and start
        // the countdown; other rows only switch their layout to the image state.
        if (mLiveChk) {
            if (mContext instanceof MainActivity) {
                // Hands this row to the host fragment or ScheduleActivity; the full-screen
                // listener in initVideo registers it again in the same way.
                mCurrentFragment.setBroadScheduleMainItemRowView(this);
            } else if (mContext instanceof ScheduleActivity) {
                ((ScheduleActivity) mContext).setBroadScheduleMainItemRowView(this);
            }

            // 실시간이면.. 동영상 플레이, 이미지 VISIBLE/GONE
            setStatusLayout(true);

            long serverTimeForGap = ConvertUtil.getStringDateToLong(contentData.serverTime, "yyyyMMddHHmmss");
            // 서버시간이랑 현재 시간 차이
            if (mServerTimeCurrTimeGap == 0L) {
                // Example: phone at 12:00:10 and server at 12:00:00 gives a gap of 10000 ms. The
                // gap is kept across later binds of the same row because it is only filled while
                // still 0.
                mServerTimeCurrTimeGap = System.currentTimeMillis() - serverTimeForGap;
            }

            // initVideo copies the start and end times into the player model before
            // clearRemainTime can zero the fields, so a large gap stops the text timer but the
            // model keeps the times.
            initVideo();

            // 서버시간보다 폰시간이 5분 넘게 차이나면 남은시간 처리못함
            if (Math.abs(mServerTimeCurrTimeGap) >= SERVER_GAP_LIMIT) {
                // A gap of five minutes or more in either direction shows 00:00:00 and zeroes the
                // times rather than counting down with an unreliable clock.
                clearRemainTime();
            } else {
                startLiveBroadcastingInterval(); // [적용] 방송 남은시간 인터발
            }

            // Passes the row's start and end times, the clock gap and the cache flag to
            // NavigationUtil with an empty last argument, after the timer decision has possibly
            // zeroed the times.
            NavigationUtil.sendChangeBroadcastSchedule(mContext, mBroadcastStartTime, mBroadcastEndTime, mServerTimeCurrTimeGap, isUseCache, "");

        } else {
            // 실시간 아니면.. 이미지 VISIBLE, 동영상 플레이 GONE
            setStatusLayout(false);
        }
    }

    /**
     * 시간 초기화
     */
    private void clearRemainTime() {
        // Zeroes both fields as well as the text, so a later timer tick, setRemainTime call or
        // isUseCache calculation sees an end time of 0 and stops at once.
        mBinding.remainTimeText.setText("00:00:00");

        // 시간 초기화
        mBroadcastStartTime = 0;
        mBroadcastEndTime = 0;

        stopBroadcastInterval();
    }

    /**
     * 라이브로 수정
     *
     * @param liveChk
     */
    private void setStatusLayout(boolean liveChk) {
        // 탭에 따른 현재방송 배경색
        if (isLiveTab) {
            // Uses the isLiveTab value captured at construction, not the current preference.
            mBinding.liveStatusLayout.setBackgroundColor(getResources().getColor(R.color.color3_20));
        } else {
            mBinding.liveStatusLayout.setBackgroundColor(getResources().getColor(R.color.color3_21));
        }

        // 실시간이면
        if (liveChk) {

            // 상태 UI 변경
            mBinding.productImage.setVisibility(View.GONE);

            // 동영상 플레이
            mBinding.videoView.setVisibility(View.VISIBLE);

            // 라이브톡
            if ("Y".equalsIgnoreCase(mLiveTalkYn)) {
                mBinding.liveTalkBtn.setVisibility(View.VISIBLE);
            } else {
                mBinding.liveTalkBtn.setVisibility(View.GONE);
            }

            // 상품알람
            mBinding.pgmAlarmBtn.setVisibility(View.GONE);

            // 현재방송
            mBinding.currentBroadcastTitle.setVisibility(View.GONE);

        }

        // 실시간 아니면
        else {
            // Only non-live rows get the elapsed time text, computed from the start time copied in
            // setData.
            mBinding.elapsedTimeText.setText(ConvertUtil.getElapsedTime(mBroadcastStartTime));

            // 상태 UI 변경
            mBinding.productImage.setVisibility(View.VISIBLE);

            // 동영상 플레이
            mBinding.videoView.setVisibility(View.GONE);

            // 라이브톡
            mBinding.liveTalkBtn.setVisibility(View.GONE);
            // 상품알람
            if (BroadcastScheduleSharedPreference.getTvShoppingLive() && !mLiveChkYn) {
                mBinding.pgmAlarmBtn.setVisibility(View.VISIBLE);
            } else {
                mBinding.pgmAlarmBtn.setVisibility(View.GONE);
            }
            // 라이브톡
            if ("Y".equalsIgnoreCase(mLiveTalkYn)) {
                mBinding.liveTalkBtn.setVisibility(View.VISIBLE);
            } else {
                mBinding.liveTalkBtn.setVisibility(View.GONE);
            }
            // 현재방송 제목 표시 전면부 일때만 노출
            if (mIsCheckTitle) {
                mBinding.currentBroadcastTitle.setVisibility(View.VISIBLE);
            } else {
                mBinding.currentBroadcastTitle.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 비디오 초기화
     */
    private void initVideo() {
        // Builds a fresh model on every call; setData and the change-broadcast receiver both call
        // this, and the full-screen screen receives whichever model was built last.
        mVideoPlayerModel = new VideoPlayerModel();
        mVideoPlayerModel.useHighVod = true;
        // When the times came from a cached event and the gap is five minutes or more, the player
        // model gets zero times rather than times it cannot align with the phone clock.
        if (isUseCache && Math.abs(mServerTimeCurrTimeGap) >= SERVER_GAP_LIMIT) {
            mBroadcastStartTime = 0;
            mBroadcastEndTime = 0;
        }

        mVideoPlayerModel.scheduleStrTime = mBroadcastStartTime;
        mVideoPlayerModel.scheduleEndTime = mBroadcastEndTime;
        mVideoPlayerModel.serverTimeGap = mServerTimeCurrTimeGap;
        mVideoPlayerModel.isUseCache = isUseCache;
        mVideoPlayerModel.encVodUrlHigh = mVideoUrl;

        // The player's product link always carries the isEtvItem=true parameter, matching the
        // links built by the click handlers.
        String productDetailUrl = appendIsEtvItem(mProductDetailUrl);

        mVideoPlayerModel.productLinkUrl = productDetailUrl;
        mVideoPlayerModel.thumbImgUrl = mContentData.itemImgUrl;

        // GA4 세팅
        mVideoPlayerModel.gaModuleModel = new GAModuleModel().setModuleEcommerceProductData(
                mHometabId, mItemCd, mItemName, mChnCd, mItemTypeCode)
                .addDimensions(GAKey.ECOMMERCE_PRODUCT_LIST,
                BroadcastScheduleSharedPreference.getTvShoppingLive() ? "편성표|오쇼핑라이브" : "편성표|오쇼핑플러스"
                );
        mVideoPlayerModel.isLive = true;
        mBinding.videoView.setLiveVideoInfo(mVideoPlayerModel, false, null);

        // A manual play press sends the init-play GA event and only then starts listening for
        // schedule changes, so auto-played rows never register the receiver.
        mBinding.videoView.setOutInitPlayListener(new PlayerInterface.OnClickInitPlay() {
            @Override
            public void onClickInitPlayButton() {
                sendGAForClickInitPlay();
                // 수동플레이의 경우 플레이어 클릭해서 방송전환하도록 처리
                registerChangeBroadcastingReceiver();
            }

            @Override
            public void onClickOutsideArea() {
                // 비디오, 버퍼링 아닌 모든영역에 대한 클릭처리
                onClickLinkUrl();
            }
        });

        // Opens full screen first, then re-registers this row with its host; the fragment path
        // checks for null while the ScheduleActivity path casts the context directly.
        mBinding.videoView.setOnClickFullScreenListener(() -> {
            showFullScreenVideo();

            if (mContext instanceof MainActivity) {
                if (mCurrentFragment != null) {
                    mCurrentFragment.setBroadScheduleMainItemRowView(this);
                }
            } else if (mContext instanceof ScheduleActivity) {
                ((ScheduleActivity) mContext).setBroadScheduleMainItemRowView(this);
            }
        });

        mBinding.videoView.setOutVideoStatusListener(new PlayerInterface.VideoStatusListener() {
            @Override
            public void onError(PlayerInterface.VideoErrorType error, Exception e) {
                // Any playback error shows a toast and releases the player; the row does not retry
                // on its own.
                CommonToast.Show(mContext, R.string.video_error);

                mBinding.videoView.release();
            }

            @Override
            public void onPlay() {
                // Both play and buffering hide the overlay, so it disappears as soon as the stream
                // begins loading.
                mBinding.playOverlayLayout.setVisibility(View.GONE);
            }

            @Override
            public void onRelease(boolean isPlayed) {
            }

            @Override
            public void onStop() {
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onBuffering() {
                mBinding.playOverlayLayout.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Returns whatever CommonUtil.appendParameter builds; the passed string is reassigned locally
     * only, so callers must use the return value.
     */
    private String appendIsEtvItem(String productDetailUrl) {
        productDetailUrl = CommonUtil.appendParameter(productDetailUrl, "isEtvItem", "true");
        return productDetailUrl;
    }

    // 편성 대상 프로그램 코드 수화
    private static final String HANDEL_TXT_562430 = "562430";
    // 수화 방영
    private static final String HANDEL_TXT_STR_1 = "수화";

    // 자막 방영
    private static final String CAPTIONS_TXT_STR_1 = "자막";

    /**
     * 연령등급 관련 변수
     */
    private String mPgmOpenGrdCd; // 연령등급 코드(프로그램)


    /**
     * 방송예약알림 관련 변수
     */
    private boolean mIsPgmAlarmYn; // 방송예약알림 여부
    private String mSmsYn; // SMS 통보 여부
    private String mEmailYn; // 이메일 통보 여부
    private String mMidNightSmsYn; // 야간 SMS 통보 여부
    private String mPgmNm; // 프로그램명

    /**
     * 상태 텍스트 표시
     *
     * @param startTime 시작시간
     * @param endTime   종료시간
     * @param serverTime 서버시간
     */
    private void setCaptionText(long startTime, long endTime, long serverTime, String pgmCd, boolean tvLive) {


        // 방송조건을 만족할때
        //TV라이브 -> 편성표 이동
        if (tvLive) {
            mBinding.liveCaptionText.setVisibility(View.VISIBLE);
        } else {
            mBinding.captionText.setVisibility(View.VISIBLE);

            // Integer minutes are used, so a broadcast that ended 30 minutes 59 seconds ago still
            // counts: 1859000 / 60000 = 30, which is within the 30-minute limit.
            if (endTime < serverTime) {
                if (Math.abs(serverTime - endTime) / (60 * 1000) <= 30) {
                    mBinding.sameBenefitText.setText("생방송 동일 혜택");
                    mPreviousCheck = true;
                }
            } else {
                // The mirror case for upcoming broadcasts: a start 20 minutes after server time
                // gives 1200000 / 60000 = 20, so the same-benefit text is set.
                if (serverTime < startTime) {
                    if (Math.abs(startTime - serverTime) / (60 * 1000) <= 30) {
                        mBinding.sameBenefitText.setText("생방송 동일 혜택");
                        mAfterCheck = true;
                    }
                }
            }
        }

        // Builds an HHmm-like number with the hour's leading zero removed: a 09:05 start gives "9"
        // + "05" = "905", and 21:30 gives "2130".
        String time = String.valueOf(Integer.parseInt(ConvertUtil.getLongDateToString(startTime, "HH"))) + String.format(Locale.KOREA, "%02d", Integer.parseInt(ConvertUtil.getLongDateToString(startTime, "mm")));

        // 수화, 자막 표시
        // 라이브에서만 표시
        if (BroadcastScheduleSharedPreference.getTvShoppingLive()) {
            // Both caption checks run only on the live tab, and the later time check wins if both
            // match.
            if (HANDEL_TXT_562430.equals(pgmCd)) {
                if (tvLive) {
                    mBinding.liveCaptionText.setText(HANDEL_TXT_STR_1);
                } else {
                    mBinding.captionText.setText(HANDEL_TXT_STR_1);
                }
            }

            // 요일별 방송시간 비교해서 표시
            if (mDayOfweek == 7) {
                if (Integer.valueOf(time) > 719 && Integer.valueOf(time) < 2231) {
                    if (tvLive) {
                        mBinding.liveCaptionText.setText(CAPTIONS_TXT_STR_1);
                    } else {
                        mBinding.captionText.setText(CAPTIONS_TXT_STR_1);
                    }

                }
            } else if (mDayOfweek == 1) {
                // Day value 1 uses 850 through 2350 inclusive; 08:49 (849) is excluded.
                if (Integer.valueOf(time) > 849 && Integer.valueOf(time) < 2351) {
                    if (tvLive) {
                        mBinding.liveCaptionText.setText(CAPTIONS_TXT_STR_1);
                    } else {
                        mBinding.captionText.setText(CAPTIONS_TXT_STR_1);
                    }
                }
            } else {
                // All other day values use 815 through 2240 inclusive; for example a 09:05 start
                // (905) gets the caption.
                if (Integer.valueOf(time) > 814 && Integer.valueOf(time) < 2241) {
                    if (tvLive) {
                        mBinding.liveCaptionText.setText(CAPTIONS_TXT_STR_1);
                    } else {
                        mBinding.captionText.setText(CAPTIONS_TXT_STR_1);
                    }
                }
            }
        }
    }

    /**
     * 방송예약알림 관련 데이터
     */
    class PgmAlarmInfo {
        /**
         * Stored as the alarm button's tag; the register, unregister and duplicate-check callbacks
         * flip isPgmAlarmYn on this same object, so the next click sees the new state.
         */
        public boolean isPgmAlarmYn;
        public String smsYn;
        public String emailYn;
        public String midNightSmsYn;
        public String itemCd;
    }

    /**
     * 구매하기 데이터
     */
    class ItemInfo {
        /**
         * Stored only on buyBtn by setBuyTag; onClickBuy reads it from the clicked view, while
         * onClickCounsel reads it from buyBtn.
         */
        public String itemCd;
        public String chnCd;
        public String nanumDelivTpCd;
        public int position;
    }

    /**
     * 라이브 방송 데이터
     */
    class LiveInfo {
        public long broadcastEndTime;
        public long broadcastStartTime;
        public String pgmCd;
        public long serverTimeCurrTimeGap;
        public String videoUrl;
    }

    /**
     * 상품 이미지
     *
     * @param url
     */
    private void setProductImage(String url) {
        // An empty URL returns before the adult check, so the image view keeps its previous
        // content.
        if (TextUtils.isEmpty(url)) return;

        String harmGrade = mContentData.harmGrd; // 연령등급

        // Hands the harm grade, the cookie-held user age and adult certification flag, and both
        // views to AdultAuthentication; its certificate call decides between the product image and
        // the age-grade image.
        new AdultAuthentication.Builder()
                .harmGrade(harmGrade)
                .moduleType("BROADCAST_SCHEDULE_MAIN")
                .userAge(CookieUtil.getUserAge())
                .certYn(CookieUtil.isAdultYn())
                .imageUrl(url)
                .appPath(String.format(LiveLogConstants.APP_PATH_HOME_TAB, mHometabId))
                .imageView(mBinding.productImage) // 상품이미지
                .rowView(mBinding.productImageLayout) // 성인인증 레이아웃
                .harmGradeImageRes(R.drawable.tvschedule_440_19img)
                .build()
                .certificate(mContext);

    }

    /**
     * 상품 타이틀(이름)
     *
     * @param title
     */
    private void setProductTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            mBinding.productTitleText.setVisibility(View.VISIBLE);
            mBinding.productTitleText.setText(title);
        } else {
            mBinding.productTitleText.setVisibility(View.GONE);
        }
    }

    /**
     * 방송 남은시간 인터벌 시작
     */
    public void startLiveBroadcastingInterval() {
        // Keeps a second start from stacking a parallel timer; the live setData path and
        // startLiveIntervalSubscription both rely on this.
        if (mBroadcastingInterval != null) {
            return;
        }

        // First tick comes one second after subscribing; each tick reads mBroadcastEndTime at tick
        // time, so new times set by the receiver take effect without restarting. Ticks are
        // observed on the main thread because setRemainTime updates views.
        mBroadcastingInterval =
                Observable.interval(BROADCAST_INTERVAL, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(aLong -> {
                        })
                        .onErrorReturn(throwable -> {
                            // On a stream error the timer is stopped and the field cleared, so a
                            // later start call can create a new timer.
                            OShoppingLog.e(TAG, "startLiveBroadcastingInterval() onErrorReturn");
                            stopBroadcastInterval();
                            return null;
                        })
                        .subscribe(
                                (Long aLong) -> setRemainTime(mBroadcastEndTime),
                                error -> {
                                    OShoppingLog.e(TAG, "startLiveBroadcastingInterval() Throwable", error);
                                });
    }

    /**
     * 방송 남은시간 인터벌 종료
     */
    public void stopBroadcastInterval() {
        // Unsubscribes and nulls the field; without the null, startLiveBroadcastingInterval would
        // keep returning early.
        if (mBroadcastingInterval != null) {
            OShoppingLog.DEBUG_LOG(TAG, "stopBroadcastInterval()");
            mBroadcastingInterval.unsubscribe();
            mBroadcastingInterval = null;
        }

    }

    /**
     * 남은 시간 셋
     */
    private void setRemainTime(long bdEndTime) {

        // Re-shows the live status layout on every tick, even when setItemCheckTitle hid it.
        mBinding.liveStatusLayout.setVisibility(View.VISIBLE);

        long remainTime = 0L;
        long currTime = System.currentTimeMillis();

        // 타이머 기준 잡기 위해 서버시간 client 시간에 상대적으로 맞추기.
        if (isUseCache) {
            // Cached times are treated as already in phone time, so the gap is not applied.
            remainTime = bdEndTime - currTime;
        } else {
            // Converts the phone clock to server time first. Example: end 13:00:00 server time,
            // phone 12:30:10, gap 10000 ms gives 13:00:00 - 12:30:00 = 30 minutes, shown as
            // 00:30:00.
            remainTime = bdEndTime - (currTime - mServerTimeCurrTimeGap);
        }

        // 종료시점이므로 stop Interval 처리
        if (remainTime <= 0) {
            // Once the end is reached the text freezes at zero and the timer stops itself; it
            // restarts only through another start call.
            mBinding.remainTimeText.setText("00:00:00");
            stopBroadcastInterval();
        } else {
            // The remaining milliseconds are formatted as a clock time with the HH:mm:ss pattern.
            String formattedTime = ConvertUtil.getLongDateToStringTimeZone(remainTime, "HH:mm:ss");
            mBinding.remainTimeText.setText(formattedTime);
        }
    }

    /**
     * 가격 정보 셋
     *
     * @param itemPriceInfo
     */
    private void setPriceInfo(BroadcastScheduleModel.ItemPriceInfo itemPriceInfo) {

        if (itemPriceInfo == null) {
            mBinding.priceLayout.setVisibility(View.INVISIBLE);
        }

        // Any exception in the branches below is logged and the plain setPrice path is used
        // instead, for example a NumberFormatException raised by setPriceTextSize on a non-numeric
        // phone or rental price.
        try {
            mBinding.priceLayout.setVisibility(View.VISIBLE);
            // 상담형상품일 경우
            if (CommonUtil.isCounselItem(mContext, itemPriceInfo.isCounselItem,
                    itemPriceInfo.contact2ndYn, itemPriceInfo.itemTypeCode)) {
                // 대여 상품 분기처리
                if (CommonUtil.isRentalItemTypeCode(mContext, itemPriceInfo.itemTypeCode)
                        && !CommonUtil.isEmpty(itemPriceInfo.hpSalePrice)) {
                    //대여 상품일때만 페이업 처리
                    itemPriceInfo.onlyUnitYn = false;
                    // onlyUnitYn is forced to false before setRentalPrice so that the unit text
                    // set by setPriceUnit uses the non-only-unit form.
                    mBinding.priceTitleText.setText(mContext.getResources().getString(R.string.product_rental));
                    mBinding.priceTitleText.setVisibility(View.VISIBLE);

                    setRentalPrice(itemPriceInfo);
                } else {
                    // Counsel items without a rental price show only the counsel title; the
                    // customer price block becomes INVISIBLE, keeping its space, while the sale
                    // and discount blocks are removed.
                    mBinding.priceTitleText.setVisibility(View.VISIBLE);
                    mBinding.priceTitleText.setText(mContext.getString(R.string.product_counsel));

                    hidePriceLayout();
                }
            } else if (CommonUtil.isCellPhoneItemTypeCode(mContext, itemPriceInfo.itemTypeCode)) {
                // Non-counsel phone item types get their own path, which can fall back to the
                // regular price display.
                setCellPhonePrice(itemPriceInfo);
            } else {
                mBinding.priceTitleText.setVisibility(View.GONE);
                setPrice(itemPriceInfo);
            }
        } catch (Exception e) {
            OShoppingLog.e(TAG, "setPriceTitle()", e);
            mBinding.priceTitleText.setVisibility(View.GONE);
            setPrice(itemPriceInfo);
        }
    }

    /**
     * Uses INVISIBLE for the customer price block so the row height stays stable, and GONE for the
     * sale and discount blocks.
     */
    private void hidePriceLayout() {
        mBinding.customerPriceLayout.setVisibility(View.INVISIBLE);
        mBinding.salePriceLayout.setVisibility(View.GONE);
        mBinding.discountRateLayout.setVisibility(View.GONE);
    }

    /**
     * 휴대폰 가격 셋 (상담형)
     * mobile_sale_price 를 이용하여 처리
     *
     * @param itemPriceInfo
     */
    private void setCellPhonePrice(BroadcastScheduleModel.ItemPriceInfo itemPriceInfo) {

        // Only called for phone item types; a customer price takes priority over the phone sale
        // price.
        String customerPrice = itemPriceInfo.customerPrice;
        // 휴대폰 정상가
        String hpSalePrice = itemPriceInfo.hpSalePrice;

        // 가격 존재하지 않는 경우
        if (CommonUtil.isPriceEmpty(customerPrice) && CommonUtil.isEmpty(hpSalePrice)) {
            // Both prices missing hides the whole price block but keeps its space.
            mBinding.priceLayout.setVisibility(View.INVISIBLE);

        } else {
            mBinding.priceLayout.setVisibility(View.VISIBLE);

            //가격 존재
            if (!CommonUtil.isPriceEmpty(customerPrice)) {
                mBinding.priceTitleText.setVisibility(View.GONE);

                setPrice(itemPriceInfo);
            }
            // 휴대폰 정상가
            else if (!CommonUtil.isEmpty(hpSalePrice)) {
                // Phone-price-only items show the phone title and hpSalePrice in the main price
                // text, with no sale or discount blocks.
                itemPriceInfo.onlyUnitYn = false;
                mBinding.discountRateLayout.setVisibility(View.GONE);
                mBinding.salePriceLayout.setVisibility(View.GONE);

                mBinding.priceTitleText.setVisibility(View.VISIBLE);
                mBinding.priceTitleText.setText(mContext.getResources().getString(R.string.product_phone));

                mBinding.customerPriceLayout.setVisibility(View.VISIBLE);
                mBinding.priceText.setVisibility(View.VISIBLE);
                // 할인가
                mBinding.priceText.setText(ConvertUtil.getCommaString(hpSalePrice));

                setPriceTextSize(mBinding.priceText, hpSalePrice);

                setPriceUnit(mBinding.priceUnitText, itemPriceInfo);

            }
        }
    }

    /**
     * 가격 셋
     *
     * @param itemPriceInfo
     */
    private void setPrice(BroadcastScheduleModel.ItemPriceInfo itemPriceInfo) {
        // The null return protects the catch fallback in setPriceInfo, which passes the same
        // possibly-null object.
        if (itemPriceInfo == null) return;

        // 판매가 정상가. 고객 부담 가격(정상가 - 할인가)
        int salePrice = 0;
        int customerPrice = 0;

        // PriceManager orders the three raw prices and derives the struck original price and the
        // shown customer price; values of 0 or less hide their blocks below.
        PriceManager priceManager = new PriceManager();
        priceManager.sortPrice(itemPriceInfo.marketPrice, itemPriceInfo.salePrice, itemPriceInfo.customerPrice);
        salePrice = priceManager.getSalePrice(itemPriceInfo.discountRate);
        customerPrice = priceManager.getCustomerPrice();


        // 소비자 가격 설정일때만 표시 (정가 있을때)
        if (salePrice > 0) {
            // A positive sale price shows the struck-through original price with its unit and the
            // discount rate text exactly as received.
            mBinding.salePriceLayout.setVisibility(View.VISIBLE);
            mBinding.discountRateLayout.setVisibility(View.VISIBLE);

            String strSalePrice = String.valueOf(salePrice);

            String unit = null;

            if (itemPriceInfo.itemTypeCode != null) {
                // The "I" variant of the unit is chosen whenever an item type code exists, the
                // same rule as in setPriceUnit.
                unit = CommonUtil.getPriceUnit(mContext, "I", itemPriceInfo.onlyUnitYn);
            } else {
                unit = CommonUtil.getPriceUnit(mContext, itemPriceInfo.onlyUnitYn);
            }
            mBinding.salePriceText.setText(ConvertUtil.getCommaString(strSalePrice) + unit);
            // Adds the strike flag with a bitwise OR so any flags already on the text view stay
            // set.
            mBinding.salePriceText.setPaintFlags(mBinding.salePriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            mBinding.discountRateText.setText(itemPriceInfo.discountRate);

            // 정가 안보이는 경우
        } else {
            mBinding.salePriceLayout.setVisibility(View.GONE);
            mBinding.discountRateLayout.setVisibility(View.GONE);
        }


        // 소비자부담가격이 있을때만 표시 (0원이랑 다름)
        if (customerPrice > 0) {
            // The main price text receives the comma-formatted number and the unit goes to a
            // separate text view.
            String strCustomerPrice = String.valueOf(customerPrice);

            mBinding.customerPriceLayout.setVisibility(View.VISIBLE);
            // 할인가 표시
            mBinding.priceText.setVisibility(View.VISIBLE);

            mBinding.priceText.setText(ConvertUtil.getCommaString(strCustomerPrice));

            setPriceTextSize(mBinding.priceText, strCustomerPrice);

            setPriceUnit(mBinding.priceUnitText, itemPriceInfo);
        } else {
            mBinding.customerPriceLayout.setVisibility(View.GONE);
            // Hides the discount block again even if the sale-price branch above showed it, so a
            // discount never appears without a customer price.
            mBinding.discountRateLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 대여 가격 셋
     *
     * @param itemPriceInfo
     */
    private void setRentalPrice(BroadcastScheduleModel.ItemPriceInfo itemPriceInfo) {
        // 대여상품의 경우 hpSalePrice 를 판매가로 사용
        String hpSalePrice = itemPriceInfo.hpSalePrice;

        // Rental items show hpSalePrice as the only price, with no sale or discount blocks.
        mBinding.customerPriceLayout.setVisibility(View.VISIBLE);
        mBinding.priceText.setVisibility(View.VISIBLE);
        mBinding.priceText.setText(ConvertUtil.getCommaString(hpSalePrice));

        mBinding.salePriceLayout.setVisibility(View.GONE);
        mBinding.discountRateLayout.setVisibility(View.GONE);
        // 가격 글자크기 조정
        setPriceTextSize(mBinding.priceText, hpSalePrice);

        // 대여일 경우 페이업 추가
        setPriceUnit(mBinding.priceUnitText, itemPriceInfo);
    }

    /**
     * BenefitManager fills up to three flag text and image pairs; the checks below then show each
     * flag layout only when its text view actually received text.
     */
    private void setFlag(BroadcastScheduleModel.ItemPriceInfo flagInfo) {
        new BenefitManager.Builder()
                .firstFlagImageView(mBinding.firstFlagImage)
                .firstFlagView(mBinding.firstFlagText)
                .secondFlagImageView(mBinding.secondFlagImage)
                .secondFlagView(mBinding.secondFlagText)
                .thirdFlagImageView(mBinding.thirdFlagImage)
                .thirdFlagView(mBinding.thirdFlagText)
                .coupon(flagInfo.coupon)
                .spCoupon(flagInfo.spCoupon)
                .etvAddMileage(flagInfo.etvAddMileage)
                .isFastDelivery(flagInfo.isFastDelivery)
                .setONeDelivery(flagInfo.arvlCd)
                .isTomorrowArrival(TextUtils.equals(flagInfo.tmarvlYn, "Y"))
                .lumpsumPromotion(flagInfo.lumpsumPromotion)   //묶음 프로모션 임박 혜택
                .isFreeDelivery(flagInfo.isFreeDelivery)
                .mileagePrice(flagInfo.mileagePrice)
                .cjOnePointPrice(flagInfo.cjOnePointPrice)
                .build()
                .setBroadcastScheduleBenefit(mContext);

        // 첫번째 플래그 데이터
        if (CommonUtil.isTextViewEmpty(mBinding.firstFlagText)) {
            mBinding.firstFlagLayout.setVisibility(View.GONE);
        } else {
            mBinding.firstFlagLayout.setVisibility(View.VISIBLE);
        }

        // 두번째 플래그 데이터
        if (CommonUtil.isTextViewEmpty(mBinding.secondFlagText)) {
            // The second and third flags hide their dividers together with their layouts, so no
            // stray divider is shown next to an empty slot.
            mBinding.secondFlagLayout.setVisibility(View.GONE);
            mBinding.secondFlagDivider.setVisibility(View.GONE);
        } else {
            mBinding.secondFlagLayout.setVisibility(View.VISIBLE);
            mBinding.secondFlagDivider.setVisibility(View.VISIBLE);
        }


        // 세번째 플래그 데이터
        if (CommonUtil.isTextViewEmpty(mBinding.thirdFlagText)) {
            mBinding.thirdFlagLayout.setVisibility(View.GONE);
            mBinding.thirdFlagDivider.setVisibility(View.GONE);

        } else {
            mBinding.thirdFlagLayout.setVisibility(View.VISIBLE);
            mBinding.thirdFlagDivider.setVisibility(View.VISIBLE);
        }
    }
    /**
     * 주문 버튼 셋
     *
     * @param limitYn
     * @param isCounselItem
     */
    private void setOrderButton(boolean limitYn, boolean isCounselItem) {

        // Counsel items show the counsel-style buttons and all others the order buttons; both
        // paths take the same limit flag.
        if (isCounselItem) {
            showCounselButton(limitYn);
        } else {
            showOrderButton(limitYn);
        }
    }

    /**
     * 구매 버튼, 간편 버튼 표시
     *
     * @param buyable
     */
    private void showOrderButton(boolean buyable) {

        // With the limit flag set, only the limit button shows. Otherwise logged-in users see the
        // buy button and logged-out users the simple order button. The counsel button is always
        // hidden on this path.
        if (LoginSharedPreference.isLogin(mContext)) {
            if (buyable) {
                mBinding.limitBuyBtn.setVisibility(View.VISIBLE);
                mBinding.buyBtn.setVisibility(View.GONE);
            } else {
                mBinding.buyBtn.setVisibility(View.VISIBLE);
                mBinding.limitBuyBtn.setVisibility(View.GONE);
            }
            mBinding.simpleOrderBtn.setVisibility(View.GONE);
        } else {
            if (buyable) {
                mBinding.limitBuyBtn.setVisibility(View.VISIBLE);
                mBinding.simpleOrderBtn.setVisibility(View.GONE);
            } else {
                mBinding.simpleOrderBtn.setVisibility(View.VISIBLE);
                mBinding.limitBuyBtn.setVisibility(View.GONE);
            }
            mBinding.buyBtn.setVisibility(View.GONE);
        }

        mBinding.liveCounselBtn.setVisibility(View.GONE);
    }

    /**
     * 상담신청, 간편 버튼 표시
     *
     * @param buyable
     */
    private void showCounselButton(boolean buyable) {
        // With the limit flag set, only the limit button shows; otherwise only the counsel button
        // shows. Buy and simple order buttons are always hidden on this path.
        if (buyable) {
            mBinding.limitBuyBtn.setVisibility(View.VISIBLE);
            mBinding.liveCounselBtn.setVisibility(View.GONE);
        } else {
            mBinding.liveCounselBtn.setVisibility(View.VISIBLE);
            mBinding.limitBuyBtn.setVisibility(View.GONE);
        }

        mBinding.buyBtn.setVisibility(View.GONE);
        mBinding.simpleOrderBtn.setVisibility(View.GONE);
    }

    /**
     * 상품 상세 이동
     */
    public void onClickLinkUrl() {
        // GA is sent before navigating; the URL gets the home tab click code via appendRpic, then
        // isEtvItem=true.
        sendItemGAModuleForSchedule("상품", "주력");

        String productDetailUrl = CommonUtil.appendRpic(mProductDetailUrl, mHomeTabClickCd);
        productDetailUrl = appendIsEtvItem(productDetailUrl);

        NavigationUtil.gotoWebViewActivity(mContext, productDetailUrl, mAppPath);
    }

    /**
     * 상담 신청
     * @param view
     */
    public void onClickCounsel(View view) {
        // No detail URL means no action at all, not even GA.
        if (TextUtils.isEmpty(mProductDetailUrl)) {
            return;
        }

        // Logged-in users flagged as bad users get an alert instead of the counsel page.
        if (LoginSharedPreference.isLogin(mContext) && LoginSharedPreference.getBadUserInfo(mContext)) {
            LoginManager.showBadUserOrderAlert(mContext);
            return;
        }

        // The ItemInfo tag lives only on buyBtn, so the counsel click reads it from there rather
        // than from the clicked view.
        Object object = mBinding.buyBtn.getTag();
        if (object instanceof ItemInfo) {
            ItemInfo itemInfo = (ItemInfo) object;

            // Only the live counsel button id is handled; any other view passed in does nothing.
            switch (view.getId()) {
                case R.id.live_counsel_btn:
                    String itemCd = itemInfo.itemCd;
                    String chnCd = itemInfo.chnCd;

                    if (BroadcastScheduleSharedPreference.getTvShoppingBrand()) {
                        createGAModuleForSchedule("상담신청", "주력")
                                .setEventAction(null, BROADCAST_ACTION_BRAND_CODE, BROADCAST_ACTION_BRAND_NM)
                                .sendCommonEventTag(mContentData.commonClickCd + LiveLogConstants.BROADCAST_SCHEDULE_BRAND_BUY_BTN, "click", "페이지이동");
                    } else {
                        createGAModuleForSchedule("상담신청", "주력")
                                .sendCommonEventTag(mStatusClickCd + LiveLogConstants.BROADCAST_SCHEDULE_BUY_BTN, "click", "페이지이동");
                    }

                    // Overwrites the stored detail URL with one rebuilt from the item and channel
                    // codes, so later onClickLinkUrl calls also use the rebuilt URL.
                    mProductDetailUrl = CommonUtil.getProductDetailUrl(itemCd, chnCd);

                    String productDetailUrl = CommonUtil.appendRpic(mProductDetailUrl, mHomeTabClickCd);
                    productDetailUrl = appendIsEtvItem(productDetailUrl);

                    NavigationUtil.gotoWebViewActivity(mContext, productDetailUrl, mAppPath);

                    break;
            }

        }
    }


    /**
     * 바로구매 클릭 시(구매하기 버튼)
     * 나눔 상품은 상품 상세로 이동
     * 그 외에는 주문 웹뷰 팝업 render
     *
     * @param view
     */
    public void onClickBuy(View view) {
        // Logged-out users go to native login with request code 1000 and never reach the order
        // popup.
        if (LoginSharedPreference.isLogin(mContext)) {
            if (LoginSharedPreference.getBadUserInfo(mContext)) {
                LoginManager.showBadUserOrderAlert(mContext);
                return;
            }
            // 바로구매 버튼 클릭 시 바로구매 시작
            Object object = view.getTag();
            if (object instanceof ItemInfo) {
                ItemInfo itemInfo = (ItemInfo) object;

                // Only the buy button id is handled; the tag must be the ItemInfo set by
                // setBuyTag.
                switch (view.getId()) {
                    case R.id.buy_btn:
                        // 브랜드 채널인 경우
                        if(BroadcastScheduleSharedPreference.getTvShoppingBrand()) {
                            createGAModuleForSchedule("바로구매", "주력")
                                    .setEventAction(null, BROADCAST_ACTION_BRAND_CODE, BROADCAST_ACTION_BRAND_NM)
                                    .sendCommonEventTag(mContentData.commonClickCd + LiveLogConstants.BROADCAST_SCHEDULE_BRAND_BUY_BTN, "click", "클릭");
                        }
                        else {
                            createGAModuleForSchedule("바로구매", "주력")
                                    .sendCommonEventTag(mStatusClickCd + LiveLogConstants.BROADCAST_SCHEDULE_BUY_BTN, "click", "클릭");
                        }

                        // 나눔일 경우는 상품 상세로 처리
                        if ("01".equals(itemInfo.nanumDelivTpCd)) {
                            // Items with nanumDelivTpCd "01" open the product detail page, which
                            // also sends the detail GA event.
                            onClickLinkUrl();
                        } else {
                            showOrderWebView(itemInfo.itemCd, itemInfo.chnCd);
                        }

                        break;
                }
            }
        } else {
            NavigationUtil.gotoNativeLoginActivity(mContext, "", 1000);
        }
    }

    /**
     * 주문서 웹뷰 팝업 노출
     *
     * @param itemCd  상품코드
     * @param chnCd   채널코드
     */
    private void showOrderWebView(String itemCd, String chnCd) {

        // 주문서 웹뷰 팝업 노출
        if (mContext instanceof BaseActivity) {
            // Only a BaseActivity host can supply the order popup; under any other context the buy
            // click sends GA but nothing is shown.
            OrderWebView orderWebView = ((BaseActivity) mContext).getOrderWebView();

            HashMap<String, String> orderWebViewParams = new HashMap<>();
            orderWebViewParams.put("itemCode", itemCd); // 상품코드
            orderWebViewParams.put("channelCode", chnCd); // 채널코드
            orderWebViewParams.put("rPIC", mHomeTabClickCd); // ga용 rPIC 코드

            // ga 상품 정보
            String EventLabelName = "편성표";
            String eventLabelValue = BroadcastScheduleSharedPreference.getTvShoppingLive() ? "오쇼핑라이브" : "오쇼핑플러스";
            orderWebViewParams.put("productlist", EventLabelName + "|" + eventLabelValue); // 상품리스트 값 (편성표|오쇼핑플러스)

            GAUtil gaUtil = new GAUtil();
            String eventCategoryName = "편성표";
            orderWebViewParams.put("gacategory", gaUtil.eventCategory(eventCategoryName, null, null)); // eventCategory 값 (편성표)

            // The item sequence is formatted by GAUtil and passed as the ga7depth parameter.
            String seqName = gaUtil.convertSeqFormat(mItemCntSeq);

            String eventActionName = "옵션선택";
            orderWebViewParams.put("gaaction", gaUtil.eventAction(null, "option", eventActionName)); // eventAction 값 (옵션선택)

            // ga4depth is always sent as an explicit null entry.
            orderWebViewParams.put("ga4depth", null); // 4depth 값 (null)

            orderWebViewParams.put("ga7depth", seqName); // 7depth 값 (주력|상품1)

            orderWebView.show(orderWebViewParams, false);
        }
    }

    /**
     * 간편구매
     * @param view
     */
    public void onClickSimpleOrder(View view) {

        if (TextUtils.isEmpty(mSimpleOrderUrl)) {
            mSimpleOrderUrl = WebUrlManager.getWebUrl(UrlHostConstants.getBaseHost(), WebUrlConstants.WEB_URL_SIMPLE_AUTHENTICATION);
        }

        if (BroadcastScheduleSharedPreference.getTvShoppingBrand()) {
            createGAModuleForSchedule("간편구매", "주력")
                    .setEventAction(null, BROADCAST_ACTION_BRAND_CODE, BROADCAST_ACTION_BRAND_NM)
                    .sendCommonEventTag(mContentData.commonClickCd+LiveLogConstants.BROADCAST_SCHEDULE_BRAND_EASY_BTN, "click", "페이지이동");
        } else {
            createGAModuleForSchedule("간편구매", "주력")
                    .sendCommonEventTag(mStatusClickCd+LiveLogConstants.BROADCAST_SCHEDULE_EASY_BTN, "click", "페이지이동");
        }

        // The simple order URL is derived from the product detail URL: appendRpic, appendHttp,
        // then getSimpleOrderUrl, then isEtvItem=true, and is opened through the login activity
        // with request code 1000.
        String simpleOrderUrl = CommonUtil.appendRpic(mProductDetailUrl, mHomeTabClickCd);
        simpleOrderUrl = CommonUtil.appendHttp(simpleOrderUrl);
        simpleOrderUrl = CommonUtil.getSimpleOrderUrl(simpleOrderUrl);
        simpleOrderUrl = appendIsEtvItem(simpleOrderUrl);

        OShoppingLog.DEBUG_LOG(TAG, "onClickSimpleOrder() url : " + simpleOrderUrl);

        // 간편구매 상세페이지로 간다.
        NavigationUtil.gotoLoginActivity(mContext, simpleOrderUrl, 1000);
    }

    /**
     * 상세 라이브톡 페이지 이동
     * @param v
     */
    public void onClickLiveTalk(View v) {
        // An empty live talk URL makes the click do nothing, not even GA.
        if (TextUtils.isEmpty(mLiveTalkUrl)) {
            return;
        }

        createGAModuleForSchedule("라이브톡", null)
                .sendCommonEventTag(mContentData.commonClickCd+LiveLogConstants.BROADCAST_SCHEDULE_LIVE_TALK_BTN, "click", "페이지이동");

        String strLiveTalkUrl = CommonUtil.appendRpic(mLiveTalkUrl, mHomeTabClickCd);

        NavigationUtil.gotoWebViewActivity(mContext, strLiveTalkUrl, mAppPath);
    }

    /**
     * 구매하기 데이터 셋
     */
    private void setBuyTag() {
        // Built from the fields copied in setData, including the list position, and attached only
        // to buyBtn.
        ItemInfo itemInfo = new ItemInfo();
        itemInfo.chnCd = mChnCd;
        itemInfo.itemCd = mItemCd;
        itemInfo.position = mCurrentPosition;
        itemInfo.nanumDelivTpCd = mNanumDelivTpCd;
        mBinding.buyBtn.setTag(itemInfo);
    }

    /**
     * 방송예약알림 태그 셋
     */
    private void setPgmAlarmTag() {
        // A new tag object on each bind, so alarm toggles made for the previous model do not carry
        // over to a reused row.
        PgmAlarmInfo pgmAlarmInfo = new PgmAlarmInfo();
        pgmAlarmInfo.isPgmAlarmYn = mIsPgmAlarmYn;
        pgmAlarmInfo.smsYn = mSmsYn;
        pgmAlarmInfo.emailYn = mEmailYn;
        pgmAlarmInfo.midNightSmsYn = mMidNightSmsYn;
        pgmAlarmInfo.itemCd = mItemCd;
        mBinding.pgmAlarmBtn.setTag(pgmAlarmInfo);
    }

    /**
     * 방송예약알림 UI 셋
     */
    private void setPgmAlarmUI() {

        // Reflects the model's stored alarm flag; toggles later change the image directly in their
        // callbacks.
        if (mIsPgmAlarmYn) {
            // 방송예약알림이 켜져 있는 경우
            mBinding.pgmAlarmBtn.setImageResource(R.drawable.tvschedule_pgm_noti_btn_on);
        } else {
            // 방송예약알림이 꺼져 있는 경우
            mBinding.pgmAlarmBtn.setImageResource(R.drawable.tvschedule_pgm_noti_btn);
        }
    }


    /**
     * 방송예약알림 클릭 시
     *
     * @param v
     */
    public void onClickPgmAlarm(View v) {
        // Logged-out users get the login check dialog; logged-in users toggle the alarm based on
        // the tag's current flag.
        if (LoginSharedPreference.isLogin(mContext)) {
            Object object = v.getTag();
            if (object instanceof PgmAlarmInfo) {
                PgmAlarmInfo pgmAlarmInfo = (PgmAlarmInfo) object;

                switch (v.getId()) {
                    case R.id.pgm_alarm_btn:
                        boolean currentPgmAlarmYn = pgmAlarmInfo.isPgmAlarmYn;
                        String itemCd = pgmAlarmInfo.itemCd;

                        // An alarm that is on is unregistered; one that is off goes through the
                        // duplicate check before registering.
                        if (currentPgmAlarmYn) {
                            // 방송예약알림이 등록되어있다면
                            // 기존 방송예약알림을 해제

                            if (BroadcastScheduleSharedPreference.getTvShoppingBrand()) {
                                createGAModuleForSchedule("방송알림OFF", "주력")
                                        .setEventAction(null, BROADCAST_ACTION_BRAND_CODE, BROADCAST_ACTION_BRAND_NM)
                                        .sendCommonEventTag(mContentData.commonClickCd+LiveLogConstants.BROADCAST_SCHEDULE_BRAND_ALARM_OFF, "click", "클릭");
                            } else {
                                createGAModuleForSchedule("방송알림OFF", "주력")
                                        .sendCommonEventTag(mStatusClickCd + LiveLogConstants.BROADCAST_SCHEDULE_ALARM_OFF, "click", "클릭");
                            }

                            // 기존 방송예약 알림
                            unregisterBroadcastNotification(pgmAlarmInfo);

                        } else {
                            // 방송예약알림이 등록되어있지 않다면
                            // 신규 방송예약알림 요청 처리 호출

                            if (BroadcastScheduleSharedPreference.getTvShoppingBrand()) {
                                createGAModuleForSchedule("방송알림ON", "주력")
                                        .setEventAction(null, BROADCAST_ACTION_BRAND_CODE, BROADCAST_ACTION_BRAND_NM)
                                        .sendCommonEventTag(mContentData.commonClickCd+LiveLogConstants.BROADCAST_SCHEDULE_BRAND_ALARM_ON, "click", "클릭");
                            } else {
                                createGAModuleForSchedule("방송알림ON", "주력")
                                        .sendCommonEventTag(mStatusClickCd+LiveLogConstants.BROADCAST_SCHEDULE_ALARM_ON, "click", "클릭");
                            }

                            // 중복 알림체크 알림
                            BroadcastNotificationManager broadNotiManager = new BroadcastNotificationManager(mContext);
                            // onComplete means the alarm already exists, so the row only marks
                            // itself as on; onError is the path that actually registers.
                            broadNotiManager.checkBroadcastNotification(itemCd, new BroadcastNotificationManager.BroadcastNotificationListener() {
                                @Override
                                public void onComplete() {
                                    // The toast and the UI update run only when the context is an
                                    // Activity; otherwise the callback does nothing.
                                    if (mContext instanceof Activity) {
                                        Toast toast = ToastUtil.getInstance().makeDefaultToast((Activity) mContext,
                                                mContext.getString(R.string.push_already_registed));
                                        if (toast != null)
                                            toast.show();

                                        // The image, the tag and the model are all set to on so
                                        // that the next click unregisters and a rebind of the same
                                        // model shows on.
                                        mBinding.pgmAlarmBtn.setImageResource(R.drawable.tvschedule_pgm_noti_btn_on);

                                        // 우선 UI적으로 처리하기 위함
                                        pgmAlarmInfo.isPgmAlarmYn = true;
                                        mContentData.isPgmAlarmYn = true;
                                    }
                                }

                                @Override
                                public void onError() {
                                    // Registration runs only when the duplicate check reports an
                                    // error.
                                    registerBroadcastNotification(pgmAlarmInfo);
                                }
                            });

                        }

                        break;
                }
            }
        } else {
            // The context is cast to FragmentActivity to reach its fragment manager; a null
            // manager skips the dialog.
            FragmentManager fragmentManager = ((FragmentActivity)getContext()).getSupportFragmentManager();
            if(fragmentManager == null){
                return;
            }

            BroadcastLoginCheckDialog.newInstance().show(fragmentManager);

        }
    }

    /**
     * 방송예약알림 등록
     * @param pgmAlarmInfo 프로그램예약 알람 데이터
     */
    private void registerBroadcastNotification(PgmAlarmInfo pgmAlarmInfo) {
        ItemAlarmRegister.AlarmInfo alarmInfo = new ItemAlarmRegister.AlarmInfo(
                mContext,
                mItemCd,
                mItemTypeCode,
                null,
                mItemName,
                mItemImageUrl,
                () -> {
                    return null;
                }
        );

        // 아이템 방송알림 신청
        if (mItemAlarmRegister == null) {
            // The register helper is created lazily and shared with unregister, so both use one
            // instance per row.
            mItemAlarmRegister = new ItemAlarmRegister();
        }
        mItemAlarmRegister.executeRegisterAlarm(
                alarmInfo,
                (BaseAlarmRegister.Result result, String message) -> {
                    // Only a SUCCESS result turns the alarm on; other results leave the button,
                    // tag and model unchanged.
                    if(result == BaseAlarmRegister.Result.SUCCESS) {
                        changePgmAlarmOn(pgmAlarmInfo);
                    }
                    return null;
                },
                (BaseAlarmRegister.ClickCode clickCode) -> {
                    GACommonModel gaModuleModel;
                    // The dialog-confirm GA event is sent only for rows whose limitYn is "0".
                    if( clickCode == BaseAlarmRegister.ClickCode.CONFIRM && TextUtils.equals(mContentData.limitYn, "0")) {
                        gaModuleModel = (new GACommonModel()).setEventCategory("편성표", null, null)
                                .setEventAction(null, getEventActionCode(), getEventActionName())
                                .addDimensions(GAKey.EVENT_PRODUCT_PGMCD_103, this.mPgmCd)
                                .addDimensions(GAKey.EVENT_PRODUCT_PGMNM_104, this.mPgmNm)
                                .setEventLabel("방송알림신청레이어", "방송알림신청")
                                .addDimensions(GAKey.EVENT_PRODUCT_PGM_TYPE_105,
                                        BroadcastScheduleSharedPreference.getTvShoppingLive() ? "오쇼핑라이브" : "오쇼핑플러스");
                        gaModuleModel.sendCommonEventTag(mStatusClickCd + LiveLogConstants.BROADCAST_SCHEDULE_ALARM_ON,
                                "click", "클릭");
                    }
                    return null;
                }
        );
    }

    /**
     * 방송예약알림 변경 UI
     */
    private void changePgmAlarmOn(PgmAlarmInfo pgmAlarmInfo) {
        // Updates the image, the tag and mContentData together so the UI, the next click and a
        // rebind agree.
        mBinding.pgmAlarmBtn.setImageResource(R.drawable.tvschedule_pgm_noti_btn_on);

        pgmAlarmInfo.isPgmAlarmYn = true;

        // 데이터 재설정
        mContentData.isPgmAlarmYn = true;
    }

    /**
     * 방송예약알림 해제
     * @param pgmAlarmInfo 프로그램예약 알람 데이터
     */
    private void unregisterBroadcastNotification(PgmAlarmInfo pgmAlarmInfo) {
        // Created here too in case unregister is the first alarm action on this row.
        if (mItemAlarmRegister == null) {
            mItemAlarmRegister = new ItemAlarmRegister();
        }

        // 아이템 방송알림 해제
        mItemAlarmRegister.executeUnregisterAlarm(
                mContext,
                pgmAlarmInfo.itemCd,
                (BaseAlarmRegister.Result result, String message) -> {
                    // Only SUCCESS switches the image, the tag and the model back to off.
                    if(result == BaseAlarmRegister.Result.SUCCESS) {
                        mBinding.pgmAlarmBtn.setImageResource(R.drawable.tvschedule_pgm_noti_btn);

                        pgmAlarmInfo.isPgmAlarmYn = false;
                        mContentData.isPgmAlarmYn = false;
                    }
                    return null;
                }
        );
    }

    /**
     * 방송예약 설정 완료 노출
     * @param errorMsg 에러메시지
     * @param pgmAlarmInfo 프로그램예약 알람 데이터
     */
    private void showBroadcastAlarmApplyCompleteDialog(String errorMsg, PgmAlarmInfo pgmAlarmInfo) {
        // After the user confirms in the dialog, the alarm is marked as on through
        // changePgmAlarmOn.
        FragmentManager fragmentManager = ((FragmentActivity)getContext()).getSupportFragmentManager();
        BroadcastAlarmApplyCompleteDialog broadcastAlarmApplyCompleteDialog = BroadcastAlarmApplyCompleteDialog.newInstance(errorMsg);
        broadcastAlarmApplyCompleteDialog.show(fragmentManager);
        broadcastAlarmApplyCompleteDialog.setListener(() -> {
            OShoppingLog.DEBUG_LOG(TAG, "onClickNotiBtn() complete");
            changePgmAlarmOn(pgmAlarmInfo);
        });

    }

    /**
     * 전화번호 오류 알림
     */
    private void showPhoneNumberErrorAlert() {
        // Shows a confirm dialog with the phone number error text; its confirm handler does
        // nothing more.
        AlertDialogUtil.openConfirmAlertDialog(mContext, getResources().getString(R.string.broadcast_schedule_pgm_alarm_phone_number_error_txt), new AlertDialogFragment.OnConfirmClickListener() {
            @Override
            public void OnConfirmClick() {

            }
        });
    }

    /**
     * 가격 자릿수에 따라 글자크기 조정
     *
     * @param productPrice
     */
    private void setPriceTextSize(TextView textView, String productPrice) {

        // 1000만원 이상부터 글자크기 조정 (0이 7개)

        if (Integer.valueOf(productPrice) >= 10000000) {
            // The price must be plain digits: a comma, a decimal or a value beyond int range
            // throws NumberFormatException. Example: "12000000" uses font_6 and "9990000" uses
            // font_9.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.font_6));
        } else {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.font_9));
        }

    }

    /**
     * An item type code present selects the "I" unit variant; onlyUnitYn, which the rental and
     * phone paths may have forced to false, is passed through.
     */
    private void setPriceUnit(TextView priceUnitView, BroadcastScheduleModel.ItemPriceInfo itemPriceInfo) {

        String unit = null;

        if (itemPriceInfo.itemTypeCode != null) {
            unit = CommonUtil.getPriceUnit(mContext, "I", itemPriceInfo.onlyUnitYn);
        } else {
            unit = CommonUtil.getPriceUnit(mContext, itemPriceInfo.onlyUnitYn);
        }
        priceUnitView.setText(unit);
    }

    /**
     * Without itemCheck both dividers are hidden regardless of isCheckDivide; the title rules
     * apply either way.
     */
    private void setItemSizeView(boolean itemCheck, boolean isCheckTitle, boolean isCheckDivide) {
        if (itemCheck) {
            setItemCheckTitle(isCheckTitle);
            setItemCheckDivide(isCheckDivide);
        } else {
            mBinding.dividerLine.setVisibility(View.GONE);
            mBinding.dividerView.setVisibility(View.GONE);
            setItemCheckTitle(isCheckTitle);
        }
    }

    /**
     * Depends on mLiveChk already being set: live rows show the live status title and other rows
     * the plain broadcast title, and rows without the title flag hide all three title views.
     */
    private void setItemCheckTitle(boolean isCheckTitle) {
        if (isCheckTitle) {
            // 현재방송 체크
            if (mLiveChk) {
                mBinding.liveStatusLayout.setVisibility(VISIBLE); //현재방송 제목 표시
                mBinding.broadcastTitleLayout.setVisibility(GONE);
                //홈탭 클릭, 스케쥴화면 클릭에 따른 편성표 메인 화면 제목 노출
                if (isLiveTab) {
                    mBinding.liveTitleText.setText(mContext.getResources().getString(R.string.tv_live));
                } else {
                    mBinding.liveTitleText.setText(mContext.getResources().getString(R.string.broadcast_schedule_onair));
                }
            } else {
                mBinding.broadcastTitleLayout.setVisibility(VISIBLE);
                mBinding.liveStatusLayout.setVisibility(GONE);
            }
        } else {
            mBinding.liveStatusLayout.setVisibility(GONE);
            mBinding.broadcastTitleLayout.setVisibility(GONE);
            mBinding.currentBroadcastTitle.setVisibility(GONE); //현재방송 제목 숨김
        }
    }

    /**
     * Both divider views are always shown or hidden together.
     */
    private void setItemCheckDivide(boolean isCheckDivide) {
        // 선 표시
        if (isCheckDivide) {
            mBinding.dividerView.setVisibility(View.VISIBLE);
            mBinding.dividerLine.setVisibility(View.VISIBLE);
        } else {
            mBinding.dividerView.setVisibility(View.GONE);
            mBinding.dividerLine.setVisibility(View.GONE);
        }
    }

    /**
     * 생방송 영상 플레이
     */
    public void playLiveVideo(boolean isMute) {
        // Applies the mute state and sends the init-play GA event before starting playback.
        setPlayerMuteFromFullScreen(isMute);
        sendGAForClickInitPlay();

        mBinding.videoView.startVideo();
    }

    /**
     * Releases the player without touching the remaining-time timer; that is stopped separately
     * through resetLiveIntervalSubscription.
     */
    public void stopTvVideo() {
        if (mBinding.videoView != null) {
            mBinding.videoView.release();
        }
    }

    /**
     * 전체 화면 이동(영상 플레이어)
     */
    private void showFullScreenVideo() {

        // Play and mute state are read before release, because release resets the player; the
        // full-screen screen then gets the last built player model.
        boolean isPlay = mBinding.videoView.isPlaying();
        boolean isMute = mBinding.videoView.isMute();

        mBinding.videoView.release();

        NavigationUtil.gotoTvFullScreenVideoActivity(
                mContext,
                "broadcastSchedule",
                mVideoPlayerModel,
                isMute,
                isPlay
        );
    }


    /**
     * 전체화면에서 플레이어 제어
     */
    public void setPlayerMuteFromFullScreen(boolean isMute) {
        mBinding.videoView.setVideoMute(isMute);
    }

    /**
     * 볼륨 조절
     */
    public void setVideoVolume(boolean isMute) {
        // Returns early when the binding has no video view.
        if (mBinding.videoView == null) return;

        mBinding.videoView.setMute(isMute);
    }

    /**
     * Listens only for action_change_broadcast_schedule; the null check makes repeat play clicks
     * reuse one listener, and registration failures are only logged.
     */
    private void registerChangeBroadcastingReceiver() {
        try {
            if (mChangeBroadcastingReceiver == null) {
                OShoppingLog.DEBUG_LOG(TAG, "registerChangeBroadcastingReceiver()");
                List<String> actionList = new ArrayList<>();
                actionList.add("action_change_broadcast_schedule");

                mChangeBroadcastingReceiver = (eventBusData) -> {
                    // A row that is currently playing just releases its player on a schedule
                    // change instead of loading the new broadcast.
                    if (mBinding.videoView.isPlaying()) {
                        mBinding.videoView.release();
                    } else {
                        final Intent intent = eventBusData.getIntent();

                        OShoppingLog.DEBUG_LOG(TAG, "registerChangeBroadcastingReceiver() tvLive");
                        // Missing extras give zero times and gap, a true cache flag and a null
                        // detail URL; initVideo then rebuilds the player model from these values.
                        mBroadcastStartTime = intent.getLongExtra("tvLiveStartTime", 0);
                        mBroadcastEndTime = intent.getLongExtra("tvLiveEndTime", 0);
                        mServerTimeCurrTimeGap = intent.getLongExtra("serverTimeGap", 0);
                        isUseCache = intent.getBooleanExtra("useCache", true);
                        mProductDetailUrl = intent.getStringExtra("tvLiveProductUrl");

                        initVideo();
                    }
                };
                // Registered with the event bus singleton; it must be unregistered on detach or
                // the bus keeps a reference to this row.
                EventBusManager.getInstance().register(mChangeBroadcastingReceiver, actionList);
            }
        } catch (Exception e) {
            OShoppingLog.e(TAG, "registerChangeBroadcastingReceiver() Exception", e);
        }
    }

    /**
     * Nulls the field after unregistering so a later play click can register again.
     */
    public void unRegisterChangeBroadcastingReceiver() {
        if (mChangeBroadcastingReceiver != null) {
            OShoppingLog.DEBUG_LOG(TAG, "unRegisterChangeBroadcastingReceiver()");
            EventBusManager.getInstance()
                    .unregister(mChangeBroadcastingReceiver);
            mChangeBroadcastingReceiver = null;
        }
    }

    /**
     * Brand channel wins first; then a null state returns null, a limitYn of "0" returns the
     * buy-during-broadcast label, and otherwise PAST, LIVE and all remaining states map to the
     * past, live and next labels.
     */
    private String getEventActionName() {

        if(BroadcastScheduleSharedPreference.getTvShoppingBrand()) {
            return BROADCAST_ACTION_BRAND_NM;
        }

        if (mNowState == null) {
            OShoppingLog.e(TAG, "Now State is Null");
            return null;
        }
        // 방송중구매가능 상품
        if(TextUtils.equals(mContentData.limitYn, "0")) {
            return BROADCAST_ACTION_BEFORE_SALE_TEXT;
        } else {
            // 방송 상태에 따라 분기처리
            if (BroadcastScheduleModel.BroadcastNowState.PAST.toString().equals(mNowState)) {
                return BROADCAST_ACTION_PREVIOR_TEXT;
            } else if (BroadcastScheduleModel.BroadcastNowState.LIVE.toString().equals(mNowState)) {
                return BROADCAST_ACTION_LIVE_TEXT;
            } else {
                return BROADCAST_ACTION_NEXT_TEXT;
            }
        }
    }

    /**
     * Parallels getEventActionName, except that a limitYn of "0" yields a null code. Example:
     * state "LIVE" with limitYn "1" gives "live".
     */
    private String getEventActionCode() {

        if(BroadcastScheduleSharedPreference.getTvShoppingBrand()) {
            return BROADCAST_ACTION_BRAND_CODE;
        }

        if (mNowState == null) {
            OShoppingLog.e(TAG, "Now State is Null");
            return null;
        }
        // 방송중구매가능 상품
        if(TextUtils.equals(mContentData.limitYn, "0")) {
            return null;
        } else {
            // 방송 상태에 따라 분기처리
            if (BroadcastScheduleModel.BroadcastNowState.PAST.toString().equals(mNowState)) {
                return BROADCAST_ACTION_PREVIOR_CODE;
            } else if (BroadcastScheduleModel.BroadcastNowState.LIVE.toString().equals(mNowState)) {
                return BROADCAST_ACTION_LIVE_CODE;
            } else {
                return BROADCAST_ACTION_NEXT_CODE;
            }
        }
    }

    /**
     * Only stops the timer; startLiveIntervalSubscription can restart it because stop clears the
     * subscription field.
     */
    public void resetLiveIntervalSubscription() {
        OShoppingLog.DEBUG_LOG(TAG, "resetLiveIntervalSubscription()");
        stopBroadcastInterval();
    }

    /**
     * Restarts through the same guarded method, so it has no effect while a timer is already
     * running.
     */
    public void startLiveIntervalSubscription() {
        OShoppingLog.DEBUG_LOG(TAG, "resetLiveIntervalSubscription()");
        startLiveBroadcastingInterval();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        OShoppingLog.DEBUG_LOG(TAG, "onAttachedToWindow()");
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removes the change-broadcast listener but leaves the remaining-time timer running; hosts
        // stop that timer through resetLiveIntervalSubscription.
        super.onDetachedFromWindow();
        OShoppingLog.DEBUG_LOG(TAG, "onDetachedFromWindow()");

        unRegisterChangeBroadcastingReceiver();
    }

    /**
     * Code and text pairs consumed by getEventActionCode and getEventActionName.
     */
    private static final String BROADCAST_ACTION_PREVIOR_CODE = "previous";
    private static final String BROADCAST_ACTION_PREVIOR_TEXT = "지난방송";
    private static final String BROADCAST_ACTION_LIVE_CODE = "live";
    private static final String BROADCAST_ACTION_LIVE_TEXT = "생방송";
    private static final String BROADCAST_ACTION_NEXT_CODE = "preview";
    private static final String BROADCAST_ACTION_NEXT_TEXT = "미래방송";

    private static final String BROADCAST_ACTION_BEFORE_SALE_TEXT = "방송중구매가능"; // 방송중구매가능 event action 값

    private static final String BROADCAST_ACTION_BRAND_CODE = "brand";
    private static final String BROADCAST_ACTION_BRAND_NM = "브랜드";

    /**
     * 바로구매, 상담신청을 제외한 나머지 모든 데이터
     * event action, ga4 seq, ga4 상품 리스트를 전송
     * @param gaLabelCode  이벤트 라벨명
     * @param gaLabelName  이벤트 라벨값
     */
    public void sendItemGAModuleForSchedule(String gaLabelCode, String gaLabelName) {

        // Slashes are replaced with "|" in the item info sent to GA; a null mItemName stays null.
        String customItemName = mItemName != null ? mItemName.replace("/", "|") : null;
        // Adds the sequence dimension and item info, sends the common event with mClickCd, then
        // adds the product list and sends the module ecommerce event with the unmodified item
        // name.
        GABaseModel gaModuleModel = createGAModuleForSchedule(gaLabelCode, gaLabelName);
        ((GACommonModel) gaModuleModel.addDimensions(GAKey.EVENT_FRONT_7DEPTH_SEQ_102, gaModuleModel.convertSeqFormat(mItemCntSeq)))
                .setGALinkTpNItemInfo("I", mItemCd, customItemName)
                .sendCommonEventTag(mClickCd, "click", "페이지이동")
                .addDimensions(GAKey.ECOMMERCE_PRODUCT_LIST,
                        BroadcastScheduleSharedPreference.getTvShoppingLive() ? "편성표|오쇼핑라이브" : "편성표|오쇼핑플러스")
                .sendModuleEcommerce(null, mItemCd, mItemName, mChnCd, mItemTypeCode);
    }


    // 편성표 공통 GA 모델 생성
    public GACommonModel createGAModuleForSchedule(String gaLabelCode, String gaLabelName) {

        // Builds the shared event model with category, state-based action, program code and name,
        // label and program type; callers add extras and send it themselves.
        return new GACommonModel().setEventCategory("편성표", null, null)
                .setEventAction(null, getEventActionCode(), getEventActionName())
                .addDimensions(GAKey.EVENT_PRODUCT_PGMCD_103, this.mPgmCd)
                .addDimensions(GAKey.EVENT_PRODUCT_PGMNM_104, this.mPgmNm)
                .setEventLabel(gaLabelCode, gaLabelName)
                .addDimensions(GAKey.EVENT_PRODUCT_PGM_TYPE_105,
                        BroadcastScheduleSharedPreference.getTvShoppingLive() ? "오쇼핑라이브" : "오쇼핑플러스");
    }

    // 생방송 시작 시 플레이 클릭 -> GA 전송
    public void sendGAForClickInitPlay() {
        OShoppingLog.DEBUG_LOG(TAG, "onClick no auto play");
        // Sent from both the manual play listener and playLiveVideo, using the model's common
        // click code.
        createGAModuleForSchedule("생방송 플레이", null)
                .sendCommonEventTag(mContentData.commonClickCd + LiveLogConstants.BROADCAST_SCHEDULE_INIT_PLAY_BTN, "click", "클릭");
    }

    //accessibility를 위해 활성화추가
    @Override
    public void setAccessibilityFocusView() {
        // Moves accessibility focus to the product image layout when the host asks for it.
        mBinding.productImageLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }
}
