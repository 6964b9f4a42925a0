/*
 * Hosts push-consent dialogs. The view_type argument is stored in mViewType, and the button
 * handlers use it to decide whether to open settings, turn push on, or open the night-push
 * promotion page. The factory methods pack view_type and, for event dialogs, the event JSON and an
 * exhibition id into the arguments, which onCreateView reads back. onCreate must run first to set
 * mContext and mPushManager. In the push-event flow, turning push on calls pushStatusChange, which
 * builds a payload when it completes, stores it for resending and posts it; only a successful post
 * clears the stored copy. getPushPolicyString maps a status key to a display message, most of them
 * stamped with today's date.
 */
package com.velbenor.push.view;

import okhttp3.ResponseBody;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.network.ApiListService;
import com.velbenor.cjmall.common.network.ApiRequestManager;
import com.velbenor.cjmall.common.network.UrlHostConstants;
import com.velbenor.cjmall.common.network.WebUrlConstants;
import com.velbenor.cjmall.common.network.WebUrlManager;
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference;
import com.velbenor.cjmall.common.sharedpreference.MainSharedPreference;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.init.model.PushEventItem;
import com.velbenor.cjmall.login.LoginSharedPreference;
import com.velbenor.common.activity.PushAllowBlankActivity;
import com.velbenor.common.util.OShoppingLog;
import com.velbenor.push.manager.PushManager;
import com.velbenor.push.util.PushUtil;
import com.google.gson.Gson;

import retrofit2.Response;

import java.util.Date;
import java.util.HashMap;

