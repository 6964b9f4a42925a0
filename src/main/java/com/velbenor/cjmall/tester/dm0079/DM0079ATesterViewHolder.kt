/*
 * Adapts a DM0079ATester module view to the list holder, reporting module type DM0079A and
 * forwarding each bound model to the module.
 */
package com.velbenor.cjmall.tester.dm0079

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.tester.dm0079.data.DM0079ATesterEntity

class DM0079ATesterViewHolder(module: View, val homeTabId: String?) : BaseViewHolder<Any>(module) {

    override fun getModuleType(): String = "DM0079A"
    private var dm0079ATesterModule: DM0079ATester? = null

    init {
        if (module is DM0079ATester) {
            dm0079ATesterModule = module
        }
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        // A model of any other type is cast to null, and setData then hides the container.
        dm0079ATesterModule?.setData(model as? DM0079ATesterEntity)
    }

}
