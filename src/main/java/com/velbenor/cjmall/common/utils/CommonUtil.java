/*
 * Static helpers used across the app. They rewrite URLs and query strings, decide how prices and
 * price units are shown, compare times against a server-corrected clock, measure and configure the
 * window and system bars, and read the JSON messages exchanged with web pages. Most methods catch
 * their own exceptions, log them and return a fallback value such as null, "", 0, -1, false or the
 * input. Price display starts in getPriceUIType, which checks item-type prefixes from remote
 * config through isCellPhoneItemTypeCode and isRentalItemTypeCode and then price strings through
 * isPriceEmpty. Every "is it today/past/tomorrow" check starts from getFixedTimeMillisWithServer.
 * The query rewriters share replaceUriParameter, and the interface readers expect objects with a
 * top-level callbackName and a data object.
 */
package com.velbenor.cjmall.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.display.DisplayManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.ContextThemeWrapper;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.ralnomex.ecomm.common.util.Utils;
import com.velbenor.R;
import com.velbenor.cjmall.CJmallApplication;
import com.velbenor.cjmall.common.activity.BaseActivity;
import com.velbenor.cjmall.common.network.UrlHostConstants;
import com.velbenor.cjmall.common.network.WebUrlConstants;
import com.velbenor.cjmall.common.network.WebUrlManager;
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference;
import com.velbenor.cjmall.common.view.webview.BaseWebView;
import com.velbenor.cjmall.module.model.ItemPriceInfo;
import com.velbenor.cjmall.remoteconfig.RemoteConfigSharedPreference;
import com.velbenor.cjmall.remoteconfig.model.ItemTypeCode;
import com.velbenor.common.util.OShoppingLog;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import inappevent.InAppMessageManager;

import retrofit2.Response;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no instance state, and nearly every member is static. isInExpandedAreaRange is the one
 * method that needs an instance to be called.
 */
public class CommonUtil {

    /**
     * Log tag passed to every error and debug log call in this class.
     */
    private static final String TAG = CommonUtil.class.getSimpleName();

    public static final int HUNDRED_PERCENT = 100;
    public static final int MILLESECONDS_TO_SECOND = 1000;
    /**
     * Gives 86,400,000 ms per day, which still fits in an int. addDateForTimeMillis widens to long
     * before multiplying, so large day counts do not overflow.
     */
    public static final int MILLESECONDS_TO_DAY = 1000*60*60*24;

    /**
     * Full countdown pattern returned by getTimeFormat. DAY_FORMAT is the fixed output pattern of
     * addDate.
     */
    public static final String ONESECOND_FORMAT = "HH:mm:ss";
    public static final String DAY_FORMAT = "yyyyMMdd";
    /**
     * The literal "0". isEmpty treats it as empty, the string getPriceUnit defaults an empty flag
     * to it, and needToUpdate uses it as the default lower bound.
     */
    public static final String NUMBER_ZERO = "0";

    /**
     * Callback with no arguments and no result, run by safeAction.
     */
    public interface Action {
        void call();
    }

    /**
     * 가격표기 enum (가격정보노출관련)
     */
    public enum PriceUIType {
        NONE,               // 가격 없음
        NORMAL,             // 일반(이통사 아닌 + 렌탈아닌)
        RENTAL,             // 렌탈
        COUNSEL,            // 상담
        CELLPHONE           // 이통사
    }

    /**
     * 문자열 URL Encoding
     * 특정한 문자셋을 지정하지 않으면 기본값으로 UTF-8을 사용한다.
     *
     * @param value
     */
    public static String getEncodedString(String value) {
        // URLEncoder uses form encoding, so "a b&c" becomes "a+b%26c", with the space turned into
        // '+' rather than %20.
        return getEncodedString(value, "utf-8");
    }

    /**
     * 문자열 URL Encoding
     *
     * @param value
     * @param charset
     */
    public static String getEncodedString(String value, String charset) {
        // Starts as the input so that an unknown charset returns the original text unencoded. A
        // null value makes URLEncoder throw, the generic catch handles it, and null is returned.
        String retValue = value;

        try {
            retValue = URLEncoder.encode(value, charset);
        } catch (UnsupportedEncodingException e) {
            OShoppingLog.e(TAG, "getEncodedString() UnsupportedEncodingException : " + e.getMessage());
        } catch (Exception e) {
            OShoppingLog.e(TAG, "getEncodedString() Exception : " + e.getMessage());
        }

        return retValue;
    }

    /**
     * Exception 처리를 이와 같이 한다.
     * 디버그 모드에서는 Exception 을 잡지 않는다.
     *
     * @param action
     */
    public static void safeAction(Action action) {
        // In debug mode exceptions propagate and crash visibly. In release mode any Throwable,
        // Errors included, is logged and swallowed, so the caller cannot tell whether the action
        // finished.
        if (DebugUtil.getMetaUseDebugMode(CJmallApplication.getInstance())) {
            action.call();

        } else {
            try {
                action.call();
            } catch (Throwable e) {
                OShoppingLog.e(TAG, "safeAction() Exception", e);
            }
        }
    }

    /**
     * getApplicationInfo throws NameNotFoundException for a package it cannot find, and every
     * exception here maps to false.
     */
    public static boolean isInstalledlApplication(Context context, String packageName) {
        try {
            context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Activity 종료
     *
     * @param context
     */
    public static void closeApplication(Context context) {
        // A null context does nothing.
        if (context == null) {
            return;
        }

        try {
            // Non-Activity contexts are ignored without logging, because finishAffinity needs an
            // Activity.
            if (context instanceof Activity) {
                InAppMessageManager.Companion.getInstance().clear(context);
                // finishAffinity closes this activity and the activities below it in the task that
                // share its affinity. The in-app message clear runs first, so it still gets a live
                // activity.
                ActivityCompat.finishAffinity((Activity)context);
            }
        } catch (Exception e) {
            OShoppingLog.e(TAG, "closeApplication", e);
            // Fallback when clearing or finishing throws: the main activity is opened with the
            // finish_activity extra set to true instead.
            NavigationUtil.gotoMainActivity(context, new Intent().putExtra("finish_activity", true));
        }
    }

    /**
     * 상태바를 투명하게 하고, 하단 내비게이션 영역만큼 view 에 padding 을 준다.
     *
     * @param window
     * @param view
     * @param isLightStatusBar
     */
    public static void setStatusBarTransparent(Window window, View view, boolean isLightStatusBar) {
        // A portrait orientation sends the navigation padding to the bottom edge in
        // setNavigationViewPadding.
        setStatusBarTransparent(window, view, isLightStatusBar, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * 상태바를 투명하게 하고, 화면 방향에 따라 내비게이션 영역만큼 view 에 padding 을 준다.
     *
     * @param window
     * @param view
     * @param isLightStatusBar 상태바 아이콘을 어두운 색으로 표시할지 여부
     * @param orientation      화면 방향 (ActivityInfo.SCREEN_ORIENTATION_*)
     */
    public static void setStatusBarTransparent(Window window, View view, boolean isLightStatusBar, int orientation) {
        // Both arguments are required, and a missing one leaves the window untouched.
        if (window == null || view == null) {
            return;
        }

        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the window paint the bar areas, so the
        // transparent status bar color set below takes effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // On API 30+ the content is laid out edge to edge with setDecorFitsSystemWindows(false).
        // Older versions get the same effect for the status bar through FLAG_TRANSLUCENT_STATUS.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        // The listener runs on each insets dispatch, so showing or hiding the keyboard re-applies
        // the padding. It returns the insets unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(view, (insetsView, insets) -> {
            int padding;
            // The keyboard takes priority: a visible 800 px IME gives 800 px of padding, replacing
            // the navigation bar height rather than adding to it.
            if (insets.isVisible(WindowInsetsCompat.Type.ime())) {
                // 키보드가 올라와 있으면 키보드 높이만큼
                padding = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom;
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // On API 30+ with no keyboard, the height comes from the system
                // navigation_bar_height dimension through the application context, not from the
                // live insets. Below API 30 the padding is 0.
                padding = getDisplayBottomNavigatoinHeight(CJmallApplication.getInstance());
            } else {
                padding = 0;
            }
            // setNavigationViewPadding overwrites all four padding values, so any padding set on
            // this view elsewhere is lost.
            setNavigationViewPadding(orientation, insetsView, padding);
            return insets;
        });

        // The status bar color is set to the app's transparent color resource, and the
        // edge-to-edge layout above lets content show through.
        Utils.setStatusBarColor(window, ContextCompat.getColor(CJmallApplication.getInstance(), R.color.transparent));

        View decorView = window.getDecorView();
        if (decorView != null) {
            // The icon appearance is posted to the UI thread queue, so it is applied after the
            // flag and layout changes above have been made.
            decorView.post(() -> {
                if (decorView == null) {
                    return;
                }
                // setAppearanceLightStatusBars(true) draws dark status bar icons, meant for light
                // content behind them. false draws light icons.
                new WindowInsetsControllerCompat(window, decorView).setAppearanceLightStatusBars(isLightStatusBar);
            });
        }
    }

    /**
     * 화면 방향에 따라 내비게이션 영역이 위치하는 쪽에 padding 을 준다.
     *
     * @param orientation
     * @param view
     * @param padding
     */
    private static void setNavigationViewPadding(int orientation, View view, int padding) {
        // A null view is ignored, since the insets listener may call this with whatever view it
        // was registered on.
        if (view == null) {
            return;
        }

        // The padding goes only on the edge that matches the orientation. Landscape pads the
        // right, reverse landscape the left, reverse portrait the top, and every other value,
        // portrait and unspecified included, pads the bottom.
        switch (orientation) {
            case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
                // The other three sides are set to 0, not kept, so this call owns the view's
                // padding.
                view.setPadding(0, 0, padding, 0);
                break;
            case ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE:
                view.setPadding(padding, 0, 0, 0);
                break;
            case ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT:
                view.setPadding(0, padding, 0, 0);
                break;
            default:
                view.setPadding(0, 0, 0, padding);
                break;
        }
    }

    /**
     * 상태바와 내비게이션바를 숨기고 전체 화면으로 표시한다.
     *
     * @param window
     */
    public static void setFullScreen(Window window) {
        // The window must not be null, as it is used without a check. The SDK level is read once
        // and reused for both branches.
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.P) {
            // On API 28+ SHORT_EDGES lets content extend into a display cutout on the short edges,
            // so a hidden status bar does not leave a black notch band.
            window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }

        if (sdkInt >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false);
            WindowInsetsController insetsController = window.getInsetsController();
            if (insetsController != null) {
                // Both bars are hidden together. BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE lets a
                // swipe bring them back briefly, after which they hide again without app code.
                insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            }
        } else {
            // immersive sticky + fullscreen + hide navigation 조합
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            // Below API 30 the legacy flags give sticky immersive mode, with content laid out
            // behind the status and navigation bars. The translucent status flag keeps the status
            // area see-through when it reappears.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Activity 테마에 windowIsTranslucent 속성이 설정되어 있는지 여부를 가져온다.
     * @param context
     * @return
     */
    public static boolean isTranslucentActivity(Context context) {
        // Stays false when the theme lacks windowIsTranslucent or when reading the attribute
        // fails.
        boolean retValue = false;
        try {
            // The one-element attribute array is why index 0 is read below.
            TypedArray ta = context.getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowIsTranslucent});
            retValue = ta.getBoolean(0, false);
            // The TypedArray is recycled right after use, as the framework requires for styled
            // attribute arrays.
            ta.recycle();
        } catch (Exception e) {
            OShoppingLog.e(TAG, "isTranslucentActivity", e);
        }
        return retValue;
    }

