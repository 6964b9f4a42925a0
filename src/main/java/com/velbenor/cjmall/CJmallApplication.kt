/*
 * Keeps app-wide state that depends on activity lifecycle. It records created activities (except
 * SchemeBridgeActivity) in creation order, tracks resumed activities, and counts started
 * activities to get a foreground state. When the started count goes from zero to one, it posts a
 * foreground event and restores saved PiP state. When it drops back to zero, it posts a background
 * event, saves and removes the PiP, and mutes players. onCreate resolves the server mode before
 * push and Kakao setup read it. DataStore writes run as coroutines in applicationScope, which
 * onLowMemory cancels and replaces.
 */
package com.velbenor.cjmall

import app.braze.BrazeManager
import com.velbenor.BuildConfig
import startup.StartupInitializer
import com.bumptech.glide.Glide
import com.velbenor.R
import com.velbenor.cjmall.appInfo.sharedpreference.AppInfoSharedPreference
import com.velbenor.cjmall.common.activity.BaseActivity
import com.velbenor.cjmall.common.analytics.amplitude.AmplitudeManager
import com.velbenor.cjmall.common.manager.StackWebViewManager
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference
import com.velbenor.cjmall.common.utils.AppUtil
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.DebugUtil
import com.velbenor.cjmall.data.common.util.PreferencesDataStoreFlowUtil
import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.eventbus.EventBusManager
import com.velbenor.cjmall.main.MainActivity
import com.velbenor.cjmall.purpledot.activity.main.FragmentStack
import com.velbenor.cjmall.scheme.SchemeBridgeActivity
import com.velbenor.cjmall.setting.sharedpreference.DebugSharedPreference
import com.velbenor.cjmall.shake.ShakeLandingManager
import com.velbenor.cjmall.voddetail.manager.PipManager
import com.velbenor.common.lib.statistics.libsHelper.AppsFlyerHelper
import com.velbenor.common.lib.statistics.libsHelper.FaceBookAppTrackerHelper
import com.velbenor.common.lib.statistics.libsHelper.KakaoTrackerHelper
import com.velbenor.common.manager.BroadcastMlcPipManager
import com.velbenor.common.pip.liveshow.overlay.manager.NewPipManager
import com.velbenor.common.pip.systempip.SystemPipHelper
import com.velbenor.common.util.OShoppingLog
import com.velbenor.common.video.audiofocus.PlayerAudioFocusManager
import com.velbenor.push.init.PushInitializer
import com.velbenor.push.util.PushParams
import com.velbenor.push.util.PushUtil
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.kakao.sdk.common.KakaoSdk
import dagger.hilt.android.HiltAndroidApp
import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.text.TextUtils
import android.webkit.WebView
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Hilt generates the Hilt_CJmallApplication base class. The platform creates this class once per
 * process, and its init block stores that object for the static accessors in the companion.
 */
@HiltAndroidApp
class CJmallApplication : Hilt_CJmallApplication() {
    /**
     * Application 실행 상태
     */
    enum class AppForegroundState(val value: Int) {
        BACKGROUND(0), // 백그라운드 진입
        RETURNED_TO_FOREGROUND(1), // 백그라운드에서 포그라운드로 복귀
        FOREGROUND(2) // 포그라운드 상태
    }

    companion object {
        private val TAG = CJmallApplication::class.java.simpleName

        const val PACKAGE_NAME = "com.velbenor"

        // 안내성 웹 페이지의 호스트
        val INFO_BASE_URL: String get() = com.velbenor.cjmall.common.network.UrlHostConstants.getDisplayHost()

        /**
         * Set in init, so the accessors below have the framework-created object from construction
         * on.
         */
        private var appInstance: CJmallApplication? = null

        /**
         * Every Java and Kotlin accessor below ends in this getter, so they all hand out the same
         * object.
         */
        val instance: CJmallApplication
            @JvmName("instanceValue") get() {
                if (appInstance == null) {
                    appInstance = CJmallApplication()
                }
                return appInstance!!
            }

        fun getInstance2() = instance

        @JvmStatic fun getInstance() = instance
        @JvmStatic fun application() = instance
        @JvmStatic fun getApp() = instance
        /**
         * Renamed for the same reason as instance: the getter would otherwise collide with
         * getContext() on the JVM.
         */
        val context: Context @JvmName("contextValue") get() = instance
        @JvmStatic fun getContext(): Context = instance
        val appContext: Context @JvmName("appContextValue") get() = instance
        @JvmStatic fun appContext(): Context = instance
        @JvmStatic fun getAppContext(): Context = instance
    } //end of companion object

