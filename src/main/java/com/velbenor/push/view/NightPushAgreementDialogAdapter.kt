/*
 * Runs a bottom-sheet dialog that asks the user to accept night-time push notifications.
 * onCreateView inflates the binding and attaches this adapter to it. onBindView, which needs that
 * binding, creates the PushManager and styles the title. onDialogInterface stores the dialog that
 * is later dismissed. The agree path syncs push status through PushManager, and the disagree path
 * records a push event value; both send a click event first. Each finished path reports
 * onVisibility(false) to the listener and then dismisses the dialog.
 */
package com.velbenor.push.view

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

import app.databinding.NightPushAgreementDialogBinding

import com.velbenor.R
import com.velbenor.cjmall.common.analytics.ga.model.GACommonModel
import com.velbenor.cjmall.common.dialog.TopRoundBottomSheetDialog
import com.velbenor.cjmall.common.sharedpreference.MainSharedPreference
import com.velbenor.cjmall.common.textview.CustomTypefaceSpan
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.init.model.PushEventItem
import com.velbenor.common.util.OShoppingLog
import com.velbenor.common.utils.ToastUtil
import com.velbenor.push.factory.PushPolicyDialogManager
import com.velbenor.push.manager.PushManager
import com.google.gson.Gson

import rx.Subscription

class NightPushAgreementDialogAdapter(val context: Context?, val listener: PushPolicyDialogManager.OnPolicyDialogListener?) : TopRoundBottomSheetDialog.ViewAdapter() {

    /**
     * Assigned in onCreateView; onBindView and setTitle read it, so they throw if they run before
     * it is set.
     */
    private lateinit var binding: NightPushAgreementDialogBinding
    /**
     * Null until onBindView. An agree tap before then sends the click event but never syncs or
     * dismisses.
     */
    private var pushManager: PushManager? = null
    /**
     * Set by onDialogInterface. Every close path dismisses through it, so if it was never set the
     * listener is still told the dialog is hidden while it stays open.
     */
    private var dialogInterface: DialogInterface? = null

    companion object {
        private var TAG = NightPushAgreementDialogAdapter::class.java.simpleName
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, lifecycleOwner: LifecycleOwner): View {
        binding = NightPushAgreementDialogBinding.inflate(inflater, container, false)
        binding.apply {
            this.lifecycleOwner = lifecycleOwner
            // Exposes this adapter to the layout's binding variables.
            this.adapter = this@NightPushAgreementDialogAdapter
        }
        return binding.root
    }

    override fun onBindView(view: View, fragmentManager: FragmentManager) {
        pushManager = PushManager(context)
        setTitle()

        context?.let {
            // Gives the title text view a rounded background in color1_1 with radius 2.
            ViewUtil.setRoundView(context = it, view = binding.titleText, color = ContextCompat.getColor(it, R.color.color1_1), radius = 2)
        }
    }

    private fun checkGoToEventPage() {
        if (!isAvailablePushEvent(MainSharedPreference.getPushEventData(context)!!)) {
            listener?.onVisibility(false)
            dialogInterface?.dismiss()
            return
        }

        PushPolicyDialogManager.showNightPushPromotionDialog(context, object : PushNightPromotionDialogFragment.OnClickListener {
            override fun onClickCancel() {
                listener?.onVisibility(false)
                dialogInterface?.dismiss()
            }

            override fun onClickConfirm() {
                listener?.onVisibility(false)
                dialogInterface?.dismiss()
            }
        })
    }

    private fun gotoPushEventPage(eventDataString: String) {
        if (TextUtils.isEmpty(eventDataString)) return

        try {
            val eventItem: PushEventItem = Gson().fromJson(eventDataString, PushEventItem::class.java)
            NavigationUtil.gotoWebViewActivity(context, eventItem.result.link)
            MainSharedPreference.setPushEventData(context, "")
        } catch (e: Exception) {
            OShoppingLog.e(TAG, "gotoPushEventPage()", e)
            MainSharedPreference.setPushEventData(context, "")
        }
    }

    private fun isAvailablePushEvent(eventDataString: String) : Boolean {
        return if(TextUtils.isEmpty(eventDataString)) {
            false
        } else {
            try {
                val eventItem : PushEventItem = Gson().fromJson(eventDataString, PushEventItem::class.java)
                !TextUtils.isEmpty(eventItem.result.link)
            } catch (e: Exception) {
                OShoppingLog.e(TAG, "gotoPushEventPage()", e)
                false
            }
        }
    }


    private fun setTitle() {
        context?.let {
            val titleText = it.getString(R.string.night_push_agreement_noti_title)

            val spannableString = SpannableString(titleText)
            var startIdx = 0
            // Lines alternate colors: even-indexed lines get color1_1 and odd ones color2_2, both
            // in the semi-bold font. For "AB\nCDE" the spans cover 0..2 and 3..6.
            titleText.split("\n").forEachIndexed { i, s ->
                spannableString.setSpan(
                        if (i % 2 == 0)
                            CustomTypefaceSpan(it, R.font.font_pretendard_semi_bold, ContextCompat.getColor(it, R.color.color1_1))
                        else
                            CustomTypefaceSpan(it, R.font.font_pretendard_semi_bold, ContextCompat.getColor(it, R.color.color2_2)),
                        startIdx, startIdx + s.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // The extra 1 skips the newline removed by split, keeping startIdx aligned with
                // the full string.
                startIdx += s.length + 1
            }

            binding.footerText.text = spannableString
        }
    }

    fun onClickAgree(view: View) {
        GACommonModel()
                .setEventCategory("알림", null, null)
                .setEventAction(null, null, "야간알림유도팝업")
                .setEventLabel("야간알림팝업알림받기", null)
                .sendCommonEventTag(null, "click", "클릭")

        pushManager?.syncPushStatus(object : PushManager.OnCompleteGetPushStatusChangeListener {
            override fun onStart() {}

            override fun onComplete() {
                // The context is cast to Activity only if it is one; otherwise null is passed, and
                // a null toast is just not shown.
                val message: Toast? = ToastUtil.getInstance().makePushAgreementToast(context as? Activity, ToastUtil.TYPE.ONLY_PUSH_NIGHT)
                message?.show()

                listener?.onVisibility(false)
                dialogInterface?.dismiss()
            }

            override fun onFail() {
                // After the network error alert, a failure still notifies the listener and closes
                // the dialog.
                pushManager?.showNetworkErrorAlert()

                listener?.onVisibility(false)
                dialogInterface?.dismiss()
            }
        }, true, true)
    }

    fun onClickDisagree(view: View) {
        GACommonModel()
                .setEventCategory("알림", null, null)
                .setEventAction(null, null, "야간알림유도팝업")
                .setEventLabel("야간알림팝업닫기", null)
                .sendCommonEventTag(null, "click", "클릭")

        // The returned subscription is unsubscribed at once if still active, and the listener and
        // dialog are handled without waiting for it.
        val statusChangeSubscription: Subscription? = pushManager?.setPushEventData("02")
        if (null != statusChangeSubscription && !statusChangeSubscription.isUnsubscribed) {
            statusChangeSubscription.unsubscribe()
        }

        listener?.onVisibility(false)
        dialogInterface?.dismiss()
    }

    override fun onDialogInterface(dialogInterface: DialogInterface) {
        // Kept so the agree and disagree handlers can dismiss the dialog themselves.
        this.dialogInterface = dialogInterface
    }

}
