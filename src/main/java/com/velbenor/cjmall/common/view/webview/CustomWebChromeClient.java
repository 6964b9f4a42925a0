/*
 * Connects a WebView to the hosting activity for the parts of page behaviour that need native UI.
 * Windows a page opens are shown as full-screen popup dialogs, each with its own URL routing.
 * Full-screen video is attached to the activity's decor view. JS alerts and confirms become native
 * dialogs, and camera and location requests trigger runtime permission checks. File chooser
 * requests are handed to the activity through OnRunCamera, and the activity later feeds the
 * outcome back through the sendReceive… methods, sometimes via a crop editor. The pending page
 * callback (mFilePathCallback) and the camera path and URI set by the activity carry state between
 * the request and the result, so the setters must run before a result arrives.
 */
package com.velbenor.cjmall.common.view.webview;

import imageeditor.ImageCropDialogFragment;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Message;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.ralnomex.ecomm.common.debug.webviewmasking.WebViewMaskingHelper;
import com.ralnomex.ecomm.common.util.UrlConditionItem;
import com.ralnomex.ecomm.common.util.Utils;
import com.velbenor.AppResources;
import com.velbenor.cjmall.CJmallApplication;
import com.velbenor.cjmall.abtest.FirebaseABTestManager;
import com.velbenor.cjmall.common.activity.BaseWebViewActivity;
import com.velbenor.cjmall.common.activity.WebViewActivity;
import com.velbenor.cjmall.common.dialog.PopupWebViewDialog;
import com.velbenor.cjmall.common.interfaces.OnRunCamera;
import com.velbenor.cjmall.common.manager.LandingManager;
import com.velbenor.cjmall.common.network.WebUrlConstants;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.common.utils.DebugUtil;
import com.velbenor.cjmall.common.utils.ImageUtil;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.common.view.webview.component.WebChromeClientListener;
import com.velbenor.cjmall.common.view.webview.component.WebViewClientListener;
import com.velbenor.cjmall.login.activity.LoginActivity;
import com.velbenor.cjmall.remoteconfig.RemoteConfigSharedPreference;
import com.velbenor.cjmall.webview.ImageChooserHolder;
import com.velbenor.common.util.OShoppingLog;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Collections;

/**
 * DESC : WebChromeClient
 */
public class CustomWebChromeClient extends WebChromeClient {
    /**
     * Log tag used by every debug and error line in this class.
     */
    public static final String TAG = "CustomWebChromeClient";

    /**
     * Hosting context; many methods cast it to BaseWebViewActivity, Activity or FragmentActivity,
     * so it is expected to be the activity that owns the WebView.
     */
    protected Context mContext;
    /**
     * Receives close-window and progress events; while null those events only reach the
     * superclass.
     */
    private WebChromeClientListener mLoadListener;

    // 풀스크린 커스텀 뷰
    private View mCustomView;
    /**
     * Callback WebView supplied with the shown custom view; onHideCustomView invokes it to tell
     * the page the video has left full screen.
     */
    private CustomViewCallback mCustomViewCallback;
    /**
     * Black container placed on the decor view while a custom view is shown, and null otherwise.
     */
    private FrameLayout mFullscreenContainer;
    /**
     * Match-parent parameters shared by the custom view inside the container and by the container
     * inside the decor view.
     */
    private static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    /**
     * Pending page callback from onShowFileChooser. WebView expects each callback answered exactly
     * once, with null meaning cancel, so every result path nulls it after answering.
     */
    private ValueCallback<Uri[]> mFilePathCallback; // 카메라, 갤러리 파라메터 값
    /**
     * Crop editor currently open; while non-null, showImageCrop opens no second editor until
     * closeImageEditorDialog resets it.
     */
    private ImageCropDialogFragment imageEditorDialog;
    /**
     * Set when the crop editor is shown and reset when it is closed.
     */
    private boolean isShowEditorDialog = false;
    /**
     * True from onShowCustomView until onHideCustomView; read through getFullScreenFlag.
     */
    private boolean mFullScreenFlag = false;

    /**
     * File path of the photo the camera writes, set through setCameraImagePath; used when the
     * camera result comes back without an intent.
     */
    private String cameraImagePath = null;
    /**
     * URI given to the video camera, used when the video result arrives without an intent.
     */
    private Uri cameraVideoUri = null;

