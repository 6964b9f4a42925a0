/*
 * Binds list data to a DMBR05RankTab module, reported under the module type "DMBR05A".
 */
package com.velbenor.cjmall.brand.dmbr05.tab

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.brand.dmbr05.DMBR05Model
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.main.fragment.MainFragment

class DMBR05RankTabViewHolder(
    module: View,
    val homeTabId: String?,
    val mainFragment: MainFragment?
) : BaseViewHolder<Any>(module) {
    /**
     * This is null when the item view is not a DMBR05RankTab, and then binds do nothing.
     */
    private var dmbr05Module: DMBR05RankTab? = module as? DMBR05RankTab

    override fun getModuleType(): String {
        return "DMBR05A"
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, data: Any?, position: Int) {
        // Data that is not a DMBR05Model is passed as null, which clears the stored model and
        // hides the tab container.
        dmbr05Module?.setData(data as? DMBR05Model, homeTabId, mainFragment)
    }
}
