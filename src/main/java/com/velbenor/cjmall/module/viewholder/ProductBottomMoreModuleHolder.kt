/*
 * Binds a ProductBottomMoreButtonModel to a ProductBottomMoreButtonModule and reports the fixed
 * type MODULE_TYPE_BOTTOM_MORE_BUTTON. The constructor casts the view and stores the given
 * homeTabClickCd under _homeTabId. onBindView casts the model and calls setData.
 */
package com.velbenor.cjmall.module.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.module.model.product.ProductBottomMoreButtonModel
import com.velbenor.cjmall.module.view.ProductBottomMoreButtonModule

class ProductBottomMoreModuleHolder(module: View, homeTabClickCd: String?) : BaseViewHolder<Any>(module) {
    private val TAG = ProductBottomMoreModuleHolder::class.java.simpleName
    private var moduleView: ProductBottomMoreButtonModule? = null
    private var _homeTabId: String? = null

    init {
        this.moduleView = module as ProductBottomMoreButtonModule
        this._homeTabId = homeTabClickCd
    }

    override fun getModuleType(): String {
        return "MODULE_TYPE_BOTTOM_MORE_BUTTON"
    }

    override fun onBindView(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>, model: Any, position: Int) {
        (model as ProductBottomMoreButtonModel)?.let {
            // A null code is sent as an empty string, so setData always gets a non-null value.
            moduleView?.setData(model, _homeTabId?: "")
        }
    }
}