    /**
     * True only when the latest image chooser request asked for MODE_OPEN_MULTIPLE; reset on every
     * onShowFileChooser call.
     */
    private boolean mIsGalleryMultiple = false;

    /**
     * Stores only the context; the load listener is attached separately through setLoadListener.
     */
    public CustomWebChromeClient(Context context) {
        mContext = context;
    }

    /**
     * Replaces any earlier listener; pass null to stop forwarding.
     */
    public void setLoadListener(WebChromeClientListener listener) {
        mLoadListener = listener;
    }


    // 웹창 생성시
    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        // The whole popup build sits in one try block; any exception falls back to the superclass,
        // so no new window is handed to the page.
        try {
            OShoppingLog.DEBUG_LOG(TAG, "onCreateWindow");
            final CustomWebView newWebView;
            // A fresh CustomWebView flagged as popup; the transport below makes the engine load
            // the page's requested window into it.
            newWebView = new CustomWebView(mContext);
            newWebView.setPopupWebView(true);

            newWebView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            // 원패스를 위한 인터페이스 추가
            newWebView.addJavascriptInterface(new OnePassWebViewInterface(mContext, newWebView), "Onepass");

            // Lets media in the popup start without a tap.
            newWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);

            // The dialog is created before the listeners because they close over it to dismiss it,
            // retitle it and drive its pull-to-refresh.
            final PopupWebViewDialog dialog = createPopupWebViewDialog(newWebView);


            // The masking helper is attached only when the debug setting is on; it gets a weak
            // reference, which does not by itself keep the popup view reachable.
            if (DebugUtil.getUseWebviewMasking(mContext)) {
                new WebViewMaskingHelper(new WeakReference<>(newWebView));
            }

            // 웹뷰 페이지 로딩 상태 리스너 처리
            newWebView.setLoadListener(new WebChromeClientListener() {
                @Override
                public void onCloseWindow() {
                    // A page calling window.close() inside the popup ends here and dismisses the
                    // dialog that hosts it.
                    OShoppingLog.DEBUG_LOG(TAG, "onCloseWindow");
                    dialog.dismiss();
                }

                @Override
                public void onProgressChanged(int newProgress) {
                }
            });

            // 페이지내 URL이 로딩될때의 리스너 처리
            newWebView.setOnWebViewClientListener(new WebViewClientListener() {
                @Override
                public void onPageStarted(String url) {
                    // The A/B test check runs again on every page start, against the popup view
                    // rather than the opener.
                    FirebaseABTestManager.getInstance().checkAndApplyWebViewABTest(mContext, url, newWebView);

                    // 타이틀 설정 및 표시 여부 처리
                    setWebViewDialogTitle(dialog, url);

                    // Pull-to-refresh availability is checked again for every new URL.
                    dialog.checkEnabledPullToRefreshLayout();
                }

                @Override
                public void onPageFinished() {
                    // Stops any running refresh indicator once the page has loaded.
                    dialog.setPullToRefresh(false);
                }

                @Override
                public void onError(String url) {
                }

                // URL 로딩시 팝업 웹뷰 처리 url 처리
                @Override
                public boolean shouldOverrideUrlLoading(WebView popupWebView, String url) {
                    // view here is the opener WebView, not the popup, so view.getUrl() is the
                    // opener's address; it is also passed as the referring URL to the landing
                    // check and to the new popup activity.
                    OShoppingLog.DEBUG_LOG(TAG, url);
                    OShoppingLog.DEBUG_LOG(TAG, view.getUrl());

                    // uri is parsed before the search-day parameter is added, so the query checks
                    // below read the original query while navigation uses the modified url.
                    Uri uri = Uri.parse(url);

                    url = DebugUtil.setSearchDayParameter(mContext, url);

                    // 네이티브 랜딩 대상 URL 이면 랜딩 처리 후 종료
                    if (true == LandingManager.checkLandingNative(mContext, uri.toString(), view.getUrl())) {
                        // The URL was handled by a native screen, so the popup must not load it.
                        return true;
                    }

                    try {
                        // An affiliate link closes the popup and opens the affiliate screen with
                        // the marker text removed; for example "…?a=1&webviewtype=affiliate"
                        // becomes "…?a=1&".
                        if ("affiliate".equalsIgnoreCase(uri.getQueryParameter("webviewtype"))) {
                            dialog.dismiss();
                            NavigationUtil.gotoAffiliateWebViewActivity(mContext, url.replace("webviewtype=affiliate", ""));
                            return true;
                        } else {
                            // opentarget=new opens a separate popup activity with the opener URL;
                            // opentarget=blank opens the unchanged url in the external browser;
                            // any other value falls through to false.
                            String openTarget = uri.getQueryParameter("opentarget");

                            if ("new".equalsIgnoreCase(openTarget)) {
                                dialog.dismiss();
                                NavigationUtil.gotoPopupWebViewActivity(mContext, url.replace("opentarget=new", ""), view.getUrl());
                                return true;
                            } else if ("blank".equalsIgnoreCase(openTarget)) {
                                dialog.dismiss();
                                NavigationUtil.gotoExternalBrowser(mContext, url);
                                return true;
                            }
                        }
                    } catch (Exception e) {
                        // getQueryParameter throws on non-hierarchical URIs such as mailto:, so
                        // those end here and fall through to normal loading.
                        e.printStackTrace();
                    }
                    // False lets the popup WebView load the URL itself.
                    return false;
                }
            });

