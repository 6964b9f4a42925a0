/*
 * Puts deviceWidth into a Bundle under the "deviceWidth" key. It hands that Bundle and the module
 * list to a new ModuleUiMapper and returns the list that setUIModel produces.
 */
package com.velbenor.cjmall.main.fragment

import android.os.Bundle
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.uimapper.module.ModuleUiMapper
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.convertUiMapperProcessed(
    deviceWidth: Int,
    modelsCopy: ArrayList<ModuleModel>
): ArrayList<ModuleModel> {
    val bundle = Bundle().apply { putInt("deviceWidth", deviceWidth) }
    return ModuleUiMapper().setUIModel(modelsCopy, bundle);
}
