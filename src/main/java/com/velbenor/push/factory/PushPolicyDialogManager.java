/*
 * Static helpers that show push-notification consent, status and permission dialogs, and report
 * event participation after push is turned on. Most entry points first need an activity context:
 * they return silently unless the context is a FragmentActivity, and most also stop when the
 * activity is finishing or its FragmentManager is destroyed. They then build a fragment dialog
 * from string resources, often formatted with today's date, attach the caller's listener and show
 * it. In the event flow, showEventPushDialog enables push and calls pushStatusChangeEvent, which
 * updates the server through PushManager. On completion it stores a resend record in
 * MainSharedPreference, and sendPushEventData posts that record and clears it only when the
 * request succeeds.
 */
package com.velbenor.push.factory;

import okhttp3.ResponseBody;

import popup.PgmPopupInterface;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.activity.BaseActivity;
import com.velbenor.cjmall.common.dialog.TopRoundBottomSheetDialog;
import com.velbenor.cjmall.common.network.ApiListService;
import com.velbenor.cjmall.common.network.ApiRequestManager;
import com.velbenor.cjmall.common.network.UrlHostConstants;
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference;
import com.velbenor.cjmall.common.sharedpreference.MainSharedPreference;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.init.model.PushEventItem;
import com.velbenor.cjmall.login.LoginSharedPreference;
import com.velbenor.common.util.OShoppingLog;
import com.velbenor.push.manager.PushManager;
import com.velbenor.push.util.PushUtil;
import com.velbenor.push.view.NightPushAgreementDialogAdapter;
import com.velbenor.push.view.PushAgreementDialogAdapter;
import com.velbenor.push.view.PushConfirmButtonDialogFragment;
import com.velbenor.push.view.PushConfirmCancelButtonDialogFragment;
import com.velbenor.push.view.PushNightPromotionDialogFragment;
import com.google.gson.Gson;

import retrofit2.Response;

import java.util.Date;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * 푸시 동의 정책 관련 Dialog 모음
 *
 */

public class PushPolicyDialogManager {

    /**
     * Log tag used by the error and debug logging in the event participation flow below.
     */
    private static final String TAG = PushPolicyDialogManager.class.getSimpleName();

    /** 푸시 API 실패 시 푸시팝업이 다시 나타나기까지 기다려야 할 시간(sec)  */
    public static final int PUSH_API_ERROR_NEXT_SHOW_SECOND = 1;

    /** 푸시정책 팝업 다시보기 설정 일수  */
    public static final int NEXT_SHOW_DAY = 7;

    /** 푸시 특가 혜택률  */
    public static final int PUSH_BENEFIT_RATE = 32;

    /**
     * 디바이스에서 푸시 알림 퍼미션이 없는 경우 설정으로 이동시키는 Dialog
     *
     * @param context
     * @param onClickConfirmListener
     * @param onResumeListener
     */
    public static void showCheckDevicePermissionDialog(final Context context, PushConfirmButtonDialogFragment.OnClickConfirmListener onClickConfirmListener, BaseActivity.OnResumeListener onResumeListener) {
        // Only a FragmentActivity has a support FragmentManager to host the dialog, so any other
        // Context, such as an application context, shows nothing and gets no callback.
        if (!(context instanceof FragmentActivity)) {
            return ;
        }

        FragmentManager fragmentManager = ((FragmentActivity)context).getSupportFragmentManager();
        // Showing a fragment while the activity is finishing or the manager is destroyed would
        // fail or be lost, so the dialog is skipped; the caller's listeners are never invoked in
        // that case.
        if(((FragmentActivity) context).isFinishing()  || fragmentManager.isDestroyed()) {
            return ;
        }

        //알림 허용 여부 기입
        PushConfirmButtonDialogFragment pushDialogFragment = PushConfirmButtonDialogFragment.newInstance(
                context.getResources().getString(AppResources.string.setting_push_need_permission),
                context.getResources().getString(AppResources.string.setting_push_need_permission_sub),
                true);

        // The confirm handler runs three steps in order: it opens the system settings page, runs
        // the caller's listener, and then registers the resume listener. Because of that order,
        // the resume listener fires when the user comes back from settings.
        pushDialogFragment.setClickListener(new PushConfirmButtonDialogFragment.OnClickConfirmListener() {
            @Override
            public void onClick() {
                //설정 화면 이동
                final Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // The "package:" URI points ACTION_APPLICATION_DETAILS_SETTINGS at this app's own
                // details page, where notification permission can be changed; with package name
                // com.example.app the data is "package:com.example.app".
                intent.setData(Uri.parse("package:" + context.getPackageName()));
                context.startActivity(intent);

                //이동 처리 후 추가 작업이 있을 경우 리스너 실행
                if (onClickConfirmListener != null) {
                    // Optional caller hook that runs after the settings screen has been launched
                    // but before the user returns.
                    onClickConfirmListener.onClick();
                }

                //이동 처리 후 복귀 시 추가 작업이 있을 경우 리스너 추가
                if (context instanceof BaseActivity) {
                    ((BaseActivity) context).addOnResumeListener(onResumeListener);
                }
            }
        });

        pushDialogFragment.show(fragmentManager);
    }

