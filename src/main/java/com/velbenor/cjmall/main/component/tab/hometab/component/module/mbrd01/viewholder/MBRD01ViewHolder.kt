/*
 * Binds the main MBRD01A broadcast row by passing the model, the fragment and the home tab id to
 * an `MBRD01Module`. Only the view's type gates binding.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd01.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.mbrd01.MBRD01AEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd01.view.MBRD01Module
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.main.fragment.MainFragment

/**
 * MBRD01(방송) ViewHolder
 */
class MBRD01ViewHolder(module: View, val mainFragment: MainFragment, val homeTabId: String?) : BaseViewHolder<Any>(module) {

    private var selectedPosition: Int = 0

    private var module: MBRD01Module? = null

    init {
        // Safe cast: any other view type leaves this null, and every bind is skipped.
        this.module = module as? MBRD01Module
    }

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MBRD01A.tpCd
    }

    /**
     * A model that is not an `MBRD01AEntity`, or a fragment that is not a `HomeDisplayFragment`,
     * is passed as null rather than skipping the bind. The other holders skip in that case.
     */
    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        module?.let { m ->
            val entity = model as? MBRD01AEntity
            m.setData(entity, mainFragment as? HomeDisplayFragment, homeTabId)
        }
    }
}