    /**
     * 단말 화면크기 얻기
     *
     * @param context
     * @return int
     */
    public static int getWindowbaseWidth(Context context) {
        // The context must be an Activity, or the cast throws ClassCastException to the caller.
        // Display.getSize reports the app-usable size for the current rotation, which can be
        // smaller than the real panel.
        Point size = new Point();
        ((Activity) context).getWindowManager().getDefaultDisplay().getSize(size);

        return size.x;
    }

    /**
     * 단말 화면 크기 가져오기
     *
     * @param context
     * @return int
     */
    public static int getWindowbaseHeight(Context context) {
        // Same Activity requirement and usable-size meaning as getWindowbaseWidth, but returns the
        // height.
        Point size = new Point();
        ((Activity) context).getWindowManager().getDefaultDisplay().getSize(size);

        return size.y;
    }

    /**
     * 디바이스 전체 높이값
     * @param context
     */
    public static int getDisplayHeight(Context context) {
        // Uses the app-usable display metrics of whichever Activity can be reached from the
        // context.
        DisplayMetrics dm = new DisplayMetrics();
        // Activity is checked first because Activity is itself a ContextThemeWrapper. In the last
        // branch its base context is not an Activity, so it would fall through and return 0.
        if (context instanceof Activity) {
            ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        } else if (context instanceof ViewComponentManager.FragmentContextWrapper) {
            // 일반적인 context로는 디바이스 화면높이를 알 수 없으므로 Activity 를 찾는다.
            Context baseContext = FragmentComponentManager.findActivity(context);
            // A Hilt fragment wrapper is resolved to its host Activity through findActivity. If
            // that yields no Activity, the metrics stay unset.
            if (baseContext instanceof Activity) {
                ((Activity) baseContext).getWindowManager().getDefaultDisplay().getMetrics(dm);
            }
        } else if (context instanceof ContextThemeWrapper) {
            // 일반적인 context로는 디바이스 화면높이를 알 수 없으므로 base context 를 사용한다.
            Context baseContext = ((ContextThemeWrapper)context).getBaseContext();
            // Only one level of wrapping is unwrapped. A theme wrapper around another wrapper
            // around an Activity does not match and gives 0.
            if (baseContext instanceof Activity) {
                ((Activity) baseContext).getWindowManager().getDefaultDisplay().getMetrics(dm);
            }
        }
        // Any context that matched no branch, such as the Application, leaves the metrics zeroed,
        // so 0 is returned.
        return dm.heightPixels;
    }

