/*
 * Binds a ButtonImageTextBannerModel and the stored home tab id to a ButtonImageTextBannerModuleF
 * view, under module type DM0004F.
 */
package com.velbenor.cjmall.module.viewholder.button

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.module.model.button.ButtonImageTextBannerModel
import com.velbenor.cjmall.module.view.button.ButtonImageTextBannerModuleF

class ButtonImageTextBannerModuleFHolder(module: View, val mHometabId : String) : BaseViewHolder<Any>(module) {

    /**
     * The as? cast leaves this null for any other view type, and that null only shows up at bind
     * time.
     */
    private val mButtonImageTextBannerModule : ButtonImageTextBannerModuleF? = module as? ButtonImageTextBannerModuleF

    override fun getModuleType(): String {
        return "DM0004F"
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        (model as? ButtonImageTextBannerModel)?.let {
            // Null or non-matching models are skipped, but a matching model with a null view
            // throws NullPointerException from the !!.
            this.mButtonImageTextBannerModule!!.setData(it, this.mHometabId)
        }
    }
}
