package com.velbenor.cjmall.purpledot.component.ui.todaypick.content.view

// 오늘의 픽 - 콘텐츠 애니메이션 인터페이스
interface TodayPickContentAnimation {
    /**
     * 애니메이션 시작
     *
     * @param position 페이지 offset
     * @param direction 방향
     */
    fun startAnimation(position: Float, direction: Int)

    /**
     * 페이지 위치에 따른 변환
     *
     * @param position 페이지 offset
     */
    fun transformPage(position: Float)
}
