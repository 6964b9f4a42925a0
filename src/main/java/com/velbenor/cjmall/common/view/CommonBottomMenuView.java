/*
 * Drives a bottom menu bar that shows a short-lived feed or welcome message, a marker for unread
 * feed, a thumbnail of the last viewed product, and click routing for each tab.
 * updateBottomFeedView decides whether the user counts as new, stores that flag in FeedManager and
 * then calls generateFeedView. A user counts as new when logged out, or when the server's order
 * count is missing or not above zero. generateFeedView styles the message text, keeps the shown
 * FeedItem as the tag of binding view o and schedules the message to hide.
 * onClickDefaultBottomMenu later reads that tag to choose between the feed link and the welcome
 * page, and clears it after one use. Show time, read feed id and the recent item JSON are read and
 * written through CommonSharedPreference, and each click sends a GA event.
 */
package com.velbenor.cjmall.common.view;

import recentview.RecentViewItem;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.velbenor.R;
import com.velbenor.cjmall.adult.AdultAuthentication;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.analytics.ga.model.GACommonModel;
import com.velbenor.cjmall.common.analytics.ga.model.GAKey;
import com.velbenor.cjmall.common.network.ApiListService;
import com.velbenor.cjmall.common.network.UrlHostConstants;
import com.velbenor.cjmall.common.network.WebUrlConstants;
import com.velbenor.cjmall.common.network.WebUrlManager;
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.CookieUtil;
import com.velbenor.cjmall.common.utils.FeedManager;
import com.velbenor.cjmall.common.utils.LiveLogUtil;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.login.LoginSharedPreference;
import com.velbenor.cjmall.main.MainActivity;
import com.velbenor.cjmall.module.model.FeedData;
import com.velbenor.cjmall.module.model.OrderHistorCheckModel;
import com.velbenor.cjmall.module.model.OrderHistoryModel;
import com.velbenor.common.lib.imagedownload.ImageLoader;
import com.velbenor.common.util.OShoppingLog;
import com.google.gson.Gson;

import app.databinding.ViewBottomMenuBinding;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import rx.Subscriber;
import rx.schedulers.Schedulers;

import retrofit2.Response;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 하단메뉴용 View
 */
public class CommonBottomMenuView extends LinearLayout {

    private static final String TAG = CommonBottomMenuView.class.getSimpleName();

    // 안내메시지를 자동으로 숨기는 시간(ms)
    private static final int HIDE_TIME = 4000;

    private static final int IMAGE_SIZE = 22;

    /**
     * 웰컴/적립메시지 노출 테스트용, 실제 사용시 false 로 바꿈
     */
    public static final Boolean ISTESTMODE = false;

    /**
     * Binding for view_bottom_menu, created in initView; every method reaches child views through
     * it, so none of them can run before the constructor has finished.
     */
    private ViewBottomMenuBinding mBinding;
    /**
     * Construction context; where it is a MainActivity it is cast to reach activity-level calls,
     * each guarded by an instanceof check so other hosts are skipped.
     */
    private Context mContext;
    /**
     * Used only as the extra GA dimension for the home domain in sendGABottomMenu; it stays null
     * until setHomeTabId is called.
     */
    private String mHomeTabId;
    private boolean mHasFeed = false;

    public CommonBottomMenuView(Context context) {
        super(context);
        // Assigned before initView because inflation there reads mContext.
        mContext = context;
        initView();
    }

