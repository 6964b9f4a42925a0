/*
 * Binds a PGMNotificationModuleD view to a single content tuple of a PGMNotificationModel.
 */
package com.velbenor.cjmall.module.viewholder.pgmnotification

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.module.model.pgmnotification.PGMNotificationModel
import com.velbenor.cjmall.module.view.pgmnotification.PGMNotificationModuleD

class PGMNotificationModuleDHolder(module: View, homeTabId: String?) : BaseViewHolder<Any?>(module) {

    /**
     * The view must be a PGMNotificationModuleD, or construction throws ClassCastException.
     */
    private var mPGMNotificationModuleD: PGMNotificationModuleD = module as PGMNotificationModuleD
    private var mHomeTabId: String?

    init {
        mHomeTabId = homeTabId
    }

    override fun getModuleType(): String {
        return "DM0033D"
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        val freshModel = model as PGMNotificationModel.ContentsApiTuple
        // Unlike the C holder, this passes the tab id through even when it is null. A model that
        // is not a ContentsApiTuple makes the cast throw.
        mPGMNotificationModuleD.setData(freshModel, mHomeTabId)
    }
}
