/*
 * Drives one broadcast-alarm toggle button in a program notification row, keeping its ON/OFF state
 * in step with a server and animating each change. After regist attaches a row binding and setData
 * supplies the content, the button group is hidden until the current state is fetched: a REST
 * status call for program content, or a push-register lookup for content flagged "Y". A tap sends
 * an analytics event and runs checkAndAlarm. That either sends the user to login, with a one-shot
 * event-bus listener that retries afterwards, or asks the matching register to add or remove the
 * alarm. Only a successful register or delete calls animationAfterRequest, which flips
 * ALARM_STATUS and plays the bell wobble or the scale-out.
 */
package com.velbenor.cjmall.common.manager;

import okhttp3.ResponseBody;

import alarm.AlarmStatus;
import alarm.ViewComponentImpl;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.velbenor.R;
import com.velbenor.cjmall.alarm.register.BaseAlarmRegister;
import com.velbenor.cjmall.alarm.register.PgmAlarmRegister;
import com.velbenor.cjmall.alarm.register.PushAlarmRegister;
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.network.ApiListService;
import com.velbenor.cjmall.common.network.ApiRequestManager;
import com.velbenor.cjmall.common.network.UrlHostConstants;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.LiveLogUtil;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.eventbus.EventBusData;
import com.velbenor.cjmall.eventbus.EventBusManager;
import com.velbenor.cjmall.login.LoginSharedPreference;
import com.velbenor.cjmall.module.model.pgmnotification.PGMNotificationModel;
import com.velbenor.cjmall.schedule.dialog.component.AlarmViewAdapterType;
import com.velbenor.cjmall.schedule.dialog.component.TypeAAlarmViewAdapter;
import com.velbenor.common.util.OShoppingLog;

import app.databinding.PgmNotificationModuleARowBinding;
import app.databinding.PgmNotificationRowBinding;

import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import rx.android.schedulers.AndroidSchedulers;

import org.json.JSONObject;

import rx.functions.Func1;

import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * Holds one row binding at a time; calling regist again replaces it, and every view step after
 * that targets the new binding.
 */
public class PGMAlarmManager {

    /**
     * Each view method branches on the two supported binding types, so any other binding is stored
     * but causes no view updates.
     */
    private ViewBinding mBinding;

    /**
     * The last known alarm state; animationAfterRequest flips it as soon as an animation starts,
     * not when it ends.
     */
    private AlarmStatus ALARM_STATUS;
    /**
     * Loaded once and shared across toggles, so clearAllAnimation cancels them and drops their
     * listeners before each reuse.
     */
    private Animation animationScaleUp, animationScale0, fadeIn;
    
    /**
     * Current wobble segment, from one angle to the next; animateRotate rewrites both in its end
     * callback to chain the next swing.
     */
    private float mFromDegree, mToDegree;
    private Animation rotateAnimation;

    private Context mContext;
    private String mHometabId;    
    private PGMNotificationModel.ContentsApiTuple contentsModule;

    private String TAG = PGMAlarmManager.class.getSimpleName();
    /**
     * Guards both status fetches against overlapping calls; each fetch resets it when it finishes
     * or fails.
     */
    private Boolean isRequest = false;
    
    /**
     * Built in setData from the content's click code and sent with the matching analytics event
     * when the icon is tapped.
     */
    private String mClickCodeRequestRegist;
    private String mClickCodeRequestDelete;
    
    /**
     * Handles register and delete for ordinary program content; YouTube content goes through
     * mPushAlarmRegister instead.
     */
    private final PgmAlarmRegister mPgmAlarmRegister;

    private final PushAlarmRegister mPushAlarmRegister;
    
    // 로그인 완료 후 이어서 알림 신청할 때 true
    private boolean onlyRegist = false;

    /**
     * Event-bus action that checkAndAlarm listens for while the user is on the login screen.
     */
    public static final String INTENT_FILTER_PGM_LOGIN = "intentFilterPgmLogin";
    /**
     * Registered only by checkAndAlarm when the user is logged out, so a tap can carry on once
     * login completes.
     */
    private final EventBusManager.OnEventBusListener mPGMReceiver = new EventBusManager.OnEventBusListener() {
        @Override
        public void onMessage(@NonNull EventBusData data) {
            // Unregisters before doing anything else, so each registration handles a single event;
            // every logged-out tap registers it again.
            EventBusManager.getInstance().unregister(this);

            // 이벤트를 처리하고, 이벤트 리시버를 등록해제 한다.

            if (INTENT_FILTER_PGM_LOGIN.equals(data.getAction())) {
                // Login is checked again because the event alone doesn't prove success. onlyRegist
                // makes the retry register instead of toggling, unless the status is already ON.
                if (checkLogin()) {
                    onlyRegist = true;
                    checkAndAlarm();
                }
            }
        }
    };

