/*
 * Supplies the content of a top-rounded bottom sheet. It builds an OtherProductListView that takes
 * most of the screen height, then binds it with the handler, ids and callbacks, which starts the
 * product fetch. It keeps the dialog interface it is handed so the close button can dismiss the
 * sheet.
 */
package com.velbenor.cjmall.common.dialog.product

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.velbenor.cjmall.common.dialog.TopRoundBottomSheetDialog
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity

class OtherProductItemBottomSheetViewAdapter(
    private val context: Context,
    private val contentId: String?,
    private val platformType: String?,
    private val handler: OtherProductRequestHandler,
    private val onProductClickCallBack: ((Int, ItemInfoEntity) -> Unit)? = null,
    private val onExitButtonClickCallBack: (() -> Unit)? = null
) : TopRoundBottomSheetDialog.ViewAdapter() {

    /**
     * Stays null until onDialogInterface runs. Before that, a close tap skips the dismiss but
     * still runs the exit callback.
     */
    private var dialogInterface: DialogInterface? = null

    override fun onBindView(view: View, fragmentManager: FragmentManager) {
        (view as? OtherProductListView)?.apply {
            setCloseEvent {
                //닫기 이벤트
                dialogInterface?.dismiss()
                onExitButtonClickCallBack?.invoke()
            }

            // setData immediately requests the product list.
            setData(this@OtherProductItemBottomSheetViewAdapter.handler, contentId, platformType, onProductClickCallBack)
        }


    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, lifecycleOwner: LifecycleOwner): View {
        val deviceHeight = CommonSharedPreference.getDeviceHeight(context)
        val view = OtherProductListView(context).apply {
            // The height is 85% of the stored device height, truncated to an int. A 2000 px device
            // height gives a 1700 px sheet.
            layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (deviceHeight * 0.85).toInt())
        }

        return view
    }

    override fun onDialogInterface(dialogInterface: DialogInterface) {
        this.dialogInterface = dialogInterface
    }
}
