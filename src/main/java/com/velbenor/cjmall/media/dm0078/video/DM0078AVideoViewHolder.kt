/*
 * Binds list items to a DM0078AVideo module view by passing each bound model to its setData.
 */
package com.velbenor.cjmall.media.dm0078.video

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.media.dm0078.data.DM0078AVideoEntity

/**
 * DM0078A - 동영상
 */
class DM0078AVideoViewHolder(
    module: View,
    homeTabId: String?,
) : BaseViewHolder<Any>(module) {

    private var module: DM0078AVideo?
    val homeTabId = homeTabId

    override fun getModuleType(): String = "DM0078A_VIDEO"

    init {
        // If the view is not a DM0078AVideo, module stays null and every bind does nothing.
        this.module = module as? DM0078AVideo
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        // A model of any other type reaches setData as null.
        module?.setData(model as? DM0078AVideoEntity)
    }
}
