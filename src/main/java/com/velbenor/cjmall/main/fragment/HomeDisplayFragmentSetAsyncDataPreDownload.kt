package com.velbenor.cjmall.main.fragment

import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk01.MRNK01Entity
import kotlin.jvm.internal.Lambda

internal class HomeDisplayFragmentSetAsyncDataPreDownload(
    private val mrnk01Entity: MRNK01Entity,
    private val fragment: HomeDisplayFragment,
    private val moduleId: Int
) : Lambda<Unit>(1), (Any?) -> Unit {

    // Marks the MRNK01 data as loaded and resets the category map of the module.
    override fun invoke(obj: Any?) {
        // The result value is ignored; only the callback firing matters here.
        mrnk01Entity.isAPILoad = true
        // Passes 0 and null for this module's category entry.
        fragment.updateCategoryMap(moduleId, 0, null)
        // Data is flagged as present only after the category map update.
        mrnk01Entity.isExistData = true
    }
}
