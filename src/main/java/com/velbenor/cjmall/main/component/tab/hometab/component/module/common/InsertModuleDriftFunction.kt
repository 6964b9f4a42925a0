/*
 * Inserts newModules into a module list in place at index; a null list gives a new empty list, and
 * an index outside 0..size leaves the list unchanged.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.common

import com.velbenor.cjmall.domain.module.ModuleModel

internal class InsertModuleDriftFunction(
    private val newModules: List<ModuleModel>,
    private val index: Int
) : (ArrayList<ModuleModel>?) -> ArrayList<ModuleModel> {
    override fun invoke(list: ArrayList<ModuleModel>?): ArrayList<ModuleModel> {
        list ?: return arrayListOf()

        if (newModules.isEmpty()) {
            return list
        }
        if (index in 0..list.size) {
            list.addAll(index, newModules)
        }
        return list
    }
}
