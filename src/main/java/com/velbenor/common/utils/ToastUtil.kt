/*
 * Builds custom Toast objects for push-consent results, alarm registration outcomes and a few
 * fixed notices. Every maker inflates the same view_toast layout, which has a main_text line and
 * an optional sub_text line. Each public maker returns null when it cannot build a toast, and the
 * caller is left to call show(). The agreement and disagreement makers choose their texts through
 * private helpers keyed by TYPE, several of which put today's date into the text. The shorter
 * notices delegate to makeDefaultToast, and callers reach every method through the lazily created
 * object from getInstance because the constructor is private.
 */
package com.velbenor.common.utils

import android.app.Activity
import android.content.Context
import android.text.SpannableString
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.velbenor.R
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import java.util.Date

/**
 * Holds no per-call state, so each maker builds a fresh layout and Toast on every call and no two
 * toasts share views.
 */
class ToastUtil private constructor() {

    /**
     * Chooses which strings the agreement and disagreement toasts show; DEFAULT also leaves the
     * sub_text line untouched in makePushAgreementToast and makePushDisagreementToast.
     */
    enum class TYPE {
        PUSH,
        PUSH_NIGHT,
        PERSONAL_SERVICE,
        PUSH_WITH_PERSONAL_SERVICE,
        SNS_TO_PUSH,
        SMS_TO_PUSH_NIGHT,
        DEFAULT,
        ONLY_PUSH_NIGHT
    }

    /**
     * Title and body both come from helpers given the same type, but the helpers map types
     * differently: for SMS_TO_PUSH_NIGHT the title is the dated push_agreement_setting_info_msg
     * while the body is the dated push_night_agreement_setting_info_msg. Returns null once the
     * activity is finishing.
     */
    fun makePushAgreementToast(activity: Activity?, type: TYPE): Toast? {
        if (activity == null || activity.isFinishing) {
            return null
        }
        val msg = makeAlarmAgreeMessage(activity, type)
        val title = makeAlarmAgreeTitleMessage(activity, type)

        val inflater = activity.layoutInflater
        // The two-argument inflate attaches the new view to a non-null root and returns that root;
        // when the activity has no view with id toast_layout the root is null and the newly
        // inflated view itself is returned and later set as the toast's view.
        val layout = inflater.inflate( // 사용하고자 하는 레이아웃을 inflate한다.
                R.layout.view_toast,
                activity.findViewById(R.id.toast_layout)
        )

        val contentsLayout = layout.findViewById<LinearLayout>(R.id.toast_layout)
        val mainText = layout.findViewById<TextView>(R.id.main_text)
        mainText.text = title

        // For DEFAULT only the title line is filled in, and sub_text keeps whatever visibility and
        // text the layout gives it.
        if (type != TYPE.DEFAULT) {
            val subText = layout.findViewById<TextView>(R.id.sub_text)
            subText.visibility = View.VISIBLE
            subText.text = msg
        }

        // 커스텀 토스트 화면을 만들고 출력한다.
        val toast = Toast(activity)
        val paddingWidth = activity.resources.getDimension(R.dimen.size_20dp)
        val mainTextLayoutParam = mainText.layoutParams
        // The text width is the display width minus 20dp on each side, minus the container's left
        // and right padding. For example, a 1080px display, a 20dp dimension resolving to 60px and
        // 24px padding per side give 1080 - 120 - 48 = 912px. The float subtraction is truncated
        // to an integer before the integer paddings are removed.
        mainTextLayoutParam.width = (CommonUtil.getDisplayWidth(activity) - paddingWidth * 2).toInt() - contentsLayout.paddingLeft - contentsLayout.paddingRight
        mainText.layoutParams = mainTextLayoutParam
        // Anchors the toast at the bottom centre, raised by the 70dp dimension converted to
        // pixels.
        toast.setGravity(Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM, 0, activity.resources.getDimension(R.dimen.size_70dp).toInt())
        toast.view = layout //layout을 toast에 넣어준다.

        return toast
    }

    /**
     * Only null is checked here; a finishing activity is caught inside makeDefaultToast, which
     * also returns null for it.
     */
    fun makePushCancelToast(activity: Activity?): Toast? {
        return if (activity == null) {
            return null
        } else
            getInstance().makeDefaultToast(
                    activity,
                    activity.getString(R.string.alarm_agreement_default_cancel_msg)
            )
    }

