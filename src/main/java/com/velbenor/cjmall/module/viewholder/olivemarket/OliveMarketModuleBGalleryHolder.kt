/*
 * Binds one gallery cell of an Olive Market B module by its place relative to where the module's
 * items begin in the adapter. ModuleUtil finds that start index from the adapter, this holder's
 * module type and the model's dpCateModuleId. From that index the holder sets the view's selected
 * position, the model's isLeftItem flag and the start margin, then always passes the model to
 * setData.
 */
package com.velbenor.cjmall.module.viewholder.olivemarket

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.view.adapter.BaseModuleAdapter
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.module.OnCompleteLoadModuleListListener
import com.velbenor.cjmall.module.model.olivemarket.OliveMarketModel
import com.velbenor.cjmall.module.util.ModuleUtil
import com.velbenor.cjmall.module.view.olivemarket.OliveMarketModuleBGallery
import com.velbenor.common.util.OShoppingLog

class OliveMarketModuleBGalleryHolder(
    module: View,
    hometabId: String?,
    listener: OnCompleteLoadModuleListListener?
): BaseViewHolder<Any?>(module) {

    private val TAG = OliveMarketModuleBGalleryHolder::class.java.simpleName
    private var oliveMarketGallery: OliveMarketModuleBGallery
    private var _homeTabId: String?
    private var completeLoadDataListener: OnCompleteLoadModuleListListener? = null

    init {
        OShoppingLog.DEBUG_LOG(TAG, "init()")
        oliveMarketGallery = module as OliveMarketModuleBGallery
        _homeTabId = hometabId
        completeLoadDataListener = listener
    }

    override fun getModuleType(): String {
        return "DM0044B_GALLERY"
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        val freshModel = model as OliveMarketModel.ContentsApiTuple

        // The adapter must be a BaseModuleAdapter, or this cast throws.
        val startItemIndex : Int = ModuleUtil.getOliveMarketModuleStartPosition(adapter as BaseModuleAdapter, getModuleType(), freshModel.dpCateModuleId)

        // When the model is flagged isStart or the start index is negative, none of these setters
        // run, and the view keeps the selected position and margin it already had.
        if(!freshModel.isStart && startItemIndex >= 0) {
            // 포지션 셋
            oliveMarketGallery.setSelectedPosition(position-startItemIndex)

            // 레프트 아이템 셋
            if(CommonUtil.isEvenNumber(startItemIndex)) {
                freshModel.isLeftItem = CommonUtil.isEvenNumber(position)
            } else {
                freshModel.isLeftItem = !CommonUtil.isEvenNumber(position)
            }

            // margin 처리
            if(position == startItemIndex || position == startItemIndex+1) {
                oliveMarketGallery.setModuleStartMargin(true)
            } else {
                oliveMarketGallery.setModuleStartMargin(false)
            }
        }

        oliveMarketGallery.setData(freshModel, _homeTabId, completeLoadDataListener)
    }
}
