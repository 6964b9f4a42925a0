/*
 * Supplies the content of a bottom sheet dialog that holds a product list. onCreateView builds the
 * list view at 85% of the device height and passes it the ui model, the result live data and the
 * callbacks. onBindView connects the view's close event, and onDialogInterface stores the dialog
 * handle that this close event dismisses. If close fires before the handle is stored, the
 * null-safe call skips dismiss, but the exit callback still runs.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd10.view.component.bottomsheet

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.velbenor.cjmall.common.dialog.TopRoundBottomSheetDialog
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference
import com.velbenor.cjmall.main.component.module.uimodel.ItemInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mbrd.MBRD10ABaseUiModel
import callback.ButtonClickCallback
import callback.ItemClickCallback
import result.ApiResult

class MBRD10AProductListingBottomSheetAdapter(
        private val context: Context,
        private val uiModel: MBRD10ABaseUiModel,
        private val data: MutableLiveData<ApiResult<*>?>,
        private val onExitButtonClickCallBack: () -> Unit,
        private val retryCallBack: () -> Unit,
        private val itemClickCallBack: ItemClickCallback? = null,
        private val buttonCallBack: ButtonClickCallback? = null,
        private val moveToOrderView: ((ItemInfoUiModel) -> Unit)? = null,
        var homeTabId: String? = null

) : TopRoundBottomSheetDialog.ViewAdapter() {

    /**
     * Written only by onDialogInterface and read only by the close event set in onBindView. It
     * stays null until the dialog supplies it.
     */
    private var dialogInterface: DialogInterface? = null

    override fun onBindView(view: View, fragmentManager: FragmentManager) {
        // Because of the safe cast, a view of any other type gets no close handler, and no error
        // is raised.
        val view = (view as? MBRD10AProductListBottomSheetView)
        view?.setCloseEvent {
            dialogInterface?.dismiss()
            // Dismiss is requested before the exit callback, so the callback runs after the dialog
            // has been asked to close.
            onExitButtonClickCallBack.invoke()
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup,
            lifecycleOwner: LifecycleOwner
    ): View {
        // 화면 높이의 85%
        val height = CommonSharedPreference.getDeviceHeight(context) * 0.85
        // For example, a stored height of 2000 gives 1700.0, which toInt truncates to 1700 for the
        // layout height.
        return MBRD10AProductListBottomSheetView(context, uiModel, data, retryCallBack, itemClickCallBack, buttonCallBack, moveToOrderView, homeTabId).apply {
            layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    height.toInt()
            )
        }
    }

    override fun onDialogInterface(dialogInterface: DialogInterface) {
        this.dialogInterface = dialogInterface
    }
}
