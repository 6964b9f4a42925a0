/*
 * Shows a countdown to a group-buy content's end time, plus a toggle button for the group-buy
 * alarm. setData stores the entity and the countdown end, fills the title and decides whether the
 * alarm button is shown. While attached, the host fragment's tick timer calls onSecondTick once a
 * second, and the fragment's code-set LiveData repaints the button's on/off style. Attach-time
 * registration reads state that setData leaves behind, so setData must run before the view is
 * attached. A click sends an add or remove request through ModuleProcessManager, and a listener
 * logs the save or unsave.
 */
package com.velbenor.cjmall.purpledot.view

import textstyle.TextStyleUtil
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.databinding.PurpleDotCountdownAlarmBinding
import com.velbenor.R
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.domain.purpledot.async.content.entity.PPDFullContentEntity
import com.velbenor.cjmall.extention.findFragmentOrNull
import com.velbenor.cjmall.extention.toPx
import com.velbenor.cjmall.module.manager.process.ModuleProcessManager
import com.velbenor.cjmall.module.manager.process.ModuleProcessUpdateCase
import com.velbenor.cjmall.module.manager.process.purpledot.PPDGroupBuyAlarmProcessManager
import com.velbenor.cjmall.purpledot.constants.PPDConstants
import com.velbenor.cjmall.purpledot.fragment.PPDBaseFragment
import com.velbenor.cjmall.purpledot.listener.PPDCodeSetLiveDataHandler
import com.velbenor.cjmall.purpledot.listener.groupPurchaseAlarmCodeSetLiveData
import com.velbenor.cjmall.purpledot.listener.PPDTimeTickListener
import com.velbenor.log.purpledot.PPDLogProvider

