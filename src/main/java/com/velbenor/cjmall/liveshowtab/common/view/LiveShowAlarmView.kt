/*
 * Shows a live show program's alarm toggle, animates its bell icon, and sends the requests that
 * register or unregister the alarm. setData hides the view unless the model marks it visible;
 * otherwise it hands the model to LiveShowAlarmViewModel and rebinds all observers. The observers
 * react to the set of alarmed program codes, to on/off click events, to server communication state
 * and to error text. Clicks go through a shared PgmAlarmRegister, and successful results are
 * written to LiveShowAlarmRepository. Logged-out users get a login dialog, and registration is
 * retried once a login message arrives on the event bus.
 */
package com.velbenor.cjmall.liveshowtab.common.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer

import com.velbenor.R
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.alarm.register.BaseAlarmRegister
import com.velbenor.cjmall.alarm.register.PgmAlarmRegister
import com.velbenor.cjmall.common.constants.CommonConstants
import com.velbenor.cjmall.common.utils.AlertDialogUtil
import com.velbenor.cjmall.eventbus.EventBusData
import com.velbenor.cjmall.eventbus.EventBusManager
import com.velbenor.cjmall.liveshowtab.common.model.LiveShowAlarmModel
import com.velbenor.cjmall.liveshowtab.common.repository.LiveShowAlarmRepository
import com.velbenor.cjmall.liveshowtab.common.view.event.EventObserver
import com.velbenor.cjmall.liveshowtab.common.viewmodel.LiveShowAlarmViewModel
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.mobilelive.LoginCheckDialog
import com.velbenor.cjmall.schedule.dialog.component.TypeAAlarmViewAdapter
import com.velbenor.common.util.OShoppingLog
import com.velbenor.log.liveshow.LogLiveShowAlarm
import com.velbenor.push.factory.PushPolicyDialogManager
import com.velbenor.push.util.PushUtil

import app.databinding.LiveShowCommonAlarmViewBinding

/**
 * Lifecycle-aware view bound to LiveShowCommonAlarmViewBinding; it is registered as the
 * LifecycleOwner for every LiveData observer it adds.
 */
class LiveShowAlarmView : LiveShowLifecycleBaseView<LiveShowCommonAlarmViewBinding> {


    companion object {
        private val TAG = LiveShowAlarmView::class.java.simpleName

        /**
         * Length in milliseconds of one swing of the bell; the alarm-on animation chains several
         * swings.
         */
        private const val ANIMATION_ALARM_ON_DURATION: Long = 50
        /**
         * Length in milliseconds of the single scale-up played when the alarm is turned off.
         */
        private const val ANIMATION_ALARM_OFF_DURATION: Long = 100
        /**
         * Starting swing amplitude in degrees; each chained swing is 3 degrees smaller than the
         * one before.
         */
        private const val ANIMATION_ALARM_ON_ROTATION_DEGREE = 40f
    }

    /**
     * Created lazily on the first register or unregister request and reused for later ones.
     */
    private var register: PgmAlarmRegister? = null

    /**
     * Receives every processingAlarm value, so a host can block or indicate work while a request
     * is in flight.
     */
    var alarmWorkingListener: ((isProcessing: Boolean) -> Unit)? = null

    /**
     * Analytics hooks; when this is null the on/off click logs are skipped.
     */
    var logGA: LogLiveShowAlarm? = null

    /**
     * Assigned in onViewCreated; any use of it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: LiveShowAlarmViewModel

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    override fun getLayoutId(): Int {
        return R.layout.live_show_common_alarm_view
    }

    override fun onViewCreated() {
        // A new view model is built each time the view is created, and the layout binding reads
        // from it.
        viewModel = LiveShowAlarmViewModel(CJmallApplication.getInstance())
        binding.viewModel = viewModel
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.alarmProgramCodeMap.removeObservers(this)
    }

    fun setData(data: LiveShowAlarmModel?) {
        // Null data, or a visibleView that is false or null, hides the view and returns before the
        // view model is touched.
        visibility = if (data?.visibleView == true) View.VISIBLE else View.GONE
        if (data?.visibleView != true) {
            return
        }

        viewModel.setData(data)
        // Observers are rebound on every call; observeViewModel removes the old ones first so they
        // do not pile up.
        observeViewModel()
    }

    /**
     * ImageView 알람 신청/해제에 따른 애니메이션
     */
    private fun animateView(imageView: ImageView, registeredAlarm: Boolean) {
        OShoppingLog.DEBUG_LOG(TAG, "[animateView] $registeredAlarm $imageView")
        // Registered alarms get a damped swing that starts at -40 degrees; unregistered ones get a
        // scale pop.
        if (registeredAlarm) {
            animateAlarmOn(
                    imageView,
                    -ANIMATION_ALARM_ON_ROTATION_DEGREE,
                    ANIMATION_ALARM_ON_ROTATION_DEGREE)
        } else {
            animateAlarmOff(imageView)
        }
    }

