package com.velbenor.cjmall.main.component.tab.hometab.component.module.common

import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.tab.component.home.entity.mevt.mevt04.MEVT04AEntity

/**
 * 모듈 목록에서 index 위치의 MEVT04A Entity를 찾는 함수
 *
 * @param index 대상 모듈의 index
 */
internal class ModuleHelperUpdateMEVT04AEntity(
    private val index: Int
) : (ArrayList<ModuleModel>?) -> MEVT04AEntity? {
    override fun invoke(moduleList: ArrayList<ModuleModel>?): MEVT04AEntity? {
        moduleList ?: return null
        // Returns null when the index is out of range or the module there is another type.
        return moduleList.getOrNull(index) as? MEVT04AEntity
    }
}
