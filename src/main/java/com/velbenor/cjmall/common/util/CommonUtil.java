/*
 * Static helpers for a shopping app. They derive date strings from a Calendar, check cache
 * freshness through PacketCacheManager, and map push types to labels and landing screens,
 * recording a history entry for each landing. They also test for null or empty values, normalise
 * URLs (scheme, the app_cd parameter, the host domain), cut titles to the screen width, read the
 * Google advertising ID, and report display size. No state is shared beyond TAG; each method works
 * only on its arguments. The title-cutting and display-size methods cast the Context to Activity,
 * so passing any other Context throws ClassCastException.
 */
package com.velbenor.cjmall.common.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.webkit.URLUtil;

import com.velbenor.R;
import com.velbenor.cjmall.common.manager.APIResManager;
import com.velbenor.cjmall.common.manager.HistoryManager;
import com.velbenor.common.manager.PacketCacheManager;
import com.velbenor.cjmall.common.model.HistoryData;
import com.velbenor.common.util.OShoppingLog;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.PatternSyntaxException;

public class CommonUtil {

    private static final String TAG = CommonUtil.class.getSimpleName();
    
    /**
     * Returns a yyyyMMdd day in which hours before 10 still count as the previous day. At hour 9
     * the Calendar is moved back one date; at hour 10 it is kept. The caller's Calendar is changed
     * in place when it is moved back.
     */
    public static String getOClockDay(Calendar cal) {
        final int nSplitDayCriteriaTime = 10;
        if (cal.get(Calendar.HOUR_OF_DAY) < nSplitDayCriteriaTime) {
            cal.add(Calendar.DATE, -1);
        }
        
        int nYear = cal.get(Calendar.YEAR);
        int nMonth = cal.get(Calendar.MONTH) + 1; 
        int nDay = cal.get(Calendar.DATE); 
        
        StringBuilder sbBuilder = new StringBuilder();
        sbBuilder.append(nYear);
        // Dividing by 10 detects single digits so they are zero-padded: month 3 becomes "03",
        // while 12 is appended as "12".
        if (nMonth / 10 == 0) sbBuilder.append("0");
        sbBuilder.append(nMonth);
        if (nDay / 10 == 0) sbBuilder.append("0");
        sbBuilder.append(nDay);
        String curDate = sbBuilder.toString();
        
        return curDate;
    }
    
    // "yyyyMMddHHmmss" 포멧의 시간을 Calendar 객체로 반환
    public static Calendar getCalendarFromStringDate(String strDate) {
        // Starts from the current time, so the fallback on any parse failure is "now". A null
        // string, a string shorter than 14 characters or non-digit text throws before set runs,
        // leaving the current time untouched.
        Calendar now = Calendar.getInstance();
        
        try {
            int nYear = Integer.parseInt(strDate.substring(0, 4));
            int nMonth = Integer.parseInt(strDate.substring(4, 6));
            int nDate = Integer.parseInt(strDate.substring(6, 8));
            
            int nHour = Integer.parseInt(strDate.substring(8, 10));
            int nMin = Integer.parseInt(strDate.substring(10, 12));
            int nSec = Integer.parseInt(strDate.substring(12, 14));
            
            // Calendar months are zero-based, hence nMonth - 1. Milliseconds are not set here, so
            // they keep the current time's value.
            now.set(nYear, nMonth - 1, nDate, nHour, nMin, nSec);
        }
        catch(Exception e) {
            OShoppingLog.e("CJMALL_V5", "[getCalendarFromStringDate] " + e.getMessage());
            
        }
        
        return now;
    }

    // 만료되지 않은 캐시 데이터가 있는지 확인한다
    public static boolean isCacheData(PacketCacheManager cacheManager, String strURL, int limitCacheTime) {
        // Reports true only when the manager is non-null, the URL is non-empty, cached data exists
        // for the URL, and isExpired reports it fresh for limitCacheTime.
        boolean isData = false;
        
        if(cacheManager != null && !TextUtils.isEmpty(strURL)) {
            boolean isExpired = cacheManager.isExpired(strURL, limitCacheTime);
            OShoppingLog.DEBUG_LOG(TAG, "isExpired = " + isExpired + " , " + strURL);
            
            Object dataSet = cacheManager.getCacheData(strURL);
            if (dataSet != null && !isExpired) {
                OShoppingLog.DEBUG_LOG(TAG, "return cache data");
                
                isData = true;
            }
        }

        return isData;
    }
    
