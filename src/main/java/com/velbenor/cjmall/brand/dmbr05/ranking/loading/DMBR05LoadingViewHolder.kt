package com.velbenor.cjmall.brand.dmbr05.ranking.loading

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.main.fragment.MainFragment

/**
 * [[Module ID]]
 *    DMBR05A_LOADING
 *
 * [Caution]
 *     LOADING --> loadingViewType 값이 LOADING일때 로딩 노출한다.
 *     EMPTY --> loadingViewType 값이 EMPTY일때 로딩 제거한다.
 *     NONE --> loadingViewType 값이 NONE, ERROR일때 로딩 숨김 처리한다.
 */
class DMBR05LoadingViewHolder(
        module: View, val homeTabId: String?, val mainFragment: MainFragment?) : BaseViewHolder<Any?>(module) {
    private var dmbr05Module: DMBR05Loading? = null

    override fun onBindView(adapter: RecyclerView.Adapter<*>, model: Any?, position: Int) {
        // A model of any other type becomes null, which resolves to NONE and hides the loader.
        dmbr05Module?.setData(model as? DMBR05LoadingModel, homeTabId, mainFragment)
    }

    init {
        // If the view is not a DMBR05Loading, binding does nothing.
        dmbr05Module = module as? DMBR05Loading
    }

    override fun getModuleType(): String {
        // Same ID as DMBR05LoadingModel.getModuleType.
        return "DMBR05A_LOADING"
    }
}
