/*
 * Keeps the locally stored login session in line with the server. Request methods call the user or
 * display host through RxJava, then either write the signed-in profile into LoginSharedPreference
 * and analytics through setLoginDetailData, or wipe it through logoutData, before reporting to an
 * optional listener. Cookie removal works in two steps. getRemoveLogoutCookieData saves the list
 * of cookie names the server wants deleted. Later, removeCookie reads that saved list during a
 * logout, so that request must have succeeded first or no cookies are cleared. The remaining
 * static helpers end login screens, show blacklisted-user dialogs, and react to login and logout
 * broadcasts by refreshing the cart badge and the web view.
 */
package com.velbenor.cjmall.login.manager;

import okhttp3.ResponseBody;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.velbenor.R;
import com.velbenor.cjmall.CJmallApplication;
import com.velbenor.cjmall.common.activity.BaseActivity;
import com.velbenor.cjmall.common.analytics.amplitude.sender.AmplitudeRouter;
import com.velbenor.cjmall.common.analytics.amplitude.util.AmplitudeUtil;
import com.velbenor.cjmall.common.analytics.ga.manager.GAManager;
import com.velbenor.cjmall.common.analytics.ga.model.GACommonData;
import com.velbenor.cjmall.common.analytics.ga.sender.GALogRouter;
import com.velbenor.cjmall.common.manager.GlobalStateManager;
import com.velbenor.cjmall.common.manager.NavigationManager;
import com.velbenor.cjmall.common.network.ApiListService;
import com.velbenor.cjmall.common.network.ApiRequestManager;
import com.velbenor.cjmall.common.network.UrlHostConstants;
import com.velbenor.cjmall.common.util.CommonDiUtil;
import com.velbenor.cjmall.common.utils.AppUtil;
import com.velbenor.cjmall.common.utils.CookieUtil;
import com.velbenor.cjmall.common.utils.EncryptUtil;
import com.velbenor.cjmall.common.view.webview.BaseWebView;
import com.velbenor.cjmall.domain.common.entity.RequiredParameter;
import com.velbenor.cjmall.domain.login.entity.AccountAdditionalInfo;
import com.velbenor.cjmall.domain.login.entity.LoginInfoEntity;
import com.velbenor.cjmall.eventbus.EventBusManager;
import com.velbenor.cjmall.login.LoginSharedPreference;
import com.velbenor.cjmall.login.model.LoginStatusItemData;
import com.velbenor.cjmall.login.model.LogoutItemData;
import com.velbenor.cjmall.login.model.LogoutRemoveCookieItemData;
import com.velbenor.cjmall.main.MainActivity;
import com.velbenor.cjmall.module.manager.process.ModuleProcessManager;
import com.velbenor.cjmall.module.manager.process.ModuleProcessUpdateCase;
import com.velbenor.cjmall.purpledot.sharedpreference.PPDSharedPreference;
import com.velbenor.common.util.OShoppingLog;

import retrofit2.Response;

import analytics.UserAnalyticsManager;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import result.ApiResult;

import org.json.JSONArray;
import org.json.JSONException;

import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * 로그인 매니저
 */
public class LoginManager {
    private static final String TAG = LoginManager.class.getSimpleName();

    /**
     * Callbacks for the request methods below. Only getRemoveLogoutCookieData ever calls onStart;
     * every method here reports its outcome through onSuccess or onFailed.
     */
    public interface OnCompleteListener {
        void onSuccess();
        void onFailed();

        void onStart();
    }

    public interface OnChangedLoginStatusListener extends OnCompleteListener {
        void onLogin();
        void onLogout();
    }

    public interface OnOnlyCompleteListener {
        void onComplete();
    }

