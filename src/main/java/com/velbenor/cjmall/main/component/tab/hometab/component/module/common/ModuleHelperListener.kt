package com.velbenor.cjmall.main.component.tab.hometab.component.module.common

/**
 * 모듈 헬퍼의 변경 사항을 알리기 위한 인터페이스
 */
interface ModuleHelperListener {
    /**
     * 특정 인덱스의 모듈에 변경사항이 발생했음을 알린다.
     *
     * @param notifyIndices 변경이 발생한 모듈의 인덱스 리스트
     */
    fun onNotifyModuleIndex(notifyIndices: List<Int>)
}
