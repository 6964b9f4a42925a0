/*
 * Static helpers that query device and app state: screen width, foreground process and task
 * checks, lock and screen-on state, free external storage, package info and a custom user-agent
 * string. Each method asks a system service or the package manager afresh on every call, and the
 * class keeps no state. Storage sizes are given in bytes or in whole megabytes built from the
 * 1024-based constants. getDeviceWidth needs its Context to be an Activity.
 */
package com.velbenor.commons.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Build;
import android.os.Environment;
import android.os.PowerManager;
import android.os.StatFs;
import android.view.Display;

import com.velbenor.common.util.OShoppingLog;

import java.util.List;

public class UnitUtil {

    private static String TAG = UnitUtil.class.getSimpleName();

    public static final long SIZE_KB = 1024L;
    public static final long SIZE_MB = SIZE_KB * SIZE_KB;
    public static final long SIZE_GB = SIZE_KB * SIZE_KB * SIZE_KB;
    /**
     * Threshold in megabytes, compared against getExternalAvailableSpaceInMB in isAvailableSpace.
     */
    public static final long AVAILABLE_CACHE_STORAGE_SIZE = 30;

    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
	public static int getDeviceWidth(Context context){
	    int width = 0;
	    if(Build.VERSION.SDK_INT > 12){
	        Point point = new Point();
	        ((Activity) context).getWindowManager().getDefaultDisplay().getSize(point);
	        width = point.x;
	    } else {
	        Display display = ((Activity)context).getWindowManager().getDefaultDisplay();
	        width = display.getWidth();
	    }
	    return width;
	}

