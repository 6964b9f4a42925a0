/*
 * Runs a bottom-sheet dialog that asks the user to turn on app push notifications. onCreateView
 * inflates the binding and hands this object to the layout as its adapter, onDialogInterface keeps
 * the dialog handle, and onBindView then creates the PushManager and fills in the UI, so those
 * three must run in that order. If the stored preference already says push is on, the dialog
 * dismisses itself while binding. Applying with the box checked and push previously off goes
 * through PushManager.changePushAllowStatus, and the outcome reaches the caller through
 * onProcessListener.
 */
package com.velbenor.cjmall.push.alert

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import app.databinding.BrandAlarmPopupBinding
import com.velbenor.AppResources
import com.velbenor.cjmall.common.dialog.TopRoundBottomSheetDialog
import com.velbenor.cjmall.common.utils.AlertDialogUtil
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.schedule.dialog.component.BasePushAlarmViewAdapter
import com.velbenor.common.utils.ToastUtil
import com.velbenor.push.factory.PushPolicyDialogManager
import com.velbenor.push.manager.PushManager
import com.velbenor.push.util.PushUtil
import com.velbenor.push.util.sharedpreference.PushSharedPreference

class PushUpdateAlarmViewAdapter(
    private val context: Context,
    private val title: String,
    private val descList: List<String>?,
    val onProcessListener: OnClickListener
) : TopRoundBottomSheetDialog.ViewAdapter() {
    interface OnClickListener {
        fun onCancel()
        fun onConfirm(objet: Any?)
    }

    /**
     * Set only in onCreateView; any method that touches it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: BrandAlarmPopupBinding
    private var dialogInterface: DialogInterface? = null
    private var pushManager: PushManager? = null
    /**
     * Snapshot of the stored push preference, taken once per bind; currentPushEnable then follows
     * the checkbox.
     */
    private var beforePushEnable: Boolean = false
    private var currentPushEnable: Boolean = false

    private fun initButton(context: Context) {
        val confirmButton = binding.alertConfirmBtn
        val cancelButton = binding.alertCancelBtn

        ViewUtil.setRoundView(
            context,
            cancelButton,
            ContextCompat.getColor(context, AppResources.color.color2_1),
            ContextCompat.getColor(context, AppResources.color.color2_11),
            2, 1
        )

        ViewUtil.setRoundView(
            context,
            confirmButton,
            ContextCompat.getColor(context, AppResources.color.color1_1),
            2
        )
    }

    // 앱 푸시 구독 처리
    private fun registerPush(context: Context) {
        // Subscribing always passes enable = true, so the disable branch in updatePushAgreement is
        // reached only through other callers.
        updatePushAgreement(context, true)
    }

    // 푸시 기수신 상태 체크
    private fun setPushState(context: Context) {
        beforePushEnable = PushSharedPreference.getUsePush(context)

        // 기수신 상태일 경우 바로 종료
        if (beforePushEnable) {
            // Nothing is dismissed if onDialogInterface has not run yet. The return skips only the
            // rest of this method; onBindView still runs initButton and setUi.
            dialogInterface?.dismiss()
            return
        }

        // 앱 푸시 여부 초기값은 현재 상태와 같다. ( 미수신 ) => 체크창 활성화
        currentPushEnable = beforePushEnable
        // 미수신 상태일 경우 디스크립션 내용을 보여준다.
        binding.contentLayout.visibility = if (beforePushEnable) View.GONE else View.VISIBLE
        // 체크박스 상태 체크 ( 미수신 상태일 경우에만 체크. 기수신 상태일 경우 팝업 자체가 노출되지 않음 )
        binding.alarmCheckBox.post {
            // The check is set in a posted runnable, so it lands after the current bind pass.
            // currentPushEnable is still false from the line above.
            binding.alarmCheckBox.isChecked = true
        }

        // 기수신 = 버튼 영역 감춤, 기미수신 = 버튼 영역 보여줌
        binding.buttonLayout.visibility = if (beforePushEnable) View.GONE else View.VISIBLE

    }

    /**
     * Examples: ["A"] shows "A" and hides txtDesc2; ["A", ""] leaves txtDesc2 with its layout
     * text; null or an empty list leaves both lines visible with their layout text.
     */
    private fun setUi(title: String, descList: List<String>?) {
        binding.footerText.text = title
        binding.txtDesc1.visibility = View.VISIBLE
        binding.txtDesc2.visibility = View.VISIBLE

        if (descList?.isNotEmpty() == true) {
            descList.getOrNull(0)?.let {
                if (it.isNotEmpty()) {
                    binding.txtDesc1.text = it
                }
            }

            // 데이터가 1개일 경우.
            if (descList.size == 1) {
                binding.txtDesc2.visibility = View.GONE
            } else {
                descList.getOrNull(1)?.let {
                    if (it.isNotEmpty()) {
                        binding.txtDesc2.text = it
                    }
                }
            }
        }
    }

    /**
     * Alert message for the case when user does not check Push Agreement checkbox.
     *
     * @param context Context
     */
    private fun showAlarmPushAgreeCheckAlert(context: Context?) {
        if(context == null) {
            return
        }

        AlertDialogUtil.openConfirmAlertDialog(
                context,
                context.resources.getString(AppResources.string.error_alarm_disagree)
        ) { }
    }

    /**
     * 앱 푸시 구독 처리
     *
     * @param enable Boolean
     */
    private fun updatePushAgreement(
        context: Context,
        enable: Boolean
    ) {
        // The OS-level permission is checked first; without it only the permission dialog is shown
        // and the server call is skipped.
        if (!PushUtil.isDevicePushEnabled(context)) {
            PushPolicyDialogManager.showCheckDevicePermissionDialog(context)
            return
        }

        // pushManager is created in onBindView; if it is still null, the request is silently
        // dropped.
        pushManager?.let {
            it.changePushAllowStatus(
                object : PushManager.OnCompleteGetPushStatusChangeListener {
                    override fun onStart() {
                        // Do nothing.
                    }

                    override fun onComplete() {
                        // 실제 처리가 성공했을 경우에만 동작한다.
                        // 이전 상태가 미수신이고, 현재 업데이트 처리가 수신 true 일 경우 = 앱푸시를 수신한 처리가 완료되었다.
                        val success = !PushUtil.isUsePush(context) && enable
                        // 적용
                        PushUtil.setUsePush(context, enable)

                        if (!enable) {
                            // The cast yields null when context is not an Activity, and the
                            // ?.show() then does nothing.
                            ToastUtil.getInstance().makePushCancelToast(context as? Activity)?.show()
                        } else {
                            // 앱 푸시 구독 정보 업데이트 처리에 대한 콜백 onProcessListener 에게도 알려준다.
                            onProcessListener.onConfirm(BasePushAlarmViewAdapter.ChangePushState(success, false))
                        }
                    }

                    override fun onFail() {
                        // A non-Activity context makes a failure silent: no toast, no dismiss and
                        // no onCancel callback.
                        if (context is Activity) {
                            ToastUtil.getInstance().makeAlarmRegisterError(context)?.show()
                            dialogInterface?.dismiss()
                            onProcessListener.onCancel()
                        }
                    }
                },
                enable,
                false
            )
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup,
            lifecycleOwner: LifecycleOwner
    ): View {
        this.binding = BrandAlarmPopupBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = lifecycleOwner
        binding.adapter = this
        return binding.root
    }

    override fun onDialogInterface(dialogInterface: DialogInterface) {
        this.dialogInterface = dialogInterface
    }

    override fun onBindView(view: View, fragmentManager: FragmentManager) {
        // Created once and reused when the view is bound again.
        if (pushManager == null) {
            pushManager = PushManager(context)
        }

        setPushState(context)
        initButton(context)
        setUi(title, descList)
    }

    /**
     * Push agree checkbox 선택시 호출 되는 메소드
     *
     * @param view
     * @param isChecked
     */
    fun onCheckAgreeCheckBox(view: CompoundButton?, isChecked: Boolean) {
        currentPushEnable = isChecked
    }

    fun onClickClose(view: View?) {
        onProcessListener.onCancel()
    }

    fun onClickAlarmApply(view: View?) {
        // The whole action is ignored unless the context is a FragmentActivity.
        val activity = context as? FragmentActivity ?: return
        // not check -> show alert
        if (!binding.alarmCheckBox.isChecked) {
            showAlarmPushAgreeCheckAlert(activity)
        } else {
            // A null view makes a checked apply do nothing.
            view?.let {
                // Only a change from off to on goes to the server. For example, before = false and
                // current = true subscribes; any other combination just dismisses and confirms
                // with null.
                if (!beforePushEnable && currentPushEnable) {
                    registerPush(activity)
                } else {
                    dialogInterface?.dismiss()
                    onProcessListener.onConfirm(null)
                }
            }
        }
    }
}
