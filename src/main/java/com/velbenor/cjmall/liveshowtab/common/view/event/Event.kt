package com.velbenor.cjmall.liveshowtab.common.view.event

/**
 * 이벤트를 감싸는 Wrapper 클래서
 *
 * LiveData 특성상 observing 중인 Observer가 화면 방향 전환과 같은 변화가 회면 갱신이 필요할 때
 * 다시 Observer를 등록하는 과정에서 이벤트가 다시 전달되는 현상을 방지하기 위하여 사용
 *
 * @property content 설정한 이벤트
 */
open class Event<out T>(private val content: T) {

    var isHandled = false
        private set

    /**
     * The content is returned only on the first call. Every later call returns null, so each event
     * is consumed once.
     */
    fun getContentIfNotHandled(): T? {
        return if (isHandled) {
            null
        } else {
            isHandled = true
            content
        }
    }
}
