/*
 * Binds swipe product rows. The item view is cast once to DMDL05SwipeProductModule, and each bind
 * passes a DMDL05ProductModel and the tab id to its setData, with no fragment.
 */
package com.velbenor.cjmall.deal.dmdl05.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.deal.dmdl05.model.DMDL05ProductModel
import com.velbenor.cjmall.deal.dmdl05.view.DMDL05SwipeProductModule

/**
 * 슬라이딩 되는 상품 뷰홀더
 */
class DMDL05SwipeProductViewHolder(
    module: View,
    val homeTabId: String
) : BaseViewHolder<Any>(module) {

    companion object {
        private const val MODULE_TYPE = "DMDL05_PRODUCT"
    }

    private var moduleView: DMDL05SwipeProductModule = module as DMDL05SwipeProductModule

    override fun getModuleType(): String {
        return MODULE_TYPE
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        // Null or any other model type returns early, so the view keeps its previous data.
        if (model !is DMDL05ProductModel) {
            return
        }

        moduleView.setData(model, homeTabId)
    }
}
