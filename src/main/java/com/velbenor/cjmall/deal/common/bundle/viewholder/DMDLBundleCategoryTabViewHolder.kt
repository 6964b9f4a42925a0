/*
 * Binds a category model to a category-tab module view, together with the home tab id and main
 * fragment the holder was built with; it reports the same module type string as
 * DMDLBundleProductViewHolder.
 */
package com.velbenor.cjmall.deal.common.bundle.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.deal.common.bundle.model.DMDLBundleCategoryModel
import com.velbenor.cjmall.deal.common.bundle.view.DMDLBundleProductCategoryTabModule
import com.velbenor.cjmall.main.fragment.MainFragment

class DMDLBundleCategoryTabViewHolder (
    module: View,
    val homeTabId: String,
    val mainFragment: MainFragment
) : BaseViewHolder<Any>(module) {

    /**
     * The cast throws at construction if the passed view is not a
     * DMDLBundleProductCategoryTabModule.
     */
    private var moduleView: DMDLBundleProductCategoryTabModule = module as DMDLBundleProductCategoryTabModule

    override fun getModuleType(): String {
        return "DMDL06_DMDL07_IMAGE_PRODUCT"
    }


    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        // Models of any other type are ignored, and the view keeps its last bound data.
        if (model is DMDLBundleCategoryModel) {
            moduleView.setData(model, homeTabId, mainFragment)
        }
    }
}
