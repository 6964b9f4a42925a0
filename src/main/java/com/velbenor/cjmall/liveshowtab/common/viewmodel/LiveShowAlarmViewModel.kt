/*
 * Holds the state for one broadcast alarm button: setData stores a LiveShowAlarmModel that feeds
 * the getters and click handlers, while registration, click-enabled and processing state are
 * pushed in from outside through the setters. Clicks never change registration here; they only
 * emit one-shot Event objects carrying the program code. Alarm codes, error alerts and the
 * communicating flag are the repository's own LiveData objects, so those streams are updated
 * there.
 */
package com.velbenor.cjmall.liveshowtab.common.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velbenor.R
import com.velbenor.cjmall.liveshowtab.common.model.LiveShowAlarmModel
import com.velbenor.cjmall.liveshowtab.common.repository.LiveShowAlarmRepository
import com.velbenor.cjmall.liveshowtab.common.view.event.Event
import com.velbenor.common.util.OShoppingLog

/**
 * 방송알림 알림 뷰모델
 *
 */
class LiveShowAlarmViewModel(application: Application) : AndroidViewModel(application) {

    companion object {
        private val TAG = LiveShowAlarmViewModel::class.java.simpleName
    }

    private var data: LiveShowAlarmModel? = null
    @SuppressLint("StaticFieldLeak")
    private val context: Context = application.applicationContext

    private val alarmRepository = LiveShowAlarmRepository.getInstance()

    val alarmProgramCodeMap: LiveData<HashSet<String>>

    val showAlertError: LiveData<Event<String>>
    val communicatingServer: LiveData<Boolean>

    private val _registeredAlarm = MutableLiveData<Boolean>()
    val registeredAlarm: LiveData<Boolean>
        get() = _registeredAlarm

    private val _enabledAlarmClick = MutableLiveData<Boolean>()
    val enabledAlarmClick: LiveData<Boolean>
        get() = _enabledAlarmClick

    private val _processingAlarm = MutableLiveData<Boolean>()
    val processingAlarm: LiveData<Boolean>
        get() = _processingAlarm

    private val _eventClickAlarmOn = MutableLiveData<Event<String>>()
    val eventClickAlarmOn: LiveData<Event<String>>
        get() = _eventClickAlarmOn

    private val _eventClickAlarmOff = MutableLiveData<Event<String>>()
    val eventClickAlarmOff: LiveData<Event<String>>
        get() = _eventClickAlarmOff

    private val _viewSizeLarge = MutableLiveData<Boolean>()
    val viewSizeLarge: LiveData<Boolean>
        get() = _viewSizeLarge

    private val alarmIconSize = R.dimen.size_16dp

    /**
     * Runs after the properties above are initialized, so registeredAlarm starts as false at once;
     * the three repository streams are assigned by reference, not wrapped.
     */
    init {
        _registeredAlarm.value = false
        alarmProgramCodeMap = alarmRepository.alarmProgramCode
        showAlertError = alarmRepository.showAlertError
        communicatingServer = alarmRepository.communicatingServer
    }

    var userEventAlarmOn = false
    var userEventAlarmOff = false

    /**
     * alarmIconSize is a resource ID; getDimension turns it into a pixel float for the current
     * display.
     */
    fun getAlarmIconSize() = context.resources.getDimension(alarmIconSize)

    val logoImageUrl: String?
        get() = data?.logoImageUrl

    val programCode: String?
        get() = data?.programCode

    val programName: String?
        get() = data?.programName

    val scheduleStartDate: String?
        get() = data?.scheStrDtm

    /**
     * True only when a model exists, its visibleView is true and a caller has set
     * userEventAlarmOn; a null model gives false.
     */
    fun isEnabledAlarmOnIcon(): Boolean {
        return data?.visibleView == true && userEventAlarmOn
    }

    fun isNightBroadcast(): Boolean {
        return data?.nightBdYn == true
    }

    /**
     * Does nothing without a model or program code; otherwise the code is wrapped in an Event so
     * an observer handles this click once, even after re-subscribing.
     */
    fun onClickedDeleteAlarm() {
        data?.programCode?.let {
            _eventClickAlarmOff.value = Event(it)
        }
    }

    /**
     * Same as onClickedDeleteAlarm, but emits on eventClickAlarmOn.
     */
    fun onClickedRegisterAlarm() {
        data?.programCode?.let {
            _eventClickAlarmOn.value = Event(it)
        }
    }

    /**
     * data is replaced at once, but viewSizeLarge is posted and reaches observers later; a null
     * model posts false.
     */
    fun setData(data: LiveShowAlarmModel?) {
        this.data = data
        _viewSizeLarge.postValue(data?.isLargeView == true)
    }

    /**
     * Each call also posts true to enabledAlarmClick, so clicks become enabled once any
     * registration status, true or false, is known.
     */
    fun setRegisteredAlarm(registered: Boolean) {
        OShoppingLog.DEBUG_LOG(TAG, "[Set alarm status] registered program : $registered")
        _registeredAlarm.postValue(registered)
        _enabledAlarmClick.postValue(true)
    }

    fun setProcessingAlarm(processing: Boolean) {
        _processingAlarm.postValue(processing)
    }
}
