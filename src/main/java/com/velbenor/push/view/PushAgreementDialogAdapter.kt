/*
 * Builds the body of a bottom-sheet dialog that asks the user to accept push notifications, and
 * carries out the answer they give. The sheet hands in the permission launcher with
 * onSetRegisterForActivityResult and the dialog handle with onDialogInterface. It then calls
 * onCreateView to inflate the layout and build the view holder, and onBindView to create the
 * PushManager. A tap on the holder's agree or disagree text runs executePushAgreement or
 * executePushDisagreement, which log an analytics event, save a preference and sync push status.
 * Their callback then shows a toast or a network error alert, reports the dialog hidden to the
 * listener and dismisses it.
 */
package com.velbenor.push.view

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import app.databinding.PushAgreementDialogBinding
import com.velbenor.AppResources
import com.velbenor.cjmall.common.analytics.ga.model.GACommonModel
import com.velbenor.cjmall.common.dialog.TopRoundBottomSheetDialog
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference
import com.velbenor.cjmall.common.textview.CustomTypefaceSpan
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.common.view.webview.BaseWebView
import com.velbenor.cjmall.common.view.webview.WebViewInterface
import com.velbenor.common.utils.ToastUtil
import com.velbenor.push.factory.PushPolicyDialogManager
import com.velbenor.push.manager.PushManager
import com.velbenor.push.util.PushUtil

/**
 * The context may be null; helpers that build views return early without it, while preference and
 * PushUtil calls receive it as it is.
 */
