/*
 * Supplies the content of a round-topped bottom sheet dialog that lists products. onCreateView
 * builds a full-width MLCProductListView, and onBindView fills it. onBindView passes the stored
 * constructor data and a new ticker to the view, wires its close button and sets height limits
 * that depend on the display type. onDialogInterface stores the dialog handle that the close
 * action dismisses, so it must arrive before a close click for the sheet to close.
 */
package com.velbenor.cjmall.mlc.presentation.component.dialog.product

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

import com.velbenor.cjmall.common.dialog.TopRoundBottomSheetDialog
import com.velbenor.cjmall.extention.toPx
import com.velbenor.cjmall.mlc.common.model.BrandInfo
import com.velbenor.cjmall.mlc.common.model.MLCItemEntity
import com.velbenor.cjmall.mlc.common.model.MobileLivePgmDetailInfo
import com.velbenor.cjmall.mlc.presentation.component.dialog.product.component.MLCProductListView
import com.velbenor.cjmall.mlc.presentation.component.dialog.product.component.manager.OrderBottomSheetTicker

import java.util.ArrayList

class OrderBottomSheetViewAdapter(
    val context: Context,
    val isLive: Boolean,
    val itemDispTpCd: String,
    val liveDetailInfo: MobileLivePgmDetailInfo?,
    val productList: ArrayList<MLCItemEntity>?,
    private val brandInfo: BrandInfo?
) : TopRoundBottomSheetDialog.ViewAdapter() {
    /**
     * Stays null until onDialogInterface runs. Until then, the close action only stops the ticker.
     */
    private var dialogInterface: DialogInterface? = null

    override fun onBindView(view: View, fragmentManager: FragmentManager) {
        // Each bind creates a new ticker, which the list and the live countdown share. Closing the
        // sheet stops it.
        val ticker = OrderBottomSheetTicker()
        // A safe cast: if the view is not an MLCProductListView, nothing is bound, but
        // setLimitHeight is still attempted through a null-safe call.
        val mlcProductListView = view as? MLCProductListView

        mlcProductListView?.apply {

            setCloseEvent {
                dialogInterface?.dismiss()
                ticker.stopTimer()
            }
            setData(isLive, itemDispTpCd, liveDetailInfo, productList, brandInfo, ticker)
        }
        // "GRID" gets a taller minimum (387 instead of 275, both converted with toPx). Both
        // branches share the 431 maximum.
        if (itemDispTpCd == "GRID") {
            mlcProductListView?.setLimitHeight(387.toPx().toInt(), 431.toPx().toInt())
        } else {
            mlcProductListView?.setLimitHeight(275.toPx().toInt(), 431.toPx().toInt())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        lifecycleOwner: LifecycleOwner
    ): View {
        return MLCProductListView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun onDialogInterface(dialogInterface: DialogInterface) {
        this.dialogInterface = dialogInterface
    }
}