    /**
     * When set by the second regist overload, it takes precedence in checkNightBroadcast, and a
     * tap in a non-ON state calls the JavaScript callback instead of registering.
     */
    private ViewComponentImpl mWebInterfaceRequestType = null;
    private String mJavascriptCallbackMethodName;

    GAModuleModel mGaModuleModel;    
    
    /**
     * Creates both registers, preloads the shared animations and starts in OFF; the real state
     * comes later from setData.
     */
    public PGMAlarmManager(Context ctx) {

        mPgmAlarmRegister = new PgmAlarmRegister();
        mPushAlarmRegister = new PushAlarmRegister();
        mContext = ctx;
        animationScaleUp = AnimationUtils.loadAnimation(ctx, R.anim.anim_icon_scale_up);
        animationScale0 = AnimationUtils.loadAnimation(mContext, R.anim.anim_icon_scale_0);
        fadeIn = AnimationUtils.loadAnimation(mContext, R.anim.anim_fade_in);

        setStatus(AlarmStatus.OFF);
    }

    /**
     * Plays one swing of the bell icon from mFromDegree to mToDegree; its end callback narrows the
     * swing and calls this method again until it dies out.
     */
    private void animateRotate() {

        if(mBinding instanceof PgmNotificationModuleARowBinding) {
            // The pivot is absolute pixels: half the measured width and a third of the measured
            // height, so the icon must be laid out first.
            rotateAnimation = new RotateAnimation(
                    mFromDegree, mToDegree,
                    ((PgmNotificationModuleARowBinding) mBinding).iconOnImage.getMeasuredWidth() / 2,
                    ((PgmNotificationModuleARowBinding) mBinding).iconOnImage.getMeasuredHeight() / 3);

        } else if (mBinding instanceof PgmNotificationRowBinding)
        {
            rotateAnimation = new RotateAnimation(
                    mFromDegree, mToDegree,
                    ((PgmNotificationRowBinding) mBinding).icOn.getMeasuredWidth() / 2,
                    ((PgmNotificationRowBinding) mBinding).icOn.getMeasuredHeight() / 3);
        }

        // Each swing lasts 50 ms, so the full wobble traced below takes about 700 ms before the
        // scale-down.
        rotateAnimation.setDuration(50);
        rotateAnimation.setStartOffset(0);

        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Each swing shrinks by 3 degrees and flips sign. From -40→40: |40|-3=37 and the
                // start was negative, so the next swing is 40→-37, then -37→34, then 34→-31, and
                // so on.
                float rotateFactor = 3F;
                float changeFromDegree = Math.abs(mToDegree) - rotateFactor;
                if (changeFromDegree > 0) {
                    if (mFromDegree < 0F) {
                        mFromDegree = mToDegree;
                        mToDegree = changeFromDegree * (-1F);
                    } else {
                        mFromDegree = mToDegree;
                        mToDegree = changeFromDegree;
                    }
                    // The targets run 40, -37, 34 … 4, -1, which makes fourteen swings; at -1,
                    // |−1|−3 is −2 and the chain stops.
                    animateRotate();
                } else {
                    // Once the wobble ends, the whole icon group shrinks with a freshly loaded
                    // scale-down animation.
                    Animation scaleDownAnim = AnimationUtils.loadAnimation(mContext, R.anim.anim_icon_scale_down);
                    if(mBinding instanceof PgmNotificationModuleARowBinding) {
                        ((PgmNotificationModuleARowBinding)mBinding).iconGroupFrame.startAnimation(scaleDownAnim);
                    }
                    else if( mBinding instanceof PgmNotificationRowBinding)
                    {
                        ((PgmNotificationRowBinding)mBinding).iconGroupFrame.startAnimation(scaleDownAnim);
                    }
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        if(mBinding instanceof PgmNotificationModuleARowBinding)  {
            ((PgmNotificationModuleARowBinding) mBinding).iconOnImage.startAnimation(rotateAnimation);
        }
        else if( mBinding instanceof PgmNotificationRowBinding)
        {
            ((PgmNotificationRowBinding)mBinding).icOn.startAnimation(rotateAnimation);
        }
    }

    /**
     * Runs only after a register or delete succeeds. The pre-request status picks the direction:
     * OFF shows the ON icons and wobbles, anything else scales the ON background away.
     */
    private void animationAfterRequest() {
        // Clears any animation left from a previous toggle, so a fast second tap doesn't chain
        // onto the old wobble.
        clearAllAnimation();

        if (ALARM_STATUS == AlarmStatus.OFF) {
            if(mBinding instanceof PgmNotificationModuleARowBinding) {
                ((PgmNotificationModuleARowBinding)mBinding).iconOffImage.setVisibility(View.GONE);
                ((PgmNotificationModuleARowBinding)mBinding).bgOnImage.setVisibility(View.VISIBLE);
                ((PgmNotificationModuleARowBinding)mBinding).iconOnImage.setVisibility(View.VISIBLE);
                ((PgmNotificationModuleARowBinding)mBinding).iconGroupFrame.startAnimation(animationScaleUp);
            } else if (mBinding instanceof PgmNotificationRowBinding) {
                ((PgmNotificationRowBinding)mBinding).icOff.setVisibility(View.GONE);
                ((PgmNotificationRowBinding)mBinding).bgOn.setVisibility(View.VISIBLE);
                ((PgmNotificationRowBinding)mBinding).icOn.setVisibility(View.VISIBLE);
                ((PgmNotificationRowBinding)mBinding).iconGroupFrame.startAnimation(animationScaleUp);
            }

            // The first swing spans 80 degrees; see the trace in animateRotate.
            mFromDegree = -40.0F;
            mToDegree = 40.0F;
            animateRotate();

            // The status changes right away, so a tap during the wobble already sees ON and leads
            // to a delete.
            setStatus(AlarmStatus.ON);

        } else {
            // ON to OFF: the ON background shrinks to nothing, and its end callback hides the ON
            // views and scales the OFF icon back in.
            animationScale0.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // animationScale0 is a shared instance, so the listener detaches itself to
                    // keep it from firing on later reuse.
                    animation.setAnimationListener(null);
                    if(mBinding instanceof PgmNotificationModuleARowBinding) {
                        ((PgmNotificationModuleARowBinding) mBinding).bgOnImage.setVisibility(View.GONE);
                        ((PgmNotificationModuleARowBinding) mBinding).iconOnImage.setVisibility(View.GONE);
                    }
                    else if( mBinding instanceof PgmNotificationRowBinding)
                    {
                        ((PgmNotificationRowBinding) mBinding).bgOn.setVisibility(View.GONE);
                        ((PgmNotificationRowBinding) mBinding).icOn.setVisibility(View.GONE);
                    }

                    // Loaded fresh on each toggle, unlike the shared animations, so no listener
                    // cleanup is needed.
                    Animation scale100Animation = AnimationUtils.loadAnimation(mContext, R.anim.anim_icon_scale_100);
                    if(mBinding instanceof PgmNotificationModuleARowBinding) {
                        ((PgmNotificationModuleARowBinding) mBinding).iconOffImage.setVisibility(View.VISIBLE);
                        ((PgmNotificationModuleARowBinding) mBinding).iconOffImage.startAnimation(scale100Animation);
                    }
                    else if( mBinding instanceof PgmNotificationRowBinding)
                    {
                        ((PgmNotificationRowBinding) mBinding).icOff.setVisibility(View.VISIBLE);
                        ((PgmNotificationRowBinding) mBinding).icOff.startAnimation(scale100Animation);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });

            if(mBinding instanceof PgmNotificationModuleARowBinding) {
                ((PgmNotificationModuleARowBinding) mBinding).bgOnImage.startAnimation(animationScale0);
            }
            else if( mBinding instanceof PgmNotificationRowBinding)
            {
                ((PgmNotificationRowBinding) mBinding).bgOn.startAnimation(animationScale0);
            }

            // Set right away, like the ON case; the visual change finishes afterwards in the end
            // callback.
            setStatus(AlarmStatus.OFF);
        }
    }

