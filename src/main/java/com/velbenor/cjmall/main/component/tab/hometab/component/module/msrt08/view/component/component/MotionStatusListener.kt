package com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt08.view.component.component

/**
 * File : MotionStatusListener.kt
 * Desc : 모션이미지 재생 상태를 전달받는 리스너
 */
interface MotionStatusListener {

    /**
     * 모션이미지재생 완료시 불리워지는 함수
     */
    fun onComplete()

    /**
     * 모션이미지가 재생시작할때 불리워지는 함수
     */
    fun onPlay(index: Int)

    /**
     * 재생중인 모션이미지가 중지된경우 불리워지는 함수
     */
    fun onStop()

    /**
     * 모션이미지재생동작중 오차가 발생할경우 불리워지는 함수
     */
    fun onError(exception: Exception?)

}
