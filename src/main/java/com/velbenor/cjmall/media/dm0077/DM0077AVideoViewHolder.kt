/*
 * Binds list data to a DM0077AVideo module view. The view is cast once at construction, and each
 * bind passes the model through as a DM0077AEntity.
 */
package com.velbenor.cjmall.media.dm0077

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.media.dm0077.data.DM0077AEntity

/**
 * 숏츠 페이지 뷰홀더
 *
 */
class DM0077AVideoViewHolder(module: View, val homeTabId: String?) : BaseViewHolder<Any>(module) {

    /**
     * 모듈정보
     */
    private var dm0077AModule: DM0077AVideo? = null

    init {
        dm0077AModule = module as? DM0077AVideo
    }

    override fun getModuleType(): String {
        return "DM0077A"
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        // A model of another type gives setData(null), which changes nothing. A view that is not a
        // DM0077AVideo makes the whole bind a no-op.
        dm0077AModule?.setData(model as? DM0077AEntity)
    }
}