    /**
     * Snaps the view to ALARM_STATUS with no animation, showing or hiding only the ON background
     * and ON icon. The OFF icon's visibility is left unchanged.
     */
    private void applyStatus() {
        clearAllAnimation();
        if(mBinding instanceof PgmNotificationModuleARowBinding) {
            if( ((PgmNotificationModuleARowBinding) mBinding).bgOnImage != null )
            ((PgmNotificationModuleARowBinding) mBinding).bgOnImage.setVisibility(ALARM_STATUS == AlarmStatus.ON ? View.VISIBLE : View.GONE);
            if( ((PgmNotificationModuleARowBinding) mBinding).iconOnImage != null )
                ((PgmNotificationModuleARowBinding) mBinding).iconOnImage.setVisibility(ALARM_STATUS == AlarmStatus.ON ? View.VISIBLE : View.GONE);
        }
        else if (mBinding instanceof PgmNotificationRowBinding )
        {
            if( ((PgmNotificationRowBinding) mBinding).bgOn!= null )
            ((PgmNotificationRowBinding) mBinding).bgOn.setVisibility(ALARM_STATUS == AlarmStatus.ON ? View.VISIBLE : View.GONE);
            if( ((PgmNotificationRowBinding) mBinding).icOn!= null )
            ((PgmNotificationRowBinding) mBinding).icOn.setVisibility(ALARM_STATUS == AlarmStatus.ON ? View.VISIBLE : View.GONE);
        }
    }

