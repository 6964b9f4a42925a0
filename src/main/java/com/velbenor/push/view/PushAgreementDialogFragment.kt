/*
 * Shows the first-time push consent popup and reports the user's choice. The agree button, the
 * disagree button and the night-push checkbox each send a live log and a GA event. Agree and
 * disagree both mark the popup as already shown and ask PushManager to sync the push status,
 * passing an agree flag and a night-push flag. On Android 13 and later, agreeing first requests
 * POST_NOTIFICATIONS, and the result re-enters onClickAgree or onClickDisagree. When the sync
 * ends, a toast appears, the listener hears onVisibility(false) and the dialog closes; some paths
 * also open or promote a stored push event page.
 */
package com.velbenor.push.view

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import android.widget.CompoundButton

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.velbenor.R
import com.velbenor.cjmall.common.constants.LiveLogConstants
import com.velbenor.cjmall.common.analytics.ga.model.GACommonModel
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference
import com.velbenor.cjmall.common.sharedpreference.MainSharedPreference
import com.velbenor.cjmall.common.utils.LiveLogManager
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.init.model.PushEventItem
import com.velbenor.common.util.OShoppingLog
import com.velbenor.common.utils.ToastUtil
import com.velbenor.push.factory.PushPolicyDialogManager
import com.velbenor.push.manager.PushManager
import com.velbenor.push.util.PushUtil
import com.google.gson.Gson

import app.databinding.DialogFragmentPushAgreementBinding

/**
 * 푸시 팝업.
 */
class PushAgreementDialogFragment : DialogFragment() {
    /**
     * Set in onCreateView. It stays null before that, so every access goes through safe calls.
     */
    private var binding: DialogFragmentPushAgreementBinding? = null

    /**
     * Assigned by show(). It hears true when the popup is added and false once a flow ends.
     */
    var listener: PushPolicyDialogManager.OnPolicyDialogListener? = null

    /**
     * Created in onCreate. While it is null, the activeApp and sync calls do nothing and no
     * callback ever runs.
     */
    var pushManager: PushManager? = null

    /**
     * A new model is built on every call, so the label set afterwards never leaks into another
     * event.
     */
    private fun getGAModel(): GACommonModel =
        GACommonModel().setEventCategory("알림", null, null)
            .setEventAction(null, "push", "푸시최초설정")


    /**
     * Parses the stored JSON into a PushEventItem and opens result.link in a web view. Stored
     * event data is cleared after both success and a parse failure, so an event is used at most
     * once. Null or empty input returns without clearing anything.
     */
    private fun gotoPushEventPage(eventDataStr: String?){
        if (TextUtils.isEmpty(eventDataStr)) {
            return
        }

        try {
            val pushEventItem = Gson().fromJson(eventDataStr, PushEventItem::class.java)
            NavigationUtil.gotoWebViewActivity(context, pushEventItem.result.link)
            MainSharedPreference.setPushEventData(context, "")
        } catch (e: Exception) {
            OShoppingLog.e(TAG, "gotoPushEventPage()", e)
            MainSharedPreference.setPushEventData(context, "")
        }

    }

    /**
     * Returns true only when the string is non-empty, parses, and carries a non-empty link. A
     * parse failure is logged and gives false. Unlike gotoPushEventPage, it never clears the
     * stored data.
     */
    private fun isAvailablePushEvent(eventDataStr: String?): Boolean {
        var isAvailable = false

        if (!TextUtils.isEmpty(eventDataStr)) {
            try {
                val pushEventItem = Gson().fromJson(eventDataStr, PushEventItem::class.java)

                isAvailable = !TextUtils.isEmpty(pushEventItem.result.link)
            } catch (e: Exception) {
                OShoppingLog.e(TAG, "gotoPushEventPage()", e)
            }
        }

        return isAvailable
    }