	/**
	 * <p>OS로부터 특정 프로세스가 가동레벨  HIGH, FOREGROUND/VISIBLE 인지 아닌지 판별해냄
	 *    (즉, 포그라운드에서 가동중인지 아닌지를 판단)<p>
	 * @param context
	 * @param processName		예) 패키지명 + ":" + 프로세스명 = "com.cj.smartpayment:Notification"
	 * @return
	 */
	public static boolean isNamedProcessRunning(Context context, String processName){
    	       if(processName == null)
                    return false;
 
    		ActivityManager manager =(ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    		/*
    		* ActivityManager 의 getRunningAppProcesses() 는 OS로 올라가 있는 프로세스 리스트를 가져옴
    		*/
    		List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
    		for(ActivityManager.RunningAppProcessInfo process : processes){
    			// Only processes the system reports at foreground importance are considered, and
    			// the name must match exactly, including any ":suffix".
    			if(process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND){
 
    				if(processName.equals(process.processName)){
    					return true;
    				}
    			}
            }
            return false;
        }

	/**
	 * <p>화면이 락 화면인지 확인한다.</p>
	 *
	 * @param context
	 * @return boolean
	 */
    public static boolean isScreenLock(Context context) {
    	KeyguardManager km =(KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);  
    	// True while the keyguard restricts input, that is, while the lock screen is showing.
    	return km.inKeyguardRestrictedInputMode();    	
    }

	/**
	 * <p>화면이 LCD 에 표시되는지 유무를 체크한다.</p>
	 *
	 * @param context
	 * @return boolean
	 */
    public static boolean isScreenOn(Context context) {
    	PowerManager powerManager =(PowerManager)context.getSystemService(Context.POWER_SERVICE);
    	return powerManager.isScreenOn();
    }

    /**
     * 외부 사용 가능 공간 구함. (MB)
     *
     * @return
     */
    public static long getExternalAvailableSpaceInMB() {
        // Integer division truncates, so 30.9 MB reads as 30, and the -1 failure value becomes 0.
        return getExternalAvailableSpaceInBytes()/SIZE_MB;
    }

    /**
     * 외부 사용 가능 공간 구함. (byte)
     *
     * @return
     */
    public static long getExternalAvailableSpaceInBytes() {

        long availableSpace = -1L;

        try {
            StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
            // Both factors are cast to long before multiplying so large volumes do not overflow
            // int. Any failure leaves the value at -1.
            availableSpace = (long) stat.getAvailableBlocks() * (long) stat.getBlockSize();
        }catch(Exception e) {
            e.printStackTrace();
        }

        return availableSpace;
    }

    /**
     * 저장 가능한 공간이 있는지  (현재 스토리지 사이즈가 다운로드 폴더를 생성할수 없을만큼 용량이 부족한지 여부)
     *
     * @return
     */
    public static boolean isAvailableSpace(Context context) {

        if(context == null) return false;

        // Requires strictly more than 30 MB. A failed size query reads as 0 and yields false. The
        // context is only checked for null and is not otherwise used.
        return AVAILABLE_CACHE_STORAGE_SIZE < getExternalAvailableSpaceInMB();
    }

    public static PackageInfo getPackageInfo(Context context) {

        PackageInfo packageInfo = null;

        try {
            // Returns null when the app's own package cannot be resolved.
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return packageInfo;
    }

    /**
     * 현재 실행되고 있는 앱인지 체크
     *
     * @param context
     * @return
     */
    public static boolean isRunningTask(Context context) {

        if(context == null) return false;

        boolean retVal = false;

        if(null != context.getPackageName()){
            ActivityManager activityManager = (ActivityManager)context.getSystemService(Activity.ACTIVITY_SERVICE);

            // Only the front-most task is fetched. The app counts as running when that task's base
            // activity belongs to this package.
            List<ActivityManager.RunningTaskInfo> runningTaskInfo = activityManager.getRunningTasks(1);

            if(null != runningTaskInfo && !runningTaskInfo.isEmpty()) {
                ActivityManager.RunningTaskInfo runInfo = runningTaskInfo.get(0);

                if(null != runInfo){
                    String runningPackageName = runInfo.baseActivity.getPackageName();
                    if(context.getPackageName().equals(runningPackageName)){
                        retVal = true;
                    }
                }
            }
        }

        return retVal;
    }

    /**
     * 씨제이몰 Task 상태 체크
     * -1. activityName 이 아닌 씨제이몰 Task 가 없는 경우
     * 0. 해당 Task 앞에 다른 앱 Task 가 없는 경우
     * 1. 해당 Task 앞에 다른 앱 Task 가 있는 경우
     *
     * @param context
     * @return
     */
    public static int getCjmallTaskStatus(Context context, String activityName) {

        ActivityManager activityManager = (ActivityManager)context.getSystemService(Activity.ACTIVITY_SERVICE);

        // The system lists tasks most recent first, here up to 100 of them.
        List<ActivityManager.RunningTaskInfo> runningTaskInfo = activityManager.getRunningTasks(100);

        int status = -1;
        int cnt = 0;

        if(null != runningTaskInfo){
            // cnt counts tasks from other packages seen so far; a matching-package task whose base
            // activity is activityName is decremented then incremented, so it leaves cnt
            // unchanged. The first matching-package task with a different base activity returns 0
            // if no other-app task preceded it, else 1. Example: [other app, package/activityName,
            // package/Main] reaches the third task with cnt 1 and returns 1.
            for(ActivityManager.RunningTaskInfo runInfo : runningTaskInfo){

                String packageName = runInfo.baseActivity.getPackageName();

                // Compares against a hard-coded package name rather than context.getPackageName().
                if("com.velbenor".equals(packageName)) {
                    if(!runInfo.baseActivity.getClassName().equals(activityName)) {
                        if(cnt == 0) return 0;
                        else return 1;
                    }

                    cnt--;
                }

                cnt++;
            }
        }

        return status;
    }

    public static String getUserAgent(Context context) {

        StringBuffer custom = new StringBuffer();
        try {

            // The package lookup runs before anything is appended, so if it throws the result is
            // an empty string rather than a partial one.
            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            int versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;

            // Builds a fixed prefix followed by semicolon-terminated key=value pairs for the OS
            // release, device model, service name, app version name and build code, closed by ")".
            custom.append("OSHOPPING(");
            custom.append("os=android;");
            custom.append("osVersion=");
            custom.append(Build.VERSION.RELEASE + ";");
            custom.append("deviceModel=");
            custom.append(Build.MODEL);
            custom.append(";");
            custom.append("serviceName=cjmall;");
            custom.append("serviceVersion=");
            custom.append(versionName);
            custom.append(";");
            custom.append("serviceBuildVersion=");
            custom.append(versionCode);
            custom.append(";");
            custom.append(")");

        } catch (Exception e) {
            OShoppingLog.DEBUG_LOG(TAG, "getUserAgent exception : " + e.getMessage());
        }

        return custom.toString();
    }



}
