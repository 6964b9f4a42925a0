/*
 * Shows two slide-up banners over the mobile live chat: a nickname hint shown once per period and
 * short error messages chosen by code. Both banners follow the same sequence: set the text, make
 * the layout visible and bring it to the front, and play the slide-up animation. Then wait two
 * seconds on a timer observed on the main thread, play the slide-down animation, and set the
 * layout to GONE when it ends. The hint is gated by isShowFirstNotification, which keeps a
 * per-customer timestamp list in LoginSharedPreference, so the hint reappears only after 30 days.
 * The error banner keeps its pending hide timer in mErrorHideSubscription so that a newer error
 * can cancel the older hide.
 */
package com.velbenor.cjmall.mobilelive.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.velbenor.R;
import app.databinding.ViewMobileLiveNotificationViewBinding;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.login.LoginSharedPreference;
import com.velbenor.common.util.OShoppingLog;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.ListIterator;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;

public class MobileLiveNotificationView extends RelativeLayout {

    private static final String TAG = MobileLiveNotificationView.class.getSimpleName();

    /**
     * These codes are passed to showErrorNotification, which picks one string resource for each; a
     * code outside this set shows an empty message.
     */
    public static final int CHATTING_REGISTRATION_FAIL = 100;               // 채팅 참여자 등록 실패
    public static final int CHATTING_INCLUDE_BANNED_WORDS = 101;            // 금지어 포함
    public static final int CHATTING_BLACKLIST_REGISTRATION_FAIL = 102;     // 블랙리스트에 등록 실패
    public static final int CHATTING_MAX_LENGTH_FAIL = 103;                 // 채팅 최대 길이 초과
    public static final int CHATTING_EMPTY_TEXT = 104;                      // 채팅 등록 내용 없을 경우 입력 하세요.
    public static final int CHATTING_BAD_CUSTOMER_NOTICITION = 105;         // 불량회원 정보
    public static final int CHATTING_PREV_NO_MESSAGE = 200;                 // 이전 메시지가 없습니다.

    private ViewMobileLiveNotificationViewBinding mBinding;

    private Context mContext;

    /**
     * Holds the pending two-second hide timer for the error banner. It is unsubscribed before a
     * new error is shown and before a new timer replaces it, so an older timer cannot slide a
     * newer message away early.
     */
    private Subscription mErrorHideSubscription;



    public MobileLiveNotificationView(Context context) {
        super(context);

        this.mContext = context;

        init();
    }

    public MobileLiveNotificationView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.mContext = context;

