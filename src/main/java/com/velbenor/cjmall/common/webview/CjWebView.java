/*
 * WebView set up at construction with JavaScript, file access, wide viewport, a combined user
 * agent and its own CjWebViewClient. Its chrome client shows JavaScript alerts and confirms as
 * native dialogs. It also watches page titles for a LoginOK marker, parses that marker to save the
 * user, broadcasts a login action, updates the UDID and requests the push config. Scroll and touch
 * events go to optional listeners, and the last scroll delta is kept. setUploadMessage resolves a
 * picked or captured image through MediaStore, resizes it and passes its content URI to the
 * pending upload callback.
 */
package com.velbenor.cjmall.common.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.MotionEvent;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.velbenor.R;
import com.velbenor.cjmall.common.manager.APIResManager;
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference;
import com.velbenor.cjmall.common.utils.PermissionUtil;
import com.velbenor.cjmall.login.model.UserData;
import com.velbenor.cjmall.login.sharedPreference.LoginSharedPreference;
import com.velbenor.cjmall.setting.task.PushServerApiTask;
import com.velbenor.common.util.OShoppingLog;
import com.velbenor.commons.udid.UDIDManager;
import com.velbenor.commons.utils.ImageUtil;
import com.velbenor.commons.utils.UnitUtil;

import java.io.File;

public class CjWebView extends WebView {

    public static final String TAG = CjWebView.class.getSimpleName();

    /**
     * Created in settingOption and returned by getWebViewClient_2, so callers reach the concrete
     * client type.
     */
    private CjWebViewClient mWebviewClient;

    //스크롤 이벤트 리스너 콜백
    private OnScrollChangedEventListener mScrollChangedListener = null;
    private OnTouchEventListener mTouchEventListener = null;
    /**
     * Vertical change of the most recent scroll, positive when moving toward the bottom; -1 until
     * the first scroll.
     */
    private int iSscrollY = -1;

    /**
     * Pending file upload callback. setUploadMessage does nothing while it is null and clears it
     * after delivering a value.
     */
    private ValueCallback<Uri> mUploadMessage;

    /**
     * Assigned in each constructor before settingOption runs, because settingOption reads it for
     * the client, the user agent and the dialogs.
     */
    private Context mContext;

    public CjWebView(Context context) {
        super(context);
        mContext = context;
        settingOption();

    }

