/*
 * Wraps one sub-category benefit product tuple as a module view model and reports whether its item
 * has price info, which is false when itemInfo itself is null.
 */
package com.velbenor.cjmall.module.viewmodel.benefit

import com.velbenor.cjmall.module.model.benefit.SortingBenefitProductModel
import com.velbenor.cjmall.module.viewmodel.BaseModuleViewModel

class SortingBenefitProductViewModel(data : SortingBenefitProductModel.SubCateContTuple) :
BaseModuleViewModel<SortingBenefitProductModel.SubCateContTuple>(data) {

    val isItemPriceInfo: Boolean
        get() = moduleModel.itemInfo?.itemPriceInfo != null
}
