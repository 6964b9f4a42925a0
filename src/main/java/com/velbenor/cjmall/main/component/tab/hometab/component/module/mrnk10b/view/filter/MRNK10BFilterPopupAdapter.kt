/*
 * Supplies the content of a TopRoundBottomSheetDialog for choosing ranking filters. onCreateView
 * builds an MRNK10BFilterPopupView sized to a fraction of the stored device height, and onBindView
 * hands it the filter data, the logger, the listener and a close callback. That callback dismisses
 * through the DialogInterface stored by onDialogInterface, so the dialog must deliver that handle
 * before the view can close itself. Cancelling the dialog sends a dim-click log event.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk10b.view.filter

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

import com.velbenor.cjmall.common.dialog.TopRoundBottomSheetDialog
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference
import com.velbenor.cjmall.domain.tab.component.home.entity.common.RankFilter
import com.velbenor.cjmall.domain.tab.component.home.entity.common.RankFilterInfo
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk10b.view.OnClickFilter
import com.velbenor.log.module.hometab.mrnk10b.LogMRNK10B

/**
 * The suppression covers the Context kept in a constructor property.
 */
@SuppressLint("StaticFieldLeak")
class MRNK10BFilterPopupAdapter(
    private val context: Context,
    private val clickPosition: RankFilterInfo?,
    private val entity: List<RankFilterInfo>,
    private val selectedAllList: MutableList<RankFilter>,
    private val homeTabId: String?,
    private val logGA: LogMRNK10B?,
    private
    val listener: OnClickFilter
) : TopRoundBottomSheetDialog.ViewAdapter() {

    /**
     * Stays null until onDialogInterface runs; the close callback then does nothing because of the
     * safe call.
     */
    private var dialogInterface: DialogInterface? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, lifecycleOwner: LifecycleOwner): View {
        val height = CommonSharedPreference.getDeviceHeight(context)
        // Three quarters of the stored height; for example, 2400 gives (2400 * 0.75).toInt() =
        // 1800 pixels, with width matching the parent.
        val contentHeight = (height * 0.75).toInt()
        return MRNK10BFilterPopupView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                contentHeight
            )
        }
    }

    override fun onBindView(view: View, fragmentManager: FragmentManager) {
        (view as? MRNK10BFilterPopupView)?.setData(clickPosition, entity, selectedAllList, homeTabId, logGA, listener
        ) {
            // Invoked by the popup view when it wants to close.
            this.dialogInterface?.dismiss()
        }
    }

    override fun onDialogInterface(dialogInterface: DialogInterface) {
        this.dialogInterface = dialogInterface
    }

    /**
     * Runs on cancel rather than explicit dismiss; nothing is logged when logGA is null.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        logGA?.sendFilterLayerDimClickEvent()
    }
}
