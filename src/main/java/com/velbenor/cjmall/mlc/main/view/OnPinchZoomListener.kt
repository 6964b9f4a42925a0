package com.velbenor.cjmall.mlc.main.view

/**
 * The zoom callbacks cover the two-finger touch from start to end. Gesture start and end are
 * separate calls, and the end call carries an animator value.
 */
interface OnPinchZoomListener {
    /**
     * 두 손가락으로 스크린에 터치 이벤트가 감지되었을 때
     */
    fun onZoomStart(); //2손가락 터치 발생
    fun onZoom(scale: Float) //확대 축소 이벤트
    fun moveTouchPoint(x: Float, y:Float) //손가락 이동
    fun onZoomEnd() //터치 제거
    fun onGestureStart() //제스처 수행 시작
    fun onGestureEnd(animatorValue: Float) //제스처 종료
}