    private boolean checkLogin() {
        return LoginSharedPreference.isLogin(mContext);
    }

    /**
     * Night flag sent with a register: a web-interface type wins when set; otherwise it is true
     * only if contAllYn equals "Y" in any case; with neither, false.
     */
    private boolean checkNightBroadcast() {
        if (mWebInterfaceRequestType != null) {
            return ViewComponentImpl.NIGHT.equals(mWebInterfaceRequestType);
        } else if (contentsModule != null
                && contentsModule.contAllYn != null) {
            return contentsModule.contAllYn.equalsIgnoreCase("Y") ? true : false;
        } else {
            return false;
        }
    }

    /**
     * Stops every running animation on the current binding. Any exception is logged rather than
     * thrown, so callers can go on to start new animations.
     */
    private void clearAllAnimation() {

        try {
            if(mBinding instanceof PgmNotificationModuleARowBinding) {
                if(((PgmNotificationModuleARowBinding)mBinding).iconFrame != null)
                ((PgmNotificationModuleARowBinding)mBinding).iconFrame.clearAnimation();

                // The listener is removed before cancel because Animation.cancel fires
                // onAnimationEnd on a running animation. That callback would start the next swing
                // or the scale-down.
                if (rotateAnimation != null) {
                    rotateAnimation.setAnimationListener(null);
                    rotateAnimation.cancel();
                }
                ((PgmNotificationModuleARowBinding)mBinding).iconOnImage.clearAnimation();
                if(((PgmNotificationModuleARowBinding) mBinding).iconGroupFrame != null )
                ((PgmNotificationModuleARowBinding)mBinding).iconGroupFrame.clearAnimation();
                ((PgmNotificationModuleARowBinding)mBinding).iconOffImage.clearAnimation();
                ((PgmNotificationModuleARowBinding)mBinding).bgOnImage.clearAnimation();
            }
            else if( mBinding instanceof PgmNotificationRowBinding)
            {
                if(((PgmNotificationRowBinding)mBinding).iconFrame != null)
                ((PgmNotificationRowBinding)mBinding).iconFrame.clearAnimation();

                if (rotateAnimation != null) {
                    rotateAnimation.setAnimationListener(null);
                    rotateAnimation.cancel();
                }
                ((PgmNotificationRowBinding)mBinding).icOn.clearAnimation();
                if(((PgmNotificationRowBinding) mBinding).iconGroupFrame != null )
                ((PgmNotificationRowBinding)mBinding).iconGroupFrame.clearAnimation();
                ((PgmNotificationRowBinding)mBinding).icOff.clearAnimation();
                ((PgmNotificationRowBinding)mBinding).bgOn.clearAnimation();
            }
            // These shared animations are cancelled and stripped of listeners on both binding
            // paths, so a stale end callback can't run on reuse.
            animationScaleUp.cancel();
            animationScaleUp.setAnimationListener(null);
            animationScale0.cancel();
            animationScale0.setAnimationListener(null);
        } catch (Exception e) {
            OShoppingLog.e(TAG, "clearAllAnimation() Exception", e);
        }
    }