    /**
     * Uses exactly the same checks and result as isCacheData.
     */
    public static boolean isPagingListCacheData(PacketCacheManager cacheManager, String strURL, int limitCacheTime) {
        boolean isData = false;
        
        if(cacheManager != null && !TextUtils.isEmpty(strURL)) {
            boolean isExpired = cacheManager.isExpired(strURL, limitCacheTime);
            OShoppingLog.DEBUG_LOG(TAG, "isExpired = " + isExpired + " , " + strURL);
            
            Object dataSet = cacheManager.getCacheData(strURL);
            if (dataSet != null && !isExpired) {
                OShoppingLog.DEBUG_LOG(TAG, "return cache data");
                
                isData = true;
            }
        }

        return isData;
    }
    
    public static String getPushTypeString(final Context ctx, String pushType)
    {
        // compareTo == 0 works as an equality test, so a null pushType throws
        // NullPointerException. Any unlisted code falls back to the NT label.
        String strPushType = pushType.compareTo("PL") == 0 ? ctx.getString(R.string.push_type_pl)
                                 : pushType.compareTo("BD") == 0 ? ctx.getString(R.string.push_type_bd)
                                 : pushType.compareTo("PT") == 0 ? ctx.getString(R.string.push_type_pt)
                                 : pushType.compareTo("TV") == 0 ? ctx.getString(R.string.push_type_tv)
                                 : pushType.compareTo("NT") == 0 ? ctx.getString(R.string.push_type_nt)
                                 : pushType.compareTo("ET") == 0 ? ctx.getString(R.string.push_type_et)
                                 : ctx.getString(R.string.push_type_nt);
        return strPushType;
    }
    
    /**
     * PL, BD and ET open the web view with a fixed title. PT and unknown types open it with an
     * empty title. TV and NT open nothing.
     */
    public static void moveToPushLandingPage(final Context context, String pushValue, String pushType)
    {
        OShoppingLog.d("CJMALL_V5", "landing,..." + pushType + "---" + pushValue);
        String sTitle = "";
        
        if (pushType.compareTo("PL") == 0)
        {
            sTitle = context.getString(R.string.sub_oshopping);
            NavigationUtil.gotoCJMallWebViewActivity(context, pushValue, sTitle);
        }
        
        else if (pushType.compareTo("BD") == 0)
        {
            sTitle = context.getString(R.string.sub_brand);
            NavigationUtil.gotoCJMallWebViewActivity(context, pushValue, sTitle);
        }
        
        else if (pushType.compareTo("PT") == 0) //파트너스
        {
            NavigationUtil.gotoCJMallWebViewActivity(context, pushValue, sTitle);
        }
        
        else if (pushType.compareTo("TV") == 0 || pushType.compareTo("NT") == 0)
        {
            // TV, NT 타입은 별도 화면 이동 없음
        }
        
        else if (pushType.compareTo("ET") == 0)
        {
            sTitle = "이벤트";
            NavigationUtil.gotoCJMallWebViewActivity(context, pushValue, sTitle);
        }
        
        else
        {
            NavigationUtil.gotoCJMallWebViewActivity(context, pushValue, sTitle);
        }
        // Landing Page 접속 이력 저장
        String sType = "Web";
        HistoryManager hManger = HistoryManager.getInstance();
        // The history entry is added for every type, including TV and NT where no screen was
        // opened. Its title is empty for PT, TV, NT and unknown types.
        HistoryData history = new HistoryData(sType, sTitle, pushValue, "", null);
        hManger.addHistory(history);
    }

    /**
     * null or ""
     * @param str null or ""
     */
    public static boolean isNull(Object str) {
        return isNull(str, false);
    }

    /**
     * null or not ""
     * @param str null or ""
     */
    public static boolean isNotNull(Object str) {
        return !isNull(str, false);
    }