    /**
     * Convenience overload with neither a confirm hook nor a resume hook; the null confirm
     * listener is skipped inside the click handler.
     */
    public static void showCheckDevicePermissionDialog(Context context) {
        showCheckDevicePermissionDialog(context, null, null);
    }

    /**
     * Overload for callers that need work after the settings launch but nothing on return.
     */
    public static void showCheckDevicePermissionDialog(Context context, PushConfirmButtonDialogFragment.OnClickConfirmListener onClickConfirmListener) {
        showCheckDevicePermissionDialog(context, onClickConfirmListener, null);
    }

    /**
     * Overload with no listener: confirming only dismisses the alert.
     */
    public static void showNeedChangePushStatusAlertDialog(Context context){
        showNeedChangePushStatusAlertDialog(context, null);
    }


    /**
     * 설정 탭에서 야간>전체 푸시 설정을 설정 했을 경우 알림을 띄우는
     * @param context
     */
    public static void showNeedChangePushStatusAlertDialog(Context context, final OnClickConfirmListener onClickConfirmListener){

        // Unlike the fragment-based dialogs, this builds a plain AlertDialog directly from the
        // context, without the FragmentActivity or finishing checks, and shows it at once.
        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setMessage(context.getResources().getString(AppResources.string.setting_night_push_need_accept_push))
                .setPositiveButton(context.getResources().getString(AppResources.string.confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The caller's confirm hook runs before the dialog is dismissed, so it
                        // still sees the dialog as open.
                        if(onClickConfirmListener != null) {
                            onClickConfirmListener.onConfirm();
                        }
                        dialog.dismiss();
                    }
                })
                .create();
        alertDialog.show();
    }

    /**
     * 저장된 다음 표시 시각이 지났을 때만 푸시 팝업 표시
     *
     * @return true [표시 시각이 지나 표시해야하는 경우]
     *         false [팝업을 표시하면 안되는 경우]
     */
    public static boolean shouldShowDialog(Context context) {
        // The stored next-show time is compared with the current time in milliseconds using strict
        // less-than. For example, a stored value of 1000 against a current time of 1001 returns
        // true, while equal values return false, so the popup waits until the stored moment has
        // passed.
        if (CommonSharedPreference.getSaveDateFirstShowPushPolicyDialog(context) < CommonUtil.getCurrentMilliSecondTime()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 푸시 정책 팝업 타입
     *
     */
    public enum PushPopupType {
        /**
         * No popup is needed.
         */
        NONE,
        /**
         * Popup covering every consent item.
         */
        ALL,
        /**
         * Popup for push consent only.
         */
        PUSH,
        /**
         * Popup for personal-service consent.
         */
        PERSONAL_SERVICE;

        /**
         * 로그인 유무 푸시정책 팝업 표시 타입 결과 반환
         *
         * @param context
         * @param popUpType
         */
        public static void getPopUpType(Context context, Function1<PushPopupType, Unit> popUpType) {

            // Push is needed when PushUtil reports that push is not in use.
            boolean needPush = !PushUtil.isUsePush(context);

            /** 로그인 이면 */
            if (LoginSharedPreference.isLogin(context)) {
                // In both login states the callback receives PUSH when push is off and NONE
                // otherwise. The result is delivered synchronously, exactly once, through invoke.
                if (needPush) {
                    popUpType.invoke(PUSH);
                } else {
                    popUpType.invoke(NONE);
                }
            }
            /** 미로그인 이면 */
            else {
                if (needPush) {
                    popUpType.invoke(PUSH);
                } else {
                    popUpType.invoke(NONE);
                }
            }
        }
    }

    /**
     * Two-button callback used by showNeedAcceptAllPush to forward the confirm and cancel choices.
     */
    public interface OnClickButtonListener {
        void onConfirm();
        void onCancel();
    }

    /**
     * Single-button callback for showNeedChangePushStatusAlertDialog.
     */
    public interface OnClickConfirmListener {
        void onConfirm();
    }

	/**
     * 디바이스 알림 설정이 안된경우 다이얼로그를 노출한다.
     * @param context
     * @param onResumeListener
     */
    public static void showCheckDevicePermissionDialog(final Context context, BaseActivity.OnResumeListener onResumeListener) {
        // Overload for callers that only need to react when the user returns from the settings
        // screen.
        showCheckDevicePermissionDialog(context, null, onResumeListener);
    }

    /**
     * Passed to the bottom-sheet adapters, which report through it whether the consent sheet is
     * visible.
     */
    public interface OnPolicyDialogListener {
        void onVisibility(boolean isVisible);
    }

    /**
     * 야간 푸시 동의 팝업 표시 (닫기 불가)
     *
     * @param context
     * @param listener
     */
    public static void showNightPushAlarmBottomDialog(Context context, OnPolicyDialogListener listener){
        // There is no finishing check here, only the FragmentActivity type check before the dialog
        // is shown.
        if (!(context instanceof FragmentActivity)) {
            return ;
        }

        FragmentActivity fragmentActivity = (FragmentActivity)context;

        // Bottom sheet whose content comes from the night-push adapter; the transparent background
        // leaves the visible shape to the adapter's views.
        TopRoundBottomSheetDialog dialog = TopRoundBottomSheetDialog.newInstance();
        NightPushAgreementDialogAdapter adapter = new NightPushAgreementDialogAdapter(fragmentActivity, listener);
        dialog.setBackgroundColor(Color.TRANSPARENT);
        dialog.setAdapter(adapter);
        dialog.setWindowAnimations(AppResources.style.BottomSheetViewAnimation);
        // Non-cancelable, so back press or an outside tap cannot close it and the user must act
        // inside the adapter's content. This is the only difference from showNightPushAgreeDialog.
        dialog.setCancelable(false);

        // It shares the "NightPush_Dialog" tag with showNightPushAgreeDialog, so both are found
        // under the same tag in the FragmentManager.
        dialog.show(fragmentActivity.getSupportFragmentManager(), "NightPush_Dialog");

    }

    /**
     * 야간 푸시 동의 팝업 표시
     *
     * @param context
     * @param listener
     */
    public static void showNightPushAgreeDialog(Context context, OnPolicyDialogListener listener){
        // Same sheet as showNightPushAlarmBottomDialog but left cancelable by default, so the user
        // can dismiss it without choosing.
        if (!(context instanceof FragmentActivity)) {
            return ;
        }

        FragmentActivity fragmentActivity = (FragmentActivity)context;

        TopRoundBottomSheetDialog dialog = TopRoundBottomSheetDialog.newInstance();
        NightPushAgreementDialogAdapter adapter = new NightPushAgreementDialogAdapter(fragmentActivity, listener);
        dialog.setBackgroundColor(Color.TRANSPARENT);
        dialog.setAdapter(adapter);
        dialog.setWindowAnimations(AppResources.style.BottomSheetViewAnimation);

        dialog.show(fragmentActivity.getSupportFragmentManager(), "NightPush_Dialog");
    }

    /**
     * 푸시 동의 팝업 표시
     *
     * @param context
     * @param pushPopupType
     * @param listener
     */
    public static void showPushAgreeDialog(Context context, PushPopupType pushPopupType, OnPolicyDialogListener listener){
        if (!(context instanceof FragmentActivity)) {
            return ;
        }

        FragmentActivity fragmentActivity = (FragmentActivity)context;
        TopRoundBottomSheetDialog dialog = TopRoundBottomSheetDialog.newInstance();
        // The adapter receives the popup type, for example from PushPopupType.getPopUpType, along
        // with the visibility listener.
        PushAgreementDialogAdapter adapter = new PushAgreementDialogAdapter(fragmentActivity, pushPopupType, listener);
        dialog.setBackgroundColor(Color.TRANSPARENT);
        dialog.setAdapter(adapter);
        // 8dp is converted to pixels for the current screen density, so the rounded top corners
        // look the same on every screen.
        dialog.setTopRadius(ConvertUtil.dpToPixel(context, 8));                     //상단 모서리 8dp 처리
        dialog.setWindowAnimations(AppResources.style.BottomSheetViewAnimation);
        // Non-cancelable, so the consent sheet stays until the adapter's content dismisses it.
        dialog.setCancelable(false);
        // A manual transaction with commitAllowingStateLoss is used instead of show(), so adding
        // the sheet does not throw after the activity has saved its state. The trade-off is that
        // the sheet can be lost if that state is restored.
        FragmentTransaction tx = fragmentActivity.getSupportFragmentManager().beginTransaction();
        tx.add(dialog, "Push_Dialog");
        tx.commitAllowingStateLoss();
    }

    /**
     * 이벤트 푸시 알림 ON
     *
     * @param context
     * @param jsonData
     * @param planExhbId
     *
     */
    public static void showEventPushDialog(final Context context, final String jsonData, final String planExhbId) {
        // The type and finishing checks come before any stored data is read, so nothing is parsed
        // when the dialog cannot be shown.
        if (!(context instanceof FragmentActivity)) {
            return;
        }

        FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();

        if(((FragmentActivity) context).isFinishing() || fragmentManager.isDestroyed()) {
            return;
        }

        // Event details are taken from the JSON saved earlier in MainSharedPreference, not from
        // the jsonData argument. The argument is used later only for its server time.
        String json = MainSharedPreference.getPushEventData(context);

        // Gson maps the stored JSON onto PushEventItem, and its result supplies offerDate and
        // offerName for the formatted message.
        PushEventItem.Result data = new Gson().fromJson(json, PushEventItem.class).result;

        PushConfirmButtonDialogFragment pushDialogFragment = PushConfirmButtonDialogFragment.newInstance(
                context.getResources().getString(AppResources.string.push_event_message, data.offerDate, data.offerName),
                context.getResources().getString(AppResources.string.push_type_normal_second_title), true);

        pushDialogFragment.setClickListener(new PushConfirmButtonDialogFragment.OnClickConfirmListener() {
            @Override
            public void onClick() {

                // The local push flag is set on before the server call. The current night-push
                // setting is passed through unchanged, so accepting this dialog never alters night
                // push.
                PushUtil.setUsePush(context, true);
                pushStatusChangeEvent(context, true, PushUtil.isUseNightPush(context), jsonData, planExhbId);
            }
        });

        pushDialogFragment.show(fragmentManager);
	}    

    /**
     * 푸시 수신 상태 변경 후 이벤트 참여 데이터 전송
     *
     * @param context
     * @param jsonData
     * @param planExhbId
     */
    private static void pushStatusChangeEvent(Context context, boolean usePush, boolean userNightPush, String jsonData, String planExhbId) {
        // PushManager sends the new allow status. The listener below builds and sends the
        // participation record only after that change completes.
        PushManager pushManager = new PushManager(context);
        pushManager.changePushAllowStatus(new PushManager.OnCompleteGetPushStatusChangeListener() {

            // Field of the anonymous listener shared by onComplete and onFail; it keeps the last
            // record built so that onFail can store it.
            JSONObject jsonObject = new JSONObject();

            @Override
            public void onStart() {}

            @Override
            public void onComplete() {
                try {
                    // Without a device id no participation record is built, stored or sent.
                    if(!CommonUtil.isEmpty(PushUtil.getUdid(context))){
                        // Request body for the event endpoint. localTime comes from the
                        // "serverTime" field of the jsonData string passed to showEventPushDialog,
                        // and custNo comes from the login preferences.
                        HashMap<String, Object> hashMap = new HashMap<>();
                        hashMap.put("udid", PushUtil.getUdid(context));
                        hashMap.put("plnExhbId", planExhbId);
                        hashMap.put("isFaliUser", "N");
                        hashMap.put("custNo", LoginSharedPreference.getUserCustNO(context));
                        hashMap.put("localTime", CommonUtil.getInterfaceStringData(jsonData, "serverTime"));

                        // The record is wrapped under "result" and saved before sending. If the
                        // network call then fails, the saved copy remains for a later resend,
                        // because only a successful response clears it.
                        jsonObject.put("result", hashMap);
                        MainSharedPreference.setReSendPushEventData(context, jsonObject.toString());

                        sendPushEventData(context, hashMap);
                    }
                }catch (Exception e){
                    // Any exception while building or storing the record, such as a JSONException
                    // from put, is logged and swallowed, so the push change itself is unaffected.
                    OShoppingLog.e(TAG, "pushStatusChange Exception : " + e);
                }
            }

            @Override
            public void onFail() {
                // jsonObject is filled only inside onComplete. If the status change fails before
                // that, it is still empty and whatever was stored before is kept.
                if (jsonObject.length() > 0) {
                    MainSharedPreference.setReSendPushEventData(context, jsonObject.toString());
                }
            }
        }, usePush, userNightPush);
    }

    /**
     * 이벤트 참여 데이터 전송, 성공 시 재전송 데이터 삭제
     *
     * @param context
     * @param hashMap
     */
    private static void sendPushEventData(Context context, HashMap<String, Object> hashMap) {
        // The request is subscribed on the IO scheduler with no observeOn, so these callbacks run
        // off the main thread and must not touch views.
        ApiListService.api(UrlHostConstants.getDisplayHost())
        .sendPushEvent(hashMap)
        .subscribeOn(Schedulers.io())
        .subscribe(new Subscriber<Response<ResponseBody>>() {
            /**
             * Observable 이 모든 값을 emit 한 후 정상적으로 종료되었을 때 호출
             */
            @Override
            public void onCompleted() {
                OShoppingLog.DEBUG_LOG(TAG, "getPushEventData() onCompleted();");
            }

            /**
             * Observable 이 error 를 throw 하면 종료되면서 호출
             *
             * @param e
             */
            @Override
            public void onError(Throwable e) {
                OShoppingLog.e(TAG, "getPushEventData() onError()", e);
            }

            /**
             * Observable 로 부터 emit 된 데이터를 받았을 때 호출
             *
             * @param responseBodyApiResponse
             */
            @Override
            public void onNext(Response<ResponseBody> responseBodyApiResponse) {

                // ApiRequestManager decides success from the retrofit response; on failure the
                // stored resend record is left in place.
                boolean requestSuccess = new ApiRequestManager().isRequestSuccess(responseBodyApiResponse);
                if (!requestSuccess) {
                    return ;
                }
                // Clearing the resend record with null marks the participation as delivered, so it
                // is not sent again.
                MainSharedPreference.setReSendPushEventData(context, null);
            }

            @Override
            public void onStart() {
                super.onStart();
            }
        });
    }

    /**
    * 푸시 알림 설정 권한 OFF
    *
    * @param context
    * @param pgmPopupInterface
    */
    public static void showPushOffDialogForPGM(Context context, PgmPopupInterface pgmPopupInterface) {
        // This and the following PGM variants take a PgmPopupInterface but attach a click listener
        // with an empty body, so confirming only closes the dialog.
        if(!(context instanceof FragmentActivity)) {
            return ;
        }

        FragmentManager fragmentManager = ((FragmentActivity)context).getSupportFragmentManager();
        if(((FragmentActivity)context).isFinishing() || fragmentManager.isDestroyed()) {
            return ;
        }

        // Today's date is formatted as a four-digit year, two-digit month and two-digit day
        // separated by dots, and inserted into the push-denied message.
        String time = ConvertUtil.getDateToString(new Date(), "yyyy.MM.dd");
        //알림 허용 여부 기입
        PushConfirmButtonDialogFragment pushDialogFragment = PushConfirmButtonDialogFragment.newInstance(
             context.getResources().getString(AppResources.string.setting_push_status_denied, time), context.getResources().getString(AppResources.string.push_type_normal_second_title), true);

        pushDialogFragment.setClickListener(new PushConfirmButtonDialogFragment.OnClickConfirmListener() {
            @Override
            public void onClick() {

            }
        });

        pushDialogFragment.show(fragmentManager);
    }


    /**
    * 디바이스 알림 설정 야간 허용 / 미허용 팝업
    *
    * @param context
    * @param pgmPopupInterface
    *
    */
    public static void showPushAgreeSelectNightDialog(Context context, PgmPopupInterface pgmPopupInterface) {
        if(!(context instanceof FragmentActivity)) {
            return ;
        }
        FragmentManager fragmentManager = ((FragmentActivity)context).getSupportFragmentManager();
        if(((FragmentActivity)context).isFinishing() || fragmentManager.isDestroyed()) {
            return ;
        }

        // Today's date fills the night-agree result title. The subtitle prepends the literal "야간 "
        // to the common second title, and the extra arguments true, true, 23 and 40 are handed to
        // this newInstance overload as they are.
        String time = ConvertUtil.getDateToString(new Date(), "yyyy.MM.dd");

        //알림 허용 여부 기입
        PushConfirmButtonDialogFragment pushDialogFragment = PushConfirmButtonDialogFragment.newInstance(
            context.getResources().getString(AppResources.string.pgm_push_agree_select_night_title_result, time),
             "야간 " + context.getResources().getString(AppResources.string.push_type_normal_second_title), true, true, 23, 40);

        pushDialogFragment.setClickListener(new PushConfirmButtonDialogFragment.OnClickConfirmListener() {
            @Override
            public void onClick() {

            }
        });

        pushDialogFragment.show(fragmentManager);

    }

    /**
     * 디바이스 알림 중 야간 알림 비 허용 팝업
     *
     * @param context
     * @param pgmPopupInterface
     *
     */
    public static void showDisagreeNightDialog(Context context, PgmPopupInterface pgmPopupInterface) {
        if(!(context instanceof FragmentActivity)) {
            return ;
        }

        FragmentManager fragmentManager = ((FragmentActivity)context).getSupportFragmentManager();
        if(((FragmentActivity)context).isFinishing() || fragmentManager.isDestroyed()) {
            return ;
        }

        // Same pattern as the night-agree dialog: the date fills the disagree title, the subtitle
        // is a multi-line literal joined with newlines before the common second title, and true,
        // true, 71 and 88 go to the four-extra-argument newInstance overload.
        String time = ConvertUtil.getDateToString(new Date(), "yyyy.MM.dd");

        //알림 허용 여부 기입
        PushConfirmButtonDialogFragment pushDialogFragment = PushConfirmButtonDialogFragment.newInstance(
            context.getResources().getString(AppResources.string.pgm_push_disagree_night_title_result, time),
            "알림 신청한 프로그램은 야간 수신 동의한 고객님들만" + "\n" + "알림 신청 및 수신 가능합니다." + "\n\n" + "야간 " + context.getResources().getString(AppResources.string.push_type_normal_second_title),
            true, true, 71, 88);

        pushDialogFragment.setClickListener(new PushConfirmButtonDialogFragment.OnClickConfirmListener() {
            @Override
            public void onClick() {

            }
        });

        pushDialogFragment.show(fragmentManager);
    }

    /**
     * 모든 디바이스 알림 동의 안내
     *
     * @param context
     * @param pgmPopupInterface
     *
     */
    public static void showPushDisagreeSelectNightDialog(Context context, PgmPopupInterface pgmPopupInterface) {
        if(!(context instanceof FragmentActivity)) {
            return ;
        }

        FragmentManager fragmentManager = ((FragmentActivity)context).getSupportFragmentManager();
        if(((FragmentActivity)context).isFinishing() || fragmentManager.isDestroyed()) {
            return ;
        }
        // The accept-all message is formatted with today's date even though this method's name
        // speaks of disagreeing with night push.
        String time = ConvertUtil.getDateToString(new Date(), "yyyy.MM.dd");
        //알림 허용 여부 기입
        PushConfirmButtonDialogFragment pushDialogFragment = PushConfirmButtonDialogFragment.newInstance(
            context.getResources().getString(AppResources.string.setting_push_accept_all, time),
            context.getResources().getString(AppResources.string.push_type_normal_second_title), true);

        pushDialogFragment.setClickListener(new PushConfirmButtonDialogFragment.OnClickConfirmListener() {
            @Override
            public void onClick() {

            }
        });

        pushDialogFragment.show(fragmentManager);
    }

    /**
     * 푸시 알림 설정 권한 OFF
     *
     * @param context
     */
    @Deprecated
    public static void showPushOffDialog(Context context) {
        // Deprecated overload with no confirm listener.
        showPushOffDialog(context, null);
    }

    @Deprecated
    public static void showPushOffDialog(Context context, PushConfirmButtonDialogFragment.OnClickConfirmListener onClickConfirmListener) {
        if(!(context instanceof FragmentActivity)) {
            return ;
        }

        FragmentManager fragmentManager = ((FragmentActivity)context).getSupportFragmentManager();
        if(((FragmentActivity)context).isFinishing() || fragmentManager.isDestroyed()) {
            return ;
        }

        // Today's date is inserted into the push-denied message.
        String time = ConvertUtil.getDateToString(new Date(), "yyyy.MM.dd");

        //알림 허용 여부 기입
        PushConfirmButtonDialogFragment pushDialogFragment = PushConfirmButtonDialogFragment.newInstance(
                context.getResources().getString(AppResources.string.setting_push_status_denied, time),
                context.getResources().getString(AppResources.string.push_type_normal_second_title), true);

        // The caller's listener, possibly null, is attached directly rather than wrapped, so the
        // fragment itself decides what a null listener means.
        pushDialogFragment.setClickListener(onClickConfirmListener);

        pushDialogFragment.show(fragmentManager);
    }

    /**
     * 푸시 알림 설정 권한 ON
     *
     * @param context
     */
    public static void showPushOnDialog(Context context) {
        // Overload with no confirm listener.
        showPushOnDialog(context, null);
    }

    public static void showPushOnDialog(Context context, PushConfirmButtonDialogFragment.OnClickConfirmListener onClickConfirmListener) {
        if(!(context instanceof FragmentActivity)) {
            return ;
        }

        FragmentManager fragmentManager = ((FragmentActivity)context).getSupportFragmentManager();
        if(((FragmentActivity)context).isFinishing() || fragmentManager.isDestroyed()) {
            return ;
        }

        // Today's date is inserted into the push-accepted message.
        String time = ConvertUtil.getDateToString(new Date(), "yyyy.MM.dd");

        //알림 허용 여부 기입
        PushConfirmButtonDialogFragment pushDialogFragment = PushConfirmButtonDialogFragment.newInstance(
                context.getResources().getString(AppResources.string.setting_push_status_accept, time),
                context.getResources().getString(AppResources.string.push_type_normal_second_title), true);

        pushDialogFragment.setClickListener(onClickConfirmListener);

        pushDialogFragment.show(fragmentManager);
    }

    /**
     * 푸시 수신 동의 안내
     *
     * @param context
     */
    @Deprecated
    public static void showPushPolicyOnlyPushOnDialog(Context context, PushConfirmButtonDialogFragment.OnClickConfirmListener onClickConfirmListener) {
        if (!(context instanceof FragmentActivity)) {
            return ;
        }

        FragmentManager fragmentManager = ((FragmentActivity)context).getSupportFragmentManager();
        if(((FragmentActivity)context).isFinishing() || fragmentManager.isDestroyed()) {
            return ;
        }

        // Same accepted message and subtitle as showPushOnDialog.
        String time = ConvertUtil.getDateToString(new Date(), "yyyy.MM.dd");

        //알림 허용 여부 기입
        PushConfirmButtonDialogFragment pushDialogFragment = PushConfirmButtonDialogFragment.newInstance(
                context.getResources().getString(AppResources.string.setting_push_status_accept, time),
                context.getResources().getString(AppResources.string.push_type_normal_second_title), true);

        // Unlike showPushOnDialog, the caller's listener is wrapped with a null check, so passing
        // null is tolerated here.
        pushDialogFragment.setClickListener(new PushConfirmButtonDialogFragment.OnClickConfirmListener() {
            @Override
            public void onClick() {
                if(onClickConfirmListener != null) {
                    onClickConfirmListener.onClick();
                }
            }
        });

        pushDialogFragment.show(fragmentManager);
    }

    /**
     * 푸시 수신 동의 안내
     *
     * @param context
     */
    public static void showPushPolicyOnlyPushOnDialog(Context context, PgmPopupInterface pgmPopupInterface) {
        if (!(context instanceof FragmentActivity)) {
            return ;
        }

        FragmentManager fragmentManager = ((FragmentActivity)context).getSupportFragmentManager();
        if(((FragmentActivity)context).isFinishing() || fragmentManager.isDestroyed()) {
            return ;
        }

        // Same accepted message as the deprecated overload; the PGM interface is not used and the
        // click handler is empty.
        String time = ConvertUtil.getDateToString(new Date(), "yyyy.MM.dd");

        //알림 허용 여부 기입
        PushConfirmButtonDialogFragment pushDialogFragment = PushConfirmButtonDialogFragment.newInstance(
            context.getResources().getString(AppResources.string.setting_push_status_accept, time),
             context.getResources().getString(AppResources.string.push_type_normal_second_title), true);

        pushDialogFragment.setClickListener(new PushConfirmButtonDialogFragment.OnClickConfirmListener() {
            @Override
            public void onClick() {

            }
        });

		pushDialogFragment.show(fragmentManager);		
    }

    /**
     * 모든 알림 동의 안내
     *
     * @param context
     */
    @Deprecated
    public static void showPushAcceptAllDialog(Context context){
        // Deprecated overload with no confirm listener.
        showPushAcceptAllDialog(context, null);
    }

    public static void showPushAcceptAllDialog(Context context, PushConfirmButtonDialogFragment.OnClickConfirmListener onClickConfirmListener){
        if (!(context instanceof FragmentActivity)) {
            return ;
        }

        FragmentManager fragmentManager = ((FragmentActivity)context).getSupportFragmentManager();
        if(((FragmentActivity)context).isFinishing() || fragmentManager.isDestroyed()) {
            return ;
        }

        // Today's date is inserted into the accept-all message.
        String time = ConvertUtil.getDateToString(new Date(), "yyyy.MM.dd");

        //알림 허용 여부 기입
        PushConfirmButtonDialogFragment pushDialogFragment = PushConfirmButtonDialogFragment.newInstance(
            context.getResources().getString(AppResources.string.setting_push_accept_all, time),
             context.getResources().getString(AppResources.string.push_type_normal_second_title), true);

        pushDialogFragment.setClickListener(onClickConfirmListener);

        pushDialogFragment.show(fragmentManager);
    }

	/**
     * 디바이스에서 푸시 알림 퍼미션이 있는 경우 이미 알림 수신 설정을 완료한 경우
     *
     * @param context
     */
    public static void showPushAlreadyAcceptDialog(Context context, PushConfirmButtonDialogFragment.OnClickConfirmListener onClickConfirmListener) {
        if (!(context instanceof FragmentActivity)) {
            return ;
        }

        FragmentManager fragmentManager = ((FragmentActivity)context).getSupportFragmentManager();
        if(((FragmentActivity)context).isFinishing() || fragmentManager.isDestroyed()) {
            return ;
        }

        // No date is shown here: the already-accepted message takes no format argument.
        PushConfirmButtonDialogFragment pushDialogFragment = PushConfirmButtonDialogFragment.newInstance(
                context.getResources().getString(AppResources.string.setting_push_status_alreay_accept),
                context.getResources().getString(AppResources.string.push_type_normal_second_title), true);

        pushDialogFragment.setClickListener(onClickConfirmListener);

        pushDialogFragment.show(fragmentManager);
    }

    /**
     * 전체 푸시 동의가 필요한 경우 확인 / 취소 팝업
     *
     * @param context
     * @param listener
     */
    public static void showNeedAcceptAllPush(Context context, OnClickButtonListener listener) {
        if (!(context instanceof FragmentActivity)) {
            return ;
        }

        FragmentManager fragmentManager = ((FragmentActivity)context).getSupportFragmentManager();
        if(((FragmentActivity)context).isFinishing() || fragmentManager.isDestroyed()) {
            return ;
        }

        // Confirm/cancel variant with a single message and a false flag, used when turning
        // something on requires all push to be accepted first.
        PushConfirmCancelButtonDialogFragment pushDialogFragment = PushConfirmCancelButtonDialogFragment.newInstance(
                context.getResources().getString(AppResources.string.setting_push_need_accept_all_push), false);

        // Both buttons are forwarded to the caller's listener, and each call is skipped when the
        // listener is null.
        pushDialogFragment.setListener(new PushConfirmCancelButtonDialogFragment.OnClickListener() {
            @Override
            public void onCancel() {
                if(listener != null) {
                    listener.onCancel();
                }
            }

            @Override
            public void onConfirm() {
                if(listener != null) {
                    listener.onConfirm();
                }
            }
        });

        pushDialogFragment.show(fragmentManager);
    }

    /**
     * 야간 푸시 수신 거부 안내
     *
     * @param context
     */
    @Deprecated
    public static void showNightPushOffDialog(Context context) {
        if (!(context instanceof FragmentActivity)) {
            return ;
        }

        FragmentManager fragmentManager = ((FragmentActivity)context).getSupportFragmentManager();
        if(((FragmentActivity)context).isFinishing() || fragmentManager.isDestroyed()) {
            return ;
        }

        // Today's date is inserted into the night-push denied message, and that message is built
        // with no subtitle.
        String time = ConvertUtil.getDateToString(new Date(), "yyyy.MM.dd");

        //알림 허용 여부 기입
        PushConfirmButtonDialogFragment pushDialogFragment = PushConfirmButtonDialogFragment.newInstance(
                context.getResources().getString(AppResources.string.setting_night_push_status_denied, time),
                false);
        // No click listener is attached, so confirming only closes the dialog.
        pushDialogFragment.show(fragmentManager);
    }

    @Deprecated
    public static void showNightPushOnDialog(Context context) {
        // Deprecated overload with no confirm listener.
        showNightPushOnDialog(context, null);
    }

    public static void showNightPushOnDialog(Context context, PushConfirmButtonDialogFragment.OnClickConfirmListener onClickConfirmListener) {
        if (!(context instanceof FragmentActivity)) {
            return ;
        }

        FragmentManager fragmentManager = ((FragmentActivity)context).getSupportFragmentManager();
        if(((FragmentActivity)context).isFinishing() || fragmentManager.isDestroyed()) {
            return ;
        }

        // Today's date is inserted into the night-push accepted message, which is built without a
        // subtitle, like the denied variant.
        String time = ConvertUtil.getDateToString(new Date(), "yyyy.MM.dd");

        //알림 허용 여부 기입
        PushConfirmButtonDialogFragment pushDialogFragment = PushConfirmButtonDialogFragment.newInstance(
                context.getResources().getString(AppResources.string.setting_night_push_status_accept, time),
                false);

        pushDialogFragment.setClickListener(onClickConfirmListener);

        pushDialogFragment.show(fragmentManager);
    }

    /**
     * 디바이스 야간 알림이 이미 있는 경우 띄우는
     *
     * @param context
     */
    public static void showNightPushAlreadyAcceptDialog(Context context) {
        // Overload with no confirm listener.
        showNightPushAlreadyAcceptDialog(context, null);
    }

    /**
     * 디바이스 야간 알림이 이미 있는 경우 띄우는
     *
     * @param context
     */
    public static void showNightPushAlreadyAcceptDialog(Context context, PushConfirmButtonDialogFragment.OnClickConfirmListener onClickConfirmListener) {
        if(!(context instanceof FragmentActivity)) {
            return ;
        }

        FragmentManager fragmentManager = ((FragmentActivity)context).getSupportFragmentManager();
        if(((FragmentActivity)context).isFinishing() || fragmentManager.isDestroyed()) {
            return ;
        }

        // It uses the same already-accepted message and subtitle as showPushAlreadyAcceptDialog,
        // so the two dialogs look the same.
        PushConfirmButtonDialogFragment pushDialogFragment = PushConfirmButtonDialogFragment.newInstance(
                context.getResources().getString(AppResources.string.setting_push_status_alreay_accept),
                context.getResources().getString(AppResources.string.push_type_normal_second_title), true);

        pushDialogFragment.setClickListener(onClickConfirmListener);

        pushDialogFragment.show(fragmentManager);

    }

    /**
     * 야간 푸시 off 인 경우 야간 푸시 설정을 위한 다이얼
     *
     * @param context
     */
    public static void showNightPushPromotionDialog(Context context, PushNightPromotionDialogFragment.OnClickListener listener){
        if(!(context instanceof FragmentActivity)) {
            return ;
        }

        FragmentManager fragmentManager = ((FragmentActivity)context).getSupportFragmentManager();

        if(((FragmentActivity)context).isFinishing() || fragmentManager.isDestroyed()) {
            return ;
        }

        // The promotion fragment takes no arguments; the caller's listener receives its button
        // clicks.
        PushNightPromotionDialogFragment nightPushDialogFragment = PushNightPromotionDialogFragment.newInstance();
        nightPushDialogFragment.setOnButtonClickListener(listener);
        nightPushDialogFragment.show(fragmentManager);
    }

}