    /**
     * Fetches the program's alarm status and, on success, updates the icons; on both success and
     * failure the button group is shown again.
     */
    private void initProgramRestStatus() //초기 셋팅시에 전문호출후 성공시 ON/OFF 처리
    {
        // Returns early while a fetch is running, so repeated setData calls don't start parallel
        // requests.
        if (isRequest) {
            return;
        }

        isRequest = true;

        ApiListService.api(UrlHostConstants.getBaseHost()).getPGMStatus(new HashMap<String, String>() {
            {
                // The program code sent is contTextCont1, the same code used for register and
                // delete.
                put("programCode", contentsModule.contTextCont1);
            }
        }).observeOn(AndroidSchedulers.mainThread()).onErrorReturn(new Func1<Throwable, Response<ResponseBody>>() {
                    @Override
                    public Response<ResponseBody> call(Throwable throwable) {
                        // Errors become a null response here. So the group is shown and the guard
                        // reset, and onNext then returns early on the null.
                        OShoppingLog.e(TAG, "getPGMStatus onErrorReturn", throwable);
                        setVisibleButtonGroup(View.VISIBLE);
                        isRequest = false;
                        return null;
                    }
                }
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Response<ResponseBody>>() {

                    @Override
                    public void onStart() {
                        OShoppingLog.DEBUG_LOG(TAG, "getPGMStatus() onStart()");
                    }

                    @Override
                    public void onError(Throwable e) {
                        OShoppingLog.e(TAG, "getPGMStatus() onError()", e);
                        isRequest = false;
                        setVisibleButtonGroup(View.VISIBLE);
                    }

                    @Override
                    public void onNext(Response<ResponseBody> response) {

                        OShoppingLog.DEBUG_LOG(TAG, "getPGMStatus() onNext()");
                        // A null response comes only from onErrorReturn, which has already
                        // restored the button group.
                        if (response == null) {
                            return;
                        }
                        try {
                            ApiRequestManager requestManager = new ApiRequestManager();
                            StringBuffer sb = requestManager.getResponseString(response.body());
                            String returnData = sb.toString();
                            OShoppingLog.DEBUG_LOG(TAG, "getPGMStatus() response : " + returnData);
                            JSONObject jsonresult = new JSONObject(returnData);
                            // A status other than 200 jumps to the catch: the state stays as it
                            // was, applyStatus is skipped, and only the group is shown.
                            int respCode = jsonresult.getInt("status");
                            if (respCode != 200) {
                                throw new Exception();// errorcode 200 아니면 예외처리
                            }
                            String resultCode = jsonresult.getJSONObject("result").getString("resultCode");
                            OShoppingLog.DEBUG_LOG(TAG, "getPGMStatus() resultCode : " + resultCode);
                            // "00" means ON and "99" means OFF; any other code keeps the current
                            // state.
                            if (resultCode.equals("00")) {
                                setStatus(AlarmStatus.ON);
                            } else if (resultCode.equals("99")) {
                                setStatus(AlarmStatus.OFF);
                            }
                            // Runs even for an unknown resultCode, so the view is redrawn from
                            // whatever state is current.
                            applyStatus();
                            requestManager.initailizeBuffer(sb);
                        } catch (Exception e) {
                            OShoppingLog.e(TAG, "getPGMStatus() Exception", e);
                        }
                        // Runs after both parsing success and a caught exception, undoing the GONE
                        // that setData applied.
                        setVisibleButtonGroup(View.VISIBLE);
                    }

                    @Override
                    public void onCompleted() {
                        // Resets the guard on normal completion; the error paths reset it
                        // themselves.
                        isRequest = false;
                        OShoppingLog.DEBUG_LOG(TAG, "getPGMStatus() onComplete()");
                    }
                });
    }

    /**
     * YouTube variant of the status fetch: asks the push register whether this content code is
     * subscribed.
     */
    private void initYouTubePushStatus() {
        if (isRequest) {
            return;
        }

        isRequest = true;

        PushAlarmRegister.PushInfo pushInfo = new PushAlarmRegister.PushInfo(
                PushAlarmRegister.PushType.YOUTUBE.getAplcTpCd(),
                contentsModule.contTextCont1,
                null, null);

        mPushAlarmRegister.executeGetRegisterInfo(pushInfo, new Function2<BaseAlarmRegister.Result, String, Unit>() {

            @Override
            public Unit invoke(BaseAlarmRegister.Result result, String s) {
                // Only SUCCESS changes state: "Y" means ON, and any other value, null included,
                // means OFF. A failed lookup keeps the current state and skips applyStatus.
                if (result == BaseAlarmRegister.Result.SUCCESS) {
                    if (TextUtils.equals(s, "Y")) {
                        setStatus(AlarmStatus.ON);
                    } else {
                        setStatus(AlarmStatus.OFF);
                    }
                    applyStatus();
                }
                // Runs for every result, so the guard is released and the group reappears even
                // after a failed lookup.
                isRequest = false;
                setVisibleButtonGroup(View.VISIBLE);
                return null;
            }
        });
    }

    /**
     * Content whose contTextBgColorCd1 is "Y" goes through the push register; every other value
     * uses the program alarm register.
     */
    private boolean isYouTubeContent() {
        return contentsModule.contTextBgColorCd1.equals("Y") == true;
    }

    /**
     * Chooses the delete path by content kind; both paths animate only on success.
     */
    private void requestDelete() {
        if (isYouTubeContent()) {
            requestYoutubeDelete();
        } else {
            requestProgramDelete();
        }
    }

