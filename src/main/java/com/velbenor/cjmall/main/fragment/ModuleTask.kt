package com.velbenor.cjmall.main.fragment

import com.velbenor.cjmall.domain.module.ModuleModel

sealed class ModuleTask {
    // 모듈이 추가되었을 때
    data class Insert(
        val index: Int, // 추가 인덱스
        val list: List<ModuleModel>,
        val groupId: Int? = null
    ) : ModuleTask()

    // 해당 items 기준 : 인덱스부터 삭제하면 됨!
    data class Remove(
        val index: Int,
        val size: Int,
        val groupId: Int? = null
    ) : ModuleTask()

    /**
     * Two Edit values are equal only when they share the same resultBoolean instance, since
     * lambdas compare by reference.
     */
    data class Edit(
        val index: Int,
        val removeSize: Int,
        val list: List<ModuleModel>,
        val groupId: Int? = null,
        val resultBoolean: (Boolean) -> Unit
    ) : ModuleTask()

    // 변경 인덱스 리스트
    data class Update(
        val indices: List<Int>
    ) : ModuleTask()
}
