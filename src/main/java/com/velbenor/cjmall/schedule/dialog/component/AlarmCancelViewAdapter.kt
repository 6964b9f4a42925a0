/*
 * Supplies the content view for a bottom-sheet popup that asks whether to cancel an alarm or keep
 * it. onCreateView inflates the binding, passes this adapter to the layout through setAdapter, and
 * fills both text views according to alarmType. APP_PUSH_ALARM reads its texts from the bundle,
 * and the other types use string resources. The two click handlers only forward to
 * onProcessListener: cancel calls onConfirm(null) and keep calls onCancel(). The host hands over
 * its DialogInterface through onDialogInterface, and the adapter stores it.
 */
package com.velbenor.cjmall.schedule.dialog.component

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import app.databinding.AlarmCancelPopupBinding
import com.velbenor.R
import com.velbenor.cjmall.common.dialog.TopRoundBottomSheetDialog
import com.velbenor.cjmall.common.util.ViewUtil

class AlarmCancelViewAdapter(
    private val context: Context,
    private val alarmType: AlarmType,
    private val bundle: Bundle? = null,
    private val onProcessListener: BasePushAlarmViewAdapter.onClickListener
) : TopRoundBottomSheetDialog.ViewAdapter() {

    /**
     * Decides which title and description strings onCreateView shows. Only APP_PUSH_ALARM takes
     * its texts from the bundle.
     */
    enum class AlarmType {
        PGM_ALARM,
        ITEM_ALARM,
        APP_PUSH_ALARM
    }

    /**
     * Assigned in onCreateView, so reading it before the view is created throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: AlarmCancelPopupBinding
    /**
     * Stays null until the host calls onDialogInterface.
     */
    private var dialogInterface: DialogInterface? = null

    /**
     * Bundle keys the caller fills in. TITLE and MESSAGE are read only for APP_PUSH_ALARM, and
     * OPEN_DTM is read only in onClickCancelBtn.
     */
    companion object {
        const val BUNDLE_MESSAGE = "BUNDLE_MESSAGE"
        const val BUNDLE_TITLE = "BUNDLE_TITLE"
        const val BUNDLE_OPEN_DTM = "BUNDLE_OPEN_DTM"
    }

    /**
     * 취소 버튼 클릭 리스너
     */
    fun onClickCancelBtn(view: View?) {
        // A null view returns early, and the listener is not notified.
        view ?: return
        if (bundle?.getString(BUNDLE_OPEN_DTM).isNullOrEmpty()) {
            onProcessListener.onConfirm(null)
        } else {
            onProcessListener.onConfirm(null)
        }
    }

    /**
     * 유지 버튼 클릭 리스너
     */
    fun onClickKeepBtn(view: View?) {
        view ?: return
        onProcessListener.onCancel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, lifecycleOwner: LifecycleOwner): View {
        // The view is not attached to container here. The returned root is handed back to the
        // caller.
        binding = AlarmCancelPopupBinding.inflate(inflater, container, false)
        // Lets LiveData-backed expressions in the layout follow the dialog's lifecycle.
        binding.lifecycleOwner = lifecycleOwner
        binding.setAdapter(this)

        val titleText = when (alarmType) {
            AlarmType.PGM_ALARM -> context.getString(R.string.push_alarm_cancel)
            AlarmType.ITEM_ALARM -> context.getString(R.string.push_alarm_cancel)
            // The fallback applies only when the key is missing or null. An empty string stored in
            // the bundle is shown as it is.
            AlarmType.APP_PUSH_ALARM -> bundle?.getString(BUNDLE_TITLE) ?: context.getString(R.string.push_alarm_cancel)
        }

        val descriptionText = when (alarmType) {
            AlarmType.PGM_ALARM -> context.getString(R.string.push_alarm_cancel_pgm_description)
            AlarmType.ITEM_ALARM -> context.getString(R.string.push_alarm_cancel_broadcast_description)
            AlarmType.APP_PUSH_ALARM -> bundle?.getString(BUNDLE_MESSAGE) ?: context.getString(R.string.push_alarm_cancel_pgm_description)
        }

        binding.messageText.text = titleText
        binding.titleText.text = descriptionText

        ViewUtil.setRoundView(context,
            binding.cancelButton,
            ContextCompat.getColor(context, R.color.color2_1),
            ContextCompat.getColor(context, R.color.color2_11), 2, 1)

        ViewUtil.setRoundView(context,
            binding.confirmButton,
            ContextCompat.getColor(context, R.color.color1_1),
            2)

        return binding.root
    }

    override fun onDialogInterface(dialogInterface: DialogInterface) {
        this.dialogInterface = dialogInterface
    }

    override fun onBindView(view: View, fragmentManager: FragmentManager) {

    }

}