class PPDGroupBuyAlarmView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = -1
) : RelativeLayout(context, attrs, defStyle), PPDTimeTickListener {
    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * RelativeLayout.
     */
    private val binding: PurpleDotCountdownAlarmBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.view_purple_dot_countdown_alarm,
        this,
        true
    )

    /**
     * Records whether a countdown was running at the last setData, and the end time that ticks
     * fall back to.
     */
    private data class Countdown(
        var isVisible: Boolean,
        var endDtm: String? = null
    )

    private var entity: PPDFullContentEntity? = null
    private var countdown: Countdown = Countdown(isVisible = false)

    init {
        // The channel section is always hidden by this view.
        binding.channelLayout.visibility = View.GONE
        TextStyleUtil.applyTextStyle(binding.title, R.style.t2)
        binding.title.setTextColor(ContextCompat.getColor(context, R.color.color2_1))
        binding.alarmLayout.setOnClickListener { onClickedAlarmButton() }
    }

    /**
     * Updates that arrive while this view is not VISIBLE are dropped, and the style stays as it
     * was.
     */
    private val groupBuyCodeSetObserver: Observer<Set<String>> = Observer { codeSet ->
        if (visibility == View.VISIBLE) {
            setGroupBuyAlarmButtonUi(codeSet)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This is decided only at attach time, so a countdown started by setData after attaching
        // is not registered here.
        if (countdown.isVisible) {
            (findFragmentOrNull() as? PPDBaseFragment<*>)?.registerTickTimer(this)
        }
        // The fragment itself is the lifecycle owner, and the observer is added only if the alarm
        // layout was visible at attach time.
        if (binding.alarmLayout.visibility == View.VISIBLE) {
            findFragmentOrNull()?.let { fragment ->
                (fragment as? PPDCodeSetLiveDataHandler)?.groupPurchaseAlarmCodeSetLiveData?.observe(fragment, groupBuyCodeSetObserver)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removal runs whether or not the observer was added, since LiveData ignores removing an
        // unknown observer.
        findFragmentOrNull()?.let { fragment ->
            (fragment as? PPDCodeSetLiveDataHandler)?.groupPurchaseAlarmCodeSetLiveData?.removeObserver(groupBuyCodeSetObserver)
        }
    }

    /**
     * Returns an empty list when the end time is now, in the past or unknown. For example, an end
     * 90 seconds ahead gives remain = 90000 ms, which ConvertUtil turns into tokens.
     */
    private fun calculateRemainTimeToken(endDtm: String?): List<String> {
        val endMs = getContentEndMillis(endDtm)
        val remain = endMs - CommonUtil.getFixedTimeMillisWithServer(context)
        if (remain <= 0L) {
            return listOf()
        }
        return ConvertUtil.getMsToDDayAndTimeString(remain)
    }

    private fun getContentEndMillis(endDtm: String?): Long {
        // An explicit end wins over the stored one, and if both are null, 0 makes remain negative
        // and so the token list empty.
        val targetDtm = endDtm ?: countdown.endDtm ?: return 0L
        // The pattern has no zone field, so parsing relies on how ConvertUtil applies a time zone.
        return ConvertUtil.getStringtoDate(targetDtm, "yyyy-MM-dd'T'HH:mm:ss").time
    }

    @SuppressLint("SetTextI18n")
    override fun onSecondTick() {
        // Passing null makes the countdown use countdown.endDtm from the last setData.
        val tokens = calculateRemainTimeToken(null)
        if (tokens.isNotEmpty()) {
            val token1 = tokens.getOrNull(0)
            // The second token is split on ':' and read as hour, minute and second, and any
            // missing part shows as "00".
            val token2 = tokens.getOrNull(1)?.split(":") ?: listOf()
            setCountdownText(token1, token2.getOrNull(0), token2.getOrNull(1), token2.getOrNull(2))

            // The alarm hides once pushSendDtm has passed or the type is not "schedule", and ticks
            // never show it again.
            val isGroupBuySchedule = entity?.value?.groupPurchaseType == "schedule"
            val alarmEndTokens = calculateRemainTimeToken(entity?.value?.pushSendDtm)
            val isAlarmEnd = alarmEndTokens.isEmpty() || !isGroupBuySchedule

            if (isAlarmEnd) {
                binding.alarmLayout.visibility = View.GONE
            }
        } else {
            // Once expired, the display resets to D-0 00:00:00 and the alarm button is hidden.
            setCountdownText(null, null, null, null)
            binding.alarmLayout.visibility = View.GONE
        }
    }

    private fun setCountdownText(date: String?, hour: String?, minute: String?, second: String?) {
        // Any first token that does not start with "D-", null included, is shown as "D-0".
        val isDDay = date?.startsWith("D-") == true
        binding.label.text = if (isDDay) date else "D-0"
        binding.detail.text = hour ?: "00"
        binding.hint.text = minute ?: "00"
        binding.footer.text = second ?: "00"
    }

    /**
     * Clears the running flag and paints the unselected style, because an empty set never contains
     * the contsId.
     */
    fun init() {
        countdown.isVisible = false
        setGroupBuyAlarmButtonUi(setOf())
    }

    /**
     * Returns true only for a non-SNS platform with a group-buy type, the same condition that
     * fills the title.
     */
    internal fun setData(entity: PPDFullContentEntity?): Boolean {
        this.entity = entity

        val isContSnsType = entity?.value?.platformType in PPDConstants.PLATFORM_TYPE_SNS
        val isNowPlatformType = !isContSnsType

        val isGroupBuyType = entity?.value?.groupPurchaseType in PPDConstants.GROUP_BUY_TYPE
        val dtm = entity?.value?.countDtm

        val countdownTokens = calculateRemainTimeToken(dtm)
        val isSchedule = entity?.value?.groupPurchaseType == "schedule"

        // The alarm needs a pushSendDtm, a running countdown to countDtm and the "schedule" type.
        // The countdown checked here is to countDtm, not to pushSendDtm.
        val isShowRemind = entity != null && !entity.value?.pushSendDtm.isNullOrEmpty() && countdownTokens.isNotEmpty() && isSchedule

        // Clears the text of any previous entity before the first tick fills it again.
        setCountdownText(null, null, null, null)

        countdown = countdown.copy(
            endDtm = dtm,
            isVisible = !countdownTokens.isEmpty()
        )

        if (countdown.isVisible) {
            // The immediate tick fills the text at once, but the alarm visibility set below runs
            // after it and can override a hide made by this tick.
            onSecondTick()
        }
        if (isNowPlatformType && isGroupBuyType) {
            when (entity?.value?.groupPurchaseType) {
                "schedule" -> binding.title.text = context.getString(R.string.purple_dot_group_buy_schedule)
                "open" -> binding.title.text = context.getString(R.string.purple_dot_group_buy_open)
                else -> binding.title.text = ""
            }

            // The button style is not painted here; it waits for init or a code-set update.
            binding.alarmLayout.visibility = if (isShowRemind) View.VISIBLE else View.GONE
        } else {
            binding.alarmLayout.visibility = View.GONE
        }

        return isNowPlatformType && isGroupBuyType
    }

    fun setGroupBuyAlarmButtonUi(codeSet: Set<String>) {
        // Without a contsId the button keeps its current style.
        entity?.value?.contsId?.let { id ->
            when (id in codeSet) {
                // Saved state: selected icon, "on" text and a filled card with no overlay stroke.
                true -> {
                    binding.imageView.isSelected = true
                    binding.titleText.text = context.getString(R.string.purple_dot_group_purchase_button_text_on)

                    binding.titleText.setTextColor(ContextCompat.getColor(context, R.color.color2_1))
                    binding.alarmLayout
                        .getChangeAttributeBuilder()
                        .changeCardBackgroundColor(ContextCompat.getColor(context, R.color.color3_20))
                        .changeOverlayColor(ContextCompat.getColor(context, R.color.transparent))
                        .changeOverlayStrokeWidth(0f)
                        .build()
                }
                // Unsaved state: colors reversed, and a 1 dp overlay outline is drawn.
                false -> {
                    binding.imageView.isSelected = false
                    binding.titleText.text = context.getString(R.string.purple_dot_group_purchase_button_text_off)

                    binding.titleText.setTextColor(ContextCompat.getColor(context, R.color.color3_20))
                    binding.alarmLayout
                        .getChangeAttributeBuilder()
                        .changeCardBackgroundColor(ContextCompat.getColor(context, R.color.color2_1))
                        .changeOverlayColor(ContextCompat.getColor(context, R.color.color2_11))
                        .changeOverlayStrokeWidth(1.toPx())
                        .build()
                }
            }
        }
    }

    private fun onClickedAlarmButton() {
        // The entity value, the context and the result listener go to the process manager in one
        // map.
        val params = HashMap<String, Any?>()
        params["entity"] = entity?.value
        params["context"] = context
        params["request_perform_listener"] = object : PPDGroupBuyAlarmProcessManager.OnRequestPerformListener {
            override fun onSaved() {
                sendSaveGroupBuyAlarm()
            }

            override fun onUnSaved() {
                sendUnSaveGroupBuyAlarm()
            }
        }

        // The icon's selected flag acts as the saved flag, so it decides between a remove request
        // and an add request.
        if (binding.imageView.isSelected) {
            ModuleProcessManager.getInstance().updateState(ModuleProcessUpdateCase.PURPLE_DOT_GROUP_PURCHASE_ALARM_REMOVE, params as HashMap<String, Any>)
        } else {
            ModuleProcessManager.getInstance().updateState(ModuleProcessUpdateCase.PURPLE_DOT_GROUP_PURCHASE_ALARM_ADD, params as HashMap<String, Any>)
        }
    }

    /**
     * A save is logged only when the fragment is a PPDLogProvider and returns a component model
     * for this entity.
     */
    private fun sendSaveGroupBuyAlarm() {
        val fragment = findFragmentOrNull()
        (fragment as? PPDLogProvider)?.let { logProvider ->
            val componentModel = logProvider.getComponentModel(entity)
            componentModel?.sendClickSaveGroupBuyAlarm()
        }
    }

    /**
     * Mirrors the save logging, but sends the unsave click event.
     */
    private fun sendUnSaveGroupBuyAlarm() {
        val fragment = findFragmentOrNull()
        (fragment as? PPDLogProvider)?.let { logProvider ->
            val componentModel = logProvider.getComponentModel(entity)
            componentModel?.sendClickUnSaveGroupBuyAlarm()
        }
    }
}
