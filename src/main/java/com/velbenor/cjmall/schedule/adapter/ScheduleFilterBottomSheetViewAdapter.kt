/*
 * Supplies the content view of a top-rounded bottom-sheet filter dialog. It builds a
 * ScheduleFilterListView sized to three quarters of the device height. It then hands that view the
 * selected filters, tab id, landingStack flag and apply listener, plus a callback that closes the
 * dialog. The dialog handle arrives separately through onDialogInterface and is kept so that
 * callback can dismiss it.
 */
package com.velbenor.cjmall.schedule.adapter

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.velbenor.cjmall.common.dialog.TopRoundBottomSheetDialog
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference
import com.velbenor.cjmall.schedule.constants.ScheduleInterface
import com.velbenor.cjmall.schedule.fragment.ScheduleFragment
import com.velbenor.cjmall.schedule.model.FilterData
import com.velbenor.cjmall.schedule.view.component.filter.ScheduleFilterListView

/**
 * 필터 레이어 ViewAdapter
 */
@Suppress("DEPRECATION")
class ScheduleFilterBottomSheetViewAdapter(
    private val context: Context,
    private val fragment: ScheduleFragment,
    private val selectedFilterData: FilterData?,
    private val homeTabId: String?,
    private val landingStack: Boolean?,
    private val listener: ScheduleInterface.FilterApplyListener
) : TopRoundBottomSheetDialog.ViewAdapter() {

    /**
     * Null until onDialogInterface runs, and while it is null the close callback does nothing.
     */
    private var dialogInterface: DialogInterface? = null

    override fun onBindView(view: View, fragmentManager: FragmentManager) {
        (view as? ScheduleFilterListView)?.setData(
            fragment,
            selectedFilterData,
            homeTabId,
            landingStack,
            listener
        ) {
            // 필터 레이어 close
            dialogInterface?.dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        lifecycleOwner: LifecycleOwner
    ): View {
        val deviceHeight = CommonSharedPreference.getDeviceHeight(context)
        return ScheduleFilterListView(context).apply {
            // Height is 75% of the stored device height, truncated to Int; for example, 2001 px
            // gives 1500.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (deviceHeight * 0.75).toInt()
            )
        }
    }

    override fun onDialogInterface(dialogInterface: DialogInterface) {
        this.dialogInterface = dialogInterface
    }
}
