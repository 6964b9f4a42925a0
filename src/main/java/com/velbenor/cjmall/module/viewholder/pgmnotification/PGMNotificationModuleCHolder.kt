/*
 * Binds a PGMNotificationModuleC view to a whole PGMNotificationModel, but only when a tab id was
 * given.
 */
package com.velbenor.cjmall.module.viewholder.pgmnotification

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.module.model.pgmnotification.PGMNotificationModel
import com.velbenor.cjmall.module.view.pgmnotification.PGMNotificationModuleC

class PGMNotificationModuleCHolder(module: View, homeTabId: String?) : BaseViewHolder<Any?>(module) {

    /**
     * The view must be a PGMNotificationModuleC, or construction throws ClassCastException.
     */
    private var mPGMNotificationModuleD: PGMNotificationModuleC = module as PGMNotificationModuleC
    private var mHomeTabId: String?

    init {
        mHomeTabId = homeTabId
    }

    override fun getModuleType(): String {
        return "DM0033C"
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        val freshModel = model as PGMNotificationModel
        // With a null tab id, setData is never called, so the view keeps whatever it showed
        // before.
        mHomeTabId?.let {
            mPGMNotificationModuleD.setData(freshModel, it)
        }
    }
}
