/*
 * Deletes a contiguous run of modules from the list in place and returns that same list. A null
 * list gives a new empty list.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.common

import com.velbenor.cjmall.domain.module.ModuleModel

internal class ModuleDriftRemover(
    private val index: Int,
    private val size: Int
) : (ArrayList<ModuleModel>?) -> ArrayList<ModuleModel> {
    override fun invoke(list: ArrayList<ModuleModel>?): ArrayList<ModuleModel> {
        val currentData = list ?: return arrayListOf()

        // 범위가 유효할 때만 해당 구간의 모듈을 삭제한다.
        if (size > 0 && index >= 0 && index + size <= currentData.size){
            // For example, index 2 and size 3 on ten items removes positions 2 to 4, leaving
            // seven.
            currentData.subList(index, index + size).clear()
        }

        return currentData
    }
}