    public CommonBottomMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Same order as the other constructor: the context must be set before initView inflates
        // the layout.
        mContext = context;
        initView();
    }

    public void setHomeTabId(String homeTabId) {
        mHomeTabId = homeTabId;
    }

    /**
     * 웰컴/피드 메시지를 마지막으로 본시간이 어제인지 체크한다.
     * 마지막으로 본시간이 어제면 true, 본시간이 오늘이면 false
     *
     * @return 메시지를 보여줄지 여부
     */
    private boolean checkLastViewTime() {
        // A stored value of zero means no show time was ever saved, so a first visit always gets
        // the message.
        long lastTime = CommonSharedPreference.getBottomFeedShowTime(getContext());
        if (lastTime == 0) {
            // 처음 본 것이면 무조건 보여준다.
            return true;
        }

        Calendar calendarLastTime = Calendar.getInstance();
        if (lastTime != 0)
            calendarLastTime.setTime(new Date(lastTime));

        // The cutoff is exactly one day before now, not midnight. If the message was last shown at
        // 10:00 yesterday and it is now 09:00, the cutoff is 09:00 yesterday, which is earlier, so
        // the method returns false. At 10:30 the cutoff passes 10:00 and it returns true.
        Calendar today = Calendar.getInstance();
        today.setTime(new Date());
        today.add(Calendar.DAY_OF_MONTH, -1);

        if (today.compareTo(calendarLastTime) >= 0) {
            // 오늘본거 아니면 보여준다.
            return true;
        }
        return false;
    }

    /**
     * \\n\\r 로 내려오는 치환문자열을 \n 로 변경하고 강조 텍스트를 강조색으로 stylize 한다.
     *
     * @param text 원본 문자열
     * @param arrow 메뉴 접근시 -> 표시 여부
     * @param lstHilightWord 강조텍스트 리스트
     * @param highlightColor 강조 색상
     * @return SpannableString
     */
    private SpannableString createSpannableString(String text, boolean arrow, List<String> lstHilightWord, String highlightColor) {
        // The regex matches the four literal characters backslash, n, backslash, r in the server
        // text, and each such run becomes one real line break before any span offsets are
        // computed.
        String newText = text.replaceAll("\\\\n\\\\r", "\n");
        SpannableString spannableString = new SpannableString(newText);

        // Only the first occurrence of each word is coloured because indexOf finds the first
        // match, and words absent from the text are skipped. Color.parseColor throws for a
        // malformed colour string.
        for (String hilightWord : lstHilightWord) {
            if (!newText.contains(hilightWord) ) continue;

            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(highlightColor)), newText.indexOf(hilightWord), newText.indexOf(hilightWord)+hilightWord.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (arrow) {
            // The image span covers the last character. Callers append " >" whenever they pass
            // arrow true, so the final '>' is drawn as the bullet image.
            spannableString.setSpan(new CenteredImageSpan(getContext(), R.drawable.feed_ic_bullet), newText.length()-1, newText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannableString;
    }

    /**
     * 강조 텍스트를 하나만 보내서 리스트로 교체후 호출하게
     */
    private SpannableString createSpannableString(String text, boolean arrow, String lstHilightWord, String highlightColor) {
        // Wraps the single word in a list so both overloads share one styling path.
        List<String> lstHighlight = new ArrayList<>();
        lstHighlight.add(lstHilightWord);
        return createSpannableString(text, arrow, lstHighlight, highlightColor);
    }

    /**
     * Feed 데이터 멀티로 받아오는 경우
     */
    private void generateFeedView() {
        // Read before branching; updateBottomFeedView sets this flag just before it calls here.
        boolean newUser = FeedManager.getInstance().isNewUser();

        if(ISTESTMODE){
            // 테스트 모드에서는 무조건 노출
            Toast.makeText(getContext(), "FEEDTEST_MENUVIEW", Toast.LENGTH_SHORT).show();
            // Test mode takes the same display path as a returning user but fetches from the test
            // loader, and its message is never auto-hidden.
            FeedManager.getInstance().loadFeedMessageTest(getContext(),
                    (FeedData.FeedItem feedItem) -> {
                        if (feedItem != null) {
                            FeedData.TempletModel model = null;
                            String feedUrl = "";
                            boolean hasFeed;

                            // Template codes 1 to 6 each select their own template model. Any
                            // other code logs a warning and leaves the model null, which gives no
                            // link and no arrow.
                            String linkTemplate = feedItem.getFeedTmplTpCd();
                            if ("1".equals(linkTemplate)) {
                                model = feedItem.getTmpl1();
                            } else if ("2".equals(linkTemplate)) {
                                model = feedItem.getTmpl2();
                            } else if ("3".equals(linkTemplate)) {
                                model = feedItem.getTmpl3();
                            } else if ("4".equals(linkTemplate)) {
                                model = feedItem.getTmpl4();
                            } else if ("5".equals(linkTemplate)) {
                                model = feedItem.getTmpl5();
                            } else if ("6".equals(linkTemplate)) {
                                model = feedItem.getTmpl6();
                            } else {
                                OShoppingLog.w(TAG, String.format("feedTemlTpCd %s is not available", feedItem.getFeedTmplTpCd()));
                            }

                            if (model != null) {
                                // Link 1 is preferred over link 2 here, and when both are null the
                                // link is an empty string.
                                feedUrl = model.getFeedLinkUrl1() == null ? (model.getFeedLinkUrl2() == null ? "" : model.getFeedLinkUrl2()) : model.getFeedLinkUrl1();
                            }

                            // widget_more link
                            if (!CommonUtil.isEmpty(feedUrl)) {
                                // This changes the item itself, so the FeedItem kept in the tag
                                // also carries the appended marker.
                                feedItem.setMsgShortVal(feedItem.getMsgShortVal() + " >");
                                hasFeed = true;
                            } else {
                                hasFeed = false;
                            }

                            // The message area is made visible before its text is set;
                            // hideMessageView later hides it again.
                            mBinding.o.setVisibility(View.VISIBLE);

                            // 강조텍스트 스타일링
                            SpannableString ss = createSpannableString(feedItem.getMsgShortVal(), hasFeed, feedItem.getHltWordList(), feedItem.getHltWordColorCd() == null? "#23EB96" : feedItem.getHltWordColorCd());
                            // A null colour code falls back to the same green used for the welcome
                            // message.
                            mBinding.s.setText(ss);
                            // 클릭시 사용하기 위해 태그로 보관한다.
                            mBinding.o.setTag(feedItem);

                            // 확인한 마지막 피드 번호를 저장해 ... 미확인 피드 유무를 저장한다.
                            CommonSharedPreference.setReadFeedId(getContext(), feedItem.getFeedId() );

                            // 자동숨김
                            this.hideMessageView();
                        }
                    } ,
                    count -> {
                        // 미확인 데이터 갯수로 New 이미지를 띄워줄지 처리
                        if (count > 0) {
                            mBinding.n.setVisibility(VISIBLE);
                        } else {
                            mBinding.n.setVisibility(GONE);
                        }
                    }
            );
        }
        else if (newUser) {

            // The welcome text is shown at most once in any rolling one-day window; outside it the
            // message area is left as it was.
            if (this.checkLastViewTime()) {
                // 신규사용자 웰컴멘트 영역
                mBinding.o.setVisibility(View.VISIBLE);
                // Clearing the tag makes a click on the message fall back to the welcome page URL.
                mBinding.o.setTag(null);
                String message = getContext().getString(R.string.welcome_ment_new_user) + " >";
                String highlightWord = getContext().getString(R.string.welcome_accent);

                // 하이라이트 처리
                SpannableString ss = createSpannableString(message, true, highlightWord, "#23EB96");
                mBinding.s.setText(ss);

                // Saving now is what makes checkLastViewTime suppress the welcome text for the
                // next day.
                CommonSharedPreference.setBottomFeedShowTime(getContext(), new Date().getTime());

                // 자동숨김
                this.hideMessageView();
            }

            // 웰컴 화면을 아직 보지 않았으면 'New' 표시를 한다.
            if (!CommonSharedPreference.isWelcomeShow(getContext())) {
                // For new users the marker follows the welcome-seen flag, not the unread feed
                // count.
                mBinding.n.setVisibility(VISIBLE);
            } else {
                mBinding.n.setVisibility(GONE);
            }

            return;
        }
        else {
            // Returning users get server feed. The first callback receives the item to display and
            // the second the unread count, which sets the visibility of n.
            FeedManager.getInstance().loadFeedMessages(getContext(),
                    (FeedData.FeedItem feedItem) -> {
                        if (feedItem != null) {
                            FeedData.TempletModel model = null;
                            String feedUrl = "";
                            boolean hasFeed;

                            String linkTemplate = feedItem.getFeedTmplTpCd();
                            if ("1".equals(linkTemplate)) {
                                model = feedItem.getTmpl1();
                            } else if ("2".equals(linkTemplate)) {
                                model = feedItem.getTmpl2();
                            } else if ("3".equals(linkTemplate)) {
                                model = feedItem.getTmpl3();
                            } else if ("4".equals(linkTemplate)) {
                                model = feedItem.getTmpl4();
                            } else if ("5".equals(linkTemplate)) {
                                model = feedItem.getTmpl5();
                            } else if ("6".equals(linkTemplate)) {
                                model = feedItem.getTmpl6();
                            } else {
                                OShoppingLog.w(TAG, String.format("feedTemlTpCd %s is not available", feedItem.getFeedTmplTpCd()));
                            }

                            if (model != null) {
                                // Same link order as the test path; the click handler later
                                // prefers link 2 instead.
                                feedUrl = model.getFeedLinkUrl1() == null ? (model.getFeedLinkUrl2() == null ? "" : model.getFeedLinkUrl2()) : model.getFeedLinkUrl1();
                            }

                            // widget_more link
                            if (!CommonUtil.isEmpty(feedUrl)) {
                                feedItem.setMsgShortVal(feedItem.getMsgShortVal() + " >");
                                hasFeed = true;
                            } else {
                                hasFeed = false;
                            }

                            mBinding.o.setVisibility(View.VISIBLE);

                            // 강조텍스트 스타일링
                            SpannableString ss = createSpannableString(feedItem.getMsgShortVal(), hasFeed, feedItem.getHltWordList(), feedItem.getHltWordColorCd() == null? "#23EB96" : feedItem.getHltWordColorCd());
                            mBinding.s.setText(ss);
                            // 클릭시 사용하기 위해 태그로 보관한다.
                            mBinding.o.setTag(feedItem);

                            // 확인한 마지막 피드 번호를 저장해 ... 미확인 피드 유무를 저장한다.
                            CommonSharedPreference.setReadFeedId(getContext(), feedItem.getFeedId() );

                            // 자동숨김
                            this.hideMessageView();
                        }
                    },
                    count -> {
                        // 미확인 데이터 갯수로 New 이미지를 띄워줄지 처리
                        if (count > 0) {
                            mBinding.n.setVisibility(VISIBLE);
                        } else {
                            mBinding.n.setVisibility(GONE);
                        }
                    }
            );
        }
    }

    /**
     * 일정시간 후에 안내메시지를 숨긴다.
     *
     */
    private void hideMessageView() {
        // 테스트 모드에서는 자동숨김 하지 않음
        if (ISTESTMODE) {
            return;
        }

        // Handler() binds to the looper of the thread that calls this method, and the posted task
        // hides o after HIDE_TIME, which is 4 seconds.
        Handler mHandler = new Handler();
        mHandler.postDelayed(() -> {
            mBinding.o.setVisibility(View.GONE);
        }, HIDE_TIME
        );
    }

    private void setFeedShowed(boolean onoff) {
        // Only a MainActivity host is told whether feed was shown; the instanceof test already
        // rejects null.
        if (mContext != null && mContext instanceof MainActivity) {
            ((MainActivity)mContext).setFeedShowed(onoff);
        }
    }

    /**
     * 하단 기화면을 초기화한다.
     */
    private void initView() {
        // The final true attaches the inflated layout to this LinearLayout as its child.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.view_bottom_menu, this, true);
        mBinding.b(this);

        // Loop count 0 is passed through to ImageLoader. On failure m gets a static logo resource,
        // and when the resource is cleared m gets the placeholder drawable.
        ImageLoader.loadGifWithLoopCount(new ImageLoader.OnResourceListener() {
            @Override
            public void onResourceReady(Drawable resource) {
                mBinding.m.setImageDrawable(resource);
            }

            @Override
            public void onLoadFailed() {
                mBinding.m.setImageResource(R.drawable.navi_ic_logo);
            }

            @Override
            public void onResourceCleared(@Nullable Drawable placeholder) {
                mBinding.m.setImageDrawable(placeholder);
            }


        }, R.raw.fnb_shape, 0);

        // 미확인 피드가 있을 경우에는 new 이미지 적용
        if (FeedManager.getInstance().hasUnreadFeed()) {
            // The initial marker state comes from FeedManager's current unread state, before any
            // server call is made.
            mBinding.n.setVisibility(VISIBLE);
        } else {
            mBinding.n.setVisibility(GONE);
        }
    }

    /**
     * Branches are tested in priority order: new user, cached unread feed, test mode, then a
     * server query for logged-in users only. A logged-out returning user leaves the marker
     * untouched.
     */
    public void updateUnreadFeed() {
        if (FeedManager.getInstance().isNewUser()) {
            // 처음사용자는 한번만 본다.
            if (CommonSharedPreference.isWelcomeShow(getContext())) {
                mBinding.n.setVisibility(GONE);
                // New users get an unread count of 1 until the welcome screen has been seen, then
                // 0, so FeedManager's count agrees with the marker.
                FeedManager.getInstance().setUnreadFeedCount(0);
            } else {
                mBinding.n.setVisibility(VISIBLE);
                FeedManager.getInstance().setUnreadFeedCount(1);
            }

        } else if (FeedManager.getInstance().hasUnreadFeed()) {
            // 미확인 피드가 있을 경우에는 new 이미지 적용
            mBinding.n.setVisibility(VISIBLE);

        } else if (ISTESTMODE) {
            // 항상 보여준다.
            mBinding.n.setVisibility(VISIBLE);

        } else {
            // 피드가 있을 경우에는 new 이미지 적용 ... 로그인한 유저다.
            if (LoginSharedPreference.isLogin(mContext)) {
                // The count arrives asynchronously and sets the marker only when the callback
                // runs.
                FeedManager.getInstance().loadUnreadFeed(getContext(),
                        (count) -> {
                            // 미확인 데이터 갯수로 New 이미지를 띄워줄지 처리
                            if (count > 0) {
                                mBinding.n.setVisibility(VISIBLE);
                            } else {
                                mBinding.n.setVisibility(GONE);
                            }
                        }
                );
            }
        }
    }

    /**
     * 안내메시지를 보여준다.
     */
    public void showWelcomeMessage() {
        mBinding.o.setVisibility(View.VISIBLE);
    }

    /**
     * 안내메시지를 숨긴다.
     */
    public void hideWelcomeMessage() {
        mBinding.o.setVisibility(View.GONE);
    }

    /**
     * 하단 피드 노출부분을 갱신한다.
     */
    public void updateBottomFeedView() {
        if(mBinding.k == null){
            return;
        }
        // Logged-in users are classed by their order history, while logged-out users are treated
        // as new without a request.
        if (LoginSharedPreference.isLogin(mContext)) {

            // 주문내역으로 신규사용자 여부를 확인한다.
            ApiListService.api(UrlHostConstants.getBaseHost()).getOrderHistory("6")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<Response<OrderHistorCheckModel>>() {
                        @Override
                        public void onCompleted() {
                            OShoppingLog.v("BottomMenu", "complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            // On failure the feed view is not built and the host is told that no
                            // feed was shown.
                            OShoppingLog.e("BottomMenu", "ERROR", e);
                            setFeedShowed(false);
                        }

                        @Override
                        public void onNext(Response<OrderHistorCheckModel> response) {
                            // A missing order count, or a parsed count of zero or less, marks a
                            // new user: "0" gives a new user and "3" a returning one. Both
                            // branches then build the feed view with that flag.
                            OrderHistoryModel historyModel = response.body().getResult();
                            if (historyModel.getOrderCount() == null || Integer.parseInt(historyModel.getOrderCount()) <= 0) {
                                FeedManager.getInstance().setNewUser(true);
                                generateFeedView();
                            } else {
                                FeedManager.getInstance().setNewUser(false);
                                generateFeedView();
                            }
                            // Reported only after generateFeedView has started, and whether the
                            // user is new or returning.
                            setFeedShowed(true);
                        }
                    });
        } else {
            FeedManager.getInstance().setNewUser(true);
            generateFeedView();
            setFeedShowed(true);
        }
    }

    /**
     * 최근 본 상품 이미지를 하단메뉴에 표시한다.
     */
    public void setBottomMenuRecentView() {
        try {
            OShoppingLog.DEBUG_LOG(TAG, "setBottomMenuRecentView()");
            // The last viewed item is kept as a JSON string; an empty value means there is nothing
            // to show.
            String recentViewItem = CommonSharedPreference.getRecentViewItem(mContext);
            if (TextUtils.isEmpty(recentViewItem)) {
                setBottomMenuNoRecentView();
                return;
            }

            RecentViewItem recentViewItem1
                    = new Gson().fromJson(recentViewItem, RecentViewItem.class);

            // 1.최근 상품이 없는 경우 표시하지 않음
            // 파싱오류 및 카테고리 아이디가 NONE 인 경우에는 최근본 상품이 없음으로 가정한다.
            if (recentViewItem1 == null || "none".equalsIgnoreCase(recentViewItem1.getCategoryId())) {
                // A null parse result or a category id of "none", in any letter case, is treated
                // as having no recent item.
                setBottomMenuNoRecentView();
                return;
            }

            // 상품 타입이 I 또는 M 인 경우에만 표시한다.
            if (!"I".equalsIgnoreCase(recentViewItem1.getType()) && !"M".equalsIgnoreCase(recentViewItem1.getType())) {
                setBottomMenuNoRecentView();
                return;
            } else {

                mBinding.i.setVisibility(VISIBLE);

                // The adult check combines the item's harm grade with the user's age and
                // certification state from cookies. No link or row view is given because only the
                // thumbnail is drawn.
                AdultAuthentication adultAuthentication = new AdultAuthentication.Builder()
                        .harmGrade(recentViewItem1.getHarmGrade())
                        .userAge(CookieUtil.getUserAge())
                        .certYn(CookieUtil.isAdultYn())
                        .imageUrl(recentViewItem1.getImgUrl())
                        .linkUrl(null)
                        .imageView(mBinding.i)
                        .rowView(null)
                        .build();

                if (adultAuthentication.isNeedAdultView(mContext)) {
                    OShoppingLog.DEBUG_LOG(TAG, "setBottomMenuRecentView() isNeedAdultView true");
                    mBinding.i.setImageResource(R.drawable.adult);
                } else {
                    // getDimension returns pixels, so the radius is 4dp plus 1dp, summed as floats
                    // and then truncated. On a screen with density 3.0 that is 12 + 3 = 15 px.
                    int radius = (int)(mContext.getResources().getDimension(R.dimen.size_4dp) + mContext.getResources().getDimension(R.dimen.size_1dp));
                    ImageLoader.loadRadiusImage(mBinding.i, recentViewItem1.getImgUrl(), radius);
                }
            }
        } catch (Exception e) {
            // Any exception here, including malformed JSON, falls back to the empty state instead
            // of leaving a partly filled thumbnail.
            setBottomMenuNoRecentView();
        }
    }

    public void setBottomMenuNoRecentView() {
        // Both binding fields are null-checked, so the method does nothing when either is absent.
        if(mBinding.h != null && mBinding.i != null){
            OShoppingLog.DEBUG_LOG(TAG, "setBottomMenuNoRecentView()");
            mBinding.h.setImageResource(R.drawable.ic_menub_history_off);
            mBinding.i.setVisibility(GONE);
        }
    }

    /**
     * 하단메뉴 GA 로깅
     * @param tabName 이벤트 라벨
     * @param category 카테고리
     * @param action 액션
     * @param label 라벨
     */
    private void sendGABottomMenu(final String tabName, String category, final String action, final String label) {

        // The current domain type becomes the event category and is also compared with the home
        // domain below.
        String domainType = LiveLogUtil.getDomainType(mContext);

        GACommonModel gaModel = new GACommonModel();
        gaModel.setEventCategory(domainType, null, null)
                .setEventAction(null, "bottom", "하단 navi")
                .setEventLabel(tabName, null);

        //Event3, 홈 탭인 경우
        if (TextUtils.equals(domainType, "홈")) {
            // Only the home domain adds the home menu id dimension, and that value may be null if
            // setHomeTabId was never called.
            gaModel.addDimensions(GAKey.HOME_MENUID_89, mHomeTabId);
        }

        // tabName has already become the event label on the model, while category, action and
        // label are passed separately to sendCommonEventTag.
        gaModel.sendCommonEventTag(category, action, label);
    }

    /**
     * 개인화피드 푸시메지지 GA리포트
     *
     * @param item 피드 아이템
     */
    private void sendGAFeedMessage(FeedData.FeedItem item) {
        // A null item keeps the first-purchase-benefit label. Known template ids map to fixed
        // labels, with 014 and 015 sharing one, and any other id gets the bottom-navigation label.
        String eventLabel = "첫구매혜택";

        if (item == null) {
            eventLabel = "첫구매혜택";
        } else {
            switch ( item.getFeedTmplId()) {
                case "001":
                    eventLabel = "맴버쉽혜택";
                    break;

                case "008":
                    eventLabel = "적립금지급";
                    break;

                case "009":
                    eventLabel = "적립금만료";
                    break;

                case "011":
                    eventLabel = "배송완료&리뷰작성";
                    break;

                case "014":
                case "015":
                    eventLabel = "문의답변완료";
                    break;

                case "017":
                    eventLabel = "TV쇼핑지원금지급";
                    break;

                case "018":
                    eventLabel = "TV쇼핑지원금만료";
                    break;

                default:
                    eventLabel = "하단 navi";
                    break;
            }
        }


        String domainType = LiveLogUtil.getDomainType(mContext);

        GACommonModel gaModel = new GACommonModel();
        //Event4
        gaModel.setEventCategory(domainType, null, null)
                .setEventAction(null, null, "개인화알림")
                .setEventLabel(eventLabel, null);

        // The event is sent with the home category string whatever the current domain is.
        gaModel.sendCommonEventTag("홈", null, null);
    }

    /**
     * 하단메뉴 클릭 이벤트
     * @param v 클릭된 뷰
     */
    public void onClickDefaultBottomMenu(View v) {

        // Before any click is routed, an expanded promotion on the main screen is collapsed,
        // whichever tab was pressed.
        if(mContext != null && mContext instanceof MainActivity){
            MainActivity mainActivity = (MainActivity)mContext;
            if(mainActivity.isATypeExpandedPromotionShowing()){
                mainActivity.hideATypeExpandedPromotion();
            }
        }

        // 홈
        if (v.getId() == R.id_2.bottom_menu_home_layout) {
            sendGABottomMenu("홈", LiveLogUtil.setDomain(this.mContext, LiveLogConstants.BOTTOM_HOME), "click", "페이지이동");
            if(mContext != null && mContext instanceof MainActivity){
                ((MainActivity) mContext).clearAllCacheData();
            }
            NavigationUtil.gotoMainActivityWithHomeButton(this.mContext);
        }
        // 좌측메뉴
        else if (v.getId() == R.id_2.bottom_menu_category_layout) {
            sendGABottomMenu("좌측메뉴", LiveLogUtil.setDomain(this.mContext, LiveLogConstants.BOTTOM_LEFT), "click", "클릭");
            if(mContext != null && mContext instanceof MainActivity){
                ((MainActivity) mContext).pendingMainPopup();
            }
            NavigationUtil.gotoLeftMenuActivity(this.mContext);
        }
        // 웰컴메뉴
        else if (v.getId() == R.id_2.layout_bottom_feed || v.getId() == R.id_2.layout_bottom_feed_icon) {

            String localLog = LiveLogUtil.setDomain(this.mContext, LiveLogConstants.BOTTOM_WELCOME_MENU);
            // The tag holds the FeedItem stored by generateFeedView. It is null after a welcome
            // message, after a link has been used once, or when no feed was shown, and the cast
            // accepts null.
            FeedData.FeedItem feed = (FeedData.FeedItem) mBinding.o.getTag();
            // The icon always opens the welcome page; only the message area follows the feed's own
            // link.
            if (v.getId() == R.id_2.layout_bottom_feed_icon) {
                sendGABottomMenu("웰컴메뉴", localLog, "click", "클릭");
                String welcomeUrl = WebUrlManager.getWebUrl(UrlHostConstants.getDisplayHost(), WebUrlConstants.WEB_URL_WELCOME_MENU);
                NavigationUtil.gotoWebViewActivityWelcome(this.mContext, welcomeUrl);
            }
            else if (v.getId() == R.id_2.layout_bottom_feed) {
                sendGAFeedMessage(feed);
                String feedUrl = "";
                FeedData.TempletModel model = null;
                if (feed != null) {
                    String linkTemplate = feed.getFeedTmplTpCd();
                    if ("1".equals(linkTemplate)) {
                        model = feed.getTmpl1();
                    } else if ("2".equals(linkTemplate)) {
                        model = feed.getTmpl2();
                    } else if ("3".equals(linkTemplate)) {
                        model = feed.getTmpl3();
                    } else if ("4".equals(linkTemplate)) {
                        model = feed.getTmpl4();
                    } else if ("5".equals(linkTemplate)) {
                        model = feed.getTmpl5();
                    } else if ("6".equals(linkTemplate)) {
                        model = feed.getTmpl6();
                    }

                    if (model != null) {
                        // Link 2 is preferred here over link 1, the reverse of the order used in
                        // generateFeedView.
                        feedUrl = model.getFeedLinkUrl2() == null ? (model.getFeedLinkUrl1() == null ? "" : model.getFeedLinkUrl1()) : model.getFeedLinkUrl2();
                    }

                    if (!CommonUtil.isEmpty(feedUrl)) {

                        // After the link is opened the tag is cleared, so a second click on the
                        // same message goes to the welcome page.
                        NavigationUtil.gotoWebViewActivityWelcome(this.mContext, feedUrl);

                        // 1회 성 데이터이므로 태그를 지운다.
                        mBinding.o.setTag(null);
                    } else {
                        String welcomeUrl = WebUrlManager.getWebUrl(UrlHostConstants.getDisplayHost(), WebUrlConstants.WEB_URL_WELCOME_MENU);
                        NavigationUtil.gotoWebViewActivityWelcome(this.mContext, welcomeUrl);
                    }
                }
                else {
                    // With no stored feed item, the message area opens the welcome page like the
                    // icon does.
                    String welcomeUrl = WebUrlManager.getWebUrl(UrlHostConstants.getDisplayHost(), WebUrlConstants.WEB_URL_WELCOME_MENU);
                    NavigationUtil.gotoWebViewActivityWelcome(this.mContext, welcomeUrl);
                }
            }
        } //마이존
        else if (v.getId() == R.id_2.bottom_menu_myzone_layout) {

            sendGABottomMenu("마이존", LiveLogUtil.setDomain(this.mContext, LiveLogConstants.BOTTOM_MYZONE), "click", "페이지이동");
            String url = WebUrlManager.getWebUrl(UrlHostConstants.getBaseHost(), "/m/myzone/main");
            String showLog = LiveLogUtil.getAppPath(this.mContext);

            // Logged-out users go to the native login screen with the my-zone URL, the app path
            // and request code 1000 instead of the web view.
            if (LoginSharedPreference.isLogin(this.mContext)) {
                NavigationUtil.gotoWebViewActivity(this.mContext, url, showLog);
            } else {
                NavigationUtil.gotoNativeLoginActivity(this.mContext, url, showLog, 1000);
            }
        }
        // 최근본상품
        else if (v.getId() == R.id_2.bottom_menu_recentview_item_layout) {
            sendGABottomMenu("최근본상품", LiveLogUtil.setDomain(this.mContext, LiveLogConstants.BOTTOM_RECENT), "click", "페이지이동");
            NavigationUtil.gotoRecentViewActivity(this.mContext);
        }
    }

    /**
     * 이미지 스팬을 가운데 정렬하기 위해 사용하는 클래스
     */
    class CenteredImageSpan extends ImageSpan {
        /**
         * Weak cache of the span's drawable. Once it has been collected, getCachedDrawable fetches
         * a new one from ImageSpan.getDrawable and caches it again.
         */
        private WeakReference<Drawable> mDrawableRef;
        public CenteredImageSpan(Context context, int resourceId) {
            super(context, resourceId);
        }

        private Drawable getCachedDrawable() {
            WeakReference<Drawable> wr = mDrawableRef;
            Drawable d = null;

            if (wr != null)
                d = wr.get();

            if (d == null) {
                d = getDrawable();
                mDrawableRef = new WeakReference<>(d);
            }

            return d;
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end,
                         float x, int top, int y, int bottom, @NonNull Paint paint) {
            Drawable b = getCachedDrawable();
            // save and restore keep the translation from affecting text drawn after the image.
            canvas.save();

            int transY;
            int drawableHeight = b.getIntrinsicHeight();
            int fontAscent = paint.getFontMetricsInt().ascent;
            int fontDescent = paint.getFontMetricsInt().descent;

            // Worked example: bottom 60, bounds bottom 40, intrinsic height 40, ascent -30 and
            // descent 8 give (40 - 8 - 30) / 2 = 1, so transY = 60 - 40 + 1 - 3 = 18. The fixed 3
            // px moves the image up from that position.
            transY = bottom - b.getBounds().bottom + (((drawableHeight) - fontDescent + fontAscent) / 2) - 3;

            canvas.translate(x, transY);
            b.draw(canvas);
            canvas.restore();
        }

        @Override
        public int getSize(Paint paint, CharSequence text,
                           int start, int end, Paint.FontMetricsInt fm) {
            Drawable d = getCachedDrawable();
            Rect rect = d.getBounds();

            // Copying the paint's metrics keeps the line height set by the text, so a tall bullet
            // does not make the line taller; fm is null when only the width is asked for.
            if (fm != null) {
                Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
                fm.ascent = fmPaint.ascent;
                fm.descent = fmPaint.descent;
                fm.top = fmPaint.top;
                fm.bottom = fmPaint.bottom;
            }
            // ImageSpan's resource drawable has bounds starting at 0, so the right edge equals its
            // width.
            return rect.right;
        }
    }
}