    private void requestProgramDelete() {
        // Content with code "S" gets key "06" and all other content gets "07"; register builds the
        // same key the same way.
        String alarmKey = contentsModule.contTextBgColorCd1.equals("S") ? "06" : "07";
        String pgmCd = contentsModule.contTextCont1;
        // Next broadcast time is derived from bdStrDtm with the given pattern.
        String nextBroadcastTime = TypeAAlarmViewAdapter.convertNextBroadCastTime(mContext, contentsModule.bdStrDtm,
                "yyyy-MM-dd'T'HH:mm:ssZ");

        TypeAAlarmViewAdapter.AAlarmType aAlarmType = TypeAAlarmViewAdapter.convertBroadCastTypeToTypeAType(contentsModule.contTextBgColorCd1);
        // Same arguments as the register request except the fifth, which is true here. onlyRegist
        // is passed through as it stands.
        PgmAlarmRegister.AlarmInfo info = new PgmAlarmRegister.AlarmInfo(mContext,
                pgmCd,
                alarmKey,
                checkNightBroadcast(),
                true,
                contentsModule.myzoneImgFileUrl,
                contentsModule.contTextCont2, aAlarmType,
                nextBroadcastTime,
                onlyRegist,
                null,
                null,
                () -> {
                    return null;
                });

       // Two stages: executeUnRegisterAlarm runs first, and only its callback sends
       // requestUnregisterAlarm. The icon animates only if that second call returns SUCCESS.
       mPgmAlarmRegister.executeUnRegisterAlarm(mContext, () -> {
            mPgmAlarmRegister.requestUnregisterAlarm(mContext, info, (result, s) -> {
                if (result == BaseAlarmRegister.Result.SUCCESS) {
                    animationAfterRequest();
                }
                return null;
            });
            return null;
        });
    }

    /**
     * Registers an alarm for ordinary program content and animates the toggle when the register
     * reports SUCCESS.
     */
    private void requestProgramRegist() {
        String alarmKey = contentsModule.contTextBgColorCd1.equals("S") ? "06" : "07";
        String pgmCd = contentsModule.contTextCont1;
        String nextBroadcastTime = TypeAAlarmViewAdapter.convertNextBroadCastTime(mContext, contentsModule.bdStrDtm,
                "yyyy-MM-dd'T'HH:mm:ssZ");

        TypeAAlarmViewAdapter.AAlarmType aAlarmType = TypeAAlarmViewAdapter.convertBroadCastTypeToTypeAType(contentsModule.contTextBgColorCd1);
        PgmAlarmRegister.AlarmInfo info = new PgmAlarmRegister.AlarmInfo(mContext,
                pgmCd,
                alarmKey,
                checkNightBroadcast(),
                false,
                contentsModule.myzoneImgFileUrl,
                contentsModule.contTextCont2, aAlarmType,
                nextBroadcastTime,
                onlyRegist,
                null,
                null,
                () -> {
                    // Clears onlyRegist if the register invokes this callback, so a later tap
                    // toggles again.
                    if (onlyRegist) {
                        onlyRegist = false;
                    }
                    return null;
                });

        mPgmAlarmRegister.executeRegisterAlarm(info, new Function2<BaseAlarmRegister.Result, String, Unit>() {
            @Override
            public Unit invoke(BaseAlarmRegister.Result result, String s) {

                // Cleared for every result, failed ones included, so one post-login attempt never
                // sets up a second automatic register.
                onlyRegist = false;

                if (result == BaseAlarmRegister.Result.SUCCESS) {
                    animationAfterRequest();
                }
                return null;
            }
        });
    }

    /**
     * Chooses the register path by content kind, matching the checks in requestDelete and
     * setButtonInitialize.
     */
    private void requestRegist() {
        if (isYouTubeContent()) {
            requestYouTubeRegist();
        } else {
            requestProgramRegist();
        }
    }