    public CjWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        settingOption();
    }

    public interface OnScrollChangedEventListener {
        void onScrollChanged2(int l, int t, int oldl, int oldt);
    }

    public interface OnTouchEventListener {
        boolean onTouchEvent(MotionEvent event);
    }

    public void setScrollEvenetListener(OnScrollChangedEventListener mScrollChangedListener) {
        this.mScrollChangedListener = mScrollChangedListener;
    }

    public void setTouchEventListener(OnTouchEventListener touchEventListener) {
        this.mTouchEventListener = touchEventListener;
    }

    public int getIsscrolly() {
        return iSscrollY;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        iSscrollY = (t - oldt);
        if (mScrollChangedListener != null) {
            mScrollChangedListener.onScrollChanged2(l, t, oldl, oldt);
        }
    }

    /**
     * 웹뷰 옵션 설정
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void settingOption() {
        mWebviewClient = new CjWebViewClient(mContext);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setAllowFileAccess(true);
        getSettings().setUseWideViewPort(true);

        getSettings().setPluginState(WebSettings.PluginState.ON);

        // Pins the text zoom at 100 percent, only on API levels above KitKat.
        if (Build.VERSION_CODES.KITKAT < Build.VERSION.SDK_INT) {
            getSettings().setTextZoom(100);
        }

        getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

        // The custom agent is appended after the default one, separated by a space, so the server
        // receives both. This step is skipped when the context is null.
        if (null != mContext) {
            String defaultUserAgent = getSettings().getUserAgentString();
            String customUserAgent = UnitUtil.getUserAgent(mContext);
            getSettings().setUserAgentString(
                    defaultUserAgent + " " + customUserAgent);
            OShoppingLog.DEBUG_LOG(TAG, "user-agent :" + getSettings().getUserAgentString());
        }
        // Focus is requested so that form fields in the page can take keyboard input.
        requestFocus();
        setFocusable(true);
        setFocusableInTouchMode(true);

        setWebViewClient(mWebviewClient);
        setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                if (mContext == null) {
                    result.cancel();
                } else if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
                    result.cancel();
                } else {
                    new AlertDialog.Builder(mContext)
                            .setTitle(mContext.getResources().getString(R.string.alert))
                            .setMessage(message)
                            .setPositiveButton(android.R.string.ok, new AlertDialog.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    result.confirm();
                                }
                            })
                            .setCancelable(false)
                            .create()
                            .show();
                }

                return true;
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
                if (mContext == null) {
                    result.cancel();
                } else if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
                    result.cancel();
                } else {
                    new AlertDialog.Builder(mContext)
                            .setTitle(mContext.getResources().getString(R.string.alert))
                            .setMessage(message)
                            .setPositiveButton(android.R.string.ok, new AlertDialog.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    result.confirm();
                                }
                            })
                            .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    result.cancel();
                                }
                            })
                            .setCancelable(false)
                            .create()
                            .show();

                }
                return true;
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                OShoppingLog.DEBUG_LOG("CJMALL_V5", "onReceivedTitle() title : " + title);

                // Login is taken only when the current title starts with LoginOK and
                // PermissionUtil accepts the page URL. The title comes from view.getTitle(), not
                // from the callback argument.
                if (view.getTitle().startsWith("LoginOK") && PermissionUtil.verifyDomainPermissions(mContext, view.getUrl())) {
                    // 웹뷰 쪽에서 로그인성공 상태 받음, 화면 처리
                    // 유저 접속 성공
                    // 값 가져오기 String[0] = "LoginOK", String[1] = BASE64 인코딩된 userId, String[2] = custNo
                    OShoppingLog.d(TAG, "[WebView] 로그인 성공");

                    // Splits on the pipe character; a title such as LoginOK|id|custNo|Y yields
                    // four parts, with the fourth read as the staff marker.
                    String[] callbackStringSplited = view.getTitle().split("\\|");

                    String custNo = callbackStringSplited[2];
                    UserData userData = new UserData();
                    userData.setCustNo(custNo);

                    // The decoded bytes become a String in the platform default charset.
                    String userId = new String(Base64.decode(callbackStringSplited[1], Base64.DEFAULT));
                    userData.setUserID(userId);
                    OShoppingLog.d("CJMALL_V5", "[WebView] userData = " + userData.getUserID());
                    // callbackStringSplited.length > 3 인때만 임직원 정보 가져온다.
                    if (callbackStringSplited.length > 3) {
                        // Exactly Y gives 1 and any other fourth part gives 0. With only three
                        // parts the staff value is left at the UserData default.
                        userData.setCustTypeStaff(callbackStringSplited[3].compareTo("Y") == 0 ? 1 : 0);
                    }
                    // 로그인 정보 로컬 저장
                    LoginSharedPreference.setIsLogin(mContext, true);
                    LoginSharedPreference.setLoginUserData(mContext, userData);
                    Intent intent = new Intent("com.cjoshpping.cjmall.ACTION_LOGIN");
                    mContext.sendBroadcast(intent);

                    // UDID 에 custNo 설정
                    UDIDManager udidManager = new UDIDManager(mContext);
                    udidManager.updateCustNo(custNo);

                    // Afterwards, back navigation cannot return to pages loaded before the login.
                    view.clearHistory(); // 로그인 히스토리 클리어 하기 위해 추가함

                    // 로그인 되었을때 푸시 서버에 config 요청
                    try{
                        // This runs after the login is saved and inside the try, so a failure
                        // while building or starting the push task is only logged and does not
                        // undo the login.
                        String requestUrl = APIResManager.getPushUrl(100004);
                        PushServerApiTask mPushServerApiTask = new PushServerApiTask(mContext, null, requestUrl);

                        mPushServerApiTask.setCallPushServerCommand("config");
                        mPushServerApiTask.execute(CommonSharedPreference.getUsePush(mContext));

                    }catch (Exception e){
                        OShoppingLog.DEBUG_LOG(TAG, "onReceivedTitle() mPushServerApiTask config set udid Exception : " +e.getMessage());
                    }
                }
            }

            // Overrides the older three-argument console callback of WebChromeClient and only logs
            // the message.
            public void onConsoleMessage(String message, int lineNumber, String sourceID) {
                OShoppingLog.DEBUG_LOG(TAG, " console message : " + message + " -- From line " + lineNumber + " of " + sourceID);
            }
        });
        setScrollBarStyle(SCROLLBARS_INSIDE_OVERLAY);

        setDrawingCacheQuality(WebView.DRAWING_CACHE_QUALITY_LOW);
    }

    // 실제 이미지 URI 처리
    public void setUploadMessage(int requestCode, int resultCode, Intent intent) {
        if (null != mUploadMessage) {
            try {
                Uri result = null;

                if (null != intent && Activity.RESULT_OK == resultCode) {
                    result = intent.getData();
                }

                if (null == result) {
                    result = getLastCaptureImageUri();
                } else {
                    result = getCaptureImageUri(result.toString());
                }

                result = resizeBitmapUri(result.getPath());

                OShoppingLog.d(TAG, "setUploadMessage() uri : " + result);
                // Delivers the resized image's content URI, which is null when the resize or the
                // lookup found nothing. Clearing the callback afterwards makes a second call do
                // nothing.
                mUploadMessage.onReceiveValue(result);
                mUploadMessage = null;

            } catch (Exception e) {
                OShoppingLog.e(TAG, "setUploadMessage() exception : " + e.getMessage());
            }
        }
    }

    // 해당 경로의 이미지를 리사이즈 후 uri 반환
    private Uri resizeBitmapUri(String filePath) {
        Uri result = null;
        try {
            // 경로를 넘겨줘서 리사이즈 후 해당 파일을 반환
            File resizeFile = ImageUtil.getResizeBitmapFile(mContext, filePath);

            // 리사이즈된 이미지를 디바이스에 notify해줌
            if (null != resizeFile) {
                Intent mediaScanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(resizeFile));
                mContext.sendBroadcast(mediaScanIntent);
            }


            // 생성된 파일에서 uri 가져옴
            if (null != resizeFile) {
                result = getLastCaptureImageMediaUri(resizeFile.getPath());
            }

        } catch (Exception e) {
            OShoppingLog.e(TAG, "resizeBitmapUri() : " + e.getMessage());
        }

        return result;
    }

    // 실제 경로 URI 가져오기
    private Uri getLastCaptureImageMediaUri(String filePath) {

        Uri result = null;
        final String[] IMAGE_PROJECTION = new String[]{
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media._ID
        };

        try {

            Cursor cursorImages = mContext.getContentResolver().query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, IMAGE_PROJECTION,
                    MediaStore.Images.Media.DATA + "=?", new String[]{filePath}, null);

            if (null != cursorImages) {
                if (cursorImages.moveToLast()) {
                    int mediaId = cursorImages.getInt(1);
                    result = Uri.parse("content://media/external/images/media/" + mediaId);
                    cursorImages.close();
                }
            }
        } catch (Exception e) {
            OShoppingLog.e(TAG, "getLastCaptureImageMediaUri() : " + e.getMessage());
        }

        return result;
    }

    private Uri getCaptureImageUri(String tmpUri) {
        Uri result = null;
        final String[] IMAGE_PROJECTION = new String[]{
                MediaStore.Images.Media.DATA,
        };

        // Takes the text after the last slash as the media id, so a URI ending in /images/media/42
        // gives 42.
        String id = tmpUri.substring(tmpUri.lastIndexOf("/") + 1);

        try {

            Cursor cursorImages = mContext.getContentResolver().query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, IMAGE_PROJECTION,
                    MediaStore.Images.Media._ID + "=?", new String[]{id}, null);

            if (null != cursorImages) {
                if (cursorImages.moveToLast()) {
                    String strImgPath = cursorImages.getString(0);
                    // The file path is parsed into a Uri rather than a content URI, so its
                    // getPath() later yields the path that resizeBitmapUri needs.
                    result = Uri.parse(strImgPath);
                    cursorImages.close();
                }
            }
        } catch (Exception e) {
            OShoppingLog.e(TAG, "getCaptureImageUri() : " + e.getMessage());
        }

        return result;
    }

    /**
     * Queries every external image with no sort order and takes the last row as the newest
     * capture. Returns null when the store has no images or the query fails.
     */
    private Uri getLastCaptureImageUri() {
        Uri result = null;
        final String[] IMAGE_PROJECTION = new String[]{
                MediaStore.Images.Media.DATA,
        };

        try {
            Cursor cursorImages = mContext.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    IMAGE_PROJECTION, null, null, null);

            if (null != cursorImages) {
                if (cursorImages.moveToLast()) {
                    String strImgPath = cursorImages.getString(0);

                    result = Uri.parse(strImgPath);
                    cursorImages.close();
                }
            }
        } catch (Exception e) {
            OShoppingLog.e(TAG, "getLastCaptureImageUri() : " + e.getMessage());
        }

        return result;
    }

    /**
     * Gives the client created in settingOption as its concrete type.
     */
    public CjWebViewClient getWebViewClient_2() {
        return mWebviewClient;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mTouchEventListener != null) {
            mTouchEventListener.onTouchEvent(event);

            switch(event.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    // 포커스가 없으면 다시 요청
                    if(!hasFocus()){
                        requestFocus();
                    }

                    break;
                }
                case MotionEvent.ACTION_UP: {
                    if(!hasFocus()){
                        requestFocus();
                    }

                    break;
                }
            }

        }

        return super.onTouchEvent(event);
    }
}