    /**
     * Only stored here. Whoever calls setRestoreKey and getRestoreKey decides what it means.
     */
    private var restoreKey: String? = null
    /**
     * Maps an activity's hashCode to its simple class name. setSchemeBridgeManageActivityMap fills
     * it, onActivityDestroyed drops entries, and isShowSchemeBridgeManageActivity reads it.
     */
    private val schemeBridgeManageActivityMap = HashMap<Int, String>()
    /**
     * Oldest activity first and newest last; topActivity, prevActivity and checkRemoveActivityFIFO
     * depend on this order.
     */
    private var activities: ArrayList<Activity> = ArrayList()

    /**
     * A var because onLowMemory cancels the current scope and installs a fresh MainScope.
     */
    var applicationScope: CoroutineScope = MainScope()
    /**
     * Built during construction with this application as context, before onCreate runs.
     */
    var dataStore: DataStore = DataStore(PreferencesDataStoreFlowUtil(this))

    /**
     * Pip 정보
     */
    private var savedPipInfo: PipManager.PipSavedInfo? = null

    // scheme 데이터로 앱 실행 확인 변수. (스키마 호출로 실행된 앱만 true)
    var isWarmStartBySchemeBridge = false

    // The legacy slide-menu screens read these from the application: the packet cache of their list
    // requests, the server they run against ("real", "staging", "dev", "qa"; the easter egg dialog
    // switches it), the image loader ImageLoaderHelper picks, and the easter egg's switches.
    @JvmField var packetCacheManager: com.velbenor.common.manager.PacketCacheManager? = null
    var runServerMode: String = "real"
    @JvmField var mImageLoaderType: String = "UniversalImageLoader"
    var easterEggDebuggingTrans = false
    var easterEggFdriveEnable = false
    var easterEggProductViewFdriveEnable = false
    // set once the web view has shown the search main page
    private var isAfterSearchMain = false

    fun setIsAfterSearchMain(afterSearchMain: Boolean) {
        isAfterSearchMain = afterSearchMain
    }

    fun setEasterEggEnable(enable: Boolean) {
        DebugUtil.setEasterEggEnable(this, enable)
    }

    /**
     * Registered in onCreate and unregistered in onTerminate. It feeds both the activities list
     * and currentActivityTracker.
     */
    var mActivityLifeCycleCallback: Application.ActivityLifecycleCallbacks? = object : Application.ActivityLifecycleCallbacks {
        // Started activities minus stopped ones. Zero means nothing is visible. Switching from
        // screen A to screen B starts B before A stops, so the count goes 1, 2, 1 and no
        // background event fires.
        private var activityCount = 0

        override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
            // Scheme Bridge Activity 예외처리
            if (activity !is SchemeBridgeActivity) {
                // SchemeBridgeActivity is skipped, so topActivity, prevActivity and the FIFO
                // cleanup never see it, and StackWebViewManager's count stays matched with
                // removals.
                activities.add(activity)

                StackWebViewManager.plusStackCount(instance)
            }
        }

        override fun onActivityDestroyed(activity: Activity) {
            // An activity not in the list reaches the remove and minusStackCount below only when
            // the list is non-empty, so the stack count is not lowered on an empty list.
            if (activities.size > 0) {
                // Scheme Bridge Activity 예외처리
                if (activity !is SchemeBridgeActivity) {
                    activities.remove(activity)
                    // Dropping the entry stops a later activity that happens to share this
                    // hashCode from being reported by isShowSchemeBridgeManageActivity.
                    if (schemeBridgeManageActivityMap[activity.hashCode()] != null) {
                        schemeBridgeManageActivityMap.remove(activity.hashCode())
                    }

                    StackWebViewManager.minusStackCount()
                }
            }
        }