    /**
     * null or ""
     * @param str null or ""
     * @param isTrim 공백을 trim
     */
    public static boolean isNull(Object str, boolean isTrim) {
        // Uses toString, so any object whose string form is empty counts as null. With isTrim
        // true, "  " counts as null; with false it does not.
        return (str == null || (isTrim ? str.toString().trim().length() : str.toString().length()) == 0) ? true : false;
    }
    
    /**
     * 이미지의 URL을 체크하여 리턴한다.
     */    
    public static String checkImageUrl(String param) {
        String url = param;
        
        if (url.startsWith("//")) {
            url = "http:" + url;
        } else if (url.startsWith("://")) {
            url = "http" + url;
        } else if (!URLUtil.isHttpUrl(url) && !URLUtil.isHttpsUrl(url)) {
            url = "http://"+url;
        }
        return url;
    }
    
    /**
     * 현재시간 ms 구하기
     */
    public static long getCurrentMilliSecondTime() {
        // Gives the same epoch milliseconds as System.currentTimeMillis.
        Calendar calendar = Calendar.getInstance();
        Date dateTime = calendar.getTime();
        return dateTime.getTime();
    }

    /**
     * 입력받은 포맷으로 현재시간을 리턴한다. (display)
     * @param formatType "yyyy.MM.dd_HH:mm:ss"
     */
    public static String getCurrentFormatDay(String formatType) {
        long now = System.currentTimeMillis();
        Date date = new Date(now);

        // format을 만듭니다.
        SimpleDateFormat sdf = new SimpleDateFormat(formatType);
        // 출력하기
        return sdf.format(date);
    }

    /**
     * URL의 app_cd 값을 GXSP로 변경하고, 없으면 app_cd=GXSP를 붙인다
     */
    public static String appendAppCd(String url) {
        // Worked case: "a?x=1&app_cd=AB&y=2" gives value "AB&y=2" and appCd "AB", so the result is
        // "a?x=1&app_cd=GXSP&y=2". Only the first "app_cd=" is rewritten.
        String value = "";
        String appCd = "";

        if (url.contains("app_cd=")) {
            int index = url.indexOf("app_cd=");
            value = url.substring(index + "app_cd=".length());

            try {
                // For "a?app_cd=" the value is empty, the split yields one empty element, and
                // "GXSP" is inserted after the "=".
                String[] urlDivide = value.split("&");
                appCd = urlDivide[0];

                if (!"GXSP".equals(appCd)) {
                    url = url.substring(0, index + "app_cd=".length()) + "GXSP" + value.substring(appCd.length());
                }

            } catch (PatternSyntaxException e) {
                OShoppingLog.e(TAG, e.getMessage());
            } catch (Exception e) {
                OShoppingLog.e(TAG, e.getMessage());
            }
        } else {
            //URL에 파라미터가 없는 경우
            if (url.indexOf("?") < 0) {
                url = url + "?app_cd=" + "GXSP";
            }
            //URL에 파라미터가 있는 경우
            else {
                url = url + "&app_cd=" + "GXSP";
            }
        }

        return url;
    }

    /**
     * Removes one trailing character at a time until the measured width fits the screen width
     * minus 20dp of padding. No ellipsis is added.
     */
    public static String splitStringForView(Context context, Paint titlePaint, String title) {
        int orgTitleWidth = (int) titlePaint.measureText(title); //글씨길이
        int leftPadding = ConvertUtil.dpToPixel(context, 10);
        int rightPadding = ConvertUtil.dpToPixel(context, 10);
        int sumOfPadding = leftPadding + rightPadding;

        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);

        String tempTitle = title;

        int maxTitleWidth = metrics.widthPixels - sumOfPadding; //화면폭 - 가로 패딩

        // Each pass measures the text again, so the work grows with the number of characters
        // removed.
        while (orgTitleWidth > maxTitleWidth) {
            tempTitle = tempTitle.substring(0, tempTitle.length() - 1);
            orgTitleWidth = (int) titlePaint.measureText(tempTitle);
        }

