package com.velbenor.cjmall.module.manager.process

/**
 * 모듈 프로세서 클래스
 * 프로세서의 형태에 맞게 업데이트 형태정의
 */
interface ModuleProcess {

    /***
     * 프로세서 로직 시작
     */
    fun start(homeTabId: String, param: HashMap<String, Any>)

    /***
     * 프로세스 로직 중지.
     * - Process 이벤트, DB 통신 등의 요청을 멈춘다
     */
    fun stop(homeTabId: String)

    /***
     * 프로세스 재개
     * - stop로직에서 멈추었던 Process 를 재개한다
     */
    fun onResume(homeTabId: String)

    /***
     * 프로세서 중지. 멈춘 후 삭제한다.
     */
    fun onPause(homeTabId: String)

    /***
     * 활성화 했던 이벤트,통신 강제종료
     * 삭제요청이 들어올 경우 동작하는 메소드 사용.
     */
    fun onDestroy(homeTabId: String)

    /***
     * 프로세서 상태 업데이트
     */
    fun update(updateCase: ModuleProcessUpdateCase, data: HashMap<String, Any>? = null)

    /**
     * 홈 탭 내역 삭제
     */
    fun removeHomeTab(homeTabId: String)

    /**
     * 홈탭 내역 모두 삭제
     */
    fun clearHomeTabList()

}
