/*
 * Static helpers that read app and device state from the CJmallApplication singleton and Android
 * system services, build identification strings, inspect activity, task and process state, and
 * style the status bar. getUserAgent composes its string from getAppVersionCode,
 * getAppVersionName, getAppServerStatus and a stored Firebase client id. The task and process
 * checks query ActivityManager on each call and keep nothing. The status bar methods change the
 * window's decor view flags in place. The class holds no mutable state; its only fields are
 * constants.
 */
package com.velbenor.cjmall.common.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.view.accessibility.AccessibilityManager;

import androidx.annotation.ColorInt;
import androidx.core.view.WindowCompat;

import com.ralnomex.ecomm.common.util.Utils;
import com.velbenor.cjmall.CJmallApplication;
import com.velbenor.cjmall.abtest.FirebaseABTestManager;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference;
import com.velbenor.common.util.OShoppingLog;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class AppUtil {
    public static final String STATUS_BAR_COLOR_LIGHT = "light";

    private static final String TAG = AppUtil.class.getSimpleName();

    /**
     * Builds a Firebase A/B bucket tag, preferring the home-tab API bucket and falling back to the
     * user-agent bucket. Returns null when testing is disabled or both buckets are empty; for
     * example, a bucket "B" yields "FB(abtestHometab=B;)".
     */
    private static String addFirebaseUA() {
        CJmallApplication app = CJmallApplication.getInstance();

        if (!FirebaseABTestManager.isEnable(app)) return null;

        String abtestForHomeTabAPI = FirebaseABTestManager.getInstance().getBucketForHomeTabAPI(app);

        if (TextUtils.isEmpty(abtestForHomeTabAPI)) {
            abtestForHomeTabAPI = FirebaseABTestManager.getInstance().getUABucketForHomeTab(app);
            if (TextUtils.isEmpty(abtestForHomeTabAPI)) {
                return null;
            }
        }

        StringBuffer firebaseUA = new StringBuffer();
        firebaseUA.append("FB");
        firebaseUA.append("(");
        
        firebaseUA.append("abtestHometab");
        firebaseUA.append("=");
        firebaseUA.append(abtestForHomeTabAPI);
        firebaseUA.append(";");
        firebaseUA.append(")");

        return firebaseUA.toString();
    }

    public static String getAppName(Context context) {
        // A null context gives an empty string; otherwise the name is fixed and the context is not
        // read.
        if(context == null) return "";

        return "CJ ONSTYLE";
    }

    public static String getAppServerStatus() {
        String appServerStatus = "";
        // Maps the debug server setting to a live-log status: "hotfix" shares the QA value, and
        // any unrecognised value counts as live.
        String currentServerStatus = DebugUtil.getServerStatus(CJmallApplication.getInstance());

        try {
            switch (currentServerStatus) {
                case "dev":
                    appServerStatus = LiveLogConstants.LIVELOG_SERVER_STATUS_DEV;
                    break;
                case "qa":
                    appServerStatus = LiveLogConstants.LIVELOG_SERVER_STATUS_QA;
                    break;
                case "hotfix":
                    appServerStatus = LiveLogConstants.LIVELOG_SERVER_STATUS_QA;
                    break;
                case "stage":
                    appServerStatus = LiveLogConstants.LIVELOG_SERVER_STATUS_STAGE;
                    break;
                case "live":
                    appServerStatus = LiveLogConstants.LIVELOG_SERVER_STATUS_LIVE;
                    break;
                default:
                    appServerStatus = LiveLogConstants.LIVELOG_SERVER_STATUS_LIVE;
            }
        } catch (Exception e) {
            OShoppingLog.e(TAG, "getAppServerStatus() exception : ", e);
            // A null status makes the string switch throw NullPointerException, which lands here
            // and yields an empty status.
            appServerStatus = "";
        }

        return appServerStatus;
    }

    public static int getAppVersionCode() {
        // Stays 0 when the package lookup fails.
        int appVersionCode = 0;
        try {
            appVersionCode = CJmallApplication.getInstance().getPackageManager()
                    .getPackageInfo(CJmallApplication.getInstance().getPackageName(), 0).versionCode;
            OShoppingLog.DEBUG_LOG(TAG, "getAppVersionCode() appVersionCode : " + appVersionCode);
        } catch (PackageManager.NameNotFoundException e) {
            OShoppingLog.e(TAG, "getAppVersionCode() PackageManager.NameNotFoundException", e);
        }

        return appVersionCode;
    }

    public static String getAppVersionName() {
        // Stays empty when the package lookup fails.
        String appVersionName = "";
        try {
            appVersionName = CJmallApplication.getInstance().getPackageManager()
                    .getPackageInfo(CJmallApplication.getInstance().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            OShoppingLog.e(TAG, "getAppVersionCode() PackageManager.NameNotFoundException", e);
        }

        return appVersionName;
    }

    public static String getAppVersionNameRemovePeriod () {
        String appVersionName = "";
        try {
            appVersionName = CJmallApplication.getInstance().getPackageManager()
                    .getPackageInfo(CJmallApplication.getInstance().getPackageName(), 0).versionName;
            // Strips every dot, so "1.2.3" becomes "123"; the dot is escaped because replaceAll
            // takes a regular expression.
            appVersionName = appVersionName.replaceAll("\\.", "");
        } catch (PackageManager.NameNotFoundException e) {
            OShoppingLog.e(TAG, "getAppVersionCode() PackageManager.NameNotFoundException", e);
        }

        return appVersionName;
    }

    /**
     * -1 : 앱 패키지의 다른 태스크가 없는 경우
     *  0 : 앞선 다른 앱 태스크 없이 바로 찾은 경우
     *  1 : 다른 앱 태스크 뒤에서 찾은 경우
     * @param context
     * @param activityName
     * @return
     */
    public static int getCjmallTaskStatus(Context context, String activityName) {
        // Scans at most 100 running tasks in order. Tasks from the fixed package whose base
        // activity equals activityName are skipped without being counted, and each task from any
        // other package raises resumeLayerCnt. The first remaining task from the package decides
        // the result: for tasks [other app, package task with base Main] and activityName
        // "Splash", the count is 1 when that task is reached, so the result is 1.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> taskList = activityManager.getRunningTasks(100);

        int taskStatus = -1;
        if (taskList != null) {
            int resumeLayerCnt = 0;
            for (final ActivityManager.RunningTaskInfo task : taskList) {

                String className = task.baseActivity.getPackageName();

                // check activity packagename
                if("com.velbenor".equals(className)) {
                    String activity = task.baseActivity.getClassName();

                    if(activity.equals(activityName)) {
                        // Continuing here skips the increment, so a task started from activityName
                        // is neither a match nor counted as a layer in front.
                        continue;
                    }

                    taskStatus = resumeLayerCnt == 0 ? 0 : 1;

                    break;
                }

                resumeLayerCnt++;
            }
        }

        return taskStatus;
    }

    public static String getOsVersion() {
        // Returns the API level, such as "33", not the release name.
        return String.valueOf(Build.VERSION.SDK_INT);
    }

    public static PackageInfo getPackageInfo(Context context) {
        // Null when the package lookup fails, so callers must check.
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return packageInfo;
    }

    public static String getPackageName(Context context) {
        if (context == null) return "";

        return context.getPackageName();
    }

    public static String getResolution(Context context) {
        if (context == null) {
            return "";
        }

        // Width comes first, so a 1080 by 2400 display gives "1080x2400".
        int nDisplayWidth = CommonUtil.getDisplayWidth(context);
        int nDisplayHeight = CommonUtil.getDisplayHeight(context);
        StringBuilder resolution = new StringBuilder();
        resolution.append(nDisplayWidth);
        resolution.append("x");
        resolution.append(nDisplayHeight);

        return resolution.toString();
    }

    public static String getUserAgent () {
        // Builds
        // "OSHOPPING(os=android;osVersion=...;deviceModel=...;serviceName=cjonstyle;serviceVersion=...;serviceBuildVersion=...;serverStatus=...;)
        // GA(_ga_cid=...;)". If an exception occurs, it is logged and whatever was appended so far
        // is still returned.
        StringBuffer userAgent = new StringBuffer();
        String appVersionName;
        
        try {
            int appVersionCode = getAppVersionCode();
            appVersionName = getAppVersionName();

            userAgent.append("OSHOPPING");
            userAgent.append("(");

            userAgent.append("os=");
            userAgent.append("android;");

            userAgent.append("osVersion=");
            userAgent.append(Build.VERSION.RELEASE + ";");
            
            userAgent.append("deviceModel=");
            userAgent.append(Build.MODEL + ";");

            userAgent.append("serviceName=");
            userAgent.append("cjonstyle;");

            userAgent.append("serviceVersion=");
            userAgent.append(appVersionName + ";");

            userAgent.append("serviceBuildVersion=");
            userAgent.append(appVersionCode + ";");

            userAgent.append("serverStatus=");
            userAgent.append(getAppServerStatus() + ";");

            userAgent.append(")");

            userAgent.append(" GA");
            userAgent.append("(");

            userAgent.append("_ga_cid=");
            userAgent.append(CommonSharedPreference.getFirebaseClientId(CJmallApplication.getInstance()));
            userAgent.append(";");

            userAgent.append(")");
        } catch (Exception e) {
            OShoppingLog.e(TAG, "getUserAgent exception : ", e);
        }

        OShoppingLog.DEBUG_LOG(TAG, "UserAgent : " + userAgent.toString());
        return userAgent.toString();
    }

    /**
     * 시스템 바를 포함한 전체 윈도우 높이를 반환한다.
     * @return
     */
    public static int getWindowFullHeight(Context context) {
        int height = 0;

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Reads the current window bounds on API 30 and later and the default display's real
        // metrics before that; both include the system bar area.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            //android 11 버전 이상
            WindowMetrics windowMetrics = windowManager.getCurrentWindowMetrics();
            Rect bounds = windowMetrics.getBounds();
            height = bounds.height();
        } else {
            //android 11 버전 미만
            DisplayMetrics dm = new DisplayMetrics();
            windowManager.getDefaultDisplay().getRealMetrics(dm);
            height = dm.heightPixels;
        }
        return height;
    }

    public static boolean isAliveActivity(Context context) {
        // True only for an Activity that is neither finishing nor destroyed. Any other context
        // gives false, including null, because instanceof is false for null.
        if(context instanceof Activity) {
            Activity activity = (Activity)context;

            if(activity.isFinishing()) {
                return false;
            }

            if(activity.isDestroyed()) {
                return false;
            }
        } else {
            return false;
        }

        return true;
    }

    /**
     * 프로세스 상태 확인을 위해 사용한다.
     * context 가 null 인 경우 프로세스가 죽었다고 판단한다.
     * @param context
     * @return
     */
    public static boolean isRunningTask(Context context) {
        if (context == null) {
            return false;   // context 가 null 이라는 것은 Process 가 죽었다고 판단한다.
        }

        String packageName = context.getPackageName();

        if (TextUtils.isEmpty(packageName)) {
            return false;
        }

        // Returns true only for a process that is in the foreground with reason REASON_UNKNOWN and
        // whose name equals the package name, ignoring case. Any exception is swallowed and the
        // method falls through to false.
        try {
            final ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            final List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
            if (processes != null && processes.size() > 0) {
                if (!processes.isEmpty()) {
                    for (ActivityManager.RunningAppProcessInfo process : processes) {
                        if (process != null) {
                            if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                                // importanceReasonCode 가 REASON_UNKNOWN 인 경우만 포그라운드로 판단함
                                if (process.importanceReasonCode == ActivityManager.RunningAppProcessInfo.REASON_UNKNOWN) {
                                    String processName = process.processName;
                                    if (!TextUtils.isEmpty(processName)) {
                                        if (processName.equalsIgnoreCase(packageName)) {
                                            return true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
        }

        return false;
    }

    public static boolean isScreenReaderEnabled(Context mContext) {
        boolean isScreenReaderEnabled = false;
        AccessibilityManager mAccessibilityManager = null;
        try {
             mAccessibilityManager = (AccessibilityManager) mContext.getSystemService(Context.ACCESSIBILITY_SERVICE);
            // Counts as a screen reader only when accessibility and touch exploration are both on.
            // A null manager, or any Exception or Error, is logged and yields false.
            if(mAccessibilityManager.isEnabled() && mAccessibilityManager.isTouchExplorationEnabled()){
                isScreenReaderEnabled = true;
            }
        } catch (Exception e) {
            OShoppingLog.e(TAG, "isScreenReaderEnabled() Exception", e);
        } catch (Error e) {
            OShoppingLog.e(TAG, "isScreenReaderEnabled() Error", e);
        }
        OShoppingLog.DEBUG_LOG(TAG, "isScreenReaderEnabled : " + isScreenReaderEnabled);
        return isScreenReaderEnabled;
    }

    /**
     * LAUNCHER Category 를 가진 task를 앞으로 가져온다.
     * restartFromLauncher 가 true 이고 현재 Activity 가 다른 태스크에 있으면 해당 태스크에서 다시 시작하고 현재 Activity 를 종료한다.
     *
     * @param context
     * @param restartFromLauncher
     */
    @SuppressLint("NewApi")
    public static void navToLauncherTask(Context context, boolean restartFromLauncher) {
        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

            // Walks this app's own tasks in the order getAppTasks returns them and acts only on
            // the first task whose base intent has the LAUNCHER category. The final break ends the
            // loop after that task whether or not a restart happened, and any exception is
            // swallowed silently.
            Iterator taskIterator = activityManager.getAppTasks().iterator();

            while (taskIterator.hasNext()) {
                ActivityManager.AppTask task = (ActivityManager.AppTask) taskIterator.next();
                ActivityManager.RecentTaskInfo taskInfo = task.getTaskInfo();
                Intent intent = taskInfo.baseIntent;
                Set<String> categories = intent.getCategories();
                if (
                        (categories != null && categories.contains(Intent.CATEGORY_LAUNCHER))
                )
                {
                    task.moveToFront();

                    // Activity 전환 호출
                    if (restartFromLauncher && context instanceof Activity) {
                        // If the current activity already lives in the launcher task, moving that
                        // task to the front is enough.
                        if (task.getTaskInfo().id == ((Activity) context).getTaskId()) {
                            break;
                        } else {
                            Intent activityIntent = ((Activity) context).getIntent();
                            // REORDER_TO_FRONT brings an existing instance forward instead of
                            // stacking a new one, and NO_USER_ACTION stops the outgoing activity
                            // from treating the switch as the user leaving. The current activity
                            // then finishes so it does not stay behind in its old task.
                            activityIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NO_USER_ACTION);
                            task.startActivity(context, activityIntent, null);
                            ((Activity) context).finish();
                        }
                    }

                    break;
                }
            }

        } catch (Exception e) {


        }
    }

    /**
     * 상태바 색상과 아이콘 스타일을 설정한다.
     *
     * @param window
     * @param colorHex               상태바 색상 (# 생략 가능)
     * @param activityLinkStyleColor 'light' 인 경우 밝은 아이콘, 그 외에는 어두운 아이콘
     */
    public static void settingStatusColor(Window window, String colorHex, String activityLinkStyleColor) {
        // An empty colorHex leaves the bar colour unchanged but still sets the icon style. Every
        // '#' is removed and one is added back, so "ff0000" and "#ff0000" both become "#ff0000";
        // white is passed as the conversion's fallback.
        if (!TextUtils.isEmpty(colorHex)) {
            int finalColorHex = ConvertUtil.stringToColor("#" + colorHex.replace("#", ""), Color.WHITE);
            Utils.setStatusBarColor(window, finalColorHex);
        }

        // Only the light-status-bar bit changes; the other visibility flags are kept by OR-ing the
        // bit in or masking it out.
        int uiFlags = window.getDecorView().getSystemUiVisibility();

        // A missing style sets the flag for dark icons, "light" clears it for light icons, and any
        // other value also sets it.
        if (TextUtils.isEmpty(activityLinkStyleColor)) {
            window.getDecorView().setSystemUiVisibility(uiFlags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            boolean isLightIcon = STATUS_BAR_COLOR_LIGHT.equals(activityLinkStyleColor);
            window.getDecorView().setSystemUiVisibility(isLightIcon ? uiFlags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : uiFlags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * 색상 값으로 상태바 색상과 아이콘 스타일을 설정한다.
     * @param window
     * @param colorInt
     * @param activityLinkStyleColor
     */
    public static void settingStatusColor(Window window, @ColorInt int colorInt, String activityLinkStyleColor) {
        // Android 15 이상에서 투명색이면 흰색으로 대체
        int defaultColorInt = colorInt;
        // Transparent is replaced with white only on API 35 and later; other colours, and all
        // colours on older versions, pass through unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM && colorInt == Color.TRANSPARENT) {
            defaultColorInt = Color.WHITE;
        }

        // 시스템 바 영역을 제외하고 콘텐츠 배치
        WindowCompat.setDecorFitsSystemWindows(window, true);

        Utils.setStatusBarColor(window, defaultColorInt);

        // The icon style follows the same rule as the string overload: an empty or non-"light"
        // value sets dark icons, and "light" clears the flag.
        int uiFlags = window.getDecorView().getSystemUiVisibility();

        if (TextUtils.isEmpty(activityLinkStyleColor)) {
            window.getDecorView().setSystemUiVisibility(uiFlags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            boolean isLightIcon = STATUS_BAR_COLOR_LIGHT.equals(activityLinkStyleColor);
            window.getDecorView().setSystemUiVisibility(isLightIcon ? uiFlags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : uiFlags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

}