import org.json.JSONObject;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class PushPolicyDialog extends DialogFragment {
    public static final String TAG = PushPolicyDialog.class.getSimpleName();

    /**
     * Values passed as view_type through newInstance; the handlers below branch on
     * CHECK_DEVICE_PUSH_PERMISSION, PUSH_EVENT and PUSH_POLICY_NIGHT_PUSH_PROMOTION.
     */
    public static final int VIEW_TYPE_PUSH_POLICY = 0;
    public static final int VIEW_TYPE_PUSH_ON = 1;
    public static final int VIEW_TYPE_PUSH_OFF = 2;
    public static final int VIEW_TYPE_PUSH_ALREADY_ACCEPT = 3;
    public static final int VIEW_TYPE_CHECK_DEVICE_PUSH_PERMISSION = 4;

    public static final int VIEW_TYPE_PUSH_EVENT = 5;
    public static final int VIEW_TYPE_PUSH_EVENT_SAVE_POINT = 6;

    public static final int VIEW_TYPE_NIGHT_PUSH_ON = 7;
    public static final int VIEW_TYPE_NIGHT_PUSH_OFF = 8;

    public static final int VIEW_TYPE_PUSH_POLICY_NIGHT_PUSH_PROMOTION = 9;
    public static final int VIEW_TYPE_PUSH_POLICY_ACCEPT_ALL = 10;
    public static final int VIEW_TYPE_PUSH_POLICY_PUSH_ON = 11;



    /**
     * Status keys for getPushPolicyString; MESSAGE_PUSH_NIGHT_PROMOTION has no case there, so it
     * yields an empty string.
     */
    private static final String MESSAGE_PUSH_ACCEPT = "push_accept";
    private static final String MESSAGE_PUSH_ALL_ACCEPT = "push_all_accept";
    private static final String MESSAGE_PUSH_DENIED = "push_denied";
    private static final String MESSAGE_NIGHT_PUSH_ACCEPT = "night_push_accept";
    private static final String MESSAGE_NIGHT_PUSH_DENIED = "night_push_denied";
    private static final String MESSAGE_PUSH_ALREADY_ACCEPT = "push_already_accept";
    private static final String MESSAGE_PUSH_EVENT = "push_event";
    private static final String MESSAGE_PUSH_NIGHT_PROMOTION = "push_night_promotion";

    private Context mContext;

    private View rootView;

    private PushManager mPushManager;

    private int mViewType;
    /**
     * Both mJsonData and mExhibitionId are null when the one-argument newInstance built the
     * dialog.
     */
    private String mJsonData;
    private String mExhibitionId;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getArguments is non-null only when one of the newInstance factories created the dialog;
        // otherwise this line throws NullPointerException.
        mViewType = getArguments().getInt("view_type");
        mJsonData = getArguments().getString("jsonData");
        mExhibitionId = getArguments().getString("exhibitionId");

        rootView = getTypeView(mViewType);

        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // requestFeature has to run before the dialog's content is set, and DialogFragment sets
        // that content only after onCreateView returns.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        //외곽영역 터치시 닫기 방지
        getDialog().setCanceledOnTouchOutside(false);
        return rootView;
    }

    private View getTypeView(int viewType) {
        return null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The width is the size_300dp dimension in pixels and the height wraps the content; the
        // window is set here because it exists by onStart.
        int width = getResources().getDimensionPixelSize(AppResources.dimen.size_300dp);
        if(getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = getActivity();
        mPushManager = new PushManager(mContext);
    }

    public static PushPolicyDialog newInstance(@NonNull int viewType) {
        PushPolicyDialog pushPolicyDialog = new PushPolicyDialog();

        Bundle args = new Bundle();
        args.putInt("view_type", viewType);

        pushPolicyDialog.setArguments(args);
        return pushPolicyDialog;
    }

    /**
     * The event JSON and the exhibition id are read later by pushStatusChange when it builds the
     * event payload.
     */
    public static PushPolicyDialog newInstance(@NonNull int viewType, String jsonData, String exhibition_id) {
        PushPolicyDialog pushPolicyDialog = new PushPolicyDialog();

        Bundle args = new Bundle();
        args.putInt("view_type", viewType);
        args.putString("jsonData", jsonData);
        args.putString("exhibitionId", exhibition_id);

        pushPolicyDialog.setArguments(args);
        return pushPolicyDialog;
    }

    /**
     * Sends the new push and night-push flags through PushManager; the extra event reporting only
     * happens when mViewType is VIEW_TYPE_PUSH_EVENT.
     */
    private void pushStatusChange(boolean isUsePush, boolean isUseNightPush) {
        mPushManager.changePushAllowStatus(new PushManager.OnCompleteGetPushStatusChangeListener() {
            // Shared by onComplete and onFail; it holds data only if onComplete already filled it
            // in on this same listener.
            JSONObject jsonObject = new JSONObject();

            @Override
            public void onStart() {
            }

            @Override
            public void onComplete() {
                if (PushPolicyDialog.this.mViewType == VIEW_TYPE_PUSH_EVENT) {
                    try {
                        // Without a device udid no payload is built, so nothing is stored or sent.
                        if (!CommonUtil.isEmpty(PushUtil.getUdid(PushPolicyDialog.this.mContext))) {
                            HashMap<String, Object> params = new HashMap<>();
                            params.put("udid", PushUtil.getUdid(PushPolicyDialog.this.mContext));
                            params.put("plnExhbId", PushPolicyDialog.this.mExhibitionId);
                            params.put("isFaliUser", "N");
                            params.put("custNo", LoginSharedPreference.getUserCustNO(PushPolicyDialog.this.mContext));
                            // localTime is taken from the serverTime field of the event JSON
                            // passed to newInstance.
                            params.put("localTime", CommonUtil.getInterfaceStringData(PushPolicyDialog.this.mJsonData, "serverTime"));
                            jsonObject.put("result", params);
                            // The payload is saved before the request, so a failed or interrupted
                            // post still leaves a copy to resend.
                            MainSharedPreference.setReSendPushEventData(PushPolicyDialog.this.mContext, jsonObject.toString());
                            sendPushEventData(params);
                        }
                    } catch (Exception e) {
                        OShoppingLog.e(TAG, "pushStatusChange Exception : " + e);
                    }
                }
            }

            @Override
            public void onFail() {
                // Re-saves only a payload that onComplete already built; if the status change
                // fails first, jsonObject is empty and nothing is stored.
                if (PushPolicyDialog.this.mViewType == VIEW_TYPE_PUSH_EVENT && jsonObject.length() > 0) {
                    MainSharedPreference.setReSendPushEventData(PushPolicyDialog.this.mContext, jsonObject.toString());
                }
            }
        }, isUsePush, isUseNightPush);
    }

    public String getPushPolicyString(String pushPlicyStatus) {
        // today is formatted as year.month.day, for example four digits, two digits and two digits
        // joined by dots.
        String today = ConvertUtil.getDateToString(new Date(), "yyyy.MM.dd");
        String display = "";
        // Switching on a null string throws NullPointerException, and a key not listed below
        // returns the empty string.
        switch(pushPlicyStatus) {
            case MESSAGE_PUSH_ACCEPT:
                display = getString(AppResources.string.setting_push_status_accept, today);
                break;
            case MESSAGE_NIGHT_PUSH_ACCEPT:
                display = getString(AppResources.string.setting_night_push_status_accept, today);
                break;
            case MESSAGE_PUSH_DENIED:
                display = getString(AppResources.string.setting_push_status_denied, today);
                break;
            case MESSAGE_NIGHT_PUSH_DENIED:
                display = getString(AppResources.string.setting_night_push_status_denied, today);
                break;
            case MESSAGE_PUSH_ALREADY_ACCEPT:
                display = getString(AppResources.string.setting_push_status_alreay_accept);
                break;
            case MESSAGE_PUSH_ALL_ACCEPT:
                display = getString(AppResources.string.setting_push_accept_all, today);
                break;
            case MESSAGE_PUSH_EVENT: {
                // Builds the message from the stored event JSON; missing data or data without a
                // result throws, because this block catches nothing.
                String jsonData = MainSharedPreference.getPushEventData(mContext);

                Gson gson = new Gson();

                PushEventItem pushEventItem = gson.fromJson(jsonData, PushEventItem.class);
                PushEventItem.Result result = pushEventItem.result;
                display = getString(AppResources.string.push_event_message, result.offerDate, result.offerName);
                break;
            }
        }
        return display;
    }

    private void sendPushEventData(HashMap<String, Object> params) {
        // Posts to the display host on the io scheduler.
        ApiListService.ApiListInterface apiService = ApiListService.api(UrlHostConstants.getDisplayHost());
        apiService.sendPushEvent(params)
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Response<ResponseBody>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onCompleted() {
                        OShoppingLog.DEBUG_LOG(TAG, "getPushEventData() onCompleted();");
                    }

                    public void onNext(Response<ResponseBody> apiResponse) {
                        ApiRequestManager apiRequestManager = new ApiRequestManager();
                        // Any unsuccessful response returns early and keeps the stored resend
                        // payload.
                        if (!apiRequestManager.isRequestSuccess(apiResponse)) {
                            return;
                        }
                        // Only a successful post clears the resend payload that pushStatusChange
                        // saved.
                        MainSharedPreference.setReSendPushEventData(mContext, null);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Errors are only logged, so the stored payload stays for a later resend.
                        OShoppingLog.e(TAG, "getPushEventData() onError()", throwable);
                    }
                });
    }


    // 최초전체동의, 재 전체 동의
    public void onClickPushPolicyAcceptButton(View view) {
        // 최초 장터알림 앱푸시  전체 수신동의 1회만 노출
        CommonSharedPreference.setIsFirstShowPushPolicyDialog(mContext, false);
        mPushManager.activeApp();

        // Sets only the local flag; unlike the negative path, this handler does not call
        // pushStatusChange.
        PushUtil.setUsePush(mContext, true);

        onDismiss(getDialog());
    }

    public void onClickPushPolicyNegativeButton(View view) {
        // 최초 장터알림 앱푸시  전체 수신동의 1회만 노출
        CommonSharedPreference.setIsFirstShowPushPolicyDialog(mContext, false);
        mPushManager.activeApp();

        // When event data is stored, the negative button opens its link and leaves the push
        // setting unchanged.
        if (MainSharedPreference.getPushEventData(mContext) != null) {
            try {
                String jsonData = MainSharedPreference.getPushEventData(mContext);
                Gson gson = new Gson();
                PushEventItem pushEventItem = gson.fromJson(jsonData, PushEventItem.class);
                PushEventItem.Result result = pushEventItem.result;
                // The link opens only if the parsed result exists and its link is non-empty; in
                // both cases the dialog then closes.
                if (result != null && !TextUtils.isEmpty(result.link)) {
                    NavigationUtil.gotoWebViewActivity(mContext, result.link, LiveLogConstants.APP_PATH_PUSH);
                }

                onDismiss(getDialog());
            } catch (Exception e) {
                // If parsing fails or the item is null, this falls back to the same push-off path
                // as the else branch.
                PushUtil.setUsePush(mContext, false);
                pushStatusChange(false, false);
                onDismiss(getDialog());
            }
        } else {
            // Turns push and night push off both locally and through PushManager.
            PushUtil.setUsePush(mContext, false);
            pushStatusChange(false, false);
            onDismiss(getDialog());
        }
    }

    // 변경후
    public void onClickPushStatusChangedAfterButton(View view) {
        // This button only dismisses for the night-push promotion type; for other types it does
        // nothing.
        if(mViewType == VIEW_TYPE_PUSH_POLICY_NIGHT_PUSH_PROMOTION) {
            onDismiss(getDialog());
        }
    }

    // 변경확인
    public void onClickPushStatusChangedConfirmButton(View view) {
        // Each branch acts on mViewType; the dialog then closes for every type, including types
        // with no case here.
        switch (mViewType) {
            case VIEW_TYPE_CHECK_DEVICE_PUSH_PERMISSION: {
                Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // Opens the system application-details settings page for this app's own package.
                i.setData(Uri.parse("package:" + mContext.getPackageName()));
                startActivity(i);
                break;
            }
            case VIEW_TYPE_PUSH_EVENT: {
                PushUtil.setUsePush(mContext, true);
                // Turns push on while keeping the stored night-push flag; this also starts the
                // event reporting in pushStatusChange.
                pushStatusChange(true, PushUtil.isUseNightPush(mContext));

                break;
            }
            case VIEW_TYPE_PUSH_POLICY_NIGHT_PUSH_PROMOTION: {
                // Builds the promotion page URL on the display host and opens it in the app's web
                // view.
                String url = WebUrlManager.getWebUrl(UrlHostConstants.getDisplayHost(), WebUrlConstants.WEB_URL_NIGHT_PUSH_PROMOTION);
                NavigationUtil.gotoWebViewActivity(mContext, url, LiveLogConstants.APP_PATH_PUSH);
                break;
            }
        }
        // Dismisses before finishing the host activity, so the dialog is removed before its
        // activity ends.
        onDismiss(getDialog());

        // 최초푸시 설정 동의시 팝업 생성 Activity의 종료
        if (mContext instanceof PushAllowBlankActivity) {
            ((PushAllowBlankActivity) mContext).finish();
        }
    }
}
