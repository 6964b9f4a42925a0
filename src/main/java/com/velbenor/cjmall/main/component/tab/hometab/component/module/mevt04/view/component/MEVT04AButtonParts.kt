/*
 * Shows a single event-apply button whose look and click action depend on login state, event flags
 * and the current time relative to an entry window. setData stores the inputs and calls
 * setEventButtonUI, which parses the entry window, picks a MEVT04AButtonType through setButtonType
 * and styles the label or icon for that type. When the window has not opened yet, observeCounting
 * subscribes to the fragment's countingTime LiveData and starts its timer. Each emitted value
 * re-checks the window until it opens, then the button is rebuilt. The click listener reads the
 * current buttonType, so clicks always follow the latest state.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt04.view.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewTreeLifecycleOwner

import app.databinding.MevtButtonBinding

import com.velbenor.R
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.domain.tab.component.home.component.mevt04.entity.GetEventApplyInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mevt.mevt04.ApplicationButtonInfo
import com.velbenor.cjmall.domain.tab.component.home.entity.mevt.mevt04.MEVT04AEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mevt.mevt04.MEVT04ContentItem
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.common.lib.image.ImageLoadBuilder
import com.velbenor.common.util.OShoppingLog
import com.velbenor.log.module.hometab.mevt04.LogMEVT04A

/**
 * 신청하기 버튼 분기 처리
 *
 * 이벤트 신청하기 버튼 파츠
 */
