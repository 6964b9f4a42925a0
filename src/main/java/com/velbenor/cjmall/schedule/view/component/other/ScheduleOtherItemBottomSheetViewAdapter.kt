/*
 * Supplies the content for a top-rounded bottom sheet dialog. `onCreateView` builds a
 * `ScheduleOtherListView` sized from the stored device height. `onBindView` fills that view with
 * the program entity and logging values, and wires its close button to dismiss the dialog. The
 * dialog handle arrives separately through `onDialogInterface` and is kept for that close action.
 */
package com.velbenor.cjmall.schedule.view.component.other

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.velbenor.cjmall.common.dialog.TopRoundBottomSheetDialog
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference
import com.velbenor.cjmall.domain.tab.component.schedule.pgm.entity.SchedulePgmOtherEntity
import com.velbenor.cjmall.schedule.fragment.ScheduleFragment

class ScheduleOtherItemBottomSheetViewAdapter(
    private val context: Context,
    private val fragment: ScheduleFragment,
    private val entity: SchedulePgmOtherEntity,
    private val homeTabId: String?,
    private val landingStack: Boolean?
) : TopRoundBottomSheetDialog.ViewAdapter() {

    private var dialogInterface: DialogInterface? = null

    override fun onBindView(view: View, fragmentManager: FragmentManager) {
        if (view is ScheduleOtherListView) {
            // `dialogInterface` is read when the button is tapped, not when the view is bound, so
            // the order of binding and handle delivery does not matter. If no handle was ever
            // delivered, tapping does nothing.
            view.setCloseEvent {
                dialogInterface?.dismiss()
            }
            view.setData(fragment, entity, homeTabId, landingStack)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, lifecycleOwner: LifecycleOwner): View {
        val height = CommonSharedPreference.getDeviceHeight(context)
        val itemView = ScheduleOtherListView(context)
        // The height is 85% of the stored device height, truncated toward zero. For example, 2000
        // becomes 1700 px.
        itemView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (height * 0.85).toInt())

        return itemView
    }

    override fun onDialogInterface(dialogInterface: DialogInterface) {
        this.dialogInterface = dialogInterface
    }
}
