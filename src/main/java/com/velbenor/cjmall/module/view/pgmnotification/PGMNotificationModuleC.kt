/*
 * Shows a two-card strip for the first content tuple of a PGMNotificationModel: one card opens a
 * link in a web view, the other toggles a broadcast alarm. setData must run first. It picks the
 * tuple, colours the strip and sets the link text, and for YouTube content (contTextBgColorCd1
 * equal to "Y") it starts an asynchronous lookup of the registration state. YouTube alarms go
 * through PushAlarmRegister and a local LiveData flag; other alarms are sent to
 * ModuleProcessManager and read back from the ALARM process's pgmCodeSet. Both paths end in
 * setAlarm, and onAttachedToWindow/onDetachedFromWindow add and remove the matching observer.
 */
package com.velbenor.cjmall.module.view.pgmnotification

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.databinding.NotificationCBinding
import com.velbenor.AppResources
import com.velbenor.cjmall.alarm.register.BaseAlarmRegister
import com.velbenor.cjmall.alarm.register.PgmAlarmRegister
import com.velbenor.cjmall.alarm.register.PushAlarmRegister
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.module.manager.process.ModuleProcessManager
import com.velbenor.cjmall.module.manager.process.ModuleProcessType
import com.velbenor.cjmall.module.manager.process.ModuleProcessUpdateCase
import com.velbenor.cjmall.module.manager.process.alarm.AlarmModuleProcessManager
import com.velbenor.cjmall.module.model.pgmnotification.PGMNotificationModel
import com.velbenor.cjmall.module.view.BaseModule
import com.velbenor.cjmall.schedule.dialog.component.AlarmViewAdapterType
import com.velbenor.cjmall.schedule.dialog.component.TypeAAlarmViewAdapter
import com.velbenor.log.module.pgmnotification.LogPGMNotificationModuleC
import java.util.HashMap

/**
 * PGM 알림받기 타입 C
 *
 */
class PGMNotificationModuleC(context: Context) : BaseModule(context) {