    /**
     * Registers a YouTube push alarm, with the display details carried in a Bundle for the TypeA
     * alarm view.
     */
    private void requestYouTubeRegist() {
        String nextBroadcastTime = TypeAAlarmViewAdapter.convertNextBroadCastTime(mContext, contentsModule.bdStrDtm,
                "yyyy-MM-dd'T'HH:mm:ssZ");

        // If the patterned conversion gives an empty result, it is tried again with a null
        // pattern.
        if(TextUtils.isEmpty(nextBroadcastTime))
            nextBroadcastTime = TypeAAlarmViewAdapter.convertNextBroadCastTime(mContext, contentsModule.bdStrDtm, null);


        TypeAAlarmViewAdapter.AAlarmType aAlarmType = TypeAAlarmViewAdapter.convertBroadCastTypeToTypeAType(contentsModule.contTextBgColorCd1);

        PushAlarmRegister.PushInfo pushInfo = new PushAlarmRegister.PushInfo(
                PushAlarmRegister.PushType.YOUTUBE.getAplcTpCd(),
                contentsModule.contTextCont1,
                null, null);

        // Keys read by the push register's alarm view: night flag, logo URL, program name,
        // optional alarm type and next time.
        Bundle bundle = new Bundle();
        bundle.putBoolean("nightYn", checkNightBroadcast());
        bundle.putString("logoImageUrl", contentsModule.myzoneImgFileUrl);
        bundle.putString("pgmName", contentsModule.contTextCont2);
        // The alarm type is added only when the color code converts to one; otherwise the key is
        // absent.
        if (aAlarmType != null) {
            bundle.putString("aAlarmType", aAlarmType.toString());
        }
        bundle.putString("pgmNextTime", nextBroadcastTime);

        // As with program content, onlyRegist is cleared for every result and the icon animates
        // only on SUCCESS.
        mPushAlarmRegister.executeRegisterAlarm(mContext, pushInfo, AlarmViewAdapterType.TypeA, bundle,
                (result, msg) -> {

                    onlyRegist = false;

                    if (result == BaseAlarmRegister.Result.SUCCESS) {
                        animationAfterRequest();
                    }

                    return null;
                }
        );
    }

    /**
     * Removes the YouTube push subscription for this content code and animates back to OFF on
     * success.
     */
    private void requestYoutubeDelete() {
        PushAlarmRegister.PushInfo pushInfo = new PushAlarmRegister.PushInfo(
                PushAlarmRegister.PushType.YOUTUBE.getAplcTpCd(),
                contentsModule.contTextCont1,
                null, null);

        mPushAlarmRegister.executeUnregisterAlarm(mContext, pushInfo,
                (result, msg) -> {
                    if (result == BaseAlarmRegister.Result.SUCCESS) {
                        animationAfterRequest();
                    }

                    return null;
                }
        );
    }

    /**
     * Sends the register event when the state is OFF and the cancel event otherwise. It runs
     * before checkAndAlarm, so it records the state as it was before the tap.
     */
    private void sendAlarmClickCode() {
        if (ALARM_STATUS == AlarmStatus.OFF) {
             if( contentsModule != null )
                 mGaModuleModel.sendModuleEventTag("방송알림신청", null, "클릭", "click", mClickCodeRequestRegist);
            
        } else {
            if( contentsModule != null )
                mGaModuleModel.sendModuleEventTag("방송알림취소", null, "클릭", "click", mClickCodeRequestDelete);
            
        }
    }

    /**
     * Logged in with content set: fetches the real state by content kind. Logged out: shows the
     * current state, normally OFF, right away.
     */
    private void setButtonInitialize() {
        if (checkLogin()) {
            if (contentsModule != null) {
                if (isYouTubeContent()) {
                    initYouTubePushStatus();
                } else {
                    initProgramRestStatus();
                }
            }
        } else {
            // Without login there's nothing to fetch, so the group is shown at once; a logged-in
            // user with no content gets neither branch.
            applyStatus();
            setVisibleButtonGroup(View.VISIBLE);
        }
    }

    /**
     * Flips the stored state without touching views: OFF becomes ON, and any other value becomes
     * OFF.
     */
    private void toggleBtnAlarm() {
        if (ALARM_STATUS == AlarmStatus.OFF) {
            setStatus(AlarmStatus.ON);
        } else {
            setStatus(AlarmStatus.OFF);
        }
    }

    /**
     * Click entry point wired by regist: the analytics event first, then the alarm action.
     */
    public void OnClickIcon() {
        sendAlarmClickCode();
        checkAndAlarm();
    }

    /**
     * Central tap handler. Logged out, it opens login and waits for mPGMReceiver; logged in, it
     * deletes when ON and otherwise registers, or hands off to the web callback.
     */
    public void checkAndAlarm() {
        if (!checkLogin()) {
            // The listener unregisters itself after one event, so it is registered again on each
            // logged-out tap.
            List<String> filters = new ArrayList<>();
            filters.add(INTENT_FILTER_PGM_LOGIN);
            EventBusManager.getInstance().register(mPGMReceiver, filters);
            
            NavigationUtil.gotoNativeLoginActivity(mContext, "", true, 5006);
        } else {

            // ON is checked before onlyRegist, so a retry after login still deletes when the state
            // is already ON.
            if (ALARM_STATUS == AlarmStatus.ON) {
                requestDelete();
            } else {

                // Without a web-interface type, both the post-login retry and OFF register; a
                // state that is neither ON nor OFF deletes.
                if (mWebInterfaceRequestType == null) {
                    if (onlyRegist) {
                        requestRegist();
                    } else if (ALARM_STATUS == AlarmStatus.OFF) {
                        requestRegist();
                    } else {
                        requestDelete();
                    }
                } else {
                    // With a web-interface type, no request is sent; the named JavaScript method
                    // is called with "true".
                    CommonUtil.loadWebViewCallback(mContext, null, mJavascriptCallbackMethodName, String.valueOf(true));
                }
            }
        }
    }

