/*
 * Binds DMBR03Event modules in a recycler list by passing each model, when it is a contents tuple,
 * into setData with the holder's tab id and fragment.
 */
package com.velbenor.cjmall.brand.dmbr03

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.main.fragment.MainFragment

class DMBR03EventViewHolder(
        module: View,
        val homeTabId: String?,
        val mainFragment: MainFragment?
) : BaseViewHolder<Any>(module) {

    /**
     * If the view is not a DMBR03Event, this is null and binding does nothing.
     */
    private var mModule: DMBR03Event? = module as? DMBR03Event

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        mModule?.setData(model as? DMBR03Model.ContentsApiTuple, homeTabId, mainFragment)
    }

    override fun getModuleType() = "DMBR03A"
}
