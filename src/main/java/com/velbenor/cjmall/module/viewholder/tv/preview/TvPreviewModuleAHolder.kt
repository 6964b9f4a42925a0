/*
 * Binds one preview item to a TvPreviewModuleA row view, forwarding it with the tab id when both
 * the view and the item have the expected types.
 */
package com.velbenor.cjmall.module.viewholder.tv.preview

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.module.model.tv.preview.TvPreviewAModel
import com.velbenor.cjmall.module.view.tv.preview.TvPreviewModuleA

/**
 * file name : TvPreviewModuleAHolder.kt
 */

/**
 * TV SHOPPING 미리보기_A
 */
class TvPreviewModuleAHolder(module: View, val homeTabId: String) :
    BaseViewHolder<Any?>(module) {

    /**
     * Uses as?, so a view of another type leaves this null and every later bind does nothing.
     */
    private var moduleView = module as? TvPreviewModuleA?

    override fun getModuleType(): String {
        return "DMTV02A"
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        // The expected model is the nested TvPreviewItem, not TvPreviewAModel itself.
        val moduleData = model as? TvPreviewAModel.TvPreviewItem
        if (moduleData != null) {
            moduleView?.setData(moduleData, homeTabId)
        }
    }
}
