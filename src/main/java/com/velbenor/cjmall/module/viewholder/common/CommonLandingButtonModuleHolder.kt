/*
 * Binds a CommonLandingButtonModel and the home tab id to a CommonLandingButtonModule view,
 * reporting LANDING_BUTTON as its module type.
 */
package com.velbenor.cjmall.module.viewholder.common

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.module.model.common.CommonLandingButtonModel
import com.velbenor.cjmall.module.view.common.CommonLandingButtonModule

class CommonLandingButtonModuleHolder(module: View, val homeTabId: String) : BaseViewHolder<Any>(module) {

    /**
     * Null when the item view is another type, in which case binding does nothing.
     */
    private var moduleView : CommonLandingButtonModule? = module as? CommonLandingButtonModule

    override fun getModuleType(): String {
        return "LANDING_BUTTON"
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {

        (model as? CommonLandingButtonModel)?.let {
            this.moduleView?.setData(it, homeTabId)
        }
    }
}