        override fun onActivityPaused(activity: Activity) {
            if (activity is BaseActivity) {
                // Shake landing is allowed only while a BaseActivity is resumed; onActivityResumed
                // turns it back on.
                ShakeLandingManager.getInstance().setValidPageShackLanding(false)
            }

            currentActivityTracker.onPaused(activity)
        }

        override fun onActivityResumed(activity: Activity) {
            if (activity is BaseActivity) {
                ShakeLandingManager.getInstance().setValidPageShackLanding(true)
                // Gives the shake manager the resumed screen to act on.
                ShakeLandingManager.getInstance().context = activity
            }

            currentActivityTracker.onResumed(activity)
        }

        override fun onActivityStarted(activity: Activity) {
            // The branches below check the new value. The first activity sees 1, and each extra
            // one sees 2 or more.
            activityCount++

            if (activityCount == 1) {
                // The first start after being at zero moves the app to RETURNED_TO_FOREGROUND. A
                // second started activity turns it into FOREGROUND, so the returned state holds
                // only while one activity is started.
                foregroundState = AppForegroundState.RETURNED_TO_FOREGROUND
                postAppForegroundEvent()

                resumePipOnActivityStarted(activity)
            } else if (activityCount > 1) {
                foregroundState = AppForegroundState.FOREGROUND
            }

            // Set only when the scheme bridge is the first activity started after zero; nothing in
            // this class sets it back to false.
            if (activity is SchemeBridgeActivity) {
                if (activityCount == 1) {
                    isWarmStartBySchemeBridge = true
                }
            }
        }

        override fun onActivityStopped(activity: Activity) {
            activityCount--

            if (activityCount == 0) {
                foregroundState = AppForegroundState.BACKGROUND
                postAppBackgroundEvent()

                // Leaves system picture-in-picture before the overlay PiP is removed.
                if (SystemPipHelper.getInstance().isInPictureInPictureMode && PipManager.isPipShowing()) {
                    PipManager.exitSystemPipMode(activity)
                }

                // Passing false saves the PiP snapshot first, so resumePipOnActivityStarted can
                // rebuild it on the next return to foreground.
                removePip(false)

                PlayerAudioFocusManager.setAllMute()
            }
        }