    /**
     * Inflated with attachToParent set to true, so the layout becomes a child of this view during
     * construction and every later view access goes through this binding.
     */
    private val binding: NotificationCBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context), AppResources.layout.module_pgm_notification_c, this, true)

    private var model: PGMNotificationModel? = null
    private var content: PGMNotificationModel.ContentsApiTuple? = null
    private var logGA: LogPGMNotificationModuleC? = null
    /**
     * Holds the last state given to setAlarm; requestPgmAlarm reads it to choose between register
     * and unregister, so it must match what the button shows.
     */
    private var subscribingAlarm: Boolean = false
    /**
     * The alarm counts as on only when the posted code set contains this content's contTextCont1;
     * a null set gives false.
     */
    private val alarmPgmCodeSet = Observer<HashSet<String>> {
        // PGMcode가 일치하면 알림받기 상태로 바꿔야됨
        val isAlarmOn = it?.contains(content?.contTextCont1) ?: false
        setAlarm(isAlarmOn)
    }

    private val pushAlarmRegister = PushAlarmRegister()
    /**
     * Starts at false, so a click made before initYoutubeRegistration answers is treated as not
     * registered and registers.
     */
    private val isYouTubeAlarmRegistered = MutableLiveData<Boolean>(false)
    private val youTubeAlarmObserver = Observer<Boolean> {
        setAlarm(it)
    }

    init {
        // The second card toggles the alarm and the first card opens the schedule link; both
        // listeners are set once, before any data exists.
        binding.secondCard.setOnClickListener {
            requestAlarm()
        }

        binding.firstCard.setOnClickListener {
            moveBroadcastSchedule()
        }
    }

    /**
    * 셋팅(데이터 할당)
    */
    fun setData(model: PGMNotificationModel, homeTabId: String) {
        this.model = model
        mHomeTabId = homeTabId

        // Only the first tuple of the list is shown; see selectContent for the null cases.
        this.content = selectContent()

        logGA = LogPGMNotificationModuleC(moduleApiTuple = model.moduleApiTuple, homeTabId = homeTabId)

        if (this.content != null) {
            binding.contentLayout.visibility = View.VISIBLE
            setModuleBackgroundColor(this.content?.contValColorCd)
            setLinkName(this.content?.contTextCont3)
        } else {
            binding.contentLayout.visibility = View.GONE
        }

        // Runs after content is assigned because isYouTubeContent reads it; the answer arrives
        // later through isYouTubeAlarmRegistered.
        if (isYouTubeContent()) {
            initYoutubeRegistration()
        }
    }

    /**
     * 모듈 배경 색 설정
     */
    private fun setModuleBackgroundColor(bgColorStr: String?) {
        val changedColor = try {
            // A 6-character value such as "FF8800" gets a "#" prefix, and a 7-character value such
            // as "#FF8800" is parsed as given. Null or any other length, for example an 8-digit
            // ARGB value without "#", uses color2_1.
            when (bgColorStr?.length) {
                6 -> {
                    Color.parseColor("#" + bgColorStr)
                }
                7 -> {
                    Color.parseColor(bgColorStr)
                }
                else -> {
                    ContextCompat.getColor(context, AppResources.color.color2_1)
                }
            }
        } catch (e: Exception) {
            // Color.parseColor throws IllegalArgumentException on malformed input such as
            // "ZZZZZZ", which falls back to the same default colour.
            ContextCompat.getColor(context, AppResources.color.color2_1)
        }

        binding.contentLayout.setBackgroundColor(changedColor)
    }

    /**
     * 링크 텍스트(이름)설정
     */
    private fun setLinkName(name: String?) {
        binding.firstText.text = name ?: ""
    }

    private fun isYouTubeContent(): Boolean {
        return content?.contTextBgColorCd1 == "Y"
    }

    /**
     * 알림받기 설정..
     */
    private fun setAlarm(isAlarmOn: Boolean) {
        // Stored before the views change so the next click reads the state now being shown.
        subscribingAlarm = isAlarmOn
        if (subscribingAlarm) {
            // 알림이 켜짐 / 버튼 Drawable 교체, Text 변경, 배경색 변경
            binding.iconImage.setImageResource(AppResources.drawable.common_ic_alarm_on)
            binding.secondText.text =
                    context.getString(AppResources.string.broadcast_pgm_alarm_on_comment)
            binding.secondText.setTextColor(ContextCompat.getColor(context, AppResources.color.color2_1))
            binding.rootLayout.setBackgroundColor(
                ContextCompat.getColor(context, AppResources.color.color3_20))
        } else {
            // 알림이 꺼짐 / 버튼 Drawable 교체, Text 변경, 배경색 변경
            binding.iconImage.setImageResource(AppResources.drawable.common_ic_alarm_off)
            binding.secondText.text =
                    context.getString(AppResources.string.broadcast_pgm_alarm_off_comment)
            binding.secondText.setTextColor(ContextCompat.getColor(context, AppResources.color.color3_20))
            binding.rootLayout.setBackgroundColor(
                ContextCompat.getColor(context, AppResources.color.color2_13))
        }
    }

    /**
     * 알림받기 요청
     */
    private fun requestAlarm() {
        if (isYouTubeContent()) {
            // The flag is only ever false or true here, so any state other than false (that is,
            // true) leads to unregistering.
            if (isYouTubeAlarmRegistered.value == false) {
                registerYouTubeAlarm()
            } else {
                unRegisterYouTubeAlarm()
            }
        } else {
            requestPgmAlarm()
        }
    }

    private fun requestPgmAlarm() {
        // Derived from the displayed state: when the alarm shows as on, the request is
        // "unregister", otherwise "register".
        val eventKey = when (subscribingAlarm) {
            true -> {
                "unregister"
            }
            false -> {
                "register"
            }
        }

        // Falls back to an empty code when no content is selected.
        val channelName = content?.contTextCont1 ?: ""
        val somethingAll = content?.contAllYn == "Y"
        val myzImageUrl = content?.myzoneImgFileUrl
        val myzMessage = content?.contTextCont2

        val convertToTypeAType =
                TypeAAlarmViewAdapter.convertBroadCastTypeToTypeAType(content?.contTextBgColorCd1)
        val convertNextBroadCastTime =
                TypeAAlarmViewAdapter.convertNextBroadCastTime(context, content?.bdStrDtm)

        // The trailing lambda is the callback handed to PgmAlarmRegister; it sends the on or off
        // log chosen by eventKey, and when it runs is decided by PgmAlarmRegister.
        val alarmInfo = PgmAlarmRegister.AlarmInfo(
            context = context,
            alarmTargetCode = channelName,
            registerMethod = "07",
            nightYn = somethingAll,
            skipLoginAlert = false,
            logoImageUrl = myzImageUrl,
            pgmName = myzMessage,
            aAlarmType = convertToTypeAType,
            pgmNextTime = convertNextBroadCastTime
        ) {
            when (eventKey) {
                "register" -> {
                    // 알림받기 ON 로그
                    logGA?.sendRequestAlarmOn(
                        content?.contTextCont1, content?.contTextCont2, content?.contTextBgColorCd1)
                }
                "unregister" -> {
                    // 알림받기 OFF 로그
                    logGA?.sendRequestAlarmOff(
                        content?.contTextCont1, content?.contTextCont2, content?.contTextBgColorCd1)
                }
            }
        }

        // This method never calls setAlarm; the button changes only when the ALARM process posts a
        // new pgmCodeSet to alarmPgmCodeSet.
        val param: HashMap<String, Any> = hashMapOf()

        param["event_key"] = eventKey
        param["alarm_type"] = "pgm"
        param["param"] = alarmInfo

        ModuleProcessManager.getInstance().updateState(
            ModuleProcessUpdateCase.CHANGED_ALARM_STATUS, param
        )
    }

    /**
     * 방송 편성표 이동
     */
    private fun moveBroadcastSchedule() {
        // The link is null when no content was selected.
        NavigationUtil.gotoWebViewActivity(context, content?.contLinkUrl)
        logGA?.sendMoveRightButtonLink()
    }

    private fun initYoutubeRegistration() {
        // Queries the YouTube push registration for contTextCont1. On success a response of "Y"
        // sets the flag to true and any other response, null included, sets it to false; a failure
        // leaves the flag unchanged.
        pushAlarmRegister.executeGetRegisterInfo(
            PushAlarmRegister.PushInfo(
                aplcTpCd = PushAlarmRegister.PushType.YOUTUBE.aplcTpCd, pushId = content?.contTextCont1, null, null)
        ) { status: BaseAlarmRegister.Result, response: String? ->
            when (status) {
                BaseAlarmRegister.Result.SUCCESS -> {
                    val isYouTubeAlarm = if (response == "Y") true else false
                    // postValue lets the callback run on any thread, and observers receive the
                    // value on the main thread.
                    isYouTubeAlarmRegistered.postValue(isYouTubeAlarm)
                }
                else -> {}
            }
        }
    }

    private fun registerYouTubeAlarm() {
        // Passes an explicit ISO-style pattern for bdStrDtm, while requestPgmAlarm uses the
        // converter's default.
        val convertNextBroadCastTime =
                TypeAAlarmViewAdapter.convertNextBroadCastTime(context, content?.bdStrDtm, "yyyy-MM-dd'T'HH:mm:ssZ")

        pushAlarmRegister.executeRegisterAlarm(
            context,
            PushAlarmRegister.PushInfo(aplcTpCd = PushAlarmRegister.PushType.YOUTUBE.aplcTpCd,
                                       pushId = content?.contTextCont1, null, null),
            alarmDialogType = AlarmViewAdapterType.TypeA,
            Bundle().apply {
                // nightYn is true only for contAllYn equal to "Y"; aAlarmType is fixed to "Y" here
                // instead of being converted as in requestPgmAlarm.
                putBoolean("nightYn", content?.contAllYn == "Y")
                putString("logoImageUrl", content?.myzoneImgFileUrl)
                putString("pgmName", content?.contTextCont2)
                putString("pgmNextTime", convertNextBroadCastTime)
                putString("aAlarmType", "Y")
            }) { status: BaseAlarmRegister.Result, response: String? ->
            when (status) {
                BaseAlarmRegister.Result.SUCCESS -> {
                    // Only a successful registration flips the flag; youTubeAlarmObserver then
                    // updates the button through setAlarm.
                    isYouTubeAlarmRegistered.postValue(true)
                }
                else -> {}
            }
        }

        // 알림받기 ON 로그
        logGA?.sendRequestAlarmOn(content?.contTextCont1, content?.contTextCont2, content?.contTextBgColorCd1)
    }

    private fun unRegisterYouTubeAlarm() {
        pushAlarmRegister.executeUnregisterAlarm(
            context,
            PushAlarmRegister.PushInfo(aplcTpCd = PushAlarmRegister.PushType.YOUTUBE.aplcTpCd,
                                       pushId = content?.contTextCont1, null, null)) { status: BaseAlarmRegister.Result, response: String? ->
            when (status) {
                BaseAlarmRegister.Result.SUCCESS -> {
                    // On success the flag becomes false and the observer switches the button to
                    // off.
                    isYouTubeAlarmRegistered.postValue(false)
                }
                else -> {}
            }
        }

        // 알림받기 OFF 로그
        logGA?.sendRequestAlarmOff(content?.contTextCont1, content?.contTextCont2, content?.contTextBgColorCd1)
    }

    private fun selectContent(): PGMNotificationModel.ContentsApiTuple? {
        // Returns null when the model or its list is null, and also for an empty list, which hides
        // the content layout in setData.
        val contApiTupleList = model?.contApiTupleList ?: return null
        if (contApiTupleList.isEmpty()) {
            return null
        }
        return contApiTupleList.first()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // observeForever is not tied to a lifecycle, so each observer added here must be removed
        // in onDetachedFromWindow, which removes both whatever the content flag is by then.
        if (isYouTubeContent()) {
            isYouTubeAlarmRegistered.observeForever(youTubeAlarmObserver)
        } else {
            // Reports the attach to the manager for the ALARM type and this tab before its
            // pgmCodeSet is read.
            ModuleProcessManager.getInstance().onAttached(ModuleProcessType.ALARM, mHomeTabId, HashMap())
            getModuleProcess()?.pgmCodeSet?.observeForever(alarmPgmCodeSet)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        isYouTubeAlarmRegistered.removeObserver(youTubeAlarmObserver)
        // When getModuleProcess returns null, nothing is removed, matching the attach path where
        // nothing was observed.
        getModuleProcess()?.pgmCodeSet?.removeObserver(alarmPgmCodeSet)
    }

    /**
     * The safe cast yields null when no ALARM process exists or it has another type, which turns
     * the pgmCodeSet calls into no-ops.
     */
    private fun getModuleProcess(): AlarmModuleProcessManager? {
        return ModuleProcessManager.getInstance()
                .getProcess(ModuleProcessType.ALARM) as? AlarmModuleProcessManager
    }

}