    /**
     * Returns the current state, which already shows the new value while a toggle animation is
     * still playing.
     */
    public AlarmStatus getStatus() {
        return ALARM_STATUS;
    }

    /**
     * Attach before setData: the status fetch and visibility changes act only on a stored binding
     * of a supported type.
     */
    public void regist(ViewBinding binding) {
        mBinding = binding;
        // Only these two binding types get the click listener on iconFrame; any other binding gets
        // none.
        if( binding instanceof PgmNotificationModuleARowBinding )
        {
            ((PgmNotificationModuleARowBinding)binding).iconFrame.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    OnClickIcon();
                }
            });
        }
        else if( binding instanceof PgmNotificationRowBinding)
        {
        ((PgmNotificationRowBinding)binding).iconFrame.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OnClickIcon();
            }
        });
        }
    }

    /**
     * Binds the content, builds the two click codes and starts the status fetch; the button group
     * stays hidden until that fetch is done.
     */
    public void setData(Object obj, String hometabId, GAModuleModel gaModuleModel) {

        mHometabId = hometabId;
        mGaModuleModel = gaModuleModel;

        // The object must be a ContentsApiTuple, since the cast is unchecked and clickCd is read
        // right after.
        contentsModule = (PGMNotificationModel.ContentsApiTuple) obj;

        // Both codes are filled from the same four parts of clickCd, and only the format template
        // differs.
        mClickCodeRequestRegist = String.format(LiveLogConstants.WPGM_MODULE_REQUEST_REGIST, LiveLogUtil.getTemplateCode(contentsModule.clickCd),
                LiveLogUtil.getModuleAdminSequence(contentsModule.clickCd), LiveLogUtil.getModuleFrontSequence(contentsModule.clickCd)
        , LiveLogUtil.getModuleTypeCode(contentsModule.clickCd));

        mClickCodeRequestDelete = String.format(LiveLogConstants.WPGM_MODULE_REQUEST_DELETE, LiveLogUtil.getTemplateCode(contentsModule.clickCd),
                LiveLogUtil.getModuleAdminSequence(contentsModule.clickCd), LiveLogUtil.getModuleFrontSequence(contentsModule.clickCd),
                LiveLogUtil.getModuleTypeCode(contentsModule.clickCd));

        // Hidden first, so a stale state is never shown while the fetch runs;
        // setVisibleButtonGroup(VISIBLE) in its callbacks undoes this.
        setVisibleButtonGroup(View.GONE);
        setButtonInitialize();
    }

    /**
     * Stores the state only; views change through applyStatus or animationAfterRequest.
     */
    public void setStatus(AlarmStatus status) {
        ALARM_STATUS = status;
    }

    /**
     * Shows or hides the whole icon group on either binding type. A missing iconGroupFrame is
     * skipped.
     */
    public void setVisibleButtonGroup(int type) {
        if(mBinding instanceof PgmNotificationModuleARowBinding) {
            if( ((PgmNotificationModuleARowBinding)mBinding).iconGroupFrame != null )
            {
                // Showing fades the group in with the shared fadeIn animation; GONE or INVISIBLE
                // just sets visibility.
                if (type == View.VISIBLE) {
                    ((PgmNotificationModuleARowBinding) mBinding).iconGroupFrame.startAnimation(fadeIn);
                }
                ((PgmNotificationModuleARowBinding) mBinding).iconGroupFrame.setVisibility(type);
            }
        }
        else if ( mBinding instanceof PgmNotificationRowBinding)
        {
            if( ((PgmNotificationRowBinding)mBinding).iconGroupFrame != null )
            {
                if (type == View.VISIBLE) {
                    ((PgmNotificationRowBinding) mBinding).iconGroupFrame.startAnimation(fadeIn);
                }
                ((PgmNotificationRowBinding) mBinding).iconGroupFrame.setVisibility(type);
            }
        }
    }

    /**
     * Sets web-interface mode and the JavaScript method checkAndAlarm calls; it returns this so
     * calls can be chained.
     */
    public PGMAlarmManager regist(ViewComponentImpl webInterfaceType, String javascriptMethodName) {
        mWebInterfaceRequestType = webInterfaceType;
        mJavascriptCallbackMethodName = javascriptMethodName;
        return this;
    }
}