        override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
    }

    /**
     * 포그라운드 상태
     */
    private var foregroundState: AppForegroundState? = null

    /**
     * 활성화된 Activity 추적 클래스
     */
    private class ActivityTracker() {
        /**
         * Holds resumed activities only, with the most recently resumed last.
         */
        private val activityStack = ArrayList<Activity>()

        /**
         * Returns null when no activity is resumed, for example between a pause and the next
         * resume.
         */
        val current: Activity?
            get() = if (activityStack.lastOrNull() == null) {
                null
            } else {
                activityStack.last()
            }

        fun onResumed(activity: Activity?) {
            if (activity == null) {
                return
            }

            // Remove then add moves an activity already present to the end, so each activity
            // appears at most once.
            activityStack.remove(activity)
            activityStack.add(activity)
            NewPipManager.getInstance().onActivityResumed(activity)
        }

        fun onPaused(activity: Activity?) {
            if (activity == null) {
                return
            }

            // Pausing drops the activity, so current falls back to any other activity still
            // resumed, or null.
            activityStack.remove(activity)
        }
    }

    init {
        appInstance = this
    }

    /**
     * Declared after init. It is still built during construction, before any lifecycle callback
     * can use it.
     */
    private val currentActivityTracker = ActivityTracker()

    val currentActivity: Activity?
        get() = currentActivityTracker.current

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }

    /**
     * Reports whether two or more processes carry the package name. It stores the pid of the first
     * match and returns true at the first match with a different pid. For example, pids 1200 and
     * 1350 give true, and a single 1200 gives false. A null context gives false.
     */
    fun checkProcessInfo(context: Context?): Boolean {
        if (context == null) {
            return false
        }

        var myPid = -1

        // webview 멀티 프로세스 사용 여부
        var ret = false

        val packageName = context.packageName
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

        val mypid = Process.myPid()
        OShoppingLog.d(TAG, "[Process] myPid: $mypid")
        OShoppingLog.d(TAG, "[Process] packageName: $packageName")

        val apps = am.runningAppProcesses
        for (appInfo in apps) {
            if (TextUtils.equals(packageName, appInfo.processName)) {
                if (myPid == -1) {
                    myPid = appInfo.pid
                } else if (myPid != appInfo.pid) {
                    OShoppingLog.d(TAG, "[Process] there are multi process for $packageName")
                    ret = true
                    break
                }
            }
        }

        return ret
    }

    /**
     * Unregisters the same callbacks object that onCreate registered.
     */
    override fun onTerminate() {
        mActivityLifeCycleCallback?.let { unregisterActivityLifecycleCallbacks(it) }
        super.onTerminate()
    }

    override fun onCreate() {
        super.onCreate()

        // Runs before anything else in onCreate.
        StartupInitializer.initialize()

        // WebView.setDataDirectorySuffix only works before any WebView use in the process, so it
        // sits at the top of onCreate. It applies only when the preference allows it and a second
        // process was found.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // 멀티 프로세스일 경우 pid 를 WebView 데이터 디렉터리 suffix 로 사용
            if (AppInfoSharedPreference.useWebViewDataDirectorySuffix(this) && checkProcessInfo(this)) {
                setWebViewtDataDirectorySuffix(Process.myPid())
            }
        }

        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)

        // Starts from an empty list. The callbacks that fill it are registered further down.
        activities = ArrayList()
        packetCacheManager = com.velbenor.common.manager.PacketCacheManager(this)

        OShoppingLog.DEBUG_LOG(TAG, "onCreate()")

        // easter egg에서 서버설정을 변경한 경우 유지를 위해 value를 넣어준다.
        initServerStatus()

        // app 최초실행시
        setAppFirstRunning()

        // Push 초기화
        initPush2()

        // Element: Amplitude
        AmplitudeManager.getInstance().initialize()

        // 페이스북 tracker, 카카오 tracker 초기화
        initAnalytics()

        // KAKAO
        initKakaoSdk()

        // activityLifecycleCallbacks 등록
        registerActivityLifecycleCallbacks(mActivityLifeCycleCallback)

        BrazeManager.sharedInstance.initBraze()

        // 브로드캐스트 MLC PIP Manager 초기화
        initBroadcastPipManagerAsync()
    }

    /**
     * Cancelling the scope also cancels DataStore writes launched by the setters below that have
     * not finished. The new scope lets later setters work again.
     */
    override fun onLowMemory() {
        super.onLowMemory()
        OShoppingLog.DEBUG_LOG(TAG, "onLowMemory")
        Glide.get(this).clearMemory()
        applicationScope.cancel("onLowMemory() called by system")
        applicationScope = MainScope()
    }

    override fun onTrimMemory(level: Int) {
        OShoppingLog.DEBUG_LOG(TAG, "onTrimMemory")
        super.onTrimMemory(level)
        // Glide gets the platform's trim level unchanged.
        Glide.get(this).trimMemory(level)
    }

    private fun saveServerStatus(serverStatus: String?) {
        OShoppingLog.DEBUG_LOG(TAG, "setServerStatus : $serverStatus")
        // Persists the mode that initPush2 and initKakaoSdk read later in onCreate.
        DebugUtil.setServerStatus(appInstance, serverStatus)
    }

    /**
     * One flag sets all three debug switches at once.
     */
    fun initDebuggingEnable(enable: Boolean) {
        OShoppingLog.DEBUG_LOG(TAG, "initDebuggingEnable() : $enable")
        // meta debug mode 사용 여부
        DebugUtil.setMetaUseDebugMode(appInstance, enable)
        // debug mode 사용 여부
        DebugUtil.setUseDebugMode(appInstance, enable)
        // easter egg 사용 여부
        DebugUtil.setEasterEggEnable(appInstance, enable)
    }

    /**
     * easter egg 비활성화 후 서버 설정 초기화.
     */
    fun initEasterEgg() {
        // With the easter egg off, initServerStatus can fall back to live when the stored version
        // differs and debug mode is off.
        DebugUtil.setEasterEggEnable(appInstance, false)
        initServerStatus()
    }

    /**
     * 서버 설정 초기화.
     */
    private fun initServerStatus() {
        // Worked example. On a fresh install the stored status is empty, so the current version is
        // stamped, debug is turned off and live is chosen. The version check below then matches
        // and is skipped. After an upgrade with the debug preference off, the stamps differ, so
        // live is forced and the new version is stamped.
        var serverStatus = DebugUtil.getServerStatus(applicationContext)
        var isEnableDebugMode = DebugUtil.getUseDebugMode(applicationContext)

        // App을 삭제후 재설치하면 serverStatus에 Null값이 담겨있으므로 빈값을 확인
        val currentVersionName = BuildConfig.VERSION_NAME
        // An empty status is treated as a first install, whatever DebugUtil.getUseDebugMode
        // returned.
        if (TextUtils.isEmpty(serverStatus)) {
            DebugUtil.setTimeStamp(applicationContext, currentVersionName)
            isEnableDebugMode = false
            serverStatus = "live"
        }

        // 버전이 변경되었고 디버그 모드가 비활성화된 경우 live 서버로 초기화한다.
        if (!currentVersionName.equals(DebugUtil.getTimeStamp(applicationContext), ignoreCase = true)
            && !DebugSharedPreference.getDebugModeEnable(this)
        ) {
            // serverStatus를 live로 변경한다.
            serverStatus = "live"
            // debug mode 사용을 하지 않는다.
            isEnableDebugMode = false
            // 현재 App 버전을 저장한다.
            DebugUtil.setTimeStamp(applicationContext, currentVersionName)
        }
        // serverStatus를 저장한다.
        saveServerStatus(serverStatus)
        // DebugEnable을 설정한다.
        initDebuggingEnable(isEnableDebugMode)
    }

    private fun initPush2() {
        try {
            // Only dev and qa map to DEBUG. stage, hotfix, live, any other string and null all map
            // to LIVE. It reads the status initServerStatus just saved, which is why onCreate
            // calls that first.
            val serverStatus = when (DebugUtil.getServerStatus(appInstance)) {
                "dev" -> PushParams.SERVER_STATUS.DEBUG
                "qa" -> PushParams.SERVER_STATUS.DEBUG
                "stage" -> PushParams.SERVER_STATUS.LIVE
                "hotfix" -> PushParams.SERVER_STATUS.LIVE
                "live" -> PushParams.SERVER_STATUS.LIVE
                else -> PushParams.SERVER_STATUS.LIVE
            }

            // Gives "cjmall" under most locales, since the input is plain ASCII.
            val appName = "CJmall".lowercase(Locale.getDefault())

            // No customer number exists yet at app start, so an empty string is passed.
            PushInitializer.Builder(this)
                .setSenderId("301327551843,364152695002")
                .setAppName(appName)
                .setAppVersionCode(AppUtil.getAppVersionCode())
                .setCustNo("")
                .setServerStatus(serverStatus)
                .create()
        } catch (e: Exception) {
            // A push setup failure is only logged, and the rest of onCreate still runs.
            OShoppingLog.e(TAG, "initPush() Exception", e)
        }
    }

    /**
     * FACEBOOK 사용자 정보 수집 초기화
     * KAKAOTrackerHelper 초기화
     * AppsFlyerHelper 초기화
     */
    private fun initAnalytics() {
        FaceBookAppTrackerHelper.init()

        KakaoTrackerHelper.init(applicationContext)

        AppsFlyerHelper.init(applicationContext)
    }

    /**
     * kakao Sdk 초기화
     */
    private fun initKakaoSdk() {
        // Only live and stage use the main Kakao key. dev, qa, hotfix and any other status use the
        // dev key, although initPush2 treats hotfix as LIVE.
        val serverStatus = DebugUtil.getServerStatus(this)
        if (serverStatus == "live" || serverStatus == "stage") {
            KakaoSdk.init(instance, getString(R.string.kakao_app_key))
        } else {
            KakaoSdk.init(instance, getString(R.string.kakao_app_key_dev))
        }
    }

    /**
     * Subscribers tell the two events apart only by the action string on an otherwise empty
     * Intent.
     */
    private fun postAppBackgroundEvent() {
        val intent = Intent()
        intent.action = "application_status_background"
        EventBusManager.getInstance().postEvent(intent)
    }

    private fun postAppForegroundEvent() {
        val intent = Intent()
        intent.action = "application_status_foreground"
        EventBusManager.getInstance().postEvent(intent)
    }

    val isApplicationBackground: Boolean
        get() {
            return try {
                // Before the first onActivityStarted, foregroundState is null. The !! throws, and
                // the catch returns false, so the app counts as not background.
                foregroundState!!.value == AppForegroundState.BACKGROUND.value
            } catch (e: Exception) {
                OShoppingLog.e(TAG, "isApplicationBackground", e)
                false
            }
        }

    /**
     * activity 의 라이프 사이클 중 상태 값에 따라 Return 처리를 해야함.
     */
    fun isReturnedForground(context: Context?): Boolean {
        // For a BaseActivity, the result is false unless its status is "resume" and the previous
        // status was neither "create" nor "onNewIntent". Other contexts go straight to the state
        // check. A null foregroundState throws, and the catch returns true.
        return try {
            // 백그라운드 복귀 상태값을 본다.
            if (context is BaseActivity) {
                if ("resume" == context.status) {
                    val prevStatus = context.prevStatus

                    if ("create" == prevStatus) {
                        return false
                    }

                    // onNewIntent 값일 경우는 현재 화면이 호출되는 상태로 판단함.
                    if ("onNewIntent" == prevStatus) {
                        return false
                    }
                } else {
                    return false
                }
            }
            foregroundState!!.value == AppForegroundState.RETURNED_TO_FOREGROUND.value
        } catch (e: Exception) {
            OShoppingLog.e(TAG, "isReturnedForground() Exception", e)
            true
        }
    }

    /**
     * MainActivity 가 존재하는지 확인합니다.
     *
     * @return MainActivity 가 존재할 경우 true, 존재하지 않을 경우 false.
     */
    fun hasMainActivity(): Boolean {
        if (CommonUtil.isNullOrZeroSizeForList(activities)) {
            return false
        }

        if (activities.size > 0) {
            for (activity in activities) {
                if (activity is MainActivity) {
                    return true
                }
            }
        }

        return false
    }

    /**
     * Activity 를 FIFO 방식으로 정리합니다.
     */
    fun checkRemoveActivityFIFO() {
        // Acts on one activity per call, oldest first. The first FragmentStack activity drops its
        // least-used fragment, or finishes itself when it has none. If a plain activity other than
        // MainActivity comes first, that activity is finished instead.
        if (CommonUtil.isNullOrZeroSizeForList(activities)) {
            return
        }

        //Activity를 FIFO 방식 삭제
        for (activity in activities) {
            // Checked before the MainActivity test, so a FragmentStack activity is handled even if
            // it is also a MainActivity.
            if (activity is FragmentStack) {
                val fragmentStack = activity as FragmentStack

                if (fragmentStack.getStackCount() > 0) {
                    fragmentStack.removeLeastUnusedFragment()
                } else {
                    // 남은 fragment 가 없으면 activity 를 닫는다.
                    activity.finish()
                }

                // Stops after the first FragmentStack, whether a fragment was removed or the
                // activity was finished.
                break
            }

            // MainActivity entries are skipped, so the main screen is never closed here.
            if (activity !is MainActivity) {
                activity.finish()
                break
            }
        }
    }

    /**
     * 가장 최상위 Activity를 반환합니다.
     *
     * @return 가장 최상위 Activity.
     */
    val topActivity: Activity?
        get() = if (activities.size == 0) null else activities[activities.size - 1]

    /**
     * 이전 Activity 를 가져옵니다.
     *
     * @return Activity instance. 없을 경우 null.
     */
    val prevActivity: Activity?
        get() = if (activities.size <= 1) null else activities[activities.size - 2]

    /**
     * Scheme Bridge Activity 가 남아 있는지 여부를 반환한다.
     */
    fun isShowSchemeBridgeManageActivity(activity: Activity?): Boolean {
        // A null activity is treated as not tracked.
        if (activity == null) {
            return false
        }

        // True only when setSchemeBridgeManageActivityMap recorded a non-empty class name for this
        // hashCode and the entry has not been removed since.
        return !TextUtils.isEmpty(schemeBridgeManageActivityMap[activity.hashCode()])
    }

    /**
     * PIP 삭제.
     */
    fun removePip(isExit: Boolean) {
        // With isExit true, nothing is saved and the second PiP is not suspended, so a deliberate
        // exit is not restored on the next return.
        if (PipManager.isPipShowing()) {
            // "exit" 요청에 의해, pip 가 종료될 경우, 저장처리 하면 안됨
            if (!isExit) {
                savePipInfo()
            }

            PipManager.removePip(true, true)
        }

        // The second PiP manager is suspended, not removed, and resumePipOnActivityStarted
        // restarts it.
        if (NewPipManager.getInstance().isInPip() && !isExit) {
            NewPipManager.getInstance().suspendPip()
        }
    }

    /**
     * PIP 정보 초기화.
     */
    fun clearPip() {
        savedPipInfo = null
    }

    /**
     * PIP 정보 저장.
     */
    fun savePipInfo() {
        // Takes a snapshot of the current PiP playback. resumePipOnActivityStarted uses it once
        // and then clears it.
        val info = PipManager.PipSavedInfo()
        info.windowManagerParams = PipManager.getPipLayoutParams()

        info.videoList = PipManager.getVideoList()
        info.currentVideoIndex = PipManager.getCurrentVideoIndex()
        info.currentVideoPosition = PipManager.getCurrentVideoPosition()
        info.playerType = PipManager.getPlayerType()
        info.contentType = PipManager.getContentType()
        info.currentVideoId = PipManager.getCurrentVideoId()
        info.isMLCHighLight = PipManager.isMLCHighLight()
        info.isExpandingMLCChattingList = PipManager.isExpandingMLCChattingList()
        info.feedData = PipManager.getFeedData()
        info.promotionNumber = PipManager.getPromotionNumber()
        info.pictureViewType = PipManager.getPictureViewType()

        // pip 속도 & 음소거 처리
        info.currentVideoSpeed = PipManager.getCurrentVideoSpeed()
        info.videoVolume = PipManager.getVideoVolume()

        info.itemCd = PipManager.getItemCd()
        savedPipInfo = info
    }

    /**
     * 앱 최초 실행시 처리.
     */
    fun setAppFirstRunning() {
        // An empty UDID is taken to mean first run. Both branches make sure a video autoplay value
        // exists, using "auto_play_always" as the default.
        if (TextUtils.isEmpty(PushUtil.getUdid(this))) {
            CommonSharedPreference.setAppFirstRunnging(this, "Y")
            CommonSharedPreference.setVideoAutoPlay(this, "auto_play_always")
        } else {
            CommonSharedPreference.setAppFirstRunnging(this, "N")
            if (TextUtils.isEmpty(CommonSharedPreference.getVideoAutoPlay(this))) {
                CommonSharedPreference.setVideoAutoPlay(this, "auto_play_always")
            }
        }
    }

    fun setServerType(s: String?) {
        // Launched without waiting for completion. A null or empty value writes nothing.
        applicationScope.launch {
            if (s != null && s.isNotEmpty()) {
                dataStore.setServerType(s)
            }
        }
    }

    fun setLogoutRemoveCookieListPreference(cookieList: String) {
        applicationScope.launch {
            dataStore.setLogoutRemoveCookieList(cookieList)
        }
    }

    fun setDisableBypassSaveCookiePreference(disableVale: String) {
        applicationScope.launch {
            dataStore.setDisableBypassSaveCookie(disableVale)
        }
    }

    fun setUseApiHistory(b: Boolean) {
        applicationScope.launch {
            dataStore.setUseApiHistory(b)
        }
    }

    fun setDataDogPreference(json: String) {
        applicationScope.launch {
            dataStore.setDebugPreferenceJson(json)
        }
    }

    /**
     * A null gap writes nothing.
     */
    fun setServerTimeGap(l: Long?) {
        applicationScope.launch {
            if (l != null) dataStore.setServerTimeGap(l)
        }
    }

    /**
     * The platform throws IllegalStateException once a WebView has been used in this process. That
     * case is only logged, and the suffix stays unset.
     */
    fun setWebViewtDataDirectorySuffix(value: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                WebView.setDataDirectorySuffix(value.toString())
            } catch (e: IllegalStateException) {
                OShoppingLog.e(TAG, "WebView has already been initialized in the current process", e)
            }
        }
    }

    /**
     * Posting to the main looper runs getInstance after onCreate returns, not during it.
     */
    private fun initBroadcastPipManagerAsync() {
        // Broadcast MLC Pip Manager 초기화
        Handler(Looper.getMainLooper()).post { BroadcastMlcPipManager.getInstance() }
    }

    /**
     * Rebuilds the overlay PiP only from a snapshot that has layout params and at least one video.
     */
    private fun resumePipOnActivityStarted(topActivity: Activity?) {
        // 저장된 pip 정보가 있을 경우에만 pip 복원
        if (savedPipInfo != null && savedPipInfo!!.windowManagerParams != null && !CommonUtil.isNullOrZeroSizeForList(
                savedPipInfo!!.videoList
            )
        ) {
            PipManager.startPipWithoutPlayer(savedPipInfo)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // System picture-in-picture is entered again only if the helper, the PiP manager
                // and the started activity all report PiP mode.
                if (SystemPipHelper.getInstance().isInPictureInPictureMode && PipManager.isPipShowing() && topActivity != null && topActivity.isInPictureInPictureMode) {
                    PipManager.enterSystemPipMode(topActivity)
                    // Playback starts 100 ms after entering system PiP, not right away.
                    Handler(Looper.getMainLooper()).postDelayed({
                        // 비디오 실행
                        PipManager.playVideo()
                    }, 100)
                }
            }
        }
        // Cleared whether or not a restore happened, so a snapshot is used at most once.
        savedPipInfo = null

        val newPipManager = NewPipManager.getInstance()
        // Restarts the second PiP manager on its own, separate from the saved snapshot above.
        if (newPipManager.isInPip()) {
            newPipManager.restartPip()
        }
    }

    fun setRestoreKey(restoreValue: String?) {
        restoreKey = restoreValue
    }

    fun getRestoreKey(): String? {
        return restoreKey
    }

    /**
     * Records the activities alive right now. Each entry disappears when its activity is
     * destroyed, so entries name only activities recorded here that still exist.
     */
    fun setSchemeBridgeManageActivityMap() {
        for (a in activities) {
            schemeBridgeManageActivityMap[a.hashCode()] = a.javaClass.simpleName
        }
    }

    // Cart count set by ScheduleActivity; it is held by GlobalStateManager.
    fun setCartCount(count: Int) {
        com.velbenor.cjmall.common.manager.GlobalStateManager.setCartCount(count)
    }
}
