/*
 * Connects a DMBR04Sorting view to a list adapter: each bind casts the model to a row tuple and
 * passes it to the module, together with the home tab id and the fragment.
 */
package com.velbenor.cjmall.brand.dmbr04

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.brand.dmbr04.DMBR04Model.DMBR04RowContentsApiTuple
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.main.fragment.MainFragment

/**
 * 브랜드 상품 소팅
 */
class DMBR04SortingViewHolder(
    module: View,
    val homeTabId: String?,
    val mainFragment: MainFragment?) : BaseViewHolder<Any>(module) {

    /**
     * Null when the given view is not a DMBR04Sorting, and binding then does nothing.
     */
    private var dmbr04Module: DMBR04Sorting? = module as? DMBR04Sorting

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        // A model of any other type becomes null, which setData ignores.
        dmbr04Module?.setData(model as? DMBR04RowContentsApiTuple, homeTabId, mainFragment)
    }

    override fun getModuleType(): String {
        return "DMBR04A"
    }
}
