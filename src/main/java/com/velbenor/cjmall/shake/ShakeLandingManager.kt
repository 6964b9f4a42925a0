/*
 * Decides whether the shake-to-landing confirmation dialog may appear for the registered Activity,
 * shows it, and acts on the user's answer. The Activity is registered through the context property
 * and held weakly, so it must be set before showShakeLandingDialog, setShakeLandingEnable or
 * setShakeLandingForceBan do anything. The shared preferences force-ban flag and a stored event
 * date window decide whether the dialog is allowed. alertBlock and alertDialog stop a second
 * dialog from opening, and the sensor is unregistered while one is showing. Filter helpers for
 * three-axis sensor values and the popupTypeMap veto check are also offered to callers.
 */
package com.velbenor.cjmall.shake

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import androidx.appcompat.app.AlertDialog
import com.velbenor.AppResources
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.appInfo.sharedpreference.AppInfoSharedPreference
import com.velbenor.cjmall.common.activity.BaseActivity
import com.velbenor.cjmall.common.constants.LiveLogConstants
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.common.util.OShoppingLog
import com.velbenor.log.shake.LogShakeLanding
import java.lang.ref.WeakReference

/**
 * Used as a process-wide singleton through getInstance, so its fields are shared by every screen
 * that uses it.
 */
class ShakeLandingManager
{


    // Keys of popupTypeMap: every key starts as true, and checkValid reports false while any one
    // of them is set to false.
    enum class PopupType
    {
        // 쇼킹랜딩 팝업 출력여부를 결정할 팝업 타입을 정의

        POLICY,           // 정책성(서비스동의) 팝업 타입
        PRIRIRA,         // 콜게이트
        ALERT,            // 앱상태 얼럿 팝업 타입
        SYSTEM_NOTICE,    // 시스템 공지 팝업 타입
        OS_NOTICE,        // OS 관련 공지 팝업 타입
        UPDATE,           // 업데이트 팝업 타입
        INAPP_EVENT       // 인앱 이벤트 팝업 타입
    }

    enum class ShakeLandingType
    {
        // 쇼킹랜딩 이동 타입

        DEFAULT,
        EVENT;

        // checkTargetMoveToEventPage compares the stored type with EVENT's string, so changing the
        // value here changes which stored type counts as an event.
        override fun toString(): String {
            var type = ""
            when (this)
            {
                DEFAULT -> type = ""
                EVENT -> type = "promotion_vod"
            }
            return type
        }
    }

    companion object
    {
        private val TAG = ShakeLandingManager::class.java.getSimpleName()

        const val NEGATIVE_TIME = 100
        const val SHAKE_THRESHOLD_GRAVITY = 30F
        const val SHAKE_SKIP_TIME = 2000
        const val MAX_UNAUTHORIZED_COUNT = 3

        // 인스턴스는 한개만 생성되도록
        @SuppressLint("StaticFieldLeak")
        private var mInstance: ShakeLandingManager? = null

        // Creates the instance on the first call and returns the same one on every later call.
        @JvmStatic
        fun getInstance(): ShakeLandingManager
        {
            if (mInstance == null)
            {
                mInstance = ShakeLandingManager()
            }
            return mInstance!!
        }

        // Weight kept from the previous filtered value in applyLowPassFilter; the new sample gets
        // the remaining 0.2.
        private val FILTER_ALPHA = 0.8f

    }

    // Set true just before the dialog is built and set back to false on every button path and on
    // any exception, so while it is true no new dialog opens.
    var alertBlock = false

    var alertDialog: AlertDialog? = null

    // Held weakly so the static singleton does not keep an Activity alive; once the Activity is
    // collected, get() returns null and the methods that need it return early or return false.
    private var contextReference: WeakReference<Context>? = null

    private var popupTypeMap = HashMap<PopupType, Boolean>()

    private var isValidPage = true

