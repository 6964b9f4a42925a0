/*
 * Binds tab data into a DropHeaderModuleA header row in a RecyclerView, passing along the home tab
 * id and the main fragment.
 */
package com.velbenor.cjmall.module.adapter.drop

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.model.drop.DropTabModel
import com.velbenor.cjmall.module.view.drop.DropHeaderModuleA

class DropModuleAHeaderHolder(var module: View, var hometabId: String?, var mainFragment: MainFragment?) : BaseViewHolder<Any>(module) {
    private var dropModuleAHeader: DropHeaderModuleA? = null

    init {
        // The cast is unchecked, so building the holder with any other view throws
        // ClassCastException.
        dropModuleAHeader = module as DropHeaderModuleA
    }

    override fun getModuleType(): String {
        return "DM0065A_TAB"
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>, data: Any?, position: Int) {
        // Data that is not a DropTabModel reaches the header as null.
        dropModuleAHeader?.setData(data as? DropTabModel, hometabId, mainFragment, true)
    }
}