            // The dialog is shown before the transport is completed, so the new view is already on
            // screen when loading starts.
            dialog.show();
            // resultMsg.obj carries the WebViewTransport from the engine; setting the new view and
            // sending the message completes the window creation the page requested.
            final WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
            transport.setWebView(newWebView);
            resultMsg.sendToTarget();

            // True tells WebView a window was created for this request.
            return true;
        } catch (Exception e) {
            OShoppingLog.e(TAG, "onCreateWindow error : " + e);
            return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
        }
    }

    /**
     * Wraps the popup view in a dialog whose window is stretched to fill the screen.
     */
    private PopupWebViewDialog createPopupWebViewDialog(final WebView newWView) {
        PopupWebViewDialog dialog = new PopupWebViewDialog(mContext);
        // 생성한 웹뷰를 다이얼로그에 설정
        dialog.setWebView(newWView);

        // 다이얼로그 전체 꽉차게 뜨도록 설정
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // Width and height are both set to MATCH_PARENT and written back with setAttributes, since
        // editing the copy alone changes nothing on screen.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(params);
        return dialog;
    }

    /*
        설명     : 특정 웹창에서 타이틀 여부 체크
    */
    private boolean checkHideHeader(String url) {
        // Returns true when any remote-config condition matches the URL against the mall domain; a
        // missing list or null URL yields false, so the title stays visible.
        UrlConditionItem[] windowPopupHeaderList = RemoteConfigSharedPreference.getWindowPopupHeaderList(mContext);
        if (windowPopupHeaderList != null) {
            if (url != null) {
                for (UrlConditionItem item : windowPopupHeaderList) {
                    if (item.compareCondition(url, WebUrlConstants.WEB_URL_DOMAIN_CJMALL)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }


    @Override
    public Bitmap getDefaultVideoPoster() {
        // A 10x10 ARGB_8888 bitmap starts fully transparent, so no poster image is drawn before a
        // video starts.
        return Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        // Only one custom view can be shown; a second request is answered as hidden at once and
        // ignored.
        if (mCustomView != null) {
            callback.onCustomViewHidden();

            return;
        }

        // The decor view is cast to FrameLayout so the full-screen container can be layered over
        // all activity content.
        FrameLayout decor = (FrameLayout) ((BaseWebViewActivity) mContext).getWindow().getDecorView();

        // The holder's black background hides the page, and it consumes touches so they never
        // reach the WebView behind.
        mFullscreenContainer = new FullscreenHolder((BaseWebViewActivity) mContext);

        mFullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
        decor.addView(mFullscreenContainer, COVER_SCREEN_PARAMS);
        mCustomView = view;
        // System bars are hidden before the callback is stored and the flag is raised.
        setFullscreen(true);
        mCustomViewCallback = callback;
        mFullScreenFlag = true;
        ((BaseWebViewActivity) mContext).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
        super.onShowCustomView(view, callback);
    }

    @Override
    public void onHideCustomView() {
        // Does nothing when no custom view is shown, so repeated hide calls leave state untouched.
        if (mCustomView == null) return;

        // Runs while mCustomView is still set, so setFullscreen's disable branch applies its flags
        // to the outgoing view before it is removed.
        setFullscreen(false);
        Window window = ((BaseWebViewActivity) mContext).getWindow();

        FrameLayout decor = (FrameLayout) window.getDecorView();
        decor.removeView(mFullscreenContainer);
        // The translucent status flag is cleared and the system-bar-background flag added so that
        // the white status bar colour set next actually takes effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // 커스텀 뷰의 상태바의 색상 처리를 위해 플레그 변경
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        Utils.setStatusBarColor(window, Color.WHITE);
        window.setNavigationBarColor(ContextCompat.getColor(mContext, android.R.color.black));

        // Replaces all system UI visibility flags with the light-status-bar flag alone, removing
        // the immersive flags set when entering full screen.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);


        // Fields are cleared before the page is notified, so a show request triggered by that
        // notification sees no custom view present.
        mFullscreenContainer = null;
        mCustomView = null;
        mCustomViewCallback.onCustomViewHidden();
        mFullScreenFlag = false;
        ((BaseWebViewActivity) mContext).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // 빈창 하나 띄우고
        AlertDialog alertDialog = new AlertDialog.Builder(mContext).create();
        // An empty dialog is created, shown and dismissed immediately.
        alertDialog.show();
        // 바로 끔 ...
        alertDialog.dismiss();
    }

    /**
     * Returns 0 when the device reports a permanent menu key or a hardware back key. Otherwise it
     * looks up a system dimension: tablets use navigation_bar_height or
     * navigation_bar_height_landscape, phones use navigation_bar_height or navigation_bar_width. A
     * missing resource (id 0) also yields 0.
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public int getNavBarHeight(Context c) {

        boolean hasMenuKey = ViewConfiguration.get(c).hasPermanentMenuKey();
        boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);

        // 하드웨어 버튼 존재하면 0 리턴
        if (!hasMenuKey && !hasBackKey) {
            //The device has a navigation bar
            Resources resources = mContext.getResources();
            int orientation = mContext.getResources().getConfiguration().orientation;
            int resourceId;

            if (isTablet(c)) {
                resourceId = resources.getIdentifier(orientation == Configuration.ORIENTATION_PORTRAIT ? "navigation_bar_height" : "navigation_bar_height_landscape",
                        "dimen", "android"
                );
            } else {
                resourceId = resources.getIdentifier(orientation == Configuration.ORIENTATION_PORTRAIT ? "navigation_bar_height" : "navigation_bar_width", "dimen", "android");
            }

            if (resourceId > 0) {
                return mContext.getResources().getDimensionPixelSize(resourceId);
            }
        }

        return 0;
    }

    /**
     * Masks the screen size bits of screenLayout; large and xlarge both count as tablet, normal
     * and small do not.
     */
    private boolean isTablet(Context c) {
        return (c.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * The superclass runs first, then the listener; in a popup the listener dismisses the dialog.
     */
    @Override
    public void onCloseWindow(WebView window) {
        super.onCloseWindow(window);
        if (mLoadListener != null) {
            mLoadListener.onCloseWindow();
        }
    }

    /**
     * Forwards each progress value from the superclass to the listener.
     */
    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        super.onProgressChanged(webView, newProgress);
        if (mLoadListener != null) {
            mLoadListener.onProgressChanged(newProgress);
        }
    }

    /**
     * DESC     : 카메라, 갤러리 등을 선택했을때
     */
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        // An earlier request still unanswered is cancelled with null before the new callback
        // replaces it, so that page's chooser is not left waiting.
        if (mFilePathCallback != null) {
            mFilePathCallback.onReceiveValue(null);
            mFilePathCallback = null;
        }
        mFilePathCallback = filePathCallback;
        // Whether the page asked for direct capture is passed to the activity unchanged.
        boolean canTakePicture = fileChooserParams.isCaptureEnabled();
        mIsGalleryMultiple = false;
        try {
            String[] acceptTypes = fileChooserParams.getAcceptTypes();
            if (mContext instanceof OnRunCamera) {
                if (acceptTypes[0].contains("video")) {
                    ((OnRunCamera) mContext).runVideoCamera(canTakePicture);
                } else {
                    int mode = fileChooserParams.getMode();
                    if (mode == WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE) {
                        mIsGalleryMultiple = true;
                    }
                    ((OnRunCamera) mContext).runCamera(canTakePicture);
                }
            }
            // True means the app will answer the callback later through one of the result methods.
            return true;
        } catch (Exception e) {
            OShoppingLog.DEBUG_LOG(TAG, "onShowFileChooser exception : " + e.getMessage());
            // Any exception, for example an empty accept-type array, is logged, and false reports
            // the request as not handled.
            return false;
        }
    }

    /**
     * DESC     : 선택 결과를 리스너 또는 웹으로 전달
     */
    public void sendReceiveFileChooserToAPIOrWeb(int resultCode, Intent data, boolean sendToApi, ImageChooserHolder imageChooserHolder) {
        // The result intent picks a branch. A null intent means a camera photo taken from
        // cameraImagePath, ACTION_SEND_MULTIPLE means clip data URIs, and anything else a single
        // data URI. sendToApi delivers to the holder's listener instead of the page callback. A
        // set holder flag sends the image to the crop editor instead.
        if (resultCode == Activity.RESULT_OK) {
            try {
                if (data == null) {
                    //카메라에서 값을 보낸다.
                    data = new Intent();
                    // The photo is resized into a new file; if that fails resultUri stays null and
                    // the intent carries no data.
                    File resizeFile = ImageUtil.getResizeBitmapFile(mContext, cameraImagePath);
                    Uri resultUri = null;
                    if (resizeFile != null) {
                        // The FileProvider authority is the package name plus ".fileprovider", and
                        // it must match the provider the app declares.
                        String authority = CJmallApplication.getInstance().getApplicationContext().getPackageName() + ".fileprovider";
                        resultUri = FileProvider.getUriForFile(mContext, authority, resizeFile);
                    }
                    // With cropping requested nothing is answered here; the crop listeners in
                    // showCrop finish the request.
                    if (imageChooserHolder != null && imageChooserHolder.isFlag()) {
                        showCrop(resultUri, true, imageChooserHolder);
                        return;
                    }

                    if (resultUri != null) {
                        data.setData(resultUri);
                    }
                    // parseResult turns the OK code and intent into the URI array the page
                    // expects.
                    Uri[] sendData = WebChromeClient.FileChooserParams.parseResult(resultCode, data);
                    if (sendToApi) {
                        if (imageChooserHolder != null && imageChooserHolder.getListener() != null) {
                            imageChooserHolder.getListener().invokeUri(sendData);
                        }
                    } else {
                        mFilePathCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
                        mFilePathCallback = null;
                    }

                } else if (Intent.ACTION_SEND_MULTIPLE.equals(data.getAction())) {
                    if (data.getClipData() != null) {
                        // Every clip item becomes one array slot; three picked images give an
                        // array of length 3. Without clip data nothing is delivered.
                        int cnt = data.getClipData().getItemCount();
                        Uri[] uris = new Uri[cnt];
                        for (int i = 0; i < cnt; i++) {
                            uris[i] = data.getClipData().getItemAt(i).getUri();
                        }
                        if (sendToApi) {
                            if (imageChooserHolder != null && imageChooserHolder.getListener() != null) {
                                imageChooserHolder.getListener().invokeUri(uris);
                            }
                        } else {
                            mFilePathCallback.onReceiveValue(uris);
                            mFilePathCallback = null;
                            // The activity's chooser flag is cleared only when the page callback
                            // was answered.
                            clearImageChooserFlag();
                        }
                    }
                } else {
                    // Single pick: the intent's data URI goes to the crop editor or, as a
                    // one-element array, to its receiver.
                    Uri uri = data.getData();
                    if (imageChooserHolder != null && imageChooserHolder.isFlag()) {
                        showCrop(uri, false, imageChooserHolder);
                        return;
                    }
                    Uri[] sendData = {uri};
                    if (sendToApi) {
                        if (imageChooserHolder != null && imageChooserHolder.getListener() != null) {
                            imageChooserHolder.getListener().invokeUri(sendData);
                        }
                    } else {
                        mFilePathCallback.onReceiveValue(sendData);
                        mFilePathCallback = null;
                        clearImageChooserFlag();
                    }
                }
            } catch (Exception e) {
                // Any failure cancels the pending page callback so the page's chooser does not
                // hang.
                OShoppingLog.DEBUG_LOG(TAG, "sendReceiveFileChooserToWeb() Exception : " + e.getMessage());
                clearFilePathCallback();
            }
        } else {
            // Any result other than RESULT_OK cancels the page callback and clears the activity's
            // chooser flag.
            clearFilePathCallback();
            clearImageChooserFlag();
        }
    }

    /**
     * DESC     : 인텐트값을 웹으로 전해주기
     */
    public void sendReceiveVideoFileChooserToWeb(int resultCode, Intent data) {
        // With nothing pending the result is dropped; otherwise a null intent is replaced by one
        // carrying cameraVideoUri, so a recorded video still reaches the page.
        try {
            if (resultCode == Activity.RESULT_OK) {
                if (mFilePathCallback == null) {
                    return;
                }

                if (data == null) {
                    data = new Intent();
                    if (cameraVideoUri != null) {
                        data.setData(cameraVideoUri);
                    }
                }

                mFilePathCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
                mFilePathCallback = null;

            } else {
                // A cancelled or failed recording answers the page with null.
                clearFilePathCallback();
            }
        } catch (Exception e) {
            // Exceptions here are only logged.
            OShoppingLog.DEBUG_LOG(TAG, "sendReceiveVideoFileChooserToWeb exception : " + e.getMessage());
        }
    }

    /**
     * DESC     : FilePathCallback 클리어
     */
    public void clearFilePathCallback() {
        // Answers the pending callback with null, which the page sees as a cancelled chooser;
        // calling it again does nothing.
        if (mFilePathCallback != null) {
            mFilePathCallback.onReceiveValue(null);
            mFilePathCallback = null;
        }
    }

    /**
     * 설명	: WebView 풀스크린 지원
     */
    private static class FullscreenHolder extends FrameLayout {

        /**
         * Black full-screen backdrop for the custom video view.
         */
        public FullscreenHolder(Context ctx) {
            super(ctx);
            setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            // Returning true consumes every touch, so the page below stays unreachable while the
            // video covers it.
            return true;
        }
    }

    /**
     * DESC        : 풀스크린 여부에 따라 윈도우 플래그 및 시스템 UI 설정
     */
    private void setFullscreen(boolean enabled) {

        // Enabling sets FLAG_FULLSCREEN and immersive-sticky flags on the decor view, hiding
        // status and navigation bars. Disabling clears only the window flag, and applies the flag
        // set to the outgoing custom view if one is present.
        Activity activity = ((BaseWebViewActivity) mContext);
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        if (enabled) {
            winParams.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            ((BaseWebViewActivity) mContext).getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        } else {
            winParams.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
            if (mCustomView != null) {
                mCustomView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            }
        }

        // The flag change lives in the local attributes copy until it is written back here.
        win.setAttributes(winParams);
    }

    public void setCameraImagePath(String cameraImagePath) {
        // Must be set before the camera returns; sendReceiveFileChooserToAPIOrWeb reads it when
        // the result intent is null.
        this.cameraImagePath = cameraImagePath;
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        // Whatever resources the page asked for, only video capture is ever granted. With camera
        // permission already held it is granted at once. Otherwise a listener on the activity
        // grants or denies after the permission result. Then the request is denied at once if a
        // rationale should be shown, or permission is asked for with request code 17.
        int rc = ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA);
        if (rc == PackageManager.PERMISSION_GRANTED) {
            request.grant(new String[]{PermissionRequest.RESOURCE_VIDEO_CAPTURE});
        } else {
            if (mContext instanceof BaseWebViewActivity) {
                ((BaseWebViewActivity) mContext).setCameraListener(new BaseWebViewActivity.CameraListener() {
                    @Override
                    public void invoke(boolean result) {
                        if (result) {
                            request.grant(new String[]{PermissionRequest.RESOURCE_VIDEO_CAPTURE});
                        } else {
                            request.deny();
                        }
                    }
                });
            }
            if (ActivityCompat.shouldShowRequestPermissionRationale(((BaseWebViewActivity) mContext),
                    Manifest.permission.CAMERA)) {
                request.deny();
            } else {
                ActivityCompat.requestPermissions(((BaseWebViewActivity) mContext), new String[]{Manifest.permission.CAMERA},
                        17);
            }
        }
    }

    public void setCameraVideoUri(Uri uri) {
        // Read by sendReceiveVideoFileChooserToWeb when the video result arrives without an
        // intent.
        this.cameraVideoUri = uri;
    }

    private boolean isGPSOn() {
        // Reports only the GPS provider; network-based location is not considered, and a missing
        // location service counts as off.
        LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return false;
        }

        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
        // Permission is requested only when neither fine nor coarse location is held, using
        // request code 14. The stored listener later allows the origin only if permission was
        // granted and GPS is on. With either permission already held, the answer depends on GPS
        // alone. The false argument keeps WebView from remembering the decision.
        int rc = ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION);
        int rc2 = ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION);
        if (rc != PackageManager.PERMISSION_GRANTED && rc2 != PackageManager.PERMISSION_GRANTED) {
            if (mContext instanceof BaseWebViewActivity) {
                ((BaseWebViewActivity) mContext).setGeolocationListener(new BaseWebViewActivity.GeoLocationListener() {
                    @Override
                    public void invoke(boolean result) {
                        callback.invoke(origin, result && isGPSOn(), false);
                    }
                });
            }
            ActivityCompat.requestPermissions((Activity) mContext,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION},
                    14);
        } else {
            callback.invoke(origin, isGPSOn(), false);
        }
    }


    @Override
    public boolean onJsAlert(WebView view,
                             String url,
                             String message,
                             final JsResult result) {
        // Cancels without UI when there is no context, the activity is finishing, or a
        // LoginActivity or WebViewActivity reports status "pause". Otherwise it shows a
        // non-cancelable dialog whose OK confirms. Always returns true, so WebView never shows its
        // own dialog.
        OShoppingLog.DEBUG_LOG(TAG, "onJsAlert");

        try {
            if (mContext == null) {
                result.cancel();
                return true;
            }
            if (mContext instanceof Activity) {
                if (((Activity) mContext).isFinishing()) {
                    result.cancel();
                    return true;
                }
            }
            if (mContext instanceof LoginActivity) {
                if ("pause".equals(((LoginActivity) mContext).getStatus())) {
                    result.cancel();
                    return true;
                }
            }
            if (mContext instanceof WebViewActivity) {
                if ("pause".equals(((WebViewActivity) mContext).getStatus())) {
                    result.cancel();
                    return true;
                }
            }

            // setCancelable(false) leaves the OK button as the only way to release the waiting
            // script.
            new AlertDialog.Builder(mContext)
                    .setTitle(mContext.getResources().getString(AppResources.string.alert_dialog_title))
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok,
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    result.confirm();
                                }
                            })
                    .setCancelable(false)
                    .create()
                    .show();
        } catch (Exception e) {
            OShoppingLog.e(TAG, "onJsAlert Exception", e);
            if (result != null) {
                result.cancel();
            }
        }
        return true;
    }

    @Override
    public boolean onJsConfirm(WebView view,
                               String url,
                               String message,
                               final JsResult result) {

        // Same guards as onJsAlert; the dialog adds a Cancel button, so the script receives true
        // on OK and false on Cancel.
        try {
            if (mContext == null) {
                result.cancel();
                return true;
            }
            if (mContext instanceof Activity) {
                if (((Activity) mContext).isFinishing()) {
                    result.cancel();
                    return true;
                }
            }
            if (mContext instanceof LoginActivity) {
                if ("pause".equals(((LoginActivity) mContext).getStatus())) {
                    result.cancel();
                    return true;
                }
            }
            if (mContext instanceof WebViewActivity) {
                if ("pause".equals(((WebViewActivity) mContext).getStatus())) {
                    result.cancel();
                    return true;
                }
            }

            // The title comes from app resources, and the page message is shown as given.
            new AlertDialog.Builder(mContext)
                    .setTitle(mContext.getResources().getString(AppResources.string.alert_dialog_title))
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok,
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    result.confirm();
                                }
                            }).setNegativeButton(android.R.string.cancel,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            result.cancel();
                        }
                    })
                    .setCancelable(false)
                    .create()
                    .show();
        } catch (Exception e) {
            OShoppingLog.e(TAG, "onJsAlert Exception", e);
            if (result != null) {
                result.cancel();
            }
        }
        return true;
    }


    private void setWebViewDialogTitle(PopupWebViewDialog dialog, String url) {
        // Payment popup paths starting with either payment prefix get the order-payment title. Any
        // URL then has its title shown or hidden through checkHideHeader.
        Uri uri = Uri.parse(url);
        if (uri != null) {
            String path = uri.getPath();
            if (path != null && (path.startsWith(WebUrlConstants.WEB_URL_ORDER_PAYMENT_POLARIS_POPUP) || path.startsWith(WebUrlConstants.WEB_URL_ORDER_PAYMENT_ILK_POPUP))) {
                dialog.setTitle(mContext.getString(AppResources.string.order_payment));
            }
            // 타이틀 표시 여부 처리
            if (checkHideHeader(url)) {
                dialog.hideTitle();
            } else {
                dialog.showTitle();
            }
        }
    }

    public boolean getFullScreenFlag() {
        // True only while a custom view is full screen.
        return mFullScreenFlag;
    }

    public boolean getIsGalleryMultiple() {
        // Reflects the most recent onShowFileChooser call.
        return mIsGalleryMultiple;
    }

    public void showImageCrop(Uri uri, boolean camera, String cropRate,
                              ImageCropDialogFragment.ImageEditListener listener) {
        if (mContext == null) {
            return;
        }
        // The stored context may be a wrapper, so the activity is resolved first.
        Context context = ConvertUtil.getActivityContext(mContext);
        if (context instanceof FragmentActivity) {
            FragmentManager fm = ((FragmentActivity) context).getSupportFragmentManager();
            if (imageEditorDialog != null) {
                if (imageEditorDialog.isAdded()) {

                }
            } else {
                isShowEditorDialog = true;
                imageEditorDialog = ImageCropDialogFragment.Companion.newBuilder()
                        .setImages(Collections.singletonList(uri), camera)
                        .setListener(listener)
                        .setCropRate(cropRate)
                        .build();
                if (imageEditorDialog != null) {
                    imageEditorDialog.show(fm);
                }
            }
        }
    }

    private void showCrop(Uri uri, Boolean isCamera, ImageChooserHolder holder) {
        // The holder's path is passed as the crop rate. The crop listeners decide how the chooser
        // request ends: a cropped file goes to the holder's listener, while cancel and crop both
        // answer the page callback with null.
        if (holder == null) {
            return;
        }
        showImageCrop(uri, isCamera, holder.getPath(),
                new ImageCropDialogFragment.ImageEditListener() {
                    @Override
                    public void onCrop(@NonNull File image) {
                        // The cropped file reaches the app only through the holder's listener; the
                        // page's pending callback is then cancelled.
                        if (holder.getListener() != null) {
                            holder.getListener().invokeFile(image);
                        }
                        //editor 가 열려 있으면 닫음
                        if (imageEditorDialog != null) {
                            closeImageEditorDialog();
                        }
                        clearFilePathCallback();
                    }

                    @Override
                    public void onCancel() {
                        //editor 가 열려 있으면 닫음
                        if (imageEditorDialog != null) {
                            closeImageEditorDialog();
                        }
                        // Cancelling also clears the activity's chooser flag, which onCrop leaves
                        // set.
                        clearFilePathCallback();
                        clearImageChooserFlag();
                    }

                    @Override
                    public void onChangeImage(boolean camera) {
                        // editor 를 닫고 이미지 선택 다시 진행
                        closeImageEditorDialog();
                        // The page callback stays pending while the activity restarts
                        // pick-and-crop, using camera or gallery per the flag.
                        Context activity = ConvertUtil.getActivityContext(mContext);
                        if (activity instanceof BaseWebViewActivity) {
                            ((BaseWebViewActivity) activity).showImagePickAndCrop(camera);
                        }
                    }
                });
    }

    private void closeImageEditorDialog() {
        // Requires an open editor. Nulling it afterwards lets showImageCrop open a new one.
        isShowEditorDialog = false;
        imageEditorDialog.dismiss();
        imageEditorDialog = null;
    }

    private void clearImageChooserFlag() {
        // Delegates to the activity only when the context resolves to BaseWebViewActivity; other
        // hosts are left alone.
        Context activity = ConvertUtil.getActivityContext(mContext);
        if (activity instanceof BaseWebViewActivity) {
            ((BaseWebViewActivity) activity).clearImageChooserFlag();
        }
    }
}
