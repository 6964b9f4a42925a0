/*
 * Binds a banner model to its module view for a RecyclerView row. The view is cast once when the
 * holder is built, and each bind passes the model, tab id and fragment through to it.
 */
package com.velbenor.cjmall.module.viewholder.tv.pgm

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.model.tv.pgm.TvRepPgmABannerModel
import com.velbenor.cjmall.module.view.tv.pgm.TvRepPgmABannerModule

/**
 * file name : TvRepPgmABannerModuleHolder.kt
 */

/**
 * 편성형 TV 단하나 모듈 배너 View
 */
class TvRepPgmABannerModuleHolder(module: View, val homeTabId: String, val mainFragment: MainFragment?) : BaseViewHolder<Any?>(module) {

    /**
     * A view of any other type makes construction throw ClassCastException.
     */
    private var moduleView: TvRepPgmABannerModule = module as TvRepPgmABannerModule

    override fun getModuleType(): String {
        return "DMTV03A_BANNER"
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        // Any other model, or null, skips setData, and the view keeps whatever data it had before.
        val tvRepPgmABannerModel = model as? TvRepPgmABannerModel
        tvRepPgmABannerModel?.let {
            moduleView.setData(it, homeTabId, mainFragment)
        }
    }
}
