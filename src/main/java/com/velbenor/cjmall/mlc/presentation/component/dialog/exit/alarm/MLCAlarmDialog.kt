/*
 * Asks a viewer who is leaving the live broadcast whether to register a program alarm before
 * exiting. Agreeing registers the alarm and calls onFinishCallback once registration reports back.
 * The exit button and cancelling call it at once, and each of these paths logs the choice.
 */
package com.velbenor.cjmall.mlc.presentation.component.dialog.exit.alarm

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

import androidx.core.content.ContextCompat

import com.velbenor.R
import com.velbenor.cjmall.alarm.register.PgmAlarmRegister
import com.velbenor.cjmall.common.dialog.CustomAlertDialog
import com.velbenor.cjmall.mlc.common.model.MobileLivePgmDetailInfo
import com.velbenor.cjmall.schedule.dialog.component.TypeAAlarmViewAdapter
import com.velbenor.log.mlc.LogMLCDetail

/**
 * 리뉴얼 홈쇼핑광장 MLC 퇴장 알럿다이얼로그 클래스
 */
class MLCAlarmDialog (
        val context: Context,
        val onFinishCallback: () -> Unit,
        val onDismissCallback: () -> Unit,
        val userName: String,
        val liveInfo: MobileLivePgmDetailInfo,
) {
	/**
	 * 프로그램 명
	 */
    val programName = liveInfo.pgmNm ?: ""

	/**
	 * 날방여부
	 */
    val nightBdYn = liveInfo.isLateNight == "true"

	/**
	 * 프로그램 코드
	 */
    val programCode = liveInfo.pgmCd

    /**
     * 방송시간 전체
     */
    val scheStrDtm = liveInfo.scheStrDtm

	/**
	 * 로고 이미지 URL
	 */
    val logoImageUrl = liveInfo.pgmBannerImg

	/**
	 * 편성표 알림 신청에 필요한 객체
	 */
    var register = PgmAlarmRegister()

	/**
	 * 실시간방송 모바일 로그 객체
	 */
    val logMLCDetail = LogMLCDetail()

    /**
     * 프로그램 알람 등록
     */
    private fun registerAlarm() {
        val alarmParam = PgmAlarmRegister.AlarmInfo(
                context,
                programCode ?: "",
                "06",
                nightBdYn,
                false,
                logoImageUrl,
                programName,
                TypeAAlarmViewAdapter.AAlarmType.LIVE_SHOW,
                null,
                false
        ) {}
        // The callback ignores both of its arguments, so onFinishCallback runs on any reported
        // outcome.
        register.executeRegisterAlarm(alarmParam) { _, _ ->
            onFinishCallback()
        }
    }

	fun show() {
        val dialog = CustomAlertDialog(context)

		// dialog 설정
		val fullMessage = String.format(context.resources.getString(R.string.mlc_exit_notification_dialog_text), userName, programName)
		val sp = SpannableString(fullMessage)
		// The highlight starts one character past the user name and covers the program name plus
		// one character. For userName "kim" and programName "Show", it spans indices 4 up to 9.
		// This assumes the format string puts the program name right after the user name and one
		// separator.
		var totalLength = userName.length + 1
		sp.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.color1_1)), totalLength, totalLength + programName.length + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
		sp.setSpan(StyleSpan(Typeface.BOLD), totalLength, totalLength + programName.length + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
		dialog.setMessage(sp)
        dialog.setPositiveButton(R.string.mlc_exit_notification_dialog_agree_text) {
            dialog.dismiss()
            registerAlarm()
            // The log flag is false for agreeing and true for both the exit button and cancelling.
            logMLCDetail.sendClickExitAlarmDialog(false, liveInfo)
        }
        dialog.setNegativeButton(R.string.mlc_exit_notification_dialog_exit) {
            dialog.dismiss()
            onFinishCallback()
            logMLCDetail.sendClickExitAlarmDialog(true, liveInfo)
        }
        // Cancellation is enabled but not from outside touches, and the cancel listener repeats
        // the exit button's steps.
        dialog.setCancelable(true)
        dialog.setCancelableOnTouchOutside(false)
        dialog.setOnCancelListener {
            dialog.dismiss()
            onFinishCallback()
            logMLCDetail.sendClickExitAlarmDialog(true, liveInfo)
        }
        dialog.show(onDismissCallback)
    }
}