    /**
     * Maps a registration result code to a toast. An empty code yields null, and so does any code
     * other than the two handled below, so callers must expect null for unrecognised codes.
     */
    fun makeAlarmComplete(activity: Activity?, resultCode: String): Toast? {
        if (activity == null || activity.isFinishing) {
            return null
        }

        if (TextUtils.isEmpty(resultCode)) {
            return null
        }

        if (resultCode.equals("00", ignoreCase = true)) { //등록 성공
            return makeDefaultToast(
                    activity,
                    activity.resources.getString(R.string.push_registed)
            )
        } else if (resultCode.equals("10", ignoreCase = true)) { //이미 등록되어 있음.
            return makeDefaultToast(
                    activity,
                    activity.resources.getString(R.string.push_already_registed)
            )
        }

        return null
    }

    /**
     * Mirrors makePushAgreementToast but always uses the fixed push_disagreement title. The body
     * comes from makeAlarmDisagreeMessage, so PERSONAL_SERVICE and PUSH_WITH_PERSONAL_SERVICE show
     * push_disagreement on both lines.
     */
    fun makePushDisagreementToast(activity: Activity?, type: TYPE): Toast? {
        if (activity == null || activity.isFinishing) {
            return null
        }
        val msg = makeAlarmDisagreeMessage(activity, type)

        val inflater = activity.layoutInflater
        val layout = inflater.inflate( // 사용하고자 하는 레이아웃을 inflate한다.
                R.layout.view_toast,
                activity.findViewById(R.id.toast_layout)
        )

        // contentsLayout is read only for its horizontal padding, which the width calculation
        // below subtracts.
        val contentsLayout = layout.findViewById<LinearLayout>(R.id.toast_layout)
        val mainText = layout.findViewById<TextView>(R.id.main_text)
        mainText.text = activity.getString(R.string.push_disagreement)

        if (type != TYPE.DEFAULT) {
            val subText = layout.findViewById<TextView>(R.id.sub_text)
            subText.visibility = View.VISIBLE
            subText.text = msg
        }

        // 커스텀 토스트 화면을 만들고 출력한다.
        val toast = Toast(activity)
        val paddingWidth = activity.resources.getDimension(R.dimen.size_20dp)
        val mainTextLayoutParam = mainText.layoutParams
        mainTextLayoutParam.width = (CommonUtil.getDisplayWidth(activity) - paddingWidth * 2).toInt() - contentsLayout.paddingLeft - contentsLayout.paddingRight
        mainText.layoutParams = mainTextLayoutParam

        toast.setGravity(Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM, 0, activity.resources.getDimension(R.dimen.size_70dp).toInt())
        toast.view = layout //layout을 toast에 넣어준다.

        return toast
    }

    /**
     * Unlike the type-driven makers, this always makes sub_text visible and fills both lines from
     * fixed resources.
     */
    fun makeAlarmRegisterError(activity: Activity?): Toast? {
        if (activity == null || activity.isFinishing) {
            return null
        }

        val inflater = activity.layoutInflater
        val layout = inflater.inflate( // 사용하고자 하는 레이아웃을 inflate한다.
                R.layout.view_toast,
                activity.findViewById(R.id.toast_layout)
        )

        val contentsLayout = layout.findViewById<LinearLayout>(R.id.toast_layout)
        val mainText = layout.findViewById<TextView>(R.id.main_text)
        mainText.text = activity.getString(R.string.error_alarm_register_title)

        val subText = layout.findViewById<TextView>(R.id.sub_text)
        subText.visibility = View.VISIBLE
        subText.text = activity.resources.getString(R.string.error_alarm_register_description)

        // 커스텀 토스트 화면을 만들고 출력한다.
        val toast = Toast(activity)
        val paddingWidth = activity.resources.getDimension(R.dimen.size_20dp)
        val mainTextLayoutParam = mainText.layoutParams
        mainTextLayoutParam.width = (CommonUtil.getDisplayWidth(activity) - paddingWidth * 2).toInt() - contentsLayout.paddingLeft - contentsLayout.paddingRight
        mainText.layoutParams = mainTextLayoutParam

        toast.setGravity(Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM, 0, activity.resources.getDimension(R.dimen.size_70dp).toInt())
        toast.view = layout //layout을 toast에 넣어준다.

        return toast
    }

    /**
     * The current date is formatted once per call with DATE_FORMAT, so the message carries the day
     * the toast is built rather than the day it is shown. Types with no dated message fall back to
     * the plain push_disagreement text, which takes no date argument.
     */
    private fun makeAlarmDisagreeMessage(context: Context, type: TYPE): String {
        val dateStr = ConvertUtil.getDateToString(Date(), DATE_FORMAT)
        return when (type) {
            TYPE.PUSH, TYPE.SNS_TO_PUSH -> context.resources.getString(R.string.push_disagreement_setting_info_msg, dateStr)
            TYPE.PUSH_NIGHT, TYPE.SMS_TO_PUSH_NIGHT -> context.resources.getString(R.string.push_night_disagreement_setting_info_msg, dateStr)
            TYPE.ONLY_PUSH_NIGHT -> context.resources.getString(R.string.push_only_night_disagreement_setting_info_msg, dateStr)

            else -> context.resources.getString(R.string.push_disagreement)
        }
    }