    /**
     * 로그인 상태일 때 내 정보 캐싱 요청
     */
    public static void cachingMyData(Context context) {
        // Returns before any request when the stored login flag is false, so logged-out users make
        // no caching call.
        if (!LoginSharedPreference.isLogin(context)) {
            return;
        }

        // Asks the display host to cache the user's data. The result is only written to the debug
        // log, and callers get no signal of success or failure.
        ApiListService
            .api(UrlHostConstants.getDisplayHost())
            .cashingMyData()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Subscriber<Response<ResponseBody>>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    OShoppingLog.DEBUG_LOG(TAG, "cachingMyData onError: " + e.getMessage());
                }

                @Override
                public void onNext(Response<ResponseBody> apiResponse) {
                    try {
                        // The body is turned into a string only so it can be logged. A failure
                        // here is swallowed so the subscriber ends quietly.
                        String response = new ApiRequestManager().getResponseString(apiResponse.body()).toString();
                        OShoppingLog.DEBUG_LOG(TAG, "cachingMyData Response String : " + response);
                    } catch (Exception e) {
                        // 응답 로그 출력 실패는 무시
                    }
                }
            });
    }

    /**
     * 로그인 체크
     */
    public static void getLoginCheckData(final Context context, final OnCompleteListener listener) {

        // Calls the user-host login check and delivers results on the main thread, so the listener
        // may update the UI directly.
        ApiListService
            .api(UrlHostConstants.getUserHost())
            .loginCheck()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Subscriber<Response<LoginStatusItemData>>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    // A network or parsing error reports onFailed and leaves the stored login
                    // state unchanged.
                    if (listener != null) {
                        listener.onFailed();
                    }

                    OShoppingLog.e(TAG, "executeGetLoginCheckTask() onFailure", e);
                }

                @Override
                public void onNext(Response<LoginStatusItemData> apiResponse) {
                    ApiRequestManager apiRequest = new ApiRequestManager();

                    // An unsuccessful response reports onFailed to the listener and returns here.
                    if (!apiRequest.isRequestSuccess(apiResponse)) {
                        if (listener != null) {
                            listener.onFailed();
                        }
                        return;
                    }

                    LoginStatusItemData item = apiResponse.body();

                    // Only an explicit isLogin of false from the server clears local data. A
                    // missing body or result leaves the stored profile as it is but still reports
                    // onSuccess. For example, a body whose result is null ends in onSuccess with
                    // nothing cleared.
                    if (item != null && item.result != null) {
                        if (!item.result.isLogin) {
                            logoutData(context, false);
                        }
                    }

                    if (listener != null) {
                        listener.onSuccess();
                    }
                }

                @Override
                public void onStart() {
                }
            });
    }

    /**
     * Fetches the full login info through the injected use case, passing the app's user agent. A
     * success result holding a logged-in entity rewrites the stored profile, and any other success
     * entity clears it; both then report onSuccess. A null entity or a non-success result reports
     * onFailed and touches no stored state.
     */
    public static void getLoginDetailCheckData(final Context context, final OnCompleteListener onCompleteListener) {
        CommonDiUtil.INSTANCE.getSingletonEntryPoint().getLoginInfoUseCase().execute(
                new RequiredParameter() {
                    @NonNull
                    @Override
                    public String getUserAgent() {
                        return AppUtil.getUserAgent();
                    }
                },
                result -> {
                    if (result instanceof ApiResult.Success) {
                        LoginInfoEntity entity = ((ApiResult.Success<LoginInfoEntity>) result).getData();
                        if (entity == null) {
                            if (onCompleteListener != null) {
                                onCompleteListener.onFailed();
                            }
                        } else {
                            // isLoggedIn is a nullable Boolean. Boolean.TRUE.equals treats null as
                            // logged out, so a null flag clears the profile.
                            if (Boolean.TRUE.equals(entity.isLoggedIn())) {
                                setLoginDetailData(context, entity);
                            } else {
                                logoutData(context, false);
                            }
                            if (onCompleteListener != null) {
                                onCompleteListener.onSuccess();
                            }
                        }
                    } else {
                        if (onCompleteListener != null) {
                            onCompleteListener.onFailed();
                        }
                    }
                    return null;
                }
        );
    }

    /**
     * 로그아웃 요청 후 사용자 정보와 쿠키 초기화
     */
    public static void getLogoutCheckData(final Context context, final OnCompleteListener listener) {
        // Sends a server logout. Whether local data is cleared depends on which callback fires
        // below.
        ApiListService
            .api(UrlHostConstants.getUserHost())
            .logout()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Subscriber<Response<LogoutItemData>>() {
                @Override
                public void onStart() {
                    OShoppingLog.DEBUG_LOG(TAG, "getLogoutCheckData() onStart()");
                }

                @Override
                public void onCompleted() {
                    OShoppingLog.DEBUG_LOG(TAG, "getLogoutCheckData() onComplete()");
                }

                @Override
                public void onError(Throwable e) {
                    OShoppingLog.e(TAG, "getLogoutCheckData() onFailure", e);

                    // On a network error only the cookies are removed. The stored profile is kept,
                    // so the local login flag can stay true after a failed call.
                    if (listener != null) {
                        listener.onFailed();
                    }
                    removeCookie(context);
                }

                @Override
                public void onNext(Response<LogoutItemData> apiResponse) {
                    OShoppingLog.DEBUG_LOG(TAG, "getLogoutCheckData() onNext()");

                    ApiRequestManager apiRequest = new ApiRequestManager();

                    // An unsuccessful response still clears the profile and cookies, exactly as a
                    // success does. Here the listener hears onFailed before the clearing, while on
                    // the success path it hears onSuccess after it.
                    if (!apiRequest.isRequestSuccess(apiResponse)) {
                        if (listener != null) {
                            listener.onFailed();
                        }
                        logoutData(context, true);
                        removeCookie(context);

                        return;
                    }

                    logoutData(context, true);
                    removeCookie(context);

                    if (listener != null) {
                        listener.onSuccess();
                    }
                }
            });
    }

    /**
     * 로그아웃 쿠키 받아오기
     */
    public static void getRemoveLogoutCookieData(final Context context, final OnCompleteListener listener) {

        // Fetches the names of cookies that must be deleted at logout. No observeOn is applied, so
        // onNext and onError, and with them the listener's onSuccess and onFailed, run on an io
        // scheduler thread rather than the main thread. onStart runs on the thread that
        // subscribes.
        ApiListService
            .api(UrlHostConstants.getUserHost())
            .manualRemoveCookie()
            .subscribeOn(Schedulers.io())
            .subscribe(new Subscriber<Response<LogoutRemoveCookieItemData>>() {
                @Override
                public void onStart() {
                    if (listener != null) {
                        listener.onStart();
                    }
                }

                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    if (listener != null) {
                        listener.onFailed();
                    }
                    OShoppingLog.e(TAG, "executeGetremoveCookieTask() onFailure", e);
                }

                @Override
                public void onNext(Response<LogoutRemoveCookieItemData> apiResponse) {
                    ApiRequestManager apiRequest = new ApiRequestManager();

                    if (!apiRequest.isRequestSuccess(apiResponse)) {
                        if (listener != null) {
                            listener.onFailed();
                        }
                        return;
                    }

                    LogoutRemoveCookieItemData item = apiResponse.body();

                    // Only a non-empty list replaces the saved one. An empty or missing list keeps
                    // the previously saved names for removeCookie. The string form is stored in
                    // LoginSharedPreference, which removeCookie parses as a JSON array, and also
                    // on the application instance.
                    if (item != null &&
                            item.result != null &&
                            item.result.list.requiredDeleteCookies != null &&
                            !item.result.list.requiredDeleteCookies.isEmpty()) {
                        String removeCookieList = item.result.list.requiredDeleteCookies.toString();
                        LoginSharedPreference.setEnforcementLogout(context, removeCookieList);
                        CJmallApplication.getInstance().setLogoutRemoveCookieListPreference(removeCookieList);
                    }

                    if (listener != null) {
                        listener.onSuccess();
                    }
                }
            });
    }

    /**
     * The context is cast to Activity, so callers must pass an Activity. The screen finishes with
     * RESULT_OK, so the caller recognises a cancel by the is_login_cancel extra, not by the result
     * code.
     */
    public static void commonLoginCancel(Context context) {
        final Intent data = new Intent();

        data.putExtra("is_login_cancel", true);

        ((Activity)context).setResult(Activity.RESULT_OK, data);
        ((Activity)context).finish();
    }

    /**
     * Same shape as commonLoginCancel, but the RESULT_OK result carries the background_finish
     * extra instead.
     */
    public static void adultLoginCancel(Context context) {
        final Intent data = new Intent();
        data.putExtra("background_finish", true);

        ((Activity)context).setResult(Activity.RESULT_OK, data);
        ((Activity)context).finish();
    }

    /**
     * 로그아웃 시킬 때 사용자 정보는 초기화한다.
     */
    public static void logOut(Context context) {
        // Local-only logout that makes no server call. It clears the profile first, then removes
        // the saved cookie names.
        logoutData(context, true);
        removeCookie(context);
    }

    /**
     * Resets each profile preference to an empty string or false, then clears the GA detail info,
     * the analytics user and the recent-item module state. It runs with no cookie removal when the
     * server reports a logged-out session. Callers that remove cookies run removeCookie right
     * after it. The saved cookie-name list is not cleared here, so later logouts reuse it.
     */
    private static void logoutData(Context context, boolean isSDKLogout) {
        LoginSharedPreference.setIsStaff(context, false);
        LoginSharedPreference.setEmployeeDiscountRate(context, "");
        LoginSharedPreference.setUserLevel(context, "");
        LoginSharedPreference.setIsLogin(context, false);
        LoginSharedPreference.setUserCustNO(context, "");
        LoginSharedPreference.setUserID(context, "");
        LoginSharedPreference.setUserLevel(context, "");
        LoginSharedPreference.setUserName(context, "");
        LoginSharedPreference.setUserLastPhoneNumber(context, "");
        LoginSharedPreference.setBadUserInfo(context, false);
        LoginSharedPreference.setUserGender(context, "");
        LoginSharedPreference.setUserAge(context, "");
        LoginSharedPreference.setAutoLoginYn(context, false);
        LoginSharedPreference.setIsCJOneMember(context, false);
        LoginSharedPreference.setAdultYn(context, false);
        LoginSharedPreference.setAccountCreatedAt(context, "");
        GACommonData.initDetailUserInfo(null);

        // 사용자 속성 초기화
        Map<String, Object> optionsMap = Collections.emptyMap();
        UserAnalyticsManager.getInstance().setUser(null,null,null,optionsMap);

        ModuleProcessManager.getInstance().updateState(ModuleProcessUpdateCase.UPDATE_RECENT_ITEM, null);
    }

    private static void removeCookie(Context context) {
        try {
            // Reads the names saved by getRemoveLogoutCookieData. If none were saved or the text
            // is not a valid JSON array, a JSONException is logged and no cookie is touched.
            String removeCookieList = LoginSharedPreference.getEnforcementLogout(context);
            JSONArray jsonArray = new JSONArray(removeCookieList);

            for (int i = 0, size = jsonArray.length(); i < size; ++i) {
                // Each name becomes a cookie string with a blank value plus SameSite=None, Secure,
                // the shared cookie domain and the root path. For example, a name sid yields a
                // string that begins with sid=; and then carries those attributes. The domain and
                // path must match the stored cookie for it to be overwritten.
                StringBuffer buffer = new StringBuffer();

                String target = jsonArray.getString(i);

                OShoppingLog.DEBUG_LOG(TAG, "removeCookie() target:", target);

                buffer.append(target);
                buffer.append("=; SameSite=None; Secure;");
                buffer.append("; domain=");
                buffer.append(UrlHostConstants.COOKIE_HOST);
                buffer.append("; path=/");
                buffer.append(";");

                // The try block wraps the whole loop, so an exception on one name skips every name
                // after it.
                CookieUtil.setCookie(null, buffer.toString());
            }

        } catch (JSONException e) {
            OShoppingLog.e(TAG, "removeCookie() JSONException", e);
        } catch (Exception e) {
            OShoppingLog.e(TAG, "removeCookie() Exception", e);
        }
    }

    /**
     * Writes the signed-in profile from a logged-in entity into LoginSharedPreference, then pushes
     * the updated user properties to GA and Amplitude.
     */
    private static void setLoginDetailData(Context context, LoginInfoEntity loginInfoEntity) {

        AccountAdditionalInfo accountAdditionalInfo = loginInfoEntity.getAccountAdditionalInfo();

        // This call must come before setUserLevel below. changeUserGrade compares the stored level
        // with the new segCd, and after the write they would always match, so no grade-change
        // event would be posted.
        changeUserGrade(context, loginInfoEntity);
        LoginSharedPreference.setIsStaff(context, Boolean.TRUE.equals(loginInfoEntity.isEmployee()));

        // A null blacklist flag is stored as false, the same as an explicit false.
        boolean isBadUserInfo = Boolean.TRUE.equals(loginInfoEntity.isBlacklisted()) ? true : false;

        if (accountAdditionalInfo != null && accountAdditionalInfo.getEmployeeDiscountRate() != null) {
            // The rate is stored as text through intValue, so any fraction is dropped; a rate of
            // 7.5 would be saved as "7". A missing rate or missing additional info stores "0".
            LoginSharedPreference.setEmployeeDiscountRate(context, String.valueOf(accountAdditionalInfo.getEmployeeDiscountRate().intValue()));
        } else {
            LoginSharedPreference.setEmployeeDiscountRate(context, String.valueOf(0));
        }
        LoginSharedPreference.setUserLevel(context, loginInfoEntity.getSegCd());

        if (accountAdditionalInfo != null && accountAdditionalInfo.getName() != null) {
            // The name arrives reversed and Base64 encoded, so the string is reversed first and
            // then decoded. A missing name is stored as null, whereas missing phone digits fall
            // back to an empty string.
            LoginSharedPreference.setUserName(context, EncryptUtil.decodeBase64(new StringBuffer(accountAdditionalInfo.getName()).reverse().toString()));
        } else {
            LoginSharedPreference.setUserName(context, null);
        }
        if (accountAdditionalInfo != null && accountAdditionalInfo.getPhoneLast4Digits() != null) {
            LoginSharedPreference.setUserLastPhoneNumber(context, accountAdditionalInfo.getPhoneLast4Digits());
        } else {
            LoginSharedPreference.setUserLastPhoneNumber(context, "");
        }
        LoginSharedPreference.setBadUserInfo(context, isBadUserInfo);
        LoginSharedPreference.setUserCustNO(context, loginInfoEntity.getCustNo());
        LoginSharedPreference.setUserGender(context, loginInfoEntity.getGender());
        LoginSharedPreference.setUserAge(context, loginInfoEntity.getAge());
        LoginSharedPreference.setAutoLoginYn(context, Boolean.TRUE.equals(loginInfoEntity.isAutoLoggedIn()));
        LoginSharedPreference.setIsCJOneMember(context, Boolean.TRUE.equals(loginInfoEntity.isCJOneMember()));
        LoginSharedPreference.setAdultYn(context, Boolean.TRUE.equals(loginInfoEntity.isAdult()));
        LoginSharedPreference.setAccountCreatedAt(context, loginInfoEntity.getAccountCreatedAt());

        // Analytics are updated last, after every preference above has been rewritten.
        GACommonData.initDetailUserInfo(loginInfoEntity);

        HashMap<String, Object> userProperties = new HashMap<>();
        Map<String, String> propertyMap = GAManager.userPropertyMap(context);
        GALogRouter.convertUserPropertyKey(propertyMap, userProperties);
        GALogRouter.convertEventValue(userProperties);
        GALogRouter.setUserProperty(userProperties);

        // Sends the Amplitude identify map as the user's properties.
        Map<String, Object> map = AmplitudeUtil.getUserIdentifyMap();
        AmplitudeRouter.setUserProperty((map ));


    }

    /**
     * 블랙 사용자 경고창: 방송 알림예약
     */
    public static void showBadUserEmailAlert(Context context) {
        // Needs a context that can host an AlertDialog. A single confirm button only dismisses the
        // dialog.
        new AlertDialog.Builder(context)
                .setMessage(context.getResources().getString(R.string.broadcast_schedule_baduser_mail))
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * 블랙 사용자 경고창: 쇼킹라이브 주문
     */
    public static void showBadUserOrderAlert(Context context) {
        // Same single-button dialog as the email alert, but with the order-restriction message.
        new AlertDialog.Builder(context)
                .setMessage(context.getResources().getString(R.string.shock_live_order_baduser))
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Ignores contexts that are not a BaseActivity, because updateCartCount casts to BaseActivity.
     * For the user and adult login actions, work happens only when action_user_state equals
     * "success", compared ignoring case.
     */
    public static void checkLoginBroadcastReceiver(Context context, Intent intent, BaseWebView webView) {
        if (!(context instanceof BaseActivity)) {
            return;
        }

        if ("action_user_login".equals(intent.getAction())
                || "action_adult_login".equals(intent.getAction())) {
            OShoppingLog.DEBUG_LOG(TAG, "registerBroadcastReceiver() login");

            if ("success".equalsIgnoreCase(intent.getStringExtra("action_user_state"))) {
                updateCartCount(context);
                updateWebView(webView);
            }
        }

        //로그아웃
        else if ("action_user_logout".equals(intent.getAction())) {
            OShoppingLog.DEBUG_LOG(TAG, "registerBroadcastReceiver() logout");
            // The cart count, the FnB new-dot flag and the saved FNB update time are reset only
            // when the receiver is a MainActivity. Other screens ignore the logout broadcast.
            if (context instanceof MainActivity) {
                GlobalStateManager.INSTANCE.setCartCount(0);
                GlobalStateManager.INSTANCE.setFnbNewDotVisibility(false);
                PPDSharedPreference.Companion.setFNBLastUpdateTime("");
            }
        }
    }

    /**
     * 웹뷰에 로그인 완료 이벤트 전달
     */
    private static void updateWebView(final BaseWebView webView) {
        if (null != webView) {
            // Runs script in the page that fires the web app's LOGIN_COMPLETED event. A null web
            // view is skipped.
            webView.loadUrl("javascript:window.appInterfaceUtil.triggerMessage (window.appInterfaceUtil.EVENT.LOGIN_COMPLETED);");
        }
    }

    /**
     * 장바구니 카운트 업데이트
     */
    private static void updateCartCount(Context context) {
        final NavigationManager mNavigationManager = ((BaseActivity) context).getNavigationManager();
        // Asks for the current cart count. A failed request sets the badge to 0 rather than
        // leaving a stale number.
        mNavigationManager.requestCartCountApi(new NavigationManager.OnCompleteGetCartCountListener() {
            @Override
            public void onComplete(int count) {
                mNavigationManager.setCartCount(count);
            }

            @Override
            public void onFail(String message) {
                mNavigationManager.setCartCount(0);
            }
        });
    }

    /**
     * Posts action_change_user_grade through EventBusManager only when a level was already stored
     * and it differs from the new segCd. For example, stored A with new B posts the event; stored
     * A with new A does not. An empty stored level, as logoutData leaves it, also posts nothing.
     */
    private static void changeUserGrade(Context context, LoginInfoEntity loginInfoEntity) {
        // 기존 회원의 등급
        String prevUserLevel = LoginSharedPreference.getUserLevel(context);

        // 저장된 등급이 있고 새 등급과 다른 경우
        if (!prevUserLevel.isEmpty() && !TextUtils.equals(loginInfoEntity.getSegCd(), prevUserLevel)) {
            Intent intent = new Intent();
            intent.setAction("action_change_user_grade");
            EventBusManager .getInstance().postEvent(intent);
        }
    }

}
