/*
 * Adapts the product module view to the shared view holder, forwarding each bound item to it when
 * the item is product-module data.
 */
package com.velbenor.cjmall.media.dm0078.product

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.media.dm0078.data.DM0078AProductEntity

/**
 * 상품 | DM0078A
 */

class DM0078AProductViewHolder(
    view: View,
    val homeTabId: String?
) : BaseViewHolder<Any?>(view) {

    private var module: DM0078AProduct? = null

    override fun getModuleType(): String {
        return "DM0078A_PRODUCT"
    }

    init {
        module = view as? DM0078AProduct
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>, info: Any?, position: Int) {
        // Any other item type reaches setData as null.
        module?.setData(info as? DM0078AProductEntity)
    }

}