class MEVT04AButtonParts @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = -1
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Bound with attachToParent true in init, so the button layout becomes this view's child
     * before any other member uses it.
     */
    lateinit var binding: MevtButtonBinding

    /**
     * Implemented by the host to carry out the actions clicks request; only the first two methods
     * are invoked in this class.
     */
    interface MEVT04AButtonPartsCallBack {
        fun onRequestMoveToPurchaseInfo()
        fun onRequestApplyEvent()
        fun onRequestEventInfo()
    }

    /**
     * Whole module data; only its first content item and displayEventInfoEntity are read here,
     * plus moduleBaseInfo for click logs.
     */
    var entity: MEVT04AEntity? = null
    private var content: MEVT04ContentItem? = null
    private var fragment: HomeDisplayFragment? = null
    private var buttonType: MEVT04AButtonType? = null
    /**
     * Entry window bounds in epoch milliseconds, parsed from eventInfoEntity; null when a time
     * string is missing or unparsable.
     */
    private var startTime: Long? = null
    private var endTime: Long? = null
    private var hometabId: String? = null
    private var buttonEventListener: MEVT04AButtonPartsCallBack? = null
    private var eventInfoEntity: GetEventApplyInfoEntity? = null
    /**
     * Guards against registering the observer twice, since observeCounting runs from both setData
     * and onAttachedToWindow.
     */
    private var isObserve = false
    /**
     * Kept as one instance so removeObserver can detach the exact observer that observe
     * registered.
     */
    private val countingTimeObserver: Observer<Long>
    private var isUseModuleCd03 = false

    /**
     * The state that decides both the button styling and what a click does; null means the button
     * is hidden.
     */
    enum class MEVT04AButtonType {
        NOT_YET_APPLY_TIME, COMPLETED, END_FIRST_COME, VALID_APPLY_EVENT, MY_PURCHASE_INFO, END_APPLY_TIME
    }

    init {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.view_mevt04_button, this, true)
        // 클릭리스너
        setButtonClickListener()

        // Live Data 관찰
        countingTimeObserver = Observer {
            OShoppingLog.DEBUG_LOG(TAG, "check Count")
            // Each tick re-checks the window; once open, buttonType is updated from
            // eventInfoEntity, observation stops and the button UI is rebuilt, so later ticks do nothing.
            if (checkValidEventApplyTime()) {
                // Uses the eventInfoEntity passed to setData, not entity.displayEventInfoEntity,
                // which is what setButtonType uses.
                checkFirstComeType(eventInfoEntity)
                removeCountingObserver()
                setEventButtonUI()
            }
        }
    }

    /**
     * 선착순 증정 여부에 따른 타입
     */
    private fun checkFirstComeType(eventInfo: GetEventApplyInfoEntity?) {
        // Null eventInfo or fsbApplyYn other than "Y" means no first-come limit, so
        // VALID_APPLY_EVENT. With "Y", fsbApplyStatusYn "Y" still allows applying; any other value
        // gives END_FIRST_COME.
        this.buttonType = if (eventInfo?.fsbApplyYn != "Y") {
            MEVT04AButtonType.VALID_APPLY_EVENT
        } else {
            if (eventInfo?.fsbApplyStatusYn == "Y") {
                MEVT04AButtonType.VALID_APPLY_EVENT
            } else {
                MEVT04AButtonType.END_FIRST_COME
            }
        }
    }

    /**
     * 이벤트 신청기간 비교 체크
     */
    private fun checkValidEventApplyTime(): Boolean {
        // Requires startTime and endTime to be non-null. The bounds are inclusive: with start 1000
        // and end 5000, now 1000 and now 5000 both return true, 999 gives NOT_YET_APPLY_TIME and
        // 5001 gives END_APPLY_TIME. Each false result also sets buttonType.
        when {
            this.startTime!! > System.currentTimeMillis() -> {
                this.buttonType = MEVT04AButtonType.NOT_YET_APPLY_TIME
                return false
            }
            this.endTime!! < System.currentTimeMillis() -> {
                this.buttonType = MEVT04AButtonType.END_APPLY_TIME
                return false
            }
            else -> return true
        }
    }

    /**
     * 이벤트 신청 시간
     */
    private fun isEventApplyTime(startTime: Long?, enTime: Long?): Boolean {
        // True only for a non-empty window: start 1000 and end 5000 gives true, while equal bounds
        // or either bound null gives false.
        return startTime != null && enTime != null && enTime - startTime > 0L
    }

    /**
     * 이벤트 대기 카운트 타이머 관찰시작
     */
    private fun observeCounting() {
        // Without a view-tree lifecycle owner (for example before attachment) nothing happens;
        // onAttachedToWindow calls this again once the view is attached.
        val lifeOwner = ViewTreeLifecycleOwner.get(this) ?: return
        when (this.buttonType) {
            MEVT04AButtonType.NOT_YET_APPLY_TIME -> {
                if (isObserve) {
                    return
                }

                // The observer is bound to the lifecycle owner and receives countingTime values;
                // the timer is started only after registration.
                this.fragment?.countingTime
                        ?.observe(lifeOwner, countingTimeObserver)

                this.startCountingTimer()
                isObserve = true
            }
            else -> removeCountingObserver()
        }
    }

    private fun removeCountingObserver() {
        // Resets the guard so a later observeCounting call can subscribe again, for example after
        // detach and reattach.
        this.isObserve = false
        this.fragment?.countingTime?.removeObserver(countingTimeObserver)
    }

    /**
     * 버튼 클릭 리스너
     */
    private fun setButtonClickListener() {
        binding.btnApplyEvent.setOnClickListener {
            // Login is checked on every click. Logged-out users always go to login, whatever the
            // button type.
            if (LoginSharedPreference.isLogin(context)) {
                when (buttonType) {
                    MEVT04AButtonType.MY_PURCHASE_INFO -> {
                        LogMEVT04A(entity?.moduleBaseInfo, content?.dpSeq, this.hometabId)
                                .sendShowMyPurchaseInfo()
                        buttonEventListener?.onRequestMoveToPurchaseInfo()
                    }

                    MEVT04AButtonType.VALID_APPLY_EVENT -> {

                        // When personal-info consent is required but not marked as
                        // displayed/agreed, an alert is shown and neither the log nor the apply
                        // callback fires.
                        if (content?.individualInformationInfo?.indivInfAgrYn == "Y" &&
                                content?.individualInformationInfo?.displayAgrYn != "Y") {
                            showAlert(context.getString(R.string.invalid_apply_event))
                            return@setOnClickListener
                        }

                        LogMEVT04A(entity?.moduleBaseInfo, content?.dpSeq, this.hometabId)
                                .sendApplyEvent()
                        buttonEventListener?.onRequestApplyEvent()
                    }

                    else -> {}
                }
            } else {
                NavigationUtil.gotoLoginActivity(context, "", 1000)
            }
        }
    }

    /**
     * 버튼 타입 분기
     */
    private fun setButtonType(buttonInfo: ApplicationButtonInfo) {
        // Purchase-info mode wins over every login and event flag.
        if (isUseModuleCd03) {
            this.buttonType = MEVT04AButtonType.MY_PURCHASE_INFO
        } else {
            // Logged-out users get the active apply button, so a click leads to login.
            if (LoginSharedPreference.isLogin(context)) {
                val eventInfo = this.entity?.displayEventInfoEntity
                if (eventInfo != null) {
                    if (eventInfo.promStartYn == "Y") {
                        if (buttonInfo.deactvBtnUseYn == "Y") {
                            // Already applied shows COMPLETED. Otherwise, with a valid window, the
                            // time check may set NOT_YET_APPLY_TIME or END_APPLY_TIME; only inside
                            // the window does the first-come check run. With no valid window, the
                            // first-come check runs directly.
                            if (eventInfo.appliedYn == "Y") {
                                this.buttonType = MEVT04AButtonType.COMPLETED
                            } else {
                                if (isEventApplyTime(startTime, endTime)) {
                                    if (checkValidEventApplyTime()) {
                                        // 선착순 증정 여부에 따라서 뷰 타입을 변경
                                        checkFirstComeType(eventInfo)
                                    }
                                } else {
                                    // 선착순 증정 여부에 따라서 뷰 타입을 변경
                                    checkFirstComeType(eventInfo)
                                }
                            }
                        } else {
                            // When the deactivated button is not in use, the button stays active
                            // regardless of the applied flag.
                            this.buttonType = MEVT04AButtonType.VALID_APPLY_EVENT
                        }
                    } else {
                        this.buttonType = MEVT04AButtonType.VALID_APPLY_EVENT
                    }
                } else {
                    // Missing event info for a logged-in user hides the button; setEventButtonUI
                    // then returns early on the null type.
                    this.buttonType = null
                    binding.btnApplyEvent.visibility = View.GONE
                }
            } else {
                this.buttonType = MEVT04AButtonType.VALID_APPLY_EVENT
            }
        }

    }

    /**
     * 버튼 UI 셋팅
     */
    private fun setEventButtonUI() {
        val root = binding.btnApplyEvent
        val applicationButtonInfo = content?.applicationButtonInfo
        // No button configuration in the first content item means nothing to show.
        if (applicationButtonInfo == null) {
            root.visibility = View.GONE
            return
        }

        val entryStartTime = ConvertUtil.getStringtoDate(eventInfoEntity?.entryStrTime, "yyyy-MM-dd'T'HH:mm:ss")
        val entryEndTime = ConvertUtil.getStringtoDate(eventInfoEntity?.entryEndTime, "yyyy-MM-dd'T'HH:mm:ss")
        val label = binding.btnMevtText

        root.visibility = View.VISIBLE

        setButtonClickListener()

        // Must be set before setButtonType, whose time checks read these fields.
        this.startTime = entryStartTime?.time
        this.endTime = entryEndTime?.time

        // 버튼 타입 설정
        setButtonType(applicationButtonInfo)

        if (this.buttonType == null) {
            root.visibility = View.GONE
            return
        }

        val icon = binding.btnMevtImage
        val  isKindIcon = applicationButtonInfo.btnKindCd == "I"
        LoginSharedPreference.isLogin(context)
        // Both children start hidden so each branch below shows only the one it needs.
        label.visibility = View.GONE
        icon.visibility = View.GONE

        // 버튼 ui 타입별 분기처리
        when (this.buttonType) {
            MEVT04AButtonType.END_FIRST_COME, MEVT04AButtonType.END_APPLY_TIME, MEVT04AButtonType.NOT_YET_APPLY_TIME, MEVT04AButtonType.MY_PURCHASE_INFO -> {
                label.visibility = View.VISIBLE
                val labelString : String
                val labelBgColor : Int
                if (buttonType == MEVT04AButtonType.NOT_YET_APPLY_TIME) {
                    // The start time is formatted with a pattern taken from a string resource, so
                    // the label shows when entry opens.
                    labelString = ConvertUtil.getDateToString(entryStartTime, context.getString(R.string.first_come_start_time_noti))
                    labelBgColor = ContextCompat.getColor(context, R.color.color2_7)
                } else if (buttonType == MEVT04AButtonType.MY_PURCHASE_INFO) {
                    labelString = context.getString(R.string.show_my_purchase_info)
                    labelBgColor = ContextCompat.getColor(context, R.color.color1_1)
                } else if (buttonType == MEVT04AButtonType.END_APPLY_TIME) {
                    labelString = context.getString(R.string.end_apply_time)
                    labelBgColor = ContextCompat.getColor(context, R.color.color2_7)
                } else {
                    labelString = context.getString(R.string.end_first_come)
                    labelBgColor = ContextCompat.getColor(context, R.color.color2_7)
                }
                label.text = labelString
                ViewUtil.setRoundView(context, root, labelBgColor, 2)
            }

            MEVT04AButtonType.VALID_APPLY_EVENT, MEVT04AButtonType.COMPLETED -> {

                // 이미지 우선순위
                val applyContentImageUrl = if (buttonType == MEVT04AButtonType.VALID_APPLY_EVENT) applicationButtonInfo.actvImgUrl else applicationButtonInfo.deactvImgUrl
                val applyContentText = if (buttonType == MEVT04AButtonType.VALID_APPLY_EVENT) applicationButtonInfo.actvTextNm ?: context.getString(R.string.apply_event) else applicationButtonInfo.deactvTextNm ?: context.getString(R.string.applyed_event)
                val applyContentBgColor = if (buttonType == MEVT04AButtonType.VALID_APPLY_EVENT) ConvertUtil.stringToColor(applicationButtonInfo.actvBgColorCd, ContextCompat.getColor(context, R.color.color1_1)) else ConvertUtil.stringToColor(applicationButtonInfo.deactvBgColorCd, ContextCompat.getColor(context, R.color.color2_7))
                val applyContentFontColor = ContextCompat.getColor(context, R.color.color2_1)

                // The image replaces the text only when the button kind is "I" and the URL is
                // non-empty; otherwise the text label with a rounded background is used.
                if (isKindIcon && applyContentImageUrl != null && applyContentImageUrl.isNotEmpty()) {
                    icon.visibility = View.VISIBLE
                    ImageLoadBuilder.getInstance(icon)
                            .setImageUrl(applyContentImageUrl)
                            .setDefaultImgRes(R.drawable.default_mo)
                            .load()
                } else {
                    label.visibility = View.VISIBLE
                    label.text = applyContentText
                    ViewUtil.setRoundView(context, root, applyContentBgColor, 2)
                    label.setTextColor(applyContentFontColor)
                }
            }

            else -> {}
        }
    }

    /**
     * Does nothing when no fragment has been supplied through setData.
     */
    private fun showAlert(message: String) {
        this.fragment?.showMessageAlert(message)
    }

    /**
     * 카운트 타이머 시작
     */
    private fun startCountingTimer() {
        val context = context
        if (context != null) {
            // Counting is enabled on the fragment before its timer starts; countingTime is what
            // the observer registered in observeCounting receives.
            this.fragment?.setEnabledToCountTime(true)
            this.fragment?.startCountingTimer(context)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // live data 구독
        observeCounting()
    }

    override fun onDetachedFromWindow() {
        // Unsubscribes before the superclass detaches, so a detached view stops reacting to timer
        // values.
        removeCountingObserver()

        super.onDetachedFromWindow()
    }

    fun setData(entity: MEVT04AEntity?, isUseModuleCd03: Boolean,
                eventInfoEntity: GetEventApplyInfoEntity?, homTabId: String?,
                fragment: HomeDisplayFragment?, buttonEventListener: MEVT04AButtonPartsCallBack?) {
        this.fragment = fragment
        this.entity = entity
        this.hometabId = homTabId
        // Only the first content item drives the button; an empty or null list leaves content null
        // and the button hidden.
        this.content = entity?.contentList?.getOrNull(0)
        this.isUseModuleCd03 = isUseModuleCd03
        this.eventInfoEntity = eventInfoEntity
        this.buttonEventListener = buttonEventListener

        // 버튼 셋팅
        setEventButtonUI()

        // 카운팅 타이머 관찰 등록
        observeCounting()
    }

    companion object {
        private val TAG = MEVT04AButtonParts::class.java.simpleName
    }
}