    /**
     * Pairs PUSH with SNS_TO_PUSH and PUSH_NIGHT with SMS_TO_PUSH_NIGHT. Every TYPE constant
     * except DEFAULT has its own branch, so only DEFAULT reaches the undated push_registed
     * fallback.
     */
    private fun makeAlarmAgreeMessage(context: Context, type: TYPE): String {
        val dateStr = ConvertUtil.getDateToString(Date(), DATE_FORMAT)
        return when (type) {
            TYPE.PUSH, TYPE.SNS_TO_PUSH -> context.resources.getString(R.string.push_agreement_setting_info_msg, dateStr)
            TYPE.PUSH_NIGHT, TYPE.SMS_TO_PUSH_NIGHT -> context.resources.getString(R.string.push_night_agreement_setting_info_msg, dateStr)
            TYPE.ONLY_PUSH_NIGHT -> context.resources.getString(R.string.push_only_night_agreement_setting_info_msg, dateStr)

            TYPE.PUSH_WITH_PERSONAL_SERVICE, TYPE.PERSONAL_SERVICE -> context.resources.getString(R.string.push_personal_service_agreement_setting_info_msg, dateStr)

            else -> context.resources.getString(R.string.push_registed)
        }
    }

    /**
     * Only four types get a distinct title; PUSH, PUSH_NIGHT, ONLY_PUSH_NIGHT and DEFAULT all fall
     * back to push_registed. The formatted date is used only by the SNS_TO_PUSH and
     * SMS_TO_PUSH_NIGHT branch.
     */
    private fun makeAlarmAgreeTitleMessage(context: Context, type: TYPE): String {
        val dateStr = ConvertUtil.getDateToString(Date(), DATE_FORMAT)
        return when (type) {
            TYPE.SNS_TO_PUSH, TYPE.SMS_TO_PUSH_NIGHT -> context.resources.getString(R.string.push_agreement_setting_info_msg, dateStr)
            TYPE.PUSH_WITH_PERSONAL_SERVICE -> context.resources.getString(R.string.push_with_personal_service_agreement_setting_info_title)
            TYPE.PERSONAL_SERVICE -> context.resources.getString(R.string.push_personal_service_agreement_setting_info_title)

            else -> context.resources.getString(R.string.push_registed)
        }
    }

    /**
     * Passes a null subtitle, so only the main line is filled in.
     */
    fun makeDefaultToast(activity: Activity?, msg: String?): Toast? {
        return makeDefaultToast(activity, msg, null)
    }

    /**
     * Returns null when the activity or msg is null or the activity is finishing. An empty
     * subtitle is treated like null, and sub_text is then left as the layout defines it.
     */
    fun makeDefaultToast(activity: Activity?, msg: String?, subTitle: String?): Toast? {
        if (activity == null || msg == null || activity.isFinishing) {
            return null
        }

        val inflater = activity.layoutInflater
        val layout = inflater.inflate( // 사용하고자 하는 레이아웃을 inflate한다.
                R.layout.view_toast,
                activity.findViewById(R.id.toast_layout)
        )

        val contentsLayout = layout.findViewById<LinearLayout>(R.id.toast_layout)
        val mainText = layout.findViewById<TextView>(R.id.main_text)
        mainText.text = msg

        if (subTitle != null && subTitle.isNotEmpty()) {
            val subText = layout.findViewById<TextView>(R.id.sub_text)
            subText.visibility = View.VISIBLE
            subText.text = subTitle
        }

        // 커스텀 토스트 화면을 만들고 출력한다.
        val toast = Toast(activity)
        val paddingWidth = activity.resources.getDimension(R.dimen.size_20dp)
        val mainTextLayoutParam = mainText.layoutParams
        mainTextLayoutParam.width = (CommonUtil.getDisplayWidth(activity) - paddingWidth * 2).toInt() - contentsLayout.paddingLeft - contentsLayout.paddingRight
        mainText.layoutParams = mainTextLayoutParam

        toast.setGravity(Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM, 0, activity.resources.getDimension(R.dimen.size_70dp).toInt())
        toast.view = layout //layout을 toast에 넣어준다.

        return toast
    }