        init();
    }

    public MobileLiveNotificationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.mContext = context;

        init();
    }


    private void init() {
        // Inflates with attachToRoot set to true, so the layout's children become children of this
        // RelativeLayout and the binding fields point at them. Every constructor calls this, so
        // mBinding is set before any public method runs.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.view_mobile_live_notification_view, this, true);
        mBinding.setView(this);
    }


    public void showFirstChattingNotification() {

        // The gate check also writes the current time to the stored list when it returns true, so
        // the 30-day window starts at this call.
        if(!isShowFirstNotification()) return;

        String message = mContext.getResources().getString(R.string.shock_live_nickname_notification_message);
        mBinding.firstNotificationText.setText(message);

        mBinding.firstNotificationLayout.setVisibility(View.VISIBLE);
        // bringToFront moves this child to the top of the RelativeLayout's drawing order, so the
        // banner draws over its siblings.
        mBinding.firstNotificationLayout.bringToFront();

        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.main_slide_up);
        animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // The hide delay starts only after the slide-up finishes, so the banner stays
                // fully shown for two seconds. observeOn moves the emission to the main thread
                // because the hide touches views. onErrorReturn turns a timer error into a null
                // emission, so the hide still runs.
                Observable
                        .timer(2, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .onErrorReturn(new Func1<Throwable, Long>() {
                                           @Override
                                           public Long call(Throwable throwable) {
                                               return null;
                                           }
                                       }
                        )
                        .subscribe(new Action1<Long>() {
                            @Override
                            public void call(Long aLong) {
                                hideFirstChattingNotification();
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                OShoppingLog.e(TAG, "showRegisterShoppingView() Exception", throwable);
                            }
                        }
                );
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        mBinding.firstNotificationLayout.startAnimation(animation);

    }

    private void hideFirstChattingNotification() {

        // Slides the hint down and sets it to GONE only when the animation ends; hiding it first
        // would cut the slide-down off.
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.main_slide_down);
        animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // 보여주기 끝났으니 감춰주ㅏ.
                mBinding.firstNotificationLayout.setVisibility(View.GONE);
                // Detaches the finished animation, so the GONE layout holds no animation until the
                // next show starts one.
                mBinding.firstNotificationLayout.clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        mBinding.firstNotificationLayout.startAnimation(animation);
    }

    /**
     * Decides whether the nickname hint is due for the logged-in customer, using a stored list of
     * maps that hold custNo and currentTime. With a missing or empty list it stores a one-entry
     * list and returns true. If this customer's entry is under 30 whole days old, it returns false
     * and changes nothing. If the entry is older, it is replaced with the current time and the
     * method returns true. If no entry matches, or the matching time does not parse, a new entry
     * is appended and the method returns true.
     */
    private boolean isShowFirstNotification() {

        final String custNo = LoginSharedPreference.getUserCustNO(mContext);
        // Written with the same pattern as DATE_TIME_FORMAT below, so a stored time parses back in
        // a later call.
        String currentFormatDay = ConvertUtil.getCurrentFormatDay("yyyyMMddHHmmss");

        HashMap<String, String> shockLiveUserInfo = new HashMap<>();
        shockLiveUserInfo.put("custNo", custNo);
        shockLiveUserInfo.put("currentTime", currentFormatDay);


        String dateTime = null;
        final String DATE_TIME_FORMAT = "yyyyMMddHHmmss";

        //리스트 값이 없을경우 기본값으로 생성해준ㄷ
        ArrayList<HashMap<String, String>> list = LoginSharedPreference.getShockLiveUserInfo(mContext);
        if(list == null || list.size() == 0) {
            list = new ArrayList<>();
            list.add(shockLiveUserInfo);
            LoginSharedPreference.setShockLiveUserInfo(mContext, list);
            return true;
        } else {
            // 가져온 리스트에서 데이터 검색하여 생성시간 체크
            ListIterator<HashMap<String, String>> it = list.listIterator();
            while(it.hasNext()) {
                HashMap<String, String> userInfo = it.next();
                // The first entry for this customer decides the result; the loop returns from this
                // branch unless parsing fails.
                if(userInfo.get("custNo").equals(custNo)) {
                    dateTime = userInfo.get("currentTime");

                    Date date = null;
                    try {
                        date = new SimpleDateFormat(DATE_TIME_FORMAT).parse(dateTime);
                        // Counts whole days elapsed, truncated by integer division by 86,400,000
                        // ms. For example, 29.9 days gives 29 and keeps the hint hidden, while 30
                        // days gives 30 and shows it again. Math.abs makes a stored time N days in
                        // the future count the same as N days past.
                        long diff = (Calendar.getInstance().getTime().getTime() - date.getTime()) / (24 * 60 * 60 * 1000);

                        //보여주기는 30일뒤 다시 보여줍니다.
                        if(Math.abs(diff) > 29){
                            // Removes the old entry through the iterator the loop is using. The
                            // fresh entry is then added and saved, and the method returns without
                            // touching the iterator again.
                            it.remove();
                            shockLiveUserInfo = new HashMap<>();
                            shockLiveUserInfo.put("custNo", custNo);
                            shockLiveUserInfo.put("currentTime", currentFormatDay);
                            list.add(shockLiveUserInfo);
                            LoginSharedPreference.setShockLiveUserInfo(mContext, list);
                            return true;
                        } else {
                            return false;
                        }
                    } catch (ParseException e) {
                        // A stored time that fails to parse is logged and skipped. Scanning
                        // continues, and with no later match the method appends a new entry below
                        // and returns true.
                        OShoppingLog.e(TAG, "isShowFirstNotification()", e);
                    }
                }
            }

        }

        //list 안넣어 주거나 없을때 데이터 다시 넣어준다.
        list.add(shockLiveUserInfo);
        // Reached when no entry for this customer was found or its time did not parse; the new
        // entry is appended, so the list grows by one entry per customer seen.
        LoginSharedPreference.setShockLiveUserInfo(mContext, list);
        return true;
    }


    /**
     * 에러시에 메시지를 처리한다.
     * @param code
     */
    public void showErrorNotification(int code) {

        // Stays empty for a code not listed below, so the banner then shows with no text.
        String message = "";
        if(code == CHATTING_REGISTRATION_FAIL) {
            message = mContext.getResources().getString(R.string.shock_live_black_list_message);
        } else if(code == CHATTING_INCLUDE_BANNED_WORDS) {
            message = mContext.getResources().getString(R.string.shock_live_banned_words_message);
        } else if(code == CHATTING_BLACKLIST_REGISTRATION_FAIL) {
            message = mContext.getResources().getString(R.string.shock_live_temporary_error_message);
        } else if(code == CHATTING_MAX_LENGTH_FAIL) {
            message = mContext.getResources().getString(R.string.shock_live_words_excess_message);
        } else if(code == CHATTING_EMPTY_TEXT) {
            message = mContext.getResources().getString(R.string.shock_live_empty_messages);
        } else if(code == CHATTING_BAD_CUSTOMER_NOTICITION) {
            message = mContext.getResources().getString(R.string.shock_live_chatting_bad_customer_notice_text);
        } else if (code == CHATTING_PREV_NO_MESSAGE) {
            message = mContext.getResources().getString(R.string.shock_live_prev_no_messages);
        }

        // Cancels any hide still pending from an earlier error, so it cannot hide this message
        // before its own two seconds have passed.
        if(mErrorHideSubscription != null) mErrorHideSubscription.unsubscribe();

        mBinding.errorNotificationText.setText(message);

        mBinding.errorNotificationLayout.setVisibility(View.VISIBLE);
        mBinding.errorNotificationLayout.bringToFront();

        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.main_slide_up);
        animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // Replaces any timer already held, so at most one hide is pending for the error
                // banner.
                if(mErrorHideSubscription != null) mErrorHideSubscription.unsubscribe();
                mErrorHideSubscription = Observable
                        .timer(2, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .onErrorReturn(new Func1<Throwable, Long>() {
                                           @Override
                                           public Long call(Throwable throwable) {
                                               return null;
                                           }
                                       }
                        )
                        .subscribe(new Action1<Long>() {
                            @Override
                            public void call(Long aLong) {
                                hideErrorNotificationView();
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                OShoppingLog.e(TAG, "showRegisterShoppingView() Exception", throwable);
                            }
                        }
                );
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // Every call loads a new animation and starts a new 2-second timer, which replaces any
        // earlier pending hide.
        mBinding.errorNotificationLayout.startAnimation(animation);

    }

    /**
     * Same slide-down-then-GONE sequence as the hint, applied to the error banner; only the timer
     * set in showErrorNotification calls it.
     */
    private void hideErrorNotificationView() {
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.main_slide_down);
        animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // 보여주기 끝났으니 감춰주ㅏ.
                mBinding.errorNotificationLayout.setVisibility(View.GONE);
                mBinding.errorNotificationLayout.clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        mBinding.errorNotificationLayout.startAnimation(animation);
    }
}