    init
    {
        // Map을 초기화

        popupTypeMap.put(PopupType.POLICY, true)            // 정책성(서비스동의) 팝업 타입
        popupTypeMap.put(PopupType.ALERT, true)             // 앱상태 얼럿 팝업 타입
        popupTypeMap.put(PopupType.SYSTEM_NOTICE, true)     // 시스템 공지 팝업 타입
        popupTypeMap.put(PopupType.OS_NOTICE, true)         // OS 관련 공지 팝업 타입
        popupTypeMap.put(PopupType.UPDATE, true)            // 업데이트 팝업 타입
        popupTypeMap.put(PopupType.INAPP_EVENT, true)       // 인앱 이벤트 팝업 타입
        popupTypeMap.put(PopupType.PRIRIRA, true)
    }

    fun setValidPageShackLanding(isValidPage : Boolean)
    {
        this.isValidPage = isValidPage
    }

    fun setValidShackLanding(type: PopupType, isValid: Boolean)
    {
        //쇼킹랜딩 팝업 출력여부를 결정해 줄 값들을 설정

        popupTypeMap.put(type, isValid)
    }

    // Returns true when the force-ban flag is off, or when an event window is active even though
    // the ban is on; returns false if no context is registered.
    private fun checkValidShakeLanding() : Boolean
    {
        var valid = false

        val context = contextReference?.get() ?: return false

        if (CommonSharedPreference.getShakeLandingForceBan(context) == false || checkTargetMoveToEventPage(context))
        {
            valid = true
        }

        return valid
    }

    // Gives the per-axis difference and reads only indexes 0 to 2, so both arrays need at least
    // three elements; new (3,1,10) with last (1,1,9) gives (2,0,1).
    fun applyHeightPassFilter(newValues:  FloatArray, lastValues: FloatArray): FloatArray
    {
        // 고주파 필터

        val valueX = newValues[0] - lastValues[0]
        val valueY = newValues[1] - lastValues[1]
        val valueZ = newValues[2] - lastValues[2]

        return floatArrayOf(valueX, valueY, valueZ)
    }

    // With a null lastValues, newValues itself is returned as the starting value. Otherwise
    // lastValues is changed in place and must be at least as long as newValues.
    fun applyLowPassFilter(newValues:  FloatArray, lastValues: FloatArray?): FloatArray
    {
        // 저주파 필터

        lastValues?.let {
            var index = 0
            for (value in newValues)
            {
                // With FILTER_ALPHA 0.8, each element becomes 0.8 × previous + 0.2 × value. For
                // example, previous 5 and value 10 give 6. The result is written into lastValues
                // in place.
                lastValues[index] = FILTER_ALPHA * it[index] + (1.0f - FILTER_ALPHA) * value
                index++
            }
        } ?: let { return newValues }

        return lastValues
    }

    private fun getApplicationContext(): Context? = CJmallApplication.appContext

    // Dates are compared as yyyyMMddHHmm numbers, where numeric order matches time order, and both
    // ends of the window count as inside. A stored date with non-digit characters makes parseLong
    // throw to the caller.
    fun checkTargetMoveToEventPage(context: Context?): Boolean
    {
        context ?: let { return false }

        val shakeLandingInfo = AppInfoSharedPreference.getShakeLandingInfo(context) ?: let { return false }

        // 타입이 있고, ShakeLandingType.EVENT 타입인 경우, 이벤트 기간이 지난 후에만, 쇼킹 이벤트로 이동할 수 없도록 기능 제한
        // 이벤트 페이지 이동 조건이 충족하고, 이벤트 기간 이내에는 이벤트 페이지로 이동

        if (TextUtils.isEmpty(shakeLandingInfo.type) == false && TextUtils.equals(shakeLandingInfo.type, ShakeLandingType.EVENT.toString()) == true)
        {
            // Date가 있는지 확인

            val shakeLandingDate = shakeLandingInfo.date ?: let { return false }

            val startDate = shakeLandingDate.startDate
            val endDate = shakeLandingDate.endDate
            val currentDate = ConvertUtil.getCurrentFormatDay("yyyyMMddHHmm")

            if (TextUtils.isEmpty(startDate) == false && TextUtils.isEmpty(endDate) == false && TextUtils.isEmpty(currentDate) == false)
            {
                val startSafeDateLong = if (startDate != null) java.lang.Long.parseLong(startDate) else 0L
                val endSafeDateLong = if (endDate != null) java.lang.Long.parseLong(endDate) else 0L
                val currentSafeDateLong = if (currentDate != null) java.lang.Long.parseLong(currentDate) else 0L

                return (startSafeDateLong <= currentSafeDateLong && currentSafeDateLong <= endSafeDateLong)
            }
        }

        return false
    }

