/*
 * Binds a list row to DMBR01MainBanner by casting the row view and model, then passing them with
 * the tab id and fragment to setData.
 */
package com.velbenor.cjmall.brand.dmbr01

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.main.fragment.MainFragment

class DMBR01MainBannerViewHolder(
    module: View,
    val homeTabId: String?,
    val mainFragment: MainFragment?
) : BaseViewHolder<Any?>(module) {

    /**
     * Null when the row view is not a DMBR01MainBanner, and binding then does nothing.
     */
    private var dmbr01Module = module as? DMBR01MainBanner

    override fun getModuleType(): String
        {
            return "DMBR01A"
        }

    override fun onBindView(adapter: RecyclerView.Adapter<*>, model: Any?, position: Int) {
        dmbr01Module?.setData(model as? DMBR01Model, homeTabId, mainFragment)
    }
}