    /**
     * Returns null only for a null activity or string. The width is fixed before the spannable
     * text is set, and SPANNABLE as the buffer type keeps the string's spans on the TextView.
     */
    fun makeSpannableToast(activity: Activity?, mainSpannableString: SpannableString?): Toast? {
        if (activity == null || mainSpannableString == null) {
            return null
        }

        val inflater = activity.layoutInflater
        val layout = inflater.inflate( // 사용하고자 하는 레이아웃을 inflate한다.
                R.layout.view_toast,
                activity.findViewById(R.id.toast_layout)
        )

        val contentsLayout = layout.findViewById<LinearLayout>(R.id.toast_layout)
        val mainText = layout.findViewById<TextView>(R.id.main_text)

        // 커스텀 토스트 화면을 만들고 출력한다.
        val paddingWidth = activity.resources.getDimension(R.dimen.size_20dp)
        val mainTextLayoutParam = mainText.layoutParams
        mainTextLayoutParam.width = (CommonUtil.getDisplayWidth(activity) - paddingWidth * 2).toInt() - contentsLayout.paddingLeft - contentsLayout.paddingRight
        mainText.layoutParams = mainTextLayoutParam

        //text set
        mainText.setText(mainSpannableString, TextView.BufferType.SPANNABLE)

        val toast = Toast(activity)

        // The gravity here is BOTTOM alone, without CENTER_HORIZONTAL, so horizontal placement
        // differs from every other maker in this class.
        toast.setGravity(Gravity.BOTTOM, 0, activity.resources.getDimension(R.dimen.size_70dp).toInt())
        toast.view = layout //layout을 toast에 넣어준다.

        return toast
    }

    /**
     * Produces the same title and dated sub_text as makePushDisagreementToast with
     * TYPE.ONLY_PUSH_NIGHT, but builds them directly without going through the TYPE lookup.
     */
    fun makeOnlyNightPushDisagreementToast(activity: Activity?): Toast? {
        if (activity == null || activity.isFinishing) {
            return null
        }
        val dateStr = ConvertUtil.getDateToString(Date(), DATE_FORMAT)
        val msg = activity.resources.getString(R.string.push_only_night_disagreement_setting_info_msg, dateStr)

        val inflater = activity.layoutInflater
        val layout = inflater.inflate(
            R.layout.view_toast,
            activity.findViewById(R.id.toast_layout)
        )

        val contentsLayout = layout.findViewById<LinearLayout>(R.id.toast_layout)
        val mainText = layout.findViewById<TextView>(R.id.main_text)
        mainText.text = activity.getString(R.string.push_disagreement)

        val subText = layout.findViewById<TextView>(R.id.sub_text)
        subText.visibility = View.VISIBLE
        subText.text = msg

        val toast = Toast(activity)
        val paddingWidth = activity.resources.getDimension(R.dimen.size_20dp)
        val mainTextLayoutParam = mainText.layoutParams
        mainTextLayoutParam.width = (CommonUtil.getDisplayWidth(activity) - paddingWidth * 2).toInt() - contentsLayout.paddingLeft - contentsLayout.paddingRight
        mainText.layoutParams = mainTextLayoutParam

        toast.setGravity(Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM, 0, activity.resources.getDimension(R.dimen.size_70dp).toInt())
        toast.view = layout

        return toast
    }

    /**
     * Like makePushCancelToast, this checks only for null and leaves the finishing check to
     * makeDefaultToast.
     */
    fun makePPDFailToast(activity: Activity?): Toast? {
        return if (activity == null) {
            return null
        } else
            getInstance().makeDefaultToast(
                    activity,
                    activity.getString(R.string.purpledot_fail_msg)
            )
    }

    /**
     * Same null handling as makePPDFailToast; only the string resource differs.
     */
    fun makePPDAlreadyFollowAccountToast(activity: Activity?): Toast? {
        return if (activity == null) {
            return null
        } else
            getInstance().makeDefaultToast(
                    activity,
                    activity.getString(R.string.purpledot_already_follow_account)
            )
    }

    companion object {

        /**
         * The shared object, created on the first getInstance call; nothing in this class resets
         * it afterwards.
         */
        private var instance: ToastUtil? = null

        @JvmStatic
        fun getInstance(): ToastUtil {
            // The local copy shadows the field, so the null check and the return both use one read
            // of it. Companion.instance names the field explicitly when a new object is stored.
            var instance: ToastUtil? = instance

            if (instance == null) {
                instance = ToastUtil()
                Companion.instance = instance
            }
            return instance
        }

        private const val FONT_4_DP = 14
        private const val FONT_20_DP = 10
        /**
         * Pattern for the date placed in the dated messages: a four-digit year, then a two-digit
         * month and day, separated by dots.
         */
        private const val DATE_FORMAT = "yyyy.MM.dd"
    }
}