    // Acts only when the registered context is an Activity: it clears the ban flag and registers
    // the sensor again if the Activity is a BaseActivity.
    fun setShakeLandingEnable()
    {
        // 쇼킹랜딩 콜백 실행 가능하도록 설정 및 센서 등록

        val context = contextReference?.get() ?: let { return }

        (context as? Activity)?.let {
            CommonSharedPreference.setShakeLandingForceBan(context, false)
            if (it is BaseActivity) {
                it.registerSensorManager()
            }
        }
    }

    // Reverses setShakeLandingEnable: it sets the ban flag and unregisters the sensor.
    fun setShakeLandingForceBan()
    {
        // 쇼킹랜딩 콜백 실행 안되도록 설정 및 센서 해지

        val context = contextReference?.get() ?: let { return }

        (context as? Activity)?.let {
            CommonSharedPreference.setShakeLandingForceBan(context, true)
            if (it is BaseActivity) {
                it.unRegisterSensorManager()
            }
        }
    }

    // Returns silently when the Activity is gone or finishing, when showing is not allowed, or
    // when a dialog is already up. When showing is not allowed, it also unregisters the sensor so
    // further shakes stop calling here.
    fun showShakeLandingDialog(listener: DialogClickListener)
    {
        try
        {
            val context = contextReference?.get() ?: let { return }

            (context as? Activity)?.let {
                if (it.isFinishing) return
            } ?: let {
                return
            }

            if (checkValidShakeLanding() == false)
            {
                (context as? Activity)?.let {
                    if (it is BaseActivity) {
                        it.unRegisterSensorManager()
                    }
                }
                return
            }

            // Both alertBlock and a dialog that is still visible block a new one.
            if (alertBlock || (alertDialog != null && alertDialog != null && alertDialog!!.isShowing == true))
            {
                OShoppingLog.DEBUG_LOG(TAG, java.lang.String.format(LiveLogConstants.SHAKE_LANDING_LIVE_LOG, "show block"))
                return
            }

            alertBlock = true

            OShoppingLog.DEBUG_LOG(TAG, java.lang.String.format(LiveLogConstants.SHAKE_LANDING_LIVE_LOG, "show"))

            (context as? Activity)?.let {
                if (it is BaseActivity) {
                    it.unRegisterSensorManager()
                }
            }

            val builder = AlertDialog.Builder(context)
            builder.setTitle(AppResources.string.shake_landing_title)
            builder.setMessage(AppResources.string.shake_landing_message)
            // Back and outside taps cannot close the dialog, so alertBlock is only reset through
            // the two buttons.
            builder.setCancelable(false)

            // With an event active, only the sensor is registered again and the ban flag is left
            // as it is; otherwise shaking is banned. The listener is called only if this path
            // throws.
            builder.setNegativeButton(AppResources.string.not_allowed) { dialog, which ->
                try
                {
                    // 쇼킹이벤트 활성화된 상태이면 센서만 다시 등록
                    // 쇼킹이벤트 활성화 상태가 아니면 쇼킹랜딩 자체 disable
                    if (checkTargetMoveToEventPage(builder.context))
                    {
                        // 쇼킹 이벤트 활성화 상태
                        (context as? Activity)?.let {
                            if (it is BaseActivity) {
                                it.registerSensorManager()
                            }
                        }
                    }
                    else
                    {
                        // 쇼킹 이벤트 비활성화 상태
                        setShakeLandingForceBan()
                    }

                    LogShakeLanding.getInstance().sendGAAlertButtonClick(false)

                    OShoppingLog.DEBUG_LOG(TAG, java.lang.String.format(LiveLogConstants.SHAKE_LANDING_LIVE_LOG, "허용안함"))

                    alertBlock = false

                    dialog.dismiss()
                }
                catch (e: Exception)
                {
                    OShoppingLog.DEBUG_LOG(TAG, java.lang.String.format(LiveLogConstants.SHAKE_LANDING_LIVE_LOG, "허용안함_exception"))
                    alertBlock = false

                    listener?.onClickButton()

                    dialog?.let {
                        dialog.dismiss()
                    }
                }
            }

            // Saves the allowed status with the application context, clears the ban, registers the
            // sensor again, opens the landing screen and then calls the listener.
            builder.setPositiveButton(AppResources.string.allowed) { dialog, which ->
                try
                {
                    LogShakeLanding.getInstance().sendGAAlertButtonClick(true)

                    CommonSharedPreference.setShakeLandingStatus(getApplicationContext(), true)
                    setShakeLandingEnable()

                    OShoppingLog.DEBUG_LOG(TAG, java.lang.String.format(LiveLogConstants.SHAKE_LANDING_LIVE_LOG, "허용"))

                    // 쇼킹랜딩 화면으로 이동
                    NavigationUtil.moveToShakeLandingActivity(context)

                    alertBlock = false

                    listener?.onClickButton()

                    dialog.dismiss()
                }
                catch (e: Exception)
                {
                    OShoppingLog.DEBUG_LOG(TAG, java.lang.String.format(LiveLogConstants.SHAKE_LANDING_LIVE_LOG, "허용_exception"))
                    alertBlock = false
                    listener?.onClickButton()
                    dialog?.let {
                        dialog.dismiss()
                    }
                }
            }

            // Kept so the next call can check isShowing.
            alertDialog = builder.show()
        }
        catch (e: Exception)
        {
            // Clears the block and closes any dialog, then registers the sensor again so shaking
            // works after a failed show.
            OShoppingLog.DEBUG_LOG(TAG, java.lang.String.format(LiveLogConstants.SHAKE_LANDING_LIVE_LOG, "show_exception"))
            alertBlock = false

            alertDialog?.let {
                alertDialog?.dismiss()
            }

            (contextReference?.get() as? Activity)?.let {
                if (it is BaseActivity) {
                    it.registerSensorManager()
                }
            }
        }
    }

    // Every map entry starts as true, so this returns true until some caller sets a popup type to
    // false.
    fun checkValid(): Boolean
    {
        // 쇼킹랜딩 팝업 출력 조건에 따라 true/false 반환

        for (isValid in popupTypeMap.values)
        {
            if (isValid == false)
            {
                return false
            }
        }
        return true
    }

    // Each assignment replaces the reference with a new WeakReference; reading gives null once the
    // Activity has been collected.
    var context: Context? get() = contextReference?.get()
        set(context)
    {
        // 쇼킹랜딩을 수행할 Context 등록

        contextReference = WeakReference(context)
    }

    // Returns 3 when the context, the stored info or its count is null; otherwise returns the
    // stored count.
    fun getUnauthorizedMaxCount(context: Context?) : Int
    {
        var maxCount = MAX_UNAUTHORIZED_COUNT

        context ?: run {
            return maxCount
        }

        val shakeLandingInfo = AppInfoSharedPreference.getShakeLandingInfo(context)

        shakeLandingInfo?.unauthorizedMaxCount?.let {
            maxCount = it
        }

        return maxCount
    }

    // Called after the user allows, and after an exception in either button handler.
    interface DialogClickListener
    {
        fun onClickButton()
    }
}