    /**
     * 디바이스 전체 높이값
     * @param context
     */
    public static int getRealDisplayHeight(Context context) {
        // Real metrics include the areas under the status and navigation bars, unlike
        // getDisplayHeight. Non-Activity contexts return 0.
        DisplayMetrics dm = new DisplayMetrics();

        if (context instanceof Activity) {

            // API 30+ reads the display through Activity.getDisplay. Older versions go through the
            // window manager's default display.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                ((Activity) context).getDisplay().getRealMetrics(dm);
            } else {
                ((Activity) context).getWindowManager().getDefaultDisplay().getRealMetrics(dm);
            }
        }
        return dm.heightPixels;
    }

    /**
     * decorView height
     * @param activity
     */
    public static int getRealDecorViewHeight(Activity activity) {
        // Returns 0 when there is no activity.
        if(activity == null) return 0;

        // 실제 화면
        View decorView = activity.getWindow().getDecorView();
        Rect rect = new Rect();
        // The visible display frame is the part of the window not covered by system windows, so a
        // shown keyboard makes it shorter.
        decorView.getWindowVisibleDisplayFrame(rect);

        // The nominal status bar height is always subtracted. A frame from 80 to 2200 px (2120
        // high) with an 80 px status bar gives 2040.
        return rect.height() - getDisplayTopNavigatoinHeight(activity);
    }

    /**
     * 디바이스 전체 화면 크기를 얻어온다.
     * @param context
     * @return
     */
    public static int getDisplayWidth(Context context) {
        // Non-Activity contexts leave the metrics zeroed and return 0.
        DisplayMetrics dm = new DisplayMetrics();
        if (context instanceof Activity) {
            ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        }
        return dm.widthPixels;
    }

    public static float getDisplayWidthDpi(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        if (context instanceof Activity) {
            ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        }

        // Pixels divided by density give the width in dp, so 1080 px at density 3.0 is 360 dp. For
        // a non-Activity context both fields stay 0, and the float division gives NaN.
        float widthDpi = displayMetrics.widthPixels / displayMetrics.density;
        return widthDpi;
    }

    /**
     * Activit의 상태바 높이를 얻어온다.
     * @param context
     * @return
     */
    public static int getDisplayTopNavigatoinHeight(Context context) {
        // Returns 0 for a null context or when the resource is absent.
        int height = 0;
        if (context != null) {
            // Looks up the framework's status_bar_height dimension by name. This is the configured
            // size, not whether a status bar is currently shown. An id of 0 means the lookup
            // failed.
            int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                height = context.getResources().getDimensionPixelSize(resourceId);
            }
        }
        return height;
    }

    /**
     * Activit의 네비게이션바 높이를 얻어온다.
     * @param context
     * @return
     */
    public static int getDisplayBottomNavigatoinHeight(Context context) {
        // Same lookup pattern as the status bar version, using the framework's
        // navigation_bar_height dimension.
        int height = 0;
        if (context != null) {
            int id = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
            if (id > 0) {
                height = context.getResources().getDimensionPixelSize(id);
            }
        }
        return height;
    }

    /**
     * 현재 Visible 상태인 상단바의 높이값을 얻어온다.
     * @return
     */
    public static int getCurrentVisibleTopNavigationHeight() {
        int visibleHeight = 0;
        // Uses the activity the application reports as topmost, so the result depends on which
        // screen is in front, not on any caller context.
        Activity activity = CJmallApplication.getInstance().getTopActivity();
        if (activity != null) {
            Rect rectangle = new Rect();
            Window window = activity.getWindow();
            //윈도우의 보이는 영역의 좌표가 rectangle에 담김.
            window.getDecorView().getWindowVisibleDisplayFrame(rectangle);
            // The top of the visible frame is where unobscured content starts. It is typically 0
            // when the status bar is hidden, which is how "currently visible" is measured.
            visibleHeight = rectangle.top;
        } else {
            // Activity 가 없으면 상태바 높이를 사용한다. (정확하지 않을 수 있다.)
            visibleHeight = getDisplayTopNavigatoinHeight(CJmallApplication.getInstance());
        }

        return visibleHeight;
    }

    /**
     * 앵커뷰의 하단이 상단바를 제외한 화면 높이의 75% 지점을 넘지 않는지 여부
     * @param context
     * @param anchorView
     * @return
     */
    public Boolean isInExpandedAreaRange (Context context, View anchorView) {
        // The anchor is judged against the area below the visible top bar.
        int height = getDisplayHeight(context);
        int topHeight = getCurrentVisibleTopNavigationHeight();

        // The float cast comes before dividing, so /4 does not truncate. With height 2000 and top
        // 100: 1900/4*3 + 100 = 1525.
        float anchorTopTertile = (float) (height - topHeight) / 4 * 3 + topHeight;

        // 앵커뷰의 절대 좌표값을 구한다.
        int[] position = new int[2];
        // Screen coordinates are used so that scrolling parents are accounted for. position[1] is
        // the y of the anchor's top edge.
        anchorView.getLocationOnScreen(position);

        // 밑면의 절대 좌표값이 화면 높이의 75%를 넘지 않아야함
        int bottom = position[1] + anchorView.getHeight();

        // The limit is inclusive. With the 1525 limit, an anchor at y=1200 that is 300 high ends
        // at 1500 and returns true, while one ending at 1526 returns false.
        if (bottom <= anchorTopTertile) {
            return true;
        }
        return false;
    }

    /**
     * 시작 날짜에 일 수를 더한다.
     *
     * @param startDate  시작 날짜
     * @param returnFormat 시작 날짜 포맷
     * @param day  가감연산할 일 수
     * @return 연산된 후의 날짜(yyyyMMdd)
     */
    public static String addDate(String startDate, String returnFormat, String day) {
        // A day count is required, and empty returns null. A non-numeric or decimal count throws
        // inside the try and also returns null.
        if (TextUtils.isEmpty(day)) {
            return null;
        }

        String retValue = null;
        try {
            Calendar calendar;
            // An empty start date means now. Otherwise the start is parsed using returnFormat,
            // which describes the input's format despite its name.
            if (TextUtils.isEmpty(startDate)) {
                calendar = Calendar.getInstance();
                calendar.setTime(new Date());
            } else {
                calendar = ConvertUtil.getStringToCalendar(startDate, returnFormat);
            }

            // The output is always yyyyMMdd in the Asia/Seoul zone, whatever the input format or
            // the device zone, so the date shown is the Seoul calendar date of the computed
            // instant.
            SimpleDateFormat sdf2 = new SimpleDateFormat(DAY_FORMAT, Locale.KOREA);
            sdf2.setTimeZone(TimeZone.getTimeZone("Asia/Seoul"));

            // Calendar.add rolls months and years over, and a negative count such as "-1" gives
            // the previous day.
            calendar.add(Calendar.DATE, Integer.valueOf(day));
            retValue = sdf2.format(calendar.getTime());
        } catch (Exception e) {
            OShoppingLog.e(TAG, "addDate() Exception", e);
        }
        return retValue;
    }

    /**
     * 두날짜의 일자차이 구하기
     * @param startDate
     * @param endDate
     * @return
     */
    public static int minusDate(String startDate, String endDate, String returnFormat) {
        // Both dates must be non-empty, or the result is 0. A parse failure inside the try also
        // leaves 0.
        int retValue = 0;
        long date = -1L;
        if (TextUtils.isEmpty(startDate)) {
            return retValue;
        }
        if (TextUtils.isEmpty(endDate)) {
            return retValue;
        }

        try {
            long from = ConvertUtil.getStringDateToLong(startDate, returnFormat);
            long to = ConvertUtil.getStringDateToLong(endDate, returnFormat);

            // Integer division truncates toward zero: two times 36 hours apart give 1. abs makes
            // the order of the arguments irrelevant.
            date = (from - to) / MILLESECONDS_TO_DAY;
            date = Math.abs(date);

            retValue = (int) date;
        } catch (Exception e) {

        }

        return retValue;

    }

    /**
     * 가격의 단위를 붙여준다.
     *
     * @param isPriceOnly
     * @return 단위
     */
    public static String getPriceUnit(Context context, boolean isPriceOnly) {
        // Passes a null item type, so the "B" exception in the full overload never applies here.
        return getPriceUnit(context, null, isPriceOnly);
    }

    /**
     * 가격의 단위를 붙여준다.
     *
     * @param isPriceOnly
     * @return 단위
     */
    public static String getPriceUnit(Context context, String isPriceOnly) {
        // Passes a null item type to the string-flag overload, so only the "1" flag decides the
        // unit.
        return getPriceUnit(context, null, isPriceOnly);
    }

    /**
     * 100 인지 확인한다.
     *
     * @param value
     * @return
     */
    public static boolean isHundred(int value) {
        return HUNDRED_PERCENT == value;
    }

    /**
     * "100" 인지 확인한다.
     *
     * @param value
     * @return
     */
    public static boolean isHundred(String value) {
        // Putting the literal first makes this null-safe, and only the exact text "100" matches.
        if ("100".equals(value)) {
            return true;
        }
        return false;
    }

    /**
     * 0 인지 확인한다.
     *
     * @param value
     * @return
     */
    public static boolean isZero(int value) {
        return 0 == value;
    }

    /**
     * 문자열이 비어있거나 "0" 인지 확인한다.
     *
     * @param value
     * @return
     */
    public static boolean isEmpty(String value) {
        // Only null, "" and "0" count as empty. " " and "00" do not.
        return TextUtils.isEmpty(value) || NUMBER_ZERO.equals(value);
    }

    /**
     * 문자열이 비어있거나 "null" 인지 확인한다.
     *
     * @param value
     * @return
     */
    public static boolean isStringEmpty(String value) {
        // Covers the text "null", which serialized JSON or string conversion can produce. The
        // match is case-sensitive, so "NULL" is not empty.
        return TextUtils.isEmpty(value) || "null".equals(value);
    }

    /**
     * #RRGGBB 형식의 색상값인지 확인한다.
     *
     * @param color
     * @return
     */
    public static boolean isHexColor(String color) {
        if (TextUtils.isEmpty(color)) {
            return false;
        }
        // Requires exactly six hex digits after '#', so "#FFF" and the eight-digit alpha form
        // "#AARRGGBB" are rejected.
        return Pattern.matches("^#[0-9a-fA-F]{6}$", color);
    }

    /**
     * 가격이 비어있는지(1 이하이거나 숫자가 아닌지) 확인한다.
     *
     * @param priceNum
     * @return
     */
    public static boolean isPriceEmpty(String priceNum) {
        // Only an integer greater than 1 counts as a real price. "1", "0", negatives, null,
        // decimals such as "100.5", comma-formatted "1,000" and values beyond the int range all
        // report empty.
        boolean retValue = true;
        try {
            if (Integer.parseInt(priceNum) > 1) {
                retValue = false;
            } else {
                retValue = true;
            }
        } catch(Exception e) {
            e.printStackTrace();
            retValue = true;
        }
        return retValue;
    }

    /**
     * 이통사 구매 아이템 여부를 반환
     *
     * @param context
     * @param itemTypeCode
     * @return
     */
    public static boolean isCellPhoneItemTypeCode(Context context, String itemTypeCode) {
        // Matches by prefix against the cell-phone list from remote config. For a list ["A1"], the
        // code "A105" matches. An empty string in the list would match every code.
        boolean retValue = false;
        if (!TextUtils.isEmpty(itemTypeCode) && context != null) {

            ItemTypeCode itemTypeCodeModel = RemoteConfigSharedPreference.getItemTypeCode(context);
            if (itemTypeCodeModel != null) {
                List<String> data = itemTypeCodeModel.getCellPhone();
                if (!isNullOrZeroSizeForList(data) && data != null && data.size() > 0) {
                    for(String temp : data) {
                        // The first matching prefix ends the loop, and the order of the list does
                        // not change the result.
                        if (itemTypeCode.startsWith(temp)) {
                            retValue = true;
                            break;
                        }
                    }
                }
            }
        }

        return retValue;
    }

    /**
     * 렌탈 아이템 여부를 반환
     *
     * @param context
     * @param itemTypeCode
     * @return
     */
    public static boolean isRentalItemTypeCode(Context context, String itemTypeCode) {
        // Same prefix matching as isCellPhoneItemTypeCode, but against the rental list from remote
        // config.
        boolean retValue = false;
        if (!TextUtils.isEmpty(itemTypeCode) && context != null) {

            ItemTypeCode itemTypeCodeModel = RemoteConfigSharedPreference.getItemTypeCode(context);
            if (itemTypeCodeModel != null) {
                List<String> data = itemTypeCodeModel.getRental();
                if (!isNullOrZeroSizeForList(data) && data != null && data.size() > 0) {
                    for(String temp : data) {
                        if (itemTypeCode.startsWith(temp)) {
                            retValue = true;
                            break;
                        }
                    }
                }
            }
        }

        return retValue;
    }

    /**
     * 회원/비회원에 따라서 가격정보 나오면 안되는 상품인 경우
     * 현재는 전달받은 값을 그대로 반환한다.
     *
     * @param context
     * @param isPriceOnly
     * @param itemTypeCode
     * @return
     */
    public static boolean isCounselItem(Context context, boolean isPriceOnly, boolean contact2ndYn, String itemTypeCode) {
        // Only isPriceOnly decides the result. The context, contact2ndYn and itemTypeCode are not
        // consulted.
        return isPriceOnly;
    }

    /**
     * 가격표기 타입을 구해온다.
     * @param itemPriceInfo
     * @return
     */
    public static PriceUIType getPriceUIType(Context context, ItemPriceInfo itemPriceInfo) {
        // Defaults to NORMAL. Only the branches below, and the salePrice check after them, can
        // change that.
        PriceUIType retValue = PriceUIType.NORMAL;
        if (itemPriceInfo == null) {
            retValue = PriceUIType.NONE;
        } else {
            // The counsel check comes before the cell-phone check, so a counsel item with a
            // cell-phone code stays COUNSEL, or becomes RENTAL.
            if (itemPriceInfo.isCounselItem()) {
                retValue = PriceUIType.COUNSEL;
                // A counsel item is shown as RENTAL only when its code matches a rental prefix and
                // hpSalePrice is greater than 1.
                if (isRentalItemTypeCode(context, itemPriceInfo.getItemTypeCode())
                    && !isPriceEmpty(itemPriceInfo.getHpSalePrice())) {
                    retValue = PriceUIType.RENTAL;
                }
            } else if (isCellPhoneItemTypeCode(context, itemPriceInfo.getItemTypeCode())) {
                // A cell-phone item with a usable customerPrice is shown as NORMAL. Otherwise a
                // usable hpSalePrice gives CELLPHONE, and neither gives NONE.
                if (!isPriceEmpty(itemPriceInfo.getCustomerPrice())) {
                    retValue = PriceUIType.NORMAL;
                } else if (!isPriceEmpty(itemPriceInfo.getHpSalePrice())) {
                    retValue = PriceUIType.CELLPHONE;
                } else {
                    retValue = PriceUIType.NONE;
                }
            } else {
                retValue = PriceUIType.NORMAL;
            }

            // 공통 salePrice 조건 체크
            if (retValue == PriceUIType.NORMAL) {
                if (isPriceEmpty(itemPriceInfo.getSalePrice())) {
                    retValue = PriceUIType.NONE;
                }
            }
        }

        return retValue;
    }

    /**
     * 가격의 단위를 붙여준다.
     *
     * @param context
     * @param useFullUnit
     * @param itemPriceInfo
     * @return 단위
     */
    public static String getPriceUnit(Context context, boolean useFullUnit, ItemPriceInfo itemPriceInfo) {
        // The display type decides the unit, so the same classification rules apply here as in
        // getPriceUIType.
        PriceUIType priceUIType = getPriceUIType(context, itemPriceInfo);

        // The short price-only unit is used only when all of these hold: the type is neither
        // CELLPHONE nor RENTAL, useFullUnit is false, and samenssPrcYn is anything other than "0",
        // null included.
        if (priceUIType != PriceUIType.CELLPHONE && priceUIType != PriceUIType.RENTAL && !useFullUnit
                && !TextUtils.equals(itemPriceInfo.getSamenssPrcYn(), "0")) {
            return context.getResources().getString(R.string.price_only_unit);
        }
        return context.getResources().getString(R.string.price_unit);
    }

    /**
     * 가격의 단위를 붙여준다.
     *
     * @param context
     * @param isPriceOnly
     * @return 단위
     */
    public static String getPriceUnit(Context context, String itemType, boolean isPriceOnly) {
        String retValue;

        // With the boolean flag, item type "B" still gets the full unit even when the price-only
        // flag is set.
        if (isPriceOnly) {
            if (!TextUtils.isEmpty(itemType) && itemType.equals("B")) {
                retValue = context.getResources().getString(R.string.price_unit);
            } else {
                retValue = context.getResources().getString(R.string.price_only_unit);
            }
        } else {
            retValue = context.getResources().getString(R.string.price_unit);
        }

        return retValue;
    }

    /**
     * 가격의 단위를 붙여준다.
     *
     * @param context
     * @param isPriceOnly
     * @return 단위
     */
    public static String getPriceUnit(Context context, String itemType, String isPriceOnly) {
        String retValue;
        // An empty or null flag is treated as "0". Only the exact text "1" means price-only, so
        // "Y" or "true" give the full unit.
        if(TextUtils.isEmpty(isPriceOnly)) {
            isPriceOnly = NUMBER_ZERO;
        }
        if ("1".equals(isPriceOnly)) {
            if (!TextUtils.isEmpty(itemType) && itemType.equals("B")) {
                retValue = context.getResources().getString(R.string.price_unit);
            } else {
                retValue = context.getResources().getString(R.string.price_only_unit);
            }
        } else {
            retValue = context.getResources().getString(R.string.price_unit);
        }

        return retValue;
    }

    /**
     * 도메인 정보가 있는지 여부를 판단한다.
     * @param urlValue
     * @return
     */
    public static boolean checkDefaultURLValidation(String urlValue) {
        boolean result = false;
        // Null or empty input returns false without parsing.
        if (!TextUtils.isEmpty(urlValue)) {
            try {
                Uri uri = Uri.parse(urlValue);

                // Only a URI with a non-empty host passes. Relative paths, and scheme-less strings
                // such as host/path, parse without a host and return false.
                result = !TextUtils.isEmpty(uri.getHost());

            } catch (Exception e) {
                OShoppingLog.e(TAG, "checkDefaultURLValidation : " + e);
            }
        }
        return result;
    }

    /**
     * 로컬 시간에서 서버시간과의 gap 을 빼서 보정된 현재 시간을 리턴한다.
     */
    public static long getFixedTimeMillisWithServer(Context context) {
        // Subtracting the stored gap turns device time into server time. A positive gap means the
        // device clock runs ahead: a 5000 ms gap moves now back by 5 seconds.
        long timeGap = CommonSharedPreference.getServerTimeGap(context);
        return System.currentTimeMillis() - timeGap;
    }

    /**
     * 응답 헤더의 Date 값을 얻어온다. 없으면 현재 시간을 리턴한다.
     *
     * @param response
     * @return
     */
    public static long getResponseTimeStamp(Response response) {
        try {
            if (response == null) {
                return System.currentTimeMillis();
            }

            // The HTTP Date header is parsed as a date. If it is missing or unparseable, this
            // falls back to the uncorrected device clock.
            Date date = response.headers().getDate("Date");
            if (date == null) {
                return System.currentTimeMillis();
            }
            return date.getTime();
        } catch (Exception e) {
            OShoppingLog.e(TAG, "getTimeStampFromResponse", e);
            return System.currentTimeMillis();
        }
    }

    /**
     * 현재 시간이 startTime 와 endTime 사이인지 여부를 리턴한다.
     */
    public static boolean isBroadcasting(Long startTime, Long endTime, Context context) {
        // Both bounds are inclusive and are compared with server-corrected now, so a start or end
        // exactly equal to now counts as broadcasting.
        long systemTime = getFixedTimeMillisWithServer(context);

        return (startTime <= systemTime && systemTime <= endTime);
    }

    /**
     * 입력한 시간이 현재 시간 이전인지 알려준다.
     */
    public static boolean isPastTime(long time, Context context) {
        // The round trip through Calendar keeps the same millisecond value. The comparison is
        // strict, so a time equal to now is not past.
        Calendar calendar = ConvertUtil.getLongToCalendar(getFixedTimeMillisWithServer(context));
        long timeMill = calendar.getTimeInMillis();
        return timeMill > time;
    }

    /**
     * 입력한 일자 시간이 오늘 00:00 이전인지 알려준다.
     *
     * @param time
     * @return
     */
    public static boolean isPastDay(long time, Context context) {
        // Truncates server-corrected now to 00:00:00.000 of its day in the calendar's zone. A time
        // 1 ms before that midnight is past, and the midnight itself is not.
        Calendar calendar = ConvertUtil.getLongToCalendar(getFixedTimeMillisWithServer(context));
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        long timeMill = calendar.getTimeInMillis();

        return timeMill > time;
    }

    /**
     * 입력한 일자 시간이 다음날 인지 알려줍니다.
     *
     * @param time millis
     * @return
     */
    public static boolean isTomorrowDay(long time, Context context) {
        // 기준시간 다음날 00:00
        Calendar calendar = ConvertUtil.getLongToCalendar(getFixedTimeMillisWithServer(context));
        // Resets the fields to midnight first, so the day window starts at 00:00 however late it
        // is now.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Adding a calendar day, rather than 86,400,000 ms, keeps the boundary on midnight even
        // across daylight-saving changes.
        calendar.add(Calendar.DATE, 1);
        long timeMill = calendar.getTimeInMillis();

        // 모레 00:00
        calendar.add(Calendar.DATE, 1);
        // The second add gives the exclusive upper bound, so the window is the half-open range
        // from tomorrow 00:00 up to, but not including, the day after at 00:00.
        long timeMillNextDay = calendar.getTimeInMillis();

        return (timeMill <= time && time < timeMillNextDay);
    }

    /**
     * 입력한 일자 시간이 오늘인지 알려준다.
     *
     * @param time
     * @return
     */
    public static boolean isToday(Long time, Context context) {
        // Compares calendar fields rather than a millisecond window, so any time on the same year,
        // month and day counts, whether earlier or later than now.
        Calendar calendar = ConvertUtil.getLongToCalendar(getFixedTimeMillisWithServer(context));
        Calendar calendar1 = ConvertUtil.getLongToCalendar(time);

        boolean result = false;
        // If either calendar is null, the result is false.
        if (calendar != null && calendar1 != null) {
            boolean isYear = (calendar.get(Calendar.YEAR) == calendar1.get(Calendar.YEAR));
            boolean isMonth = (calendar.get(Calendar.MONTH) == calendar1.get(Calendar.MONTH));
            boolean isDay = (calendar.get(Calendar.DATE) == calendar1.get(Calendar.DATE));

            result = (isYear && isMonth && isDay);
        }

        return result;
    }

    /**
     * 입력한 일자 시간이 현재일자 다음날에 해당하는 시간인지 알려준다.
     *
     * @param time
     * @return
     */
    public static boolean isTomorrow(Long time, Context context) {
        Calendar calendar = ConvertUtil.getLongToCalendar(getFixedTimeMillisWithServer(context));
        Calendar calendar1 = ConvertUtil.getLongToCalendar(time);

        boolean result = false;
        if (calendar != null && calendar1 != null) {
            // 당일에서 하루를 더한다.
            calendar.add(Calendar.DATE, 1);

            boolean isYear = (calendar.get(Calendar.YEAR) == calendar1.get(Calendar.YEAR));
            boolean isMonth = (calendar.get(Calendar.MONTH) == calendar1.get(Calendar.MONTH));
            boolean isDay = (calendar.get(Calendar.DATE) == calendar1.get(Calendar.DATE));

            result = (isYear && isMonth && isDay);
        }

        return result;
    }

    /**
     * 현재 시간에 일 수를 더한 값을 밀리초로 얻는다.
     *
     * @param pBeReminderServerTimeDate 몇일 이후인지를 나타낸다.
     * @return
     */
    public static long addDateForTimeMillis(int pBeReminderServerTimeDate) {
        long retValue = 0L;
        // Uses the device clock, not the server-corrected time that the date checks above use.
        long currentLongTime = getCurrentMilliSecondTime();

        // The cast to long comes before the multiplication, so 30 days (2,592,000,000 ms, above
        // Integer.MAX_VALUE) does not overflow. Negative counts go into the past.
        retValue = currentLongTime + ((long) pBeReminderServerTimeDate) * MILLESECONDS_TO_DAY;

        return retValue;
    }

    /**
     * 현재 시간에 초를 더한 값을 밀리초로 얻는다.
     *
     * @param pBeReminderServerTimeDate 몇 초 이후인지를 나타낸다.
     * @return
     */
    public static long addSecondForTimeMillis(int pBeReminderServerTimeDate) {
        long retValue = 0L;
        long currentLongTime = getCurrentMilliSecondTime();

        // Same long widening as the day version. 90 gives now plus 90,000 ms.
        retValue = currentLongTime + ((long) pBeReminderServerTimeDate) * MILLESECONDS_TO_SECOND;

        return retValue;
    }

    /**
     * 현재시간을 milliSecond값으로 받는다.
     *
     * @return
     */
    public static long getCurrentMilliSecondTime() {
        Calendar c = Calendar.getInstance();
        // Gives the same epoch milliseconds as System.currentTimeMillis, by way of a Calendar.
        return c.getTime().getTime();
    }

    /**
     * 리스트가 null 이거나 크기가 0 인지를 판별합니다.
     *
     * @param getOptions
     * @return boolean
     */
    public static boolean isNullOrZeroSizeForList(List getOptions) {
        // Uses a raw List, so any element type is accepted.
        if(getOptions == null) {
            return true;
        }
        if (getOptions.size() == 0) {
            return true;
        }
        return false;
    }

    /**
     * 시분초를 포맷에 맞게 얻어온다.
     *
     * @param countDownMillsec
     * @return
     */
    public static String getTimeFormat(long countDownMillsec) {
        String txtResult = ONESECOND_FORMAT;

        try {
            // The countdown milliseconds are read as an instant in the device's default time zone,
            // and the hour of that instant decides the pattern.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(countDownMillsec);

            // The short mm:ss pattern is chosen when that hour is 9 or less. Where the zone is
            // UTC+9, 30 minutes maps to hour 9 (short) and 2 hours to hour 11 (full HH:mm:ss).
            if ((calendar.get(Calendar.HOUR_OF_DAY) - 9) <= 0 ) {
                txtResult = "mm:ss";
            }
        } catch (Exception e) {
            OShoppingLog.e(TAG, "getTimeFormat() Exception", e);
        }

        return txtResult;
    }

    /**
     * 시스템 상태바 정보(visible/hidden/transparent...)를 가져온다.
     *
     * @param context
     * @return
     */
    public static int getCurrentSystemUiVisibility(Context context) {
        // -1 is the marker for "unavailable": a null context, a non-Activity context or a failure.
        // setCurrentSystemUiVisibility ignores negative values, so saving and restoring through
        // the pair does nothing in those cases.
        int retValue = -1;

        if (context == null) {
            return retValue;
        }

        if (!(context instanceof Activity)) {
            return retValue;
        }

        try {
            Window window = ((Activity) context).getWindow();
            View decorView = window.getDecorView();
            // Reads the legacy decor view flags, which do not reflect bars hidden through the
            // newer WindowInsetsController path used in setFullScreen on API 30+.
            retValue = decorView.getSystemUiVisibility();
        } catch (Exception e) {
            OShoppingLog.e(TAG, "getCurrentSystemUiVisibility()", e);
        }

        return retValue;
    }

    /**
     * 시스템 상태바 정보(visible/hidden/transparent...)를 설정한다.
     *
     * @param context
     * @param systemUiVisibility
     * @return
     */
    public static void setCurrentSystemUiVisibility(Context context, int systemUiVisibility) {

        if (context == null) {
            return;
        }

        if (!(context instanceof Activity)) {
            return;
        }

        // Negative values, including the -1 marker from the getter, are skipped, so a failed read
        // never clears the existing flags.
        if (systemUiVisibility < 0 ) {
            return;
        }
        try {
            Window window = ((Activity) context).getWindow();
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(systemUiVisibility);
        } catch (Exception e) {
            OShoppingLog.e(TAG, "getCurrentSystemUiVisibility()", e);
        }
    }

    /**
     * 제스처 내비게이션 사용 여부 체크
     * @param context
     * @return
     */
    public static boolean isGestureNavigation(Context context) {
        try {
            // Reads the framework's config_navBarInteractionMode integer by name. Only the value 2
            // counts as gesture navigation, and a missing resource or any failure gives false.
            int id = context.getResources().getIdentifier("config_navBarInteractionMode", "integer", "android");
            if (id > 0) {
                return context.getResources().getInteger(id) == 2;  // 2 - full screen gestures
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean isEvenNumber(int number) {
        // The explicit zero branch also returns true. For negatives, -4 % 2 is 0 and gives true,
        // while -3 % 2 is -1 and gives false.
        if (number != 0) {
            return number % 2 == 0;
        }
        return true;
    }

    /**
     * 켜져 있는 디스플레이가 있는지 확인한다.
     *
     * @param context
     * @return
     */
    public static boolean isScreenOn(Context context) {
        DisplayManager displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        boolean isOn = false;
        // Any display whose state is not STATE_OFF counts as on, including doze states and any
        // extra displays the manager lists.
        for (Display display : displayManager.getDisplays()) {
            if (display.getState() != Display.STATE_OFF) {
                isOn = true;
            }
        }
        return isOn;
    }

    /**
     * TextView 의 텍스트가 비어있는지 확인한다.
     *
     * @param textView
     * @return
     */
    public static boolean isTextViewEmpty(TextView textView) {
        // A null view reports "not empty". Text that is only whitespace counts as empty because it
        // is trimmed.
        if (textView == null) {
            return false;
        }
        return TextUtils.isEmpty(textView.getText().toString().trim());
    }

    /**
     * TextView 가 보이는 상태이고 텍스트가 있는지 확인한다.
     *
     * @param textView
     * @return
     */
    public static boolean isTextViewVisibleAndNotEmpty(TextView textView) {
        if (textView == null) {
            return false;
        }
        // GONE and INVISIBLE both return false, and whitespace-only text counts as empty, as in
        // isTextViewEmpty.
        return textView.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(textView.getText().toString().trim());
    }

    /**
     * 텍스트가 TextView 에 그려질 때의 너비를 구한다.
     *
     * @param textView
     * @param text
     * @return
     */
    public static int getTextViewWidth(@NonNull TextView textView, @NonNull String text) {
        // Measures with the view's current Paint, so text size and typeface apply. Padding,
        // compound drawables and line wrapping are not included, and the float width is rounded to
        // the nearest pixel.
        return Math.round(textView.getPaint().measureText(text));
    }

    /**
     * 외부 저장소의 Documents 디렉토리를 얻어온다.
     *
     * @param context
     * @return
     */
    public static File getDocumentsDirectory(Context context) {
        try {
            // This is the app-specific Documents folder on external storage. The platform can
            // return null when that storage is not available.
            return context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
        } catch (Exception e) {
            OShoppingLog.e(TAG, "getDocumentsDirectory() Exception error : " + e.getMessage());
            return null;
        }
    }

    /**
     * 로그 저장 디렉토리를 생성하고 경로를 돌려준다.
     *
     * @param context
     * @return
     */
    public static String requestLogDirectory(Context context) {
        try {
            // Builds Documents/ShopApp/LOG under the app-specific folder.
            File appDir = new File(getDocumentsDirectory(context), "ShopApp");
            File logDir = new File(appDir, "LOG");
            if (!logDir.exists()) {
                // mkdirs creates any missing intermediate folders. Its result is not checked
                // before the path is returned.
                logDir.mkdirs();
            }
            return logDir.getAbsolutePath();
        } catch (Exception e) {
            OShoppingLog.e(TAG, "requestLogDirectory() Exception error : " + e.getMessage());
            return null;
        }
    }

    /**
     * 이하 Uri 조작
     */

    /**
     * scheme 이 없는 url 에 https 를 붙여준다.
     *
     * @param url
     * @return
     */
    public static String appendHttp(@NonNull String url) {
        // Null or empty input returns null.
        if (TextUtils.isEmpty(url)) {
            return null;
        }

        // Script URLs are returned as-is so they are never turned into web addresses.
        if (url.startsWith("javascript")) {
            return url;
        }

        if (!url.startsWith("shopapp://") && !url.startsWith("storeapp://")) {
            if (!url.startsWith("http:") && !url.startsWith("https:")) {
                return url.startsWith("//") ? "https:" + url : "https://" + url;
            }

            if (!URLUtil.isHttpUrl(url) && !URLUtil.isHttpsUrl(url)) {
                url = "https://" + url;
            }
        }
        return url;
    }

    /**
     * appendHttp 와 같으나 비어있으면 "" 를 돌려준다.
     *
     * @param url
     * @return
     */
    public static String appendHttpNotNull(@NonNull String url) {
        // The same as appendHttp, except that empty input returns "" rather than null, for callers
        // that cannot handle null.
        return TextUtils.isEmpty(url) ? "" : appendHttp(url);
    }

    /**
     * scheme 이 없는 이미지 경로에 상품 이미지 host 를 붙여준다.
     *
     * @param imagePath
     * @return
     */
    public static String appendProdectImageHost(@NonNull String imagePath) {
        if (TextUtils.isEmpty(imagePath)) {
            return null;
        }

        // Paths without an http: or https: prefix get the product image host and one "/" in front,
        // so "p/1.jpg" becomes host + "/p/1.jpg". Full URLs are returned unchanged.
        if (!imagePath.startsWith("http:") && !imagePath.startsWith("https:")) {
            return UrlHostConstants.getProductImageHost() + "/" + imagePath;
        }
        return imagePath;
    }

    /**
     * pic 을 추가한다.
     *
     * @param urlForLink
     * @param contentUrl
     * @return
     */
    public static String appendClickCode(String urlForLink, String contentUrl) {
        // Passes an empty rContentUrl, so only the pic parameter is touched.
        return appendClickCode(urlForLink, contentUrl, "");
    }

    /**
     * pic, rPIC 을 추가한다.
     *
     * @param urlForLink
     * @param contentUrl
     * @param rContentUrl
     * @return
     */
    public static String appendClickCode(String urlForLink, String contentUrl, String rContentUrl) {
        String result = "";
        // An empty link returns "". After this, any exception returns the original link, because
        // result is set before parsing.
        if (TextUtils.isEmpty(urlForLink)) {
            return result;
        }

        try {
            result = urlForLink;
            Uri appendUri = Uri.parse(result);

            // rPIC is handled before pic. An empty rContentUrl leaves any existing rPIC value
            // untouched.
            if (!TextUtils.isEmpty(rContentUrl)) {
                String rPic = "rPIC";
                String appendRpicValue = appendUri.getQueryParameter(rPic);

                // A non-empty existing value is replaced in place, so "?pic=old&x=1" becomes
                // "?pic=new&x=1". A missing value is appended at the end, and a parameter present
                // but empty ("pic=") counts as missing and gains a second entry.
                if (!TextUtils.isEmpty(appendRpicValue)) {
                    appendUri = replaceUriParameter(appendUri, rPic, rContentUrl);
                } else {
                    appendUri = appendUri.buildUpon().appendQueryParameter(rPic, rContentUrl).build();
                }
            }

            // The same replace-or-append rule as rPIC, applied to pic with contentUrl.
            if (!TextUtils.isEmpty(contentUrl)) {
                String pic = "pic";
                String appendPicValue = appendUri.getQueryParameter(pic);

                if (!TextUtils.isEmpty(appendPicValue)) {
                    appendUri = replaceUriParameter(appendUri, pic, contentUrl);
                } else {
                    appendUri = appendUri.buildUpon().appendQueryParameter(pic, contentUrl).build();
                }

            }
            // Query values are re-encoded when the Uri is rebuilt, so the returned string's
            // encoding can differ from the input's even when nothing changed.
            result = appendUri.toString();
        } catch (Exception e) {
            OShoppingLog.e(TAG, "appendClickCode exception", e);
        }
        return result;
    }

    /**
     * @param urlForLink
     * @param rContentUrl
     * @return
     */
    public static String appendRpic(String urlForLink, String rContentUrl) {
        // Only the rPIC half of appendClickCode: an empty link returns "", and an empty
        // rContentUrl returns the link re-serialized.
        String result = "";
        if (TextUtils.isEmpty(urlForLink)) {
            return result;
        }

        try {
            result = urlForLink;
            Uri appendUri = Uri.parse(result);

            if (!TextUtils.isEmpty(rContentUrl)) {
                String rPic = "rPIC";
                String appendRpicValue = appendUri.getQueryParameter(rPic);

                if (!TextUtils.isEmpty(appendRpicValue)) {
                    appendUri = replaceUriParameter(appendUri, rPic, rContentUrl);
                } else {
                    appendUri = appendUri.buildUpon().appendQueryParameter(rPic, rContentUrl).build();
                }
            }
            result = appendUri.toString();
        } catch (Exception e) {
            OShoppingLog.e(TAG, "appendClickCode exception", e);
        }
        return result;
    }

    /**
     * areaType 을 추가한다.
     *
     * @param urlForLink
     * @param areaCode
     * @return
     */
    public static String appendAreaCode(String urlForLink, String areaCode) {
        // Same replace-or-append rule as appendClickCode, for the areaType parameter.
        String result = "";
        if (TextUtils.isEmpty(urlForLink)) {
            return result;
        }

        try {
            result = urlForLink;
            Uri appendUri = Uri.parse(result);

            if (!TextUtils.isEmpty(areaCode)) {
                String areaType = "areaType";
                String appendAreaTypeValue = appendUri.getQueryParameter(areaType);

                if (!TextUtils.isEmpty(appendAreaTypeValue)) {
                    appendUri = replaceUriParameter(appendUri, areaType, areaCode);
                } else {
                    appendUri = appendUri.buildUpon().appendQueryParameter(areaType, areaCode).build();
                }
            }
            result = appendUri.toString();
        } catch (Exception e) {
            OShoppingLog.e(TAG, "appendClickCode exception", e);
        }
        return result;
    }

    /**
     * Uri 의 특정 Parameter 를 붙여주거나, 이미 있으면 값을 교체한다.
     *
     * @param urlString
     * @param paramName
     * @param paramValue
     * @return
     */
    public static String appendParameter(String urlString, String paramName, String paramValue) {
        // The input must not be null, as isEmpty is called on it directly.
        if (urlString.isEmpty()) {
            return "";
        }

        Uri uri = Uri.parse(urlString);
        Uri resultUri;
        // Replaces a non-empty existing value, otherwise appends. Because replaceUriParameter
        // ignores an empty value, an existing parameter keeps its old value when paramValue is
        // empty.
        if (!TextUtils.isEmpty(uri.getQueryParameter(paramName))) {
            resultUri = replaceUriParameter(uri, paramName, paramValue);
        } else {
            resultUri = uri.buildUpon().appendQueryParameter(paramName, paramValue).build();
        }

        String result = resultUri.toString();
        OShoppingLog.DEBUG_LOG(TAG, "appendIsEtvItem : " + result);
        return result;
    }

    /**
     * 해당 매개변수의 value 의 값을 replace 한다.
     *
     * @param uri
     * @param key
     * @param replaceValue
     * @return replaceUri.
     */
    private static Uri replaceUriParameter(Uri uri, String key, String replaceValue) {

        // An empty key or replacement returns the Uri unchanged, so this cannot blank out a
        // parameter.
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(replaceValue)) {
            return uri;
        }

        try {
            Uri newUri = null;
            // The query is rebuilt from the distinct parameter names in their original order.
            // getQueryParameter returns only the first value of each name, so repeated parameters
            // collapse: "a=1&a=2&b=3" with b replaced gives "a=1&b=new".
            final Set<String> names = uri.getQueryParameterNames();
            // clearQuery keeps the scheme, host, path and fragment and empties only the query,
            // which the loop then refills.
            final Uri.Builder newUriBuilder = uri.buildUpon().clearQuery();

            for (String name : names) {
                if (name.equals(key)) {
                    newUriBuilder.appendQueryParameter(name, replaceValue);
                } else {
                    newUriBuilder.appendQueryParameter(name, uri.getQueryParameter(name));
                }
            }

            newUri = newUriBuilder.build();
            // The input Uri is returned whenever rebuilding throws, so a failure means no change
            // rather than a null.
            uri = newUri;

        } catch (Exception e) {
            OShoppingLog.e(TAG, "replaceUriParameter()", e);
        }

        return uri;
    }

    /**
     * Parameter 삭제 대상인지 여부를 체크한다.
     * @param paramName
     * @param targetParameters
     * @return
     */
    private static boolean isDeleteQueryParameter(String paramName, String... targetParameters) {
        // The match is exact and case-sensitive, and an empty name is never deleted.
        if (TextUtils.isEmpty(paramName)) {
            return false;
        }

        for (String targetParameter : targetParameters) {
            if (paramName.equals(targetParameter)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Url 에서 Parameter 를 삭제한다.
     * @param urlString
     * @param parameterNames
     * @return
     */
    public static String removeQueryParameters(String urlString, String... parameterNames) {
        if (TextUtils.isEmpty(urlString)) {
            return "";
        }

        // With no names to remove, the original string is returned without re-encoding.
        if (parameterNames == null || parameterNames.length == 0) {
            return urlString;
        }

        String result = urlString;

        try {
            Uri uri = Uri.parse(urlString);
            // Every parameter is kept except the listed ones, so "?a=1&b=2&c=3" with "b" removed
            // gives "?a=1&c=3". Repeated names collapse to their first value, as in
            // replaceUriParameter.
            final Uri.Builder newUriBuilder = uri.buildUpon().clearQuery();
            final Set<String> names = uri.getQueryParameterNames();
            for (String name : names) {
                if (!isDeleteQueryParameter(name, parameterNames)) {
                    newUriBuilder.appendQueryParameter(name, uri.getQueryParameter(name));
                }
            }

            result = newUriBuilder.build().toString();
        } catch (Exception e) {
            OShoppingLog.e(TAG, "removeQueryParameters", e);
        }

        return result;
    }

    /**
     * Uri 에서 파일의 이름을 파싱해 오는 메소드
     *
     * @param urlString
     * @return
     */
    public static String getFileName(String urlString) {
        String result = "";

        try {
            Uri uri = Uri.parse(urlString);
            // The last decoded path segment, so ".../img/a.png?x=1" gives "a.png". A URI with no
            // path gives null, and a null input throws inside the try and returns "".
            result = uri.getLastPathSegment();
        } catch (Exception e) {
            OShoppingLog.e(TAG, "getFileName", e);
        }

        return result;
    }

    /**
     * 쿼리 파라미터를 Hash Map 형태로 붙여준다.
     *
     * @param urlString
     * @param paramMap
     * @return
     */
    public static String appendParameters(String urlString, HashMap<String, String> paramMap) {
        // An empty URL returns "". A null or empty map returns the URL unchanged and unparsed.
        if (TextUtils.isEmpty(urlString)) {
            return "";
        }

        if (paramMap == null) {
            return urlString;
        }

        if (paramMap.size() == 0)  {
            return urlString;
        }

        String result = urlString;

        try {
            Uri uri = Uri.parse(urlString);
            Uri.Builder builder = uri.buildUpon();
            Iterator iterator = paramMap.keySet().iterator();

            // This always appends and never replaces, so an existing key gains a second value.
            // HashMap iteration order is unspecified, so the order of the added parameters can
            // vary.
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                String value = paramMap.get(key);

                // Entries with an empty key or value are skipped rather than written as "key=".
                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                    builder.appendQueryParameter(key, value);
                }
            }

            result = builder.build().toString();

        } catch (Exception e) {
            OShoppingLog.e(TAG, "appendParameters", e);
        }

        return result;
    }

    /**
     * Uri 의 특정 Parameter 를 붙여준다.
     *
     * @param urlString
     * @param paramName
     * @param paramValue
     * @return
     */
    public static String appendParameters(String urlString, String paramName, String paramValue) {
        if (TextUtils.isEmpty(urlString)) {
            return "";
        }

        String result = urlString;
        // A single pair is wrapped in a map so that it follows the same append rules. An empty
        // name or value returns the URL unchanged.
        if (!TextUtils.isEmpty(paramName) && !TextUtils.isEmpty(paramValue)) {
            HashMap<String, String> paramMap = new HashMap<>();
            paramMap.put(paramName, paramValue);
            result = appendParameters(urlString, paramMap);
        }
        return result;
    }

    /**
     * 쿼리 스트링 얻기
     *
     * @param urlString
     * @param queryStr  상태 값을 가져 올 Value string 값
     * @return
     */
    public static String getQueryParameter(String urlString, String queryStr) {

        // Returns "" only for empty arguments or a parse exception. A parameter that is simply
        // absent makes getQueryParameter return null, so callers must handle both.
        if (TextUtils.isEmpty(urlString) || TextUtils.isEmpty(queryStr)) {
            return "";
        }

        String retStr = "";

        try {
            Uri uri = Uri.parse(urlString);
            retStr = uri.getQueryParameter(queryStr);

        } catch (Exception e) {
            retStr = "";
        }

        return retStr;
    }

    /**
     * intent:// 형식의 url 에서 호출할 url 과 패키지명을 얻어온다.
     *
     * @param data
     * @return [0] : url, [1] : 패키지명
     */
    public static String[] getCustomUrl(String data) {
        OShoppingLog.DEBUG_LOG(TAG, "getcustomUrl() data : " + data);

        // Index 0 holds the URL to launch and index 1 the package, and both start as "". An input
        // without "#Intent;" returns two empty strings.
        String[] retData = new String[2];
        retData[1] = "";
        retData[0] = "";

        if (data.indexOf("scheme=") > -1) {
            String[] arrMainData = data.split("#Intent;");
            if (arrMainData.length < 2) {
                return retData;
            }
            OShoppingLog.DEBUG_LOG(TAG, "getcustomUrl() arrMainData[0] : " + arrMainData[0] + ", arrMainData[1] : " + arrMainData[1]);

            String host;
            if (arrMainData[0].indexOf("intent://") > -1) {
                host = arrMainData[0].replace("intent", "");
            } else {
                host = arrMainData[0].replace("intent:", "://");
            }
            OShoppingLog.DEBUG_LOG(TAG, "getcustomUrl() host : " + host);

            String[] arrData = arrMainData[1].split(";");
            if (arrData.length < 1) {
                return retData;
            }

            for (int i = 0; i < arrData.length; i++) {
                OShoppingLog.DEBUG_LOG(TAG, "getcustomUrl() arrData[" + i + "] : " + arrData[i]);
                if (arrData[i].contains("scheme=")) {
                    // Each segment containing scheme= overwrites the URL, so the last one wins.
                    // The same holds for package= below.
                    retData[0] = arrData[i].replace("scheme=", "") + host;
                }
                if (arrData[i].contains("package=")) {
                    retData[1] = arrData[i].replace("package=", "");
                }
            }
        } else {
            String[] arrMainData = data.split("#Intent;");
            if (arrMainData.length < 2) {
                return retData;
            }
            OShoppingLog.DEBUG_LOG(TAG, "getcustomUrl() arrMainData[0] : " + arrMainData[0] + ", arrMainData[1] : " + arrMainData[1]);

            // Without a scheme entry, only "intent:" is stripped, so
            // "intent:sms:body#Intent;package=x;end" gives "sms:body" and "x".
            retData[0] = arrMainData[0].replace("intent:", "");

            String[] arrData = arrMainData[1].split(";");
            if (arrData.length < 1) {
                return retData;
            }

            for (int i = 0; i < arrData.length; i++) {
                OShoppingLog.DEBUG_LOG(TAG, "getcustomUrl() arrData[" + i + "] : " + arrData[i]);
                if (arrData[i].contains("package=")) {
                    retData[1] = arrData[i].replace("package=", "");
                }
            }
        }

        OShoppingLog.DEBUG_LOG(TAG, "getcustomUrl() retData[0] : " + retData[0] + ", retData[1] : " + retData[1]);
        return retData;
    }

    /**
     * 프로모션 코드를 rc 코드로 변환한다.
     *
     * @param context
     * @param promotionCode
     * @return
     */
    public static String convertToRcCode(Context context, String promotionCode) {
        String resultCode;

        // Only the four listed codes map to a value, and any other code returns "". The context is
        // not read.
        switch (promotionCode) {
            case "re01":
                resultCode = "mo_personal1";
                break;
            case "re02":
                resultCode = "mo_personal2";
                break;
            case "re03":
                resultCode = "mo_personal7";
                break;
            case "re04":
                resultCode = "mo_personal7";
                break;
            default:
                resultCode = "";
                break;
        }
        return resultCode;
    }

    /**
     * 넘어오는 아이템 상품 고유 번호(상품코드(ItemNo) or 모코드(mocode))를 구분하여 상세 페이지 Url을 생성한다.
     *
     * @param productId
     * @param channelCode - 채널 코드
     * @return
     */
    public static String getProductDetailUrl(@NonNull String productId, String channelCode) {
        String url;

        // IDs starting with "M" use the path without a channel code. All others get channelCode
        // appended as raw text, and a null is written as the text "null".
        if(productId.startsWith("M")) {
            // 모코드인 경우
            url = WebUrlManager.getWebUrl(UrlHostConstants.getProductDetailHost(), "/nfront/mocode/" + productId);
        } else {

            // 아이템넘버인 경우
            url = WebUrlManager.getWebUrl(UrlHostConstants.getProductDetailHost(), "/item/" + productId + "?channelCode=" + channelCode);
        }

        return url;
    }

    /**
     * 간편주문서 Return Url을 추가한 실제 로그인 페이지 Url 을 생성하여 돌려준다.
     *
     * @param returnUrl
     * @return
     */
    public static String getSimpleOrderUrl(String returnUrl) {
        String url = "";
        try {
            if(TextUtils.isEmpty(returnUrl)) {
                return url;
            }
            // A non-empty return URL is attached to the login page. appendParameters encodes it as
            // a query value, so its own query string survives intact.
            url = WebUrlManager.getWebUrl(UrlHostConstants.getBaseHost(), WebUrlConstants.WEB_URL_LOGIN);

            HashMap<String, String> paramMap = new HashMap<>();
            paramMap.put("returnUrl", returnUrl);
            paramMap.put("realNameAuthenticationLoginStatus", "true");

            url = CommonUtil.appendParameters(url, paramMap);

        } catch (Exception e) {
            OShoppingLog.e(TAG, "getSimpleOrderUrl() Exception", e);
            return "";
        }

        return url;
    }

    /**
     * javascript callback interface scriptString을 생성한다.
     *
     * @return
     */
    public static String getScriptCallbackInterfaceString(String callbackName, String... results) {
        // Builds "javascript:window.appInterfaceUtil.triggerMessage(cb,'a\'b','x');" for
        // callbackName "cb" and results "a'b" and "x". callbackName is inserted unquoted, so it
        // must already be valid JavaScript.
        String retString = "";
        try {
            StringBuilder builder = new StringBuilder();
            builder.append("javascript:window.appInterfaceUtil.triggerMessage");
            builder.append("(");
            builder.append(callbackName);
            // Each result is single-quoted and escaped. With no results, the call has only
            // callbackName as its argument.
            if (results != null && results.length > 0) {
                for (String result : results) {
                    builder.append(",");
                    builder.append("'");
                    builder.append(escapeJavaScriptString(result));
                    builder.append("'");
                }
            }
            builder.append(");");
            retString = builder.toString();

        } catch (Exception e) {
            OShoppingLog.e(TAG, "getScriptCallbackInterfaceString()", e);
        }
        return retString;
    }

    /**
     * 작은따옴표로 감싼 JavaScript 문자열 리터럴 안에 들어갈 값을 escape 한다.
     *
     * @param value
     * @return
     */
    private static String escapeJavaScriptString(String value) {
        // String.valueOf turns a null value into the text "null" instead of throwing. Each
        // character is escaped once in a single pass, so the backslashes this adds are never
        // escaped again.
        String text = String.valueOf(value);
        StringBuilder sb = new StringBuilder(text.length() + 16);
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '\\': sb.append("\\\\"); break;
                case '\'': sb.append("\\'"); break;
                case '"': sb.append("\\\""); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '%': sb.append("\\u0025"); break;
                // U+2028 and U+2029 count as line terminators to older JavaScript engines and
                // would end the string literal early, so they are escaped.
                case '\u2028': sb.append("\\u2028"); break;
                case '\u2029': sb.append("\\u2029"); break;
                default:
                    if (c < 0x20) {
                        sb.append(String.format(Locale.US, "\\u%04x", (int) c));
                    } else {
                        sb.append(c);
                    }
                    break;
            }
        }
        return sb.toString();
    }

    public static String readText(Context context, String assetPath) throws IOException {
        // The asset is read into a buffer sized by available(). I/O errors propagate to the
        // caller.
        InputStream is = context.getAssets().open(assetPath);
        int size = is.available();
        byte[] buffer = new byte[size];
        is.read(buffer);
        is.close();
        // Decodes with the platform default charset, which is UTF-8 on Android.
        String text = new String(buffer);

        return text;
    }

    /**
     * JSON Obejct to Map
     *
     * @param json
     * @return
     * @throws JSONException
     */
    public static HashMap<String, Object> jsonToMap(JSONObject json) throws JSONException {
        HashMap<String, Object> retMap = new HashMap<String, Object>();

        // The JSONObject.NULL sentinel yields an empty map rather than an exception.
        if (json != JSONObject.NULL) {
            retMap = toMap(json);
        }
        return retMap;
    }


    /**
     * JSONArray를 List 타입으로 변환한다.
     *
     * @param array
     * @return
     * @throws JSONException
     */
    public static List<Object> toList(JSONArray array) throws JSONException {
        List<Object> list = new ArrayList<Object>();
        for (int i = 0; i < array.length(); i++) {
            // JSONObject.NULL elements are not nested objects or arrays, so they are added as the
            // sentinel itself rather than as Java null.
            Object value = array.get(i);

            if (value instanceof JSONArray) {
                // toList and toMap call each other, so nested arrays and objects of any depth
                // become Lists and HashMaps.
                value = toList((JSONArray) value);
            }
            else if (value instanceof JSONObject) {
                value = toMap((JSONObject) value);
            }
            list.add(value);
        }
        return list;
    }

    /**
     * JSONObject를 Map 타입으로 변환한다.
     *
     * @param object
     * @return
     * @throws JSONException
     */
    public static HashMap<String, Object> toMap(JSONObject object) throws JSONException {
        HashMap<String, Object> map = new HashMap<String, Object>();
        Iterator keysItr = object.keys();
        while(keysItr.hasNext()) {
            String key = (String) keysItr.next();
            // Values keep their org.json types, such as Integer, Double, Boolean, String or the
            // NULL sentinel, unless they are arrays or objects.
            Object value = object.get(key);

            if(value instanceof JSONArray) {
                value = toList((JSONArray) value);
            }
            else if(value instanceof JSONObject) {
                value = toMap((JSONObject) value);
            }
            map.put(key, value);
        }
        return map;
    }

    /**
     * Interafce JSON에서 data 하위의 정보를 얻는다.
     * data:
     *
     * @param interfaceString
     * @return
     */
    public static JSONObject getInterfaceJsonObjectData(String interfaceString, String name) {
        try {
            JSONObject json = new JSONObject(interfaceString);
            // Expects {"data":{name:{...}}}. A missing key, a non-object value or malformed JSON
            // returns null after logging.
            return json.getJSONObject("data").getJSONObject(name);
        } catch (JSONException e) {
            OShoppingLog.e(TAG, "getInterfaceJsonObjectData() JSONExcepiton");
        } catch (Exception e) {
            OShoppingLog.e(TAG, "getInterfaceJsonObjectData() Exception");
        }

        return null;
    }

    /**
     * Interface JSON 스트링에서 "data" 값를 얻어서 조작할 수 있도록 한다.
     *
     * @param interfaceString
     * @return
     */
    public static String getInterfaceData(String interfaceString) {

        try {
            JSONObject json = new JSONObject(interfaceString);

            // The data object is re-serialized to a string, so its whitespace can differ from the
            // input's.
            return json.getJSONObject("data").toString();

        } catch (JSONException e) {
            OShoppingLog.e(TAG, "getInterfaceStringData() JSONExcepiton");
        } catch (Exception e) {
            OShoppingLog.e(TAG, "getInterfaceStringData() Exception");
        }

        return null;
    }


    /**
     * Interafce JSON에서 data 하위의 callbackName에 대한 string 값을 가져온다.
     * data: {String:String}
     *
     * @param interfaceString
     * @param callbackName
     * @return
     */
    public static String getInterfaceStringData(String interfaceString, String callbackName) {
        try {
            JSONObject json = new JSONObject(interfaceString);

            // org.json's getString coerces numbers and booleans to text, so 5 becomes "5". A
            // missing key or null data returns null.
            return json.getJSONObject("data").getString(callbackName);

        } catch (JSONException e) {
            OShoppingLog.e(TAG, "getInterfaceStringData() JSONExcepiton");
        } catch (Exception e) {
            OShoppingLog.e(TAG, "getInterfaceStringData() Exception");
        }

        return null;
    }

    /**
     * Interafce JSON에서 data 하위의 callbackName에 대한 int 값을 가져온다.
     * data: {String:int}
     *
     * @param interfaceString
     * @param callbackName
     * @return
     */
    public static int getInterfaceIntegerData(String interfaceString, String callbackName) {
        try {
            JSONObject json = new JSONObject(interfaceString);

            // getInt accepts numeric strings and truncates doubles, so 3.9 gives 3. A failure
            // returns -1, which cannot be told apart from a real -1.
            return json.getJSONObject("data").getInt(callbackName);

        } catch (JSONException e) {
            OShoppingLog.e(TAG, "getInterfaceStringData() JSONExcepiton");
        } catch (Exception e) {
            OShoppingLog.e(TAG, "getInterfaceStringData() Exception");
        }

        return -1;
    }

    /**
     * Interafce JSON에서 callback Name 값을 얻어온다.
     *
     * @param interfaceString
     * @return
     */
    public static String getInterfaceStringCallbackName(String interfaceString) {
        try {
            JSONObject json = new JSONObject(interfaceString);

            // callbackName is read at the top level, not under data.
            return json.getString("callbackName");

        } catch (JSONException e) {
            OShoppingLog.e(TAG, "getInterfaceStringCallbackName() JSONExcepiton");
        } catch (Exception e) {
            OShoppingLog.e(TAG, "getInterfaceStringCallbackName() Exception");
        }

        return null;
    }

    /**
     * Interface JSON에서 data 하위의 callbackName에 해당하는 boolean 값을 얻어온다.
     * 값이 없거나 오류인 경우 true 를 돌려준다.
     * data: {boolean}
     *
     * @param interfaceString
     * @param callbackName
     * @return
     */
    public static boolean getInterfaceBooleanData(String interfaceString, String callbackName) {
        try {
            JSONObject data = new JSONObject(interfaceString).getJSONObject("data");

            // A present key is read with getBoolean, which also accepts the strings "true" and
            // "false". A missing key gives true, as does a missing data object or a parse failure.
            if (data.has(callbackName)) {
                return data.getBoolean(callbackName);
            }
            return true;

        } catch (JSONException e) {
            OShoppingLog.e(TAG, "getInterfaceBooleanCallbackName() JSONExcepiton");
        } catch (Exception e) {
            OShoppingLog.e(TAG, "getInterfaceBooleanCallbackName() Exception");
        }

        return true;
    }

    /**
     * Interface JSON에서 data 하위의 callbackName에 해당하는 boolean 값을 얻어온다.
     * 값이 없거나 오류인 경우 defaultValue 를 돌려준다.
     *
     * @param interfaceString
     * @param callbackName
     * @param defaultValue
     * @return
     */
    public static boolean getInterfaceBooleanData(String interfaceString, String callbackName, boolean defaultValue) {
        try {
            JSONObject data = new JSONObject(interfaceString).getJSONObject("data");

            // Same rules as the two-argument version, but every fallback returns defaultValue
            // instead of true.
            if (data.has(callbackName)) {
                return data.getBoolean(callbackName);
            }
            return defaultValue;

        } catch (JSONException e) {
            OShoppingLog.e(TAG, "getInterfaceBooleanCallbackName() JSONExcepiton");
        } catch (Exception e) {
            OShoppingLog.e(TAG, "getInterfaceBooleanCallbackName() Exception");
        }

        return defaultValue;
    }

    /**
     * Interafce JSON에서 data 하위의 callbackName 에 해당하는 boolean 값을 얻어온다.
     * callbackName: {boolean}
     * @return
     */
    public static boolean getInterfaceBooleanCallbackName(String interfaceString, String callbackName) {
        try {
            JSONObject json = new JSONObject(interfaceString);

            // Unlike getInterfaceBooleanData, a missing key is an error here and returns false.
            return json.getJSONObject("data").getBoolean(callbackName);

        } catch (JSONException e) {
            OShoppingLog.e(TAG, "getInterfaceBooleanCallbackName() JSONExcepiton");
        } catch (Exception e) {
            OShoppingLog.e(TAG, "getInterfaceBooleanCallbackName() Exception");
        }

        return false;
    }

    public static JSONArray getInterfaceJsonArrayData(String interfaceString, String name) {
        try {
            JSONObject json = new JSONObject(interfaceString);
            // Expects data.name to be an array. Anything else returns null after logging.
            return json.getJSONObject("data").getJSONArray(name);
        } catch (JSONException e) {
            OShoppingLog.e(TAG, "getInterfaceJsonObjectData() JSONExcepiton");
        } catch (Exception e) {
            OShoppingLog.e(TAG, "getInterfaceJsonObjectData() Exception");
        }

        return null;
    }

    /**
     * Interafce JSON에서 data 하위의 areaCodes 배열을 String 리스트로 얻어온다.
     *
     * @param interfaceString
     * @param name
     * @return
     */
    public static ArrayList<String> getInterfaceListData(String interfaceString, String name) {
        try {
            // The array is read from data.areaCodes.
            JSONArray array = new JSONObject(interfaceString).getJSONObject("data").getJSONArray("areaCodes");
            // Gson reads numeric elements as their text, so [1,2] gives "1" and "2". Object
            // elements make Gson throw, which returns null.
            return new Gson().fromJson(array.toString(), new TypeToken<ArrayList<String>>() {}.getType());
        } catch (JSONException e) {
            OShoppingLog.e(TAG, "getInterfaceListData() JSONExcepiton");
        } catch (Exception e) {
            OShoppingLog.e(TAG, "getInterfaceListData() Exception");
        }

        return null;
    }

    /**
     * Interafce JSON에서 data 하위의 name 배열을 String 리스트로 얻어온다.
     *
     * @param interfaceString
     * @param name
     * @return
     */
    public static ArrayList<String> getInterfaceStringArrayListData(String interfaceString, String name) {
        try {
            JSONArray array = new JSONObject(interfaceString).getJSONObject("data").getJSONArray(name);
            // Same Gson conversion as getInterfaceListData, but read from data.name.
            return new Gson().fromJson(array.toString(), new TypeToken<ArrayList<String>>() {}.getType());
        } catch (JSONException e) {
            OShoppingLog.e(TAG, "getInterfaceStringArrayListData() JSONExcepiton");
        } catch (Exception e) {
            OShoppingLog.e(TAG, "getInterfaceStringArrayListData() Exception");
        }

        return null;
    }

    /**
     * Interafce JSON에서 data 하위의 name 객체를 Map 으로 얻어온다.
     * 배열은 String 리스트로, 기본값은 String 으로 변환한다.
     *
     * @param interfaceString
     * @param name
     * @return
     */
    public static Map<String, Object> getInterfaceMapData(String interfaceString, String name) {
        // Parsed with Gson rather than org.json, and nothing is caught. Malformed JSON, or a
        // missing data or name object, surfaces as an exception to the caller.
        JsonObject jsonObject = JsonParser.parseString(interfaceString).getAsJsonObject().getAsJsonObject("data")
                .getAsJsonObject(name);

        Map<String, Object> map = new HashMap<>();
        for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
            String key = entry.getKey();
            JsonElement value = entry.getValue();

            // Arrays become lists of strings through getAsString. An object nested inside an array
            // throws.
            if (value.isJsonArray()) {
                List<String> list = new ArrayList<>();
                for (JsonElement element : value.getAsJsonArray()) {
                    list.add(element.getAsString());
                }
                map.put(key, list);
            } else if (value.isJsonPrimitive()) {
                map.put(key, value.getAsString());
            }
        }
        return map;
    }


    /**
     * 콜백함수를 webview로 전송한다.
     *
     * @param context
     * @param webView   콜백 함수를 전송할 대상 webview
     * @param callback  콜백함수명
     * @param args      콜백함수에 포함될 데이터 (여러개의 String 데이터를 가변인자로 입력할 수 있음)
     */
    public static void loadWebViewCallback(Context context, BaseWebView webView, String callback, String... args) {
        if (context == null) {
            return;
        }

        // With no webView given, the current activity's web view is used when the context is a
        // BaseActivity.
        if (webView == null) {
            if (context instanceof BaseActivity) {
                webView = ((BaseActivity)context).getWebView();
            }
        }

        if (TextUtils.isEmpty(callback)) {
            return;
        }

        // The context must be a BaseActivity even when a webView is passed in. Otherwise nothing
        // is loaded.
        if (!(context instanceof BaseActivity) || webView == null) {
            return;
        }

        // The callback name is inserted raw and only the arguments are quoted: "onDone" with "a"
        // and "b" gives "javascript:onDone('a','b')", and no arguments gives
        // "javascript:onDone()".
        StringBuilder fnUrl = new StringBuilder();
        fnUrl.append("javascript:");
        fnUrl.append(callback);

        if (args != null && args.length > 0) {
            fnUrl.append("(");
            int size = args.length;
            for (int i = 0; i < size; i++) {
                fnUrl.append("'").append(escapeJavaScriptString(args[i])).append("'");

                if (i < size - 1) {
                    fnUrl.append(",");
                }
            }
            fnUrl.append(")");
        } else {
            fnUrl.append("()");
        }

        // WebView calls must be made on the UI thread, so callers need to invoke this from the
        // main thread.
        webView.loadUrl(fnUrl.toString());
    }

    /**
     * 현재 사용하고 있는 앱의 버전과 업데이트 대상 버전정보를 파라미터로 받아 업데이트가 필요한지 판단한다.
     * "min~max" 형식이면 범위 안에 있는지, 단일 값이면 그보다 낮은지를 확인한다.
     *
     * @param appVersionCode
     * @return
     */
    public static boolean needToUpdate(String appVersionCode) {
        try {
            // The current version code is read before the empty check. A failure there is caught
            // and returns false.
            int appVersion = AppUtil.getAppVersionCode();

            if (TextUtils.isEmpty(appVersionCode)) {
                return false;
            }

            // All whitespace is removed first, so " 100 ~ 200 " is read as "100~200".
            appVersionCode = appVersionCode.replaceAll("\\s+", "");    // 공백 제거
            // A range is inclusive at both ends. With app version 150, "100~200" gives true,
            // "~120" gives false (min becomes 0), and "140~" gives true (max becomes the app
            // version).
            if (appVersionCode.contains("~")) {

                String[] versionCode = appVersionCode.split("~");
                String versionCodeMax = "";

                if (versionCode.length >= 2) {
                    versionCodeMax = versionCode[1];
                }

                String versionCodeMin = versionCode[0];

                if (TextUtils.isEmpty(versionCodeMin)) {
                    versionCodeMin = NUMBER_ZERO;
                }
                if (TextUtils.isEmpty(versionCodeMax)) {
                    versionCodeMax = String.valueOf(appVersion);
                }
                int min = Integer.parseInt(versionCodeMin);
                int max = Integer.parseInt(versionCodeMax);

                if (appVersion <= max && appVersion >= min) {
                    return true;
                }
            } else {
                // A single value means "update when older". With app version 150, "200" gives true
                // and "150" gives false. Non-numeric text throws, which returns false.
                int value = Integer.parseInt(appVersionCode);

                // 데이터로 내려온 버전보다 현재 앱의 버전이 같거나 높다면 업데이트 대상이 아니다.
                if (appVersion >= value) {
                    return false;
                } else {
                    // 데이터로 내려온 버전보다 현재 앱의 버전이 낮다면 업데이트 대상이다.
                    return true;
                }
            }
        } catch (Exception e) {
            OShoppingLog.e(TAG, "checkForcedUpdate()");
        }

        return false;
    }

    /**
     * 화면 너비(px)
     */
    public static int getScreenWidth() {
        // Reads the application's resources, so no Activity is needed. This is the current width
        // in pixels for the current orientation.
        return CJmallApplication.getInstance().getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 기준 화면(360dp) 대비 화면 너비 비율. 360dp 너비이면 1.0
     */
    public static float getScreenWidthRatio() {
        DisplayMetrics dm = CJmallApplication.getInstance().getResources().getDisplayMetrics();
        // Width in dp divided by 360: 1080 px at density 3.0 gives 1.0, and 1440 px at density 3.5
        // is about 411 dp, giving roughly 1.14.
        return dm.widthPixels / dm.density / 360f;
    }

    /**
     * xxxhdpi 기준 밀도 비율 ( xxxhdpi : 1.0, xxhdpi : 0.75, xhdpi : 0.5, hdpi : 0.375 )
     */
    public static float getDeviceDensityRatio() {
        // densityDpi is divided by DENSITY_XXXHIGH (640). A 420 dpi device, between the listed
        // buckets, gives 0.65625.
        return (float) CJmallApplication.getInstance().getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_XXXHIGH;
    }

}
