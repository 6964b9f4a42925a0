/*
 * Binds a ShowHostFollowModel contents tuple to a ShowHostFollowModuleA and reports module type
 * DM0068A. The view is cast once when the holder is built and the model on each bind. The home tab
 * id goes to setData as given, including null.
 */
package com.velbenor.cjmall.module.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.module.model.ShowHostFollowModel
import com.velbenor.cjmall.module.view.ShowHostFollowModuleA

class ShowHostFollowModuleAHolder(module: View, homeTabId: String?): BaseViewHolder<Any>(module) {

    private var mShowHostFollowModuleA: ShowHostFollowModuleA
    private var mHomeTabId: String? = null

    init {
        mShowHostFollowModuleA = module as ShowHostFollowModuleA
        mHomeTabId = homeTabId
    }

    override fun getModuleType(): String {
        return "DM0068A"
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>, model: Any, position: Int) {
        val contentApiTuple = model as ShowHostFollowModel.ContentsApiTuple

        mShowHostFollowModuleA.setData(contentApiTuple, mHomeTabId)
    }
}
