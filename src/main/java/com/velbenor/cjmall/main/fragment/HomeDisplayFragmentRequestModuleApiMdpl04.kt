package com.velbenor.cjmall.main.fragment

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.component.module.mdpl04.entity.MDPL04AItemEntity
import kotlin.jvm.internal.Lambda

internal class HomeDisplayFragmentRequestModuleApiMdpl04(
    private val listener: (Any?) -> Unit,
    private val fragment: HomeDisplayFragment,
    private val param: Any?
) : Lambda<Unit>(1), (List<MDPL04AItemEntity>) -> Unit {

    // Reports the items and refreshes the MDPL04A module view.
    override fun invoke(it: List<MDPL04AItemEntity>) {
        // The listener runs before the view update, and both get the same list instance; param is
        // passed on as given.
        listener(it)
        fragment.updateViewForAsyncApi(ModuleTypeConstants.MODULE_TYPE_MDPL04A, param, it)
    }
}