        return tempTitle;
    }


    /**
     * Same trimming as splitStringForView, but it also reserves 75dp for the button area beside
     * the text.
     */
    public static String splitStringForButtonView(Context context, Paint titlePaint, String title) {
        int orgTitleWidth = (int) titlePaint.measureText(title); //글씨길이
        int leftPadding = ConvertUtil.dpToPixel(context, 10);
        int rightPadding = ConvertUtil.dpToPixel(context, 10);
        int arrowSize = ConvertUtil.dpToPixel(context, 75); //버튼 영역 폭
        int sumOfPadding = leftPadding + rightPadding + arrowSize;

        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);

        String tempTitle = title;

        int maxTitleWidth = metrics.widthPixels - sumOfPadding; //화면폭 - 가로 패딩

        while (orgTitleWidth > maxTitleWidth) {
            tempTitle = tempTitle.substring(0, tempTitle.length() - 1);
            orgTitleWidth = (int) titlePaint.measureText(tempTitle);
        }

        return tempTitle;
    }

    /**
     * Returns an empty string when any lookup error is caught. getAdvertisingIdInfo is a blocking
     * Play services call that throws IllegalStateException on the main thread, so callers should
     * run it on a background thread.
     */
    public static String getGoogleAdvertisingId(Context context) {
        AdvertisingIdClient.Info adInfo;
        String adId = "";
        try {
            adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
            adId = adInfo.getId();

        } catch (IllegalStateException e) {
            OShoppingLog.e(TAG, "getGoogleAdvertisingId() IllegalStateException : " + e.getMessage());
        } catch (GooglePlayServicesRepairableException e) {
            OShoppingLog.e(TAG, "getGoogleAdvertisingId() GooglePlayServicesRepairableException : " + e.getMessage());
        } catch (IOException e) {
            OShoppingLog.e(TAG, "getGoogleAdvertisingId() IOException : " + e.getMessage());
        } catch (GooglePlayServicesNotAvailableException e) {
            OShoppingLog.e(TAG, "getGoogleAdvertisingId() " +
                    "GooglePlayServicesNotAvailableException : " + e.getMessage());
        } catch (Exception e) {
            OShoppingLog.e(TAG, "getGoogleAdvertisingId() Exception : " + e.getMessage());
        }

        return adId;
    }

    /**
     * Returns true only when the lookup succeeds and limit-ad-tracking is off. Any caught failure
     * leaves the result false.
     */
    public static boolean useGoogleAdvertising(Context context) {
        AdvertisingIdClient.Info adInfo;
        boolean useAdvertising = false;

        try {
            adInfo =  AdvertisingIdClient.getAdvertisingIdInfo(context);
            useAdvertising = adInfo.isLimitAdTrackingEnabled() ? false : true;

        } catch (IllegalStateException e) {
            OShoppingLog.e(TAG, "useGoogleAdvertising() IllegalStateException : " + e.getMessage());
        } catch (GooglePlayServicesRepairableException e) {
            OShoppingLog.e(TAG,
                    "useGoogleAdvertising() GooglePlayServicesRepairableException : " + e.getMessage());
        } catch (IOException e) {
            OShoppingLog.e(TAG, "useGoogleAdvertising() IOException : " + e.getMessage());
        } catch (GooglePlayServicesNotAvailableException e) {
            OShoppingLog.e(TAG,
                    "useGoogleAdvertising() GooglePlayServicesNotAvailableException : " + e.getMessage());
        } catch (Exception e) {
            OShoppingLog.e(TAG, "useGoogleAdvertising() Exception : " + e.getMessage());
        }

        OShoppingLog.DEBUG_LOG(TAG, "use google advertising : " + useAdvertising);

        return useAdvertising;
    }

    public static boolean isEvenNumber(int number) {
        // Also correct for negatives: -4 % 2 is 0 (even) and -3 % 2 is -1, which gives false.
        return (number % 2 == 0);
    }


    /**
     * Width in pixels of the Activity window's default display.
     */
    public static int getDisplayWidth(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);

        return metrics.widthPixels;
    }

    /**
     * Height in pixels of the Activity window's default display.
     */
    public static int getDisplayHeight(Context context) {

        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);

        return metrics.heightPixels;
    }

    /**
     * 호스팅 도메인을 붙인다
     */
    public static String appendHostDomain(Context context, String url) {
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            return APIResManager.getMwHostDomain(context) + url;
        }

        return url;
    }
}
