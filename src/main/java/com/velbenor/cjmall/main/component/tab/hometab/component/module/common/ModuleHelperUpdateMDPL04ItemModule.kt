/*
 * Inserts insertModuleList right after moduleEntity, which is located with indexOf, and does
 * nothing when the list is null or the entity is absent.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.common

import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.tab.component.home.entity.mdpl04.MDPL04AEntity

import kotlin.Unit

/**
 * MDPL04 모듈 다음 위치에 모듈 목록을 삽입
 */
internal class ModuleHelperUpdateMDPL04ItemModule(
    private val moduleEntity: MDPL04AEntity,
    private val insertModuleList: ArrayList<ModuleModel>
) : (ArrayList<ModuleModel>?) -> Unit {

    override fun invoke(moduleList: ArrayList<ModuleModel>?) {
        moduleList ?: return
        val targetIndex = moduleList.indexOf(moduleEntity)

        if (targetIndex >= 0) {
            // With the entity at index 3, the inserted modules start at index 4.
            moduleList.addAll(targetIndex + 1, insertModuleList)
        }
    }
}