class PushAgreementDialogAdapter(
        val context: Context?,
        private val popupType: PushPolicyDialogManager.PushPopupType,
        val listener: PushPolicyDialogManager.OnPolicyDialogListener?
) : TopRoundBottomSheetDialog.ViewAdapter() {

    companion object {
        private val TAG = PushAgreementDialogAdapter::class.java.simpleName
    }

    /**
     * Stays null until onBindView runs. While it is null, agree and disagree skip activeApp and
     * syncPushStatus, so their result callbacks never fire and the dialog is not dismissed by
     * them.
     */
    var pushManager: PushManager? = null
    /**
     * Set in onCreateView. onResultRegisterPermission replays this holder's agree or disagree
     * handler once the permission answer is known.
     */
    private var pushStatusViewHolder: PushStatusViewHolder<*>? = null
    /**
     * Set through onDialogInterface; dismissDialog does nothing while it is null.
     */
    private var dialogInterface: DialogInterface? = null
    /**
     * Supplied by the host through onSetRegisterForActivityResult. If it is null, the Android 13+
     * permission request is skipped and the agree tap returns with no result.
     */
    private var registerForActivityResult: ActivityResultLauncher<String>? = null

    /**
     * Uses dismissAllowingStateLoss when the handle is a DialogFragment, so closing after the host
     * has saved its state does not throw; any other handle gets a plain dismiss.
     */
    fun dismissDialog() {
        if (dialogInterface is DialogFragment) {
            (dialogInterface as DialogFragment).dismissAllowingStateLoss()
        } else {
            dialogInterface?.dismiss()
        }
    }

    /**
     * resultCallback is reached only through the sync outcome, true on completion and false on
     * failure. The method returns without calling it while a permission request is pending or
     * while device-level notifications are off.
     */
    private fun executePushAgreement(resultCallback: (Boolean) -> Unit) { // 푸시 알림 동의
        // 안드로이드 13 이상인 경우 OS레벨의 알림권한을 받아와야 앱에서 푸시를 받을 수 있음
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && context != null
                && ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            // 런타임 권한이 필요한 경우 -> 해당 함수안에서 권한 허용에따라 다시 executePushAgreement를 호출
            registerForActivityResult?.launch(Manifest.permission.POST_NOTIFICATIONS)
            // The answer arrives in onResultRegisterPermission, which calls onClickAgree again on
            // grant, so this method runs a second time with the permission in place.
            return
        }

        // 여기 까지 왔다는 건 알림 수신권한이 있는 상태
        GACommonModel().setEventCategory("알림", null, null)
                .setEventAction(null, null, "알림유도팝업")
                .setEventLabel("알림팝업알림받기", null)
                .sendCommonEventTag(null, "click", "클릭")

        // 기기의 알림권한이 off 상태일 경우, 기기액션을 유도하는 팝업을 띄우고, 별다른 동작을하지 않음
        if (!PushUtil.isDevicePushEnabled(context)) {
            // The callback is not invoked on this path, so this adapter neither reports the dialog
            // hidden nor dismisses it here.
            PushPolicyDialogManager.showCheckDevicePermissionDialog(context)
            return
        }

        // Stores false on agree, while executePushDisagreement stores true, so the flag reflects
        // the last answer given.
        CommonSharedPreference.setIsFirstShowPushPolicyDialog(context, false)
        pushManager?.activeApp()

        // The arguments after the listener are true and the saved night-push setting here, against
        // false and false on the disagree path.
        pushManager?.syncPushStatus(object : PushManager.OnCompleteGetPushStatusChangeListener{
            override fun onStart() {

            }

            override fun onComplete() {
                resultCallback(true)
            }

            override fun onFail() {
                // 네트웍에러 등 푸시정보를 알수없을때 네트워크 에러 팝업 노출
                resultCallback(false)
            }

        }, true, PushUtil.isUseNightPush(context))

    }

    /**
     * Unlike agreement, runs no permission or device check and goes straight to the sync whenever
     * pushManager exists.
     */
    private fun executePushDisagreement(resultCallback: (Boolean) -> Unit){ // 푸시 알림 비동의
        GACommonModel().setEventCategory("알림", null, null)
                .setEventAction(null, null, "알림유도팝업")
                .setEventLabel("알림팝업닫기", null)
                .sendCommonEventTag(null, "click", "클릭")
        CommonSharedPreference.setIsFirstShowPushPolicyDialog(context, true)

        pushManager?.activeApp()
        pushManager?.syncPushStatus(object : PushManager.OnCompleteGetPushStatusChangeListener{
            override fun onStart() {

            }

            override fun onComplete() {
                resultCallback(true)
            }

            override fun onFail() {
                // 네트웍에러 등 푸시정보를 알수없을때 네트워크 에러 팝업 노출
                resultCallback(false)
            }

        }, false, false)
    }

    /**
     * Saves the millis value returned for 7 by CommonUtil.addDateForTimeMillis as the stored date
     * for the prompt.
     */
    private fun setNextPopupShowDate() { // 팝업이 뜰 다음번 날자를 세팅
        val saveDateMillis = CommonUtil.addDateForTimeMillis(7)

        CommonSharedPreference.setSaveDateFirstShowPushPolicyDialog(context, saveDateMillis)
    }

    /**
     * A fresh PushManager is created on every bind, replacing any earlier instance.
     */
    override fun onBindView(view: View, fragmentManager: FragmentManager) {
        pushManager = PushManager(context)
    }

    /**
     * Reports the dialog as visible before inflating. Each branch of the agree and disagree
     * callbacks later reports false.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, lifecycleOwner: LifecycleOwner): View {
        listener?.onVisibility(true)

        // Inflated with a null parent and attachToRoot false, so the caller attaches the returned
        // root itself.
        val binding = DataBindingUtil.inflate<PushAgreementDialogBinding>(
                inflater, AppResources.layout.dialog_fragment_push_agreement, null, false)
        pushStatusViewHolder = PushAgreementViewHolder(binding)

        // The holder was assigned on the line above, so this assertion holds.
        return pushStatusViewHolder?.rootView!!
    }

    override fun onDialogInterface(dialogInterface: DialogInterface) {
        this.dialogInterface = dialogInterface
    }

    /**
     * A grant re-runs agree, which now passes the permission check. A denial runs disagree, which
     * records the refusal and closes the dialog.
     */
    override fun onResultRegisterPermission(isGranted: Boolean) {
        if (isGranted) {
            // 알림을 위한 런타임권한을 사용자가 OK함 (따라서 한번더 알림팝업 러치)
            pushStatusViewHolder?.onClickAgree()
        } else {
            // 알림을 위한 런타임권한을 사용자가 거부함 (따라서 더이상 알림유도를 할수 없으글 로 다이얼로그 닫음)
            pushStatusViewHolder?.onClickDisagree()
        }
    }

    override fun onSetRegisterForActivityResult(result: ActivityResultLauncher<String>?) {
        this.registerForActivityResult = result
    }

    private class CustomWebViewInterface(context: Context, webView: BaseWebView, val dialog: Dialog) : WebViewInterface(context, webView) {
        @JavascriptInterface
        override fun back() {
            dialog.dismiss()
        }
    }

    /**
     * Subclasses supply the title text, where it is shown and the agree and disagree actions. The
     * two initialize helpers colour that title in one of two styles.
     */
    private abstract inner class PushStatusViewHolder<T : ViewBinding>(protected val binding: T) {
        private val personalServicePageUrl = "/nfront/popup/personalServicesAgree"

        protected fun initializeView() {
            createSpannableStringAndSet()
        }

        protected fun initializePushView() {
            createSpannableTitle()
        }

        val rootView: View
            get() = binding.root

        abstract fun onClickAgree()
        abstract fun onClickDisagree()
        abstract fun getTitleString(context: Context): String
        abstract fun setTitle(spannableString: SpannableString)

        /**
         * Colours the title line by line, alternating color1_1 and color2_2 and starting with
         * color1_1. startIndex skips each line plus its newline, so "ab\ncd" gets spans 0..2 and
         * 3..5.
         */
        private fun createSpannableStringAndSet() {
            // Without a context no colours can be resolved, so the title is left unset.
            val context = context ?: return

            val resources = getTitleString(context)
            val tryOuts = resources.split("\n")

            val spannableStringBuilder = SpannableString(resources)
            var startIndex = 0
            tryOuts.forEachIndexed { index, tryOutBean ->
                spannableStringBuilder.setSpan(
                        if (index % 2 == 0) {
                            CustomTypefaceSpan(
                                    context,
                                    AppResources.font.font_pretendard_semi_bold,
                                    ContextCompat.getColor(context, AppResources.color.color1_1))
                        } else {
                            CustomTypefaceSpan(
                                    context,
                                    AppResources.font.font_pretendard_semi_bold,
                                    ContextCompat.getColor(context, AppResources.color.color2_2))
                        }, startIndex, startIndex + tryOutBean.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                startIndex += tryOutBean.length + 1
            }

            setTitle(spannableStringBuilder)
        }

        /**
         * Highlights the first "32%" in color1_1 and gives the text before and after it color2_2;
         * without a match the whole title gets color2_2. For "Get 32% off" the spans are 0..4,
         * 4..7 and 7..11.
         */
        private fun createSpannableTitle() {
            val context = context ?: return

            val resources = getTitleString(context)
            val spannableStringBuilder = SpannableString(resources)

            val startBenefit = "32%"
            val startIndex = resources.indexOf(startBenefit)

            if (startIndex >= 0) {
                // Skips an empty leading span when the title starts with "32%".
                if (startIndex > 0) {
                    spannableStringBuilder.setSpan(
                            CustomTypefaceSpan(
                                    context,
                                    AppResources.font.font_pretendard_semi_bold,
                                    ContextCompat.getColor(context, AppResources.color.color2_2)),
                            0, startIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                spannableStringBuilder.setSpan(
                        CustomTypefaceSpan(
                                context,
                                AppResources.font.font_pretendard_semi_bold,
                                ContextCompat.getColor(context, AppResources.color.color1_1)),
                        startIndex, startIndex + startBenefit.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                val endIndex = startIndex + startBenefit.length
                // Likewise skips an empty trailing span when "32%" ends the title.
                if (endIndex < resources.length) {
                    spannableStringBuilder.setSpan(
                            CustomTypefaceSpan(
                                    context,
                                    AppResources.font.font_pretendard_semi_bold,
                                    ContextCompat.getColor(context, AppResources.color.color2_2)),
                            endIndex, resources.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            } else {
                spannableStringBuilder.setSpan(
                        CustomTypefaceSpan(
                                context,
                                AppResources.font.font_pretendard_semi_bold,
                                ContextCompat.getColor(context, AppResources.color.color2_2)),
                        0, resources.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            setTitle(spannableStringBuilder)
        }

    }

    /**
     * firstText agrees and thirdText declines. The title goes into fourthText with the "32%"
     * highlight style.
     */
    private inner class PushAgreementViewHolder(binding: PushAgreementDialogBinding) : PushStatusViewHolder<PushAgreementDialogBinding>(binding) {
        init {
            initializePushView()

            binding.firstText.setOnClickListener {
                onClickAgree()
            }

            binding.thirdText.setOnClickListener {
                onClickDisagree()
            }

            roundAgreeButtonCorners()
        }

        /**
         * The resource is formatted with 32, so createSpannableTitle finds "32%" only if the
         * resource's format puts a percent sign right after the number.
         */
        override fun getTitleString(context: Context) =
                String.format(context.resources.getString(AppResources.string.push_agreement_benefit_noti_title), 32)

        override fun setTitle(spannableString: SpannableString) {
            binding.fourthText.text = spannableString
        }

        private fun roundAgreeButtonCorners() {
            val context = this@PushAgreementDialogAdapter.context ?: return
            ViewUtil.setRoundView(context, binding.firstText, ContextCompat.getColor(context, AppResources.color.color1_1), 2)
        }

        /**
         * Both outcomes report the dialog hidden and dismiss it. The toast call gets null when
         * context is not an Activity, and show is skipped when no toast is returned.
         */
        override fun onClickAgree() {
            executePushAgreement {
                if (it) {
                    val toast = ToastUtil.getInstance().makePushAgreementToast(context as? Activity, ToastUtil.TYPE.PUSH)
                    toast?.show()

                    listener?.onVisibility(false)
                    dismissDialog()
                } else {
                    pushManager?.showNetworkErrorAlert()

                    listener?.onVisibility(false)
                    dismissDialog()
                }
            }
        }

        /**
         * On success, calls setPushEventData with "01" and unsubscribes the returned subscription
         * at once if it is still active.
         */
        override fun onClickDisagree() {
            executePushDisagreement {
                if (it) {
                    pushManager?.setPushEventData("01")?.let { subscribe ->
                        if (!subscribe.isUnsubscribed) {
                            subscribe.unsubscribe()
                        }
                    }

                    listener?.onVisibility(false)
                    dismissDialog()
                } else {
                    pushManager?.showNetworkErrorAlert()

                    listener?.onVisibility(false)
                    dismissDialog()
                }
            }
        }

    }
}
