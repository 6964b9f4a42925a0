/*
 * Reads device and app settings that affect push delivery and returns each as text for logging.
 * Each public method takes a nullable Context and returns null when it is null, when the OS level
 * is too low, or when the system call throws; in that last case the stack trace is printed.
 * logAppPushEnabled builds one pipe-separated key=value string from the saved push preference and
 * two private notification checks, leaving out any check that gave null.
 */
package com.velbenor.push.log

import android.app.NotificationManager
import android.app.usage.UsageStatsManager
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.os.PowerManager
import androidx.core.app.NotificationManagerCompat
import com.velbenor.push.util.sharedpreference.PushSharedPreference

/**
 *
 * CRM 푸시 수신여부 및 푸시 수신동의 여부, 푸시 수신 관련 정보 로깅을 위한 유틸 class
 *
 */
class PushLogUtil {

    /**
     * These constants are the keys written into the string built by logAppPushEnabled.
     */
    companion object {
        private const val APP_NOTIFICATION_OPTION = "App Notification Option"
        private const val APP_NOTIFICATION_CHANNEL_OPTION = "App Notification Channel Option"
        private const val ONSTYLE_PUSH_OPTION_KEY = "OnStyle Push Option"

        /**
         * OnStyle Push 설정여부 Getter
         *
         * @param context
         */
        private fun logOnstylePushEnabled(context: Context): Boolean {
            // Reads the stored push preference. Unlike the other checks it has no try, so an
            // exception here reaches the caller of logAppPushEnabled.
            return PushSharedPreference.getUsePush(context)
        }

        /**
         * 기기의 App Notification 설정 옵션 getter
         *
         * @param context
         */
        private fun logAppNotificationsEnabled(context: Context): Boolean? {
            return try {
                // Any exception yields null, which logAppPushEnabled treats as a sign to omit this
                // entry.
                val notificationManagerCompat = NotificationManagerCompat.from(context)
                return notificationManagerCompat.areNotificationsEnabled()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        /**
         * 앱 Notification Channel의 활성화 여부 Getter (중요도가 NONE이 아니면 활성화)
         * don't work to under sdk 26
         *
         * @param context
         */
        private fun logAppNotificationChannelEnabled(context: Context): Boolean? {
            var enabled: Boolean? = null
            // Notification channels exist only from API 26. Below that, enabled stays null and the
            // entry is left out.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                try {
                    val notificationManager : NotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    // Only the one channel with the id given here is checked, and it counts as
                    // enabled unless its importance is IMPORTANCE_NONE. If no such channel exists,
                    // reading importance on the null result throws and is caught, so null is
                    // returned.
                    enabled = notificationManager.getNotificationChannel("CJmall_id").importance != NotificationManager.IMPORTANCE_NONE
                } catch (e: Exception){
                    e.printStackTrace()
                }
            }
            return enabled
        }

        /**
         * 디바이스 App Standby Bucket 수집
         * don't work to under sdk 28
         *
         * @param context
         */
        fun logAppStandbyBucket(context: Context?): String? {
            if (context == null) return null
            // appStandbyBucket is only available from API 28.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                try {
                    val usageStatsManager = context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
                    val appStandbyBucket = usageStatsManager.appStandbyBucket
                    // Bucket values not listed below map to null, the same result as an older OS
                    // or a failure.
                    return when(appStandbyBucket) {
                        // STANDBY_BUCKET_EXEMPTED (system API)
                        5 -> "white list"
                        UsageStatsManager.STANDBY_BUCKET_ACTIVE -> "active"
                        UsageStatsManager.STANDBY_BUCKET_WORKING_SET -> "working set"
                        UsageStatsManager.STANDBY_BUCKET_FREQUENT -> "frequent"
                        UsageStatsManager.STANDBY_BUCKET_RARE -> "rare"
                        else -> null
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return null
        }

        /**
         * 디바이스 배터리 최적화 수신여부 Getter
         * don't work to under sdk 23
         *
         * @param context
         */
        fun logBatteryOptimizations(context: Context?): String? {
            if (context == null) return null

            // Battery optimization checks need API 23, so null is returned on older levels.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                try {
                    val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
                    val isIgnoringBatteryOptimizations = powerManager.isIgnoringBatteryOptimizations(context.packageName)
                    // The value is inverted: "true" means the app is still under battery
                    // optimization, and "false" means it is exempt.
                    return (!isIgnoringBatteryOptimizations).toString()
                } catch (e : Exception) {
                    e.printStackTrace()
                }
            }

            return null
        }

        /**
         * 디바이스 절전 모드 설정 여부 Getter
         *
         * @param context
         */
        fun logPowerSavingMode(context: Context?): String? {
            if (context == null) return null

            // The result is "true" or "false" as text. Null comes only from a missing context or a
            // thrown exception.
            try {
                val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
                return powerManager.isPowerSaveMode.toString()
            } catch(e : Exception) {
                e.printStackTrace()
            }
            return null
        }

        /**
         * 디바이스 데이터 절약 설정 여부 Getter
         * don't work to under sdk 24
         *
         * @param context
         */
        fun logRestrictBackgroundStatus(context: Context?): String? {
            if (context == null) return null
            // restrictBackgroundStatus needs API 24.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                try {
                    val connetivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    // Each of the three known statuses maps to a fixed word, and any other value
                    // gives null.
                    return when(connetivityManager.restrictBackgroundStatus) {
                        ConnectivityManager.RESTRICT_BACKGROUND_STATUS_DISABLED -> "disabled"
                        ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED -> "enabled"
                        ConnectivityManager.RESTRICT_BACKGROUND_STATUS_WHITELISTED -> "whitelisted"
                        else -> null
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return null
        }

        /**
         *
         * 디바이스 푸시수신 여부 Getter
         *
         * @param context
         */
        fun logAppPushEnabled(context: Context?): String? {
            if (context == null) return null
            // Example result: "OnStyle Push Option=true|App Notification Option=false|App
            // Notification Channel Option=true". If the channel check gives null, the last part is
            // absent, and the first key is always present.
            val stringBuilder = StringBuilder()
            // OnStyle Push를 수신할 것인지에 대한 설정값 저장
            stringBuilder.append("$ONSTYLE_PUSH_OPTION_KEY=${logOnstylePushEnabled(context)}")
            // Notification 설정
            logAppNotificationsEnabled(context)?.let {
                stringBuilder.append("|$APP_NOTIFICATION_OPTION=$it")
            }
            // Notification Channel(통지 카테고리) 설정
            logAppNotificationChannelEnabled(context)?.let {
                stringBuilder.append("|$APP_NOTIFICATION_CHANNEL_OPTION=$it")
            }
            return stringBuilder.toString()
        }
    }
}
