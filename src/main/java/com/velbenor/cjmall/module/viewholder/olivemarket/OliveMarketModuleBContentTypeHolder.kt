/*
 * Binds an OliveMarketContentTypeView to one of two content lists from a module tuple. The tuple's
 * view type code chooses between the gallery and timeline lists, and the view also receives the
 * tab id and content-type listener given at construction.
 */
package com.velbenor.cjmall.module.viewholder.olivemarket

import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.module.OnChanageContentTypeListener
import com.velbenor.cjmall.module.model.olivemarket.OliveMarketModel
import com.velbenor.cjmall.module.rowview.olivemarket.OliveMarketContentTypeView
import com.velbenor.common.util.OShoppingLog

class OliveMarketModuleBContentTypeHolder(
    module: View,
    homeTabId: String?,
    listener: OnChanageContentTypeListener?
): BaseViewHolder<Any?>(module) {

    private val TAG = OliveMarketModuleBGalleryHolder::class.java.simpleName
    private var oliveMarketContentTypeView: OliveMarketContentTypeView
    private var _homeTabId: String?
    private var chanageContentTypeListener: OnChanageContentTypeListener? = null

    init {
        OShoppingLog.DEBUG_LOG(TAG, "init()")
        // Hard cast: the view must be an OliveMarketContentTypeView, or construction throws
        // ClassCastException.
        oliveMarketContentTypeView = module as OliveMarketContentTypeView
        _homeTabId = homeTabId
        chanageContentTypeListener = listener
    }

    override fun getModuleType(): String {
        return "DM0044B"
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        // The model must be an OliveMarketModel.ModuleApiTuple; any other value, including null,
        // makes this cast throw.
        val viewModel = model as OliveMarketModel.ModuleApiTuple

        // Only an exact "G" picks the gallery list; any other code, null included, falls through
        // to the timeline list.
        if (TextUtils.equals(GALLERY, viewModel.viewTpCd)) {
            oliveMarketContentTypeView.setData(viewModel.galleryContentTypeTupleList, _homeTabId, chanageContentTypeListener)
        } else {
            oliveMarketContentTypeView.setData(viewModel.timelineContentTypeTupleList, _homeTabId, chanageContentTypeListener)
        }
    }

    companion object {
        const val GALLERY = "G"
    }
}
