/*
 * Fills a top-rounded bottom sheet with the list of more items for one MVOD09 content entry.
 * onCreateView builds the list view at most of the screen height, onDialogInterface stores the
 * sheet's handle, and onBindView wires the close action and fills the list. The close action uses
 * that stored handle, so it can only dismiss the sheet after onDialogInterface has run.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod09.view.conponent

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

import com.velbenor.cjmall.common.dialog.TopRoundBottomSheetDialog
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mvod09.MVOD09AContentEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod09.view.MVOD09ViewPager

internal class MVOD09MoreItemPopupViewAdapter(
        private val context: Context,
        private val entity: MVOD09AContentEntity?,
        private val moduleBaseInfoEntity: ModuleBaseInfoEntity?,
        private val homeTabId: String?,
        private val listener: MVOD09ViewPager?,
        private val videoListener:() -> Unit,

) : TopRoundBottomSheetDialog.ViewAdapter() {

    /**
     * Handle of the showing sheet, null until onDialogInterface supplies it; while it is null the
     * close action leaves the sheet open.
     */
    private var dialogInterface: DialogInterface? = null

    override fun onBindView(view: View, fragmentManager: FragmentManager) {
        // A view of any other type gets neither the close action nor data.
        val list = (view as? MVOD09MoreItemListView)
        // On close: dismiss the sheet, resume the pager's automatic rolling, then run the video
        // callback, in that order; the first two steps are skipped when the handle or the listener
        // is null.
        list?.setCloseEvent {
            dialogInterface?.dismiss()
            listener?.startRolling()
            this.videoListener()
        }
        list?.setData(this.entity, this.moduleBaseInfoEntity, this.homeTabId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, lifecycleOwner: LifecycleOwner): View {
        val deviceHeight = CommonSharedPreference.getDeviceHeight(context)
        return MVOD09MoreItemListView(context).apply {
            // Full width, and a height of 85 percent of the stored device height, truncated; for
            // example 2000 gives 1700.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (deviceHeight * 0.85).toInt())
        }
    }

    override fun onDialogInterface(dialogInterface: DialogInterface) {
        this.dialogInterface = dialogInterface
    }

}
