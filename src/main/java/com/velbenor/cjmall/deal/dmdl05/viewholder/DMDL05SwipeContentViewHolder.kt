/*
 * Binds swipe content rows. The item view is cast once to DMDL05SwipeContentModule, and each bind
 * passes a DMDL05Model, the tab id and MainFragment to its setData.
 */
package com.velbenor.cjmall.deal.dmdl05.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.deal.dmdl05.model.DMDL05Model
import com.velbenor.cjmall.deal.dmdl05.view.DMDL05SwipeContentModule
import com.velbenor.cjmall.main.fragment.MainFragment

/**
 * 슬라이딩 되는 컨텐츠 뷰홀더
 */
class DMDL05SwipeContentViewHolder(
    module: View,
    val homeTabId: String,
    val mainFragment: MainFragment
) : BaseViewHolder<Any>(module) {

    companion object {
        private const val MODULE_TYPE = "DMDL05A_CONTENT"
    }

    /**
     * Throws ClassCastException at construction if the view is not a DMDL05SwipeContentModule.
     */
    private var moduleView: DMDL05SwipeContentModule = module as DMDL05SwipeContentModule

    override fun getModuleType(): String {
        return MODULE_TYPE
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        // Null or any other model type returns early, so the view keeps what it last showed.
        if (model !is DMDL05Model) {
            return
        }

        moduleView.setData(model, homeTabId, mainFragment)
    }
}