    /**
     * Only logs the toggle. The checkbox state itself is read later, when agree is tapped.
     */
    fun onCheckNightPushCheckBox(view: CompoundButton?, isChecked: Boolean) {
        //livelog
        val logCode: String
        val label: String
        if (isChecked) {
            logCode = LiveLogConstants.NOTI_NIGHT_PUSH_AGREE
            label = "심야푸시|동의"
        } else {
            logCode = LiveLogConstants.NOTI_NIGHT_PUSH_DISAGREE
            label = "심야푸시|미동의"
        }

        val livelog = LiveLogManager(context)
        livelog.setAppPath(LiveLogConstants.APP_PATH_PUSH).sendLog(logCode, "click")
        getGAModel().setEventLabel(label, null).sendCommonEventTag(logCode, "click", "클릭")
    }

    fun onClickAgree(view: View?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // A null context makes the let give null, so the comparison is false and the flow goes
            // on without a request. Example: on API 33 with no grant, the request launches and
            // returns; a grant later re-enters here with a null view and passes this check.
            if (context?.let {
                    ContextCompat.checkSelfPermission(
                        it,
                        Manifest.permission.POST_NOTIFICATIONS
                    ) != PackageManager.PERMISSION_GRANTED
                } == true
            ) {
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                return
            }
        }

        //livelog
        val livelog = LiveLogManager(context)
        livelog.setAppPath(LiveLogConstants.APP_PATH_PUSH).sendLog(LiveLogConstants.NOTI_PUSH_AGREE, "click")
        getGAModel().setEventLabel("좋아요(동의)", null).sendCommonEventTag(LiveLogConstants.NOTI_PUSH_AGREE, "click", "클릭")

        // 기기 알림 권한이 설정되어 있지 않다면 안내 팝업 노출
        if (!PushUtil.isDevicePushEnabled(context)) {
            // Returns before the first-show flag is cleared and before any sync, so the consent is
            // not recorded.
            PushPolicyDialogManager.showCheckDevicePermissionDialog(context)
            return
        }

        // 확인을 한번이라도 눌렀다면 첫번째 호출이 아니다.
        CommonSharedPreference.setIsFirstShowPushPolicyDialog(context, false)
        pushManager?.activeApp()

        // Read at tap time and captured by the callback below, so toggling during the sync does
        // not change the result.
        val isUseNightPush = binding?.nightPushCheckBox?.isChecked ?: false

