/*
 * Binds a BannerProductModel and the home tab id to a BannerProductModule view. The module type is
 * whatever moduleId the creator supplied, so the same class can report different codes.
 */
package com.velbenor.cjmall.module.viewholder.banner

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.module.model.banner.BannerProductModel
import com.velbenor.cjmall.module.view.banner.BannerProductModule

class BannerProductModuleHolder(module: View, private val hometabId : String, private val moduleId : String) : BaseViewHolder<Any>(module) {

    /**
     * The as? cast leaves this null for any other view type, and every bind then does nothing.
     */
    private val bannerProductModule : BannerProductModule? = module as? BannerProductModule

    override fun getModuleType(): String {
        return moduleId
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        (model as? BannerProductModel)?.let {
            this.bannerProductModule?.setData(it, hometabId)
        }
    }
}
