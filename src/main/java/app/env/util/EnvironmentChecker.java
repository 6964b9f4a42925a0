/*
 * Answers yes-or-no questions about the device and the app: mobile and internet connectivity,
 * granted permissions, SIM readiness, stored agreement state, OS level, freshness of the cached
 * service configuration, a delay after agreement, manufacturer and model blocklists, package
 * suspension, system-app flags and the app's own signing certificate. The checks are independent
 * methods, and each one that takes a context returns false when it is null. The
 * configuration-based checks call init on the data singletons before reading them. The time checks
 * combine that configuration with timestamps kept in a private SharedPreferences file.
 * isCacheExpired, isUsableDevice and hasMatchingSignature log exceptions and return their current
 * or default answer instead of throwing.
 */
package app.env.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.pririra.launcher.data.LauncherAgreementData;
import com.pririra.launcher.data.LauncherLocalData;
import com.pririra.launcher.data.LauncherServiceConfigData;

import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.bridge3.CheckerFactory;
import app.bridge3.StringDecoder;

public class EnvironmentChecker {

    /**
     * Delegates to CheckerFactory, so the instance returned is decided there.
     */
    public static EnvironmentChecker getInstance() {
        return CheckerFactory.getInstance();
    }

    public boolean hasMobileNetwork(Context context) {
        if (context == null) {
            return false;
        }
        DebugLog2.logDebug(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));

        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.decodeXor(""));
        if (telephonyManager == null) return false;
        // From Android R the data network type is read, and earlier releases use the older network
        // type call. Any type other than unknown counts as having a mobile network.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return telephonyManager.getDataNetworkType() != TelephonyManager.NETWORK_TYPE_UNKNOWN;
        } else {
            return telephonyManager.getNetworkType() != TelephonyManager.NETWORK_TYPE_UNKNOWN;
        }
    }

    public boolean hasInternetCapability(Context context) {
        if (context == null) {
            return false;
        }
        DebugLog2.logDebug(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));

        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder.decodeXor(""));
        if (connectivityManager == null) return false;
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        // Missing capabilities, or capabilities without INTERNET, send the check to a second read.
        if (networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            // 첫 조회에서 인터넷 가능으로 나오면 true 반환
        } else {
            // The active network is queried once more, and that second answer becomes the result.
            networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
            return networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }
        return true;
    }

    public boolean hasRequiredPermissions(Context ctx) {
        if (ctx == null) {
            return false;
        }
        DebugLog2.logDebug(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));

        boolean hasPermission;
        // The two-permission branch needs both the device and the app's target SDK at R or later,
        // and there both permissions must be granted. Otherwise a single permission decides.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                && ctx.getApplicationContext().getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.R) {
            hasPermission = ctx.checkSelfPermission(StringDecoder.decodeXor("")) == PackageManager.PERMISSION_GRANTED && ctx.checkSelfPermission(StringDecoder.decodeXor("")) == PackageManager.PERMISSION_GRANTED;
        } else {
            hasPermission = ctx.checkSelfPermission(StringDecoder.decodeXor("")) == PackageManager.PERMISSION_GRANTED;
        }

        // If this further permission is granted, the result is true whatever the branch above
        // decided.
        hasPermission |= ctx.checkSelfPermission(StringDecoder.decodeXor("")) == PackageManager.PERMISSION_GRANTED;

        return hasPermission;
    }

    public boolean isSimReady(Context context) {
        if (context == null) {
            return false;
        }
        DebugLog2.logDebug(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));

        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.decodeXor(""));

        // Only SIM_STATE_READY counts; every other SIM state gives false.
        return telephonyManager != null && telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY;
    }

    public boolean hasAgreementState(Context ctx) {
        if (ctx == null) {
            return false;
        }
        DebugLog2.logDebug(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));

        // Both stores are initialized with the context before their exists checks are read.
        LauncherLocalData localData = LauncherLocalData.getInstance();
        localData.init(ctx);

        LauncherAgreementData agreementData = LauncherAgreementData.getInstance();
        agreementData.init(ctx);

        String agree = null;
        if (localData.exists()) {
            agree = localData.getAgreeState();
        }
        // When both stores exist, the agreement store's value replaces the local one.
        if (agreementData.exists()) {
            agree = agreementData.getAgreeState();
        }

        // Returns true unless the chosen value equals the decoded constant. When neither store
        // exists, agree stays null, which also gives true.
        return !StringDecoder.decodeXor("").equals(agree);
    }

    public boolean isOreoOrLater() {
        DebugLog2.logDebug(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));

        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    public boolean isCacheExpired(Context ctx) {
        if (ctx == null) {
            return false;
        }
        DebugLog2.logDebug(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));

        LauncherServiceConfigData serviceConfig = LauncherServiceConfigData.getInstance();
        serviceConfig.init(ctx);

        String configData = serviceConfig.readData();
        // No stored configuration counts as expired, before any timestamp is read.
        if (StringUtils.isEmpty(configData)) {
            return true;
        }

        SharedPreferences preferences = ctx.getSharedPreferences(ctx.getApplicationContext().getPackageName() + StringDecoder.decodeXor("") + StringDecoder.decodeXor(""), Context.MODE_PRIVATE);
        // A missing timestamp reads as zero, and each branch below handles zero separately.
        long leastExpiredTime = preferences.getLong(StringDecoder.decodeXor(""), 0);
        long currentTimeMillis = System.currentTimeMillis();
        boolean isPeakTime = false;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decodeXor(""), Locale.KOREA);
            DebugLog2.logInfo(StringDecoder.decodeXor(""), StringDecoder.decodeXor("") + sdf.format(currentTimeMillis));
            DebugLog2.logInfo(StringDecoder.decodeXor(""), StringDecoder.decodeXor("") + sdf.format(leastExpiredTime));

            JSONArray peakTimeArray = serviceConfig.getPeakTime();
            String cacheBaseTime = serviceConfig.getCacheBaseTime();

            // Without peak windows, an empty base time means expired. Otherwise a 24-hour window
            // anchored at the base time on the stored timestamp's date decides, and a zero
            // timestamp means not expired.
            if (peakTimeArray == null) {
                // 피크시간 설정이 없는 경우
                if (StringUtils.isEmpty(cacheBaseTime)) {
                    return true;
                } else {
                    if (leastExpiredTime > 0) {
                        SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decodeXor(""), Locale.KOREA);
                        String[] yyMMdd = dateFormat.format(leastExpiredTime).split(StringDecoder.decodeXor(""));
                        long cacheBaseMillis = DateUtil.getMidnightMillis(Integer.parseInt(yyMMdd[0]), Integer.parseInt(yyMMdd[1]), Integer.parseInt(yyMMdd[2]));
                        // Example: base time 0630 adds 6*3,600,000 + 30*60,000 = 23,400,000 ms to
                        // that date's midnight. The limit is 86,400,000 ms later. A base time that
                        // is not numeric or is shorter than two characters throws, and the outer
                        // catch then returns false.
                        cacheBaseMillis = cacheBaseMillis + Integer.parseInt(cacheBaseTime.substring(0, 2)) * 60 * 60 * 1000 + Integer.parseInt(cacheBaseTime.substring(2)) * 60 * 1000;
                        long cacheLimitMillis = cacheBaseMillis + 24 * 60 * 60 * 1000;
                        // The cache counts as fresh only strictly after the base instant and up to
                        // the 24-hour limit inclusive.
                        boolean isExpired = currentTimeMillis <= cacheBaseMillis || currentTimeMillis > cacheLimitMillis;
                        try {
                            DebugLog2.logInfo(StringDecoder.decodeXor(""), StringDecoder.decodeXor("") + sdf.format(cacheBaseMillis));
                            DebugLog2.logInfo(StringDecoder.decodeXor(""), StringDecoder.decodeXor("") + sdf.format(cacheLimitMillis));
                        } catch (Exception e) {
                            DebugLog2.logException(e);
                        }
                        return isExpired;
                    } else {
                        return false;
                    }
                }
            }
            int cacheMinutes = 0;
            SimpleDateFormat timeFormat = new SimpleDateFormat(StringDecoder.decodeXor(""), Locale.KOREA);
            String[] yyMMdd = timeFormat.format(currentTimeMillis).split(StringDecoder.decodeXor(""));
            // Time of day in minutes, with hours taken from the first split part and minutes from
            // the second; 14:05 gives 845.
            int currentMinutes = Integer.parseInt(yyMMdd[0]) * 60 + Integer.parseInt(yyMMdd[1]);
            // A valid window (start before end) that contains now clears the flag and ends the
            // loop, while one that misses sets the flag. Windows whose start is not before their
            // end are skipped. So the flag ends true only when at least one valid window exists
            // and none of them contains now.
            for (int i = 0; i < peakTimeArray.length(); i++) {
                try {
                    // 각 항목은 시작/종료 시각(HHmm) 쌍
                    String[] timeArray = peakTimeArray.getString(i).split(StringDecoder.decodeXor(""));
                    // Example: 0900 to 1800 gives 540 to 1080 minutes, with both ends inclusive.
                    int weekStartTime = (Integer.parseInt(timeArray[0].substring(0, 2)) * 60) + Integer.parseInt(timeArray[0].substring(2));
                    int weekEndTime = (Integer.parseInt(timeArray[1].substring(0, 2)) * 60) + Integer.parseInt(timeArray[1].substring(2));
                    if (weekStartTime < weekEndTime) {
                        if (currentMinutes >= weekStartTime && currentMinutes <= weekEndTime) {
                            isPeakTime = false;
                            break;
                        } else {
                            isPeakTime = true;
                        }
                    }

                } catch (JSONException e) {
                    // Only a JSON read failure skips just this entry. A malformed time string
                    // throws past the loop to the outer catch, which returns the flag as it stands
                    // at that moment.
                    DebugLog2.logException(e);
                }
            }

            // Outside every window, the 24-hour base-time rule replaces the flag. With no base
            // time or no stored timestamp, the flag stays true, meaning expired.
            if (isPeakTime) {
                if (!StringUtils.isEmpty(cacheBaseTime)) {
                    if (leastExpiredTime > 0) {
                        SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decodeXor(""), Locale.KOREA);
                        String[] yyMMdd1 = dateFormat.format(leastExpiredTime).split(StringDecoder.decodeXor(""));
                        long cacheBaseMillis = DateUtil.getMidnightMillis(Integer.parseInt(yyMMdd1[0]), Integer.parseInt(yyMMdd1[1]), Integer.parseInt(yyMMdd1[2]));
                        cacheBaseMillis = cacheBaseMillis + Integer.parseInt(cacheBaseTime.substring(0, 2)) * 60 * 60 * 1000 + Integer.parseInt(cacheBaseTime.substring(2)) * 60 * 1000;
                        long cacheLimitMillis = cacheBaseMillis + 24 * 60 * 60 * 1000;
                        isPeakTime = currentTimeMillis <= cacheBaseMillis || currentTimeMillis > cacheLimitMillis;
                        try {
                            DebugLog2.logInfo(StringDecoder.decodeXor(""), StringDecoder.decodeXor("") + sdf.format(cacheBaseMillis));
                            DebugLog2.logInfo(StringDecoder.decodeXor(""), StringDecoder.decodeXor("") + sdf.format(cacheLimitMillis));
                        } catch (Exception e) {
                            DebugLog2.logException(e);
                        }
                    }
                }
            } else {
                // 저장된 시각으로부터 3일이 지나면 만료
                if (leastExpiredTime > 0) {
                    // The product fits in an int at 259,200,000 ms. With no stored timestamp, this
                    // branch leaves the flag false.
                    cacheMinutes = 3 * 24 * 60 * 60 * 1000;
                    isPeakTime = currentTimeMillis > (leastExpiredTime + cacheMinutes);
                    try {
                        DebugLog2.logInfo(StringDecoder.decodeXor(""), StringDecoder.decodeXor("") + sdf.format(leastExpiredTime + cacheMinutes));
                    } catch (Exception e) {
                        DebugLog2.logException(e);
                    }
                }
            }
            return isPeakTime;
        } catch (Exception e) {
            // Any other failure returns the flag at that point, which is false unless the loop or
            // a branch already set it.
            DebugLog2.logException(e);
        }
        return isPeakTime;
    }

    public boolean isConnectionDelayPassed(Context context) {
        if (context == null) {
            return false;
        }
        DebugLog2.logDebug(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));

        LauncherServiceConfigData serviceConfig = LauncherServiceConfigData.getInstance();
        serviceConfig.init(context);

        String configData = serviceConfig.readData();
        if (StringUtils.isEmpty(configData)) {
            return true;
        }

        long delayTimeMin = serviceConfig.getASConnectionDelayTime();
        // A non-positive delay, like a missing agreement time below, means no wait is required.
        if (delayTimeMin <= 0) return true;

        SharedPreferences preferences = context.getSharedPreferences(context.getApplicationContext().getPackageName() + StringDecoder.decodeXor("") + StringDecoder.decodeXor(""), Context.MODE_PRIVATE);
        long agreeTime = preferences.getLong(StringDecoder.decodeXor(""), 0);
        if (agreeTime <= 0) return true;

        // Example: agreement at T with a 30-minute delay gives T + 1,800,000 ms. The product is
        // computed in long because the delay is a long.
        long delayedMillis = agreeTime + (delayTimeMin * 60 * 1000);
        long currentMillis = System.currentTimeMillis();

        try {
            SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decodeXor(""), Locale.KOREA);
            // Logs a timestamp re-read from the preferences; a formatting failure is only logged
            // and does not change the result.
            DebugLog2.logInfo(StringDecoder.decodeXor(""), StringDecoder.decodeXor("") + sdf.format(preferences.getLong(StringDecoder.decodeXor(""), 0)));
            DebugLog2.logInfo(StringDecoder.decodeXor(""), StringDecoder.decodeXor("") + sdf.format(currentMillis));
        } catch (Exception e) {
            DebugLog2.logException(e);
        }

        // True only strictly after the delayed instant.
        return currentMillis > delayedMillis;
    }

    public boolean isUsableDevice(Context ctx) {
        if (ctx == null) {
            return false;
        }
        DebugLog2.logDebug(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));

        LauncherServiceConfigData serviceConfig = LauncherServiceConfigData.getInstance();
        serviceConfig.init(ctx);

        // Keys are manufacturer names. A value equal to the decoded constant blocks every model of
        // that maker; any other value is split into model fragments.
        JSONObject unusableManufacturer = serviceConfig.getUnusableManufacturer();
        if (unusableManufacturer != null) {
            try {
                Iterator<String> keyIterator = unusableManufacturer.keys();
                while(keyIterator.hasNext()) {
                    String key = keyIterator.next();
                    String value = unusableManufacturer.getString(key);

                    // The manufacturer and the constant compare ignoring case, but model fragments
                    // must appear case-sensitively as substrings of Build.MODEL.
                    if (Build.MANUFACTURER.equalsIgnoreCase(key)) {
                        if (StringDecoder.decodeXor("").equalsIgnoreCase(value)) {
                            return false;
                        } else {
                            String[] modelArr = value.split(StringDecoder.decodeXor(""));
                            for (String model : modelArr) {
                                if (Build.MODEL.contains(model)) return false;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // A failure ends the scan, and the device is reported usable.
                DebugLog2.logException(e);
            }
        }
        return true;
    }

    public boolean isPackageNotSuspended(Context ctx) {
        if (ctx == null) {
            return false;
        }
        PackageManager packageManager = ctx.getPackageManager();
        // Below P the package is reported as not suspended, without any query.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return !packageManager.isPackageSuspended();
        } else {
            return true;
        }
    }

    public boolean isSystemApp(Context ctx, final String packageName) {
        if (ctx == null) {
            return false;
        }
        PackageInfo packageInfo = null;
        try {
            // An unknown package name gives false rather than an exception.
            packageInfo = ctx.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }

        // Preinstalled apps and their updates both count, since either flag bit makes the masked
        // value non-zero.
        return packageInfo != null && (packageInfo.applicationInfo.flags & (ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) != 0;
    }

    public boolean hasMatchingSignature(Context context, String encodedSignatureDigest) {
        DebugLog2.logDebug(StringDecoder.decodeXor(""), StringDecoder.decodeXor("") + encodedSignatureDigest);
        if (context == null) {
            return false;
        }
        // An empty expected digest skips verification and reports a match.
        if (StringUtils.isEmpty(encodedSignatureDigest)) {
            return true;
        }
        try {
            PackageInfo packageInfo;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES);
                SigningInfo signingInfo = packageInfo.signingInfo;
                // With multiple signers, the current content signers are compared. With one
                // signer, the whole certificate history is compared, so an earlier rotated
                // certificate also matches.
                if (signingInfo.hasMultipleSigners()) {
                    for (Signature signature : signingInfo.getApkContentsSigners()) {
                        String buildEncodedSignatureDigest = signatureDigest(signature);
                        DebugLog2.logDebug(StringDecoder.decodeXor(""), StringDecoder.decodeXor("") + buildEncodedSignatureDigest);
                        if (!StringUtils.isEmpty(encodedSignatureDigest) && encodedSignatureDigest.equals(buildEncodedSignatureDigest)) {
                            return true;
                        }
                    }
                } else {
                    for (Signature signature : signingInfo.getSigningCertificateHistory()) {
                        String buildEncodedSignatureDigest = signatureDigest(signature);
                        DebugLog2.logDebug(StringDecoder.decodeXor(""), StringDecoder.decodeXor("") + buildEncodedSignatureDigest);
                        if (!StringUtils.isEmpty(encodedSignatureDigest) && encodedSignatureDigest.equals(buildEncodedSignatureDigest)) {
                            return true;
                        }
                    }
                }
            } else {
                // Before P the older signatures array is read, and any one matching digest is
                // enough.
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
                final Signature[] signatures = packageInfo.signatures;
                for (Signature signature : signatures) {
                    String buildEncodedSignatureDigest = signatureDigest(signature);
                    DebugLog2.logDebug(StringDecoder.decodeXor(""), StringDecoder.decodeXor("") + buildEncodedSignatureDigest);
                    if (!StringUtils.isEmpty(encodedSignatureDigest) && encodedSignatureDigest.equals(buildEncodedSignatureDigest)) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            // A failure is logged, and the method falls through to false.
            DebugLog2.logException(e);
        }
        return false;
    }

    private String signatureDigest(Signature sig)
    {
        try {
            // The digest algorithm name is decoded at run time. If the algorithm is unavailable,
            // the catch returns null, and String.equals then reports no match for it.
            MessageDigest md = MessageDigest.getInstance(StringDecoder.decodeXor(""));
            md.update(sig.toByteArray());

            StringBuilder buffer = new StringBuilder();
            byte[] digest = md.digest();
            // Each byte becomes uppercase hex. From the second byte on, a decoded separator goes
            // before it, and a one-character hex form such as A for 0x0A gets a decoded pad first.
            for (int i = 0; i < digest.length; i++)
            {
                if (i != 0)
                {
                    buffer.append(StringDecoder.decodeXor(""));
                }

                // Masking with 0xFF turns the signed byte into 0..255, so a byte of -1 prints as
                // FF instead of FFFFFFFF.
                String appendString = Integer.toHexString(0xFF & digest[i]).toUpperCase();
                if (appendString.length() == 1)
                {
                    buffer.append(StringDecoder.decodeXor(""));
                }
                buffer.append(appendString);
            }

            return buffer.toString();
        } catch (Exception e) {
            DebugLog2.logException(e);
            return null;
        }
    }
}