        // true marks agreement; the night flag picks the toast and the follow-up path in
        // onComplete.
        pushManager?.syncPushStatus(object: PushManager.OnCompleteGetPushStatusChangeListener {
            override fun onStart() {
            }

            // On failure the user gets a network alert, the listener is told the popup is gone and
            // the dialog closes.
            override fun onFail() {
                pushManager?.showNetworkErrorAlert()
                listener?.onVisibility(false)

                dialog?.let {
                    onDismiss(it)
                }
            }

            override fun onComplete() {
                // 동의 응답
                if (isUseNightPush) {
                    // The night-push path shows its own toast and skips the push event lookup.
                    ToastUtil.getInstance().makePushAgreementToast(context as? Activity, ToastUtil.TYPE.PUSH_NIGHT)?.show()
                    listener?.onVisibility(false)
                } else {
                    ToastUtil.getInstance().makePushAgreementToast(context as? Activity, ToastUtil.TYPE.PUSH)?.show()

                    val pushEventDataStr = pushManager?.setPushEventData("02")
                    // The returned subscription is cancelled right away if it is still active.
                    if (pushEventDataStr?.isUnsubscribed == false) {
                        pushEventDataStr.unsubscribe()
                    }

                    val pushEventData = MainSharedPreference.getPushEventData(context)

                    // With no usable event link, the listener is told at once. Otherwise
                    // onVisibility(false) waits for either button of the promotion dialog, and
                    // only confirm opens the event page.
                    if (!isAvailablePushEvent(pushEventData)) {
                        listener?.onVisibility(false)
                    } else {
                        PushPolicyDialogManager.showNightPushPromotionDialog(context, object : PushNightPromotionDialogFragment.OnClickListener {
                            override fun onClickCancel() {
                                listener?.onVisibility(false)
                            }

                            override fun onClickConfirm() {
                                listener?.onVisibility(false)
                                gotoPushEventPage(pushEventData)
                            }
                        })
                    }
                }

                // Runs right after the promotion dialog is shown, without waiting for its buttons.
                dialog?.let {
                    onDismiss(it)
                }
            }
        }, true, isUseNightPush)
    }

    /**
     * Disagreeing skips the permission and device checks and syncs with both flags false.
     */
    fun onClickDisagree(view: View?) {
        //livelog
        val livelog = LiveLogManager(context)
        livelog.setAppPath(LiveLogConstants.APP_PATH_PUSH).sendLog(LiveLogConstants.NOTI_PUSH_DISAGREE, "click")
        getGAModel().setEventLabel("닫기(미동의)", null).sendCommonEventTag(LiveLogConstants.NOTI_PUSH_DISAGREE, "click", "클릭")

        // 확인을 한번이라도 눌렀다면 첫번째 호출이 아니다.
        CommonSharedPreference.setIsFirstShowPushPolicyDialog(context, false)
        pushManager?.activeApp()

        pushManager?.syncPushStatus(object: PushManager.OnCompleteGetPushStatusChangeListener {
            override fun onStart() {
            }

            override fun onFail() {
                pushManager?.showNetworkErrorAlert()
                listener?.onVisibility(false)

                dialog?.let {
                    onDismiss(it)
                }
            }

            override fun onComplete() {
                ToastUtil.getInstance().makePushCancelToast(context as? Activity)?.show()

                val pushEventDataStr = pushManager?.setPushEventData("01")
                if (pushEventDataStr?.isUnsubscribed == false) {
                    pushEventDataStr.unsubscribe()
                }

                val pushEventData = MainSharedPreference.getPushEventData(context)
                // Called without checking the data; empty stored data makes it return early.
                gotoPushEventPage(pushEventData)
                listener?.onVisibility(false)

                dialog?.let {
                    onDismiss(it)
                }
            }
        }, false, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built, for the style and no-title mode to
        // apply.
        setStyle(STYLE_NO_TITLE, R.style.PopupDialog)
        pushManager = PushManager(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with no parent. The binding gets this fragment as its fragment variable.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_push_agreement, null, false)
        binding?.fragment = this


        binding?.radiusLayout?.let {
            // One-shot listener: after the first layout it removes itself and sets the width to
            // POP_UP_WIDTH_RATIO times the measured width. Example: 1080 px becomes 864. If the
            // binding is gone, the width falls back to 0.
            it.viewTreeObserver?.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding?.radiusLayout?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                    binding?.radiusLayout?.layoutParams = binding?.radiusLayout?.layoutParams?.apply {
                        width = (binding?.radiusLayout?.width
                            ?.times(POP_UP_WIDTH_RATIO))?.toInt() ?: 0
                    }
                }
            })
        }


        // Back press and outside taps do not close the popup, so only the consent flows end it.
        setCancelable(false)

        // Makes the window background transparent and removes the dim behind it, so only the
        // rounded layout is visible.
        dialog?.let {
            val window = it.window
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            window?.requestFeature(Window.FEATURE_NO_TITLE)
        }

        return binding?.root
    }

    /**
     * The listener is stored even when fragmentManager is null, but onVisibility(true) is sent
     * only when the fragment is actually added. commitAllowingStateLoss lets the add go through
     * after the host has saved its state.
     */
    fun show(fragmentManager: FragmentManager?, listener: PushPolicyDialogManager.OnPolicyDialogListener?) {
        this.listener = listener

        fragmentManager?.let {
            val transaction = it.beginTransaction()
            transaction.add(this, TAG)
            transaction.commitAllowingStateLoss()
            listener?.onVisibility(true)
        }
    }

    private val contract = ActivityResultContracts.RequestPermission()
    /**
     * Registered as a field initializer, so it exists before the fragment is created, which
     * registerForActivityResult requires.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        contract) { isGranted ->
        if (isGranted) {
            onClickAgree(null)
        } else {
            onClickDisagree(null)
        }

    }

    companion object {
        private val TAG = PushAgreementDialogFragment::class.java.simpleName

        private const val POP_UP_WIDTH_RATIO = 0.8f

        /**
         * Attaches an empty arguments Bundle; nothing here reads it.
         */
        fun newInstance(): PushAgreementDialogFragment {
            val fragment = PushAgreementDialogFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