    private fun animateAlarmOff(view: View) {
        // Centers the pivot so the icon grows from its middle.
        setViewPivot(view, 0.5f, 0.5f)
        // Scales the icon from 0 to full size over ANIMATION_ALARM_OFF_DURATION.
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.addUpdateListener { animation ->
            val scale = animation.animatedValue
            if (scale is Float) {
                view.scaleX = scale
                view.scaleY = scale
            }
        }
        animator.duration = ANIMATION_ALARM_OFF_DURATION

        val animatorSet = AnimatorSet()
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {}

            // A cancelled run would leave the icon part-scaled, so full size is restored; a normal
            // end already finishes at 1.
            override fun onAnimationCancel(animation: Animator) {
                view.scaleX = 1f
                view.scaleY = 1f
            }

            override fun onAnimationRepeat(animation: Animator) {}
        })
        animatorSet.play(animator)
        animatorSet.start()
    }

    /**
     * Swings the view from fromDegrees to toDegrees, then calls itself with the end point as the
     * new start and a mirrored target 3 degrees smaller. Starting at -40 to 40 gives targets 40,
     * -37, 34, ... down to 1, which is 14 swings of 50 ms each before rotation is set back to 0.
     */
    private fun animateAlarmOn(view: View, fromDegrees: Float, toDegrees: Float) {
        var from = fromDegrees
        var to = toDegrees

        // Pivot is centered horizontally and one third down from the top, so the icon swings from
        // near its top.
        setViewPivot(view, 0.5f, 0.33333334f)
        val animator = ValueAnimator.ofFloat(from, to)
        animator.addUpdateListener { animation ->
            val value = animation.animatedValue
            if (value is Float) {
                view.rotation = value
            }
        }
        animator.duration = ANIMATION_ALARM_ON_DURATION

        val animatorSet = AnimatorSet()
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                // Amplitude of the next swing; for example, to = 37 gives 34, and to = 1 gives -2,
                // which stops the chain.
                val value = Math.abs(to) - 3
                if (value > 0) {
                    // The sign of the previous start decides the direction, so each swing ends on
                    // the side opposite to where the one before it ended.
                    if (from < 0) {
                        val newFrom = to
                        to = -value
                        from = newFrom
                    } else {
                        val newFrom = to
                        to = value
                        from = newFrom
                    }

                    animateAlarmOn(view, from, to)
                } else {
                    view.rotation = 0f
                }
            }

            // Only the current swing's set is cancelled; resetting rotation keeps the icon upright
            // and schedules no further swing.
            override fun onAnimationCancel(animation: Animator) {
                view.rotation = 0f
            }

        })
        animatorSet.play(animator)
        animatorSet.start()
    }

    private fun observeViewModel() {
        // Removes every observer this view owns before adding them again, so a repeated setData
        // leaves exactly one observer per stream.
        viewModel.alarmProgramCodeMap.removeObservers(this)
        viewModel.showAlertError.removeObservers(this)
        viewModel.communicatingServer.removeObservers(this)
        viewModel.eventClickAlarmOn.removeObservers(this)
        viewModel.eventClickAlarmOff.removeObservers(this)
        viewModel.processingAlarm.removeObservers(this)
        viewModel.alarmProgramCodeMap.observe(this, Observer{ alarmMap ->
            if (alarmMap.contains(viewModel.programCode)) {
                viewModel.setRegisteredAlarm(true)
                // The bell animation runs only when the view model allows the on-icon state;
                // userEventAlarmOn is then cleared.
                if (viewModel.isEnabledAlarmOnIcon()) {
                    animateView(binding.icOn, true)
                    viewModel.userEventAlarmOn = false
                }
            } else {
                viewModel.setRegisteredAlarm(false)
                if (viewModel.userEventAlarmOff) {
                    viewModel.userEventAlarmOff = false
                }
            }
        })

        viewModel.showAlertError.observe(this, EventObserver<String> { text->
                showAlertDialogOnError(text)
        })

        // The server communication flag is copied straight into the processing state.
        viewModel.communicatingServer.observe(this, Observer { communicating ->
            viewModel.setProcessingAlarm(communicating)
        })

        // Each on-click event carries a program code; registration uses the view model's current
        // schedule fields with it.
        viewModel.eventClickAlarmOn.observe(this, EventObserver<String> {
            viewModel.userEventAlarmOn = true
            requestRegisterAlarm(it, viewModel.isNightBroadcast(), viewModel.logoImageUrl, viewModel.programName, viewModel.scheduleStartDate)
        })

        viewModel.eventClickAlarmOff.observe(this, EventObserver<String> {
            viewModel.userEventAlarmOff = true
            // Processing is set before the request, and the callback clears it whatever the result
            // is.
            viewModel.setProcessingAlarm(true)
            if (register == null) {
                register = PgmAlarmRegister()
            }
            // The trailing lambda sends the alarm-off click log; PgmAlarmRegister decides when it
            // is invoked.
            val alarmInfo = PgmAlarmRegister.AlarmInfo(
                    context, it,
                    "06") {
                logGA?.sendClickAlarmOff()
            }
            register?.requestUnregisterAlarm(context, alarmInfo) { result, _ ->
                viewModel.setProcessingAlarm(false)
                // Only a successful unregister updates the repository, marking this code as not
                // alarmed.
                if (result == BaseAlarmRegister.Result.SUCCESS) {
                    LiveShowAlarmRepository
                            .getInstance()
                            .updateAlarmData(it, false)
                }
            }
        })

        // Forwards every processing change to the optional listener.
        viewModel.processingAlarm.observe(this, Observer {
            alarmWorkingListener?.invoke(it)
        })
    }

    private fun showAlertDialogOnError(text: String) {
        // Opens a confirm dialog with the error text and no button listener.
        AlertDialogUtil.openConfirmAlertDialog(context, text, null)
    }

    private fun requestRegisterAlarm(programCode: String, nightBdYn: Boolean, logoImageUrl: String?, programName: String?, scheStrDtm: String?) {
        // Processing is marked before the login check, so the logged-out path is also shown as
        // busy until signIn's listener resolves it.
        binding.viewModel?.setProcessingAlarm(true)

        OShoppingLog.DEBUG_LOG(TAG, "[requestRegisterAlarm]")

        if (LoginSharedPreference.isLogin(context).not()) {
            signIn(programCode, nightBdYn, logoImageUrl, programName, scheStrDtm)
        } else {
            requestRegist(programCode, nightBdYn, logoImageUrl, programName, scheStrDtm)
        }
    }

    /**
     * Builds the alarm request and runs it; the trailing lambda passed to AlarmInfo is empty.
     */
    private fun requestRegist(programCode: String, nightBdYn: Boolean, logoImageUrl: String?, programName: String?, scheStrDtm: String?) {
        binding.viewModel?.setProcessingAlarm(true)

        val info = PgmAlarmRegister.AlarmInfo(
                context,
                programCode,
                "06",
                nightBdYn,
                false,
                logoImageUrl,
                programName,
                TypeAAlarmViewAdapter.AAlarmType.LIVE_SHOW,
                scheStrDtm,
                false
        ) {}

        if (register == null) {
            register = PgmAlarmRegister()
        }
        register?.executeRegisterAlarm(info) { result, _ ->
            viewModel.setProcessingAlarm(false)
            // A successful register marks the code as alarmed in the repository and then sends the
            // on-click log.
            if (result == BaseAlarmRegister.Result.SUCCESS) {
                LiveShowAlarmRepository.getInstance().updateAlarmData(programCode, true)
                logGA?.sendClickAlarmOn()
            }
        }
    }
    /**
     * After the device permission dialog's second callback, registration is retried only if device
     * push is now enabled.
     */
    private fun showDevicePushDialog(programCode: String, nightBdYn: Boolean, logoImageUrl: String?, programName: String?, scheStrDtm: String?) {
        OShoppingLog.DEBUG_LOG(TAG, "[showDevicePushDialog]")

        PushPolicyDialogManager.showCheckDevicePermissionDialog(
                context,
                {
                }
        ) {
            if (PushUtil.isDevicePushEnabled(context)) {
                requestRegisterAlarm(programCode, nightBdYn, logoImageUrl, programName, scheStrDtm)
            }
        }
    }

    private fun signIn(programCode: String, nightBdYn: Boolean, logoImageUrl: String?, programName: String?, scheStrDtm: String?) {
        OShoppingLog.DEBUG_LOG(TAG, "[signIn]")

        // This listener removes itself on the first message it receives, so one login attempt
        // leads to at most one retry.
        EventBusManager.getInstance().register(
                object : EventBusManager.OnEventBusListener {
                    override fun onMessage(event: EventBusData) {
                        EventBusManager.getInstance().unregister(this)
                        OShoppingLog.DEBUG_LOG(TAG, "[signIn] onReceive ${event.action}")
                        if ("intentFilterPgmLogin" == event.action) {
                            if (LoginSharedPreference.isLogin(context)) {
                                // The retry goes back through requestRegisterAlarm, which checks
                                // the login state again before registering.
                                requestRegisterAlarm(programCode, nightBdYn, logoImageUrl, programName, scheStrDtm)
                            } else {
                                // 로그인하지 않았으면 처리 중 상태를 해제한다.
                                binding.viewModel?.setProcessingAlarm(false)
                            }
                        }
                    }
                }, listOf("intentFilterPgmLogin"))

        // The dialog is shown only when the context is a FragmentActivity whose fragment manager
        // has not been destroyed.
        val dialog = LoginCheckDialog.newInstance()
        dialog.setPgmLogin(true, CommonConstants.REQUEST_CODE_PGM_LOGIN)
        (context as? FragmentActivity)?.supportFragmentManager?.run {
            if (!this.isDestroyed) {
                dialog.show(this)
            }
        }
    }

    /**
     * Sets the pivot as a fraction of the measured size; a 48x48 view with 0.5 and 0.33333334 gets
     * pivot (24, 16). An unmeasured view gets (0, 0).
     */
    private fun setViewPivot(view: View, percentageWidth: Float, percentageHeight: Float) {
        val measuredWidth = view.measuredWidth
        val measuredHeight = view.measuredHeight
        view.pivotX = measuredWidth * percentageWidth
        view.pivotY = measuredHeight * percentageHeight
    }
}
