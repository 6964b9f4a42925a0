/*
 * Replaces removeSize entries starting at index with newModules, in place, and reports through the
 * optional callback whether the edit was applied.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.common

import com.velbenor.cjmall.domain.module.ModuleModel

internal class EditModuleDriftFunction(
    private val resultBoolean: ((Boolean) -> Unit)?,
    private val index: Int,
    private val removeSize: Int,
    private val newModules: List<ModuleModel>
) : (ArrayList<ModuleModel>?) -> ArrayList<ModuleModel> {
    override fun invoke(list: ArrayList<ModuleModel>?): ArrayList<ModuleModel> {
        list ?: run {
            resultBoolean?.invoke(false)
            return arrayListOf()
        }
        val fromIndex = index
        val toIndex = index + removeSize
        if (removeSize <= 0) {
            resultBoolean?.invoke(false)
            return list
        }
        if (fromIndex < 0 || toIndex > list.size) {
            //index 영역이 맞지 않는 경우
            resultBoolean?.invoke(false)
            return list
        }

        // Clearing the subList view removes that range from the backing list, so with index 2 and
        // removeSize 3, positions 2 to 4 are dropped and newModules begin at position 2.
        list.subList(index, index + removeSize).clear()
        list.addAll(index, newModules)
        resultBoolean?.invoke(true)
        return list
    }
}
